/*
 * Lists the command names of the marry flow and hands whichever one the caller picks to
 * RoomCmdBaseBean. CMD_MARRY_SWEET_VALUE_CHANGED has the same value as
 * RoomCmdIyatoBaseBean.CMD_IYATO_SWEET_VALUE_CHANGE, so a string comparison cannot tell which
 * class the name came from.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdMarryBaseBean extends RoomCmdBaseBean {
    /**
     *跳下一步
     * */
    public final static String CMD_MARRY_GO_NEXT_STEP= "goNextStage4Marry";

    /**
     *选择伴侣
     * */
    public final static String CMD_MARRY_CHIOICE_MY_LOVE= "choiceMyLove";

    /**
     *选择伴侣结果
     * */
    public final static String CMD_MARRY_LOVE_CHOICE_RESULT= "loveChoiceResult";

    /**
     *增加魅力值结果
     * */
    public final static String CMD_MARRY_SWEET_VALUE_CHANGED = "sweetValueChanged";

    /**
     *延长倒计时
     * */
    public final static String CMD_MARRY_EXTEND_COUNT_DOWN = "extendMarryCountdown";

    public RoomCmdMarryBaseBean(String cmd) {
        super(cmd);
    }
}
