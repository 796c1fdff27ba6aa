/*
 * Image button that shows a play drawable when unselected and a pause drawable when selected.
 * While selected, it also draws a white ring arc showing progress out of max. The drawables and
 * stroke width come from XML attributes, and init supplies built-in mipmap drawables when either
 * is missing. onMeasure records the measured size, which onDraw uses for the arc bounds.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renverio.cpdd.R;

/**
 * 圆形进度播放按钮
 */
public class PlayProgressButton extends AppCompatImageView {
    public Drawable playDrawable;
    public Drawable pauseDrawable;

    public int viewWidth;
    public int viewHeight;

    public Paint paint;

    public int progress;
    public int max = 100;

    /**
     * 画笔宽度
     */
    public int strokeWidth;

    public PlayProgressButton(Context context) {
        this(context, null);
    }

    public PlayProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.PlayProgressButton, defStyleAttr, 0);
        // Attribute index 1 is the play image, 0 the pause image and 2 the stroke width, which
        // defaults to 2dp in pixels.
        playDrawable = typedArray.getDrawable(1);
        pauseDrawable = typedArray.getDrawable(0);
        strokeWidth =
                typedArray.getDimensionPixelSize(2,
                        DisplayUtils.dpToPx(context, 2.0F));
        typedArray.recycle();

        // Runs after the attributes are read, so fallbacks apply only to missing drawables and the
        // paint gets the final stroke width.
        init();
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public final void init() {
        if (null == playDrawable) {
            playDrawable = getResources().getDrawable(R.mipmap.ic_discover_play);
        }
        if (null == pauseDrawable) {
            pauseDrawable = getResources().getDrawable(R.mipmap.ic_discover_pause);
        }
        setImageDrawable(playDrawable);
        paint = new Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isSelected()) {
            // The oval is inset by strokeWidth on each side. The arc starts at -90 degrees (the
            // top) and sweeps clockwise by progress/max of a full turn; for example, progress 25
            // of max 100 gives 90 degrees.
            canvas.drawArc(strokeWidth,
                    strokeWidth,
                    viewWidth - strokeWidth,
                    viewHeight - strokeWidth,
                    -90, progress * 360.0F / max, false, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the measured size, which matches the drawn bounds under every spec mode.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Swapping the drawable here keeps the image in step with the selected state, which also
        // turns the arc on or off.
        if (selected) {
            setImageDrawable(pauseDrawable);
        } else {
            setImageDrawable(playDrawable);
        }
    }
}
