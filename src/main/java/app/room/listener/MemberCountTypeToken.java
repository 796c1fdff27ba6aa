/*
 * Subclasses Gson's TypeToken so that the generic type Map<String, Integer> is kept at runtime for
 * Gson to deserialize into.
 */
package app.room.listener;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import java.util.Map;

public class MemberCountTypeToken extends TypeToken<Map<String, Integer>> {
    public final RoomLiveFragment fragment;

    public MemberCountTypeToken(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }
}
