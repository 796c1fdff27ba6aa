package app.chat.avchat.callback;

public class NotifyItemChangedTask implements Runnable {
    public final int position;
    public final MessageListPanelEx panel;

    public NotifyItemChangedTask(MessageListPanelEx messageListPanelEx, int i) {
        this.panel = messageListPanelEx;
        this.position = i;
    }

    @Override
    public void run() {
        // A negative position means there is no item to refresh, so it never reaches the adapter.
        if (this.position < 0) {
            return;
        }
        MessageListPanelEx.getAdapter(this.panel).notifyDataItemChanged(this.position);
    }
}
