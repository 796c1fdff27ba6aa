/*
 * Frame layout measured as a square: its side is the width from the parent, and children are
 * measured against that exact square.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFromeLayout extends FrameLayout {
    public SquareFromeLayout(Context context) {
        super(context);
    }

    public SquareFromeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFromeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {//指定宽高一样的
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // The same exact width spec is passed as the height too, so the parent's measure
        // overwrites the preliminary size set above.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
