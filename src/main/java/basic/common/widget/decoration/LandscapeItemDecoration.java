/*
 * Puts mSpace on both sides of each item in a horizontal list, except at the outer edges. The
 * first item's left side and the last item's right side get no offset, so adjacent items sit
 * 2*mSpace apart.
 */
package basic.common.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LandscapeItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public LandscapeItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = mSpace;
        outRect.right = mSpace;
        if (position == 0) {
            outRect.left = 0;
        }
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = 0;
        }
    }
}
