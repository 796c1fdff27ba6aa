/*
 * Lays out visible children in rows from the start edge. A new row begins when the next child's
 * start margin and width would pass the inner end edge, unless singleLine keeps everything on one
 * row. onMeasure and onLayout run the same walk over the children. Measure records the furthest
 * right edge and the lowest bottom to size the container. Layout repeats the walk to place each
 * child top-aligned in its row, mirrored for right-to-left. A row's height is set by its tallest
 * child. lineSpacing separates rows and itemSpacing separates items.
 */
package com.renverio.renverio.widget;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;

/**
 * 流式标签自定义父容器
 */
public class MyFlowLayout extends ViewGroup {

    public int lineSpacing;
    public int itemSpacing;
    public boolean singleLine = false;

    public MyFlowLayout(Context context) {
        this(context, null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The four-argument ViewGroup constructor exists only from API 21.
     */
    @TargetApi(21)
    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet set) {
        // Missing attributes leave the spacings at 0.
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.MyFlowLayout);
        lineSpacing = a.getDimensionPixelSize(0, 0);
        itemSpacing = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Setters only store the value and request no layout, so a change shows on the next layout
     * pass.
     */
    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        // Positions are computed start-to-end and mirrored across the view's width for RTL.
        boolean isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
        // In RTL the start and end paddings swap sides, so the walk always begins after the start
        // padding.
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        int itemLeft = paddingStart;
        int itemTop = getPaddingTop();
        int itemBottom = itemTop; //当前行最低的底部，换行从这里开始
        int lineRight = r - l - paddingEnd;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int leftMargin = 0;
            int rightMargin = 0;
            LayoutParams params = child.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
                leftMargin = MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
                rightMargin = MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
            }

            // Take width 300, no padding or margins, itemSpacing 10 and children 120 wide. The
            // first sits at 0 to 120 and the second at 130 to 250. The third would end at 380, so
            // it wraps to 0 on a new row at the previous bottom plus lineSpacing.
            if (!singleLine && itemLeft + leftMargin + child.getMeasuredWidth() > lineRight) {
                itemLeft = paddingStart;
                itemTop = itemBottom + lineSpacing;
            }
            int cl = itemLeft + leftMargin;
            int cr = itemLeft + leftMargin + child.getMeasuredWidth();
            itemBottom = Math.max(itemBottom, itemTop + child.getMeasuredHeight());
            if (isRtl) {
                // Mirroring: in a 300-wide view, a child spanning 10 to 130 is placed at 170 to
                // 290.
                child.layout(r - l - cr, itemTop, r - l - cl, itemTop + child.getMeasuredHeight());
            } else {
                child.layout(cl, itemTop, cr, itemTop + child.getMeasuredHeight());
            }
            // The advance adds both margins and itemSpacing, even after the last child of a row.
            itemLeft = itemLeft + leftMargin + rightMargin + child.getMeasuredWidth() + itemSpacing;
        }
    }

    //父容器将尺寸及模式传递到子容器，子容器根据要求进行布局，并负责计算自己的最终尺寸回传给父容器用于布局
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only an UNSPECIFIED width gives no limit, and then children never wrap.
        int maxWidth = (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) ? widthSize : Integer.MAX_VALUE;

        int itemLeft = getPaddingLeft();
        int itemTop = getPaddingTop();
        int itemBottom = itemTop; //当前行最低的底部，换行从这里开始
        int lineRight = maxWidth - getPaddingRight();

        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured first because the wrap test needs their measured width.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);


            int leftMargin = 0;
            int rightMargin = 0;
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
                leftMargin += marginLayoutParams.leftMargin;
                rightMargin += marginLayoutParams.rightMargin;
            }

            if (itemLeft + leftMargin + child.getMeasuredWidth() > lineRight && !isSingleLine()) {
                itemLeft = getPaddingLeft();
                itemTop = itemBottom + lineSpacing;
            }
            int cr = itemLeft + leftMargin + child.getMeasuredWidth();
            itemBottom = Math.max(itemBottom, itemTop + child.getMeasuredHeight());
            // contentWidth keeps the largest right edge across all rows and becomes the wanted
            // width.
            if (cr > contentWidth) {
                contentWidth = cr;
            }
            itemLeft = itemLeft + leftMargin + rightMargin + child.getMeasuredWidth() + itemSpacing;
        }

        // The height is the lowest bottom of the last row.
        setMeasuredDimension(resolveSize(widthSize, widthMode, contentWidth), resolveSize(heightSize, heightMode, itemBottom));
    }

    /**
     * Unlike View.resolveSize, this takes the mode separately. With a limit of 300 and content
     * 250, AT_MOST gives 250, EXACTLY gives 300 and UNSPECIFIED gives 250.
     */
    public static int resolveSize(int size, int mode, int contentSize) {
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
            default:
                return contentSize;
            case MeasureSpec.AT_MOST:
                return Math.min(contentSize, size);
            case MeasureSpec.EXACTLY:
                return size;
        }
    }
}
