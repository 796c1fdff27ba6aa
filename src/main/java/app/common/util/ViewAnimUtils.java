/*
 * Null-tolerant helpers that set a view's visibility and play fade or translate animations on it.
 * Each fade call sets the final visibility first and then runs the alpha animation on the view. It
 * does nothing if the view is already in that state, so repeated calls do not restart it. The
 * unAvailable flag becomes the listener's toggleClickable, blocking clicks while the animation
 * runs. Shorter overloads pass 300 ms, false or a null listener.
 */
package app.common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class ViewAnimUtils {
    public ViewAnimUtils() {
    }

    public static void setInvisible(View v) {
        if (v != null) {
            v.setVisibility(View.INVISIBLE);
        }
    }

    public static void setGone(View v) {
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    public static void setVisible(View v) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void fadeInVisible(View v, long duration, boolean unAvailable, Animation.AnimationListener listener) {
        if (v != null) {
            if (v.getVisibility() != View.VISIBLE) {
                v.setVisibility(View.VISIBLE);
                AlphaAnimation animation = AlphaAnimations.fadeIn(duration);
                animation.setAnimationListener(new VisibleAnimationListener(unAvailable, v, listener));
                v.startAnimation(animation);
            }
        }
    }

    public static void fadeIn(View v) {
        fadeInVisible(v, 300L, false, null);
    }

    public static void fadeOutInvisible(View v, long duration, boolean unAvailable, Animation.AnimationListener listener) {
        if (v != null) {
            if (v.getVisibility() != View.INVISIBLE) {
                v.setVisibility(View.INVISIBLE);
                AlphaAnimation animation = AlphaAnimations.fadeOut(duration);
                animation.setAnimationListener(new InvisibleAnimationListener(unAvailable, v, listener));
                v.startAnimation(animation);

            }
        }
    }

    public static void fadeOutInvisibleDefault(View v, Animation.AnimationListener listener) {
        fadeOutInvisible(v, 300L, false, listener);
    }

    /**
     * This hides with INVISIBLE, not GONE, so the view keeps its place in the layout.
     */
    public static void fadeOutAndHide(View v, long duration, Animation.AnimationListener listener) {
        fadeOutInvisible(v, duration, false, listener);
    }

    public static void fadeOutInvisibleNoListener(View v) {
        fadeOutInvisible(v, 300L, false, null);
    }

    /**
     * fadeOut ends in GONE, which frees the view's layout space; fadeOutInvisibleNoListener keeps
     * it.
     */
    public static void fadeOut(View v) {
        fadeOutGone(v, 300L, false, null);
    }

    public static void fadeOutGone(View v, long duration, boolean unAvailable, Animation.AnimationListener listener) {
        if (v != null) {
            if (v.getVisibility() != View.GONE) {
                v.setVisibility(View.GONE);
                AlphaAnimation animation = AlphaAnimations.fadeOut(duration);
                animation.setAnimationListener(new GoneAnimationListener(unAvailable, v, listener));
                v.startAnimation(animation);
            }
        }
    }

    public static void fadeOutGoneDefault(View v, Animation.AnimationListener listener) {
        fadeOutGone(v, 300L, false, listener);
    }

    /**
     * The four coordinates are pixel offsets from the view's position. A positive cycles value
     * sets a CycleInterpolator, making the move swing back and forth that many times within
     * duration. Zero or less leaves the default interpolator, giving a single slide.
     */
    public static void translateAnimate(View v, float fromX, float toX, float fromY, float toY, float cycles, long duration,
                                        boolean unAvailable) {
        if (v != null) {
            TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
            animation.setDuration(duration);
            if (cycles > 0) {
                animation.setInterpolator(new CycleInterpolator(cycles));
            }
            animation.setAnimationListener(new TranslateClickableListener(unAvailable, v));
            v.startAnimation(animation);
        }
    }

    public static void shake(View v, float cycles) {
        // Oscillates horizontally up to 10 px either side, cycles times over 700 ms, without
        // touching clickability.
        translateAnimate(v, 0, 10, 0, 0, cycles, 700, false);
    }
}
