package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that tells the framework it is focused according to its own flag, so a marquee can
 * keep scrolling without real focus. setTextWithDelay clears the flag, sets the text, then
 * restores the flag after 2000 ms and signals window focus again to restart scrolling.
 */
public class MarqueTextView extends AppCompatTextView {

    public boolean focused=true;

   public MarqueTextView(Context context) {
        this(context, null);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 makes the marquee repeat without limit.
        this.setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Passes the stored flag instead of the real focus change, so losing focus does not stop
        // the marquee.
        super.onFocusChanged(this.focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(focused);
    }

    /**
     * While the flag is false for those 2 seconds, any focus or window-focus callback also reports
     * no focus.
     */
    public void setTextWithDelay(CharSequence text) {
        this.focused = false;
        setText(text);
        postDelayed(() -> {
            focused=true;

            super.onWindowFocusChanged(true);
        },2000);
    }
}
