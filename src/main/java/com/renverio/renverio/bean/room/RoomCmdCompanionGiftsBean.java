/*
 * Defines the names of the four companion-gift commands and passes whichever one the caller gives
 * to RoomCmdGameBean. One bean type serves all four commands, and it also inherits CMD_START_CD
 * and CMD_READY.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdCompanionGiftsBean extends RoomCmdGameBean {
    /**
     * 获取古树用户心动礼物
     * */
    public final static String CMD_GET_COMPANION_GIFTS = "getCompanionGifts";
    /**
     * 查询是否赠送古树用户心动礼物
     * */
    public final static String CMD_CHECK_COMPANION_GIFT = "checkCompanionGift";
    /**
     * 赠送古树用户心动礼物
     * */
    public final static String CMD_CREATE_COMPANION_GIFT = "createCompanionGift";
    /**
     * 获取赠送礼物记录
     * */
    public final static String CMD_GET_COMPANION_GIFTS_LOG = "getCompanionGiftLogs";

    public RoomCmdCompanionGiftsBean(String cmd) {
        super(cmd);
    }
}
