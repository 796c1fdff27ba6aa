/*
 * Static helpers that send room commands through RoomRepository.sendUserMsg. Each method builds a
 * HashMap whose integer command field tells the receiver how to read the rest, adds the payload
 * fields, and passes the map with a target id to the repository's shared instance. Structured
 * payloads such as user lists, user info and gifts are first serialized to JSON strings, so they
 * travel as string values nested inside the command map.
 */
package app.room.socket;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomCommandSender {
    /**
     * Sends command 10 addressed to socketId. The user list is serialized to a JSON array string
     * under users, and roomId is carried as a plain field.
     */
    public static void sendUsersUpdate(String roomId, List<RoomUserInfoBean> userInfoBeans, String socketId) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(socketId);
        notification.setSessionType(SessionTypeEnum.P2P);
        Map<String, Object> abnormalCmd = new HashMap<>();
        abnormalCmd.put("command", 10);
        abnormalCmd.put("users", new Gson().toJson(userInfoBeans));
        abnormalCmd.put("roomId", roomId);
        RoomRepository.getInstance().sendUserMsg(socketId, abnormalCmd);
    }

    /**
     * Command 16 carries only the integer type besides the command code.
     */
    public static void sendCommandType(String roomId, int type) {
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("command", 16);
        cmd.put("type", type);
        RoomRepository.getInstance().sendUserMsg(roomId, cmd);
    }

    /**
     * Copies a fixed subset of user fields into a map, putting getRoomAdmin under the manager key.
     * Fields not listed here are not sent by sendUserInfo.
     */
    public static Map<String, Object> toUserInfoMap(RoomUserInfoBean userInfo) {
        Map<String, Object> ret = new HashMap<>();
        ret.put("_id", userInfo.get_id());
        ret.put("head", userInfo.getHead());
        ret.put("vip", userInfo.getVip());
        ret.put("headFrame", userInfo.getHeadFrame());
        ret.put("sex", userInfo.getSex());
        ret.put("consumeValue", userInfo.getConsumeValue());
        ret.put("consumeLevel", userInfo.getConsumeLevel());
        ret.put("heartValue", userInfo.getHeartValue());
        ret.put("heartLevel", userInfo.getHeartLevel());
        ret.put("contribution", userInfo.getContribution());
        ret.put("contributionLevel", userInfo.getContributionLevel());
        ret.put("nickname", userInfo.getNickname());
        ret.put("level", userInfo.getLevel());
        ret.put("manager", userInfo.getRoomAdmin());
        ret.put("titles", userInfo.getTitles());
        return ret;
    }

    public static void sendTargetUser(String roomId, String targetUserName, String targetUserId) {
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("command", 20);
        cmd.put("targetUserName", targetUserName);
        cmd.put("targetUid", targetUserId);
        RoomRepository.getInstance().sendUserMsg(roomId, cmd);
    }

    /**
     * The userId argument is sent under folderId, both here and in sendPlayMusic. Command 17
     * carries musicId, while command 15 carries playMusicId.
     */
    public static void sendMusicId(String roomId, String musicId, String userId) {
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("command", 17);
        cmd.put("musicId", musicId);
        cmd.put("folderId", userId);
        RoomRepository.getInstance().sendUserMsg(roomId, cmd);
    }

    public static void sendPlayMusic(String roomId, String musicId, String userId) {
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("command", 15);
        cmd.put("playMusicId", musicId);
        cmd.put("folderId", userId);
        RoomRepository.getInstance().sendUserMsg(roomId, cmd);
    }

    public static void sendContent(String roomId, String content) {
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("command", 11);
        cmd.put("content", content);
        RoomRepository.getInstance().sendUserMsg(roomId, cmd);
    }

    public static void sendSimpleCommand(String roomId) {
        Map<String, Object> cmd = new HashMap<>();
        cmd.put("command", 14);
        RoomRepository.getInstance().sendUserMsg(roomId, cmd);
    }

    /**
     * The message is addressed to roomId, while openRoomId goes in the id field and accIds goes in
     * the roomId field. As a result, the payload's roomId differs from the routing target.
     */
    public static void sendUserInfo(String roomId, String openRoomId, String accIds, RoomUserInfoBean userInfoBean) {
        Map<String, Object> userInfo = new HashMap<>();
        userInfo.put("command", 12);
        userInfo.put("id", openRoomId);
        userInfo.put("roomId", accIds);
        userInfo.put("userInfo", App.getGson().toJson(toUserInfoMap(userInfoBean)));
        RoomRepository.getInstance().sendUserMsg(roomId, userInfo);
    }

    /**
     * Wraps the gift in a ChatGiftBean with the count and the receiver's name and id, then sends
     * it with command 21 as a JSON string under content.
     */
    public static void sendGift(String roomId, GiftBean giftBean, int giftCount, String userName, String userId) {
        ChatGiftBean chatGiftBean = new ChatGiftBean(giftBean);
        chatGiftBean.setCount(giftCount);
        chatGiftBean.setReceiver(userName);
        chatGiftBean.setReceiverId(userId);
        Map<String, Object> giftMsg = new HashMap<>();
        giftMsg.put("command", 21);
        giftMsg.put("content", App.getGson().toJson(chatGiftBean));
        RoomRepository.getInstance().sendUserMsg(roomId, giftMsg);
    }
}
