/*
 * Gson type token subclass that captures List<RoomVideoWebConfigBean>, so JSON arrays can be
 * deserialized into that generic list type despite erasure.
 */
package app.room.socket;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;

import java.util.List;

public class RoomVideoConfigTypeToken extends TypeToken<List<RoomVideoWebConfigBean>> {
    public final RoomRepository manager;

    public RoomVideoConfigTypeToken(RoomRepository roomRepository) {
        super();
        this.manager = roomRepository;
    }
}
