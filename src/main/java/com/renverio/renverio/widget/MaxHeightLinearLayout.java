/*
 * Caps the layout's height at maxHeight pixels, taken from the first styleable attribute or from
 * setMaxHeight; a value of 0 or less leaves the parent's height spec untouched.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;

public class MaxHeightLinearLayout extends LinearLayout {

    public int maxHeight;

    public MaxHeightLinearLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
        maxHeight = a.getDimensionPixelOffset(0, 0);
        a.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A cap replaces the parent's spec rather than joining it: with maxHeight 300, children
        // get AT_MOST 300, so 500 px of content is held to 300, whatever the parent asked.
        int expandSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setMaxHeight(int pixel) {
        this.maxHeight = pixel;
        // Without requestLayout the new cap would wait for some unrelated measure pass.
        requestLayout();
    }
}
