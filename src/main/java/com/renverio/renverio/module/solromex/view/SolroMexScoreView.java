/*
 * Draws a ring of 12 arcs, where the share of lit arcs follows score out of 100 and the rest use a
 * dim colour. onMeasure makes the view square, and onSizeChanged records the size that onDraw uses
 * for the arc box. setScore stores the score and schedules a redraw.
 */
package com.renverio.renverio.module.solromex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.cpdd.R;

public class SolroMexScoreView extends View {

    public int width;
    public int height;
    public Paint paint;

    public float strokeWidth;

    /**
     * The default of 50 lights 6 of the 12 arcs.
     */
    public int score = 50;

    public int scoreColor;
    public int dimColor;

    public SolroMexScoreView(Context context) {
        this(context, null);
    }

    public SolroMexScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs before scoreColor is assigned, so the paint colour set inside it is 0. That
        // has no effect, because onDraw sets the colour on every pass.
        initAttributes(attrs);

        scoreColor = context.getResources().getColor(R.color.color_sound_color_score);
        dimColor = context.getResources().getColor(R.color.color_sound_color_score_15);
    }

    public final void initAttributes(AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(scoreColor);
        paint.setStyle(Paint.Style.STROKE);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.SolroMexScoreView);
        // Reads the first styled attribute as the ring thickness, falling back to dp_10 when it is
        // not set.
        strokeWidth = typedArray.getDimension(0, getResources().getDimensionPixelSize(R.dimen.dp_10));
        typedArray.recycle();
        paint.setStrokeWidth(strokeWidth);
    }

    public int getScore() {
        return score;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int minSize = Math.min(measuredWidth, measuredHeight);
        setMeasuredDimension(minSize, minSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(scoreColor);

        // 360 / 12 is integer division and gives 30. Each arc spans 25 degrees, leaving a 5 degree
        // gap.
        float deltaAngle = 360 / 12;
        // -90 starts at the top, and each arc after it moves clockwise.
        float startAngle = -90.0f;
        float angle = deltaAngle * 5 / 6;

        for (int i = 0; i < 12; i++) {
            // A score of 55 gives a threshold of 6.6, so arcs 0 to 6 are lit. Once the paint turns
            // dim it stays dim for the rest of the loop. A score of 0 or less lights none, and 100
            // or more lights all 12.
            if (i >= (score * 1.0f) / 100.0f * 12) {
                paint.setColor(dimColor);
            }

            // Pulling the box in by half the stroke width keeps the thick stroke inside the view,
            // so it is not clipped at the edges.
            canvas.drawArc(strokeWidth / 2,
                    strokeWidth / 2,
                    width - strokeWidth / 2,
                    height - strokeWidth / 2,
                    startAngle,
                    angle,
                    false,
                    paint);

            startAngle += deltaAngle;
        }
    }

    public void setScore(int score) {
        this.score = score;
        // postInvalidate can be called from any thread. The score is not clamped here.
        postInvalidate();
    }
}
