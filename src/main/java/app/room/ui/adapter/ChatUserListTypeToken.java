/*
 * Subclasses Gson's TypeToken to capture List<RoomUserInfoBean>, so the generic list type survives
 * erasure when JSON is parsed.
 */
package app.room.ui.adapter;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;

import java.util.List;

public class ChatUserListTypeToken extends TypeToken<List<RoomUserInfoBean>> {

    public final RvRoomChatAdapter adapter;

    public ChatUserListTypeToken(RvRoomChatAdapter adapter) {
        this.adapter = adapter;
    }
}
