/*
 * Works like RoomUserListTypeToken: a Gson TypeToken subclass that keeps the
 * List<RoomUserInfoBean> type at runtime for JSON deserialization and holds a fragment reference.
 */
package app.room.listener;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import java.util.List;

public class RoomUserListTypeTokenCopy extends TypeToken<List<RoomUserInfoBean>> {
    public final RoomLiveFragment fragment;

    public RoomUserListTypeTokenCopy(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }
}
