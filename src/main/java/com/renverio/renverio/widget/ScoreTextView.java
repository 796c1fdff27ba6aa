/*
 * A TextView that clips its own drawing, text and background included, to a rounded rectangle
 * whose corners come from radii. The clip path is rebuilt from the current size on every draw, so
 * a size change needs no extra call.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renverio.cpdd.R;

public class ScoreTextView extends AppCompatTextView {

    public Paint paint;
    /**
     * Eight values give an x and y radius for each of the four corners; all zero gives square
     * corners, so the clip matches the plain view bounds until they are changed.
     */
    public float[] radii = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
    public Path path;
    public RectF rect;

    public ScoreTextView(Context context) {
        this(context, null);
    }

    public ScoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
        // getWidth and getHeight are still 0 during construction, which is why onDraw refreshes
        // rect before each use.
        rect = new RectF(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        rect.left = 0;
        rect.right = getWidth();
        rect.top = 0;
        rect.bottom = getHeight();

        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // The clip is applied before super.onDraw so the background and text drawn by the TextView
        // are both cut to the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
