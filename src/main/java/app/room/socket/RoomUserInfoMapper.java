/*
 * RxJava mapping step that casts each emitted value to OpenRoomBean, reports it with the captured
 * room and user ids to RoomRepository.onRoomOpened, and passes the same bean downstream unchanged.
 * Values of other types throw ClassCastException.
 */
package app.room.socket;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.OpenRoomBean;

public final class RoomUserInfoMapper implements Function {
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
