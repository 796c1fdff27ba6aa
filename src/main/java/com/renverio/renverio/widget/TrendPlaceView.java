/*
 * YTView subclass that sizes itself from the width alone, keeping a fixed width-to-height ratio.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renverio.renverio.widget.memoryrecycle.views.YTView;

public class TrendPlaceView extends YTView {
    public TrendPlaceView(Context context) {
        super(context);
    }

    public TrendPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrendPlaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 宽高比 375:327
        int height = width * 327 / 375;
        // Sets the size directly without calling the parent's measure, and the height spec is
        // ignored; e.g. width 750 gives 750 × 327 / 375 = 654.
        setMeasuredDimension(width, height);
    }
}
