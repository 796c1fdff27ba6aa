/*
 * Holds the signed-in user's state in one lazily created singleton, combining in-memory fields
 * with ObjectBox rows and RxJava network loaders. Each loader runs its request on the io
 * scheduler, stores the result in a field and often in a box, and delivers on the main thread; the
 * getters fall back from the field to the first stored row and then to a fresh default object. Ban
 * checks compare end timestamps in seconds against getServerTime, which relies on the offset that
 * syncServerTime records. loadLocationConfig drives a periodic refresh guarded by retryCount, and
 * logout2 tears down the NIM session, services and caches and empties most boxes.
 */
package app.common.manager;

import app.callback.RequestListener;
import app.net.api.ApiService;
import app.net.api.AppApi;
import app.data.cache.CardConfigCache;
import app.data.cache.CustomEmojiCache;
import app.data.cache.FamilyTagCache;
import app.data.cache.GiftCache;
import app.data.cache.ShopConfigCache;
import app.data.cache.TitleCache;
import app.data.cache.RoomBedConfigCache;
import app.network.retrofit.ResponseChecker;
import app.room.socket.RoomRepository;
import app.common.nim.NimConfigProvider;
import app.floatwindow.RoomFloatWindows;
import ui.toast.ToastUtils;
import com.app.core.util.AppEventBus;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.FileLogger;
import app.common.util.location.LocationSettings;
import com.app.core.util.location.RequestScheduler;

import io.objectbox.Box;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AgoraTokenBean;
import com.renverio.renverio.bean.CreditScoreExplainBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.GlobalConfigBean;
import com.renverio.renverio.bean.InitDataBean;
import com.renverio.renverio.bean.InitFuncSwitchBean;
import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicBean_;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.NimLoginInfoBean;
import com.renverio.renverio.bean.NoDisturbTimeRange;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.TimestampBean;
import com.renverio.renverio.bean.TrendBlockBean;
import com.renverio.renverio.bean.TrendBlockBean_;
import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.receiver.NetBroadcastReceiver;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.service.TrendVoiceService;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserDataManager {
    public String roomId;
    /**
     * Null until setMatchSetting is called; getMatchSetting replaces null with an empty Setting,
     * and logout2 sets it back to null.
     */
    public MatchInfoBean.Setting matchSetting;
    /**
     * In-memory copy of the single stored GlobalConfigBean, filled lazily by getGlobalConfig and
     * replaced by loadGlobalConfig.
     */
    public GlobalConfigBean globalConfig;
    /**
     * Searched by level in getCreditScoreExplain; when it is null, that method falls through to a
     * default bean.
     */
    public List<CreditScoreExplainBean> creditScores;
    /**
     * Cached current user; getUserInfo loads it from the box when null, saveUserInfo replaces it
     * and logout2 clears it.
     */
    public UserInfoBean userInfo;
    public boolean initialized;
    /**
     * Replaced by the parsed result of loadUiConfig; starts as a default bean, so readers see
     * defaults until that load succeeds.
     */
    public UIConfigBean uiConfig = new UIConfigBean();
    public InitDataBean initData = new InitDataBean();
    /**
     * -1 means no periodic refresh has started; otherwise it holds the index of the last interval
     * tick, which blocks loadLocationConfig from starting a second timer.
     */
    public long retryCount = -1;
    /**
     * Last token produced by fetchRecordToken; it stays null until that observable has emitted.
     */
    public String recordToken;
    /**
     * Both time bases start at almost the same instant, so getServerTime equals local time until
     * syncServerTime sets them.
     */
    public long serverTimeBase = System.currentTimeMillis();
    public long localTimeBase = System.currentTimeMillis();

    /**
     * Holder idiom: the JVM initialises this nested class, and so builds the instance, only on the
     * first getInstance call, and class initialisation makes that single construction thread-safe.
     */
    private static class InstanceHolder {
        private static final UserDataManager instance = new UserDataManager();

        public static UserDataManager getInstance() {
            return instance;
        }
    }

    private UserDataManager() {
    }

    public static UserDataManager getInstance() {
        return InstanceHolder.getInstance();
    }

    // Announces that the current user's info was reloaded.
    public static UserInfoBean notifyUserInfoUpdated(UserInfoBean userInfoBean) throws Exception {
        // Declared to throw Exception so it fits as an RxJava map function; the event carries no
        // payload, so listeners must read the user again through getUserInfo.
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_USER_INFO"));
        return userInfoBean;
    }

    // Announces that a new UI config is available for the match screen.
    public static UIConfigBean notifyMatchUiRefresh(UIConfigBean uiConfigBean) throws Exception {
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_MATCH_UI"));
        return uiConfigBean;
    }

    // Keeps only the function switches that are turned on.
    public static InitDataBean filterOpenFuncSwitches(InitDataBean initDataBean) throws Exception {
        // Replaces the list on the same bean rather than copying the bean, for example [A open, B
        // closed, C open] becomes [A, C]; a null switch list throws here and surfaces as onError
        // in loadInitData.
        List<InitFuncSwitchBean> openSwitches = new ArrayList<>();
        for (InitFuncSwitchBean funcSwitch : initDataBean.getFuncSwitchs()) {
            if (funcSwitch.isOpen()) {
                openSwitches.add(funcSwitch);
            }
        }
        initDataBean.setFuncSwitchs(openSwitches);
        return initDataBean;
    }

    public UserDataManager setMatchSetting(MatchInfoBean.Setting matchSetting) {
        this.matchSetting = matchSetting;
        return this;
    }

    /**
     * Keeps a single stored user: copying the id of the first stored row makes put overwrite it
     * instead of inserting a second row. A null argument only clears the field and leaves the box
     * untouched.
     */
    public void saveUserInfo(UserInfoBean userInfoBean) {
        this.userInfo = userInfoBean;
        if (userInfoBean != null) {
            Box<UserInfoBean> box = App.getBox(UserInfoBean.class);
            UserInfoBean userInfoBeanDb = box.query().build().findFirst();
            if (userInfoBeanDb != null) {
                userInfoBean.setId(userInfoBeanDb.getId());
            }

            // Every stored setting and no-disturb range is removed before the put, so rows from an
            // earlier user record are not kept beside the new one.
            App.getBox(UserSettingBean.class).removeAll();
            App.getBox(NoDisturbTimeRange.class).removeAll();
            box.put(userInfoBean);
        }
    }

    /**
     * The stored list is read once, so a bean counts as already present only if MusicBean.equals
     * matches a stored bean; equal beans inside musics itself are each put.
     */
    public void saveNewMusics(List<MusicBean> musics) {
        Box<MusicBean> musicBox = App.getBox(MusicBean.class);
        List<MusicBean> oldMusicBeans = musicBox.query().build().find();
        for (MusicBean musicBean : musics) {
            if (!oldMusicBeans.contains(musicBean)) {
                musicBox.put(musicBean);
            }
        }
    }

    public boolean checkLocationPermission(Context context) {
        long lastLoginTime = AppPrefs.getInstance().getLastLoginTime();
        // Location is started only when more than two hours (2 × 60 × 60 × 1000 = 7,200,000 ms)
        // have passed since the stored last login time; otherwise the method returns true without
        // touching location.
        if ((System.currentTimeMillis() - lastLoginTime) > (2 * 60 * 60 * 1000)) {
            int code = RequestScheduler.getInstance()
                    .startLocation(new LocationUpdateListener(this));
            // On code 2 the location settings screen is opened and on code 3 the permission
            // screen; both return false, while any other code returns true.
            if (code == 2) {
                ToastUtils.showText("请打开定位设置");
                LocationSettings.openLocationSettings(context);
                return false;
            } else if (code == 3) {
                ToastUtils.showText("请打开定位权限");
                LocationSettings.openLocationPermission(context);
                return false;
            }
        }
        return true;
    }

    /**
     * A ban is active while its end timestamp, in seconds, is greater than server time in seconds;
     * for example end 1000 against a server time of 999,500 ms (999 s) is banned. Any exception,
     * including a null user from getUserInfo, is logged and treated as not banned.
     */
    public boolean isStrangerMsgBanned(boolean showTip) {
        try {
            UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
            UserBanDataBean userBanDataBean = userInfo.getBanData();
            if (userBanDataBean == null) {
                return false;
            }
            if (userBanDataBean.getStrangerMsgendTs() >
                    UserDataManager.getInstance().getServerTime() / 1000) {
                if (showTip) {
                    ToastUtils.showText(userBanDataBean.getStrangerMsgreason());
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().writeLog("isBanStrangerMsg", "", e);
            return false;
        }
    }

    public UserDataManager setInitialized(boolean initialized) {
        this.initialized = initialized;
        return this;
    }

    /**
     * The row is stored only once per trendId, but the event carrying the trendId is posted on
     * every call.
     */
    public void addTrendBlock(String trendId) {
        if (!hasTrendBlock(trendId)) {
            App.getBox(TrendBlockBean.class).put(new TrendBlockBean(trendId));
        }
        AppEventBus.getInstance().post(new Event<Object>("EVENT_TYPE_TREND_BLOCK", trendId));
    }

    public void saveMusic(MusicBean musicBean) {
        App.getBox(MusicBean.class).remove(musicBean);
    }

    /**
     * Upsert keyed by md5: reusing the id of the stored bean with the same md5 makes put overwrite
     * it; an empty md5 finds nothing, so a new row is inserted.
     */
    public void updateMusic(MusicBean musicBean) {
        MusicBean local = findMusicByMd5(musicBean.getMd5value());
        if (local != null) {
            musicBean.setId(local.getId());
        }
        App.getBox(MusicBean.class).put(musicBean);
    }

    public MusicBean findMusicByMd5(String md5) {
        // Empty or null md5 returns null without running a query.
        if (TextUtils.isEmpty(md5)) {
            return null;
        }
        return App.getBox(MusicBean.class)
                .query()
                .equal(MusicBean_.md5value, md5)
                .build()
                .findFirst();
    }

    /**
     * Cold observable: no request is sent until it is subscribed, and a failed ResponseChecker
     * check arrives as onError on the main thread.
     */
    public Observable<ResponseBean> requestTrendBlock(String trendId) {
        return App.getSession().create(AppApi.class)
                .getUserLog(trendId, 1)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any Throwable from the query is swallowed and reported as not blocked, so addTrendBlock then
     * inserts a row.
     */
    public boolean hasTrendBlock(String trendId) {
        try {
            QueryBuilder<TrendBlockBean> blockQuery = App.getBox(TrendBlockBean.class).query();
            blockQuery.equal(TrendBlockBean_.trendId, trendId);
            return blockQuery.build().count() != 0L;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    /**
     * Keeps one stored login: the first stored row is updated in place, and a new bean is created
     * only when the box is empty.
     */
    public void saveNimLoginInfo(String account, String token) {
        NimLoginInfoBean nimLoginInfoBean = getNimLoginInfo();
        if (nimLoginInfoBean == null) {
            nimLoginInfoBean = new NimLoginInfoBean();
        }
        nimLoginInfoBean.setAccount(account);
        nimLoginInfoBean.setToken(token);
        App.getBox(NimLoginInfoBean.class).put(nimLoginInfoBean);
    }

    public UserDataManager setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public void saveMusicList(List<MusicBean> musics) {
        App.getBox(MusicBean.class).remove(musics);
    }

    /**
     * Returns the first bean whose level matches, never null; when nothing matches, a new bean for
     * the requested level is returned without being added to creditScores.
     */
    public CreditScoreExplainBean getCreditScoreExplain(int
                                                                level) {
        if (creditScores != null) {
            for (CreditScoreExplainBean scoreExplain : creditScores) {
                if (scoreExplain.getLevel() == level) {
                    return scoreExplain;
                }
            }
        }
        return new CreditScoreExplainBean(level);
    }

    /**
     * The order matters: the response is checked first, then closed switches are dropped, and only
     * then is the filtered bean stored in initData, still on the io thread, before delivery on the
     * main thread.
     */
    public Observable<InitDataBean> loadInitData() {
        return App.getSession().create(AppApi.class).initData("shengjian")
                .map(new ResponseChecker<>())
                .map(UserDataManager::filterOpenFuncSwitches)
                .map(initDataBean -> {
                    initData = initDataBean;
                    return initDataBean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Ticks every 180 s after 3 s: the first tick reloads the user info, later ones refresh the post bar config.
    public Disposable loadLocationConfig() {
        // Once any tick has run, retryCount is no longer -1, so further calls get a disposable for
        // an empty one-shot stream and start no second timer; disposing the first timer does not
        // reset it, so resetRetryCount must be called before a new timer can start.
        if (retryCount != -1L) {
            return Observable.just("").subscribe();
        }
        return Observable.interval(3L, 180L, TimeUnit.SECONDS)
                .map(aLong -> {
                    // Recording the tick index here is what trips the guard above; tick 0 (3 s)
                    // starts loadUserInfo with a UserInfoCallback, and ticks 1, 2 and so on (183
                    // s, 363 s and so on) return true.
                    retryCount = aLong;
                    if (aLong == 0) {
                        UserDataManager.getInstance().loadUserInfo().subscribe(new UserInfoCallback(this));
                        return false;
                    }
                    return true;
                })
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Each config load is a separate subscription whose errors are only
                        // printed, so a failed request does not stop the timer.
                        loadGlobalConfig().subscribe(config -> {
                        }, Throwable::printStackTrace);
                    }
                });

    }

    /**
     * Adds the offset measured by syncServerTime to the local clock; for example a server base of
     * 1,000,000,000 ms recorded at local 999,990,000 ms gives +10,000, so local 999,995,000 reads
     * as 1,000,005,000.
     */
    public long getServerTime() {
        return System.currentTimeMillis() + (serverTimeBase - localTimeBase);
    }

    /**
     * Never returns null: memory first, then the first stored row, then a new default bean that is
     * kept in the field but not stored.
     */
    public GlobalConfigBean getGlobalConfig() {
        if (globalConfig == null) {
            globalConfig = App.getBox(GlobalConfigBean.class)
                    .query()
                    .build()
                    .findFirst();
        }
        if (globalConfig == null) {
            globalConfig = new GlobalConfigBean();
        }
        return globalConfig;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns the first stored row or null when nothing is stored; saveNimLoginInfo relies on that
     * null to create a bean.
     */
    public NimLoginInfoBean getNimLoginInfo() {
        return App.getBox(NimLoginInfoBean.class)
                .query()
                .build()
                .findFirst();
    }

    /**
     * Never returns null; the default Setting is kept in the field, so later calls return the same
     * object.
     */
    public MatchInfoBean.Setting getMatchSetting() {
        if (matchSetting == null) {
            matchSetting = new MatchInfoBean.Setting();
        }
        return matchSetting;
    }

    /**
     * Without a user, an empty string is emitted and no request is made; the token is requested
     * for the user id plus "_record", and no scheduler is set here, unlike the other loaders.
     */
    public Observable<String> fetchRecordToken() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo == null) {
            return Observable.just("");
        }
        return RoomRepository.getInstance()
                .getAgoraToken(userInfo.get_id() + "_record")
                .map(AgoraTokenBean::getToken)
                .map(token -> {
                    recordToken = token;
                    return token;
                });
    }

    /**
     * saveUserInfo must run before the NIM step because updateNimUserInfo reads the user back
     * through getUserInfo, which returns the field that saveUserInfo has just set; the update
     * event is posted last, once the data is stored.
     */
    public Observable<UserInfoBean> loadUserInfo() {
        return App.getSession()
                .create(ApiService.class)
                .getMyInfo()
                .map(new ResponseChecker<>())
                .map(loadedLoginInfo -> {
                    // The setting and its no-disturb range arrive as plain fields; setting them as
                    // ToOne targets links them to the user, and saveUserInfo clears the old rows
                    // before the put.
                    UserSettingBean setting = loadedLoginInfo.getSetting();
                    if (setting != null) {
                        loadedLoginInfo.getSettingToOne().setTarget(setting);

                        NoDisturbTimeRange timeRange = setting.getNoDisturbTimeRange();
                        if (timeRange != null) {
                            setting.getNoDisturbTimeRangeToOne().setTarget(timeRange);
                        }
                    }
                    saveUserInfo(loadedLoginInfo);
                    return loadedLoginInfo;
                })
                .map(userInfoBean -> {
                    NIMClient.updateStatusBarNotificationConfig(NimConfigProvider.getStatusBarNotificationConfig());
                    CrashReport.setUserId(userInfoBean.get_id());
                    NimUIKit.setAccount(userInfoBean.get_id());
                    // 刷新当前用户的NIM用户信息
                    updateNimUserInfo();
                    return userInfoBean;
                })
                .map(UserDataManager::notifyUserInfoUpdated)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GlobalConfigBean> loadGlobalConfig() {
        return App.getSession().create(ApiService.class)
                .getSetting()
                .map(new ResponseChecker<>())
                .map(loadedLoginInfo -> {
                    // Copying the _id of the current config, whether from memory, from the box or
                    // a new default, lets put replace the stored row, and then both the field and
                    // the box hold the new config.
                    GlobalConfigBean localGlobalConfigBean = getGlobalConfig();
                    if (localGlobalConfigBean != null) {
                        loadedLoginInfo.set_id(localGlobalConfigBean.get_id());
                    }
                    globalConfig = loadedLoginInfo;
                    App.getBox(GlobalConfigBean.class).put(loadedLoginInfo);
                    return loadedLoginInfo;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TimestampBean> syncServerTime() {
        return App.getSession().create(AppApi.class).getServerTs()
                .map(new ResponseChecker<>())
                .map(timestampBean -> {
                    // The server value is in seconds and is multiplied by 1000; the local base is
                    // taken when the response is mapped, which is the reference point
                    // getServerTime measures from.
                    serverTimeBase = timestampBean.getTimestamp() * 1000L;
                    localTimeBase = System.currentTimeMillis();
                    return timestampBean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UIConfigBean> loadUiConfig() {
        // The ts query value is fixed when the observable is built, so all retries of one returned
        // observable request the same URL.
        String path = "/config/UIConfig.json?ts=" + System.currentTimeMillis();
        return Observable.create((ObservableOnSubscribe<UIConfigBean>) emitter -> {
            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient().newBuilder();
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            // The URL is the CDN base from getGlobalConfig plus the path, so it depends on the
            // config loaded or stored earlier.
            requestBuilder.url(getGlobalConfig().getCdnURL() + path);
            okhttp3.Request request = requestBuilder.build();

            // execute blocks, which is acceptable because the work runs on the io scheduler set
            // below.
            okhttp3.Response response = clientBuilder.build().newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                String json = response.body().string();
                uiConfig = App.getGson().fromJson(json, UIConfigBean.class);

                emitter.onNext(uiConfig);
                emitter.onComplete();
            } else {
                FileLogger.getInstance().log("Main",
                        "getUIConfig failed");
                response.close();
                // Throwing inside create becomes onError, and retry(3) then subscribes again,
                // giving up to four attempts before the error reaches the subscriber.
                throw new Exception("配置获取失败");
            }
        }).retry(3L)
                .map(UserDataManager::notifyMatchUiRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Prefers the plain setting field, then the stored ToOne target, and otherwise returns a new
     * default that is not attached to the user; getUserInfo may force a logout along the way.
     */
    public UserSettingBean getUserSetting() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            UserSettingBean setting = userInfo.getSetting();
            if (setting != null) {
                return setting;
            }
            setting = userInfo.getSettingToOne().getTarget();
            if (setting != null) {
                return setting;
            }
        }
        return new UserSettingBean();
    }

    /**
     * The first stored row is loaded lazily, and its ToOne target is copied into the plain setting
     * field so getSetting works on the loaded bean.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            userInfo = App.getBox(UserInfoBean.class)
                    .query()
                    .build()
                    .findFirst();
            if (userInfo != null) {
                userInfo.setSetting(userInfo.getSettingToOne().getTarget());
            }
        }
        // With a token stored but no user, a placeholder with an empty _id is kept in the field
        // and forceLogout is called; without a token the method returns null.
        if (userInfo == null && !TextUtils.isEmpty(AppPrefs.getInstance().getToken())) {
            FileLogger.getInstance().log("getUserInfoByOwn", "获取用户信息为空");
            userInfo = new UserInfoBean();
            userInfo.set_id("");
            App.getInstance().forceLogout("用户信息已过期，请重新登录");
        }
        return userInfo;
    }

    /**
     * Same time rule as isStrangerMsgBanned, but no toast is shown.
     */
    public boolean isTrendBanned() {
        try {
            UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
            UserBanDataBean userBanDataBean = userInfo.getBanData();
            if (userBanDataBean == null) {
                return false;
            }
            if (userBanDataBean.getDongtaiendTs() >
                    UserDataManager.getInstance().getServerTime() / 1000) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().writeLog("isBanTrend", "", e);
            return false;
        }
    }

    /**
     * An exception from the NIM logout is logged so that the cache clearing and box removal below
     * still run. Music entries, no-disturb range rows, the time bases, retryCount and the init and
     * UI config fields are not reset here.
     */
    public void logout2() {
        RoomFloatWindows.getInstance().hideGlobalBroadcast();

        NetBroadcastReceiver.unregister();

        TrendVoiceService.stopService(App.getInstance());
        HomeVoiceService.stopVoiceService(App.getInstance());

        try {
            NIMSDK.getAuthService().logout();
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("logout", "NIMSDK logout", e);
        }
        NimUIKit.logout();

        this.userInfo = null;
        this.matchSetting = null;
        RoomBedConfigCache.getInstance().clear();
        CustomEmojiCache.getInstance().clear();
        CardConfigCache.getInstance().clear();
        FamilyTagCache.getInstance().clear();
        GiftCache.getInstance().clear();
        ShopConfigCache.getInstance().clear();

        // The session is recreated before the stored rows are removed; later requests go through
        // the new session from App.getSession.
        App.getInstance().recreateSession();

        App.getBox(GlobalConfigBean.class).removeAll();

        App.getBox(GiftBean.class).removeAll();

        App.getBox(TrendBlockBean.class).removeAll();

        App.getBox(UserInfoBean.class).removeAll();

        App.getBox(UserSettingBean.class).removeAll();

        App.getBox(MusicGroupBean.class).removeAll();
        App.getBox(MusicAndGroupRelationBean.class).removeAll();

        App.getBox(NimLoginInfoBean.class).removeAll();
        TitleCache.getInstance().clear();
    }

    /**
     * Never returns null; a fresh default is stored in the field.
     */
    public InitDataBean getInitData() {
        if (initData == null) {
            initData = new InitDataBean();
        }
        return initData;
    }

    /**
     * Unlike isStrangerMsgBanned, the reason toast is always shown when the seat ban is active.
     */
    public boolean isSeatBanned() {
        try {
            UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
            UserBanDataBean userBanDataBean = userInfo.getBanData();
            if (userBanDataBean == null) {
                return false;
            }
            if (userBanDataBean.getRoomSeatendTs() >
                    UserDataManager.getInstance().getServerTime() / 1000) {
                ToastUtils.showText(userBanDataBean.getRoomSeatreason());
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().writeLog("isBanSeat", "", e);
            return false;
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public UIConfigBean getUiConfig() {
        // A null field yields a new default on every call, and that default is not stored.
        return uiConfig == null ? new UIConfigBean() : uiConfig;
    }

    /**
     * Checks the room chat end timestamp with the same seconds comparison and always shows the
     * reason toast when the ban is active.
     */
    public boolean isChatBanned() {
        try {
            UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
            UserBanDataBean userBanDataBean = userInfo.getBanData();
            if (userBanDataBean == null) {
                return false;
            }
            if (userBanDataBean.getRoomChatendTs() >
                    UserDataManager.getInstance().getServerTime() / 1000) {
                ToastUtils.showText(userBanDataBean.getRoomChatreason());
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().writeLog("isBanChat", "", e);
            return false;
        }
    }

    /**
     * Clears the guard so the next loadLocationConfig call can start a new timer.
     */
    public void resetRetryCount() {
        retryCount = -1L;
    }

    public void updateNimUserInfo() {
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();

        // NIM gets the nickname, an avatar URL built by CdnUrl, and an EXTEND JSON made from the
        // whole user bean turned into a map.
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        fields.put(UserInfoFieldEnum.Name, userInfo.getNickname());
        fields.put(UserInfoFieldEnum.AVATAR, CdnUrl.getHeadUrl(userInfo.getHead()));
        Map<String, Object> extend = AppUtils.objectToMap(App.getGson(), userInfo);
        // These keys are overwritten with null, and registTs with 0, so their real values are not
        // placed into the EXTEND JSON.
        extend.put("tags", null);
        extend.put("rcp", null);
        extend.put("textSign", null);
        extend.put("tagName", null);
        extend.put("registTs", 0);
        extend.put("birthday", null);
        extend.put("mobile", null);
        extend.put("nationCode", null);
        extend.put("city", null);
        extend.put("banData", null);
        UserSettingBean setting = userInfo.getSetting();
        if (setting != null) {
            // Only three setting flags are copied into the map, replacing whatever the bean
            // conversion put under "setting".
            ArrayMap<String, Object> settingMap = new ArrayMap<>();
            settingMap.put("rejectStrangerMsg", setting.isRejectStrangerMsg());
            settingMap.put("strangerMsgRemind", setting.isStrangerMsgRemind());
            settingMap.put("closeReadHint", setting.isCloseReadHint());
            extend.put("setting", settingMap);
        }
        String extendJson = App.getGson().toJson(extend);
        fields.put(UserInfoFieldEnum.EXTEND, extendJson);
        NIMSDK.getUserService().updateUserInfo(fields)
                .setCallback(new NimUpdateCallback(this));
    }

    public List<MusicBean> getMusicList() {
        QueryBuilder<MusicBean> queryBuilder =
                App.getBox(MusicBean.class)
                        .query();
        // Sorts by id in descending order, so the newest row comes first; for example ids 3, 7, 5
        // come back as 7, 5, 3.
        queryBuilder.sort((Comparator<MusicBean>) (o1, o2) -> (int) (o2.getId() - o1.getId()));
        return queryBuilder.build()
                .find();
    }
}
