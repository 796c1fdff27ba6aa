/*
 * Deferred task that tells a message panel's adapter that one item changed, so that row is redrawn
 * when the task runs.
 */
package app.chat.avchat.callback;

import lib.core.common.chat.session.helper.MessageController;

public class NotifyItemChangedTask implements Runnable {
    public final int position;
    public final MessageController panel;

    public NotifyItemChangedTask(MessageController panel, int position) {
        this.panel = panel;
        this.position = position;
    }

    @Override
    public void run() {
        // A negative position is dropped instead of being passed to the adapter.
        if (this.position < 0) {
            return;
        }
        MessageController.getAdapter(this.panel).notifyDataItemChanged(this.position);
    }
}
