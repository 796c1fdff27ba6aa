/*
 * A square view that draws one icon, stretched to fill the whole view, and changes that icon to
 * match a status number. init loads a default icon that is shown until setCurrentStatus first
 * runs. For statuses 0 to 3, setCurrentStatus decodes the matching icon and asks for a redraw.
 * onMeasure forces the view to be square, and onSizeChanged keeps the drawing rectangle the same
 * size as the view.
 */
package com.renverio.renverio.module.solromex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.cpdd.R;

public class RecordButton extends View {

    /**
     * Any int is stored here, but for values outside 0 to 3 the switch matches nothing and the old
     * bitmap stays on screen.
     */
    public int currentStatus;

    public Bitmap bitmap;
    public Paint paint;

    public Rect bounds;

    public RecordButton(Context context) {
        this(context, null);
    }

    /**
     * Returns this so calls can be chained. It decodes a new bitmap on every call, even when the
     * status has not changed.
     */
    public RecordButton setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;

        // 0: can record, 1: recording, 2: playing, 3: playback stopped
        switch (currentStatus) {
            case 0:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_record_indentify);
                break;
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_recording_indentify);
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_record_play_indentify);
                break;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_record_play_stop_indentify);
                break;
        }

        // Asks for a redraw so onDraw paints the newly chosen bitmap.
        invalidate();
        return this;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_record);
        bounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A null source rect scales the whole bitmap into bounds. bounds stays empty until
        // onSizeChanged runs, so nothing shows before layout.
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Takes the smaller side, so a measured 120x80 becomes 80x80.
        int width = Math.min(measuredWidth, measuredHeight);
        setMeasuredDimension(width, width);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
    }
}
