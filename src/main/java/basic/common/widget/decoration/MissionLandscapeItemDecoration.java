/*
 * Spaces items in a horizontal list with mSpace on both sides, but leaves no offset on the left of
 * the first item or the right of the last.
 */
package basic.common.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MissionLandscapeItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public MissionLandscapeItemDecoration(int space) {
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
        // A list with one item is both first and last, so it gets no horizontal offset on either
        // side.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = 0;
        }
    }
}
