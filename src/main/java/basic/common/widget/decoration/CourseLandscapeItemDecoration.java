/*
 * Gives items in a horizontal list mSpace on each side, so neighbours sit 2*mSpace apart. The
 * first item's left edge and the last item's right edge get 20 dp instead.
 */
package basic.common.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import basic.common.util.UiUtil;

public class CourseLandscapeItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public CourseLandscapeItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = mSpace;
        outRect.right = mSpace;
        if (position == 0) {
            outRect.left = UiUtil.dpToPx( 20);
        }
        // A list with one item is both first and last, so that item gets 20 dp on both sides.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = UiUtil.dpToPx( 20);
        }
    }
}
