/*
 * Builds and carries chat-room messages. messageType holds one of the MSG_TYPE_* codes, and each
 * static create* factory fills a fresh instance with the payload for that type. Most factories put
 * the payload in text; some use content, ext, giftInfo, users or emojiId instead. Sender and
 * mentioned-user data are stored as plain maps made by buildSender, and getUserInfo and getAtInfo
 * turn them back into RoomUserInfoBean through a Gson round trip. isChatListMessage then filters
 * built or received messages by type, and genEncryption hashes the red-packet payload.
 */
package com.renverio.renverio.bean;

import app.util.crypto.Md5Util;
import room.model.LuckyNumMessage;
import room.model.MediaLinkInfo;
import app.common.manager.UserDataManager;

import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间消息实体
 */
public class RoomMsgBean implements Serializable {

    /**
     * These values are written to messageType. They are not contiguous: 13 is declared before 12,
     * and 10, 11, 18, 19 and 26 are skipped. Code that branches on them must list each value
     * rather than rely on ranges.
     */
    public static final int MSG_TYPE_TEXT                   = 1;
    public static final int MSG_TYPE_GIFT                   = 2;
    public static final int MSG_TYPE_FOLLOW                 = 3;
    public static final int MSG_TYPE_BIG_EMOJI              = 4;
    public static final int MSG_TYPE_AUCTION_RESULT         = 5;
    public static final int MSG_TYPE_RED_PACKET             = 6;
    public static final int MSG_TYPE_RED_PACKET_RECEIPT     = 7;
    public static final int MSG_TYPE_RED_PACKET_FINISH      = 8;
    public static final int MSG_TYPE_RED_PACKET_RAIN_START  = 9;
    public static final int MSG_TYPE_ROOM_GIFT              = 13;
    public static final int MSG_TYPE_RED_PACKET_RAIN_RESULT = 12;
    public static final int MSG_TYPE_LOTTERY_RESULT         = 14;
    public static final int MSG_TYPE_GIFT_PROPS             = 15;
    public static final int MSG_TYPE_WISH_BUY               = 16;
    public static final int MSG_TYPE_LUCKY_ZODIAC_BUY       = 17;
    public static final int MSG_TYPE_DICE_REJECT_PUNISH     = 20;
    public static final int MSG_TYPE_DICE_ACCEPT_PUNISH     = 21;
    public static final int MSG_TYPE_RANDOM_DICE            = 22;
    public static final int MSG_TYPE_RANDOM_CYCLES          = 23;
    public static final int MSG_TYPE_IMAGE                  = 24;
    public static final int MSG_TYPE_EGG                    = 25;
    public static final int MSG_TYPE_JOIN_TIP               = 27;
    public static final int MSG_TYPE_IYATO_CONFESSION       = 108;
    public static final int MSG_TYPE_EFFECT_NOTIFY          = 109;
    public static final int MSG_TYPE_LIAO_TA                = 110;

    /**
     * Codes in the 100 range sit beside the low codes. Of them, isChatListMessage admits only
     * MSG_TYPE_NOTICE.
     */
    public static final int MSG_TYPE_NOTICE        = 100;
    public static final int MSG_TYPE_REVOKE        = 101;
    public static final int MSG_TYPE_SPEAKING_USERS        = 102;

    /**
     * Set only by createLocalLuckyMunMsg, whose text holds a Gson-serialized LuckyNumMessage.
     */
    public static final int MSG_TYPE_LOCAL_LUCKY_NUM       = 201;

    /**
     * 仅本地使用，标记一个特殊的提示消息类型
     */
    public static final int MSG_TYPE_LOCAL_SYSTEM_TIPS = 200;
    /**
     * createLocalBigEmojiMsg uses this instead of MSG_TYPE_BIG_EMOJI (4), so the same emoji
     * payload can be told apart by type alone.
     */
    public static final int MSG_TYPE_LOCAL_BIG_EMOJI = 111;///< 房间单人大表情消息的占位

    public String messageId;
    public int messageType;
    public String fromAccount;
    public long msgTime;
    public String content;
    /**
     * Set only by createRedPacketMsg, to the MD5 from genEncryption; every other factory leaves it
     * null.
     */
    public String encryption;
    public String text;
    public String emojiId;
    public String redPacketId;
    public String roomId;
    /**
     * userInfo and atInfo hold the maps built by buildSender, not RoomUserInfoBean objects.
     * getUserInfo and getAtInfo convert them again on each read.
     */
    public Map<String, Object> userInfo;
    public Map<String, Object> atInfo;
    public List<RoomUserInfoBean> users;
    public ChatGiftBean giftInfo;
    /**
     * Holds JSON for egg results and lottery winners, and the decimal time for rain-start
     * messages.
     */
    public String ext; // 扩展字段
    /**
     * Boxed so that an absent value stays null; isFollow() and isPrivate() read null as false.
     */
    public Boolean isFollow;
    public Boolean isPrivate;

    ////////////////////////用于记录本地图片的属性
    public String localImagePath;///< 本地图片路径
    public int imageWidth;///< 图片的宽
    public int imageHeight;///< 图片的高

    public String tip;///< 提示文字

    /**
     * Integer division truncates, so a server time of 12345 becomes 12. Every factory below starts
     * from this constructor, so each built message already carries a time, which setMsgTime can
     * overwrite.
     */
    public RoomMsgBean() {
        msgTime = UserDataManager.getInstance().getServerTime() / 1000L;
    }

    /**
     * @param text       消息内容
     * @param sender     发送者信息
     * @param controller 受影响者信息
     */
    public static RoomMsgBean createTextMsg(String text, RoomUserInfoBean sender, RoomUserInfoBean controller) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_TEXT);
        // buildSender calls getters on sender with no null check, so sender must be non-null here
        // and in every factory that calls it.
        bean.setUserInfo(buildSender(sender));
        bean.setText(text);
        // With no controller, atInfo stays null, and getAtInfo then returns null.
        if (controller != null) {
            bean.setAtInfo(buildSender(controller));
        }
        return bean;
    }

    /**
     * @param content    红包参数
     * @param sender     发送者
     * @param roomId     房间id
     */
    public static RoomMsgBean createRedPacketMsg(RedPacketBean content, RoomUserInfoBean sender, String roomId) {
        RoomMsgBean bean = new RoomMsgBean();
        // The payload is serialized once and reused, so the text that is sent and the string
        // hashed into encryption are identical.
        String con = App.getGson().toJson(content);
        bean.setMessageType(MSG_TYPE_RED_PACKET);
        bean.setText(con);
        bean.setUserInfo(buildSender(sender));
        // Example: type 6, text {"a":1}, sender id u1 and room r2 hash the string 6_{"a":1}_u1_r2.
        bean.setEncryption(genEncryption(MSG_TYPE_RED_PACKET, con, sender.get_id(), roomId));
        return bean;
    }

    /**
     *
     * @param imagePath 图片地址
     * @param imageWidth 图片宽
     * @param imageHeight 图片高
     */
    public static RoomMsgBean createPictureMsg(String imagePath, int imageWidth, int imageHeight,
                                               RoomUserInfoBean sender) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_IMAGE);
        bean.setUserInfo(buildSender(sender));
        bean.setImageWidth(imageWidth);
        bean.setImageHeight(imageHeight);
        // The path goes into text, not localImagePath. Width and height travel as separate int
        // fields.
        bean.setText(imagePath);
        return bean;
    }

    /**
     * @param content 消息内容
     */
    public static RoomMsgBean createRedPacketReceiptMsg(String content, String redPacketId) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_RED_PACKET_RECEIPT);
        // No sender map is attached, so getUserInfo returns null for this type.
        bean.setText(content);
        bean.setRedPacketId(redPacketId);
        return bean;
    }

    /**
     * 红包雨开始
     * @param content 消息内容
     * @param redPacketId 红包id
     * @param time 写入扩展字段的数值
     */
    public static RoomMsgBean createRedPacketRainStartMsg(String content, String redPacketId, int time) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_RED_PACKET_RAIN_START);
        bean.setText(content);
        bean.setRedPacketId(redPacketId);
        // time is stored as a decimal string in ext; for example, 10 becomes "10". text and
        // redPacketId are kept in their own fields.
        bean.setExt(String.valueOf(time));
        return bean;
    }

    /**
     * @param nickname 昵称
     * @param redPacketId 红包id
     * @param time   领取时长
     */
    public static RoomMsgBean createRedPacketFinishMsg(String nickname, String redPacketId, int time) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_RED_PACKET_FINISH);
        // The three values go into text as a JSON object of strings; for example, time 30 is
        // written as "30". HashMap does not fix key order, so the order of keys in the JSON may
        // vary. No sender map is set.
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickname);
        map.put("redPacketId", redPacketId);
        map.put("time", String.valueOf(time));
        bean.setText(App.getGson().toJson(map));
        return bean;
    }

    public static RoomMsgBean createRoomGiftMsg(GiftBean gift, int count, RoomUserInfoBean sender) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_ROOM_GIFT);
        bean.setUserInfo(buildSender(sender));
        // Copies the gift through ChatGiftBean's constructor and sets the count. Unlike
        // createGiftMsg, no receiver is recorded.
        ChatGiftBean giftInfo = new ChatGiftBean(gift);
        giftInfo.setCount(count);
        bean.setGiftInfo(giftInfo);
        return bean;
    }

    /**
     * 关注消息
     * @param sender 发送者
     */
    public static RoomMsgBean createFollowMsg(RoomUserInfoBean sender) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_FOLLOW);
        bean.setUserInfo(buildSender(sender));
        // The text is a fixed string; only the sender changes between follow messages.
        bean.setText("谢谢你的陪伴，关注我，常联系吧");
        return bean;
    }

    /**
     * @param receiver 礼物接收者
     * @param receiverId 礼物接收者ID
     */
    public static RoomMsgBean createGiftMsg(GiftBean gift, int count, String receiver, RoomUserInfoBean sender, String receiverId) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_GIFT);
        bean.setUserInfo(buildSender(sender));
        ChatGiftBean giftInfo = new ChatGiftBean(gift);
        giftInfo.setCount(count);
        // Receiver name and receiver id are set separately, so either can be null on its own.
        giftInfo.setReceiver(receiver);
        giftInfo.setReceiverId(receiverId);
        bean.setGiftInfo(giftInfo);
        return bean;
    }

    /**
     * @param receiver 私聊对象
     */
    public static RoomMsgBean createPrivateMsg(String text, RoomUserInfoBean sender, RoomUserInfoBean receiver) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_TEXT);
        bean.setUserInfo(buildSender(sender));
        // Private text reuses MSG_TYPE_TEXT; isPrivate and atInfo mark the difference. receiver
        // must be non-null, since buildSender is called on it.
        bean.setPrivate(true);
        bean.setAtInfo(buildSender(receiver));
        bean.setText(text);
        return bean;
    }

    /**
     * 红包雨中奖结果
     * @param result {@link RainResult}
     * */
    public static RoomMsgBean createRedPacketRainResultMsg(RainResult result) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_RED_PACKET_RAIN_RESULT);
        // The whole RainResult, winners included, becomes JSON in text. No sender is attached.
        msg.setText(App.getGson().toJson(result));

        return msg;
    }

    /**
     * 房间内道具礼物
     * @param giftInfo 礼物信息
     * @param count 数量
     * @param receiver 接收者
     * @param sender 发送者
     * @param receiverId 接收者id
     *  */
    public static RoomMsgBean createPropsGiftMsg(CardConfigBean giftInfo, int count, String receiver, RoomUserInfoBean sender, String receiverId) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_GIFT_PROPS);
        bean.setUserInfo(buildSender(sender));
        // Starts from an empty ChatGiftBean and copies only the image from the card config. The
        // other gift fields stay at their defaults.
        ChatGiftBean giftBean = new ChatGiftBean();
        giftBean.setImg(giftInfo.getImg());
        giftBean.setCount(count);
        giftBean.setReceiver(receiver);
        giftBean.setReceiverId(receiverId);
        bean.setGiftInfo(giftBean);
        return bean;
    }

    /**
     * 购买心愿单
     * @param wishId 心愿单id
     * @param sender 发送者
     * */
    public static RoomMsgBean createWishBuyMsg(int wishId, RoomUserInfoBean sender) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_WISH_BUY);
        bean.setUserInfo(buildSender(sender));
        // wishId is sent as decimal text; for example, 42 becomes "42".
        bean.setText(String.valueOf(wishId));
        return bean;
    }

    /**
     * 购买生肖单
     * @param doorType 门票类型
     * @param sender 发送者
     * */
    public static RoomMsgBean createRalneDexBuyMsg(int doorType, RoomUserInfoBean sender) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMessageType(MSG_TYPE_LUCKY_ZODIAC_BUY);
        bean.setUserInfo(buildSender(sender));
        // doorType is sent as decimal text, in the same way as createWishBuyMsg.
        bean.setText(String.valueOf(doorType));
        return bean;
    }

    /**
     * 回应邀请消息
     * @param inviteId 邀请id
     * */
    public static RoomMsgBean createInviteReplyMsg(String inviteId) {
        RoomMsgBean msg = new RoomMsgBean();

        // Type 11 has no MSG_TYPE_ constant in this class. The invite id goes in content rather
        // than text.
        msg.setMessageType(11);
        msg.setContent(inviteId);

        return msg;
    }

    /**
     * 邀请麦位用户
     * @param roomId 房间号
     * @param list 被邀请的用户数据
     * */
    public static RoomMsgBean createInviteLoveMsg(String roomId, List<RoomUserInfoBean> list) {
        RoomMsgBean msg = new RoomMsgBean();

        // Type 10 also has no constant. users holds the list as passed, and roomId is set
        // alongside it.
        msg.setMessageType(10);
        msg.setRoomId(roomId);
        msg.setUsers(list);

        return msg;
    }

    /**
     * 砸蛋结果
     * @param result 砸蛋结果
     * @param sender 发送者
     */
    public static RoomMsgBean createEggMsg(GoldenEggResult result, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_EGG);
        msg.setUserInfo(buildSender(sender));
        // The egg result is serialized into ext, and text stays null.
        msg.setExt(App.getGson().toJson(result));

        return msg;
    }

    /**
     * 触发拍卖确定
     * @param content 内容
     * @param sender 发送者
     */
    public static RoomMsgBean createAuctionResultMsg(String content, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_AUCTION_RESULT);
        msg.setText(content);
        msg.setUserInfo(buildSender(sender));

        return msg;
    }

    /**
     * 触发摇色子结束
     * @param text 内容
     * @param sender 发送者
     */
    public static RoomMsgBean createRandomDice(int text, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_RANDOM_DICE);
        // The dice outcome travels as decimal text, and the sender goes into userInfo.
        msg.setText(String.valueOf(text));
        msg.setUserInfo(buildSender(sender));

        return msg;
    }

    /**
     * 触发轮流转结束
     * @param text 内容
     * @param sender 发送者
     */
    public static RoomMsgBean createRandomCycles(int text, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_RANDOM_CYCLES);
        msg.setText(String.valueOf(text));
        msg.setUserInfo(buildSender(sender));

        return msg;
    }

    /**
     * 触发摇色子拒绝
     * @param text 内容
     * @param sender 发送者
     */
    public static RoomMsgBean createDiceRejectPunish(String text, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_DICE_REJECT_PUNISH);
        msg.setText(text);
        msg.setUserInfo(buildSender(sender));

        return msg;
    }

    /**
     * 触发摇色子接受
     * @param gift 礼物信息
     * @param sender 发送者
     */
    public static RoomMsgBean createDiceAcceptPunish(ChatGiftBean gift, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_DICE_ACCEPT_PUNISH);
        msg.setUserInfo(buildSender(sender));
        // The caller's ChatGiftBean is stored as given, not copied, so later changes to it show up
        // in this message.
        msg.setGiftInfo(gift);

        return msg;
    }

    /**
     * 触发上麦通知
     * @param content 内容
     */
    public static RoomMsgBean createMountMsg(String content, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_JOIN_TIP);
        msg.setText(content);
        msg.setUserInfo(buildSender(sender));

        return msg;
    }

    /**
     * 触发翻大表情
     * @param content 内容
     */
    public static RoomMsgBean createBigEmojiMsg(String content, String emojiId, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_BIG_EMOJI);
        msg.setText(content);
        msg.setEmojiId(emojiId);
        msg.setUserInfo(buildSender(sender));

        return msg;
    }

    /**
     * 翻大表情 仅用在本地占位消息 (根据消息类型为这个本地消息占位)
     */
    public static RoomMsgBean createLocalBigEmojiMsg(String content, int emojiId, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        // Uses local type 111 instead of MSG_TYPE_BIG_EMOJI. It converts the int emoji id to text
        // to match the String field; for example, 7 becomes "7".
        msg.setMessageType(MSG_TYPE_LOCAL_BIG_EMOJI);
        msg.setText(content);
        msg.setEmojiId(String.valueOf(emojiId));
        msg.setUserInfo(buildSender(sender));

        return msg;
    }

    /**
     * 特效通知消息
     */
    public static RoomMsgBean createEffectNotify(String content, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_EFFECT_NOTIFY);
        msg.setUserInfo(buildSender(sender));
        msg.setText(content);

        return msg;
    }

    /**
     * 撩一下
     */
    public static RoomMsgBean createLiaoTaMsg(RoomCmdLiaoTaBean bean) {
        RoomMsgBean msg = new RoomMsgBean();
        msg.setMessageType(MSG_TYPE_LIAO_TA);
        // getSender() is passed to buildSender, so the LiaoTa bean must carry a sender. The whole
        // bean, sender included, is also serialized into content.
        msg.setUserInfo(buildSender(bean.getSender()));
        msg.setContent(new Gson().toJson(bean));
        return msg;
    }

    public static RoomMsgBean createNoticeMsg(String content, RoomUserInfoBean sender) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_NOTICE);
        msg.setUserInfo(buildSender(sender));
        msg.setText(content);

        return msg;
    }

    /**
     * 撤回消息
     */
    public static RoomMsgBean createRevokeMsg(String content) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_REVOKE);
        // Only text is set; no sender map is attached.
        msg.setText(content);

        return msg;
    }

    public static RoomMsgBean createSystemTips(MediaLinkInfo tip) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_LOCAL_SYSTEM_TIPS);
        // The MediaLinkInfo is serialized into text. With type 200, isChatListMessage returns
        // false for this message.
        msg.setText(App.getGson().toJson(tip));

        return msg;
    }

    /**
     * 生成消息内容加密
     */
    public static String genEncryption(int msgType, String content, String userId, String roomId) {
        // Fields are joined in a fixed order (type, content, userId, roomId) with "_" between
        // them. Java concatenation renders null as "null", so (6, "x", null, "r1") hashes
        // "6_x_null_r1". Changing the order or the separator changes every hash.
        return Md5Util.md5OfString(msgType + "_" + content + "_" + userId + "_" + roomId);
    }

    /**
     * 抽奖结果消息
     */
    public static RoomMsgBean createLotteryResultMsg(String content, List<RoomUserInfoBean> users) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_LOTTERY_RESULT);
        msg.setText(content);
        // The winners list is serialized into ext, while the content goes in text.
        msg.setExt(App.getGson().toJson(users));

        return msg;
    }

    /**
     * 构建幸运号公屏消息
     * @param tip 幸运号信息
     * */
    public static RoomMsgBean createLocalLuckyMunMsg(LuckyNumMessage tip) {
        RoomMsgBean msg = new RoomMsgBean();

        msg.setMessageType(MSG_TYPE_LOCAL_LUCKY_NUM);
        msg.setText(App.getGson().toJson(tip));

        return msg;
    }

    /**
     * 是否是显示在聊天列表里的消息
     */
    public static boolean isChatListMessage(RoomMsgBean bean) {
        // Exactly 16 types are accepted. Receipts, rain start and rain results, room gifts,
        // lottery results, join tips, revokes, confession, effect, LiaoTa and all local types
        // return false; for example, a createRevokeMsg result (101) gives false. A null bean
        // throws NullPointerException.
        int type = bean.getMessageType();
        return type == MSG_TYPE_TEXT
                || type == MSG_TYPE_NOTICE
                || type == MSG_TYPE_FOLLOW
                || type == MSG_TYPE_GIFT
                || type == MSG_TYPE_DICE_REJECT_PUNISH
                || type == MSG_TYPE_DICE_ACCEPT_PUNISH
                || type == MSG_TYPE_AUCTION_RESULT
                || type == MSG_TYPE_RED_PACKET
                || type == MSG_TYPE_RED_PACKET_FINISH
                || type == MSG_TYPE_RANDOM_DICE
                || type == MSG_TYPE_RANDOM_CYCLES
                || type == MSG_TYPE_IMAGE
                || type == MSG_TYPE_EGG
                || type == MSG_TYPE_GIFT_PROPS
                || type == MSG_TYPE_WISH_BUY
                || type == MSG_TYPE_LUCKY_ZODIAC_BUY;
    }

    /**
     * 构建发送者数据
     */
    public static Map<String, Object> buildSender(RoomUserInfoBean user) {
        // Builds a new HashMap on each call, holding 16 values from user. The roomAdmin value is
        // stored under the key "manager". These keys become the JSON names that getUserInfo later
        // reads back.
        Map<String, Object> sender = new HashMap<>();
        sender.put("_id", user.get_id());
        sender.put("head", user.getHead());
        sender.put("vip", user.getVip());
        sender.put("headFrame", user.getHeadFrame());
        sender.put("sex", user.getSex());
        sender.put("consumeValue", user.getConsumeValue());
        sender.put("consumeLevel", user.getConsumeLevel());
        sender.put("heartValue", user.getHeartValue());
        sender.put("heartLevel", user.getHeartLevel());
        sender.put("contribution", user.getContribution());
        sender.put("contributionLevel", user.getContributionLevel());
        sender.put("nickname", user.getNickname());
        sender.put("level", user.getLevel());
        sender.put("manager", user.getRoomAdmin());
        sender.put("titles", user.getTitles());
        sender.put("title", user.getTitle());
        return sender;
    }

    public String getContent() {
        return content;
    }

    public RoomMsgBean setContent(String content) {
        this.content = content;
        return this;
    }

    public RoomMsgBean setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public String getRoomId() {
        return roomId;
    }

    public RoomMsgBean setEncryption(String encryption) {
        this.encryption = encryption;
        return this;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public RoomMsgBean setUsers(List<RoomUserInfoBean> users) {
        this.users = users;
        return this;
    }

    public List<RoomUserInfoBean> getUsers() {
        return users;
    }

    public boolean isFollow() {
        // A null value, as left when JSON lacks the field, reads as false.
        return isFollow != null ? isFollow : false;
    }

    public RoomMsgBean setFollow(boolean follow) {
        isFollow = follow;
        return this;
    }

    public RoomMsgBean setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public RoomMsgBean setMsgTime(long msgTime) {
        this.msgTime = msgTime;
        return this;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public RoomMsgBean setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
        return this;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RoomMsgBean setEmojiId(String emojiId) {
        this.emojiId = emojiId;
        return this;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public RoomMsgBean setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    public ChatGiftBean getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(ChatGiftBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public boolean isPrivate() {
        return isPrivate != null ? isPrivate : false;
    }

    public void setPrivate(boolean value) {
        isPrivate = value;
    }


    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public RoomUserInfoBean getUserInfo() {
        // Converts the map to JSON and back on every call. Each call therefore returns a new
        // RoomUserInfoBean, and edits to it do not reach userInfo. A null map gives the JSON
        // "null" and so a null result. Values held as Object are re-typed according to
        // RoomUserInfoBean's fields when parsed back.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(userInfo), RoomUserInfoBean.class);
    }

    public void setUserInfo(Map<String, Object> userInfo) {
        this.userInfo = userInfo;
    }

    public RoomUserInfoBean getAtInfo() {
        // Uses the same round trip as getUserInfo. Returns null when no mention or private
        // receiver was set.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(atInfo), RoomUserInfoBean.class);
    }

    public void setAtInfo(Map<String, Object> atInfo) {
        this.atInfo = atInfo;
    }


    /**
     * Payload of createRedPacketRainResultMsg; it is serialized into text together with its list
     * of winners.
     */
    public static class RainResult {
        public List<RainResultUser> users;
        public String nickname;
        public String redPacketId;

        public List<RainResultUser> getUsers() {
            return users;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRedPacketId() {
            return redPacketId;
        }

        public RainResult setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public RainResult setRedPacketId(String redPacketId) {
            this.redPacketId = redPacketId;
            return this;
        }

        public RainResult setUsers(List<RainResultUser> users) {
            this.users = users;
            return this;
        }
    }

    public static class RainResultUser {
        public String _id;
        public String nickname;
        /**
         * The coin amount is stored in a field named getCoin. Gson uses field names by default, so
         * that name is also the JSON key; getCoin() and setCoin are its accessors.
         */
        public int getCoin;

        public RainResultUser set_id(String _id) {
            this._id = _id;
            return this;
        }

        public RainResultUser setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public int getCoin() {
            return getCoin;
        }

        public RainResultUser setCoin(int getCoin) {
            this.getCoin = getCoin;
            return this;
        }

        public String getNickname() {
            return nickname;
        }

        public String get_id() {
            return _id;
        }
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }
}
