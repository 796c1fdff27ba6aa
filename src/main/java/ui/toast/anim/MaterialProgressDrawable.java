/*
 * Draws a Ring arc under a group rotation, while ProgressAnimation, started on the parent view,
 * drives the ring's trims and rotation, and every ring change asks for a redraw through its
 * callback. On each repeat the listener snapshots the ring, moves to the next colour and collapses
 * the start trim onto the end trim. It then either leaves progress mode and restores the full
 * duration, or steps rotationCount. start picks between closing a visible arc at half duration and
 * a fresh cycle from an empty ring, and stop zeroes everything.
 */
package ui.toast.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/**
 * The spinning ring of the loading toast: an arc whose two ends chase each other round the circle.
 * In progress mode the arc closes up to its start and settles on the next full turn.
 */
public class MaterialProgressDrawable extends Drawable implements Animatable {

    public static final Interpolator LINEAR = new LinearInterpolator();
    public static final Interpolator END_CURVE = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final Interpolator START_CURVE = new PathInterpolator(0.4f, 0f, 0.6f, 1f);

    /**
     * One full cycle in milliseconds; the closing pass in start uses half of it, 666.
     */
    public static final int ANIMATION_DURATION = 1332;
    public static final float NUM_POINTS = 5f;
    /**
     * applyProgress divides the starting rotation by this to pick the whole turn that the closing
     * arc ends on.
     */
    public static final float MAX_PROGRESS_ARC = 0.8f;

    public final Ring ring;
    public final View parent;
    public final Animation animation;
    public float rotation;
    /**
     * A float counter that the repeat handler steps modulo NUM_POINTS (0, 1, 2, 3, 4, 0), and
     * onAnimationStart zeroes it.
     */
    public float rotationCount;
    /**
     * True while the arc is closing after a full cycle; ProgressAnimation then calls applyProgress.
     */
    public boolean progressMode;

    public MaterialProgressDrawable(Context context, View parent) {
        this.parent = parent;
        // Sizes are given in dp and scaled here: at density 2 the stroke is 6 px, the radius 17.5
        // px and the intrinsic size 80 px.
        float density = context.getResources().getDisplayMetrics().density;
        ring = new Ring(new DrawableCallbackAdapter(this));
        ring.strokeWidth = 3 * density;
        ring.centerRadius = 8.75f * density;
        ring.paint.setStrokeWidth(ring.strokeWidth);
        ring.size = (int) (40 * density);
        animation = new ProgressAnimation(this, ring);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(LINEAR);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                rotationCount = 0;
            }

            @Override
            public void onAnimationEnd(Animation a) {
            }

            @Override
            public void onAnimationRepeat(Animation a) {
                // The snapshot must come first, because the next cycle interpolates from these
                // starting values.
                ring.storeOriginals();
                ring.colorIndex = (ring.colorIndex + 1) % ring.colors.length;
                // Setting the start trim to the end trim shrinks the arc to zero length at its end
                // point, so the next cycle grows it from there.
                ring.setStartTrim(ring.endTrim);
                if (progressMode) {
                    // The arc has closed: carry on spinning with the normal cycle.
                    progressMode = false;
                    a.setDuration(ANIMATION_DURATION);
                } else {
                    rotationCount = (rotationCount + 1) % NUM_POINTS;
                }
            }
        });
    }

    public static void applyProgress(MaterialProgressDrawable drawable, float interpolatedTime, Ring ring) {
        // Worked example: a starting rotation of 0.5 gives floor(0.625) + 1 = 1, and 1.7 gives
        // floor(2.125) + 1 = 3; over the pass the ring turns toward that whole number.
        float targetRotation = (float) (Math.floor(ring.getStartingRotation() / MAX_PROGRESS_ARC) + 1f);
        // At interpolatedTime 0 the start trim is its snapshot, and at 1 it equals the snapshot's
        // end trim, so the arc shrinks to nothing.
        float startTrim = ring.getStartingStartTrim()
                + (ring.getStartingEndTrim() - ring.getStartingStartTrim()) * interpolatedTime;
        ring.setStartTrim(startTrim);
        ring.setRotation(ring.getStartingRotation() + (targetRotation - ring.getStartingRotation()) * interpolatedTime);
    }

    public static Interpolator getStartInterpolator() {
        return START_CURVE;
    }

    public static Interpolator getEndInterpolator() {
        return END_CURVE;
    }

    public static float getRotationCount(MaterialProgressDrawable drawable) {
        return drawable.rotationCount;
    }

    /**
     * Needs at least one colour, because draw indexes the array and the repeat handler takes the
     * index modulo its length; the index restarts at 0 so it stays in range for the new array.
     */
    public void setColorSchemeColors(int... colors) {
        ring.colors = colors;
        ring.colorIndex = 0;
        invalidateSelf();
    }

    public void setGroupRotation(float rotation) {
        this.rotation = rotation;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return ring.size;
    }

    @Override
    public int getIntrinsicHeight() {
        return ring.size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int saveCount = canvas.save();
        // Rotating the canvas about the bounds' centre adds the group rotation on top of the
        // ring's own rotation, and restoreToCount undoes it for later drawing.
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        ring.draw(canvas, bounds);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        ring.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return animation.hasStarted() && !animation.hasEnded();
    }

    @Override
    public void start() {
        animation.reset();
        ring.storeOriginals();
        // Equal trims mean nothing is drawn; otherwise progress mode closes the visible arc in 666
        // ms before the normal cycles begin.
        if (ring.endTrim != ring.startTrim) {
            // Something is still drawn: close the arc first.
            progressMode = true;
            animation.setDuration(ANIMATION_DURATION / 2);
        } else {
            ring.colorIndex = 0;
            ring.resetOriginals();
            animation.setDuration(ANIMATION_DURATION);
        }
        parent.startAnimation(animation);
    }

    @Override
    public void stop() {
        // Clears the parent's animation, then zeroes the group rotation, the colour index and the
        // ring values, so the next start takes the fresh-cycle branch.
        parent.clearAnimation();
        setGroupRotation(0);
        ring.colorIndex = 0;
        ring.resetOriginals();
    }

    /**
     * The arc itself: its trims (fractions of a turn), its rotation and the colours it cycles.
     */
    public static class Ring {
        public final Drawable.Callback callback;
        public final Paint paint = new Paint();
        public final RectF tempBounds = new RectF();
        public int[] colors = {0xFF000000};
        public int colorIndex;
        public float startTrim;
        public float endTrim;
        public float rotation;
        public float strokeWidth;
        public float centerRadius;
        /**
         * storeOriginals takes these snapshots at each cycle start, and applyProgress interpolates
         * from them, while startTrim, endTrim and rotation hold the live values.
         */
        public float startingStartTrim;
        public float startingEndTrim;
        public float startingRotation;
        public int size;

        public Ring(Drawable.Callback callback) {
            this.callback = callback;
            paint.setStrokeCap(Paint.Cap.SQUARE);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
        }

        public void draw(Canvas canvas, Rect bounds) {
            RectF arcBounds = tempBounds;
            arcBounds.set(bounds);
            // The arc's square has side 2 * centerRadius unless that would push the stroke past
            // the edge: with 80 px bounds, a 17.5 px radius and a 6 px stroke the inset is 22.5
            // px.
            float inset = Math.min(bounds.width(), bounds.height()) / 2f - centerRadius;
            arcBounds.inset(Math.max(inset, strokeWidth / 2f), Math.max(inset, strokeWidth / 2f));
            // Trims and rotation are fractions of a turn: a start trim of 0.1 with rotation 0.25
            // gives 126 degrees, and the sweep is (endTrim - startTrim) * 360.
            float startAngle = (startTrim + rotation) * 360;
            float endAngle = (endTrim + rotation) * 360;
            paint.setColor(colors[colorIndex]);
            canvas.drawArc(arcBounds, startAngle, endAngle - startAngle, false, paint);
        }

        public void setStartTrim(float startTrim) {
            this.startTrim = startTrim;
            invalidateSelf();
        }

        public void setEndTrim(float endTrim) {
            this.endTrim = endTrim;
            invalidateSelf();
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
            invalidateSelf();
        }

        public float getStrokeWidth() {
            return strokeWidth;
        }

        public float getCenterRadius() {
            return centerRadius;
        }

        public float getStartingStartTrim() {
            return startingStartTrim;
        }

        public float getStartingEndTrim() {
            return startingEndTrim;
        }

        public float getStartingRotation() {
            return startingRotation;
        }

        public void storeOriginals() {
            startingStartTrim = startTrim;
            startingEndTrim = endTrim;
            startingRotation = rotation;
        }

        public void resetOriginals() {
            startingStartTrim = 0;
            startingEndTrim = 0;
            startingRotation = 0;
            setStartTrim(0);
            setEndTrim(0);
            setRotation(0);
        }

        public final void invalidateSelf() {
            callback.invalidateDrawable(null);
        }
    }
}
