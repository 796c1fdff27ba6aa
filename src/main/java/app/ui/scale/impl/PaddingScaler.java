package app.ui.scale.impl;

import android.util.Log;
import android.view.View;

import java.math.BigDecimal;

/**
 * This class provides functionality to scale the padding of a given view.
 */
public class PaddingScaler implements ViewScaler {

    /**
     * Scales the padding of the view based on a provided scaling ratio.
     *
     * @param view The view whose padding is to be scaled.
     * @param ratio The scaling ratio to be applied.
     */
    @Override
    public void scale(View view, BigDecimal ratio) {
        Log.d("PaddingComp", "");
        
        // Only positive padding is scaled, with a minimum result of 1. A value of -10 becomes 1,
        // and every other value becomes 0.
        int left = (view.getPaddingLeft() > 0) ? ScaleManager.instance.scaleInt(ratio, view.getPaddingLeft()) :
                (view.getPaddingLeft() == -10) ? 1 : 0;

        int top = (view.getPaddingTop() > 0) ? ScaleManager.instance.scaleInt(ratio, view.getPaddingTop()) :
                (view.getPaddingTop() == -10) ? 1 : 0;

        int right = (view.getPaddingRight() > 0) ? ScaleManager.instance.scaleInt(ratio, view.getPaddingRight()) :
                (view.getPaddingRight() == -10) ? 1 : 0;

        int bottom = (view.getPaddingBottom() > 0) ? ScaleManager.instance.scaleInt(ratio, view.getPaddingBottom()) :
                (view.getPaddingBottom() == -10) ? 1 : 0;

        // All four sides are written back at once, so a side with zero or negative padding ends up
        // as 0 or 1.
        view.setPadding(left, top, right, bottom);
    }
}
