/*
 * Base shape of every game socket message: a cmd string naming the message kind, plus optional
 * code, msg, userid, _id and cd fields. Every subclass except GameCmdPkBean passes a fixed CMD_
 * constant to super, so cmd is set once at construction. Several subclasses share
 * CMD_UPDATE_ROOM_SETTING, so cmd alone does not always pick the subclass. Fields are public and
 * are also reachable through getters and setters.
 */
package com.renverio.renverio.bean.game;

/**
 * game_socket发送消息基类
 */

public class GameCmdBaseBean {

    // 游戏cmd参数
    public static final String CMD_SETTING_UPDATE_OBJ = "upObjSetting";
    public static final String CMD_CREATE_GAME = "createGameRoom";
    public static final String CMD_OFFLINE = "offline";
    public static final String CMD_ONLINE = "online";
    public static final String CMD_CLOSE_ROOM = "closeRoom";// 关闭游戏房间

    public static final String CMD_TAKE_SEAT = "takeASeat";
    public static final String CMD_LEAVE_SEAT = "leaveSeat";
    public static final String CMD_MUTE_USER = "muteUser";
    public static final String CMD_CHANGE_SEAT = "changeSeat";
    public static final String CMD_LOCK_SEAT = "lockSeat";
    public static final String CMD_UPDATE_ROOM_SETTING = "updateRoomSetting";
    public static final String CMD_READY = "isReady";

    public static final String CMD_ROOM_INFO = "roomInfo";

    public static final String CMD_BROADCAST = "broadcast";
    public static final String CMD_ONLINE_USERS = "roomUsers";
    public static final String CMD_JOIN_ROOM = "joinRoom";
    public static final String CMD_LEAVE_ROOM = "leaveRoom";
    public static final String CMD_LEAVE_SEAT_FORCE = "forceLeaveSeat";
    public static final String CMD_EXIT_ROOM = "exitRoom";

    public static final String CMD_START = "startCD";
    public static final String CMD_TICK = "tick";
    public static final String CMD_WORDS = "words";
    public static final String CMD_SELECT_WORD = "selectWord";
    public static final String CMD_DRAW = "draw";
    public static final String CMD_UP_SCORE = "upScore";
    public static final String CMD_COMMIT_ANSWER = "commitAnswer";
    public static final String CMD_DRAW_BEGIN = "drawBegin";
    public static final String CMD_DRAW_END = "drawEnd";
    public static final String CMD_VOTE_WORD = "voteWord";
    public static final String CMD_VOTE_DRAW = "voteDraw";
    public static final String CMD_WHO_TURN = "whoTurn";
    public static final String CMD_GAME_END = "gameEnd";

    public String cmd;
    /**
     * Boxed like cd, so an unset value stays null instead of reading as 0.
     */
    public Integer code;
    public String msg;
    public String userid;
    public String _id;
    public Integer cd;

    /**
     * The only constructor, so every subclass must supply a cmd through super.
     */
    public GameCmdBaseBean(String cmd) {
        this.cmd = cmd;
    }

    public Integer getCd() {
        return cd;
    }

    public void setCd(Integer cd) {
        this.cd = cd;
    }

    public String getCmd() {
        return cmd;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserid() {
        return userid;
    }

    public String get_id() {
        return _id;
    }

    /**
     * The only setter here that returns this, allowing chained calls; it can also replace the cmd
     * a subclass fixed in its constructor.
     */
    public GameCmdBaseBean setCmd(String cmd) {
        this.cmd = cmd;
        return this;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
