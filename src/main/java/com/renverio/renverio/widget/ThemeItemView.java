/*
 * Frame layout whose height applies the screen's aspect ratio to its own width.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 主题ItemView
 */
public class ThemeItemView extends FrameLayout {

    public int screenWidth;
    public int screenHeight;


    public ThemeItemView(Context context) {
        this(context, null);
    }

    public ThemeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Read once at construction, so a later rotation or resize does not change the ratio.
        screenWidth = DisplayUtils.getScreenSize(context).x;
        screenHeight = DisplayUtils.getScreenSize(context).y;

    }

    /**
     * 高度按屏幕宽高比例计算
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Integer math truncates; e.g. width 360 on a 1080 × 1920 screen gives 360 × 1920 / 1080 =
        // 640. The parent's height spec is ignored.
        int height = specWidthSize * screenHeight / screenWidth;

        // The new height is applied as an exact size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

    }
}
