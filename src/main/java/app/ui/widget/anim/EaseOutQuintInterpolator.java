/*
 * Quintic ease-out, f(t)=(t-1)^5+1: 0 maps to 0, 1 to 1, and 0.5 to 0.96875.
 */
package app.ui.widget.anim;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float t = input - 1.0F;
        return t * t * t * t * t + 1.0F;
    }
}
