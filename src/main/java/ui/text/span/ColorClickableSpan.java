/*
 * A clickable span that does nothing when clicked and, each time it is drawn, paints its text in
 * one of two color resources picked by colored.
 */
package ui.text.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renverio.cpdd.R;

public class ColorClickableSpan extends ClickableSpan {

    public Context context;
    public boolean colored;

    public ColorClickableSpan(Context context, boolean colored) {
        super();
        this.context = context;
        this.colored = colored;
    }

    @Override
    public void onClick(View widget) {}

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super sets the link color and underline first, so the color set below replaces only the
        // color.
        super.updateDrawState(ds);

        if (colored) {
            ds.setColor(context.getResources().getColor(R.color.color_ac));
        } else {
            ds.setColor(context.getResources().getColor(R.color.color_2C));
        }
    }
}
