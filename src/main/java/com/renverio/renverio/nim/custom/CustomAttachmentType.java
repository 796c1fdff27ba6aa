/*
 * Action strings that name each kind of custom message; CustomAttachParser switches on them, and
 * each attachment constructor passes one to CustomAttachment. Values must stay distinct, because
 * two constants with the same text used as case labels would not compile.
 */
package com.renverio.renverio.nim.custom;

public interface CustomAttachmentType {
    String AUDIO = "audio";
    String VIDEO = "video";
    String CALL = "call";
    String NOTICE = "notice";

    //礼物
    String CHAT_GIFT = "gift";

    //图片
    String CHAT_IMAGE = "image";

    //红包雨开启
    String RED_PACKET_RAIN_OPEN = "openRedbag";

    //红包雨关闭
    String RED_PACKET_RAIN_END = "redbagRainEnd";

    //祝福出现
    String BLESS_APPEAR = "blessAppear";


    //剪刀，石头，布
    String CHAT_RPS = "rps";

    //摇骰子
    String CHAT_DICE = "dice";

    //真心话
    String CHAT_TRUTH = "truth";

    /**
     * Has no case in the parser, so an incoming message with this action is read as a default
     * attachment.
     */
    String ON_EGG_APPEAR = "onEggAppear";

    //房间抽奖
    String ROOM_LOTTERY = "roomLotteryResult";

    String COZY_TIP = "cozy_tip";

    //房间
    String CHAT_ROOM = "room";

    //系统广播
    String SYSTEM_BROADCAST = "system_broadcast";

    String TEXT_NOTIFY = "textNotify";

    /**
     * Handled by the same parser branch as SYSTEM_BROADCAST and TEXT_NOTIFY.
     */
    String SYSTEM_BROADCAST_1 = "systemBroadcast";

    String SYSTEM_ACTIVITY = "system_activity";

    String CREDIT_SCORE_CHANGE = "creditScoreChange";

    //VIP变更
    String VIP_CHANGED = "vipChanged";

    String RELATION = "relation";

    String SHARE_INFO = "shareInfo";

    //家族通知
    String FAMILY_NOTIFICATION = "familyNotification";

    //家族公告
    String FAMILY_NOTICE = "familyNotice";

    String FAMILY_INVITE = "familyInvite";

    String WISH_HELP = "wishHelp";


    String APPLY_FRIEND = "apply_friend";

    String STICKER = "sticker";


    String PROP_CARD = "propCard";
    String CP_DIARY_NOTIFY = "cpDiaryNotify";


}
