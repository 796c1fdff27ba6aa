package app.ui.scale.impl;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * This class provides functionality to scale the text size of a given view.
 */
public class TextScaler implements ViewScaler {

    /**
     * Scales the text size of the view based on a provided scaling ratio.
     *
     * @param view  The view whose text size is to be scaled.
     * @param ratio The scaling ratio to be applied.
     */
    @Override
    public void scale(View view, BigDecimal ratio) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize returns pixels, so the result is set back in pixels to avoid converting
            // it a second time.
            float fontSize = textView.getTextSize();
            float scaledFontSize = ScaleManager.instance.scaleFloat(ratio, fontSize);
            // The pixel size is multiplied by scaledDensity/density, which reapplies the user's
            // font scale. For example, 30px × 1.44 = 43.2, then × 1.15 ≈ 49.7px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleManager.instance.scale * scaledFontSize);
        }
    }
}
