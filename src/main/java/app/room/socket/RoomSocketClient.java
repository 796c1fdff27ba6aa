/*
 * Runs one chat room's WebSocket session. It opens the socket with OkHttp, using a URL built from
 * the room id and the stored token. Each room action becomes a map or bean with a "cmd" field,
 * which sendRaw turns into JSON and writes on the io scheduler. Requests that expect a reply store
 * a ValueCallback in a field for that reply type, or in a map keyed by user id for user state; a
 * new request replaces the stored callback. Network-restore events and a 2-second delayed retry
 * both call connect. Every subscription goes into one CompositeDisposable that destroy releases,
 * and configure has to set the room id before connect builds its URL.
 */
package app.room.socket;

import io.reactivex.schedulers.Schedulers;
import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.config.ServerConfig;
import app.common.util.EventBus;
import app.common.util.FileLogger;
import app.log.util.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.AccompanyGiftLog;
import com.renverio.renverio.bean.room.CheckCompanionResponse;
import com.renverio.renverio.bean.room.RoomAuctionQueueList;
import com.renverio.renverio.bean.room.RoomCmdBaseBean;
import com.renverio.renverio.bean.room.RoomCmdBlackUsersBean;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.bean.room.RoomCmdShutUpUsersBean;
import com.renverio.renverio.bean.room.RoomCmdUserMsgBean;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryStatisticsBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RoomSocketClient {
    /**
     * Built once in the constructor and reused by every connect call, so the ping and retry
     * settings apply to each new socket it opens.
     */
    public final OkHttpClient client;
    /**
     * Holds the network-event subscription, each queued send, the reconnect task and main-thread
     * tasks. Once destroy disposes it, RxJava's CompositeDisposable disposes anything added later
     * straight away.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public WebSocket webSocket;
    public String roomId;
    /**
     * Read as a gate in several places: connect and the network-restore handler act only while it
     * is false, and sendRaw writes only while it is true. destroy sets it to false, and no method
     * in this class sets it to true.
     */
    public boolean closed;
    public boolean isHost;
    /**
     * Holds at most one pending delayed reconnect. startReconnect checks it so retries do not
     * stack, and cancelReconnect disposes it.
     */
    public Disposable reconnectTask;
    public ValueCallback<Boolean> boolCallback;
    /**
     * Each reply type has a single slot. The matching request method overwrites it, so only the
     * latest caller of that request is kept.
     */
    public ValueCallback<RoomCmdOnlineUsersBean> onlineUsersCallback;
    public ValueCallback<RoomCmdShutUpUsersBean> shutUpUsersCallback;
    public ValueCallback<RoomCmdBlackUsersBean> blackUsersCallback;
    public ValueCallback<RoomCmdOnlineUsersBean> waitSeatQueueCallback;
    public ValueCallback<RoomAuctionQueueList> auctionQueueCallback;
    public ValueCallback<RoomDiceHistoryScoreBean> dicePkLogsCallback;
    public ValueCallback<RoomDiceHistoryStatisticsBean> diceTotalScoreCallback;
    public ValueCallback<RoomDiceCallRecordBean> diceCallHistoryCallback;
    public ValueCallback<ResponseBean> createGiftCallback;
    public ValueCallback<AccompanyGiftList> companionGiftsCallback;
    public ValueCallback<AccompanyGiftLog> companionGiftLogsCallback;

    public ValueCallback<CheckCompanionResponse> checkCompanionCallback;

    /**
     * Keyed by user id, so requests for different users can be pending at once, while a second
     * request for the same user replaces the first callback.
     */
    public Map<String, ValueCallback<RoomCmdGetUserStateBean>> userStateCallbacks = new HashMap<>();
    public RoomSocketClient.SocketListener listener;
    public WebSocketListener connectListener = new RoomSocketListener(this);
    public RoomSocketClient.SocketListener messageListener = new RoomCommandListener(this);
    /**
     * Incremented by each delayed retry that reaches connect; no method in this class resets it.
     */
    public int reconnectCount = 0;

    public RoomSocketClient() {
        // Registers this instance with the RoomRepository singleton; leaveRoom later clears that
        // registration by passing null.
        RoomRepository.getInstance().setCallback(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        // OkHttp pings every 30 seconds on each socket built from this client and fails the socket
        // when pongs stop coming back, which is how a dead connection shows up.
        builder.pingInterval(30L, TimeUnit.SECONDS);
        this.client = builder.build();
        // Subscribing in the constructor means a network-restore event can call connect before
        // configure has set roomId.
        this.subscribeNetworkEvents();
    }

    public final void subscribeNetworkEvents() {
        //订阅网络恢复事件，重新发起连接
        this.disposables.add(EventBus.getInstance().getEvents(Event.class).filter((event) -> {
            return TextUtils.equals(event.getType(), "EVENT_TYPE_NETWORK_BROADCAST");
        }).subscribe((event) -> {
            // The event data is unboxed as the network-available flag; a false value leaves
            // everything as it is.
            boolean available = (Boolean)event.getData();
            if (!this.closed && available) {
                // Cancelling first keeps a pending 2-second retry from opening a second socket
                // right after this one.
                this.cancelReconnect();
                this.connect();
            }

        }));
    }

    /**
     * Call this before connect, because buildSocketUrl and startReconnect both read roomId. It
     * returns this so calls can be chained.
     */
    public RoomSocketClient configure(String roomId, boolean isHost) {
        this.roomId = roomId;
        this.isHost = isHost;
        return this;
    }

    public void reconnect() {
        this.connect();
    }

    public void closeRoom() {
        // destroy is passed as the send callback, so the socket closes only after the closeRoom
        // frame has been attempted. sendRaw runs the callback even when nothing could be sent.
        this.sendRaw(new RoomCmdBaseBean("closeRoom"), this::destroy);
    }

    public void leaveRoom() {
        RoomCmdBaseBean bean = new RoomCmdBaseBean("leaveRoom");
        bean.setRoomid(this.roomId);
        this.send(bean);
        // The registration is cleared right after the leave command is queued; the frame itself is
        // still written later on an io thread.
        RoomRepository.getInstance().setCallback(null);
    }

    public void leaveSeat() {
        HashMap map = new HashMap();
        map.put("cmd", "leaveSeat");
        this.send(map);
    }

    public void forceLeaveSeat(String pos, String uid, boolean isNotify) {
        HashMap map = new HashMap();
        map.put("cmd", "forceLeaveSeat");
        map.put("pos", pos);
        map.put("userid", uid);
        if (isNotify) {
            // The reason key is added only when the user is to be told, so a silent removal sends
            // just cmd, pos and userid.
            map.put("reason", "您已被请下麦位");
        }

        this.send(map);
    }

    public void blackUser(String uid, int timeout) {
        HashMap map = new HashMap();
        map.put("cmd", "blackUser");
        map.put("black", timeout);
        map.put("userid", uid);
        this.send(map);
    }

    public void forceLeaveRoom(String uid) {
        HashMap map = new HashMap();
        map.put("cmd", "forceLeaveRoom");
        map.put("userid", uid);
        this.send(map);
    }

    public void setManager(String userid, boolean allow) {
        HashMap map = new HashMap();
        map.put("cmd", "setManager");
        // The flag goes out as the number 1 or 0, not as a JSON boolean.
        map.put("manager", allow ? 1 : 0);
        map.put("userid", userid);
        this.send(map);
    }

    public void shutUpUser(String uid, int timeout) {
        HashMap map = new HashMap();
        map.put("cmd", "shutupUser");
        map.put("shutUpExpireAt", timeout);
        map.put("userid", uid);
        this.send(map);
    }

    public void joinWaitSeatQueue() {
        HashMap map = new HashMap();
        map.put("cmd", "joinWaitSeatQueue");
        this.send(map);
    }

    /**
     * Starts paging at page 1 with 100 users per page and shares one list and one id set across
     * all pages. The callback receives the merged list, without repeated ids, once paging stops.
     */
    public void requestAllUsers(ValueCallback<List<RoomUserInfoBean>> action) {
        List<RoomUserInfoBean> list = new ArrayList<>();
        Set<String> idSet = new HashSet<>();
        this.fetchUsersPage(1, 100, list, idSet, () -> {
            if (action != null) {
                action.accept(list);
            }
        });
    }

    public void requestOnlineUsers(int page, int pageSize, ValueCallback<RoomCmdOnlineUsersBean> callback) {
        RoomCmdOnlineUsersBean bean = new RoomCmdOnlineUsersBean();
        bean.setRoomid(this.roomId);
        bean.setPage(page);
        bean.setPageSize(pageSize);
        this.send(bean);
        // The callback is stored after send. fetchUsersPage also uses this slot, so a separate
        // call made while paging is running takes over its reply.
        this.onlineUsersCallback = callback;
    }

    public void requestShutUpUsers(ValueCallback<RoomCmdShutUpUsersBean> callback) {
        RoomCmdShutUpUsersBean bean = new RoomCmdShutUpUsersBean();
        bean.setRoomid(this.roomId);
        this.send(bean);
        this.shutUpUsersCallback = callback;
    }

    public void requestBlackUsers(ValueCallback<RoomCmdBlackUsersBean> callback) {
        RoomCmdBlackUsersBean bean = new RoomCmdBlackUsersBean();
        bean.setRoomid(this.roomId);
        this.send(bean);
        this.blackUsersCallback = callback;
    }

    public void requestWaitSeatQueue(ValueCallback<RoomCmdOnlineUsersBean> callback) {
        HashMap map = new HashMap();
        map.put("cmd", "usersInWaitSeatQueue");
        this.send(map);
        this.waitSeatQueueCallback = callback;
    }

    public void clearWaitSeatQueue() {
        HashMap map = new HashMap();
        map.put("cmd", "clearWaitSeatQueue");
        this.send(map);
    }

    public void removeFromWaitSeatQueue(String uid) {
        HashMap map = new HashMap();
        map.put("cmd", "removeFromWaitSeatQueue");
        map.put("userid", uid);
        this.send(map);
    }

    public void requestUserState(String uid, List<String> keys, ValueCallback<RoomCmdGetUserStateBean> callback) {
        RoomCmdGetUserStateBean bean = new RoomCmdGetUserStateBean();
        bean.setRoomid(this.roomId);
        bean.setUserid(uid);
        bean.setKeys(keys);
        this.send(bean);
        // A second request for the same uid before the reply arrives replaces the earlier
        // callback.
        this.userStateCallbacks.put(uid, callback);
    }

    public void sendUserMsg(String uid, Object msgBody) {
        RoomCmdUserMsgBean bean = new RoomCmdUserMsgBean();
        bean.setMsgBody(msgBody);
        bean.setUserid(uid);
        this.send(bean);
    }

    public void sendRoomMsg(RoomMsgBean msg, ActionCallback callback) {
        RoomCmdMsgBean bean = new RoomCmdMsgBean();
        bean.setRoomid(this.roomId);
        bean.setMsgBody(msg);
        // Goes through sendRaw so the callback runs once the write attempt ends, whether or not
        // the frame was sent.
        this.sendRaw(bean, callback);
    }

    /**
     * The caller's id, name, lists and sender map are put under the liaota command as given, with
     * no checks.
     */
    public void sendLiaota(String id, String name, List<String> userids, List<Map<String, String>> users, Map<String, Object> sender) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "liaota");
        map.put("_id", id);
        map.put("name", name);
        map.put("userids", userids);
        map.put("users", users);
        map.put("sender", sender);
        this.send(map);
    }

    /**
     * The command name comes from the caller, so different queue queries all share this one reply
     * slot.
     */
    public void requestAuctionQueue(ValueCallback<RoomAuctionQueueList> callback, String cmd) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", cmd);
        this.send(map);
        this.auctionQueueCallback = callback;
    }

    public void requestDicePkLogs(ValueCallback<RoomDiceHistoryScoreBean> callback) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "dicePkLogs");
        this.send(map);
        this.dicePkLogsCallback = callback;
    }

    public void requestDiceTotalScore(ValueCallback<RoomDiceHistoryStatisticsBean> callback) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "diceUserTotalScore");
        this.send(map);
        this.diceTotalScoreCallback = callback;
    }

    public void requestDiceCallHistory(ValueCallback<RoomDiceCallRecordBean> callback) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "getDiceCallHistory");
        this.send(map);
        this.diceCallHistoryCallback = callback;
    }

    /**
     * Sends the whole RoomInfo as upObjSetting settings and does not touch AppPrefs, unlike
     * applyRoomSettings.
     */
    public void updateRoomInfo(RoomInfo info) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "upObjSetting");
        map.put("settings", info);
        this.send(map);
    }

    public void applyRoomSettings(RoomInfo info) {
        // Non-null type and title are cached in AppPrefs before sending, so the local values
        // change even when the socket is down and nothing goes out.
        if (info.getType() != null) {
            AppPrefs.getInstance().setRoomType(info.getType());
        }

        if (info.getTitle() != null) {
            AppPrefs.getInstance().setRoomTitle(info.getTitle());
        }

        HashMap map = new HashMap();
        map.put("cmd", "updateRoomSetting");
        map.put("settings", info);
        this.send(map);
    }

    public void updateDiceSetting(RoomDiceSetting setting) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "updateRoomSetting");
        // Nests the setting one level down, giving {cmd: updateRoomSetting, settings:
        // {diceSetting: setting}}.
        ArrayMap settings = new ArrayMap();
        settings.put("diceSetting", setting);
        map.put("settings", settings);
        this.send(map);
    }

    public void setDicePunish(RoomDicePunishSetting punishSetting) {
        // Starts from a new RoomDiceSetting that carries only the punish part, then reuses the
        // nesting in updateDiceSetting.
        RoomDiceSetting setting = new RoomDiceSetting();
        setting.setDicePunish(punishSetting);
        this.updateDiceSetting(setting);
    }

    public void autoTakeSeat(boolean enabled) {
        this.updateObjSetting("autoTakeSeat", enabled);
    }

    public void sendMusicInfo(RoomPlayMusicInfo info) {
        // The info is turned into a JSON string first, so musicInfo reaches the server as a string
        // that holds JSON, not as a nested object; sendRankUsers does the same with the user list.
        this.updateObjSetting("musicInfo", new Gson().toJson(info));
    }

    public void updateRoomPassword(String password, String type) {
        HashMap map = new HashMap();
        map.put("cmd", "updateRoomSetting");
        HashMap settings = new HashMap();
        settings.put("password", password);
        // The type argument travels under the key hidden, next to the password.
        settings.put("hidden", type);
        map.put("settings", settings);
        this.send(map);
    }

    public void sendRankUsers(List<BasicUserInfoBean> users) {
        this.updateObjSetting("rankUsers", (new Gson()).toJson(users));
    }

    public void makeSentence(String sentence) {
        this.updateObjSetting("makeSentence", sentence);
    }

    public void luckyNumber(String number) {
        this.updateObjSetting("luckyNumber", number);
    }

    /**
     * Shared by several setters and sends one key per message. For example, autoTakeSeat(true)
     * sends {cmd: upObjSetting, settings: {autoTakeSeat: true}}.
     */
    public void updateObjSetting(String key, Object obj) {
        Map map = new ArrayMap();
        map.put("cmd", "upObjSetting");
        Map settings = new ArrayMap();
        settings.put(key, obj);
        map.put("settings", settings);
        this.send(map);
    }

    public void runLottery(boolean allUsers, int count) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "runLottery");
        // true sends userRange allUsers and false sends seatUsers, with count passed through
        // unchanged.
        map.put("userRange", allUsers ? "allUsers" : "seatUsers");
        map.put("count", count);
        this.send(map);
    }

    public void extendMarryCountdown() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "extendMarryCountdown");
        this.send(map);
    }

    public void goNextStage4Marry() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "goNextStage4Marry");
        this.send(map);
    }

    public void goNextStage4Singing() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "goNextStage4Singing");
        this.send(map);
    }

    public void extendAuctionCountdown() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "extendAuctionCountdown");
        this.send(map);
    }

    public void joinBlindDateQueue() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "joinBlindDateQueue");
        this.send(map);
    }

    public void leaveBlindDateQueue() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "leaveBlindDateQueue");
        this.send(map);
    }

    public void setBed(String bedId) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "setBed");
        map.put("bedId", bedId);
        this.send(map);
    }

    public void blindDateLightDecision(String uid, int light, String pos, int stage) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "blindDateLightDecision");
        map.put("userid", uid);
        map.put("roomid", this.roomId);
        map.put("pos", pos);
        map.put("light", light);
        map.put("stage", stage);
        this.send(map);
    }

    public void auctionBidding(String auctionId, int addCount) {
        ArrayMap map = new ArrayMap();
        map.put("auctionId", auctionId);
        map.put("addCount", addCount);
        map.put("cmd", "auctionBidding");
        this.send(map);
    }

    public void endAuction(String auctionId) {
        ArrayMap map = new ArrayMap();
        map.put("auctionId", auctionId);
        map.put("cmd", "endAuction");
        this.send(map);
    }

    public void choiceMyLove(String heUid) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "choiceMyLove");
        map.put("heUid", heUid);
        this.send(map);
    }

    public void randomValue(String gameType) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "randomValue");
        map.put("gameType", gameType);
        this.send(map);
    }

    public void joinAuctionQueue(String content, String giftId, String magicItemId) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "joinAuctionQueue");
        map.put("content", content);
        map.put("giftId", giftId);
        map.put("magicItemId", magicItemId);
        this.send(map);
    }

    public void leaveAuctionQueue(String uid) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "leaveAuctionQueue");
        map.put("userid", uid);
        this.send(map);
    }

    public void changeBackground(String roomType, String imgName) {
        HashMap map = new HashMap();
        map.put("cmd", "changeBgImg");
        map.put("roomType", roomType);
        map.put("imgName", imgName);
        this.send(map);
    }

    public void setReady(boolean ready) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "isReady");
        // The ready state is sent as the string "1" or "0", not as a boolean.
        map.put("ready", ready ? "1" : "0");
        this.send(map);
    }

    public void createRoom(String userId) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "createRoom");
        map.put("userid", userId);
        this.send(map);
    }

    public void createSpyGameRoom(String descMethod, String descOrder) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "createGameRoom");
        map.put("gameType", "spyGame");
        map.put("descMethod", descMethod);
        map.put("descOrder", descOrder);
        this.send(map);
    }

    public void fetchSponsors() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "getSponsors");
        this.send(map);
    }

    public void multiOpenDice(List<String> list, String fightType) {
        // A null or empty target list sends nothing.
        if (list != null && !list.isEmpty()) {
            ArrayMap map = new ArrayMap();
            map.put("cmd", "multiOpenDice");
            map.put("targetUids", list);
            map.put("fightType", fightType);
            this.send(map);
        }
    }

    public void requestOpenDice(String targetUid, String fightType) {
        // Skips the request when the target is the current user, comparing against the id from
        // UserDataManager.
        if (!TextUtils.equals(targetUid, UserDataManager.getInstance().getUserInfo().get_id())) {
            ArrayMap map = new ArrayMap();
            map.put("cmd", "requestOpenDice");
            map.put("targetUid", targetUid);
            map.put("fightType", fightType);
            this.send(map);
        }
    }

    public void createWolfGameRoom() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "createGameRoom");
        map.put("gameType", "wolfGame");
        this.send(map);
    }

    public void createDrawGameRoom(String drawMode, int drawDuration, int hardLevel) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "createGameRoom");
        map.put("gameType", "drawGame");
        map.put("drawMode", drawMode);
        map.put("drawDuration", drawDuration);
        map.put("hardLevel", hardLevel);
        this.send(map);
    }

    public void reShakeDice() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "reShakeDice");
        this.send(map);
    }

    public void commitScore(int score) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "commitScore");
        map.put("score", score);
        this.send(map);
    }

    public void imageAuth(long expireAt, String uid) {
        HashMap map = new HashMap();
        map.put("cmd", "imageAuth");
        map.put("userid", uid);
        map.put("imgAuthExpireAt", expireAt);
        this.send(map);
    }

    public void startAuction(String userid, String content, String giftId, String magicItemId) {
        ArrayMap map = new ArrayMap();
        map.put("userid", userid);
        map.put("roomid", this.roomId);
        map.put("content", content);
        map.put("giftId", giftId);
        map.put("magicItemId", magicItemId);
        map.put("cmd", "startAuction");
        this.send(map);
    }

    public void startDice() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "startDice");
        this.send(map);
    }

    public void callPoint(int point, int count, boolean isPure, Boolean reverse, String jump2Uid) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "callPoint");
        map.put("point", point);
        map.put("count", count);
        map.put("isPure", isPure);
        // reverse is a boxed Boolean and jump2Uid a String; both are put into the map as given,
        // null included.
        map.put("reverse", reverse);
        map.put("jump2Uid", jump2Uid);
        this.send(map);
    }

    public void handleOpenDiceRequest(String decide) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "handleOpenDiceRequest");
        map.put("decide", decide);
        this.send(map);
    }

    public void push2Seat(String pos, String uid) {
        HashMap map = new HashMap();
        map.put("cmd", "push2Seat");
        map.put("pos", pos);
        map.put("userid", uid);
        this.send(map);
    }

    public void push2SeatFromWait(String uid) {
        HashMap map = new HashMap();
        map.put("cmd", "push2SeatFromWait");
        map.put("userid", uid);
        this.send(map);
    }

    public void muteUser(String pos, String state, String userid) {
        HashMap map = new HashMap();
        map.put("cmd", "muteUser");
        map.put("pos", pos);
        map.put("state", state);
        map.put("userid", userid);
        this.send(map);
    }

    public void controlMic(String pos, String userid, String state) {
        HashMap map = new HashMap();
        map.put("cmd", "micControl");
        map.put("pos", pos);
        map.put("userid", userid);
        map.put("state", state);
        this.send(map);
    }

    public void joinSingerQueue() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "joinSingerQueue");
        this.send(map);
    }

    public void leaveSingerQueue() {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "leaveSingerQueue");
        this.send(map);
    }

    public void blindDateNextStep(String uid) {
        ArrayMap map = new ArrayMap();
        map.put("cmd", "blindDateNextStep");
        map.put("roomid", this.roomId);
        map.put("userid", uid);
        this.send(map);
    }

    public void takeSeat(String pos) {
        HashMap map = new HashMap();
        map.put("cmd", "takeASeat");
        map.put("pos", pos);
        this.send(map);
    }

    public void lockSeat(String pos, String lock) {
        HashMap map = new HashMap();
        map.put("cmd", "lockSeat");
        map.put("pos", pos);
        map.put("lock", lock);
        this.send(map);
    }

    public void sendRaw(Object data, ActionCallback callback) {
        // Writes only when a socket exists and closed is true. Otherwise it logs and runs the
        // callback at once on the caller's thread.
        if (this.webSocket != null && this.closed) {
            // Serializing, logging and writing happen on an io thread. With no observeOn, the
            // subscriber, and so the callback, also runs on that io thread.
            this.disposables.add(Observable.just(data).subscribeOn(Schedulers.io()).map((payload) -> {
                // Checked again because the socket or the flag can change between scheduling and
                // running on the io thread.
                if (this.webSocket != null && this.closed) {
                    String json = App.getGson().toJson(payload);
                    // Each outgoing frame is written to the file log, tagged with the room id,
                    // before it is sent.
                    FileLogger.getInstance().log(String.format("%s(%s:发送)", "RoomSocket", this.roomId), json);
                    this.webSocket.send(json);
                    return true;
                } else {
                    return false;
                }
            }).subscribe((sent) -> {
                if (!sent) {
                    LogUtil.d("RoomSocket", "失去连接，发送失败");
                }

                // The callback runs whether the frame was sent or not, so it marks the end of the
                // attempt, not success.
                if (callback != null) {
                    callback.run();
                }

            }));
        } else {
            LogUtil.d("RoomSocket", "失去连接，发送失败");
            if (callback != null) {
                callback.run();
            }
        }

    }

    public void send(Object obj) {
        // Fire-and-forget form with no completion callback; failures show up only in the log.
        this.sendRaw(obj, null);
    }

    public final void connect() {
        // Does nothing while closed is true.
        if (!this.closed) {
            if (this.webSocket != null) {
                // Closes any existing socket with the normal 1000 code before opening the next
                // one.
                this.webSocket.close(1000, "");
            }

            // connectListener receives the new socket's open, message, close and failure events
            // from OkHttp.
            this.client.newWebSocket(this.buildSocketUrl(), this.connectListener);
        }
    }

    /**
     * Builds the chat room WebSocket request with the current token.
     */
    public final Request buildSocketUrl() {
        String token = AppPrefs.getInstance()
                .getToken();
        // For example, roomId r1 and token t produce baseUrl + "/v1/chatroom?roomid=r1&token=t".
        // Both values are inserted as they are.
        String url = String.format("%s/v1/chatroom?roomid=%s&token=%s", ServerConfig.baseUrl, this.roomId, token);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        return builder.build();
    }

    public final void startReconnect() {
        // Only one delayed retry waits at a time; calls made while one is pending are ignored.
        if (this.reconnectTask == null || this.reconnectTask.isDisposed()) {
            FileLogger.getInstance()
                    .log(String.format("%s(%s)", "RoomSocket",
                            this.roomId), "onFailure..重连..");
            // Waits 2 seconds, then counts the retry and connects, unless roomId is empty. Errors
            // go to LogUtil.e.
            this.reconnectTask = Observable.just("")
                    .delay(2L, TimeUnit.SECONDS).subscribe((next) -> {
                        LogUtil.d("RoomSocket", "重试：" + this.roomId);
                        if (!TextUtils.isEmpty(this.roomId)) {
                            ++this.reconnectCount;
                            this.connect();
                        }
                    }, LogUtil::e);
            // Added to the shared composite so destroy also disposes a retry that is still
            // waiting.
            this.disposables.add(this.reconnectTask);
        }

    }

    public final void cancelReconnect() {
        if (this.reconnectTask != null && !this.reconnectTask.isDisposed()) {
            this.reconnectTask.dispose();
        }

    }

    public void destroy() {
        if (this.webSocket != null) {
            this.webSocket.close(1000, "");
        }

        // Detaches the listener before the disposables go, so it receives no more events from this
        // client.
        this.setListener(null);
        this.closed = false;
        this.cancelReconnect();
        // Done last. After this, sends or tasks added to the composite are disposed as soon as
        // they are added.
        this.disposables.dispose();
        LogUtil.d("RoomSocket", "RoomWebSocket:destroy");
    }

    public final void fetchUsersPage(final int pageNumber, final int pageSize, final List<RoomUserInfoBean> result,
                                final Set<String> ids, final ActionCallback onFinish) {
        // Each page reuses requestOnlineUsers and its single callback slot, so the pages are
        // requested one after another, never in parallel.
        requestOnlineUsers(pageNumber, pageSize, bean -> {
            List<RoomUserInfoBean> beans = bean.getList();
            //去重
            for (RoomUserInfoBean userInfoBean : beans) {
                // Ids already seen on earlier pages are skipped, so a user who shifts between
                // pages during paging is counted once.
                if (!ids.contains(userInfoBean.get_id())) {
                    ids.add(userInfoBean.get_id());
                    result.add(userInfoBean);
                }
            }
            Integer totalCount = bean.getTotalCount();
            // Paging stops once the deduplicated count reaches the server's totalCount or a page
            // comes back empty. A duplicate across pages means one more page is fetched to make
            // up the count.
            if (!beans.isEmpty() && result.size() < totalCount) {
                // Example: with totalCount 150 and pageSize 100, page 1 adds 100 users and 100 <
                // 150, so page 2 is requested; it adds 50, the result reaches 150 and onFinish
                // runs.
                fetchUsersPage(pageNumber + 1, pageSize, result, ids, onFinish);
            } else {
                onFinish.run();
            }
        });
    }

    /**
     * observeOn posts the task to the Android main thread. The subscription joins the composite,
     * so a task that has not run yet when destroy is called is dropped.
     */
    public final void runOnIoThread(Runnable task) {
        disposables.add(Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run)
        );
    }

    /**
     * Receives room events as an action name plus a raw data string. setListener installs it and
     * destroy clears it.
     */
    public interface SocketListener {
        void onEvent(String action, String data);
    }

    public RoomSocketClient setListener(SocketListener listener) {
        this.listener = listener;
        return this;
    }

    public void createCompanionGift(String giftId, int time, int counts, String title, ValueCallback<ResponseBean> gifts) {
        // The callback is stored before sending, unlike the request methods above. time goes out
        // as seconds and counts as total.
        this.createGiftCallback = gifts;
        ArrayMap map = new ArrayMap();
        map.put("cmd", "createCompanionGift");
        map.put("giftId", giftId);
        map.put("seconds", time);
        map.put("total", counts);
        map.put("message", title);
        this.send(map);
    }

    public void getCompanionGifts(int page, int pageSize, ValueCallback<AccompanyGiftList> gifts) {
        // Only one page request is tracked; requesting another page before the reply arrives
        // replaces this callback.
        this.companionGiftsCallback = gifts;
        ArrayMap map = new ArrayMap();
        map.put("cmd", "getCompanionGifts");
        map.put("page", page);
        map.put("pageSize", pageSize);
        this.send(map);
    }


    public void checkCompanionGift(String aid, ValueCallback<CheckCompanionResponse> check) {
        this.checkCompanionCallback = check;
        ArrayMap map = new ArrayMap();
        map.put("cmd", "checkCompanionGift");
        // The aid argument is sent under the _id key.
        map.put("_id", aid);
        this.send(map);
    }

    public void getCompanionGiftLogs(int page, int pageSize, String ssid, ValueCallback<AccompanyGiftLog> gifts) {
        this.companionGiftLogsCallback = gifts;
        ArrayMap map = new ArrayMap();
        map.put("cmd", "getCompanionGiftLogs");
        map.put("page", page);
        map.put("pageSize", pageSize);
        // Here _id carries ssid, while checkCompanionGift uses _id for its aid argument.
        map.put("_id", ssid);
        this.send(map);
    }

}
