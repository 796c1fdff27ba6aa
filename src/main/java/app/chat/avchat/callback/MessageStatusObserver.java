/*
 * Copies a message's new status onto the row of the recent list that holds it, then redraws only
 * that row.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

/**
 * 消息状态变化观察者
 */
public class MessageStatusObserver implements Observer<IMMessage> {

    public final ChatRecentFragment fragment;

    public MessageStatusObserver(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(IMMessage imMessage) {
        // The row is found by message uuid. A negative or out-of-range index means no row matches,
        // and the event is dropped.
        int index = ChatRecentFragment.getItemIndex(fragment, imMessage.getUuid());
        if (index >= 0 && index < ChatRecentFragment.getItems(fragment).size()) {
            RecentContact item = (RecentContact) ChatRecentFragment.getItems(fragment).get(index);
            item.setMsgStatus(imMessage.getStatus());
            fragment.refreshViewHolderByIndex(index);
        }
    }
}
