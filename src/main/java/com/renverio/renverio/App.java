/*
 * Acts as the Android Application object: it sets up process-wide state in a fixed order and
 * offers helpers that other screens call. onCreate restores the theme and language, opens the
 * ObjectBox store and configures NIM in every process. Only in the main process does it go on to
 * set up the handler, router, logger, API session, lifecycle trackers and the match-event
 * subscription. The remaining SDKs start only once privacy has been accepted. Static fields expose
 * the shared singletons after onCreate, and the helper methods open ARouter routes for calls, web
 * pages and reports or test whether a call, room or match happened within the last 3 seconds.
 */
package com.renverio.renverio;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.appcompat.app.AppCompatDelegate;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import base.activity.core.ActivityStackManager;
import app.common.manager.ActivityTracker;
import app.log.util.LogUtil;
import app.ui.base.CrashHandler;
import app.config.ServerConfig;
import base.app.common.TokenInterceptor;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.game.room.api.SpyRoomManager;
import app.game.room.api.RoleNames;
import app.game.room.api.ShareManager;
import app.room.socket.RoomRepository;
import app.common.manager.AppPrefs;
import app.common.manager.AppPrefs2;
import app.common.manager.ApiServiceFactory;
import base.app.common.data.AppStateObserver;
import app.common.manager.UserDataManager;
import app.common.manager.SvgaLoader;
import app.network.retrofit.PrintErrorConsumer;
import base.app.common.LruCache2;
import app.image.request.ImageLoader;
import app.chat.input.listeners.ChatNotifier;
import app.chat.input.listeners.NimEventHandler;
import app.common.nim.NimConfigProvider;
import ui.toast.ToastUtils;
import app.common.util.FileUtils2;
import app.common.util.AppLogger;
import app.common.util.AppUtils;
import app.core.common.util.LanguageUtils;
import app.core.common.util.RxBus;
import app.common.util.notification.NotificationHelper;
import app.common.util.notification.builder.NotificationBuilder;
import base.app.common.util.platform.PlatformInitializer;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.support.common.ActivityMgr;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MyObjectBox;
import com.renverio.renverio.bean.NimLoginInfoBean;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.refresh.CustomRefreshHeader;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import io.reactivex.schedulers.Schedulers;

public class App extends Application {

    /**
     * Shared app-wide; the TokenInterceptor acts as an exclusion strategy, so fields or classes it
     * rejects are skipped both when writing and when parsing JSON.
     */
    public static Gson gson = new GsonBuilder().setExclusionStrategies(new TokenInterceptor()).create();//新建Gson对象用json解析
    /**
     * Filled lazily by getWxApi or eagerly by initThirdPartySdks; initWeChatApi replaces it on
     * every call.
     */
    public static IWXAPI wxApi;
    /**
     * Replaced by initUserSession and recreateSession, so callers should read it through
     * getSession each time rather than keep their own reference.
     */
    public static ApiServiceFactory session;
    /**
     * Assigned only in the main process, so it stays null in any other process of the app.
     */
    public static Handler mainHandler;
    /**
     * Set at the very start of onCreate; getInstance returns null before that.
     */
    public static App instance;

    static {
        // 适用于整个应用程序
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CustomRefreshHeader(context));
        // The static block runs once when the class loads, before any refresh layout is inflated,
        // so every SmartRefreshLayout gets this header and footer unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setTextSizeTitle(14).setDrawableSize(14).setAccentColorId(R.color.refresh_header_color));
    }

    /**
     * Set to true only after the last step of initThirdPartySdks, so a throw partway through
     * leaves it false and a later call starts the sequence again.
     */
    public boolean sdkInitialized = false;
    /**
     * Starts at 0, so the first forceLogout always passes the 10-second check.
     */
    public long lastKickTime;
    /**
     * Built by initObjectBox in every process; getBox dereferences it and throws
     * NullPointerException if called first.
     */
    public static BoxStore boxStore;

    /**
     * Blocks the calling thread, polling every 100 ms while the top activity is the call screen,
     * and does so only for the hand-up event type; all other events return at once. A null top
     * activity also ends the loop. It is mapped on the computation scheduler, so the main thread
     * never waits here.
     */
    public static Event waitUntilNotInChat(Event event) throws Exception {
        if (TextUtils.equals(event.getType(), "EVENT_TYPE_MATCH_MULTIPLE_HAND_UP")) {
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            while (activity instanceof ChatAvchatActivity) {
                Thread.sleep(100);
                activity = ActivityStackManager.getInstance().getTopActivity();
            }
        }
        return event;
    }

    /**
     * The base URL is written before the factory is built, so anything in the constructor that
     * reads ServerConfig sees the new URL.
     */
    public static void initUserSession(String baseUrl) {
        ServerConfig.setBaseUrl(baseUrl);
        App.session = new ApiServiceFactory();
    }

    public static Gson getGson() {
        return gson;
    }

    public static IWXAPI getWxApi() {
        // A null check without locking; two threads racing here can each create and register an
        // API object, and the last one written is kept.
        if (wxApi == null) {
            App.getInstance().initWeChatApi();
        }
        return wxApi;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static App getInstance() {
        return instance;
    }

    public static ApiServiceFactory getSession() {
        return session;
    }

    public void startWebPage(final String url, boolean fullScreen) {
        LogUtil.logDebug("startWebPage:" + url);
        ARouter.getInstance()
                .build("/other/web")
                .withString("EXTRA_WEB_URL", url)
                .withBoolean("EXTRA_WEB_FULL", fullScreen)
                .navigation();
    }

    /**
     * Always an audio call: request id 1 is the same value the other call paths use for audio. The
     * call notification is sent before navigating to the call screen.
     */
    public void startMatchCall(String account, boolean isSpeed) {
        RecentUserApi.getInstance().fetchResponseById(1).subscribe();
        ChatNotifier.getInstance().sendCallNotification(account, true, true, isSpeed, null);
        ARouter.getInstance().build("/chat/avchat")
                .withBoolean("IS_AUDIO", true)
                .withBoolean("isReceive", false)
                .withBoolean("isMatch", true)
                .withBoolean("NEED_STAT", true)
                .withBoolean("acceptImmediately", isSpeed)
                .withString("targetAccount", account)
                .navigation();
    }

    /**
     * Returns true when the caller may proceed. The toast names a call; being in a call means a
     * call timestamp within the last 3000 ms.
     */
    public boolean checkNotInCall(boolean showTip) {
        boolean inCall = isRecentlyInCall();
        if (inCall && showTip) {
            ToastUtils.showText(String.format("当前正在%s中,无法使用该功能", "通话"));
        }
        return !inCall;
    }

    /**
     * When both a call and a room are active, the toast names the call because inCall is tested
     * first.
     */
    public boolean checkNotInCallOrRoom(boolean showTip) {
        boolean inCall = isRecentlyInCall();
        boolean inRoom = isRecentlyInRoom();
        boolean inCallOrRoom = inCall || inRoom;
        if (inCallOrRoom && showTip) {
            ToastUtils.showText(String.format("当前正在%s中,无法使用该功能", inCall ? "通话" : "房间"));
        }
        return !inCallOrRoom;
    }

    public void openWebPage(final String url) {
        startWebPage(url, false);
    }

    /**
     * Posted to the main looper, so it can be called from any thread. The 10 s debounce drops
     * repeated kicks. Example: kicks at t=0 and t=4000 ms run only the first; a kick at t=12000 ms
     * runs again. lastKickTime moves only when the body runs. The room-exit event and logout
     * happen before the prefs are cleared and the login broadcast carries the message.
     */
    public void forceLogout(String msg) {
        new Handler(getMainLooper()).post(() -> {
            if ((System.currentTimeMillis() - lastKickTime) > 10000) {
                RxBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM"));
                UserDataManager.getInstance().logout2();
                AppPrefs.getInstance().clear();
                Intent intent = new Intent("CPDD_LOGIN_ACTION");
                intent.putExtra("tips", msg);
                sendBroadcast(intent);
                lastKickTime = System.currentTimeMillis();
            }
        });
    }

    public boolean checkNotInCallOrRoomWithTip() {
        return checkNotInCallOrRoom(true);
    }

    public boolean checkNotInCallWithTip() {
        return checkNotInCall(true);
    }

    public boolean checkNotInCallOrRoomNoTip() {
        return checkNotInCallOrRoom(false);
    }

    public boolean checkNotInCallNoTip() {
        return checkNotInCall(false);
    }

    /**
     * Acts only on OPPO devices below API 24. stop is looked up on the superclass because
     * FinalizerWatchdogDaemon inherits it, and the static INSTANCE field is read with a null
     * receiver. Any reflection failure is caught and printed, and startup carries on.
     */
    public final void disableOppoFinalizerWatchdog() {
        if (Build.BRAND.equalsIgnoreCase("oppo") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                // 获取到 FinalizerWatchdogDaemon 的 class
                Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                // 获取到 stop 方法
                Method waitMethod = clazz.getSuperclass().getDeclaredMethod("stop");
                waitMethod.setAccessible(true);
                // 获取到 INSTANCE 标识
                Field instanceField = clazz.getDeclaredField("INSTANCE");
                instanceField.setAccessible(true);
                // 停止 FinalizerWatchdogDaemon
                waitMethod.invoke(instanceField.get(null));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Crash reports are uploaded only from the main process; the channel is the APK MD5 or a
     * default value.
     */
    public final void initCrashReport() {
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);
        userStrategy.setUploadProcess(NIMUtil.isMainProcess(this));
        userStrategy.setAppChannel(AppUtils.getApkMd5OrDefault());

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, userStrategy);
        CrashReport.setIsDevelopmentDevice(getApplicationContext(), false);
    }

    public final void initRouter() {
        ARouter.init(this);
    }

    public final void startBackgroundTask() {
        new LruCache2(this).start();
    }

    /**
     * Receives every Event posted on RxBus, not only match events. Each event passes through the
     * possibly blocking wait on a computation thread and is then handled on the main thread. The
     * subscription is never disposed, so it lasts as long as the process.
     */
    public final void subscribeMatchEvents() {
        // 等待通话界面关闭后再弹出提示
        RxBus.getInstance()
                .toObservable(Event.class)
                .subscribeOn(Schedulers.computation())
                .map(App::waitUntilNotInChat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (TextUtils.equals(event.getType(), "EVENT_TYPE_MATCH_MULTIPLE_HAND_UP")) {
                        Activity activity = ActivityStackManager.getInstance().getTopActivity();
                        if (activity != null) {
                            // For this event type the event data must be a String; any other type
                            // makes the cast throw.
                            new CommonMsgDialog(activity).setContent((String) event.getData()).setOkText("我明白了").show();
                        }
                    }
                });
    }

    public final void initLogger() {
        LogUtil.init(false, "CPDD");
    }

    public void initNotificationChannel() {
        NotificationHelper.createChannel(NotificationHelper.channelId);
    }

    public void initNimUiKit() {
        NimUIKit.init(this, NimConfigProvider.createUIKitOptions(this));
    }

    /**
     * One-time wipe: until the flag is set, this deletes under the parent of the app files
     * directory and clears prefs. The flag is marked only after both steps, so an interruption
     * repeats the wipe on the next start. The wipe runs before the store is built, so the new
     * store's files are not removed.
     */
    public final void initObjectBox() {
        if (!AppPrefs2.getInstance().hasClearedOldData()) {
            FileUtils2.deleteFiles(FileUtils2.getAppFilesDir(this).getParent(), false);
            AppPrefs.getInstance().clear();
            AppPrefs2.getInstance().markOldDataCleared();
        }

        io.objectbox.BoxStoreBuilder builder = MyObjectBox.builder();
        builder.androidContext(getApplicationContext());

        boxStore = builder.build();
        AppPrefs2.getInstance().setObjectBoxInitialized(true);
        LogUtil.logInfo(String.format("ObjectBox %s (%s)", BoxStore.getVersion(), BoxStore.getVersionNative()));
    }

    public static <T> Box<T> getBox(Class<T> entityClass) {
        return boxStore.boxFor(entityClass);
    }

    /**
     * NEED_STAT is set only when the call is both a match and a speed call; for example,
     * isMatch=true with isSpeed=false gives false. Request id 1 means audio and 2 means video. The
     * notification's intent carries the same extras as the route, so tapping it opens the call
     * screen with the same arguments.
     */
    public void notifyIncomingCall(String account, boolean isAudio, boolean isMatch, boolean isSpeed) {
        boolean needStat = isMatch && isSpeed;
        RecentUserApi.getInstance().fetchResponseById(isAudio ? 1 : 2).subscribe();
        RxBus.getInstance().post(new Event<>("EVENT_TYPE_NOTICE_MATCH_SUCCESS"));

        Intent intent = new Intent(this, ChatAvchatActivity.class);
        intent.putExtra("IS_AUDIO", isAudio);
        intent.putExtra("isReceive", true);
        intent.putExtra("isMatch", isMatch);
        intent.putExtra("acceptImmediately", isSpeed);
        intent.putExtra("NEED_STAT", needStat);
        intent.putExtra("targetAccount", account);

        // Request code 0 with FLAG_UPDATE_CURRENT means a later incoming call overwrites the
        // extras of any pending intent still showing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String content = (isAudio ? "语音" : "视频") + "来电";
        NotificationBuilder builder = NotificationHelper.buildNotification(NotificationHelper.channelId, R.mipmap.ic_system_notification, "CPDD", content, pendingIntent);
        builder.setAutoCancel(true);
        builder.setPriority(1);
        builder.setDefaults(false, false, false);
        builder.setTicker(content);
        builder.setShowWhen(true);
        builder.show();

        ARouter.getInstance().build("/chat/avchat")
                .withBoolean("IS_AUDIO", isAudio)
                .withBoolean("isReceive", true)
                .withBoolean("isMatch", isMatch)
                .withBoolean("acceptImmediately", isSpeed)
                .withBoolean("NEED_STAT", needStat)
                .withString("targetAccount", account)
                .navigation();
    }

    /**
     * The guard makes repeat calls no-ops. NIM is initialised before its observers are registered
     * and before the UI kit. onCreate calls this only when privacy was already accepted, so other
     * code has to call it after acceptance.
     */
    public void initThirdPartySdks() {
        if (sdkInitialized) {
            return;
        }

        NIMClient.initSDK();

        NimEventHandler.getInstance().registerNimObservers();

        initCrashReport();

        HeytapPushManager.init(this, true);

        ActivityMgr.INST.init(this);
        initNimUiKit();

        initWeChatApi();

        FirebaseApp firebaseApp = FirebaseApp.initializeApp(this);
        if (firebaseApp == null) {
            Log.i("FirebaseInitProvider", "FirebaseApp initialization unsuccessful");
        } else {
            Log.i("FirebaseInitProvider", "FirebaseApp initialization successful");
        }

        sdkInitialized = true;
    }

    public void recreateSession() {
        session = new ApiServiceFactory();
    }

    public final void initWeChatApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Uses a 3000 ms window: a last call time 1000 ms ago gives true, 3001 ms ago gives false. The
     * same window applies to each isRecentlyIn check below, so a state counts as active only while
     * its timestamp keeps being refreshed.
     */
    public boolean isRecentlyInCall() {
        return System.currentTimeMillis() - RecentUserApi.getInstance().getLastCallTime() <= 3000;
    }

    public boolean isRecentlyInRoom() {
        return System.currentTimeMillis() - RoomRepository.getInstance().getLastSyncTime() <= 3000;
    }

    public boolean isRecentlyInMatch() {
        return System.currentTimeMillis() - ShareManager.getInstance().getLastTime() <= 3000;
    }

    public boolean isRecentlyInFamily() {
        return System.currentTimeMillis() - SpyRoomManager.getInstance().getLastTime() <= 3000;
    }

    public boolean isRecentlyInVoice() {
        return System.currentTimeMillis() - RoleNames.getInstance().getLastTime() <= 3000;
    }

    /**
     * Returns null when no NIM login info is stored, which lets NIMClient.config start without
     * auto login.
     */
    public final LoginInfo buildLoginInfo() {
        NimLoginInfoBean bean = UserDataManager.getInstance().getNimLoginInfo();
        if (bean != null) {
            return new LoginInfo(bean.getAccount(), bean.getToken());
        } else {
            return null;
        }
    }

    /**
     * A plain outgoing call: the match, speed and stat flags are not passed, unlike the match call
     * paths.
     */
    public void startCall(String account, boolean isAudio) {
        RecentUserApi.getInstance().fetchResponseById(isAudio ? 1 : 2).subscribe();
        ChatNotifier.getInstance().sendCallNotification(account, isAudio, false, false, null);
        ARouter.getInstance()
                .build("/chat/avchat")
                .withBoolean("IS_AUDIO", isAudio)
                .withBoolean("isReceive", false)
                .withString("targetAccount", account)
                .navigation();
    }

    /**
     * Forwards with null trend and comment ids.
     */
    public void reportTarget(String type, String targetId, String targetName) {
        reportContent(type, targetId, targetName, null, null);
    }

    /**
     * The report type is fixed to voice and carries the match flag.
     */
    public void reportVoiceCall(boolean isMatch, String targetId, String targetName) {
        ARouter.getInstance()
                .build("/user/report")
                .withString("EXTRA_USER_REPORT_TYPE", "语音")
                .withBoolean("EXTRA_USER_REPORT_IS_MATCH", isMatch)
                .withString("EXTRA_USER_REPORT_TARGET_ID", targetId)
                .withString("EXTRA_USER_REPORT_TARGET_NAME", targetName)
                .navigation();
    }

    public void reportContent(String type, String targetId, String targetName, String trendId, String trendCommentId) {
        ARouter.getInstance()
                .build("/user/report")
                .withString("EXTRA_USER_REPORT_TYPE", type)
                .withString("EXTRA_USER_REPORT_TARGET_ID", targetId)
                .withString("EXTRA_USER_REPORT_TARGET_NAME", targetName)
                .withString("EXTRA_USER_REPORT_TREND_ID", trendId)
                .withString("EXTRA_USER_REPORT_TREND_COMMENT_ID", trendCommentId)
                .navigation();
    }

    public void reportGroupChat(String familyId, String targetId, String targetName, String autoContent) {
        ARouter.getInstance()
                .build("/user/report")
                .withString("EXTRA_USER_REPORT_TYPE", "群聊")
                .withString("EXTRA_USER_REPORT_TARGET_ID", targetId)
                .withString("EXTRA_USER_REPORT_TARGET_NAME", targetName)
                .withString("EXTRA_USER_REPORT_AUTO_CONTENT", autoContent)
                .withString("EXTRA_USER_REPORT_FAMILY_ID", familyId)
                .navigation();
    }

    /**
     * Navigating with request code 0 sends the report page's result back to the given activity.
     */
    public void reportContentForResult(Activity activity, String type, String targetId, String targetName, String autoContent, String targetImageCos) {
        ARouter.getInstance()
                .build("/user/report")
                .withString("EXTRA_USER_REPORT_TYPE", type)
                .withString("EXTRA_USER_REPORT_TARGET_ID", targetId)
                .withString("EXTRA_USER_REPORT_TARGET_NAME", targetName)
                .withString("EXTRA_USER_REPORT_AUTO_CONTENT", autoContent)
                .withString("EXTRA_USER_REPORT_TARGET_IMAGE_COS", targetImageCos)
                .navigation(activity, 0);
    }

    /**
     * Values are in MB. For example, a maxMemory of 268435456 bytes logs 256.0, and memClass
     * already comes from ActivityManager in MB. The last line logs native heap use as a
     * percentage: a 100 MB heap with 25 MB free gives 75.0.
     */
    public final void logMemoryUsage() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        int memClass = manager.getMemoryClass();
        float maxMem = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
        float totalMem = (float) (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024));
        float freeMem = (float) (Runtime.getRuntime().freeMemory() * 1.0 / (1024 * 1024));
        AppLogger.getInstance().log("内存检测", "最大分配内存:" + memClass);
        AppLogger.getInstance().log("内存检测", "最大分配内存2:" + maxMem);
        AppLogger.getInstance().log("内存检测", "当前分配的总内存:" + totalMem);
        AppLogger.getInstance().log("内存检测", "剩余内存:" + freeMem);

        long nativeHeapSize = Debug.getNativeHeapSize();
        double ratio = (nativeHeapSize - Debug.getNativeHeapFreeSize()) * 100.0 / nativeHeapSize;
        AppLogger.getInstance().log("内存检测", "内存使用率:" + ratio);
    }

    /**
     * Opens the report page with an empty type and null target.
     */
    public void openReportPage() {
        reportTarget("", null, null);
    }

    /**
     * attachBaseContext runs before onCreate, so the watchdog is stopped before any other setup.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        disableOppoFinalizerWatchdog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the saved language after each configuration change, so a change to the system
        // locale does not override the user's choice.
        LanguageUtils.applyLanguage(this, AppPrefs2.getInstance().getLanguageMode());
    }

    /**
     * instance is set first so that anything below can call getInstance. The theme and language
     * are applied before any UI appears. NIMClient.config runs in every process; the rest runs
     * only in the main process.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        CrashHandler.getInstance().init();

        AppCompatDelegate.setDefaultNightMode(AppPrefs2.getInstance().getDarkMode());
        LanguageUtils.applyLanguage(this, AppPrefs2.getInstance().getLanguageMode());

        initObjectBox();

        NIMClient.config(this, buildLoginInfo(), NimConfigProvider.createSDKOptions(this));//LoginInfo有值时自动登录

        if (NIMUtil.isMainProcess(this)) {
            mainHandler = new Handler(Looper.getMainLooper());
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new PrintErrorConsumer());
            initRouter();
            initLogger();

            recreateSession();

            startBackgroundTask();

            ActivityStackManager.getInstance().register(this);
            AppStateObserver.getInstance().register(this);
            ActivityTracker.getInstance().register(this);

            PlatformInitializer.init(this);

            subscribeMatchEvents();

            // Third-party SDKs stay off until privacy is accepted.
            if (AppPrefs2.getInstance().isPrivacyAccepted()) {
                initThirdPartySdks();
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoader.with(this).onLowMemory();
        AppLogger.getInstance().log("内存检测", "onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ImageLoader.with(this).onTrimMemory(level);
        AppLogger.getInstance().log("内存检测", "onTrimMemory:" + level);

        // Only at TRIM_MEMORY_COMPLETE is the SVGA cache cleared and a memory report logged; lower
        // levels only reach the image loader.
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            SvgaLoader.getInstance().clearCache();
            logMemoryUsage();
        }
    }

    public void openWebPageForResult(final Activity activity, final String url) {
        ARouter.getInstance()
                .build("/other/web")
                .withString("EXTRA_WEB_URL", url)
                .navigation(activity, 0);
    }

    /**
     * Returns true when the action is blocked and a dialog is shown, and false when the user may
     * proceed. A score of 0 always blocks. Example with creditScore=60: a score of 75 returns
     * false; 40 shows the dialog with "低于60"; 0 shows it with an empty threshold text. getUserInfo
     * must not return null.
     */
    public boolean checkCreditScore(final Context context, final int creditScore, final String verifyType) {
        int score = UserDataManager.getInstance().getUserInfo().getCreditScore();
        if (score != 0 && score >= creditScore) {
            return false;
        }
        new CommonMsgDialog(context)
                .setTitle("提醒")
                .setContent(String.format(context.getResources().getString(R.string.credit_score_tip), score, score == 0 ? "" : "低于" + creditScore, verifyType))
                .show();
        return true;
    }

}
