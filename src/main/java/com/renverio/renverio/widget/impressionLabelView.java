/*
 * Declares a View with three public color constants; every constructor chains to the
 * three-argument one, which runs initAttributes and then init, and both have empty bodies, so the
 * view adds nothing to View's default drawing.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * 印象标签View
 */
public class impressionLabelView extends View {

    /**
     * The three constants are public and are not read anywhere in this class.
     */
    public static final int BORDER_COLOR = Color.parseColor("#FF70E6F5");
    public static final int TEXT_COLOR = Color.parseColor("#FF70E6F5");
    public static final int SHADOW_COLOR = Color.parseColor("#33000000");

    public impressionLabelView(Context context) {
        this(context, null);
    }

    public impressionLabelView(Context context, AttributeSet attrs) {
        // defStyle 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public impressionLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
        init();
    }

    public final void initAttributes(AttributeSet attrs) {
    }

    public final void init() {
    }

}
