/*
 * Carries the heartValueChanged command with a string-to-string map. setChangeDict keeps the
 * caller's map rather than copying it, and returns this.
 */
package com.renverio.renverio.bean.room;

import java.util.Map;

public class RoomCmdHeartValue extends RoomCmdBaseBean {
    public Map<String, String> changeDict;

    public RoomCmdHeartValue() {
        super("heartValueChanged");
    }

    public Map<String, String> getChangeDict() {
        return changeDict;
    }

    public RoomCmdHeartValue setChangeDict(Map<String, String> changeDict) {
        this.changeDict = changeDict;
        return this;
    }
}
