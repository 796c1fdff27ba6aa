/*
 * Runs a shared video-watching room screen. It loads the room over RoomRepository, opens a
 * RoomSocketClient, and sends each socket command through handleRoomCmd to the five helpers
 * grouped in RoomProxyGroup: room, seat, chat, replay and audio. Those helpers work from the
 * public fields kept here, such as roomInfo, roomOwner, isOwner, manager, joined and the player
 * view. Startup runs in a fixed order: onCreate enters the proxies and subscribes to bus events,
 * then initData fetches the user's room profile before loadRoom, which either asks for a password
 * or calls setupRoom, and setupRoom opens the socket. One player view is moved between the normal
 * container, the picture-in-picture container and float windows.
 */
package com.renverio.renverio.module.room.videopub;

import app.callback.ActionCallback;
import app.dlna.renderer.control.DlnaManager;
import room.model.LuckyNumMessage;
import room.model.MediaLinkInfo;
import app.room.socket.RoomSocketClient;
import app.room.socket.RoomRepository;
import app.room.ui.panels.VideoPubPageBase;
import app.room.ui.panels.VideoPubLockCallback;
import app.main.core.module.room.videopub.RoomSeatController;
import app.room.ui.panels.RoomVideoPubPresenter;
import app.main.core.module.room.videopub.RoomAudioController;
import app.room.ui.panels.VideoPubPresenter;
import app.room.ui.panels.ExitDialogCallback;
import app.room.ui.panels.DeviceSelectCallback;
import app.room.ui.panels.VideoPubPermissionHandler;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.common.manager.RoomNavigator;
import app.floatwindow.RoomFloatWindows;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import ui.toast.ToastUtils;
import app.common.core.util.AppealInterceptor;
import app.common.util.FileUtils2;
import app.common.util.FileLogger;
import com.app.core.util.RxEventBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;
import app.common.util.AppUtils;
import app.common.util.ViewAnimUtils;
import com.app.core.util.state.PageState;
import app.log.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdBaseBean;
import com.renverio.renverio.bean.room.RoomCmdCreateGame;
import com.renverio.renverio.bean.room.RoomCmdGetUserStateBean;
import com.renverio.renverio.bean.room.RoomCmdImageAuth;
import com.renverio.renverio.bean.room.RoomCmdJoinBean;
import com.renverio.renverio.bean.room.RoomCmdLeaveBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.bean.room.RoomCmdRandomValue;
import com.renverio.renverio.bean.room.RoomCmdSeatChange;
import com.renverio.renverio.bean.room.RoomCmdSeatLeave;
import com.renverio.renverio.bean.room.RoomCmdSeatLock;
import com.renverio.renverio.bean.room.RoomCmdSeatState;
import com.renverio.renverio.bean.room.RoomCmdSeatUp;
import com.renverio.renverio.bean.room.RoomCmdSetting;
import com.renverio.renverio.bean.room.RoomCmdUserMsgBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.bean.room.RoomUserState;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomVideoFetchAppDialog;
import com.renverio.renverio.module.room.video.RoomVideoPlayer;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.service.RoomService;
import com.renverio.renverio.widget.AutoHidePanelRecyclerView;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 视频房
 */
@Route(path = "/room/video/pub")
public class RoomVideoPubActivity extends BaseActivity {

    /**
     * Main-looper handler; onDestroy removes all its callbacks and messages so nothing posted
     * through it runs after teardown.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shown outside picture-in-picture; onPictureInPictureModeChanged shows either this container
     * or mLayoutContainerTiny, never both.
     */
    public ViewGroup mLayoutContainerNormal;

    /**
     * Holds the player while the activity is in picture-in-picture mode.
     */
    public ViewGroup mLayoutContainerTiny;

    public ConstraintLayout mLayoutGuide;

    /**
     * Default home of the player view; restoreVideoLayout and leaving picture-in-picture both move
     * the player back here.
     */
    public FrameLayout mLayoutVideo;

    public FrameLayout mLayoutEffects;

    public ViewGroup mLayoutReplay;

    public TextView mTvGuide;

    public TextView mTvGuideClose;

    public TextView mTvWaitPlay;

    public ImageView mIvBarMore;

    public MarqueTextView mTvBarTitle;

    public TextView mTvOnlineCount;

    public RoomOnlineUserAvatarView mOnlineUserAvatarView;

    public ImageView mIvInputMic;

    public ImageView mIvInputSeat;

    public RecyclerView mRvSeats;

    public AutoHidePanelRecyclerView mRvChat;

    public AutoHidePanelRecyclerView mRvUser;

    public BackgroundAnimationView mIvTheme;

    public ImageView mIvFetchWeb;

    public TextView mTvFetchWeb;

    public ImageView mIvInputGift;

    public ImageView mIvInputEmoji;

    public TextView mTvInput;

    /**
     * Socket client created by initVideoHelper during setupRoom; it stays null until a room is set
     * up, which is why leaveRoom checks it before each use.
     */
    public RoomSocketClient videoHelper;

    /**
     * Admin flag read together with isOwner: it shows the seat entry and lets join notices appear
     * in chat.
     */
    public boolean manager;

    /**
     * Set in setupRoom by comparing the current user's id with the owner's id; many command
     * handlers post system tips only when it is true.
     */
    public boolean isOwner;

    public UserInfoBean currentUser;

    /**
     * Read from the EXTRA_ROOM_ID extra in initData; used for sharing, the exit dialog and to
     * filter command 100 in handleUserMsg.
     */
    public String roomId;

    /**
     * Set in setupRoom and null before that, so showFloatWindow and some handlers check it first.
     */
    public RoomUserInfoBean roomOwner;

    /**
     * The user's room profile from the server, or one built from the local profile when that
     * request fails.
     */
    public RoomUserInfoBean selfRoomUser;

    //房间信息
    public RoomInfo roomInfo;

    /**
     * Built with this activity at construction and set to null in onDestroy after onExit, so code
     * that runs after teardown must not reach it.
     */
    public RoomProxyGroup proxies = new RoomProxyGroup(this);

    //自己是否已加入房间
    public boolean joined;

    /**
     * True when the launcher says the password was already handled; loadRoom then skips the
     * password dialog.
     */
    public boolean inputPassword;

    /**
     * 是否处于画中画模式
     */
    public boolean inPipMode;

    /**
     * The one player view this screen moves with showPlayerIn; its host flag is set from isOwner
     * in setupRoom.
     */
    public RoomVideoPlayer mVideoPlayer;

    /**
     * Starts with an empty RoomInfo so code that reads roomInfo before the server's roomInfo
     * command arrives has an object to read; fields such as seat count may still be null, which
     * showExitDialog allows for.
     */
    public RoomVideoPubActivity() {
        roomInfo = new RoomInfo();
    }

    /**
     * Static entry that lets code outside the activity run setupRoom with a room bean, such as
     * after a password is accepted.
     */
    public static void enterRoom(RoomVideoPubActivity activity, RoomListBean.RoomBean bean) {
        activity.setupRoom(bean);
    }

    /**
     * Sets up the window first, then the room service, proxies, bus subscriptions and finally
     * initData, which starts the network loading that relies on everything before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_pub);

        // 支持刘海屏
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Cutout mode exists only from API 28; on older versions the attributes are written back
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);

        // Dark status bar content over a translucent bar; the screen stays on while in the room
        // and the navigation bar matches the room background.
        StatusBarUtils.setStatusBarLight(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.room_video_background));

        // Marks the navigator busy while this room is open; onDestroy clears the flag.
        RoomNavigator.getInstance().setBusy(true);

        // Starts RoomService with extra_type 5; stopRoomService stops it in onDestroy.
        startRoomService();

        // Proxies are entered before events are subscribed and data is loaded, so bus and network
        // callbacks find them ready.
        resetProxies();
        subscribeEvents();
        initData();

    }

    /**
     * When the activity becomes visible again, float windows are hidden and the player goes back
     * into mLayoutVideo.
     */
    @Override
    public void onStart() {
        super.onStart();

        restoreVideoLayout();
    }

    /**
     * A stop while in picture-in-picture pauses playback and shows the owner-avatar float window
     * in place of the small video window.
     */
    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log("onStop");
        if (inPipMode) {
            mVideoPlayer.pauseIfPlaying();
            showFloatWindow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen as the current page on every resume.
        PageState.setCurrent(PageState.VIDEO_PUB);
        LogUtil.log("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Teardown order: drop pending handler work, unbind DLNA, release players, leave audio, exit
     * and drop the proxies, clear the busy flag, return the player, stop the service, then call
     * super.
     */
    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);

        DlnaManager.getInstance().unbind(this);

        Jzvd.releaseAllVideos();

        proxies.micProxy.exitAudioRoom();
        proxies.onExit();
        // Once null, any later callback that reaches proxies would throw, so everything that uses
        // them must already be stopped by onExit.
        proxies = null;

        RoomNavigator.getInstance().setBusy(false);
        restoreVideoLayout();

        stopRoomService();

        super.onDestroy();
    }

    /**
     * Request code 1 comes from the web-setting and search routes in onFetchClicked, and 2 from
     * the photo picker; cancelled results, empty data and other codes such as shareRoom's 0 are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        if (requestCode == 1) {
            Serializable searchResult = data.getSerializableExtra("EXTRA_SEARCH_RESULT");
            if (searchResult instanceof EventVideoDiscover) {
                EventVideoDiscover discover = (EventVideoDiscover) searchResult;
                LogUtil.log("搜索到的视频地址：" + discover.getUrl());

                // A discovered video chosen here is played with false, while the bus path in
                // subscribeEvents passes true for the same call.
                proxies.replayProxy.playDlnaVideo(discover, false);
            }
        } else if (requestCode == 2) {
            // Only the first picked photo is used; its title serves as the file path.
            List<?> photos = PhotoIntents.getPhotosFromIntent(data);
            Photo image = (Photo) photos.get(0);
            if (null != image && !TextUtils.isEmpty(image.getTitle())) {
                String pic = image.getTitle();
                LogUtil.log("pic:选择图片：" + pic);

                //gif 文件过大时不发送
                if (TextUtils.equals("gif", FileUtil.getExtensionName(pic))) {
                    long fileLength = FileUtils2.getFileLength(pic);
                    if (fileLength >= 1024 * 1024 * 2) {
                        ToastUtils.showResToast(R.string.room_select_pic_tip);
                        return;
                    }
                }
                // Non-GIF images, and GIFs under the limit, are sent as a room picture message.
                proxies.roomManager.sendPictureMsg(pic);

            } else {
                // Reached when the picked photo is null or has no title.
                ToastUtils.showResToast(R.string.picker_image_error);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the press is consumed and no exit dialog appears.
        if (Jzvd.backPress()) {
            return;
        }
        showExitDialog();
    }

    /**
     * Records the mode, then switches the player's screen mode and moves the view to the matching
     * container before swapping which container is visible.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        inPipMode = isInPictureInPictureMode;
        LogUtil.logDebug("onPictureInPictureModeChanged:" + inPipMode);
        if (isInPictureInPictureMode) {
            mVideoPlayer.setScreenTiny();
            showPlayerIn(mLayoutContainerTiny);
            mLayoutContainerNormal.setVisibility(View.GONE);
            mLayoutContainerTiny.setVisibility(View.VISIBLE);
        } else {
            mVideoPlayer.setScreenNormal();
            showPlayerIn(mLayoutVideo);
            mLayoutContainerNormal.setVisibility(View.VISIBLE);
            mLayoutContainerTiny.setVisibility(View.GONE);
        }
    }

    /**
     * Click router keyed by view id for the bar, guide, input and replay controls.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The more button opens the same exit dialog as the back key.
            case R.id.iv_bar_more:
                showExitDialog();
                break;
            case R.id.tv_guide:
                ConfigBean configBean = AppPrefs.getInstance().getConfig();
                // Opens the guide page only when the config holds a guide URL.
                if (!TextUtils.isEmpty(configBean.getVideoGuide())) {
                    App.getInstance().openWebPage(configBean.getVideoGuide());
                }
                break;
            case R.id.tv_guide_close:
                ViewAnimUtils.fadeOutInvisibleNoListener(mLayoutGuide);
                break;
            case R.id.layout_online_user:
                proxies.roomManager.showOnlineUserDialog();
                break;
            case R.id.iv_input_mic:
                proxies.micProxy.muteSelfAudio();
                break;
            case R.id.iv_input_seat:
                // Managers also see the seat entry through updateSeatEntry, but a tap toggles the
                // seat lock only for the owner.
                if (isOwner) {
                    proxies.seatProxy.toggleSeatLock();
                }
                break;
            case R.id.iv_input_gift:
                proxies.roomManager.showAllUsersGiftDialog();
                break;
            case R.id.iv_input_emoji:
                // A globally chat-banned user gets no response, while a user muted in this room
                // gets a toast; either one blocks the emoji dialog.
                if (UserDataManager.getInstance().isChatBanned()) {
                    return;
                }
                if (proxies.roomManager.isInputMuted()) {
                    showToast("您被禁言中");
                    return;
                }
                proxies.roomManager.showBigEmojiDialog();
                break;
            case R.id.iv_bottom_master_more:
                proxies.roomManager.showSettingItemDialog();
                break;
            case R.id.tv_input:
                // The same two mute checks as for emoji guard the text input window.
                if (UserDataManager.getInstance().isChatBanned()) {
                    return;
                }
                if (proxies.roomManager.isInputMuted()) {
                    showToast("您被禁言中");
                    return;
                }
                proxies.roomManager.showInputWindow("", false);
                break;
            case R.id.replay_change:
                proxies.replayProxy.openWebSetting();
                break;
            case R.id.replay_text:
                proxies.replayProxy.onVideoStarted();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Sends permission results to VideoPubPermissionHandler, which can call back into the
        // record-permission methods below.
        VideoPubPermissionHandler.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Reads the user and the intent extras, then loads the room only after the user's room profile
     * request has finished, so selfRoomUser is set before setupRoom runs.
     */
    public final void initData() {
        currentUser = UserDataManager.getInstance().getUserInfo();
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        inputPassword = getIntent().getBooleanExtra("EXTRA_ROOM_IS_INPUT_PASSWORD", false);

        fetchSelfUserInfo(() -> loadRoom(roomId));
    }

    //加载房间信息
    public final void loadRoom(final String roomId) {
        disposables.add(RoomRepository.getInstance().getRoomInfo(roomId).subscribe(bean -> {
            // The password dialog opens only for a password room when the user is not a developer,
            // has not already entered it and is not the owner; for example, a normal visitor
            // opening a locked room sees the dialog instead of setupRoom.
            if (!currentUser.isDeveloper() && !inputPassword && bean.isPassword() &&
                    !currentUser.get_id().equals(bean.getRoomOwner().get_id())) {//需要输入密码
                showPasswordDialog(bean);
                return;
            }
            setupRoom(bean);
        }, throwable -> {
            handleError(throwable);
            finish();
        }));
    }

    /**
     * Runs callback once, whether the server lookup succeeds or fails, so loading always goes on.
     */
    public final void fetchSelfUserInfo(ActionCallback callback) {
        disposables.add(RoomRepository.getInstance().getUserRoomInfo(currentUser.get_id(), roomId)
                .subscribe(
                        userInfoBean -> {
                            selfRoomUser = userInfoBean;
                            callback.run();
                        },
                        throwable -> {
                            //获取失败时用本地用户信息构造
                            selfRoomUser = new RoomUserInfoBean();
                            selfRoomUser.set_id(currentUser.get_id());
                            selfRoomUser.setSid(currentUser.getSid());
                            selfRoomUser.setHead(currentUser.getHead());
                            selfRoomUser.setSex(currentUser.getSex());
                            selfRoomUser.setAge(currentUser.getAge());
                            selfRoomUser.setNickname(currentUser.getNickname());
                            selfRoomUser.setVip(currentUser.getVip());
                            selfRoomUser.setCity(currentUser.getCity());
                            callback.run();
                        }
                ));
    }

    /**
     * Needs currentUser and a bean with an owner; it sets the owner data before creating the
     * socket so command handlers see the right isOwner.
     */
    public final void setupRoom(RoomListBean.RoomBean bean) {
        roomOwner = bean.getRoomOwner();
        isOwner = TextUtils.equals(currentUser.get_id(), roomOwner.get_id());

        // Tells the navigator which room is active, with state code 6, the room id and whether
        // this user owns it.
        RoomNavigator.getInstance().setRoomState(6, roomId, isOwner);

        proxies.replayProxy.refreshGuideVisibility();

        mVideoPlayer.setHost(isOwner);

        //房主或管理员显示麦位入口
        updateSeatEntry();

        // The socket is opened last, after the ownership flags and the seat entry are ready.
        initVideoHelper(bean.get_id());
    }

    /**
     * Replaces the whole local room state with the server snapshot from the roomInfo command, then
     * redraws the background, users, count and title, restores the video, rebuilds the seats and
     * starts the ticker.
     */
    public final void applyRoomInfo(RoomInfo info) {
        this.roomInfo = info;

        proxies.roomManager.refreshBackground();
        proxies.roomManager.reloadUsers();
        proxies.roomManager.refreshOnlineCount();
        proxies.roomManager.refreshTitle();

        proxies.replayProxy.restoreVideo();

        //初始化麦位
        refreshSeats();

        proxies.roomManager.startTicker();

    }

    public final void updateSeatEntry() {
        // Owners and admins see the seat entry; everyone else has it hidden.
        mIvInputSeat.setVisibility(isOwner || manager ? View.VISIBLE
                : View.GONE);
    }

    /**
     * A password prompt that cannot be dismissed by back or an outside tap; VideoPubLockCallback
     * receives the dialog and room to go on once a password is entered.
     */
    public final void showPasswordDialog(RoomListBean.RoomBean room) {
        RoomSetLockDialog dialog = new RoomSetLockDialog(context);
        dialog.setOnLockSetListener(new VideoPubLockCallback(this, dialog, room));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setInputMode(true);
        dialog.show();
    }

    /**
     * Creates a new socket client on each call; the listener is set before configure and reconnect
     * so no early event is missed.
     */
    public final void initVideoHelper(String channelId) {
        videoHelper = new RoomSocketClient();
        videoHelper.setListener(new DeviceSelectCallback(this));
        videoHelper.configure(channelId, isOwner);
        videoHelper.reconnect();
    }

    /**
     * Forwards a room-settings change to the socket client.
     */
    public void updateRoomSetting(RoomInfo info) {
        videoHelper.applyRoomSettings(info);
    }

    /**
     * Forwards room info to the socket client through its own update call.
     */
    public void updateObjSetting(RoomInfo info) {
        videoHelper.updateRoomInfo(info);
    }

    //麦位数 刷新。
    public final void refreshSeats() {
        // The user list is hidden exactly when there are no seats, for example a seat count of 0
        // gives hideUserList(true).
        proxies.roomManager.hideUserList(roomInfo.getSeatCount() <= 0);
        proxies.seatProxy.setSeatsVisible(roomInfo.getSeatCount() > 0);
        mIvInputSeat.setSelected(roomInfo.getSeatCount() > 0);
        if (roomInfo.getSeatCount() > 0) {
            proxies.micProxy.enterAudioRoom();
            Map<String, RoomSeatBean> seats = roomInfo.getSeats();
            proxies.seatProxy.resetSeats(seats);
        } else {
            proxies.micProxy.exitAudioRoom();
            proxies.seatProxy.clearSeats();
        }

    }

    /**
     * Enters every proxy, then draws the background from the initial, still empty room info.
     */
    public final void resetProxies() {
        proxies.onEnter();
        proxies.roomManager.refreshBackground();
    }

    /**
     * Adds three bus subscriptions to disposables, each filtered by event type and handled on the
     * main thread.
     */
    public final void subscribeEvents() {
        //无线投屏，选择的视频
        disposables.add(RxEventBus.getInstance().getEvents(Event.class).filter(event ->
                TextUtils.equals(event.getType(), "EVENT_TYPE_DISCOVERY_VIDEO"))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                    // The event data is cast directly, so any sender of this type must attach an
                    // EventVideoDiscover.
                    EventVideoDiscover discover = (EventVideoDiscover) event.getData();
                    proxies.replayProxy.playDlnaVideo(discover, true);
                }));

        disposables.add(RxEventBus.getInstance().getEvents(Event.class).filter(event ->
                TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM"))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> exitRoomFromEvent()));

        disposables.add(RxEventBus.getInstance().getEvents(Event.class).filter(event ->
                TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM"))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                    // An empty kick reason leaves the room and closes the screen; a non-empty
                    // reason leaves the room but keeps the screen open so the reason dialog can be
                    // shown.
                    String reason = (String) event.getData();
                    final boolean finish = TextUtils.isEmpty(reason);

                    leaveRoom(finish);

                    if (!finish) {
                        proxies.roomManager.showCommonMsg(reason, "你已被踢出房间", true);
                    }
                }));
    }

    /**
     * Hides both kinds of float window and moves the player back into the normal video container.
     */
    public final void restoreVideoLayout() {
        // 恢复播放器窗口
        RoomFloatWindows.getInstance().hideRoomLiveFloat();
        RoomFloatWindows.getInstance().hideVideoFloat();
        showPlayerIn(mLayoutVideo);
        LogUtil.log("hideFloatWindow");
    }

    //离开房间
    public void leaveRoom(boolean exitActivity) {
        //退出语音
        proxies.micProxy.exitAudioRoom();

        if (videoHelper != null) {
            videoHelper.leaveRoom();
        }

        if (isOwner) {
            if (videoHelper != null) {
                videoHelper.closeRoom();
            }
        } else {
            RoomRepository.getInstance().destroySocket();
        }

        if (videoHelper != null) {
            // The client is destroyed 1000 ms later so the leave and close messages can be sent
            // first; this runs on the app-wide handler, which onDestroy's removeCallbacks does not
            // clear.
            App.getMainHandler().postDelayed(() -> {
                // The field is checked again inside the delayed task because it may have changed
                // during the delay.
                if (videoHelper != null) {
                    videoHelper.destroy();
                }
            }, 1000);
        }

        Jzvd.releaseAllVideos();

        // Passing false keeps the screen open, for example to show a kick or error dialog after
        // leaving.
        if (exitActivity) {
            finish();
        }

    }

    /**
     * Opens the user picker with a share card and no password; request code 0 gets no handling in
     * onActivityResult.
     */
    public void shareRoom() {
        ARouter.getInstance().build("/user/common/select")
                .withInt("EXTRA_USER_SHARE_TYPE", 1)
                .withSerializable("EXTRA_USER_SHARE_DATA", buildShareAttachment(null))
                .navigation(this, 0);
    }

    /**
     * Builds the room share card from the owner's avatar and name, the room id and title, fixed
     * type tags, and an optional password; roomOwner must already be set.
     */
    public final CustomShareAttachment buildShareAttachment(String password) {
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setAvatar(roomOwner.getHead());
        attachment.setId(roomId);
        attachment.setTitle(roomInfo.getTitle());
        attachment.setName(roomOwner.getNickname());
        attachment.setType("tv");
        attachment.setRoomType("video-pub");
        attachment.setRoomPrivate(password);
        return attachment;
    }

    //把播放器移到指定容器
    public final void showPlayerIn(ViewGroup parent) {
        // A view can have only one parent, so the player is detached from its current container
        // first; adding it without this throws IllegalStateException.
        ViewParent old = mVideoPlayer.getParent();
        if (old instanceof ViewGroup) {
            ((ViewGroup) old).removeView(mVideoPlayer);
        }
        parent.addView(mVideoPlayer);
    }

    public void exitRoomFromEvent() {
        // Bus-triggered exit: leave the room and close the screen.
        leaveRoom(true);
    }

    //查看退出弹窗
    public final void showExitDialog() {
        // A null seat count counts as zero, so the mute option appears only when seats exist.
        int count = roomInfo.getSeatCount() != null ? roomInfo.getSeatCount() : 0;

        //退出弹窗
        RoomExitDialog dialog = new RoomExitDialog(context, roomId, true, false);
        dialog.setShowMute(count > 0);
        // The dialog starts from the current remote-audio mute state, and ExitDialogCallback
        // handles the user's choice.
        dialog.setMuted(proxies.micProxy.isRemoteAudioMuted());
        dialog.setCallback(new ExitDialogCallback(this));
        dialog.show();
    }

    /**
     * Shows the same record-audio tip as onRecordPermissionDenied.
     */
    public void showRecordPermissionTip() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_room_tip));
    }

    public void onRecordPermissionDenied() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_room_tip));
    }

    /**
     * Empty on purpose: a granted permission needs no extra step here.
     */
    public void onRecordPermissionGranted() {}

    public final void startRoomService() {
        // The extra_type of 5 tells RoomService which mode it runs in; stopRoomService ends it
        // with a plain stop request.
        Intent intent = new Intent(context, RoomService.class);
        intent.putExtra("extra_type", 5);
        startService(intent);
    }

    public final void stopRoomService() {
        stopService(new Intent(context, RoomService.class));
    }

    //房间socket事件通知
    public final void handleRoomCmd(String command, String data) {
        switch (command) {
            case "createGameRoom":
                RoomCmdCreateGame cmd = new Gson().fromJson(data, RoomCmdCreateGame.class);
                proxies.roomManager.enterGameRoom(cmd, cmd.getGameType());
                break;
            case "updateRoomSetting":
            case "upObjSetting":
                // Both setting commands share one handler, which applies only the fields present
                // in the payload.
                RoomCmdSetting setting = App.getGson().fromJson(data, RoomCmdSetting.class);
                applyRoomInfoChange(setting.getSettings(), setting.getFromUid());
                break;
            case "changeBgImg":
                //房间样式切换
                Map<String, Object> map = AppUtils.jsonToMap(new Gson(), data);
                String roomType = (String) map.get("roomType");
                String imgName = (String) map.get("imgName");
                roomInfo.getBg().put(roomType, imgName);
                roomInfo.setCustomBgImg("");

                proxies.roomManager.refreshBackground();
                break;
            case "error":
                RoomCmdBaseBean errorCmd = App.getGson().fromJson(data, RoomCmdBaseBean.class);
                if (errorCmd.isAlertError()) {
                    // A missing exitRoom flag counts as false; when it is true the user leaves the
                    // room but the screen stays open so the dialog can appear.
                    boolean exit = errorCmd.getExitRoom() != null ? errorCmd.getExitRoom() : false;
                    if (exit) {
                        leaveRoom(false);
                    }
                    proxies.roomManager.showMessageDialog(errorCmd.getMsg(), exit);
                } else {
                    // Errors that are not alerts appear only as a toast.
                    showToast(errorCmd.getMsg());
                }
                break;
            case "joinRoom":
                RoomCmdJoinBean joinBean = App.getGson().fromJson(data, RoomCmdJoinBean.class);
                RoomUserInfoBean user = joinBean.getUser();
                proxies.roomManager.onUserJoin(user);

                //如果自己加入房间
                if (TextUtils.equals(currentUser.get_id(), user.get_id())) {
                    if (!joined) {
                        createGameRoomSeats();
                    }
                    joined = true;
                    if (!isOwner) {
                        applyRoomRole(user.isRoomAdmin(), user.getShutUpExpireAt(), user.getImgAuthExpireAt());
                    }
                } else {
                    // Join notices for other users go to chat only for owners and admins, and
                    // never for developer accounts.
                    if (!user.isDeveloper() && (isOwner || manager)) {
                        proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                new MediaLinkInfo(user.getNickname(), user.get_id(), "进入了房间")));
                    }
                }

                break;
            case "leaveRoom":
                RoomCmdLeaveBean leftBean = App.getGson().fromJson(data, RoomCmdLeaveBean.class);
                proxies.roomManager.onUserLeave(leftBean.getUserid());

                List<BasicUserInfoBean> recentJoins = leftBean.getRecentJoinUsers();
                // A missing recent-join list becomes an empty list so the online views never read
                // null.
                recentJoins = recentJoins == null ? new ArrayList<>() : recentJoins;

                // 赋值 在线人数、最近进入用户
                roomInfo.setRecentJoinUsers(recentJoins);
                roomInfo.setOnlineCount(leftBean.getOnlineCount());

                proxies.roomManager.refreshOnlineCount();
                break;
            case "roomMsg":
                //收到房间消息
                RoomCmdMsgBean msgBean = App.getGson().fromJson(data, RoomCmdMsgBean.class);
                proxies.chatProxy.dispatchMsg(msgBean.getMsgBody(), msgBean.getFromUid());
                break;
            case "roomInfo":
                // This local variable hides the field; applyRoomInfo is what replaces the field.
                RoomInfo roomInfo = App.getGson().fromJson(data, RoomInfo.class);
                applyRoomInfo(roomInfo);
                break;
            case "sendMsgToUser":
                Gson gson = new Gson();
                RoomCmdUserMsgBean sendMsgBean = gson.fromJson(data, RoomCmdUserMsgBean.class);
                Object msg = sendMsgBean.getMsgBody();
                if (TextUtils.equals(sendMsgBean.getUserid(), currentUser.get_id())) {
                    // The message body is turned back into JSON and handled only when this user is
                    // the recipient.
                    handleUserMsg(gson.toJson(msg), sendMsgBean.getFromUid());
                }
                break;
            case "takeASeat":
                RoomCmdSeatUp adminUpSetBean = new Gson().fromJson(data, RoomCmdSeatUp.class);
                String seatNo = adminUpSetBean.getPos();
                // The seat object is updated in place and stored back through updateSeat so the
                // seat proxy redraws it.
                RoomSeatBean seat = proxies.seatProxy.getSeatByPos(seatNo);
                seat.setUser(adminUpSetBean.getUser());
                updateSeat(seatNo, seat);
                if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                    proxies.seatProxy.onMySeatTaken(seat);

                    // A non-empty pushByUid means another user placed this user on the seat, so
                    // the pulled-on-mic notice is shown.
                    if (!TextUtils.isEmpty(adminUpSetBean.getPushByUid())) {
                        proxies.seatProxy.notifyPulledOnMic(seat);
                    }
                }
                BasicUserInfoBean who = RoomRepository.getInstance().getCachedUserInfo(adminUpSetBean.getPushByUid());
                // Owners get a placed-on-seat tip when the pusher is cached, the command did not
                // come from this user and the seat now has an occupant.
                if (isOwner && who != null && !TextUtils.equals(adminUpSetBean.getFromUid(), currentUser.get_id())) {
                    if (RoomSeatBean.hasOccupancy(seat)) {
                        proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                new MediaLinkInfo(who.getNickname(), who.get_id(), seat.getUser().getNickname(),
                                        seat.getUser().get_id(), "将", "抱上麦")));
                    }
                }
                break;
            case "leaveSeat":
            case "forceLeaveSeat":
                RoomCmdSeatLeave leaveSeatBean = new Gson().fromJson(data, RoomCmdSeatLeave.class);
                String pos = leaveSeatBean.getPos();
                RoomSeatBean userSeat = proxies.seatProxy.getSeatByPos(pos);

                BasicUserInfoBean whom = RoomRepository.getInstance().getCachedUserInfo(leaveSeatBean.getFromUid());
                // The owner tip appears only for forceLeaveSeat, and it is built before the seat
                // is cleared because it needs the occupant's name.
                if (isOwner && whom != null && !TextUtils.equals(leaveSeatBean.getFromUid(), currentUser.get_id())
                        && TextUtils.equals(command, "forceLeaveSeat")) {
                    if (RoomSeatBean.hasOccupancy(userSeat)) {
                        proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                new MediaLinkInfo(whom.getNickname(), whom.get_id(), userSeat.getUser().getNickname(),
                                        userSeat.getUser().get_id(), "将", "下麦")));
                    }
                }

                userSeat.setUser(null);
                updateSeat(pos, userSeat);
                // The user who left is sent back to audience mode; any reason the server gives is
                // shown.
                if (TextUtils.equals(currentUser.get_id(), leaveSeatBean.getUserid())) {
                    proxies.seatProxy.switchToAudience();

                    // 提示
                    if (!TextUtils.isEmpty(leaveSeatBean.getReason())) {
                        proxies.roomManager.showMessage(leaveSeatBean.getReason());
                    }

                }
                break;
            case "changeSeat":

                // Moves the occupant from fromPos to toPos and empties fromPos; for example, a
                // move from seat 1 to seat 3 leaves seat 1 empty and puts the user on seat 3, and
                // both seats are stored again.
                RoomCmdSeatChange changeSeatBean = new Gson().fromJson(data, RoomCmdSeatChange.class);
                String fromPos = changeSeatBean.getFromPos();
                String toPos = changeSeatBean.getToPos();

                RoomSeatBean offSeat = proxies.seatProxy.getSeatByPos(fromPos);
                RoomSeatBean takeSeat = proxies.seatProxy.getSeatByPos(toPos);

                takeSeat.setUser(offSeat.getUser());
                offSeat.setUser(null);

                updateSeat(fromPos, offSeat);
                updateSeat(toPos, takeSeat);

                if (RoomSeatBean.equalsUser(takeSeat, currentUser.get_id()) && !TextUtils.isEmpty(changeSeatBean.getPushByUid())) {
                    proxies.seatProxy.notifyPulledOnMic(takeSeat);
                }

                break;
            case "muteUser":
                RoomCmdSeatState muteSeatBean = new Gson().fromJson(data, RoomCmdSeatState.class);
                String mutedUser = muteSeatBean.getUserid();
                if (TextUtils.equals(mutedUser, currentUser.get_id())) {
                    String state1 = muteSeatBean.getState();
                    boolean muted;
                    // Any non-empty state other than "0" counts as muted; for example "1" mutes
                    // the user, while "0" or null unmutes.
                    if (!TextUtils.isEmpty(state1) && !TextUtils.equals("0", state1)) {
                        muted = true;
                    } else {
                        muted = false;
                    }
                    proxies.seatProxy.setMicMuted(muted);
                }
                String pos1 = muteSeatBean.getPos();
                RoomSeatBean mic = proxies.seatProxy.findSeatByUser(mutedUser);
                // When the muted user holds no seat, handleRoomCmd returns here and the seat and
                // chat updates below are skipped.
                if (!RoomSeatBean.hasOccupancy(mic)) {
                    return;
                }

                // The admin-mute flag is saved before the new state is applied, so a change either
                // way can be found and reported once.
                boolean preMuteWithAdmin = mic.isMuteWithAdmin();

                mic.setMute(muteSeatBean.getState());
                updateSeat(pos1, mic);

                if (RoomSeatBean.equalsUser(mic, currentUser.get_id())) {
                    if (mic.isMuteWithAdmin()) {
                        proxies.roomManager.showMessage("您已被禁麦");
                    } else if (preMuteWithAdmin) {
                        proxies.roomManager.showMessage("您已被解除禁麦");
                    }
                }

                // Owners see mute and unmute tips only when someone other than the owner acted and
                // that user is cached.
                if (isOwner && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), muteSeatBean.getFromUid())) {
                    BasicUserInfoBean muteWho = RoomRepository.getInstance().getCachedUserInfo(muteSeatBean.getFromUid());
                    if (muteWho != null) {

                        if (mic.isMuteWithAdmin()) {
                            proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                    new MediaLinkInfo(muteWho.getNickname(), muteWho.get_id(), mic.getUser().getNickname(),
                                            mic.getUser().get_id(), "把", "禁麦")));
                        } else if (preMuteWithAdmin) {
                            proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                    new MediaLinkInfo(muteWho.getNickname(), muteWho.get_id(), mic.getUser().getNickname(),
                                            mic.getUser().get_id(), "把", "解除禁麦")));
                        }
                    }
                }
                break;
            case "lockSeat":
                RoomCmdSeatLock lockBean = new Gson().fromJson(data, RoomCmdSeatLock.class);

                String lock = lockBean.getLock();
                String lPos = lockBean.getPos();
                RoomSeatBean lockSeat = proxies.seatProxy.getSeatByPos(lPos);

                lockSeat.setLock(lock);
                updateSeat(lPos, lockSeat);

                BasicUserInfoBean lockWho = RoomRepository.getInstance().getCachedUserInfo(lockBean.getFromUid());
                // Owners get a tip only when another cached user locks a seat; unlocking adds no
                // tip.
                if (isOwner && lockWho != null && lockSeat.isLock() && !TextUtils.equals(lockBean.getFromUid(), currentUser.get_id())) {
                    proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                            new MediaLinkInfo(lockWho.getNickname(), lockWho.get_id(), "锁了麦")));
                }
                break;
            // The braces give this state variable its own scope, because the blackUser case
            // declares another one.
            case "shutupUser": {
                RoomUserState state = new Gson().fromJson(data, RoomUserState.class);
                String muteUser = state.getUserid();

                Integer expire = state.getShutUpExpireAt();

                String nickname = "";
                String accountId = "";

                // The target's name comes from their seat when they hold one, where their shut-up
                // time is also updated, or from the user cache otherwise.
                RoomSeatBean seatBean = proxies.seatProxy.findSeatByUser(muteUser);
                if (RoomSeatBean.hasOccupancy(seatBean)) {
                    seatBean.getUser().setShutUpExpireAt(expire);
                    nickname = seatBean.getUser().getNickname();
                    accountId = seatBean.getUser().get_id();
                } else {
                    BasicUserInfoBean basicUserInfoBean = RoomRepository.getInstance().getCachedUserInfo(muteUser);
                    if (basicUserInfoBean != null) {
                        nickname = basicUserInfoBean.getNickname();
                        accountId = basicUserInfoBean.get_id();
                    }
                }

                if (isOwner) {
                    BasicUserInfoBean mgrWho = RoomRepository.getInstance().getCachedUserInfo(state.getFromUid());
                    if (mgrWho != null && !TextUtils.isEmpty(nickname)) {
                        // Only shutting a user up, not lifting it, adds an owner tip, and never
                        // when the owner did it.
                        if (state.isShutUp() && !TextUtils.equals(state.getFromUid(), currentUser.get_id())) {
                            proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                    new MediaLinkInfo(mgrWho.getNickname(), mgrWho.get_id(), nickname, accountId,
                                            "把", "禁言")));
                        }
                    }
                }

                // The rest applies only when this user is the target; a null expiry leaves the
                // local mute state as it was.
                if (!TextUtils.equals(muteUser, currentUser.get_id())) {
                    return;
                }

                if (expire != null) {
                    proxies.roomManager.setShutUpState(expire);
                }
                break;
            }
            case "blackUser":
                RoomUserState state = new Gson().fromJson(data, RoomUserState.class);
                String blackUser = state.getUserid();
                Integer isBlack = state.getBlack();
                //只有自己被拉黑才处理
                if (isBlack != null && isBlack == 1 && TextUtils.equals(blackUser, currentUser.get_id())) {
                    proxies.roomManager.onKickedOut();
                }
                break;
            case "imageAuth":
                //图片发送权限变更
                RoomCmdImageAuth imageAuth = new Gson().fromJson(data, RoomCmdImageAuth.class);
                String imgAuthUserId = imageAuth.getUserid();
                if (TextUtils.equals(imgAuthUserId, currentUser.get_id())) {
                    // Stores the new image-permission expiry; the granted notice shows only while
                    // that permission has not timed out.
                    proxies.roomManager.timeoutSeconds = imageAuth.getImgAuthExpireAt();
                    if (!proxies.roomManager.isIdleTimeout()) {
                        proxies.roomManager.showMessage("已对你允许发送图片，快去试试吧");
                    }
                }

                BasicUserInfoBean imgAuthUser = null;
                RoomSeatBean imgAuthSeat = proxies.seatProxy.findSeatByUser(imgAuthUserId);
                // The target is read from their seat when seated, whose expiry is updated too, or
                // from the cache otherwise.
                if (RoomSeatBean.hasOccupancy(imgAuthSeat)) {
                    imgAuthSeat.getUser().setImgAuthExpireAt(imageAuth.getImgAuthExpireAt());
                    imgAuthUser = imgAuthSeat.getUser();
                } else {
                    imgAuthUser = RoomRepository.getInstance().getCachedUserInfo(imageAuth.getUserid());
                }

                if (imgAuthUser != null && isOwner && !TextUtils.equals(currentUser.get_id(), imageAuth.getFromUid())) {
                    BasicUserInfoBean imgAuthWho = RoomRepository.getInstance().getCachedUserInfo(imageAuth.getFromUid());
                    if (imgAuthWho != null) {
                        // An expiry above zero means permission was granted, otherwise revoked;
                        // each case has separate wording for a user changing their own permission
                        // and for changing another user's.
                        if (imageAuth.getImgAuthExpireAt() > 0) {
                            if (TextUtils.equals(imgAuthWho.get_id(), imgAuthUser.get_id())) {
                                proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                        new MediaLinkInfo(imgAuthWho.getNickname(), imgAuthWho.get_id(), "", "",
                                                "允许了", "自己发送图片")));
                            } else {
                                proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                        new MediaLinkInfo(imgAuthWho.getNickname(), imgAuthWho.get_id(),
                                                imgAuthUser.getNickname(), imgAuthUser.get_id(),
                                                "允许了", "发送图片")));
                            }
                        } else {
                            if (TextUtils.equals(imgAuthWho.get_id(), imgAuthUser.get_id())) {
                                proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                        new MediaLinkInfo(imgAuthWho.getNickname(), imgAuthWho.get_id(), "", "",
                                                "关闭了", "自己的发送图片权限")));
                            } else {
                                proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(
                                        new MediaLinkInfo(imgAuthWho.getNickname(), imgAuthWho.get_id(),
                                                imgAuthUser.getNickname(), imgAuthUser.get_id(),
                                                "将", "关闭了发送图片权限")));
                            }
                        }
                    }
                }
                break;
            case "getUserState":
                RoomCmdGetUserStateBean getUserState = new Gson().fromJson(data, RoomCmdGetUserStateBean.class);
                String getUserStateUid = getUserState.getUserid();
                // Applies the server's record of this user: a manager value of 1 grants admin, any
                // other value removes it, and a present shut-up time restores the mute.
                if (TextUtils.equals(getUserStateUid, currentUser.get_id())) {
                    RoomUserState userState = getUserState.getData();
                    Integer managerValue = userState.getManager();
                    if (null != managerValue) {
                        proxies.roomManager.onAdminChanged(getUserStateUid, managerValue == 1, false);
                    }

                    //禁言恢复
                    Integer muteTime = userState.getShutUpExpireAt();
                    if (null != muteTime) {
                        proxies.roomManager.setShutUpState(muteTime);
                    }
                }
                break;
            case "closeRoom":
                // Owners ignore closeRoom, since they send it themselves in leaveRoom; other users
                // leave and see a notice without the screen closing.
                if (!isOwner) {
                    leaveRoom(false);
                    proxies.roomManager.showCommonMsg("房间已关闭", "温馨提示", true);
                }
                break;
            case "liaota":
                RoomCmdLiaoTaBean liaotaMsg = new Gson().fromJson(data, RoomCmdLiaoTaBean.class);
                proxies.seatProxy.showLiaoTa(liaotaMsg);
                break;
            case "runLottery":
                RoomCmdLottery lottery = new Gson().fromJson(data, RoomCmdLottery.class);
                proxies.roomManager.showLotteryResult(lottery);
                break;
            case "randomValue":
                RoomCmdRandomValue value = new Gson().fromJson(data, RoomCmdRandomValue.class);
                // Results missing a game type or a value are dropped, and unknown game types fall
                // through without effect.
                if (TextUtils.isEmpty(value.getGameType()) || value.getRandomValue() == null) {
                    return;
                }

                Integer val = value.getRandomValue();
                RoomUserInfoBean userData = value.getUserData();
                switch (value.getGameType()) {
                    case "fingerGuess":
                        // The finger-guess value is shifted down by one before use, so a value of
                        // 3 becomes 2.
                        proxies.chatProxy.appendChatMsg(RoomMsgBean.createRandomCycles(val - 1, userData));
                        break;
                    case "dice":
                        proxies.chatProxy.appendChatMsg(RoomMsgBean.createRandomDice(val, userData));
                        break;
                    case "luckyNumber":
                        proxies.roomManager.showLuckyNum(val, userData);
                        break;
                }

                break;
        }
    }

    public final void createGameRoomSeats() {}

    //处理发给自己的用户消息
    public final void handleUserMsg(String msgJson, String fromAccountId) {
        try {
            if (TextUtils.isEmpty(msgJson)) {
                return;
            }
            JSONObject json = new JSONObject(msgJson);
            int command = json.optInt("command", 0);
            switch (command) {
                case 20: {
                    // Command 20 gives owners a kick tip in chat when someone other than the owner
                    // removed a user and both the actor and the target name are known.
                    if (isOwner && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), fromAccountId)) {
                        String targetUserName = json.optString("targetUserName");
                        String targetUid = json.optString("targetUid");
                        BasicUserInfoBean whoKick = RoomRepository.getInstance().getCachedUserInfo(fromAccountId);
                        if (whoKick != null && !TextUtils.isEmpty(targetUserName)) {
                            MediaLinkInfo info = new MediaLinkInfo(whoKick.getNickname(), whoKick.get_id(), targetUserName,
                                    targetUid, "把", "踢出房间");
                            proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(info));
                        }
                    }
                    break;
                }
                case 100: {
                    // This local roomId hides the field, so this.roomId is needed to check that
                    // the toast belongs to this room.
                    String roomId = json.optString("roomId");
                    String content = json.optString("content");
                    if (TextUtils.equals(roomId, this.roomId)) {
                        showToast(content);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().writeLog("Live", "onReceiveUserMsg:", e);
        }
    }

    /**
     * Writes the seat back through the seat proxy under its position key.
     */
    public final void updateSeat(String seatNo, RoomSeatBean customSeat) {
        proxies.seatProxy.putSeat(seatNo, customSeat);
    }

    /**
     * Applies only the fields that are non-null and differ from the local roomInfo; a null field
     * means unchanged. infoChange records whether a specific owner tip was posted, so the general
     * tip at the end is not shown as well.
     */
    public final void applyRoomInfoChange(RoomInfo updateRoom, String fromUserId) {
        //是否由房主本人修改
        boolean ownerApply = roomOwner != null && TextUtils.equals(fromUserId, roomOwner.get_id());

        boolean infoChange = false;
        String title = updateRoom.getTitle();
        if (title != null && !TextUtils.equals(title, roomInfo.getTitle())) {
            roomInfo.setTitle(title);
            proxies.roomManager.refreshTitle();

            if (isOwner && !ownerApply) {
                BasicUserInfoBean basicUserInfoBean = RoomRepository.getInstance().getCachedUserInfo(fromUserId);
                if (basicUserInfoBean != null) {
                    MediaLinkInfo info = new MediaLinkInfo(basicUserInfoBean.getNickname(), basicUserInfoBean.get_id(), "修改了标题");
                    proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(info));
                    infoChange = true;
                }
            }

        }

        title = updateRoom.getVideoName();
        if (title != null && !TextUtils.equals(title, roomInfo.getVideoName())) {
            roomInfo.setVideoName(title);
            proxies.roomManager.refreshTitle();
        }

        Integer videoTs = updateRoom.getVideoStartTs();
        // A new start time alone seeks playback; when the same update also carries a URL, no seek
        // happens here.
        if (videoTs != null) {
            roomInfo.setVideoStartTs(videoTs);
            if (updateRoom.getVideoURL() == null) {
                proxies.replayProxy.seekToVideoStart();
            }
        }

        String url = updateRoom.getVideoURL();
        // A new video URL is applied and replayed only when it is non-null and differs from the
        // current one.
        if (url != null && !TextUtils.equals(url, roomInfo.getVideoURL())) {
            roomInfo.setVideoURL(url);
            proxies.replayProxy.restoreVideo();
        }

        url = updateRoom.getVideoCover();
        if (url != null && !TextUtils.equals(url, roomInfo.getVideoCover())) {
            roomInfo.setVideoCover(url);
        }

        Integer seatCount = updateRoom.getSeatCount();
        // Compared as int values; the local seat count must be non-null here.
        if (seatCount != null && seatCount.intValue() != roomInfo.getSeatCount().intValue()) {
            roomInfo.setSeatCount(seatCount);
            refreshSeats();
            if (isOwner && !ownerApply) {
                BasicUserInfoBean basicUserInfoBean = RoomRepository.getInstance().getCachedUserInfo(fromUserId);
                if (basicUserInfoBean != null) {
                    MediaLinkInfo info = new MediaLinkInfo(basicUserInfoBean.getNickname(),
                            basicUserInfoBean.get_id(), roomInfo.getSeatCount() > 0 ? "开启了麦位" : "关闭了麦位");
                    proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(info));
                    infoChange = true;
                }
            }
        }
        // On a change the owner tip reads locked or unlocked according to the new state.
        if (updateRoom.getPassword() != null && updateRoom.getPassword() != roomInfo.getPassword()) {
            roomInfo.setPassword(updateRoom.getPassword());
            if (isOwner && !ownerApply) {
                BasicUserInfoBean basicUserInfoBean = RoomRepository.getInstance().getCachedUserInfo(fromUserId);
                if (basicUserInfoBean != null) {
                    MediaLinkInfo info = new MediaLinkInfo(basicUserInfoBean.getNickname(),
                            basicUserInfoBean.get_id(), "将", roomInfo.isPassword() ? "房间上锁" : "房间解锁");
                    proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(info));
                    infoChange = true;
                }
            }
        }
        //自动排麦
        if (updateRoom.getAutoTakeSeat() != null && updateRoom.getAutoTakeSeat() != roomInfo.getAutoTakeSeat()) {
            roomInfo.setAutoTakeSeat(updateRoom.getAutoTakeSeat());
        }
        //房间类型
        title = updateRoom.getType();
        // A changed room type hands off to enterLiveRoom; roomInfo's own type is not updated here.
        if (title != null && !TextUtils.equals(title, roomInfo.getType())) {
            proxies.roomManager.enterLiveRoom(title);
        }

        title = updateRoom.getCustomBgImg();
        if (title != null && !TextUtils.equals(title, roomInfo.getCustomBgImg())) {
            roomInfo.setCustomBgImg(title);

            proxies.roomManager.refreshBackground();
        }

        // Posts the lucky-number notice to everyone once the setting and the acting user are
        // known, and counts as a specific owner tip when someone else made the change.
        if (updateRoom.getLuckyNumber() != null) {
            roomInfo.setLuckyNumber(updateRoom.getLuckyNumber());

            RoomLuckyNumSetting setting = roomInfo.getLuckyNumSetting();
            BasicUserInfoBean basicUserInfoBean = RoomRepository.getInstance().getCachedUserInfo(fromUserId);
            if (setting != null && basicUserInfoBean != null) {
                int toNum = setting.getMaxNum();
                int fromNum = setting.getMinNum();
                // The bounds are put in order before formatting; for example, min 10 and max 1 are
                // shown as "(1-10)".
                int min = Math.min(fromNum, toNum);
                int max = Math.max(fromNum, toNum);

                String range = String.format(Locale.CHINA, "(%d-%d)", min, max);

                LuckyNumMessage message = new LuckyNumMessage(basicUserInfoBean.getNickname(), "开启了幸运号码", range);
                proxies.chatProxy.appendChatMsg(RoomMsgBean.createLocalLuckyMunMsg(message));

                if (isOwner && !ownerApply) {
                    infoChange = true;
                }
            }
        }

        // The fallback owner tip for a change by someone else when no specific tip was posted,
        // such as a change to the auto-take-seat setting only.
        if (isOwner && !ownerApply && !infoChange) {
            BasicUserInfoBean basicUserInfoBean = RoomRepository.getInstance().getCachedUserInfo(fromUserId);
            if (basicUserInfoBean != null) {
                MediaLinkInfo info = new MediaLinkInfo(basicUserInfoBean.getNickname(), basicUserInfoBean.get_id(), "修改了房间设置");
                proxies.chatProxy.appendChatMsg(RoomMsgBean.createSystemTips(info));
            }
        }

    }

    //房间角色应用
    public final void applyRoomRole(boolean admin, int expire, int imgExpire) {
        proxies.roomManager.timeoutSeconds = imgExpire;
        proxies.roomManager.onAdminChanged(currentUser.get_id(), admin, false);
        proxies.roomManager.setShutUpState(expire);
    }

    public final void openExternalApp(String packageName) {
        // Binds the DLNA manager to this activity before launching the package; onDestroy unbinds
        // it.
        DlnaManager.getInstance().bind(this);
        AppealInterceptor.launch(context, packageName);
    }

    public final void showFetchAppDialog() {
        // Lets the user pick an app and launches it through openExternalApp.
        RoomVideoFetchAppDialog dialog = new RoomVideoFetchAppDialog(context, app -> openExternalApp(app.getPackageName()));
        dialog.show();
    }

    public void onFetchClicked(View v) {
        // The web-setting and search routes both use request code 1, so their results share the
        // same branch in onActivityResult; the other two buttons launch an external app.
        switch (v.getId()) {
            case R.id.iv_fetch_web:
                ARouter.getInstance().build("/room/video/web_set").navigation(this, 1);
                break;
            case R.id.iv_fetch_baidu:
                openExternalApp("com.baidu.netdisk");
                break;
            case R.id.iv_fetch_app:
                showFetchAppDialog();
                break;
            case R.id.iv_fetch_search:
                ARouter.getInstance().build("/room/video/search").navigation(this, 1);
                break;
            default:
                break;
        }
    }

    public final void attachVideoPlayer() {
        // Hands the player view to the video float window.
        RoomFloatWindows.getInstance().showVideoFloat(mVideoPlayer, true);
    }

    public final void showFloatWindow() {
        LogUtil.log("showFloatWindow");
        // Without an owner there is no avatar to show, so no float window appears.
        if (roomOwner == null) {
            return;
        }
        RoomFloatWindows.getInstance().showLiveFloat(roomOwner.getHead(), true);
    }

    /**
     * While video plays, picture-in-picture is tried first; without it the task moves to the
     * background with the player in a float window, and when nothing plays the task moves back
     * with the owner-avatar float window.
     */
    public final void onBackAction() {
        if (mVideoPlayer.isStatePlaying()) {
            //优先启动画中画
            if (proxies.replayProxy.isPipSupported()) {
                proxies.replayProxy.enterPip();
            } else {
                //不支持画中画 移动播放器
                moveTaskToBack(true);
                attachVideoPlayer();
            }
        } else {
            //播放器未启动，显示提示浮窗
            moveTaskToBack(true);
            showFloatWindow();
        }
    }

    /**
     * Static forwarders that let outside helpers start the back action or send socket commands
     * into this activity.
     */
    public static void handleBack(RoomVideoPubActivity activity) {
        activity.onBackAction();
    }

    public static void dispatchRoomCmd(RoomVideoPubActivity activity, String command, String data) {
        activity.handleRoomCmd(command, data);
    }


    /**
     * Holds the five helpers that share this activity, each built with it, and fans the enter and
     * exit lifecycle calls out to them in the same fixed order.
     */
    public static class RoomProxyGroup extends VideoPubPageBase {
        public RoomVideoPubPresenter roomManager;
        public RoomSeatController seatProxy;
        public RoomProxyChatMsg chatProxy;
        public VideoPubPresenter replayProxy;
        public RoomAudioController micProxy;

        public RoomProxyGroup(RoomVideoPubActivity activity) {
            super(activity);

            this.roomManager = new RoomVideoPubPresenter(activity);
            this.seatProxy = new RoomSeatController(activity);
            this.chatProxy = new RoomProxyChatMsg(activity);
            this.replayProxy = new VideoPubPresenter(activity);
            this.micProxy = new RoomAudioController(activity);
        }

        @Override
        public void onEnter() {
            this.roomManager.onEnter();
            this.chatProxy.onEnter();
            this.replayProxy.onEnter();
            this.seatProxy.onEnter();
            this.micProxy.onEnter();
        }

        @Override
        public void onExit() {
            this.roomManager.onExit();
            this.chatProxy.onExit();
            this.replayProxy.onExit();
            this.seatProxy.onExit();
            this.micProxy.onExit();
        }

    }

}
