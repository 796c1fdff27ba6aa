/*
 * Request callback that, once a send succeeds, posts the sent IM message on the app EventBus under
 * the EVENT_TYPE_INSERT_MESSAGE_CHAT type for subscribers of that type.
 */
package app.room.socket;

import app.callback.NoOpRequestCallback;
import app.common.util.EventBus;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.Event;

public class MessageSendCallback extends NoOpRequestCallback<Void> {
    public final IMMessage message;
    public final RoomRepository roomManager;

    public MessageSendCallback(RoomRepository roomRepository, IMMessage message) {
        this.roomManager = roomRepository;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        super.onSuccess(param);
        Event event = new Event<>("EVENT_TYPE_INSERT_MESSAGE_CHAT", message);
        EventBus.getInstance().post(event);
    }
}
