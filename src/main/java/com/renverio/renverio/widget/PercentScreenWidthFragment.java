/*
 * FrameLayout that always measures its width as a fixed fraction of the screen width and passes
 * the height spec through unchanged.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renverio.renverio.R;

/**
 * 实现宽为屏幕的某个百分比
 */
public class PercentScreenWidthFragment extends FrameLayout {

    public float percent;
    public int screenWidth;

    public PercentScreenWidthFragment(Context context) {
        this(context, null);
    }

    public PercentScreenWidthFragment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentScreenWidthFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PercentScreenWidthFragment);
        // The fraction is the first attribute of the styleable and defaults to 1.0, which gives
        // the full screen width.
        percent = typedArray.getFloat(0, 1.0f);
        typedArray.recycle();
        // The screen width is read once at construction and never refreshed.
        screenWidth = DisplayUtils.getScreenSize(context).x;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //high using measure spec as old; and set width use screen percent
        int widthSpec=MeasureSpec.makeMeasureSpec((int) (screenWidth * percent),MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightMeasureSpec);
    }
}
