package app.ui.scale.impl;

import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;

/**
 * This class provides functionality to scale the layout parameters of a given view.
 * It scales the width, height, and margins (if applicable) of the view's layout parameters based on a given ratio.
 */
public class LayoutScaler implements ViewScaler {

    /**
     * Scales the layout parameters of the given view based on the provided ratio.
     *
     * @param view  The view whose layout parameters are to be scaled.
     * @param ratio The scaling ratio to be applied.
     */
    @Override
    public void scale(View view, BigDecimal ratio) {
        // A view that is not yet attached to layout params is left unscaled.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are neither positive nor -10, so they pass
        // through unchanged.
        if (layoutParams.width > 0) {
            layoutParams.width = ScaleManager.instance.scaleInt(ratio, layoutParams.width);
        } else if (layoutParams.width == -10) {
            layoutParams.width = 1;
        }
        if (layoutParams.height > 0) {
            layoutParams.height = ScaleManager.instance.scaleInt(ratio, layoutParams.height);
        } else if (layoutParams.height == -10) {
            layoutParams.height = 1;
        }
        // Margins are scaled only when the params support them; plain LayoutParams keep only width
        // and height.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginParams.leftMargin > 0) {
                marginParams.leftMargin = ScaleManager.instance.scaleInt(ratio, marginParams.leftMargin);
            } else if (marginParams.leftMargin == -10) {
                marginParams.leftMargin = 1;
            }
            if (marginParams.rightMargin > 0) {
                marginParams.rightMargin = ScaleManager.instance.scaleInt(ratio, marginParams.rightMargin);
            } else if (marginParams.rightMargin == -10) {
                marginParams.rightMargin = 1;
            }
            if (marginParams.topMargin > 0) {
                marginParams.topMargin = ScaleManager.instance.scaleInt(ratio, marginParams.topMargin);
            } else if (marginParams.topMargin == -10) {
                marginParams.topMargin = 1;
            }
            if (marginParams.bottomMargin > 0) {
                marginParams.bottomMargin = ScaleManager.instance.scaleInt(ratio, marginParams.bottomMargin);
            } else if (marginParams.bottomMargin == -10) {
                marginParams.bottomMargin = 1;
            }
        }
        // Writing the params back makes the view pick up the changed values.
        view.setLayoutParams(layoutParams);
    }
}
