/*
 * A frame layout that inflates an audio row (a duration label and an animated trumpet view) and
 * turns horizontal drags on it into a 0 to 1 progress value. It takes every touch for itself. A
 * touch-down near the current progress line starts a seek. Moves beyond the touch slop update
 * progress and redraw. Touch-up ends the seek, or reports a click if no seek began. onDraw draws a
 * line at the progress position, fills the played part with thumbDrawable, and reports the current
 * progress to the seek listener on every redraw.
 */
package com.renverio.renverio.widget;

import app.callback.ResultCallback;
import app.common.util.DisplayUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

/**
 * 描述：音频拖动
 */
public class SeekAudioLayout extends FrameLayout {

    public TextView mTvViewAudioLength;
    public TrumpetView mTrumpetView;
    /**
     * Receives seek start and end from onTouchEvent, and progress from onDraw on every redraw,
     * including redraws caused by setProgress.
     */
    public ConsumerCallback listener;
    public ResultCallback<View> clickCallback;
    public float progress;
    public Paint linePaint;
    public int strokeWidth = DisplayUtils.dpToPx(getContext(), 2f);

    public Drawable thumbDrawable;
    public RectF thumbRect;
    public int height, width;
    /**
     * Equal to the 2 dp stroke width, it is used both as the line's stroke width and, times 5, as
     * the hit tolerance on each side.
     */
    public int thumbHalfWidth = strokeWidth;
    public float downX, downY;
    public int touchSlop;
    public Scroller scroller;

    public SeekAudioLayout(Context context) {
        this(context, null);
    }

    public SeekAudioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekAudioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SeekAudioLayout setOnSeekListener(ConsumerCallback listener) {
        this.listener = listener;
        return this;
    }

    public SeekAudioLayout setProgress(float progress) {
        this.progress = progress;
        invalidate();
        return this;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * For example, with width 300 px, progress 0.5 and thumbHalfWidth 4 px, a touch-down with x
     * between 130 and 170 starts a drag; thumbRect is a scratch rectangle that onDraw also
     * overwrites.
     */
    public final boolean isInsideThumb() {
        // 进度线两侧各放宽 5 倍线宽作为可拖动范围
        thumbRect.left = progress * width - thumbHalfWidth * 5;
        thumbRect.right = progress * width + thumbHalfWidth * 5;
        thumbRect.top = 0;
        thumbRect.bottom = height;
        return thumbRect.contains(downX, downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes every touch to this layout's onTouchEvent, so the inflated
        // children never receive touch events.
        return true;
    }

    public boolean dragging;

    public void startTrumpet() {
        mTrumpetView.start();
    }

    public final void initView() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
        // Without this, a FrameLayout skips its own onDraw, and neither the progress line nor the
        // fill would appear.
        setWillNotDraw(false);
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(thumbHalfWidth);

        thumbRect = new RectF();
        thumbDrawable = getResources().getDrawable(R.drawable.shape_voice_thumb_bg);
        //初始化
        LayoutInflater.from(getContext()).inflate(R.layout.view_audio_seek, this, true);
        ButterKnife.bind(this);
    }


    public void stopTrumpet() {
        mTrumpetView.stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At 0 and at 1 nothing is drawn and the listener is not notified.
        if (progress == 0f || progress == 1f) {
            return;
        }
        if (listener != null) {
            listener.onSeekProgress(SeekAudioLayout.this, progress);
        }
        float x = progress * width;
        canvas.drawLine(x, 0, x, height, linePaint);
        canvas.save();
        // The fill takes the background drawable's bounds, so the layout needs a background set
        // before a progress between 0 and 1 is drawn.
        Rect bounds = getBackground().getBounds();
        thumbDrawable.setBounds(bounds);
        thumbRect.left = 0;
        thumbRect.right = x;
        thumbRect.top = 0;
        thumbRect.bottom = height;
        // Clipping to 0..x shows thumbDrawable only over the played part; children are drawn after
        // onDraw, so they appear on top of it.
        canvas.clipRect(thumbRect);
        thumbDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The measured size is cached for the progress-to-pixel conversions in touch handling and
        // drawing.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX(), y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float diff = x - downX;
                // The slop is measured from the touch-down point, not from the previous move, so
                // once a drag passes it every later move updates progress.
                if (dragging && Math.abs(diff) > touchSlop) {
                    // Clamped, so dragging past either edge keeps the value within 0 to 1.
                    progress = Math.max(0f, Math.min(1f, x / width));
                    invalidate();
                    // Stops ancestors such as scrolling containers from taking over the gesture
                    // once a seek has begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                if (isInsideThumb()) {
                    dragging = true;
                    if (listener != null) {
                        listener.onSeekStart(this);
                    }
                } else {
                    dragging = false;
                }
                break;
            // dragging is left as it is here and is only reset by the next touch-down.
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (listener != null) {
                        listener.onSeekEnd(this);
                    }
                } else {
                    // A tap outside the thumb zone counts as a click and reports this layout.
                    if (clickCallback != null) {
                        clickCallback.onResult(SeekAudioLayout.this);
                    }
                }
                break;
            // A cancelled seek still ends the seek, but a cancelled tap reports no click.
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (listener != null) {
                        listener.onSeekEnd(this);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }


    public void setDurationText(String durationText) {
        mTvViewAudioLength.setText(durationText);
    }

    /**
     * Seek events carry the layout; read the final value with getProgress when onSeekEnd arrives.
     */
    public interface ConsumerCallback {

        void onSeekStart(SeekAudioLayout seekAudioLayout);

        void onSeekProgress(SeekAudioLayout seekAudioLayout, float progress);

        void onSeekEnd(SeekAudioLayout seekAudioLayout);

    }
}
