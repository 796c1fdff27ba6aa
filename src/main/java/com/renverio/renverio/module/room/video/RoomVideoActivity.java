/*
 * Runs a shared video-watching room. It reads the room id from the launching intent, loads the
 * user's room profile and then the room, and only after the room loads does it create a socket
 * client. handleCommand turns command names with JSON payloads into changes to the public room
 * fields (roomInfo, roomOwner, isRoomOwner), and each change triggers the matching title, theme,
 * user-list or player refresh. The three helpers in RoomProxies are built with this activity and
 * read those fields, so they see real data only after onRoomLoaded. Leaving goes through exitRoom,
 * and lifecycle callbacks move the player view between the normal container, the
 * picture-in-picture container and a floating window.
 */
package com.renverio.renverio.module.room.video;

import app.dlna.renderer.control.DlnaManager;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.room.video.presenter.BaseRoomVideoController;
import app.room.video.presenter.RoomVideoController;
import app.room.video.presenter.RoomVideoPresenter;
import app.room.video.presenter.ChatScrollListener;
import app.room.video.presenter.UserInfoListener;
import app.room.video.presenter.RoomVideoExitListener;
import app.room.video.presenter.RoomVideoDialogListener;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.common.manager.RoomNavigator;
import app.chat.input.listeners.ChatNotifier;
import app.floatwindow.RoomFloatWindows;
import app.common.core.util.AppealInterceptor;
import app.common.util.EventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;
import com.app.core.util.state.PageState;
import app.callback.ActionCallback;
import app.log.util.LogUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdBaseBean;
import com.renverio.renverio.bean.room.RoomCmdJoinBean;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.bean.room.RoomCmdSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoFetchAppDialog;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.service.RoomService;
import com.renverio.renverio.widget.AutoHidePanelRecyclerView;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.MarqueTextView;

import java.io.Serializable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/room/video")
public class RoomVideoActivity extends BaseActivity {
    /**
     * Built in a field initializer with this, before onCreate inflates the layout, so the helpers'
     * view setup waits for initView in initChatList; onDestroy sets it to null, so no code may use
     * it after destruction.
     */
    public RoomProxies roomProxies = new RoomProxies(this);

    @BindView(R.id.layout_video)
    public FrameLayout mLayoutVideo;

    @BindView(R.id.mv_player)
    public RoomVideoPlayer mVideoPlayer;

    @BindView(R.id.rv_chat)
    public AutoHidePanelRecyclerView mRvChat;

    @BindView(R.id.rv_user)
    public AutoHidePanelRecyclerView mRvUser;

    @BindView(R.id.layout_fetch_app)
    public Group mLayoutFetchApp;

    @BindView(R.id.layout_fetch_baidu)
    public Group mLayoutFetchBaidu;

    @BindView(R.id.layout_fetch_search)
    public Group mLayoutFetchSearch;

    @BindView(R.id.layout_fetch_web)
    public Group mLayoutFetchWeb;

    @BindView(R.id.iv_theme)
    public BackgroundAnimationView mIvTheme;

    @BindView(R.id.iv_fetch_app)
    public ImageView mIvFetchApp;

    @BindView(R.id.iv_fetch_baidu)
    public ImageView mIvFetchBaidu;

    @BindView(R.id.iv_fetch_search)
    public ImageView mIvFetchSearch;

    @BindView(R.id.iv_fetch_web)
    public ImageView mIvFetchWeb;

    @BindView(R.id.iv_input_emoji)
    public ImageView mIvInputEmoji;

    @BindView(R.id.iv_input_gift)
    public ImageView mIvInputGift;

    @BindView(R.id.tv_fetch_app)
    public TextView mTvFetchApp;

    @BindView(R.id.tv_fetch_baidu)
    public TextView mTvFetchBaidu;

    @BindView(R.id.tv_fetch_search)
    public TextView mTvFetchSearch;

    @BindView(R.id.tv_fetch_web)
    public TextView mTvFetchWeb;

    @BindView(R.id.tv_online_count)
    public TextView mTvOnlineCount;

    //当前用户，页面加载完后不再改变
    public UserInfoBean currentUser;


    //房间ID，页面加载完后不再改变
    public String roomId;

    //是否是房主
    public boolean isRoomOwner;

    //房主信息，页面加载完后不再改变
    public RoomUserInfoBean roomOwner;

    //当前用户在房间内的信息
    public RoomUserInfoBean roomUser;

    //房间信息
    public RoomInfo roomInfo = new RoomInfo();

    //与服务器的连接
    public RoomSocketClient roomVideoController;

    public int lastState = 0;

    //标记是否进入了画中画
    public boolean isInPictureInPicture;

    @BindView(R.id.layout_container_tiny)
    public ViewGroup mLayoutContainerTiny;

    @BindView(R.id.layout_container_normal)
    public ViewGroup mLayoutContainerNormal;

    @BindView(R.id.tv_wait_play)
    public TextView mTvWaitPlay;

    @BindView(R.id.layout_replay)
    public ViewGroup mLayoutReplay;

    @BindView(R.id.tv_bar_title)
    public MarqueTextView mTvBarTitle;

    @BindView(R.id.iv_bar_more)
    public ImageView mIvBarMore;

    @BindView(R.id.layout_guide)
    public ConstraintLayout mLayoutGuide;

    @BindView(R.id.tv_guide_tip)
    public TextView mTvGuideTip;

    @BindView(R.id.tv_guide)
    public TextView mTvGuide;

    @BindView(R.id.tv_guide_close)
    public TextView mTvGuideClose;

    //是否来自单聊页面
    public boolean isFromC2c = false;

    /**
     * Butter Knife routes the listed view ids here; the emoji button and the text field open the
     * same input window, differing only in the boolean passed.
     */
    @OnClick({R.id.iv_bar_more, R.id.iv_input_emoji, R.id.iv_input_gift, R.id.tv_input,
            R.id.replay_change, R.id.replay_text, R.id.tv_guide, R.id.tv_guide_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_more:
                showExitDialog();
                break;
            case R.id.iv_input_emoji:
                roomProxies.roomProxy.showInputWindow("", true);
                break;
            case R.id.iv_input_gift:
                roomProxies.roomProxy.showGiftDialogForAllUsers();
                break;
            case R.id.tv_input:
                roomProxies.roomProxy.showInputWindow("", false);
                break;
            case R.id.replay_change:
                roomProxies.playerProxy.updateGuideVisibility();
                break;
            case R.id.replay_text:
                roomProxies.playerProxy.resumeVideo();
                break;
            case R.id.tv_guide:
                ConfigBean config = AppPrefs.getInstance().getConfig();
                // The guide page opens only when the stored config holds a non-empty link;
                // otherwise the tap does nothing.
                if (!TextUtils.isEmpty(config.getVideoGuide())) {
                    App.getInstance().openWebPage(config.getVideoGuide());
                }
                break;
            case R.id.tv_guide_close:
                ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutGuide);
                break;
            default:
                break;
        }
    }

    /**
     * The search and web pages both use request code 1, so a video they return arrives in
     * onActivityResult; the web page is told EXTRA_SEARCH_TYPE is false.
     */
    @OnClick({R.id.iv_fetch_app, R.id.iv_fetch_baidu, R.id.iv_fetch_search, R.id.iv_fetch_web})
    public void onFetchClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fetch_app:
                showFetchAppDialog();
                break;
            case R.id.iv_fetch_baidu:
                // Launches another installed app by a fixed package name through launchApp, which
                // binds the DLNA manager first.
                String baidu = "com.baidu.netdisk";
                launchApp(baidu);
                break;
            case R.id.iv_fetch_search:
                ARouter.getInstance().build("/room/video/search").navigation(this, 1);
                break;
            case R.id.iv_fetch_web:
                ARouter.getInstance().build("/room/video/web")
                        .withBoolean("EXTRA_SEARCH_TYPE", false)
                        .navigation(this, 1);
                break;
            default:
                break;
        }
    }


    /**
     * Order matters: window setup, then the room service, then initChatList (which initialises
     * every helper's views), then event subscriptions, and last initData, which starts the
     * asynchronous load chain that later needs those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The display-cutout layout mode exists only from API 28, so older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= 28) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        StatusBarUtils.setLightStatusBar(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.room_video_background));
        // Marks the navigator busy for the life of this screen; onDestroy clears it.
        RoomNavigator.getInstance().setBusy(true);
        startRoomService();
        initChatList();
        subscribeEvents();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageState.setCurrent(PageState.VIDEO);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log("onStop");
        // The flag is set in onPictureInPictureModeChanged; a stop while in picture-in-picture
        // pauses playback and swaps to the live floating window.
        if (isInPictureInPicture) {
            mVideoPlayer.pauseIfPlaying();
            showFloatWindow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Coming back to the foreground removes both floating windows and reclaims the player view
        // into the page layout.
        hideFloatingPlayer();
    }

    @Override
    public void onDestroy() {
        DlnaManager.getInstance().unbind(this);
        Jzvd.releaseAllVideos();
        roomProxies.release();
        roomProxies = null;
        if (roomVideoController != null) {
            // The field is cleared before leaveRoom, so a delayed destroy posted by exitRoom finds
            // null and skips; this local copy is destroyed once, 1000 ms later on the main
            // handler.
            RoomSocketClient client = roomVideoController;
            roomVideoController = null;
            client.leaveRoom();
            App.getMainHandler().postDelayed(() -> client.destroy(), 1000);
        }
        RoomNavigator.getInstance().setBusy(false);
        hideFloatingPlayer();
        stopRoomService();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches both pages launched from onFetchClicked; code 0 from
        // openUserSelect and results without a valid EventVideoDiscover extra are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Serializable extra = data.getSerializableExtra("EXTRA_SEARCH_RESULT");
            if (extra instanceof EventVideoDiscover) {
                EventVideoDiscover result = (EventVideoDiscover) extra;
                LogUtil.log("搜索到的视频地址：" + result.getUrl());
                // Passes false here, whereas a video delivered through the event bus passes true.
                roomProxies.playerProxy.showDiscoverVideo(result, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Jzvd.backPress returns true when the player used the press itself, such as leaving
            // fullscreen; any exception still falls back to the exit dialog.
            if (Jzvd.backPress()) {
                return;
            }
            showExitDialog();
        } catch (Exception e) {
            showExitDialog();
        }
    }

    /**
     * 最小化房间，有三种情况
     * 1.源视频正在播放且支持画中画模式，进入画中画
     * 2.源视频正在播放且不支持画中画模式，(1)退到后台(2)弹出悬浮窗口播放
     * 3.源视频不播放，(1)退到后台(2)弹出直播浮窗
     */
    public final void handleBackPress() {
        // Playing state decides the branch; whether picture-in-picture is available is left to the
        // player helper.
        if (mVideoPlayer.isStatePlaying()) {
            if (roomProxies.playerProxy.isPictureInPictureSupported()) {
                roomProxies.playerProxy.enterPictureInPicture();
            } else {
                moveTaskToBack(true);
                // The player view is handed to the floating window only after the task has moved
                // to the back.
                addPlayerToFloatWindow();
            }
        } else {
            moveTaskToBack(true);
            showFloatWindow();
        }
    }


    /**
     * 画中画模式切换时，把播放器移到对应的容器
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        // Stored first because onStop reads it to decide whether to show the live floating window.
        isInPictureInPicture = isInPictureInPictureMode;
        LogUtil.logInfo("onPictureInPictureModeChanged:" + isInPictureInPicture);
        if (isInPictureInPicture) {
            mVideoPlayer.setScreenTiny();
            // attachPlayerTo detaches the player from its current parent, so it can move here from
            // the normal layout.
            attachPlayerTo(mLayoutContainerTiny);
            mLayoutContainerNormal.setVisibility(View.GONE);
            mLayoutContainerTiny.setVisibility(View.VISIBLE);
        } else {
            mVideoPlayer.setScreenNormal();
            attachPlayerTo(mLayoutVideo);
            mLayoutContainerNormal.setVisibility(View.VISIBLE);
            mLayoutContainerTiny.setVisibility(View.GONE);
        }
    }

    /**
     * Three subscriptions filter one Event stream by type string and handle results on the main
     * thread; each is kept in disposables so it can be disposed with the page.
     */
    public final void subscribeEvents() {//订阅事件
        disposables.add(
                EventBus.getInstance().getEvents(Event.class)
                        .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_DISCOVERY_VIDEO"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            // The payload is cast directly, so events of this type must carry an
                            // EventVideoDiscover.
                            EventVideoDiscover result = (EventVideoDiscover) event.getData();
                            roomProxies.playerProxy.showDiscoverVideo(result, true);
                        })
        );
        disposables.add(
                EventBus.getInstance().getEvents(Event.class)
                        .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> exitAndFinish())
        );

        disposables.add(
                EventBus.getInstance().getEvents(Event.class)
                        .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            String message = (String) event.getData();
                            // An empty or null message means the user left by their own action:
                            // exitRoom(true) finishes at once. A non-empty message, say "spam",
                            // keeps the page open with exitRoom(false) and shows it in the
                            // kicked-out dialog.
                            boolean isSelf = TextUtils.isEmpty(message);
                            exitRoom(isSelf);
                            if (!isSelf)
                                roomProxies.roomProxy.showMsgDialog(message, "你已被踢出房间",true);
                        })
        );
    }

    /**
     * Besides the chat list, this initialises all three helpers' views; the theme loads here from
     * the empty default roomInfo and again in setRoomInfo once server data arrives.
     */
    public final void initChatList() {
        roomProxies.initView();
        roomProxies.roomProxy.loadThemeImage();
        mRvChat.addOnScrollListener(new ChatScrollListener(this));
    }

    public final void initData() {
        // currentUser must be set before loadRoomUser, which reads its id.
        currentUser = UserDataManager.getInstance().getUserInfo();
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        isFromC2c = getIntent().getBooleanExtra("EXTRA_FROM_C2C", false);
        // The room loads only after the user lookup finishes, whether it succeeds or falls back.
        loadRoomUser(() -> loadRoom(roomId));
    }

    public final void loadRoomUser(ActionCallback callback) {
        disposables.add(
                RoomRepository.getInstance().getUserRoomInfo(currentUser.get_id(), roomId)
                        .subscribe(user -> {
                            roomUser = user;
                            callback.run();
                        }, e -> {
                            roomUser = new RoomUserInfoBean();
                            roomUser.set_id(currentUser.get_id());
                            roomUser.setSid(currentUser.getSid());
                            roomUser.setHead(currentUser.getHead());
                            roomUser.setSex(currentUser.getSex());
                            roomUser.setAge(currentUser.getAge());
                            roomUser.setNickname(currentUser.getNickname());
                            roomUser.setVip(currentUser.getVip());
                            roomUser.setCity(currentUser.getCity());
                            callback.run();
                        })
        );
    }


    public final void loadRoom(String roomId) {
        // A failed room lookup reports the error and finishes the page, so no socket client is
        // ever created.
        disposables.add(
                RoomRepository
                        .getInstance()
                        .getRoomInfo(roomId)
                        .subscribe((Consumer<RoomListBean.RoomBean>) this::onRoomLoaded, e -> {
                            handleError(e);
                            finish();
                        })
        );
    }

    public final void onRoomLoaded(RoomListBean.RoomBean roomBean) {
        roomOwner = roomBean.getRoomOwner();
        // Ownership is a plain id comparison between the logged-in user and the room owner.
        isRoomOwner = TextUtils.equals(currentUser.get_id(), roomOwner.get_id());
        RoomNavigator.getInstance().setRoomState(5, roomId, isRoomOwner);
        roomProxies.playerProxy.updateGuideVisibility();
        mVideoPlayer.setHost(isRoomOwner);
        onRoomReady();
        // The socket uses the id returned by the server, not the id from the intent.
        startController(roomBean.get_id());
    }

    public final void onRoomReady() {
    }

    /**
     * Listener, room id and owner flag are all set before reconnect is called; roomVideoController
     * stays null until this runs.
     */
    public final void startController(String roomId) {
        roomVideoController = new RoomSocketClient();
        roomVideoController.setListener(new RoomVideoDialogListener(this));
        roomVideoController.configure(roomId, isRoomOwner);
        roomVideoController.reconnect();
    }

    public void exitAndFinish() {
        exitRoom(true);
    }

    /**
     * Called from onStart and onDestroy; it puts the player back into mLayoutVideo wherever it
     * currently sits.
     */
    public final void hideFloatingPlayer() {
        RoomFloatWindows.getInstance().hideRoomLiveFloat();
        RoomFloatWindows.getInstance().hideVideoFloat();
        attachPlayerTo(mLayoutVideo);
        LogUtil.log("hideFloatWindow");
    }

    public final void attachPlayerTo(ViewGroup container) {
        // A View can have only one parent and addView throws IllegalStateException otherwise, so
        // the player is removed first; if container is already its parent, it is removed and
        // re-added at the end.
        ViewParent parent = mVideoPlayer.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup playerContainer = (ViewGroup) parent;
            playerContainer.removeView(mVideoPlayer);
        }
        container.addView(mVideoPlayer);
    }

    public final void addPlayerToFloatWindow() {
        RoomFloatWindows.getInstance().showVideoFloatDefault(mVideoPlayer);
    }

    /**
     * 显示直播浮窗
     */
    public final void showFloatWindow() {
        LogUtil.log("showFloatWindow");
        // Before onRoomLoaded sets the owner, minimising shows no floating window at all.
        if (roomOwner == null) {
            return;
        }
        RoomFloatWindows.getInstance().showLiveFloatDefault(roomOwner.getHead());
    }

    public final void startRoomService() {
        Intent service = new Intent(context, RoomService.class);
        service.putExtra("extra_type", 4);
        startService(service);
    }

    public final void stopRoomService() {
        Intent service = new Intent(context, RoomService.class);
        stopService(service);
    }

    public void updateRoomInfo(RoomInfo roomInfo) {
        // Requires the socket client, which exists only between startController and onDestroy.
        roomVideoController.updateRoomInfo(roomInfo);
    }

    public final void setRoomInfo(RoomInfo roomInfo) {
        // Replaces the whole object, so fields missing from the payload are not kept from the old
        // info; every view is then refreshed and playback restarts.
        this.roomInfo = roomInfo;
        roomProxies.roomProxy.loadThemeImage();
        roomProxies.roomProxy.refreshUsers();
        roomProxies.roomProxy.updateTitle();
        roomProxies.playerProxy.playCurrentVideo();
        roomProxies.roomProxy.startOnlineTimer();
    }

    /**
     * Null fields in newInfo mean unchanged. With videoStartTs 120 and no URL, the timestamp is
     * stored and the player seeks. With 120 plus a new URL, no seek happens and the new URL plays.
     * With 120 plus the current URL, only the timestamp is stored.
     */
    public final void mergeRoomInfo(RoomInfo newInfo) {
        String title = newInfo.getTitle();
        if (title != null && !TextUtils.equals(title, roomInfo.getTitle())) {
            roomInfo.setTitle(title);
            // Title and video name each call updateTitle, so if both change the title refreshes
            // twice.
            roomProxies.roomProxy.updateTitle();
        }
        String videoName = newInfo.getVideoName();
        if (videoName != null && !TextUtils.equals(videoName, roomInfo.getVideoName())) {
            roomInfo.setVideoName(videoName);
            roomProxies.roomProxy.updateTitle();
        }
        Integer videoStartTs = newInfo.getVideoStartTs();
        if (videoStartTs != null) {
            roomInfo.setVideoStartTs(videoStartTs);
            String videoURL = newInfo.getVideoURL();
            if (videoURL == null) {
                roomProxies.playerProxy.seekToVideoPosition();
            }
        }
        String videoURL = newInfo.getVideoURL();
        if (videoURL != null && !TextUtils.equals(videoURL, roomInfo.getVideoURL())) {
            roomInfo.setVideoURL(videoURL);
            roomProxies.playerProxy.playCurrentVideo();
        }
        String videoCover = newInfo.getVideoCover();
        if (videoCover != null && !TextUtils.equals(videoCover, roomInfo.getVideoCover())) {
            // The cover is only stored; no view is refreshed here.
            roomInfo.setVideoCover(videoCover);
        }


    }

    /**
     * Needs roomOwner, so it can only be called after onRoomLoaded; flag goes straight to
     * setRoomPrivate, for example "1" from the one-to-one chat path or null otherwise.
     */
    public final CustomShareAttachment buildShareAttachment(String flag) {
        CustomShareAttachment shareAttachment = new CustomShareAttachment();
        shareAttachment.setAvatar(roomOwner.getHead());
        shareAttachment.setId(roomId);
        shareAttachment.setTitle(roomInfo.getTitle());
        shareAttachment.setName(roomOwner.getNickname());
        shareAttachment.setType("tv");
        shareAttachment.setRoomType("video");
        shareAttachment.setRoomPrivate(flag);
        return shareAttachment;
    }

    public final void handleCommand(String cmd, String data) {
        switch (cmd) {
            // Both setting commands carry their changes nested under settings and are merged,
            // never replaced.
            case "upObjSetting":
            case "updateRoomSetting":
                RoomCmdSetting safeHostBean = App.getGson().fromJson(data, RoomCmdSetting.class);
                mergeRoomInfo(safeHostBean.getSettings());
                break;
            case "roomInfo":
                RoomInfo roomInfoBean = App.getGson().fromJson(data, RoomInfo.class);
                setRoomInfo(roomInfoBean);
                break;
            case "closeRoom":
                // Only guests react; for the owner this command changes nothing.
                if (!isRoomOwner) {
                    exitRoom(false);
                    roomProxies.roomProxy.showMsgDialog("房间已关闭","温馨提示", true);
                }
                break;
            case "joinRoom":
                RoomCmdJoinBean cmdJoin = App.getGson().fromJson(data, RoomCmdJoinBean.class);
                roomProxies.roomProxy.addUser(cmdJoin.getUser());
                break;
            case "leaveRoom":
                RoomCmdBaseBean cmdBase = App.getGson().fromJson(data, RoomCmdBaseBean.class);
                roomProxies.roomProxy.removeUser(cmdBase.getUserid());
                break;
            case "roomMsg":
                RoomCmdMsgBean msg = App.getGson().fromJson(data, RoomCmdMsgBean.class);
                roomProxies.chatProxy.handleReceivedMsg(msg.getMsgBody(), msg.getFromUid());
                break;
            case "error":
                RoomCmdBaseBean error = App.getGson().fromJson(data, RoomCmdBaseBean.class);
                if (error.isAlertError()) {
                    // A missing exitRoom value counts as false; when true, the room is left
                    // without finishing so the message can still be shown.
                    boolean exitRoom = error.getExitRoom() != null ? error.getExitRoom() : false;
                    if (exitRoom) {
                        exitRoom(false);
                    }
                    roomProxies.roomProxy.showMsg(error.getMsg(), exitRoom);
                } else {
                    showToast(error.getMsg());
                }
            // The error case runs on into this empty default and so has no further effect; unknown
            // commands are ignored.
            default:

        }

    }

    /**
     * Steps run in order: leave, then the owner closes the room through the client or a guest
     * destroys the repository socket, then invited users may be notified, the client's destroy is
     * scheduled, players are released, and the page finishes only when finish is true.
     */
    public void exitRoom(boolean finish) {
        if (roomVideoController != null) {
            roomVideoController.leaveRoom();
        }
        if (isRoomOwner) {
            if (roomVideoController != null) {
                roomVideoController.closeRoom();
            }
        }else {
            RoomRepository.getInstance().destroySocket();
        }

        if (isRoomOwner && isFromC2c) {
            // Only an owner who came from a one-to-one chat sends each invited user id the state
            // "0"; observeOn moves the loop onto the IO scheduler.
            RoomRepository.getInstance().getInviteUsers(roomId)
                    .observeOn(Schedulers.io())
                    .subscribe(bean -> {
                        for (String userId : bean.getUserids()) {
                            ChatNotifier.getInstance().sendTvState(userId, "0");
                        }
                    });
        }
        if (roomVideoController != null) {
            // The field is checked again when the delayed task runs, because onDestroy may have
            // cleared it and destroyed its own copy.
            App.getMainHandler().postDelayed(() -> {
                if (roomVideoController != null) {
                    roomVideoController.destroy();
                }
            }, 1000);
        }
        Jzvd.releaseAllVideos();
        if (finish) {
            finish();
        }

    }

    /**
     * 显示成员详情对话框
     */
    public void showUserInfoDialog(String uid) {
        // No dialog opens for an empty uid or for the user's own id.
        if (TextUtils.isEmpty(uid)) return;
        String selfUid = UserDataManager.getInstance().getUserInfo().get_id();
        if (TextUtils.equals(uid, selfUid)) return;
        RoomUserInfoDialog dialog = new RoomUserInfoDialog(context, false);
        dialog.setOnUserActionListener(new UserInfoListener(this));
        dialog.setArgs(uid, roomId, isRoomOwner);
        dialog.show();
    }

    public void openUserSelect() {
        // Both branches open the same selector with request code 0; the one-to-one chat branch
        // also passes the type, the room id and the private flag "1".
        if (isFromC2c) {
            ARouter.getInstance().build("/user/common/select")
                    .withString("type", "room_video")
                    .withSerializable("EXTRA_USER_SHARE_DATA", buildShareAttachment("1"))
                    .withBoolean("flag", false)
                    .withString("id", roomId)
                    .navigation(this, 0);
        } else {
            ARouter.getInstance().build("/user/common/select")
                    .withInt("EXTRA_USER_SHARE_TYPE", 1)
                    .withSerializable("EXTRA_USER_SHARE_DATA", buildShareAttachment(null))
                    .navigation(this, 0);
        }
    }

    public final void launchApp(String packageName) {
        // The DLNA binding made here is released in onDestroy.
        DlnaManager.getInstance().bind(this);
        AppealInterceptor.launch(context, packageName);
    }

    public final void showFetchAppDialog() {
        RoomVideoFetchAppDialog dialog = new RoomVideoFetchAppDialog(context,
                appInfo -> launchApp(appInfo.getPackageName()));
        dialog.show();
    }


    public final void showExitDialog() {
        RoomExitDialog dialog = new RoomExitDialog(context, roomId, true, false);
        // The mute option is hidden; the dialog's choices go to RoomVideoExitListener.
        dialog.setShowMute(false);
        dialog.setCallback(new RoomVideoExitListener(this));
        dialog.show();
    }

    /**
     * Groups the room, chat and player helpers so initView and release reach all three in a fixed
     * order.
     */
    public static class RoomProxies extends BaseRoomVideoController {
        public RoomVideoController roomProxy;
        public RoomProxyChatMsg chatProxy;
        public RoomVideoPresenter playerProxy;

        public RoomProxies(RoomVideoActivity activity) {
            super(activity);
            roomProxy = new RoomVideoController(activity);
            chatProxy = new RoomProxyChatMsg(activity);
            playerProxy = new RoomVideoPresenter(activity);
        }

        @Override
        public void initView() {
            roomProxy.initView();
            chatProxy.initView();
            playerProxy.initView();
        }

        @Override
        public void release() {
            roomProxy.release();
            chatProxy.release();
            playerProxy.release();
        }
    }
}
