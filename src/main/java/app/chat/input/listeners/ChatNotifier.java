/*
 * Connects the app to the messaging SDK's custom notifications and custom messages, in both
 * directions. On the sending side, the static helpers build P2P custom messages with attachments,
 * push text and unread settings, and hand them to MsgService.sendMessage. The instance senders
 * build JSON notifications and route each one through sendNotification. On the receiving side,
 * registerObservers subscribes onCustomNotification and onMessageRevoked. onCustomNotification
 * parses the JSON, picks a dispatch key from "action" or "cmd", and turns each case into EventBus
 * events, counter updates or changes to the user data held by UserDataManager. Calls form a loop:
 * one peer sends a "clientCall" state, and the receiver may reply through sendCallState.
 */
package app.chat.input.listeners;

import org.json.JSONException;
import org.json.JSONObject;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AvChatEventBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventAvchatBean;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.EventCustomActionMatchBean;
import com.renverio.renverio.bean.EventFriendStateData;
import com.renverio.renverio.bean.EventGiftData;
import com.renverio.renverio.bean.EventRelationStateData;
import com.renverio.renverio.bean.RelationChangeEvent;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.CustomTransparentFamilyRoom;
import com.renverio.renverio.bean.family.FamilyBanEvent;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.nim.custom.CustomAttachment;
import com.renverio.renverio.nim.custom.CustomAvchatAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyInviteAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;

import app.common.manager.ActivityTracker;
import app.common.manager.NewCountManager;
import app.common.manager.UserDataManager;
import app.common.util.AppUtils;
import app.common.util.EventBus;
import app.common.util.FileLogger;
import app.floatwindow.RoomFloatWindows;
import app.log.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatNotifier {

    /**
     * Passed with the sent message to SendMessageCallback in sendCustomMessage; sendAvChatCall
     * supplies a lambda that receives that IMMessage and posts it to the chat list.
     */
    interface MessageCallback {

        void onMessage(IMMessage message);
    }


    /**
     * Holds no state; the shared instance used by the receiving code comes from getInstance.
     */
    public ChatNotifier() {
    }

    /**
     * The holder is initialized on the first getInstance call, and class initialization runs once,
     * so every caller gets the same INSTANCE.
     */
    private static class SingletonHolder {
        public static final ChatNotifier INSTANCE = new ChatNotifier();

        public static ChatNotifier getInstance() {
            return INSTANCE;
        }
    }


    /**
     * The card name is both the message text and the push text. Push and unread counting are both
     * switched on. No result callback is attached, so a failed send is not reported here.
     */
    public static void sendPropCard(String account, CardConfigBean cardConfig) {
        CustomPropCardAttachment attachment = new CustomPropCardAttachment();
        attachment.setCardInfo(cardConfig);
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, cardConfig.getName(), attachment);
        message.setPushContent(cardConfig.getName());
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        config.enableUnreadCount = true;
        message.setConfig(config);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Only enableUnreadCount is changed, so push keeps the CustomMessageConfig default. The
     * message goes out through sendCustomMessage with the fixed push text and no callback.
     */
    public static void sendFamilyInvite(String account, String familyId, String name, String icon) {
        CustomFamilyInviteAttachment attachment = new CustomFamilyInviteAttachment();
        attachment.setName(name);
        attachment.set_id(familyId);
        attachment.setIcon(icon);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        sendCustomMessage(account, attachment, "[群邀请]", config, null);
    }

    //关系申请
    public static void sendRelationRequest(String account, String relation, String requestId) {
        // The attachment starts in state "wait", and receivers update it later through
        // relation-state notifications. The insert event is posted right after sendMessage without
        // waiting for its result, so the local chat shows the request at once even if the send
        // later fails.
        CustomRelationAttachment attachment = new CustomRelationAttachment();
        attachment.setRelation(relation);
        attachment.set_id(requestId);
        attachment.setState("wait");
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", attachment);
        message.setPushContent("[关系申请]");
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        config.enableUnreadCount = true;
        message.setConfig(config);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
    }

    /**
     * Both observers are registered with true. The method references are created inline and are
     * not kept, so this class holds nothing that could be passed back to unregister them.
     */
    public void registerObservers() {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(this::onCustomNotification, true);
        NIMSDK.getMsgServiceObserve().observeRevokeMessage(this::onMessageRevoked, true);
    }

    /**
     * The whole dispatch runs inside one try, so a missing key, a failed cast or a null user
     * object drops only this notification and logs it.
     */
    public final void onCustomNotification(CustomNotification notification) {
        try {
            String json = notification.getContent();
            LogUtil.log("_________" + json);
            JSONObject jsonParams = new JSONObject(json);
            // optString gives "" when "action" is absent, which triggers the "cmd" fallback. If
            // neither key is present, getString throws and the outer catch ends the handling.
            String action = jsonParams.optString("action");
            if (TextUtils.isEmpty(action)) {
                action = jsonParams.getString("cmd");
            }
            switch (action) {
                case "clientCall"://会话方请求/回应
                    // getInt throws when "state" is missing, so a "clientCall" without a state is
                    // dropped entirely.
                    final int state = jsonParams.getInt("state");
                    // 11 and 15 are the two values that sendCallNotification writes, for accept
                    // true and false. They are handled as an incoming invitation; every other
                    // state is forwarded as an event below.
                    if (state == 11 || state == 15) {
                        // While the app reports having recently been in a room, the caller gets
                        // state 19 back and no incoming-call UI is shown.
                        if (App.getInstance().isRecentlyInRoom()) {
                            ChatNotifier.getInstance().sendCallState(notification.getFromAccount(), 19, null);
                            return;
                        }
                        // optLong returns 0 when the field is absent, and 0 skips the age check.
                        // Only sendCallNotificationAtTime writes this field.
                        long beginCallTime = jsonParams.optLong("beginCallTime");
                        // Dividing by 1000 turns the millisecond server time into seconds, which
                        // matches the seconds value the caller sends. Example: server 1,000,100 s
                        // and begin 1,000,030 s give an age of 70 > 58, so the call is dropped; an
                        // age of 58 is still accepted.
                        long serverTime = UserDataManager.getInstance().getServerTime() / 1000;
                        //服务器的时间和会话的时间差
                        if (beginCallTime > 0 && serverTime - beginCallTime > 58) {
                            //超时了不处理
                            FileLogger.getInstance().log("来电", "消息超时不处理：服务器时间_" + serverTime + " json_" + json + ":" + notification.getFromAccount());
                            return;
                        }
                        // getString("type") throws if "type" is absent; every call sender in this
                        // class writes it, as "match" or "normal".
                        final boolean isMatchCall = TextUtils.equals("match", jsonParams.getString("type"));
                        final boolean acceptImmediately = jsonParams.optBoolean("acceptImmediately", false);
                        //匹配状态下显示悬浮框
                        if (isMatchCall && !acceptImmediately) {
                            RoomFloatWindows.getInstance().showMatchCalling(notification.getFromAccount());
                        } else {
                            App.getInstance().notifyIncomingCall(notification.getFromAccount(), state == 11, isMatchCall, acceptImmediately);
                        }
                        // State 20 is returned to the caller only when ActivityTracker reports a
                        // current activity name. It is sent after the UI step above, whichever
                        // branch ran.
                        if (!TextUtils.isEmpty(ActivityTracker.getInstance().getCurrentActivityName())) {
                            ChatNotifier.getInstance().sendCallState(notification.getFromAccount(), 20, null);
                        }
                    } else {
                        // Subscribers get the sender and the raw state; state 12 additionally
                        // calls App.subscribeMatchEvents after the event is posted.
                        EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_AVCHAT_NOTICE_MSG", new EventAvchatBean(notification.getFromAccount(), state)));
                        if (state == 12) {
                            App.getInstance().subscribeMatchEvents();
                        }
                    }
                    break;
                case "clientGift":
                    UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
                    // A gift whose sender is the current user is ignored. A null user info throws
                    // and is caught by the outer handler. Nothing follows the switch inside the
                    // try, so this return has the same effect as break.
                    if (!notification.getFromAccount().equals(userInfoBean.get_id())) {
                        EventGiftData eventGiftData = new Gson().fromJson(json, EventGiftData.class);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_RECEIVE_GIFT", eventGiftData));
                    }
                    return;
                case "clientFriendState":
                    // The account is always overwritten with the notification's sender, whatever
                    // the JSON contained.
                    EventFriendStateData eventFriendStateData = new Gson().fromJson(json, EventFriendStateData.class);
                    eventFriendStateData.setAccount(notification.getFromAccount());
                    EventBus.getInstance().post(new Event("EVENT_TYPE_RECEIVE_FRIEND", eventFriendStateData));
                    break;
                case "clientRelationState":
                    // Its own try means a failure here is logged through LogUtil only, without the
                    // stack trace the outer catch prints.
                    try {
                        EventRelationStateData eventRelationStateData = new Gson().fromJson(json, EventRelationStateData.class);
                        String messageId = eventRelationStateData.getMessageId();
                        List<String> uuids = new ArrayList<>();
                        uuids.add(messageId);
                        // The original relation message is looked up by the uuid carried in the
                        // payload. The lookup is asynchronous, and RelationStateCallback gets this
                        // notifier and the parsed data to finish the update.
                        NIMSDK.getMsgService().queryMessageListByUuid(uuids).setCallback(new RelationStateCallback(this, eventRelationStateData));
                    } catch (Exception e) {
                        LogUtil.log(e);
                    }
                    break;
                //新动态
                case "newDongtaiNotify":
                    // Ringtone and vibration depend on the user's reminder setting, but the event
                    // below is posted either way.
                    if (UserDataManager.getInstance().getUserSetting().isDongtaiRemind()) {
                        NimEventHandler.getInstance().playDefaultRingtone();
                        NimEventHandler.getInstance().vibrate();
                    }
                    // Subscribers tell these notices apart by the integer code in
                    // EventCustomActionBean; some cases also pass the raw JSON as the bean's
                    // second argument.
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(1)));
                    break;
                //新来访
                case "newVisitor":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(2)));
                    // Apart from the event, this case increments a persistent counter in
                    // NewCountManager.
                    NewCountManager.getInstance().incrementNewVisitor();
                    break;
                //新粉丝
                case "newFans":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(3)));
                    break;
                //粉丝变化
                case "fansChange":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(7, json)));
                    // The value is cast to Double, so jsonToMap must return numbers as Double; a
                    // missing "newCount" throws on unboxing and is caught. Example: 3.0 rounds to
                    // 3, and that replaces the fans count rather than adding to it.
                    int newFansNum = (int) Math.round((Double) AppUtils.jsonToMap(App.getGson(), json).get("newCount"));
                    NewCountManager.getInstance().setNewFansCount(newFansNum);
                    break;
                //金币变化
                case "coinChanged":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(4, json)));
                    break;
                //豆变化
                case "beanChanged":
                    // The Object is cast to Double and unboxed, so a missing "bean" throws and the
                    // case is dropped. Example: 12.6 is stored as 13 by the rounding below.
                    double bean1 = (double) AppUtils.jsonToMap(App.getGson(), json).get("bean");
                    UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
                    // The bean value is saved only when a user is loaded, and
                    // EVENT_TYPE_UPDATE_USER_INFO follows only after a successful save.
                    if (userInfo != null) {
                        userInfo.setBean((int) Math.round(bean1));
                        UserDataManager.getInstance().saveUserInfo(userInfo);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
                    }
                    break;
                //VIP变化
                case "vipChanged":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(5, json)));
                    break;
                //匹配
                case "matched":
                    EventCustomActionMatchBean matchBean = new Gson().fromJson(notification.getContent(), EventCustomActionMatchBean.class);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NOTICE_MATCH", matchBean));
                    break;
                //被举报
                case "beReport":
                    break;
                case "uploadLog":
                    //日志上传
                    FileLogger.getInstance().backupCurrentUserLog();
                    break;
                case "redbagRainResult":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(9, json)));
                    break;
                case "onBan":
                    // "banType" and "reason" are read with getString, so a payload lacking either
                    // one is dropped whole. "endTs" defaults to 0 when missing.
                    JSONObject jsonParams2 = new JSONObject(json);
                    String banType = jsonParams2.getString("banType");
                    int endTs = jsonParams2.optInt("endTs");
                    String reason = jsonParams2.getString("reason");
                    // A missing ban record is created and attached to the user info first, so the
                    // setters in the branches below always have an object to write into.
                    UserBanDataBean banData = UserDataManager.getInstance().getUserInfo().getBanData();
                    if (banData == null) {
                        banData = new UserBanDataBean();
                        UserDataManager.getInstance().getUserInfo().setBanData(banData);
                    }
                    if (TextUtils.equals(banType, "roomChat")) {//房间聊天
                        banData.setRoomChatendTs(endTs);
                        banData.setRoomChatreason(reason);

                    } else if (TextUtils.equals(banType, "roomSeat")) {//房间上麦
                        banData.setRoomSeatendTs(endTs);
                        banData.setRoomSeatreason(reason);
                        // Besides storing the seat ban, this branch posts the reason so that
                        // listeners can react.
                        EventBus.getInstance().post(new Event("EVENT_TYPE_BAN_SEAT", reason));
                    } else if (TextUtils.equals(banType, "strangerMsg")) {//单聊聊天
                        banData.setStrangerMsgendTs(endTs);
                        banData.setStrangerMsgreason(reason);
                        // tipType defaults to 0, and only a positive value posts
                        // EVENT_TYPE_BAN_CHAT; the tip type is stored either way.
                        int tipType = jsonParams2.optInt("tipType");
                        banData.setBanTipType(tipType);
                        if (tipType > 0) {
                            EventBus.getInstance().post(new Event("EVENT_TYPE_BAN_CHAT"));
                        }

                    } else if (TextUtils.equals(banType, "strangerMsg")) {
                        banData.setStrangerMsgendTs(endTs);
                        banData.setStrangerMsgreason(reason);

                    } else if (TextUtils.equals(banType, "room")) {//开房间
                        // A room ban stores nothing in banData. It posts the reason only when
                        // endTs is positive, so endTs 0 produces no event.
                        if (endTs > 0) {
                            EventBus.getInstance().post(new Event("EVENT_TYPE_BAN_ROOM", reason));
                        }

                    } else if (TextUtils.equals(banType, "dongtai")) {//发表动态
                        // A dongtai ban both stores the end time and reason and posts the reason.
                        banData.setDongtaiendTs(endTs);
                        banData.setDongtaireason(reason);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_BAN_TREND", reason));
                    }
                    break;
                case "newGroupRequest":
                    //刷新群邀请
                    EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_FAMILY_REQUEST", notification.getSessionId()));
                    break;
                case "onGroupBan":
                    FamilyBanEvent event = new Gson().fromJson(json, FamilyBanEvent.class);
                    // The family id comes from the notification's session id, not from the JSON
                    // body.
                    event.setFamilyId(notification.getSessionId());
                    EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_FAMILY_BAN", event));
                    break;
                case "relationChanged":
                    RelationChangeEvent changeEvent = new Gson().fromJson(json, RelationChangeEvent.class);
                    // User info is reloaded only when the relation is "rcp". subscribe() is called
                    // with no handlers, so the result and any error are not observed here.
                    if (TextUtils.equals(changeEvent.getRelation(), "rcp")) {
                        UserDataManager.getInstance().loadUserInfo().subscribe();
                    }
                    break;
                case "kickOutRoom":
                    // A missing reason becomes "", so the kick event is still posted.
                    String message = new JSONObject(json).optString("reason", "");
                    EventBus.getInstance().post(new Event("EVENT_TYPE_KICK_ROOM", message));
                    break;
                case "deletePlaylistMusic":
                    // A missing "_id" gives "", and the delete event is still posted with it.
                    String musicId = new JSONObject(json).optString("_id", "");
                    EventBus.getInstance().post(new Event("EVENT_TYPE_DELETE_PLAY_MUSIC", musicId));
                    break;
                //打赏推送
                case "rewards":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_GAIN_ITEM", json));
                    break;
                case "getNewTitle":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_GET_NEW_TITLE", json));
                    //新增称号计数
                    NewCountManager.getInstance().incrementNewTitle();
                    break;
                case "tvState":
                    // sendTvState writes "state" as a string. Only "1" maps to true; any other
                    // value maps to false.
                    String tvState = jsonParams.getString("state");
                    EventBus.getInstance().post(new Event("EVENT_TYPE_CHAT_INVITE_TV_STATE", TextUtils.equals(tvState, "1")));
                    break;
                case "xingzuoOpenNotify":
                    EventBus.getInstance().post(new Event("EVENT_TYPE_LUCKY_ZODIAC_OPEN"));
                    break;
                case "wishOpenNotify":
                    WishResultBean wishResultBean = new Gson().fromJson(json, WishResultBean.class);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_WISH_NOTIFY", wishResultBean));
                    break;
                case "openGameInGroup":
                    // Without a group session id the payload is ignored. With one, the id is
                    // copied into the room as its group id before posting.
                    String sessionId = notification.getSessionId();
                    if (!TextUtils.isEmpty(sessionId)) {
                        CustomTransparentFamilyRoom familyRoom = App.getGson().fromJson(json, CustomTransparentFamilyRoom.class);
                        familyRoom.setGroupId(sessionId);
                        EventBus.getInstance().post(new Event("EVENT_TYPE_FAMILY_OPEN_GAME", familyRoom));
                    }
                    break;

            }
        } catch (Exception e) {
            // Any failure in the cases above ends up here: the stack trace is printed and the
            // error is logged, and nothing is sent back to the peer.
            e.printStackTrace();
            LogUtil.log(e);

        }
    }

    /**
     * Matches sendCallNotification except for two things: the type is always "normal" and push is
     * off. It adds beginCallTime, which the receiver compares in seconds against the server time,
     * so the value must be server seconds for the 58-second cutoff to mean anything.
     */
    public void sendCallNotificationAtTime(String account, boolean accept, long beginCallTime, RequestCallback<Void> callback) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(account);
            notification.setSessionType(SessionTypeEnum.P2P);
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("action", "clientCall");
            // accept true gives 11 and false gives 15, the two values the receiver treats as an
            // invitation.
            jsonParams.put("state", accept ? 11 : 15);
            jsonParams.put("type", "normal");
            jsonParams.put("beginCallTime", beginCallTime);//发起会话时间戳 服务器时间
            notification.setContent(jsonParams.toString());
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);
            sendNotification(notification, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the state as a non-match ("normal") call.
     */
    public void sendCallState(String toAccid, int state, RequestCallback<Void> callback) {
        sendCallStateWithMatch(toAccid, state, false, callback);
    }

    /**
     * Any state integer may be sent. No beginCallTime is written, so on receipt states 11 and 15
     * skip the timeout check, and other states go straight to the event bus.
     */
    public void sendCallStateWithMatch(String toAccid, int state, boolean isMatch, RequestCallback<Void> callback) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(toAccid);
            notification.setSessionType(SessionTypeEnum.P2P);
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("action", "clientCall");
            jsonParams.put("state", state);
            jsonParams.put("type", isMatch ? "match" : "normal");
            notification.setContent(jsonParams.toString());
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);
            sendNotification(notification, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * This is the invitation the receiver's 11/15 branch handles. acceptImmediately decides
     * whether a match call there opens the incoming-call screen instead of the floating window.
     */
    public void sendCallNotification(String toAccid, boolean accept, boolean isMatch, boolean acceptImmediately, RequestCallback<Void> callback) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(toAccid);
            notification.setSessionType(SessionTypeEnum.P2P);
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("action", "clientCall");
            jsonParams.put("state", accept ? 11 : 15);
            jsonParams.put("type", isMatch ? "match" : "normal");
            jsonParams.put("acceptImmediately", acceptImmediately);
            notification.setContent(jsonParams.toString());
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            // System push is on only for non-match calls, so a match invite reaches only a client
            // that receives the notification itself.
            config.enablePush = !isMatch;
            config.enablePushNick = false;
            notification.setConfig(config);
            // The push text uses the sender's nickname and says 语音 when accept is true and 视频
            // otherwise. Only JSONException is caught, so a null user info here propagates to the
            // caller.
            notification.setApnsText(String.format("%s邀请你进行%s通话", UserDataManager.getInstance().getUserInfo().getNickname(), accept ? "语音" : "视频"));
            sendNotification(notification, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Addressed to a Team session rather than P2P. The receiving "openGameInGroup" case uses that
     * session id as the group id.
     */
    public void sendFamilyRoom(String account, CustomTransparentFamilyRoom customTransparentFamilyRoom) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(account);
            notification.setSessionType(SessionTypeEnum.Team);
            // The whole bean is serialized as the content, so the dispatch key the receiver needs
            // has to be a field of that bean.
            notification.setContent(new Gson().toJson(customTransparentFamilyRoom));
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The gift bean is the entire payload; the receiver's "clientGift" case parses it back into
     * EventGiftData and ignores gifts whose sender is itself.
     */
    public void sendGift(String account, EventGiftData eventGiftData) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(account);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setContent(new Gson().toJson(eventGiftData));
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike sendRelationState, this sender leaves send-to-online-only at its SDK default.
     */
    public void sendFriendState(String account, EventFriendStateData eventRelationStateData) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(account);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setContent(new Gson().toJson(eventRelationStateData));
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setSendToOnlineUserOnly(false) asks the SDK to keep the notification for a receiver who is
     * offline, so relation updates are not lost.
     */
    public void sendRelationState(String account, EventRelationStateData eventRelationStateData) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(account);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setContent(new Gson().toJson(eventRelationStateData));
            notification.setSendToOnlineUserOnly(false);
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also stored for offline receivers. It is the only JSON-bean sender here that passes a
     * caller-supplied callback through.
     */
    public void sendAvChatEvent(String account, AvChatEventBean avChatEventBean, RequestCallback<Void> callback) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(account);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setContent(new Gson().toJson(avChatEventBean));
            notification.setSendToOnlineUserOnly(false);
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);
            sendNotification(notification, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送小电视状态
     */

    public void sendTvState(String account, String state) {
        try {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(account);
            notification.setSessionType(SessionTypeEnum.P2P);
            Map<String, String> map = new ArrayMap<>();
            map.put("action", "tvState");
            map.put("state", state);
            notification.setContent(new Gson().toJson(map));
            notification.setSendToOnlineUserOnly(true);
            CustomNotificationConfig config = new CustomNotificationConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            config.enablePushNick = false;
            notification.setConfig(config);
            sendNotification(notification, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every instance sender funnels through here, and the callback given by the caller, which may
     * be null, is attached to the send request.
     */
    public final void sendNotification(CustomNotification notification, RequestCallback<Void> callback) {
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(callback);
    }

    /**
     * Push is always off. States 0 and 2 also turn off unread counting, while other states keep
     * the default.
     */
    public static void sendAvChatCall(String account, String type, int state, long duration) {
        CustomAvchatAttachment attachment = new CustomAvchatAttachment();
        attachment.setType(type);
        attachment.setState(state);
        attachment.setDuration(duration);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;
        if (state == 0 || state == 2) {
            config.enableUnreadCount = false;
        }
        // 发送自定义消息类型
        sendCustomMessage(account, attachment, type.equals("audio") ? "[语音电话]" : type.equals("video") ? "[视频电话]" : "自定义消息", config, message -> {
            // 插入消息
            EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        });
    }

    /**
     * A non-null config goes to the builder overload that takes it; otherwise the SDK defaults
     * apply. Message text is always empty.
     */
    public static void sendCustomMessage(String account, CustomAttachment attachment, String pushContent, CustomMessageConfig config, MessageCallback callback) {
        IMMessage message = null;
        if (config != null) {
            message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", attachment, config);
        } else {
            message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", attachment);
        }
        // Push text is set only when non-empty, so null or "" leaves the SDK's own push text in
        // place.
        if (!TextUtils.isEmpty(pushContent)) {
            message.setPushContent(pushContent);
        }
        // SendMessageCallback receives both the optional callback and the message, so the callback
        // can be handed the sent message.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new SendMessageCallback(callback, message));
    }

    /**
     * Returns the holder's single instance and creates it on the first call.
     */
    public static ChatNotifier getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * A notification or message that is null is ignored. The revoke event goes out first; if the
     * revoked message is the audio now playing, playback stops; then MessageHelper handles the
     * revoke with the account that revoked it.
     */
    public final void onMessageRevoked(RevokeMsgNotification revokeMsgNotification) {
        if (revokeMsgNotification != null && revokeMsgNotification.getMessage() != null) {
            EventBus.getInstance().post(new Event<IMMessage>("EVENT_TYPE_CHAT_REVOKE_MESSAGE", revokeMsgNotification.getMessage()));
            IMMessage audioMessage = MessageAudioControl.getInstance().getPlayingAudio();
            if (revokeMsgNotification.getMessage().isTheSame(audioMessage)) {
                MessageAudioControl.getInstance().stopAudio();
            }
            MessageHelper.getInstance().onRevokeMessage(revokeMsgNotification.getMessage(), revokeMsgNotification.getRevokeAccount());
        }
    }


}
