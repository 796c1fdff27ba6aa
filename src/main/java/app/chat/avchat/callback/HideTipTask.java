/*
 * Delayed task that hides the tip layout of its NewMessageTipView by setting it to GONE.
 */
package app.chat.avchat.callback;

import android.view.View;

public class HideTipTask implements Runnable {
    public final NewMessageTipView tipView;

    public HideTipTask(NewMessageTipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void run() {
        NewMessageTipView.getTipLayout(tipView).setVisibility(View.GONE);
    }
}
