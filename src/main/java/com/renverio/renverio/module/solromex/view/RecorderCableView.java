/*
 * Draws a cable image that is shifted right by offset, with a strip at the left edge erased. The
 * drawing goes through an offscreen bitmap the same size as the cable, so the CLEAR rectangle only
 * removes cable pixels and not what lies behind the view. setOffset stores the new shift and
 * redraws, and onSizeChanged stretches the erased strip to the view's full height.
 */
package com.renverio.renverio.module.solromex.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;

public class RecorderCableView extends View {

    public Paint paint;
    public Paint clearPaint;

    public Rect clipRect;

    public Bitmap  cableBitmap;
    public Rect    cableRect;

    public Bitmap  offscreenBitmap;
    public Canvas  offscreenCanvas;

    public int     initialOffset;
    public int     offset;

    public RecorderCableView(Context context) {
        this(context, null);
    }

    public RecorderCableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        App app = App.getInstance();
        Resources resources = app.getResources();
        int cableHeadWidth = resources.getDimensionPixelSize(R.dimen.dp_9);
        // The starting shift in pixels. offset begins at this value.
        initialOffset = resources.getDimensionPixelSize(R.dimen.dp_25);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color .TRANSPARENT);
        // CLEAR mode makes drawRect wipe pixels to full transparency in the offscreen bitmap,
        // rather than painting a colour over them.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        cableBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_sound_color_power_cable);
        cableRect = new Rect(0, 0, cableBitmap.getWidth(), cableBitmap.getHeight());

        offset = initialOffset;

        // The view is not measured yet, so getMeasuredHeight gives 0 here. The real bottom of the
        // rectangle is set in onSizeChanged.
        clipRect = new Rect(0, 0, cableHeadWidth, getMeasuredHeight());

        // The offscreen bitmap matches the cable size. When the cable is drawn at offset 25 with
        // width 300, it spans 25 to 325, so its last 25 pixels fall outside the bitmap.
        offscreenBitmap = Bitmap.createBitmap(cableBitmap.getWidth(), cableBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        offscreenCanvas = new Canvas(offscreenBitmap);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Wipes the last frame, so cables drawn at earlier offsets do not stay visible.
        offscreenBitmap.eraseColor(Color.TRANSPARENT);

        cableRect.left = offset;
        // right is set from left plus the bitmap width, so the cable is moved sideways but never
        // stretched.
        cableRect.right = cableBitmap.getWidth() + offset;
        // 绘制线
        offscreenCanvas.drawBitmap(cableBitmap, null, cableRect, paint);
        // 遮盖线头
        offscreenCanvas.drawRect(clipRect, clearPaint);
        // 将剪切过的线绘制到屏幕上
        canvas.drawBitmap(offscreenBitmap, 0, 0, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cableBitmap.getHeight(), MeasureSpec.getMode(heightMeasureSpec)));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Makes the erased strip as tall as the view, so the whole left strip of the cable is
        // cleared.
        clipRect.bottom = h;
    }

    public int getOffset() {
        return offset;
    }

    @Keep
    public void setOffset(int offset) {
        this.offset = offset;
        invalidate();
    }
}
