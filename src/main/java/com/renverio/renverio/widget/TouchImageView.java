/*
 * Zoomable image view drawn through an image matrix: a base matrix fits and centres the drawable,
 * and the draw matrix adds zoom about the view centre plus a drag offset. Pinch and double tap go
 * through setZoom, drags change transX and transY, and every change ends in applyMatrix, which
 * also clamps the offset to the image edges. Zoom stays between MIN_ZOOM and MAX_ZOOM; at MIN_ZOOM
 * the offset is reset and drags are not taken.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片控件：双指缩放、缩放后拖动、双击在 1 倍和 3 倍之间切换。
 *
 * At zoom 1 the image is fitted and centred like FIT_CENTER, and touches are left to the parent.
 */
public class TouchImageView extends AppCompatImageView {

    public static final float MIN_ZOOM = 1f;
    public static final float MAX_ZOOM = 3f;

    public final Matrix baseMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public float currentZoom = 1f;
    public float transX;
    public float transY;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scale factors multiply: two steps of 1.2 from zoom 1 give 1.44, and setZoom then
                // clamps the result.
                setZoom(currentZoom * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1, even a pinched 1.5, returns to 1; at 1 it jumps to 3.
                setZoom(currentZoom > MIN_ZOOM ? MIN_ZOOM : MAX_ZOOM);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentZoom <= MIN_ZOOM) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the current one, so they
                // are subtracted to move the image with the finger.
                transX -= distanceX;
                transY -= distanceY;
                applyMatrix();
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public void resetZoom() {
        setZoom(MIN_ZOOM);
    }

    public void setZoom(float zoom) {
        // Clamp example: 5 becomes 3 and 0.5 becomes 1. Only at exactly 1 is the drag offset
        // cleared.
        currentZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        if (currentZoom == MIN_ZOOM) {
            transX = 0;
            transY = 0;
        }
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable starts unzoomed and centred.
        currentZoom = MIN_ZOOM;
        transX = 0;
        transY = 0;
        applyMatrix();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit factor depends on the view size, so the matrix is rebuilt whenever the size
        // changes.
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (currentZoom > MIN_ZOOM) {
            // While zoomed, the parent is asked not to intercept, so drags pan the image.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Consuming every event keeps the gesture stream coming to this view, which the detectors
        // need to see a whole pinch or double tap.
        return true;
    }

    /**
     * Fits the drawable into the view, then zooms about the centre and shifts by the drag, kept
     * within the image's edges.
     */
    public final void applyMatrix() {
        // Called from the ImageView constructor before these fields are set.
        if (baseMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Before layout the size is 0, and drawables without an intrinsic size report -1; neither
        // allows a fit factor.
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        // A 2000x1000 image in a 1080x1920 view gives fit = min(0.54, 1.92) = 0.54, so it is drawn
        // 1080x540 and moved down by (1920 - 540) / 2 = 690.
        float fit = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        baseMatrix.reset();
        baseMatrix.postScale(fit, fit);
        baseMatrix.postTranslate((viewWidth - imageWidth * fit) / 2f, (viewHeight - imageHeight * fit) / 2f);

        // Zoom about the view centre makes the image overhang equally on both sides by half the
        // excess. At zoom 3 in the example, width 3240 gives maxX = (3240 - 1080) / 2 = 1080,
        // while height 1620 is under 1920, so maxY = 0 and vertical drags are cancelled.
        float maxX = Math.max(0, (imageWidth * fit * currentZoom - viewWidth) / 2f);
        float maxY = Math.max(0, (imageHeight * fit * currentZoom - viewHeight) / 2f);
        // The clamped offset is written back, so the next drag starts from the edge instead of
        // from an overshoot.
        transX = Math.max(-maxX, Math.min(maxX, transX));
        transY = Math.max(-maxY, Math.min(maxY, transY));

        drawMatrix.set(baseMatrix);
        drawMatrix.postScale(currentZoom, currentZoom, viewWidth / 2f, viewHeight / 2f);
        drawMatrix.postTranslate(transX, transY);
        setImageMatrix(drawMatrix);
    }
}
