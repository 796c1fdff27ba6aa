/*
 * Applies a relation state change to the first message a query returns. If that message carries a
 * relation attachment, it writes the new state into both the local extension and the attachment,
 * saves the message through the SDK's message service and posts an item-refresh event. For the
 * "rcp" relation type it also reloads the user info. Any exception is caught and logged.
 */
package app.chat.input.listeners;

import app.common.manager.UserDataManager;
import app.common.util.EventBus;

import app.log.util.LogUtil;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventRelationStateData;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationStateCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final EventRelationStateData data;
    public final ChatNotifier notifier;

    public RelationStateCallback(ChatNotifier notifier, EventRelationStateData data) {
        this.notifier = notifier;
        this.data = data;
    }

    @Override
    public void onResult(int code, List<IMMessage> result, Throwable exception) {
        try {
            // Only the first message is updated. An empty or null result, or a non-relation
            // attachment, leaves everything unchanged.
            if (null != result && 0 < result.size()) {
                IMMessage imMessage = result.get(0);
                if (imMessage.getAttachment() instanceof CustomRelationAttachment) {
                    // The state is stored twice, in a fresh local extension map and in the
                    // attachment, and that map replaces any extension set earlier.
                    Map<String, Object> map = new HashMap<>();
                    map.put("state", data.getState());
                    imMessage.setLocalExtension(map);
                    CustomRelationAttachment attachment = (CustomRelationAttachment) imMessage.getAttachment();
                    attachment.setState(data.getState());

                    // The message is saved before the refresh event is posted, so listeners redraw
                    // the item from the updated message.
                    NIMSDK.getMsgService().updateIMMessage(imMessage);
                    EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_ITEM_MESSAGE", imMessage));
                    if (TextUtils.equals(data.getRelationType(), "rcp")) {
                        // Subscribing is what starts the reload, and its result is not handled
                        // here.
                        UserDataManager.getInstance().loadUserInfo().subscribe();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
