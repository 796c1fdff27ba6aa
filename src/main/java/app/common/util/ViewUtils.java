package app.common.util;

import android.view.View;

/**
 * The view show/hide and fade helpers of ViewAnimUtils under this name.
 */
public class ViewUtils extends ViewAnimUtils {

    public static void visible(View v) {
        setVisible(v);
    }

    public static void show(View v) {
        setVisible(v);
    }

    public static void gone(View v) {
        v.setVisibility(View.GONE);
    }
}
