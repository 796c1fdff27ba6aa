/*
 * Subclass of CustomImageView that measures as a square, taking its side from the width spec and
 * dropping the height spec.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SquareImageView extends CustomImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {//指定宽高一样的
        // Only the measured width is kept from this call. An unspecified width gives 0, which
        // makes the view 0 × 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
