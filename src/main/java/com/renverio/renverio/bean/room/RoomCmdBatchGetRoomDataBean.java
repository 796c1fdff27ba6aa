/*
 * A command for fetching several room data entries at once. It always uses
 * CMD_BATCH_GET_ROOM_DATA, lists the wanted names in dnames and holds a name-to-value map in data.
 */
package com.renverio.renverio.bean.room;

import java.util.List;
import java.util.Map;

/**
 * 房间批量数据获取
 */
public class RoomCmdBatchGetRoomDataBean extends RoomCmdBaseBean {

    public List<String> dnames;
    public Map<String,Object> data;

    /**
     * Takes no arguments and fixes the command name, so this bean cannot carry any other command.
     */
    public RoomCmdBatchGetRoomDataBean() {
        super(CMD_BATCH_GET_ROOM_DATA);
    }

    public Map<String, Object> getData() {
        return data;
    }

    public List<String> getDnames() {
        return dnames;
    }

    public RoomCmdBatchGetRoomDataBean setData(Map<String, Object> data) {
        this.data = data;
        return this;
    }

    /**
     * Returns the subclass type, so it chains further here, but any inherited setter after it
     * returns RoomCmdBaseBean.
     */
    public RoomCmdBatchGetRoomDataBean setDnames(List<String> dnames) {
        this.dnames = dnames;
        return this;
    }
}
