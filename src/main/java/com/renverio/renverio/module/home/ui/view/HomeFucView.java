/*
 * Builds a vertical tile whose only child, created in code, is a white, bold, single-line title
 * near the top-left corner. Callers supply the background image and the title text through
 * setContent, and the tile's size is left to RatioLinerLayout.
 */
package com.renverio.renverio.module.home.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.RatioLinerLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class HomeFucView extends RatioLinerLayout {

    public final YTTextView titleView;

    public HomeFucView(Context context) {
        this(context, null);
    }

    public HomeFucView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFucView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        titleView = new YTTextView(context);
        titleView.setTextColor(Color.WHITE);
        // getDimensionPixelSize already converts sp_16 to pixels, so the unit must be PX; passing
        // the value as SP would scale it twice.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setSingleLine();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins resolved from dp_6 and dp_10 keep the title off the tile's top and left edges.
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_6);
        params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        addView(titleView, params);
    }

    /**
     * Replaces the whole tile's background, including any set from XML, and the title text; it may
     * be called repeatedly.
     */
    public void setContent(int bgResId, String title) {
        setBackgroundResource(bgResId);
        titleView.setText(title);
    }
}
