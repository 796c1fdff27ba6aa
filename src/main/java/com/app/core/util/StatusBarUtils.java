/*
 * Every public method here ends in one of three calls: setStatusBarColor for color and layout,
 * setLightStatusBar for icon color, and setFullScreen for hiding the bar. The other names pass
 * their arguments straight through. The bar color goes through calculateColor before it reaches
 * the window. Flags are read from the decor view and changed one bit at a time, so other system UI
 * flags keep their values.
 */
package com.app.core.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar color, icon mode and full screen for an activity's window. A transparent color also
 * lays the content out under the status bar. The alpha darkens the color (0 keeps it, 255 is
 * black).
 */
public class StatusBarUtils {

    /**
     * Alpha 0 leaves the color exactly as given.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color, 0);
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the translucent-status flag is off and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on, so both flags are set before the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateColor(color, alpha));
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Tests the color as given. calculateColor keeps the alpha channel, so the darkened color
        // has the same transparency.
        if (Color.alpha(color) == 0) {
            // LAYOUT_FULLSCREEN lays the content out under the bar; LAYOUT_STABLE keeps the insets
            // fixed while bars show or hide.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            // Only LAYOUT_FULLSCREEN is cleared; a LAYOUT_STABLE bit set by an earlier transparent
            // call stays set.
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color, 0);
    }

    public static void setColor(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setStatusBar(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setColorAndAlpha(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setColorWithAlpha(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setStatusBarColorAlpha(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setTranslucentStatusBar(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setStatusBarOffset(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setTransparent(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setTransparent(Activity activity, int alpha) {
        // Every channel of Color.TRANSPARENT is 0, so the alpha changes nothing here and the bar
        // ends up fully transparent.
        setStatusBarColor(activity, Color.TRANSPARENT, alpha);
    }

    public static void setStatusBarAlpha(Activity activity, int alpha) {
        setStatusBarColor(activity, Color.TRANSPARENT, alpha);
    }

    public static void setTranslucent(Activity activity, int alpha) {
        setStatusBarColor(activity, Color.TRANSPARENT, alpha);
    }

    public static void setTranslucentStatus(Activity activity, int color) {
        setStatusBarColor(activity, color, 0);
    }

    /**
     * Transparent bar with the content under it; light picks dark icons.
     */
    public static void setTransparent(Activity activity, boolean light) {
        setStatusBarColor(activity, Color.TRANSPARENT, 0);
        setLightStatusBar(activity, light);
    }

    public static void setTranslucentStatus(Activity activity, boolean light) {
        setTransparent(activity, light);
    }

    /**
     * A light status bar gets dark icons and text.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarLight(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    /**
     * Dark mode means dark icons, as on a light status bar.
     */
    public static void setDarkMode(Activity activity, boolean dark) {
        // The flag passes through unchanged, so setDarkMode(activity, true) does the same as
        // setLightStatusBar(activity, true).
        setLightStatusBar(activity, dark);
    }

    public static void setDarkStatusBar(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }

    /**
     * Full screen hides the status bar; leaving it shows the bar again.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        if (fullScreen) {
            // FLAG_FULLSCREEN is a window flag, separate from the decor view's system UI flags, so
            // it combines with any color or icon mode set earlier.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void applyStatusBarStyle(Activity activity, boolean fullScreen) {
        setFullScreen(activity, fullScreen);
    }

    /**
     * Only full screen makes the bar transparent over the content; otherwise the bar is left as
     * it is.
     */
    public static void setStatusBarTranslucent(Activity activity, boolean fullScreen) {
        // Passing false does not undo an earlier transparent bar; setStatusBarColor with an opaque
        // color does that.
        if (fullScreen) {
            setStatusBarColor(activity, Color.TRANSPARENT, 0);
        }
    }

    public static int calculateColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded. Red 200 with alpha 51 gives a
        // factor of 0.8 and red 160, while alpha 255 gives a factor of 0 and black channels.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}
