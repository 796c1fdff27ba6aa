package app.chat.input.listeners;

/**
 * Hides the emoji panel of the input bar when run.
 */
public class ShowViewRunnable implements Runnable {

    public final MessageInputLayout panel;

    public ShowViewRunnable(MessageInputLayout inputPanel) {
        this.panel = inputPanel;
    }

    @Override
    public void run() {
        panel.hideEmojiPanelNow();
    }
}
