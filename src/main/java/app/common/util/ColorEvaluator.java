/*
 * Linearly interpolates each ARGB channel of two packed colour integers by the animation fraction,
 * for use as an Android TypeEvaluator when animating colour values.
 */
package app.common.util;

import android.animation.TypeEvaluator;
import android.graphics.Color;

public class ColorEvaluator implements TypeEvaluator<Integer> {
    @Override
    public Integer evaluate(float fraction, Integer startInt, Integer endInt) {
        int startColor = startInt;
        int endColor = endInt;
        // 计算颜色
        float alpha = Color.alpha(startColor) + (Color.alpha(endColor) - Color.alpha(startColor)) * fraction;
        float red = Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * fraction;
        float green = Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * fraction;
        float blue = Color.blue(startColor) + fraction * (Color.blue(endColor) - Color.blue(startColor));
        // Each channel is truncated, not rounded: halfway from red 0 to 255 gives 127.5, which
        // becomes 127.
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }
}
