package app.room.socket;

import O0000Oo0.O0000Ooo.O0000o00_2;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomUserInfoCache extends O0000o00_2<String, RoomUserInfoBean> {
    public final RoomRepository roomManager;

    /**
     * Since sizeOf is 1 per entry, maxSize is a maximum number of users, not a memory size.
     */
    public RoomUserInfoCache(RoomRepository roomRepository, int maxSize) {
        super(maxSize);
        this.roomManager = roomRepository;
    }

    @Override
    public int sizeOf(String key, RoomUserInfoBean value) {
        // Every cached user counts as one entry.
        return 1;
    }
}
