package app.ui.scale.impl;

import android.content.Context;
import android.util.DisplayMetrics;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

/**
 * Central class for managing view scaling within an application.
 * Handles registration and coordination of various view scalers.
 */
public class ScaleManager {
    /**
     * The adapters list is declared above the static block, so it exists before registration runs.
     * Moving it below the block would make registerAdapter throw a NullPointerException.
     */
    public static final ScaleManager instance;

    /**
     * List to store registered view scalers.
     */
    public static final LinkedList<ViewScaler> adapters = new LinkedList<>();

    /**
     * Scaler for adjusting padding.
     */
    public static final ViewScaler paddingScaler;

    /**
     * Scaler for adjusting view dimensions (width, height, and margins).
     */
    public static final ViewScaler sizeScaler;

    /**
     * Scaler for adjusting text size.
     */
    public static final ViewScaler textScaler;

    public static final ViewScaler defaultScaler;

    static {
        instance = new ScaleManager();
        paddingScaler = new PaddingScaler();
        sizeScaler = new LayoutScaler();
        textScaler = new TextScaler();
        defaultScaler = new DefaultScaler();
        // Registration order is application order: padding, then size, then text, then default.
        instance.registerAdapter(paddingScaler);
        instance.registerAdapter(sizeScaler);
        instance.registerAdapter(textScaler);
        instance.registerAdapter(defaultScaler);
    }

    /**
     * Design width for scaling calculations.
     */
    public int designWidth = 750;

    /**
     * Display metrics for the current device.
     */
    public static DisplayMetrics displayMetrics;

    /**
     * Ratio of scaled density to density, applied to text sizes.
     */
    public float scale = 1f;

    /**
     * Computes the scaling ratio based on the screen width and design width.
     *
     * @param context the application context
     * @return the computed scaling ratio
     */
    public BigDecimal computeRatio(Context context) {
        // Metrics and the text scale are read once and cached statically. Later configuration
        // changes are not picked up.
        if (displayMetrics == null) {
            displayMetrics = context.getResources().getDisplayMetrics();
            scale = displayMetrics.scaledDensity / displayMetrics.density;
        }
        int screenWidth = displayMetrics.widthPixels;
        // Screen width over designWidth, rounded half-up to two decimals. For example, 1080/750
        // gives 1.44 and 720/750 gives 0.96. A designWidth of 0 would throw ArithmeticException.
        BigDecimal ratio = new BigDecimal(screenWidth).divide(new BigDecimal(designWidth), 2, BigDecimal.ROUND_HALF_UP);
        return ratio;
    }

    /**
     * Scales a float value using the given ratio.
     *
     * @param ratio the scaling ratio
     * @param value the float value to scale
     * @return the scaled float value
     */
    public float scaleFloat(BigDecimal ratio, float value) {
        // The float is widened to its exact binary value before multiplying, so tiny fractional
        // digits can appear.
        BigDecimal result = new BigDecimal(value).multiply(ratio);
        float finalResult = result.floatValue();
        // Results of zero or less become 1, so a positive size never collapses to nothing.
        if (finalResult <= 0) {
            return 1;
        }
        return finalResult;
    }

    /**
     * Scales an integer value using the given ratio.
     *
     * @param ratio the scaling ratio
     * @param value the integer value to scale
     * @return the scaled integer value
     */
    public int scaleInt(BigDecimal ratio, int value) {
        BigDecimal result = new BigDecimal(value).multiply(ratio);
        // intValue truncates. For example, 1 × 0.96 = 0.96 truncates to 0 and is then raised to 1.
        int finalResult = result.intValue();
        if (finalResult <= 0) {
            return 1;
        }
        return finalResult;
    }

    /**
     * Registers a view scaler.
     *
     * @param scaler the view scaler to register
     */
    public void registerAdapter(ViewScaler scaler) {
        adapters.add(scaler);
    }

    /**
     * Returns a list of all registered view scalers.
     *
     * @return a list of registered view scalers
     */
    public List<ViewScaler> getAdapters() {
        return adapters;
    }
}
