/*
 * Command name constants for room messages. Their values equal those of the same-named constants
 * in RoomCmdBaseBean, so both sets must change together.
 */
package com.renverio.renverio.bean.room;

public interface IRoomVideoCmd {

    String CMD_JOIN_ROOM = "joinRoom";

    String CMD_LEAVE_ROOM = "leaveRoom";

    String CMD_CLOSE_ROOM = "closeRoom";

    String CMD_ROOM_INFO = "roomInfo";

    String CMD_ROOM_MSG = "roomMsg";

    String CMD_ERROR = "error";

    String CMD_SETTING_UPDATE = "updateRoomSetting";
    String CMD_SETTING_UPDATE_OBJ = "upObjSetting";
}
