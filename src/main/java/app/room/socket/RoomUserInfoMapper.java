package app.room.socket;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.OpenRoomBean;

/**
 * Casts the input to OpenRoomBean, so any other type throws ClassCastException. It records the
 * open via RoomRepository.onRoomOpened, then passes the same bean on unchanged.
 */
public final class RoomUserInfoMapper implements O0000Ooo_2 {
    private final String roomId;
    private final String userId;

    public RoomUserInfoMapper(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        String roomId = this.roomId;
        String userId = this.userId;
        OpenRoomBean openRoomBean = (OpenRoomBean) obj;
        RoomRepository.onRoomOpened(roomId, userId, openRoomBean);
        return openRoomBean;
    }
}
