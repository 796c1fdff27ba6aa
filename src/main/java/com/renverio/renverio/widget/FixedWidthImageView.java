/*
 * An ImageView that fills the width offered by its parent and sizes its height to keep the
 * drawable's aspect ratio.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class FixedWidthImageView extends AppCompatImageView {

    public FixedWidthImageView(Context context) {
        this(context, null);
    }

    public FixedWidthImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedWidthImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // The size is taken whatever the spec's mode, so the parent must offer a real width.
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Rounded up to avoid a one-pixel gap: width 1080 with a 400x300 drawable gives
            // 1080*300/400 = 810.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
