/*
 * Runnable that shows the soft keyboard for the panel's input edit when it is run.
 */
package app.chat.input.listeners;

public class ShowKeyboardTask implements Runnable {

    public final MessageInputLayout panel;

    public ShowKeyboardTask(MessageInputLayout inputPanel) {
        this.panel = inputPanel;
    }

    @Override
    public void run() {
        MessageInputLayout.showKeyboardFor(panel, MessageInputLayout.getInputEdit(panel));
    }
}
