package app.chat.avchat.callback;

import lib.core.common.chat.session.helper.MessageController;

public class NotifyItemChangedTask implements Runnable {
    public final int position;
    public final MessageController panel;

    public NotifyItemChangedTask(MessageController messageListPanelEx, int i) {
        this.panel = messageListPanelEx;
        this.position = i;
    }

    @Override
    public void run() {
        // A negative position means there is no item to refresh, so it never reaches the adapter.
        if (this.position < 0) {
            return;
        }
        MessageController.getAdapter(this.panel).notifyDataItemChanged(this.position);
    }
}
