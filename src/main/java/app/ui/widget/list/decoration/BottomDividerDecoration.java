/*
 * Adds a gap below each RecyclerView item and fills it with a rectangle in the divider color,
 * optionally leaving the last item without a divider or giving it its own bottom spacing.
 * getItemOffsets reserves the space and onDraw paints into it, both sized by size; setters return
 * this for chaining.
 */
package app.ui.widget.list.decoration;

import app.common.util.DisplayUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.App;

public class BottomDividerDecoration extends RecyclerView.ItemDecoration {

    public boolean hideLast;
    public Paint paint;
    public int color;
    public int size;
    // Bottom offset for the last item; applied when greater than zero
    public int lastSpacing;

    public BottomDividerDecoration() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        color = 0;
        // Default height is 6dp in pixels; color 0 is fully transparent, so the gap stays empty
        // until setColor is called.
        size = DisplayUtils.dpToPx(App.getInstance(), 6.0F);
        paint.setColor(color);
    }

    /**
     * Without a layout manager, no item counts as last.
     */
    public final boolean isLastItem(RecyclerView parent, View view) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager != null) {
            int itemCount = layoutManager.getItemCount();
            return parent.getChildAdapterPosition(view) == itemCount - 1;
        } else {
            return false;
        }
    }

    public BottomDividerDecoration setHideLast(boolean hideLast) {
        this.hideLast = hideLast;
        return this;
    }

    public BottomDividerDecoration setColor(int color) {
        this.color = color;
        paint.setColor(color);
        return this;
    }

    public BottomDividerDecoration setSize(int size) {
        this.size = size;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (size > 0) {
            outRect.bottom = size;

            if (hideLast && isLastItem(parent, view)) {
                outRect.bottom = 0;
            }
        }
        // This runs after the hideLast check, so lastSpacing wins for the last item even when size
        // is zero; e.g. size 6 and lastSpacing 20 give it 20.
        if (lastSpacing > 0 && isLastItem(parent, view)) {
            outRect.bottom = lastSpacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (size > 0) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                // The last item still gets a divider drawn when lastSpacing is set, unless
                // hideLast is true.
                if (!hideLast || !isLastItem(parent, child)) {
                    c.drawRect(
                            child.getLeft(),
                            child.getBottom(),
                            child.getMeasuredWidth(),
                            child.getBottom() + size,
                            paint);
                }
            }
        }
    }


}
