/*
 * Groups the dice game's command names and type values in one class that extends RoomCmdGameBean
 * and adds no fields. Subclasses see the constants by inheritance; RoomCmdDiceCallPointBean does
 * this when it passes CMD_CALL_POINT unqualified to its super constructor. The constructor passes
 * on whatever command name the caller chooses.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdDiceBean extends RoomCmdGameBean {
    /**
     * type的值常量
     */
    public static final String DICE_TYPE_OPEN = "open";
    public static final String DICE_TYPE_SHOW = "show";
    public static final String DICE_TYPE_BU_SHOW = "buShow";
    public static final String DICE_TYPE_PI = "pi";
    public static final String DICE_TYPE_FAN_PI = "fanPi";
    public static final String DICE_TYPE_PI_JING = "piJing";

    /**
     * 开骰请求
     */
    public static final String CMD_REQUEST_OPEN_DICE = "requestOpenDice";
    /**
     * 开骰或者不开骰
     */
    public static final String CMD_HANDLE_OPEN_DICE_REQUEST = "handleOpenDiceRequest";
    /**
     * 开始摇塞子的指令
     */
    public static final String CMD_START_DICE = "startDice";
    /**
     * 开始摇塞子后，收到服务器下发的注册投骰
     */
    public static final String CMD_START_DICE_NOTIFY = "startDiceNotify";
    /**
     * 手动打开一个人的骰盅
     */
    public static final String CMD_MULTI_OPEN_DICE = "multiOpenDice";
    /**
     * 开始进行叫点命令
     */
    public static final String CMD_START_CALL_POINT = "startCallPoint";
    /**
     * 叫点命令
     */
    public static final String CMD_CALL_POINT = "callPoint";
    /**
     * 退出掷骰子游戏
     */
    public static final String CMD_END_DICE = "endDice";
    /**
     * 重摇骰子
     */
    public static final String CMD_RE_SHAKE_DICE = "reShakeDice";
    /**
     * 获取掷骰子叫点盘数
     */
    public static final String CMD_DICE_CALL_RECORD = "getDiceCallHistory";
    /**
     * 获取根据烟币结算后的历史战绩列表
     */
    public static final String CMD_DICE_GAME_HISTORY = "dicePkLogs";
    /**
     * 获取烟币统计
     */
    public static final String CMD_DICE_TOTAL_SCORE = "diceUserTotalScore";


    /**
     * Nothing checks that cmd is one of the CMD_ constants above; any string passed here is handed
     * on to RoomCmdGameBean.
     */
    public RoomCmdDiceBean(String cmd) {
        super(cmd);
    }
}
