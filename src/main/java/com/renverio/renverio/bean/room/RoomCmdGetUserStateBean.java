/*
 * Describes the getUserState command, where keys holds a list of strings and data holds a
 * RoomUserState. Both stay null until set, and the setters return this for chaining.
 */
package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomCmdGetUserStateBean extends RoomCmdBaseBean {
    public List<String> keys;
    public RoomUserState data;

    public RoomCmdGetUserStateBean() {
        super("getUserState");
    }

    public RoomUserState getData() {
        return data;
    }

    public List<String> getKeys() {
        return keys;
    }

    public RoomCmdGetUserStateBean setData(RoomUserState data) {
        this.data = data;
        return this;
    }

    public RoomCmdGetUserStateBean setKeys(List<String> keys) {
        this.keys = keys;
        return this;
    }
}
