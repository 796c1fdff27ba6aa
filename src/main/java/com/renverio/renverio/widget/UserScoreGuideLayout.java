/*
 * Draws a winding track behind five stacked child rows and marks one of six level positions on it
 * for a given score. onMeasure caches the view size, and onDraw uses it with each child's top and
 * bottom to rebuild the path and rewrite the six shared level Point objects in place. setScore
 * reads five thresholds from UserDataManager, picks one of those Point objects as the selection
 * and calls invalidate. The next onDraw fills in the point's coordinates, draws the highlight
 * there and passes the point to the selection listener. The track's turns have radius
 * outerStrokeWidth.
 */
package com.renverio.renverio.widget;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;

/**
 * Score guide layout
 */
public class UserScoreGuideLayout extends LinearLayout {

    /**
     * Cached in onMeasure so onDraw can place the right-hand edge of the track and the end of its
     * last segment.
     */
    public int measuredWidth, measuredHeight;
    /**
     * Pixel sizes loaded once in initPaints; outerStrokeWidth is both the band width and the turn
     * radius, because every arc rectangle is 2 * outerStrokeWidth square.
     */
    public int outerStrokeWidth, innerStrokeWidth, verticalInset, dotSize, dotGap, selectedRingSize;
    public int outerStrokeColor = Color.parseColor("#FFD9ECD1");
    /**
     * Fill colour of the selected marker only; the inner line itself is painted with
     * innerStrokeInitialColor.
     */
    public int innerStrokeColor = Color.parseColor("#FF10DE22");
    public int innerStrokeInitialColor = Color.WHITE;
    public Paint outerStrokePaint, innerStrokePaint, dotPaint, ringPaint;
    public RectF arcRect;
    public Path curvePath;
    /**
     * Holds a reference to one of the six level points, not a copy, so drawDot compares by
     * identity and the coordinates are whatever the latest onDraw wrote.
     */
    public Point selectedPoint;
    /**
     * Reused objects that onDraw rewrites on every pass; they stay at (0,0) until a draw with
     * exactly five children has run.
     */
    public Point levelPoint5 = new Point();
    public Point levelPoint4 = new Point();
    public Point levelPoint3 = new Point();
    public Point levelPoint2 = new Point();
    public Point levelPoint1 = new Point();
    public Point levelPoint0 = new Point();

    /**
     * Called at the end of each onDraw while a selection exists, so it can fire again on every
     * redraw.
     */
    public ValueCallback<Point> selectionListener;

    public UserScoreGuideLayout(Context context) {
        this(context, null);
    }

    public UserScoreGuideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserScoreGuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The geometry indexes children 0 to 4 directly, so with any other count only the default
        // drawing runs and the level points keep their old values.
        if (getChildCount() != 5) {
            return;
        }

        // Winding path from the first child row down to the bottom, turning at alternate sides
        curvePath.reset();

        float levelY5 = getChildAt(0).getTop() + getChildAt(0).getHeight() / 2f;
        float levelX5 = measuredWidth - outerStrokeWidth / 2;
        levelPoint5.x = (int) levelX5;
        levelPoint5.y = (int) levelY5;
        curvePath.moveTo(levelX5, levelY5);
        // With outerStrokeWidth 60 and width 1000 the rectangle spans x 850..970, a turn centred
        // at x 910 with radius 60; sweeping 0 to 90 goes from its right point (970, which matches
        // levelX5) down to its bottom point.
        arcRect.left = measuredWidth - outerStrokeWidth / 2f - outerStrokeWidth - outerStrokeWidth;
        arcRect.top = getChildAt(0).getBottom() - verticalInset / 2f - outerStrokeWidth;
        arcRect.right = measuredWidth - outerStrokeWidth / 2;
        arcRect.bottom = arcRect.top + outerStrokeWidth + outerStrokeWidth;
        // arcTo without forceMoveTo joins the current point to the arc's start with a straight
        // line, which is how the vertical runs and the horizontal runs between turns are formed.
        curvePath.arcTo(arcRect, 0, 90);

        float levelX4 = outerStrokeWidth / 2f;
        float levelY4 = getChildAt(1).getTop() + getChildAt(1).getHeight() / 2f;
        // Sits on the horizontal run just below row 0, at the bottom of the previous rectangle,
        // two radii in from the left edge; it is not the white dot drawn at levelX4/levelY4.
        levelPoint4.x = (int) (levelX4 + outerStrokeWidth * 2);
        levelPoint4.y = (int) (arcRect.top + outerStrokeWidth + outerStrokeWidth);
        {
            arcRect.left = levelX4;
            arcRect.top = arcRect.bottom;
            arcRect.right = outerStrokeWidth / 2f + outerStrokeWidth + outerStrokeWidth;
            arcRect.bottom = arcRect.top + outerStrokeWidth + outerStrokeWidth;
            // A negative sweep goes counter-clockwise, from the top of the left turn to its left
            // point; the line added before it runs across from the right turn.
            curvePath.arcTo(arcRect, 270, -90);
        }
        {
            arcRect.left = outerStrokeWidth / 2f;
            // The turn back toward the right starts half the inset plus one radius above row 1's
            // bottom, mirroring the first turn under row 0.
            arcRect.top = getChildAt(1).getBottom() - verticalInset / 2f - outerStrokeWidth;
            arcRect.right = outerStrokeWidth / 2f + outerStrokeWidth + outerStrokeWidth;
            arcRect.bottom = arcRect.top + outerStrokeWidth + outerStrokeWidth;
            curvePath.arcTo(arcRect, 180, -90);
        }

        float levelX3 = levelX5;
        float levelY3 = getChildAt(2).getTop() + getChildAt(2).getHeight() / 2f;
        // Mirror of levelPoint4: on the next horizontal run, two radii in from the right edge.
        levelPoint3.x = (int) (levelX3 - outerStrokeWidth * 2);
        levelPoint3.y = (int) (arcRect.top + outerStrokeWidth + outerStrokeWidth);
        {
            arcRect.left = measuredWidth - outerStrokeWidth / 2f - outerStrokeWidth - outerStrokeWidth;
            arcRect.top = arcRect.bottom;
            arcRect.right = measuredWidth - outerStrokeWidth / 2;
            arcRect.bottom = arcRect.top + outerStrokeWidth + outerStrokeWidth;
            curvePath.arcTo(arcRect, 270, 90);
        }
        {
            arcRect.left = measuredWidth - outerStrokeWidth / 2f - outerStrokeWidth - outerStrokeWidth;
            arcRect.top = getChildAt(2).getBottom() - verticalInset / 2f - outerStrokeWidth;
            arcRect.right = measuredWidth - outerStrokeWidth / 2;
            arcRect.bottom = arcRect.top + outerStrokeWidth + outerStrokeWidth;
            curvePath.arcTo(arcRect, 0, 90);
        }

        float levelX2 = levelX4;
        float levelY2 = getChildAt(3).getTop() + getChildAt(3).getHeight() / 2f;
        levelPoint2.x = (int) (levelX2 + outerStrokeWidth * 2);
        levelPoint2.y = (int) (arcRect.top + outerStrokeWidth + outerStrokeWidth);
        {
            arcRect.left = outerStrokeWidth / 2f;
            arcRect.top = arcRect.bottom;
            arcRect.right = outerStrokeWidth / 2f + outerStrokeWidth + outerStrokeWidth;
            arcRect.bottom = arcRect.top + outerStrokeWidth + outerStrokeWidth;
            curvePath.arcTo(arcRect, 270, -90);
        }
        {
            arcRect.left = outerStrokeWidth / 2f;
            arcRect.top = getChildAt(3).getBottom() - verticalInset / 2f - outerStrokeWidth;
            arcRect.right = outerStrokeWidth / 2f + outerStrokeWidth + outerStrokeWidth;
            arcRect.bottom = arcRect.top + outerStrokeWidth + outerStrokeWidth;
            curvePath.arcTo(arcRect, 180, -90);
        }

        // The lowest point gets no white dot and sits one outerStrokeWidth from the left edge,
        // raised by innerStrokeWidth above the last horizontal run.
        float levelX1 = levelX4 + outerStrokeWidth / 2f;
        levelPoint1.x = (int) levelX1;
        levelPoint1.y = (int) (arcRect.top + outerStrokeWidth + outerStrokeWidth) - innerStrokeWidth;

        float levelX0 = levelX5;
        float levelY0 = getChildAt(4).getTop() + getChildAt(4).getHeight() / 2f;
        levelPoint0.x = (int) levelX0;
        levelPoint0.y = (int) levelY0;
        {
            arcRect.left = measuredWidth - outerStrokeWidth / 2f - outerStrokeWidth - outerStrokeWidth;
            arcRect.top = arcRect.bottom;
            arcRect.right = measuredWidth - outerStrokeWidth / 2;
            arcRect.bottom = arcRect.top + outerStrokeWidth + outerStrokeWidth;
            curvePath.arcTo(arcRect, 270, 90);
            // After the final turn the track drops straight down to one stroke width above the
            // bottom edge.
            curvePath.lineTo(measuredWidth - outerStrokeWidth / 2, measuredHeight - outerStrokeWidth);
        }

        // The wide outer band is drawn first so the thin inner line stays visible on top of it.
        canvas.drawPath(curvePath, outerStrokePaint);
        canvas.drawPath(curvePath, innerStrokePaint);

        // Plain white dots at each row's vertical centre on the edge where the track passes.
        canvas.drawCircle(levelX5, levelY5, dotSize / 2f, dotPaint);
        canvas.drawCircle(levelX4, levelY4, dotSize / 2f, dotPaint);
        canvas.drawCircle(levelX3, levelY3, dotSize / 2f, dotPaint);
        canvas.drawCircle(levelX2, levelY2, dotSize / 2f, dotPaint);
        canvas.drawCircle(levelX0, levelY0, dotSize / 2f, dotPaint);

        // drawDot returns early for every point except the selected one, so at most one highlight
        // is drawn.
        drawDot(levelPoint5, canvas);
        drawDot(levelPoint4, canvas);
        drawDot(levelPoint3, canvas);
        drawDot(levelPoint2, canvas);
        drawDot(levelPoint1, canvas);
        drawDot(levelPoint0, canvas);

        // Runs after the points have been rewritten above, so the listener receives current
        // coordinates.
        if (selectedPoint != null) {
            if (selectionListener != null) {
                selectionListener.accept(selectedPoint);
            }
        }
    }

    public final void initPaints() {
        // ViewGroups skip onDraw by default; without this the track would never be drawn.
        setWillNotDraw(false);
        // Children must stack top to bottom for the getTop/getBottom arithmetic in onDraw to
        // produce the winding shape.
        setOrientation(VERTICAL);

        outerStrokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_30);
        innerStrokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_5);
        verticalInset = getResources().getDimensionPixelSize(R.dimen.dp_10);
        dotGap = getResources().getDimensionPixelSize(R.dimen.dp_12);
        dotSize = getResources().getDimensionPixelSize(R.dimen.dp_13);
        selectedRingSize = getResources().getDimensionPixelSize(R.dimen.dp_20);

        outerStrokePaint = new Paint();
        outerStrokePaint.setAntiAlias(true);
        outerStrokePaint.setStyle(Paint.Style.STROKE);
        outerStrokePaint.setColor(outerStrokeColor);
        // Round caps soften the open start and end of the path.
        outerStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        outerStrokePaint.setStrokeWidth(outerStrokeWidth);

        innerStrokePaint = new Paint();
        innerStrokePaint.setAntiAlias(true);
        innerStrokePaint.setStyle(Paint.Style.STROKE);
        innerStrokePaint.setColor(innerStrokeInitialColor);
        innerStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        innerStrokePaint.setStrokeWidth(innerStrokeWidth);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.WHITE);

        ringPaint = new Paint();
        // Its colour is switched in drawDot between the white ring and the coloured centre.
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL);

        // Allocated once and reset or overwritten in onDraw instead of being created on every
        // draw.
        curvePath = new Path();
        arcRect = new RectF();
    }

    /**
     * Draws a white ring of selectedRingSize with a smaller innerStrokeColor disc of dotSize on
     * top, and only when point is the selected object.
     */
    public final void drawDot(Point point, Canvas canvas) {
        if (selectedPoint != point) {
            return;
        }

        ringPaint.setColor(Color.WHITE);
        canvas.drawCircle(point.x, point.y, selectedRingSize / 2f, ringPaint);

        ringPaint.setColor(innerStrokeColor);
        canvas.drawCircle(point.x, point.y, dotSize / 2f, ringPaint);
    }

    /**
     * Maps a score to a level using the scores of explanation entries 1 to 5. Only the first test
     * is inclusive. With thresholds 100, 200, 300, 400 and 500, a score of 100 gives levelPoint0,
     * 250 gives levelPoint2 and 500 gives levelPoint5.
     */
    public void setScore(int score) {
        int line1 = UserDataManager.getInstance().getCreditScoreExplain(1).getScore();
        int line2 = UserDataManager.getInstance().getCreditScoreExplain(2).getScore();
        int line3 = UserDataManager.getInstance().getCreditScoreExplain(3).getScore();
        int line4 = UserDataManager.getInstance().getCreditScoreExplain(4).getScore();
        int line5 = UserDataManager.getInstance().getCreditScoreExplain(5).getScore();
        if (score <= line1) {
            selectedPoint = levelPoint0;
        } else if (score < line2) {
            selectedPoint = levelPoint1;
        } else if (score < line3) {
            selectedPoint = levelPoint2;
        } else if (score < line4) {
            selectedPoint = levelPoint3;
        } else if (score < line5) {
            selectedPoint = levelPoint4;
        } else {
            selectedPoint = levelPoint5;
        }

        // Redraws so onDraw positions the chosen point, highlights it and notifies the listener.
        invalidate();
    }

    /**
     * Falls back to levelPoint4 when no score has been set; its coordinates are (0,0) until the
     * first complete draw.
     */
    public Point getCurrentPoint() {
        return selectedPoint == null ? levelPoint4 : selectedPoint;
    }
}
