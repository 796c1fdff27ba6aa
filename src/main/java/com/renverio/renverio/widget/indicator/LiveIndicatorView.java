package com.renverio.renverio.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "live" mark beside a user who is in a room: the same running bars as IndicatorView.
 */
public class LiveIndicatorView extends IndicatorView {

    public LiveIndicatorView(Context context) {
        super(context);
    }

    public LiveIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
