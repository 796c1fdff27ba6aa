package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.CmdBaseBean;

/**
 * A base class for room command messages. It adds room command name constants to CmdBaseBean,
 * along with addressing fields: a room id, two separate user id fields and sender and recipient
 * ids. A subclass passes one command name to the constructor, which forwards it to CmdBaseBean.
 * Callers then fill the addressing fields through setters that return this, so a command can be
 * built in one chained expression. Several constant values repeat those in IRoomVideoCmd and must
 * stay equal to them.
 */
public class RoomCmdBaseBean extends CmdBaseBean {


    //房间基本映射

    //获取房间检测
    public final static String CMD_ROOM_INFO = "roomInfo";

    // 获取房间广播
    public final static String CMD_ROOM_MSG = "roomMsg";
    // 获取用户在线
    public final static String CMD_ONLINE_USER = "roomUsers";
    // 获取黑名单
    public final static String CMD_BLACK_USER_LIST = "roomBlacklist";
    // 获取禁言用户
    public final static String CMD_SHUTUP_USER_LIST = "roomShutupList";
    // 设置房间管理员
    public final static String CMD_SET_MANAGER = "setManager";
    // 禁言用户
    public final static String CMD_SHUTUP_USER = "shutupUser";
    //进入房间
    public final static String CMD_JOIN_ROOM = "joinRoom";
    //离开房间
    public final static String CMD_LEAVE_ROOM = "leaveRoom";
    //修改房间设置
    public final static String CMD_SETTING_UPDATE = "updateRoomSetting";
    /**
     * Has the same value as IRoomVideoCmd.CMD_SETTING_UPDATE_OBJ; change both together.
     */
    public final static String CMD_SETTING_UPDATE_OBJ = "upObjSetting";
    //踢人或者关闭房间
    public final static String CMD_FORCE_LEAVE = "forceLeaveRoom";
    //换背景图
    public final static String CMD_CHANGE_BG_IMAGE = "changeBgImg";
    //发私信
    public final static String CMD_USER_MSG = "sendMsgToUser";
    //禁言非管理员
    public final static String CMD_MIC_CONTROL = "micControl";
    //榜首赞助者变更
    public final static String CMD_ON_TOP_SPONSOR_CHANG = "onTopSponsorChanged";
    //关闭房间
    public final static String CMD_CLOSE_ROOM = "closeRoom";
    // 黑名单
    public final static String CMD_BLACK_USER = "blackUser";
    // 获取赞助者
    public final static String CMD_GET_SPONSORS = "getSponsors";
    //刷新用户在线时间
    public final static String CMD_INC_ROOM_VALUE = "incRoomValue";
    //更新热度
    public final static String CMD_CHANGE_HEART_VALUE = "heartValueChanged";
    //自动oss授权
    public final static String CMD_SEAT_IMAGE_AUTH = "imageAuth";
    //更新铃声列表
    public final static String CMD_SEAT_MUSIC_AUTH = "musicAuth";
    //房间麦位抽奖
    public final static String CMD_RUN_LOTTERY = "runLottery";

    //房间 麦序队列
    //麦序列表
    public final static String CMD_QUEUE_DATAS = "queueDatas";
    //麦序移除队列
    public final static String CMD_REMOVE_FROM_QUEUE = "removeFromQueue";
    //离开麦位
    public final static String CMD_SEAT_LEAVE = "leaveSeat";
    //压入队列
    public final static String CMD_PUSH_QUEUE = "pushQueue";
    //清理队列
    public final static String CMD_CLEAR_QUEUE = "clearQueue";
    //抬起队列
    public final static String CMD_POP_QUEUE = "popQueue";


    //房间麦序机制
    // 加入待上麦序列
    public final static String CMD_WAIT_JOIN = "joinWaitSeatQueue";
    // 待上麦序列
    public final static String CMD_WAIT_LIST = "usersInWaitSeatQueue";
    // 待上麦序移除队列
    public final static String CMD_WAIT_REMOVE = "removeFromWaitSeatQueue";
    // 待上麦序清理队列
    public final static String CMD_WAIT_CLEAR = "clearWaitSeatQueue";
    // 待上麦序刷新麦序
    public final static String CMD_WAIT_PUSH_SEAT = "push2SeatFromWait";

    //清空麦位
    public final static String CMD_SEAT_LEAVE_FORCE = "forceLeaveSeat";

    // 获得麦位信息
    public final static String CMD_SEAT_UP = "takeASeat";
    //更换麦位
    public final static String CMD_SEAT_CHANGE = "changeSeat";
    // 锁定占用麦位
    public final static String CMD_SEAT_HOLD = "push2Seat";
    // 锁定麦位
    public final static String CMD_SEAT_LOCK = "lockSeat";
    // 禁言麦位
    public final static String CMD_SEAT_MUTE = "muteUser";


    // 房间生命周期命令管理
    // 创建直播间
    public final static String CMD_CREATE_ROOM = "createRoom";

    //房间游戏
    public final static String CMD_CREATE_GAME = "createGameRoom";
    //房间游戏用户状态
    public final static String CMD_GET_USER_STATE = "getUserState";
    /**
     * Pairs with CMD_GET_USER_STATE; the two differ only in direction, and neither carries any
     * data of its own here.
     */
    public final static String CMD_SET_USER_STATE = "setUserState";


    //房间铺位
    public final static String CMD_SET_BED = "setBed";

    //房间数据设置获取
    //设置房间数据
    public final static String CMD_SET_ROOM_DATA = "setRoomData";
    //获取房间数据
    public final static String CMD_GET_ROOM_DATA = "getRoomData";
    //批量设置数据
    public final static String CMD_BATCH_SET_ROOM_DATA = "batchSetRoomData";
    //批量获取数据
    public final static String CMD_BATCH_GET_ROOM_DATA = "batchGetRoomData";
    //randomValue
    public final static String CMD_SET_RANDOM_VALUE = "randomValue";


    public final static String CMD_LIAO_TA = "liaota";
    /**
     * Read and written through getRoomid and setRoomid; it is null until set.
     */
    public String roomid;
    /**
     * Separate from userid: getUid and setUid touch only _uid, and getUserid and setUserid touch
     * only userid, so setting one never fills the other.
     */
    public String _uid;
    public String userid;
    /**
     * Exposed as getToUid and setToUid, without the leading underscore of the field name.
     */
    public String _toUid;
    /**
     * Exposed as getFromUid and setFromUid, without the leading underscore of the field name.
     */
    public String _fromUid;


    /**
     * Takes the command name, usually one of the constants above, and passes it straight to
     * CmdBaseBean with no check.
     */
    public RoomCmdBaseBean(String _cmd) {
        super(_cmd);
    }

    public String getFromUid() {
        return _fromUid;
    }


    public String getRoomid() {
        return roomid;
    }


    public String getToUid() {
        return _toUid;
    }


    public String getUid() {
        return _uid;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Every setter here is typed to return RoomCmdBaseBean, so chaining from a subclass instance
     * loses the subclass type. Call subclass-specific setters first, or cast the result.
     */
    public RoomCmdBaseBean setFromUid(String _fromUid) {
        this._fromUid = _fromUid;
        return this;
    }

    public RoomCmdBaseBean setRoomid(String roomid) {
        this.roomid = roomid;
        return this;
    }

    public RoomCmdBaseBean setToUid(String _toUid) {
        this._toUid = _toUid;
        return this;
    }

    public RoomCmdBaseBean setUid(String _uid) {
        this._uid = _uid;
        return this;
    }

    public RoomCmdBaseBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }
}
