package stateview.core.layout.base.helper;

import android.view.View;

/**
 * Switches a screen's content view into its shown state.
 */
public final class ScrollHelper {

    /**
     * Makes the content visible once its data is in place.
     */
    public static void showContent(View content) {
        content.setVisibility(View.VISIBLE);
    }
}
