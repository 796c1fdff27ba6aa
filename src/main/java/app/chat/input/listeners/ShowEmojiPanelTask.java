/*
 * Runnable that makes the panel's emoji panel visible when it is run.
 */
package app.chat.input.listeners;

import android.view.View;

public class ShowEmojiPanelTask implements Runnable {

    public final MessageInputLayout panel;

    public ShowEmojiPanelTask(MessageInputLayout inputPanel) {
        this.panel = inputPanel;
    }

    @Override
    public void run() {
        MessageInputLayout.getEmojiPanel(panel).setVisibility(View.VISIBLE);
    }
}
