package com.renverio.renverio.widget.dallara;

import android.content.Context;
import android.os.Build;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Scroll and fling position calculator. The caller polls computeScrollOffset() each frame and then
 * reads currX/currY. It holds no view.
 */
public class WatcherScroller {

    public int mode;

    public int startX;
    public int startY;
    public int finalX;
    public int finalY;

    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public float friction;

    public final Interpolator interpolator;


    public long startTime;
    public int duration;

    public float deltaX;
    public float deltaY;
    public float durationReciprocal;
    public float velocity;

    public boolean finished = true;

    public float flingFriction;

    public final float ppi;

    private static final int SCROLL_MODE = 0;
    private static final int FLING_MODE = 1;
    private static final int UPDATE_MODE = 2;
    /**
     * log(0.78) / log(0.9) ≈ -0.2485 / -0.1054 ≈ 2.358. It is static and non-final, so changing it
     * affects every instance.
     */
    public static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    // Control points of the fling spline
    private static final float P1 = 0.175f;
    private static final float P2 = 0.35000002f;
    private static final int NB_SAMPLES = 100;
    public static final float[] SPLINE_POSITION = new float[NB_SAMPLES + 1];
    public static final float[] SPLINE_TIME = new float[NB_SAMPLES + 1];
    public float currVelocity;
    public int distance;
    public int currX;
    public int currY;
    public boolean flywheel;

    public float decelerationCoeff;

    static {
        // xMin and yMin are not reset between samples. Alpha only grows, so the next sample's
        // parameter cannot lie below the previous one.
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < NB_SAMPLES; i++) {
            final float alpha = (float) i / NB_SAMPLES;
            float xMax = 1.0f;
            float x, tx, coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = x * 3.0f * (1.0f - x);
                tx = ((1.0f - x) * P1 + x * P2) * coef + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) break;
                if (tx > alpha) xMax = x;
                else xMin = x;
            }
            SPLINE_POSITION[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;

            float yMax = 1.0f;
            float y, dy, coefY;
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f;
                coefY = y * 3.0f * (1.0f - y);
                dy = ((1.0f - y) * START_TENSION + y) * coefY + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) break;
                if (dy > alpha) yMax = y;
                else yMin = y;
            }
            SPLINE_TIME[i] = coefY * ((1.0f - y) * P1 + y * P2) + y * y * y;
        }
        // The loop fills indices 0..99 only. Index 100 is set here because computeScrollOffset
        // reads index + 1. Setting it to 1.0 makes a fling end exactly at its target.
        SPLINE_POSITION[NB_SAMPLES] = SPLINE_TIME[NB_SAMPLES] = 1.0f;
    }

    public WatcherScroller(Context context) {
        this(context, null);
    }

    /**
     * Create a Scroller with the specified interpolator. If the interpolator is
     * null, the default (viscous) interpolator will be used.
     */
    public WatcherScroller(Context context, Interpolator interpolator) {
        // The flywheel defaults to on when targetSdkVersion is HONEYCOMB or later.
        this(context, interpolator, context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.HONEYCOMB);
    }

    /**
     * Create a Scroller with the specified interpolator. If the interpolator is
     * null, the default (viscous) interpolator will be used. Specify whether a
     * new fling adds to the velocity of a fling still in progress.
     */
    public WatcherScroller(Context context, Interpolator interpolator, boolean flywheel) {
        finished = true;
        if (interpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = interpolator;
        }
        // Pixels per inch, for example density 2.0 gives 320.
        ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        friction = ViewConfiguration.getScrollFriction();
        flingFriction = getPhysicalForce(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
        decelerationCoeff = getPhysicalForce(0.84f);
    }

    //xy矩形区域惯性滑动  x,y表示起始位置的坐标  velocityX,velocityY分别为其在X,Y轴上的瞬时速度,
    public void fling(int x, int y, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY) {

        //Continue a scroll or fling in progress
        if (flywheel && !finished) {
            // With the flywheel on, the old velocity is projected onto the old fling's direction.
            // It is added only when both axes keep their sign, so a reversed fling starts fresh.
            float oldVel = getCurrVelocity();

            float dx = (float) (finalX - startX);
            float dy = (float) (finalY - startY);
            float hyp = (float) Math.hypot(dx, dy);
            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            if (Math.signum((float) velocityX) == Math.signum(oldVelocityX) &&
                    Math.signum((float) velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode = FLING_MODE;
        finished = false;    //开始前先置false

        float velocity = (float) Math.hypot(velocityX, velocityY);

        this.velocity = velocity;        //将合成瞬时速度赋值
        // A velocity of 0 makes the log in getSplineDeceleration -Infinity. Duration and distance
        // then come out as 0, and the next computeScrollOffset snaps straight to the start point.
        duration = getSplineFlingDuration(velocity);        //得到惯性后停止移动时的时间

        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = x;
        this.startY = y;

        //该两个值表示在惯性移动时X轴或者y轴上的移动数值与合成速度的比值
        float coeffX = velocity == 0 ? 1.0f : (float) velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : (float) velocityY / velocity;

        double totalDistance = getSplineFlingDistance(velocity);
        // Math.hypot is never negative, so distance is the magnitude of the fling.
        distance = (int) (totalDistance * Math.signum(velocity));

        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;

        // The target is clamped to the bounds, so a fling never ends outside the rectangle.
        finalX = startX + (int) Math.round(totalDistance * coeffX);        //停下来时X,Y轴上的移动长度加上起始坐标得到停下来时的坐标
        //对区域的一个限制，不能比它大,也不能比它小,确保滑动后停下来的位置还在这个矩形之内
        finalX = Math.min(finalX, this.maxX);        //与maxX比较，取两者间的较小值赋给finalX
        finalX = Math.max(finalX, this.minX);        //与minX比较，取两者间的较大值赋给finalX

        finalY = startY + (int) Math.round(totalDistance * coeffY);
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    /**
     * Start scrolling by providing a starting point and the distance to travel.
     *
     * @param startX   The X starting point of the scroll.
     * @param startY   The Y starting point of the scroll.
     * @param dx       The distance to travel along the X axis.
     * @param dy       The distance to travel along the Y axis.
     * @param duration Duration of the scroll in milliseconds.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = SCROLL_MODE;
        finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        deltaX = dx;
        deltaY = dy;
        // With duration 0 this is Infinity but unused: computeScrollOffset takes the else branch
        // and snaps to the final position.
        durationReciprocal = 1.0f / this.duration;
    }

    /**
     * Force the finished field to a particular value.
     *
     * @param finished The new finished value.
     */
    public final void forceFinished(boolean finished) {
        this.finished = finished;
    }

    public final double getSplineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (friction * decelerationCoeff));
    }

    /**
     * Returns whether the scroller has finished scrolling.
     *
     * @return True if the scroller has finished scrolling, false otherwise.
     */
    public final boolean isFinished() {
        return finished;
    }

    /**
     * Returns the current Y offset in the scroll.
     *
     * @return The new Y offset as an absolute distance from the origin.
     */
    public final int getCurrY() {
        return currY;
    }

    /**
     * @return The original currVelocity less an estimate of the effect of
     * friction and slowdown due to drag and internal forces.
     */
    public float getCurrVelocity() {
        return mode == FLING_MODE ?
                currVelocity : velocity - flingFriction * timePassed() / 2000.0f;
    }

    /**
     * Returns the time elapsed since the beginning of the scrolling.
     *
     * @return The elapsed time in milliseconds.
     */
    public int timePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
    }

    public final double getSplineFlingDistance(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        // Distance grows as velocity^(2.358/1.358 ≈ 1.736) and duration as velocity^(1/1.358 ≈
        // 0.736). Doubling the velocity gives about 3.33x the distance and 1.67x the duration.
        return friction * decelerationCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    public final int getSplineFlingDuration(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    /**
     * Stops the animation and moves to the final position.
     */
    public void abortAnimation() {
        currX = finalX;
        currY = finalY;
        finished = true;
    }

    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }

        final int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

        if (timePassed < duration) {
            switch (mode) {
                case SCROLL_MODE:
                    final float x = interpolator.getInterpolation(timePassed * durationReciprocal);
                    currX = startX + Math.round(x * deltaX);
                    currY = startY + Math.round(x * deltaY);
                    break;
                case FLING_MODE:
                    final float t = (float) timePassed / duration;
                    // t lies in [0, 1) here, so index is 0..99. The check below still guards index
                    // + 1.
                    final int index = (int) (NB_SAMPLES * t);
                    float distanceCoef = 1.f;
                    float velocityCoef = 0.f;
                    if (index < NB_SAMPLES) {
                        final float t_inf = (float) index / NB_SAMPLES;
                        final float t_sup = (float) (index + 1) / NB_SAMPLES;
                        final float d_inf = SPLINE_POSITION[index];
                        final float d_sup = SPLINE_POSITION[index + 1];
                        // Linear interpolation within one table segment. For example t = 0.255
                        // uses entries 25 and 26, with 0.005 of the segment slope.
                        velocityCoef = (d_sup - d_inf) / (t_sup - t_inf);
                        distanceCoef = d_inf + (t - t_inf) * velocityCoef;
                    }

                    // The slope scaled by distance per millisecond times 1000 gives pixels per
                    // second.
                    currVelocity = velocityCoef * distance / duration * 1000.0f;

                    currX = startX + Math.round(distanceCoef * (finalX - startX));
                    // Pin to minX <= currX <= maxX
                    currX = Math.min(currX, maxX);
                    currX = Math.max(currX, minX);

                    currY = startY + Math.round(distanceCoef * (finalY - startY));
                    // Pin to minY <= currY <= maxY
                    currY = Math.min(currY, maxY);
                    currY = Math.max(currY, minY);

                    // Can finish before duration ends, for example once both axes reach their
                    // target.
                    if (currX == finalX && currY == finalY) {
                        finished = true;
                    }

                    break;
                case UPDATE_MODE:
                    currVelocity = velocity;
                    currY = (int) (startY + velocity * timePassed * 1000);
                    // Pin to minY <= currY <= maxY
                    currY = Math.min(currY, maxY);
                    currY = Math.max(currY, minY);
                    if (currX == finalX && currY == finalY) {
                        finished = true;
                    }
            }
        } else {
            // Past the duration the position snaps to the target. This call still returns true so
            // the last frame is drawn; the next call returns false.
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        return true;
    }

    public final float getPhysicalForce(float velocity) {
        return ppi * 386.0878f * velocity; // 386.0878 is gravity in inches per second squared
    }

    /**
     * Default interpolator following a viscous fluid curve.
     */
    static class ViscousFluidInterpolator implements Interpolator {
        /**
         * Controls the viscous fluid effect (how much of it).
         */
        private static final float VISCOUS_FLUID_SCALE = 8.0f;

        public static final float normalization;
        public static final float offset;

        public ViscousFluidInterpolator() {
        }

        public static float viscousFluid(float x) {
            x *= VISCOUS_FLUID_SCALE;
            if (x < 1.0f) {
                x -= (1.0f - (float) Math.exp(-x));
            } else {
                final float start = 0.36787944117f; // 1/e == exp(-1)
                x = 1.0f - (float) Math.exp(1.0f - x);
                x = start + x * (1.0f - start);
            }
            return x;
        }

        static {
            // Scales the curve so that it reaches 1.0 at input 1.0
            normalization = 1.0f / viscousFluid(1.0f);
            // normalization * viscousFluid(1) is 1 up to float rounding, so offset only absorbs
            // that rounding.
            offset = 1.0f - normalization * viscousFluid(1.0f);
        }

        @Override
        public float getInterpolation(float input) {
            final float interpolated = normalization * viscousFluid(input);
            // Input 0 maps to 0 without the offset, so the curve starts exactly at 0.
            if (interpolated > 0) {
                return interpolated + offset;
            }
            return interpolated;
        }
    }
}
