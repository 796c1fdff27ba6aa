/*
 * A horizontal row with a grey label and a title-coloured value, both built in code at the sp_13
 * size. setLabelAndValue fills both, adding a colon after the label.
 */
package com.renverio.renverio.module.solromex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class SolroMexValueView extends LinearLayout {

    public TextView labelView;
    public TextView valueView;

    public SolroMexValueView(Context context) {
        this(context, null);
    }

    public SolroMexValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolroMexValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        labelView = new TextView(getContext());
        // The dimension is already in pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // a second time.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
        labelView.setTextColor(getResources().getColor(R.color.text_second_color));
        addView(labelView);

        valueView = new TextView(getContext());
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
        valueView.setTextColor(getResources().getColor(R.color.text_title_color));
        addView(valueView);
    }

    public void setLabelAndValue(String label, String value) {
        labelView.setText(String.format("%s：", label));
        valueView.setText(value);
    }
}
