package basic.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import basic.common.util.UiUtil;

import java.util.HashMap;

/**
 * Spacing of a grid of spanCount columns: the "top_space", "bottom_space", "left_space" and
 * "right_space" entries (dp) around each item; with includeEdge the outer edge of the grid gets the
 * whole left/right space too, without it only the gaps between columns do.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final HashMap<String, Integer> spaceSize;
    private final boolean includeEdge;

    public SpacesItemDecoration(int spanCount, HashMap<String, Integer> spaceSize, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spaceSize = spaceSize;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int left = space("left_space");
        int right = space("right_space");
        if (includeEdge) {
            outRect.left = left - column * left / spanCount;
            outRect.right = (column + 1) * right / spanCount;
        } else {
            outRect.left = column * left / spanCount;
            outRect.right = right - (column + 1) * right / spanCount;
        }
        outRect.top = position < spanCount && !includeEdge ? 0 : space("top_space");
        outRect.bottom = space("bottom_space");
    }

    private int space(String key) {
        Integer value = spaceSize.get(key);
        return value == null ? 0 : UiUtil.dpToPx(value);
    }
}
