/*
 * LRU cache of room user info keyed by string. Because sizeOf returns 1, maxSize caps the number
 * of users: a maxSize of 50 holds 50 users before evicting.
 */
package app.room.socket;

import androidx.collection.LruCache;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomUserInfoCache extends LruCache<String, RoomUserInfoBean> {
    public final RoomRepository roomManager;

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
