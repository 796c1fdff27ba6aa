/*
 * A FrameLayout whose width is fixed to half the screen less a margin, so two of them fit side by
 * side. Both sizes are read once in every constructor and reused at each measure pass, while the
 * height follows the parent's spec.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.renverio.cpdd.R;

public class GameSpySeatLayout extends FrameLayout {

    public int margin;
    public int screenWidth;

    public GameSpySeatLayout(Context context) {
        super(context);
        initSizes();
    }

    public GameSpySeatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes();
    }

    public GameSpySeatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes();
    }

    public final void initSizes() {
        screenWidth = DisplayUtils.getScreenSize(getContext()).x;
        // With a margin of 48 px on a 1080 px wide screen, each layout is 1080/2 - 48 = 492 px
        // wide.
        margin = getResources().getDimensionPixelSize(R.dimen.dp_16);
    }

    // Width is fixed to half the screen minus the margin.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = screenWidth / 2 - margin;
        // EXACTLY makes the children measure against this width, whatever width the parent
        // offered.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
