/*
 * Acts as the shared access point for room data and commands, kept as one process-wide instance.
 * HTTP endpoints from RoomApi are wrapped as Rx streams, and live-room commands are forwarded to a
 * RoomSocketClient set through setCallback. Most Observable endpoints run the request on the io
 * scheduler, pass the body through ResponseChecker and deliver on the Android main thread; the
 * Single endpoints rely on RxTransformers instead. Forwarding methods do nothing while no socket
 * client is set, so their ValueCallbacks are then never invoked. The instance also holds per-room
 * state (a seat cache keyed by user id, a lazily built user-info cache, and a sync timestamp
 * stamped by startSyncTimer), which clearSeats, clearUserInfoCache and resetLastSyncTime reset.
 */
package app.room.socket;

import androidx.collection.LruCache;

import app.callback.ValueCallback;
import app.config.StoragePaths;
import app.chat.input.listeners.ChatNotifier;
import app.common.manager.AppPrefs;
import app.net.api.RoomApi;
import app.network.retrofit.ResponseChecker;
import app.network.retrofit.RxTransformers;
import ui.toast.ToastUtils;
import app.common.util.FileUtils2;
import app.cloud.storage.CosStorageManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import okhttp3.Request;
import okhttp3.Response;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AgoraTokenBean;
import com.renverio.renverio.bean.BannerListBean;
import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.bean.RoomInWhitchBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomPlayListBean;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.RoomRedPacketDetailBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeListBean;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.RoomUserListBean;
import com.renverio.renverio.bean.TxSigBean;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.bean.gift.LiaoTaListBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.AccompanyGiftLog;
import com.renverio.renverio.bean.room.CheckCompanionResponse;
import com.renverio.renverio.bean.room.RoomAuctionQueueList;
import com.renverio.renverio.bean.room.RoomCmdBlackUsersBean;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdOnlineUsersBean;
import com.renverio.renverio.bean.room.RoomCmdShutUpUsersBean;
import com.renverio.renverio.bean.room.RoomDiceCallRecordBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryStatisticsBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomInviteUsersBean;
import com.renverio.renverio.bean.room.RoomMovieConfigList;
import com.renverio.renverio.bean.room.RoomSingScoreListBean;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;
import com.renverio.renverio.bean.room.RoomVideoWebSetListBean;
import com.renverio.renverio.nim.custom.CustomShareAttachment;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RoomRepository {
    /**
     * Wall-clock milliseconds of the latest startSyncTimer tick; 0 before any tick and after
     * resetLastSyncTime.
     */
    public long lastSyncTime;
    /**
     * Seats keyed by the occupant's user id; only beans passing RoomSeatBean.hasOccupancy are
     * stored, and a later bean for the same user replaces the earlier one.
     */
    public ArrayMap<String, RoomSeatBean> seatCache = new ArrayMap<>();
    /**
     * Null until first use and again after clearUserInfoCache; ensureUserInfoCache rebuilds it, so
     * the helper methods below always go through that guard before touching it.
     */
    public LruCache<String, RoomUserInfoBean> userInfoCache;
    /**
     * Socket client that receives every forwarded room command; while it is null those forwarding
     * methods return without doing anything.
     */
    public RoomSocketClient callback;

    public RoomRepository() {
    }

    public RoomRepository(RoomUserInfoCache cache) {
        this();
    }

    /**
     * Returns the holder's instance, which is created on the first call because the nested holder
     * class is initialized only then; JVM class initialization runs once even under concurrent
     * first calls.
     */
    public static RoomRepository getInstance() {
        return RoomHolder.getInstance();
    }

    /**
     * Returns this so wiring can be chained, as in getInstance().setCallback(client). Passing null
     * turns every forwarding method into a no-op.
     */
    public RoomRepository setCallback(RoomSocketClient callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Pattern shared by most HTTP methods: build the RoomApi proxy from the current session, let
     * ResponseChecker check the body, run the request on the io scheduler and deliver on the main
     * thread. Nothing is sent until the caller subscribes.
     */
    public Observable<ResponseBean> sendRoomGift(String roomId, int num, String coinType, String giftId, String toUserId) {
        return App.getSession().createApi(RoomApi.class).sendRoomGift(roomId, num, coinType, giftId, toUserId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> setPlaylistOrder(String soundId, double order) {
        return App.getSession().createApi(RoomApi.class).setPlaylistOrder(soundId, order)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomPlayListBean> getPlaylist(String roomId, String type, int currPage, int pageSize) {
        return App.getSession().createApi(RoomApi.class).getPlaylist(roomId, type, currPage, pageSize)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pattern shared by the socket methods: with no client set, the call is dropped with no error
     * and no callback.
     */
    public void updateDiceSetting(RoomDiceSetting diceSetting) {
        if (this.callback == null) {
            return;
        }
        this.callback.updateDiceSetting(diceSetting);
    }

    public void sendUserMsg(String key, Object data) {
        if (this.callback == null) {
            return;
        }
        this.callback.sendUserMsg(key, data);
    }

    /**
     * Unlike its neighbours, this chain has no ResponseChecker step, so the RoomListBean reaches
     * the subscriber without that check.
     */
    public Observable<RoomListBean> getRoomList(String type, int currentPage, int pageSize) {
        return App.getSession().createApi(RoomApi.class)
                .getRoomList(type, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the shared createRedPacket endpoint with "rain" as the second argument, an empty string
     * and 0 in the fourth and fifth slots, and the count boxed as the last argument;
     * createRedPacketWithCode fills the same slots differently.
     */
    public Observable<RedPacketBean> createRedPacket(String roomId, int coin, int redPacketCount) {
        return App.getSession().createApi(RoomApi.class).createRedPacket(roomId, "rain", coin, "", 0, Integer.valueOf(redPacketCount))
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void blackUser(String userId, int timeSpan) {
        if (this.callback == null) {
            return;
        }
        this.callback.blackUser(userId, timeSpan);
    }

    /**
     * A bean that fails hasOccupancy does not remove an earlier entry for that user; stale entries
     * go only through clearSeats.
     */
    public void cacheSeat(RoomSeatBean bean) {
        if (RoomSeatBean.hasOccupancy(bean)) {
            this.seatCache.put(bean.getUserId(), bean);
        }
    }

    public Observable<RoomRankListBean> getRoomHeartValueRank(String roomId, int currPage) {
        return App.getSession().createApi(RoomApi.class).getRoomHeartValueRank(roomId, currPage)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomRankListBean> getRoomContributionRank(String roomId, int page) {
        return App.getSession().createApi(RoomApi.class).getRoomContributionRank(roomId, page)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Overwrites any entry with the same id, unlike cacheUserInfoIfAbsent. Null input is ignored
     * before the cache is built.
     */
    public void cacheUserInfo(RoomUserInfoBean bean) {
        if (bean == null) {
            return;
        }
        this.ensureUserInfoCache();
        this.userInfoCache.put(bean.get_id(), bean);
    }

    /**
     * Keeps the first bean stored for an id but always returns the argument, not the cached bean.
     * Example: the cache holds A for id u1; passing B with id u1 leaves A cached and returns B.
     * Null input returns null without creating the cache.
     */
    public RoomUserInfoBean cacheUserInfoIfAbsent(RoomUserInfoBean userInfo) {
        if (userInfo != null) {
            this.ensureUserInfoCache();
            RoomUserInfoBean cache = this.userInfoCache.get(userInfo.get_id());
            if (cache == null) {
                this.userInfoCache.put(userInfo.get_id(), userInfo);
            }
            return userInfo;
        }
        return null;
    }

    public Observable<GameRoomListBean> getGameRoomList(String type, int currPage, int pageSize) {
        // The empty string fills RoomApi's fourth parameter.
        return App.getSession().createApi(RoomApi.class).getGameRoomList(type, currPage, pageSize, "")
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void requestBlackUsers(ValueCallback<RoomCmdBlackUsersBean> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestBlackUsers(callback);
    }

    public void requestAllUsers(ValueCallback<List<RoomUserInfoBean>> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestAllUsers(callback);
    }

    public void requestShutUpUsers(ValueCallback<RoomCmdShutUpUsersBean> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestShutUpUsers(callback);
    }

    public void requestDiceCallHistory(ValueCallback<RoomDiceCallRecordBean> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestDiceCallHistory(callback);
    }

    public void requestWaitSeatQueue(ValueCallback<RoomCmdOnlineUsersBean> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestWaitSeatQueue(callback);
    }

    public void requestDicePkLogs(ValueCallback<RoomDiceHistoryScoreBean> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestDicePkLogs(callback);
    }

    public void requestDiceTotalScore(ValueCallback<RoomDiceHistoryStatisticsBean> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestDiceTotalScore(callback);
    }

    public Observable<ResponseBean> addPlaylist(String roomId, String songId) {
        return App.getSession().createApi(RoomApi.class).addPlaylist(roomId, songId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> addCustomRoomBg(String roomId, String url) {
        return App.getSession().createApi(RoomApi.class).addCustomRoomBg(roomId, url)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> checkRoomPassword(String roomId, String pwd) {
        // RoomApi takes the password first and the room id second, the reverse of this method's
        // parameters; keep that order when editing.
        return App.getSession().createApi(RoomApi.class).checkRoomPassword(pwd, roomId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OpenRoomBean> createChatRoom(String topic, String password) {
        return App.getSession().createApi(RoomApi.class).createChatRoom(topic, password)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomUserInfoBean> getUserRoomInfo(String userId, String roomId) {
        // RoomApi receives the room id before the user id, the reverse of this method's
        // parameters.
        return App.getSession().createApi(RoomApi.class).getUserRoomInfo(roomId, userId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomBlessBean> getRoomBless(String type, String roomId) {
        return App.getSession().createApi(RoomApi.class).getRoomBless(type, roomId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RedPacketBean> openRedPacket(String redPacketId, String roomId) {
        return App.getSession().createApi(RoomApi.class).openRedPacket(redPacketId, roomId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void requestOpenDice(String count, String style) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestOpenDice(count, style);
    }

    public Observable<RoomMovieConfigList> getMovieConfigs(int currPage, int pageSize) {
        return App.getSession().createApi(RoomApi.class).getMovieConfigs(currPage, pageSize)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomThemeListBean> getRoomCustomBgs(int currPage, int pageSize) {
        return App.getSession().createApi(RoomApi.class).getRoomCustomBgs(currPage, pageSize)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result is shaped only by RxTransformers.flowableResponseTransformer; no scheduler is set
     * here, so threading depends on that transformer.
     */
    public Single<RoomVideoWebSetListBean> getVideoPlayLog(int currPage, int pageSize) {
        return App.getSession().createApi(RoomApi.class).getVideoPlayLog(currPage, pageSize)
                .compose(RxTransformers.flowableResponseTransformer());
    }

    public Observable<ResponseBean> sendBroadcast(String title, String content) {
        return App.getSession().createApi(RoomApi.class).sendBroadcast(title, content)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomInWhitchBean> getUserRoom(String userId) {
        return App.getSession().createApi(RoomApi.class).getUserRoom(userId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BannerListBean> getBanners(String type) {
        return App.getSession().createApi(RoomApi.class).getBanners(type)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AgoraTokenBean> getAgoraToken(String sdkVersion) {
        return App.getSession().createApi(RoomApi.class).getAgoraToken(sdkVersion)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomInviteUsersBean> getInviteUsers(String roomId) {
        return App.getSession().createApi(RoomApi.class).getInviteUsers(roomId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomListBean.RoomBean> getRoomInfo(String roomId) {
        return App.getSession().createApi(RoomApi.class).getRoomInfo(roomId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the local path of the music file once it exists, either at once or after a cloud
     * download.
     */
    public Observable<String> downloadMusic(String audioName) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The remote key sits under /music/ and the local file under StoragePaths.musicDir,
            // both using audioName unchanged.
            String node = "/music/" + audioName;
            String path = StoragePaths.musicDir + audioName;

            // An existing local file skips both the download and the loading toast.
            if (FileUtils2.isFile(path)) {
                emitter.onNext(path);
                emitter.onComplete();
                return;
            }
            ToastUtils.showText("背景音乐加载中");
            CosStorageManager.getInstance().downloadObject(StoragePaths.musicDir, node, (currentSize, totalSize) -> {
                // Multiplying by 1.0f makes the division floating point. Example: 512 of 1024
                // bytes gives 50 and emits nothing; 1024 of 1024 gives 100, which emits the path
                // and completes the stream.
                float progress = currentSize * 1.0f / totalSize * 100;
                if (progress >= 100) {
                    emitter.onNext(path);
                    emitter.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomUserListBean> getRoomManagers(String roomId) {
        return App.getSession().createApi(RoomApi.class).getRoomManagers(roomId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomDataBean> getRoomTopContributionUser(String id) {
        return App.getSession().createApi(RoomApi.class).getRoomTopContributionUser(id)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always asks for page 1 with 100 items, so topics beyond the first hundred are not fetched.
     */
    public Observable<RoomTopicLisBean> getRoomTopics(String topicType) {
        return App.getSession().createApi(RoomApi.class).getRoomTopics(1, 100, topicType)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomSingScoreListBean> getSingScoreLogs(String roomId) {
        return App.getSession().createApi(RoomApi.class).getSingScoreLogs(roomId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns null for a user with no cached occupied seat.
     */
    public RoomSeatBean getCachedSeat(String userId) {
        return this.seatCache.get(userId);
    }

    public RoomUserInfoBean getCachedUserInfo(String userId) {
        // A null or empty id returns null without building the cache.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        this.ensureUserInfoCache();
        return this.userInfoCache.get(userId);
    }

    public void handleOpenDiceRequest(String userId) {
        if (this.callback == null) {
            return;
        }
        this.callback.handleOpenDiceRequest(userId);
    }

    public Observable<ResponseBean> pickRedPacket(String redPacketId) {
        return App.getSession().createApi(RoomApi.class).pickRedPacket(redPacketId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void leaveAuctionQueue(String roomId) {
        if (this.callback == null) {
            return;
        }
        this.callback.leaveAuctionQueue(roomId);
    }

    public Observable<OpenRoomBean> searchMovieRoom(String movieId) {
        return App.getSession().createApi(RoomApi.class).searchMovieRoom(movieId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> deletePlaylist(String playListId) {
        return App.getSession().createApi(RoomApi.class).deletePlaylist(playListId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomRedPacketDetailBean> getRedPacketDetail(String redPacketId) {
        return App.getSession().createApi(RoomApi.class).getRedPacketDetail(redPacketId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the local path of the audio file with ".mp3" stripped, downloading and copying it
     * first when needed.
     */
    public Observable<String> downloadDongtai(String audioName) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Example: audioName "abc/x.mp3" gives the remote key "/dongtai/abc/x.mp3", the
            // download path cacheAudioDir + "abc/x.mp3" and the emitted path cacheAudioDir +
            // "abc/x". replace strips every ".mp3" occurrence, not only the suffix.
            String node = "/dongtai/" + audioName;
            String path = StoragePaths.cacheAudioDir + audioName;

            // The check uses the extension-less copy, not the downloaded .mp3, so only a completed
            // copy counts as cached.
            if (FileUtils2.isFile(path.replace(".mp3", ""))) {
                emitter.onNext(path.replace(".mp3", ""));
                emitter.onComplete();
                return;
            }

            // The download directory is cacheAudioDir plus the first segment of audioName before
            // "/"; for "abc/x.mp3" that is cacheAudioDir + "abc". Without a slash, split returns
            // the whole name.
            String currentPath = StoragePaths.cacheAudioDir + audioName.split("/")[0];
            CosStorageManager.getInstance().downloadObject(currentPath, node, (currentSize, totalSize) -> {
                float progress = currentSize * 1.0f / totalSize * 100;
                if (progress >= 100) {
                    // Copies the downloaded .mp3 to the extension-less path, which is what the
                    // next call's existence check looks for.
                    FileUtils2.copyFileByPath(path, path.replace(".mp3", ""));
                    emitter.onNext(path.replace(".mp3", ""));
                    emitter.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> deleteCustomRoomBg(String bgId) {
        return App.getSession().createApi(RoomApi.class).deleteCustomRoomBg(bgId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RoomRankListBean> getGiftReceiveRank(int type) {
        return App.getSession().createApi(RoomApi.class).getGiftReceiveRank(type)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void clearSeats() {
        this.seatCache.clear();
    }

    /**
     * Tears down the client but keeps the reference, so later forwarding calls still reach the
     * same client object.
     */
    public void destroySocket() {
        if (this.callback == null) {
            return;
        }
        this.callback.destroy();
    }

    public void clearUserInfoCache() {
        // Entries are evicted before the reference is dropped; the next access through
        // ensureUserInfoCache builds a fresh, empty cache.
        if (this.userInfoCache != null) {
            this.userInfoCache.evictAll();
        }
        this.userInfoCache = null;
    }

    public void resetLastSyncTime() {
        this.lastSyncTime = 0;
    }

    /**
     * Takes no room id; the server side decides which room is left.
     */
    public Observable<ResponseBean> exitRoom() {
        return App.getSession().createApi(RoomApi.class).exitRoom()
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GameRoomListBean> getRoomOpenHistory() {
        return App.getSession().createApi(RoomApi.class).getRoomOpenHistory()
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<LiaoTaListBean> getLiaoTaConfigs() {
        return App.getSession().createApi(RoomApi.class).getLiaoTaConfigs()
                .compose(RxTransformers.flowableResponseTransformer());
    }

    public Observable<TxSigBean> getTxUserSig() {
        return App.getSession().createApi(RoomApi.class).getTxUserSig()
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches a JSON array from a fixed remote config file and parses it into
     * RoomVideoWebConfigBean items with the app's Gson.
     */
    public Observable<List<RoomVideoWebConfigBean>> getVideoWebConfigs() {
        return Observable.create((ObservableOnSubscribe<List<RoomVideoWebConfigBean>>) emitter -> {
            // A new OkHttpClient is built on every subscription, separate from the session's API
            // client.
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient().newBuilder();
            Request.Builder requestBuilder = new Request.Builder();
            String url = "http://cos.media.example" + "/config/video_web_config.json";
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            okhttp3.OkHttpClient client = builder.build();
            // execute blocks, and this chain applies no subscribeOn, so the request runs on
            // whichever thread subscribes; Android forbids network calls on the main thread. An
            // IOException thrown here is routed by Observable.create to onError.
            Response response = client.newCall(request).execute();
            // Success needs a 2xx code and a non-null body, and string() reads the body and closes
            // it. In the other branch the response is closed and a generic error is emitted.
            if (response.isSuccessful() && response.body() != null) {
                String json = response.body().string();
                // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
                // builds RoomVideoWebConfigBean items rather than maps.
                Type configListType = new TypeToken<List<RoomVideoWebConfigBean>>() {
                }.getType();
                List<RoomVideoWebConfigBean> list = App.getGson().fromJson(json, configListType);
                emitter.onNext(list);
                emitter.onComplete();
            } else {
                response.close();
                emitter.onError(new Exception("配置获取失败"));
            }
        });
    }

    public void leaveBlindDateQueue() {
        if (this.callback == null) {
            return;
        }
        this.callback.leaveBlindDateQueue();
    }

    public void createUserInfoCache() {
        // Replaces any existing cache with a new one bound to this repository; earlier entries are
        // not carried over.
        this.userInfoCache = new RoomUserInfoCache(this, 200);
    }

    public void leaveSingerQueue() {
        if (this.callback == null) {
            return;
        }
        this.callback.leaveSingerQueue();
    }

    public Observable<Long> startSyncTimer() {
        // Ticks at once and then every 3000 ms on the computation scheduler, the default for
        // interval. Each tick records the current time in lastSyncTime before passing the tick
        // count 0, 1, 2 and so on downstream, and stamping stops when the subscription is
        // disposed.
        return Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS)
                .map(aLong -> {
                    RoomRepository.this.lastSyncTime = System.currentTimeMillis();
                    return aLong;
                });
    }

    public final void ensureUserInfoCache() {
        // The lazy-init guard that every user-info cache read and write goes through.
        if (this.userInfoCache == null) {
            this.createUserInfoCache();
        }
    }

    public void reShakeDice() {
        if (this.callback == null) {
            return;
        }
        this.callback.reShakeDice();
    }

    public Observable<RoomRankListBean> getConsumeValueRank(int type) {
        return App.getSession().createApi(RoomApi.class).getConsumeValueRank(type)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public long getLastSyncTime() {
        return this.lastSyncTime;
    }

    public Observable<OpenRoomBean> createRoom(String type, String title, RoomInfo roomInfo) {
        // Mutates the caller's RoomInfo, so type and title stay set on that object after the call.
        roomInfo.setType(type);
        roomInfo.setTitle(title);

        // Round-trips through JSON to turn the bean into a flat parameter map. Gson leaves out
        // null fields and reads numbers into Object as Double, so an int field 5 is sent as 5.0.
        Gson gson = new Gson();
        String json = gson.toJson(roomInfo);
        Type mapType = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map<String, Object> params = gson.fromJson(json, mapType);

        // onRoomOpened runs after ResponseChecker and still on the io thread, so type and title
        // are saved only when the bean passes that check, and before the main-thread subscriber
        // receives it.
        return App.getSession().createApi(RoomApi.class).openRoomLive((Map) params)
                .map(new ResponseChecker())
                .map(bean -> onRoomOpened(type, title, (OpenRoomBean) bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void shutUpUser(String userId, int timeSpan) {
        if (this.callback == null) {
            return;
        }
        this.callback.shutUpUser(userId, timeSpan);
    }

    public Single<ResponseBean> savePlayLog(String url, String type, String name) {
        return App.getSession().createApi(RoomApi.class).savePlayLog(url, type, name)
                .compose(RxTransformers.flowableResponseTransformer());
    }

    public Observable<RedPacketBean> createRedPacketWithCode(String code, int coin, String roomId, int redPacketCount) {
        // Compared with createRedPacket, the code takes the first slot, "code" is the second
        // argument, the room id moves to the fourth slot, the count to the fifth, and the last
        // argument is null.
        return App.getSession().createApi(RoomApi.class).createRedPacket(code, "code", coin, roomId, redPacketCount, null)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void setManager(String userId, boolean isManager) {
        if (this.callback == null) {
            return;
        }
        this.callback.setManager(userId, isManager);
    }

    public Observable<ResponseBean> reviewPlaylist(String playListId, boolean isAgree) {
        // Approval is sent as "1" and rejection as "-1", placed before the playlist id.
        return App.getSession().createApi(RoomApi.class).reviewPlaylist((isAgree ? "1" : "-1"), playListId)
                .map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void requestAuctionQueue(String roomId, ValueCallback<RoomAuctionQueueList> callback) {
        if (this.callback == null) {
            return;
        }
        // The client method takes the callback before the room id.
        this.callback.requestAuctionQueue(callback, roomId);
    }

    public void requestOnlineUsers(int page, int pageSize, ValueCallback<RoomCmdOnlineUsersBean> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestOnlineUsers(page, pageSize, callback);
    }

    public void setDicePunish(RoomDicePunishSetting params) {
        if (this.callback == null) {
            return;
        }
        this.callback.setDicePunish(params);
    }

    /**
     * Stores the opened room's type and title in the room session.
     */
    public static OpenRoomBean onRoomOpened(String type, String title, OpenRoomBean bean) throws Exception {
        // Called from createRoom's map step on the io scheduler; the declared Exception lets it
        // stand in an Rx mapper.
        AppPrefs.getInstance().setRoomType(type);
        AppPrefs.getInstance().setRoomTitle(title);
        return bean;
    }

    public void requestCompanionGifts(int page, int limit, ValueCallback<AccompanyGiftList> callback) {
        if (this.callback == null) {
            return;
        }
        // Forwards to the client's getCompanionGifts under a different method name.
        this.callback.getCompanionGifts(page, limit, callback);
    }

    public void requestUserState(String type, List<String> users, ValueCallback<RoomCmdGetUserStateBean> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.requestUserState(type, users, callback);
    }

    public void callPoint(int page, int limit, boolean identity, Boolean isSystem, String userId) {
        if (this.callback == null) {
            return;
        }
        this.callback.callPoint(page, limit, identity, isSystem, userId);
    }

    public void createCompanionGift(String userId, int bgId, int days, String expiredAt, ValueCallback<ResponseBean> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.createCompanionGift(userId, bgId, days, expiredAt, callback);
    }

    public void getCompanionGiftLogs(int page, int limit, String userId, ValueCallback<AccompanyGiftLog> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.getCompanionGiftLogs(page, limit, userId, callback);
    }

    public void checkCompanionGift(String userId, ValueCallback<CheckCompanionResponse> callback) {
        if (this.callback == null) {
            return;
        }
        this.callback.checkCompanionGift(userId, callback);
    }

    /**
     * Once ResponseChecker accepts the invite response, this sends the "1" TV state for the room
     * and the share message, both on the io thread, and then passes the original bean on. If the
     * check throws, neither side effect happens.
     */
    public Observable<ResponseBean> inviteUserAndShare(String userId, CustomShareAttachment attachment, String roomId, SessionTypeEnum sessionTypeEnum) {
        return App.getSession().createApi(RoomApi.class).inviteUser(userId, roomId)
                .map(new ResponseChecker())
                .map(bean -> {
                    ChatNotifier.getInstance().sendTvState(roomId, "1");
                    sendShareMessage(roomId, sessionTypeEnum, attachment);
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void sendShareMessage(String roomId, SessionTypeEnum sessionTypeEnum, CustomShareAttachment attachment) {
        // The custom message is addressed to roomId as the session id with the given session type
        // and carries the share attachment. The push content is the text that notifications for it
        // show.
        IMMessage message = MessageBuilder.createCustomMessage(roomId, sessionTypeEnum, attachment);
        message.setPushContent("[一起看电影]");
        // The send result arrives asynchronously at MessageSendCallback, which is given this
        // repository and the message; this method does not wait for it.
        NIMSDK.getMsgService().sendMessage(message, false)
                .setCallback(new MessageSendCallback(this, message));
    }

    /**
     * Holder class whose INSTANCE is created when the class is first touched, which happens in
     * getInstance.
     */
    private static class RoomHolder {
        public static final RoomRepository INSTANCE = new RoomRepository(null);

        public static RoomRepository getInstance() {
            return INSTANCE;
        }
    }
}
