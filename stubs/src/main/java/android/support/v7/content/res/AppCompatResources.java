package android.support.v7.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stands in for the support library's AppCompatResources, which the emoji library 0.6.0 was built against: it hands
 * on to androidx's.
 */
public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
