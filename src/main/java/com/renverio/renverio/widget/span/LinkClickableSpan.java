/*
 * A clickable text span drawn in a link color with no underline, and a click does nothing.
 */
package com.renverio.renverio.widget.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renverio.cpdd.R;

/**
 * 说明：链接颜色、无下划线的可点击文本span
 */

public class LinkClickableSpan extends ClickableSpan {

    public Context context;
    public int linkColor;

    public LinkClickableSpan(Context context) {
        this.context = context;
        // The one-argument form takes its color from the resources; the other uses the given value
        // unchanged.
        linkColor = this.context.getResources().getColor(R.color.text_link_color);
    }

    public LinkClickableSpan(Context context, int linkColor) {
        this.context = context;
        this.linkColor = linkColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(linkColor);
        // Runs after super, so these settings override the default link styling.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }
}
