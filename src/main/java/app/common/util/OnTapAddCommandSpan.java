package app.common.util;

import android.content.Context;
import android.view.View;

import app.callback.ResultCallback;

import com.renverio.renverio.widget.span.LinkClickableSpan;

/**
 * The tappable command prefix of a trend text: drawn in the given color, a tap hands the command
 * to the listener.
 */
public final class OnTapAddCommandSpan extends LinkClickableSpan {

    public final ResultCallback<String> listener;
    public final String command;

    public OnTapAddCommandSpan(Context context, int color, ResultCallback<String> listener, String command) {
        super(context, color);
        this.listener = listener;
        this.command = command;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onResult(command);
        }
    }
}
