/*
 * Runs on the given looper and fades the floating player out when a message with what equal to 1
 * arrives. Any other message code is ignored.
 */
package app.trend.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.module.trend.ui.TrendPlayerFloatView;

public class TrendPlayerHandler extends Handler {

    public final TrendPlayerFloatView floatView;

    public TrendPlayerHandler(TrendPlayerFloatView floatView, Looper looper) {
        super(looper);
        this.floatView = floatView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            floatView.fadeOut();
        }
    }
}
