/*
 * Relays NIM message-receipt events to the chat activity's message controller.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

import java.util.List;

public class MessageReceiptObserver implements Observer<List<MessageReceipt>> {
    public final ChatBaseActivity activity;

    public MessageReceiptObserver(ChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(List<MessageReceipt> messageReceipts) {
        // The receipt list is not passed on; any batch, even an empty one, triggers the same
        // argument-free call.
        activity.messageController.receiveReceipt();
    }
}
