/*
 * Sets a view's layout height and requests layout only when it differs. It returns false both when
 * the height already matches and when the view has no layout params yet, as before it is added to
 * a parent.
 */
package app.common.util.support.panel.cache;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a panel to the keyboard's height.
 */
public class LruCache2 {

    public static boolean updateVisibility(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null || params.height == height) {
            return false;
        }
        params.height = height;
        view.requestLayout();
        return true;
    }
}
