/*
 * A command bean for room auction messages. It adds auction command name constants to the
 * inherited room set and hands the chosen name to the parent constructor.
 */
package com.renverio.renverio.bean.room;

/**
 * 房间 拍卖 命令 模型
 */
public class RoomCmdAuctionBaseBean extends RoomCmdBaseBean {


    //房间拍卖映射

    //开始拍卖
    public static final String CMD_AUCTION_START = "startAuction";
    //结束拍卖
    public static final String CMD_AUCTION_END = "endAuction";
    //加入拍卖队列
    public static final String CMD_AUCTION_QUEUE_JOIN = "joinAuctionQueue";
    //离开拍卖队列
    public static final String CMD_AUCTION_QUEUE_LEAVE = "leaveAuctionQueue";
    //获取拍卖队列
    public static final String CMD_AUCTION_QUEUE_GET = "getAuctionQueue";
    //参与拍卖
    public static final String CMD_AUCTION_BIDDING = "auctionBidding";
    //写价倒计时到0
    public static final String CMD_AUCTION_END_COUNTDOWN = "countdownEndAuction";
    //增加倒计时
    public static final String CMD_AUCTION_EXTEND_COUNTDOWN = "extendAuctionCountdown";

    /**
     * _cmd is passed unchanged to RoomCmdBaseBean. Nothing restricts it to the auction constants,
     * so any room command name is accepted.
     */
    public RoomCmdAuctionBaseBean(String _cmd) {
        super(_cmd);
    }
}
