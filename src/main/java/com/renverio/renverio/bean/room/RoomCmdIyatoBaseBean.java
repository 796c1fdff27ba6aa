/*
 * Collects the command names for the Iyato flow and passes whichever one the caller gives to
 * RoomCmdBaseBean. CMD_IYATO_SWEET_VALUE_CHANGE holds the same string as
 * RoomCmdMarryBaseBean.CMD_MARRY_SWEET_VALUE_CHANGED, so code matching on the string alone treats
 * both as one command.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdIyatoBaseBean extends RoomCmdBaseBean {
    public static final String CMD_IYATO_QUEUE_JOIN = "joinBlindDateQueue";
    public static final String CMD_IYATO_QUEUE_GET = "getBlindDateQueue";
    public static final String CMD_IYATO_QUEUE_LEAVE = "leaveBlindDateQueue";
    public static final String CMD_IYATO_NEXT_STEP = "blindDateNextStep";
    public static final String CMD_IYATO_LIGHT_LEAVE = "blindDateLightDecision";
    public static final String CMD_IYATO_END = "blindDateEnd";
    public static final String CMD_IYATO_SWEET_VALUE_CHANGE = "sweetValueChanged";

    public RoomCmdIyatoBaseBean(String cmd) {
        super(cmd);
    }
}
