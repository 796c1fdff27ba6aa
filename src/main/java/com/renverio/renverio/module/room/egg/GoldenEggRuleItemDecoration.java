/*
 * Draws the bordered prize table behind the rule list. getItemOffsets spaces the rows, and onDraw
 * strokes a translucent rounded box around each row that is not type 1, plus a vertical column
 * line. Both look up each row's RuleItem by adapter position in the list given to setRuleItems, so
 * that list must be set before layout and must match the adapter's data. Corner rounding is built
 * up per row in the shared cornerRadii array, which resetCornerRadii clears and setRoundedCorners
 * fills.
 */
package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.egg.RuleItem;

import java.util.List;

public class GoldenEggRuleItemDecoration extends RecyclerView.ItemDecoration {

    public int topSpacing;
    public int bottomSpacing;
    public int sideInset;
    public int strokeWidth;
    public Paint paint;
    public RectF bounds;
    public Path path;
    /**
     * Holds eight values, an x and a y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects.
     */
    public float[] cornerRadii;
    public List<RuleItem> ruleItems;

    public GoldenEggRuleItemDecoration(Context context) {
        topSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
        bottomSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        sideInset = context.getResources().getDimensionPixelSize(R.dimen.dp_24);
        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        path = new Path();
        cornerRadii = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getResources().getColor(R.color.white_15));

        bounds = new RectF();

    }

    /**
     * It only ever sets radii, always to topSpacing, and never clears them, so a corner stays
     * rounded until resetCornerRadii runs.
     */
    public final void setRoundedCorners(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        if (topLeft) {
            cornerRadii[0] = topSpacing;
            cornerRadii[1] = topSpacing;
        }
        if (topRight) {
            cornerRadii[2] = topSpacing;
            cornerRadii[3] = topSpacing;
        }
        if (bottomRight) {
            cornerRadii[4] = topSpacing;
            cornerRadii[5] = topSpacing;
        }
        if (bottomLeft) {
            cornerRadii[6] = topSpacing;
            cornerRadii[7] = topSpacing;
        }
    }

    public void setRuleItems(List<RuleItem> ruleItems) {
        this.ruleItems = ruleItems;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RuleItem item = ruleItems.get(position);
        if (item.getItemType() != 1) {
            // Each table row is inset by the stroke width on all sides so its border has room; the
            // type 1 rules block gets no inset.
            outRect.left = outRect.top = outRect.right = outRect.bottom = strokeWidth;
        }
        if (item.getItemType() == 2) {
            // A table header row also gets topSpacing above it, which separates the table from the
            // row before it.
            outRect.top = topSpacing;
        }
        if (position == ruleItems.size() - 1) {
            // The last item, whatever its type, gets bottomSpacing below it.
            outRect.bottom = bottomSpacing;
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != null) {
                int position = parent.getChildAdapterPosition(child);
                RuleItem item = ruleItems.get(position);
                if (item.getItemType() != 1) {
                    bounds.left = child.getLeft() + sideInset;
                    // Each row is inset by strokeWidth at top and bottom, and extending the box by
                    // strokeWidth above and below closes that gap, so the borders of neighbouring
                    // rows meet.
                    bounds.top = child.getTop() - strokeWidth;
                    bounds.right = (float) child.getRight() - sideInset;
                    bounds.bottom = child.getBottom() + strokeWidth;

                    path.reset();

                    // Cleared first because the array is shared by all rows and setRoundedCorners
                    // only adds rounding.
                    resetCornerRadii();
                    // a section header rounds the top corners; the last row of a section rounds the bottom ones
                    if (item.getItemType() == 2) {
                        setRoundedCorners(true, true, false, false);
                    }
                    if (position != ruleItems.size() - 1 && ruleItems.get(position + 1).getItemType() == 2) {
                        setRoundedCorners(false, false, true, true);
                    } else if (position == ruleItems.size() - 1) {
                        setRoundedCorners(false, false, true, true);
                    }
                    path.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
                    c.drawPath(path, paint);

                    // The divider sits at 78% of the box width, measured from the box's left
                    // edge. A box from 24 to 376 is 352 wide, so the line is at x 298.56.
                    c.drawLine(bounds.left + (bounds.right - bounds.left) * 0.78f, bounds.top, bounds.left + (bounds.right - bounds.left) * 0.78f, bounds.bottom, paint);

                }

            }
        }

    }

    public final void resetCornerRadii() {
        cornerRadii[0] = 0f;
        cornerRadii[1] = 0f;
        cornerRadii[2] = 0f;
        cornerRadii[3] = 0f;
        cornerRadii[4] = 0f;
        cornerRadii[5] = 0f;
        cornerRadii[6] = 0f;
        cornerRadii[7] = 0f;
    }
}
