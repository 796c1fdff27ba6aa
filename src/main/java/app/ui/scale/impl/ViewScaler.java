package app.ui.scale.impl;

import android.view.View;

import java.math.BigDecimal;

/**
 * Interface for scaling views based on a given ratio.
 */
public interface ViewScaler {

    /**
     * Scales the given view based on the provided ratio.
     *
     * @param view  the view to be scaled
     * @param ratio the ratio used for scaling the view
     */
    void scale(View view, BigDecimal ratio);
}
