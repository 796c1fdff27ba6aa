/*
 * Builds view fade animations. createAlphaAnimation sets the start and end opacity and the
 * duration, and attaches a listener only when one is given. fadeIn (0 to 1) and fadeOut (1 to 0)
 * are shortcuts over it, and the one-argument fadeOut passes a null listener.
 */
package app.common.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class AlphaAnimations {

    public static AlphaAnimation createAlphaAnimation(float from, float to, long durationMillis, Animation.AnimationListener listener){
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(durationMillis);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        return animation;
    }

    public static AlphaAnimation fadeIn(long durationMillis){
        return createAlphaAnimation(0.0f, 1.0f, durationMillis, null);
    }

    public static AlphaAnimation fadeOut(long durationMillis) {
        return fadeOut(durationMillis, null);
    }

    public static AlphaAnimation fadeOut(long durationMillis, Animation.AnimationListener listener){
        return createAlphaAnimation(1.0f, 0.0f, durationMillis, listener);
    }
}
