/*
 * Gives every item fixed insets on all four sides, from one value for all or four separate values;
 * nothing is drawn.
 */
package app.ui.widget.list.scroll;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int top;
    public int left;
    public int right;
    public int bottom;

    /**
     * Neighbouring items add up, so space 8 leaves a 16 pixel gap between two items.
     */
    public SpacingItemDecoration(int space) {
        top = left = bottom = right = space;
    }

    /**
     * Argument order is top, left, right, bottom, unlike Android's usual left, top, right, bottom.
     */
    public SpacingItemDecoration(int top, int left, int right, int bottom) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.top = top;
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
