/*
 * Provides a singleton wrapper over the ObjectBox box for RoomRecordBean that stores, removes and
 * lists room records. The box is fetched from App once, when the instance is built.
 */
package app.search.cache;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomRecordBean;

import java.util.List;

import io.objectbox.Box;

/**
 * 房间记录
 */
public class RoomRecordCache {

    public static RoomRecordCache getInstance() {
        return Holder.getInstance();
    }

    private final Box<RoomRecordBean> roomRecordBox;

    private RoomRecordCache() {
        roomRecordBox = App.getBox(RoomRecordBean.class);
    }

    public void saveRoomRecord(RoomRecordBean roomRecordBean) {
        // ObjectBox put inserts a new entity or updates the stored one with the same id.
        roomRecordBox.put(roomRecordBean);
    }

    public void removeRoomRecord(RoomRecordBean roomRecordBean) {
        roomRecordBox.remove(roomRecordBean);
    }

    public List<RoomRecordBean> getRoomRecords() {
        return roomRecordBox.getAll();
    }

    private static class Holder {
        static final RoomRecordCache instance = new RoomRecordCache();
        public static RoomRecordCache getInstance() {
            return Holder.instance;
        }
    }
}
