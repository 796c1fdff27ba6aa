/*
 * Runs a voice room that hosts a multiplayer game. It joins three channels: a room WebSocket
 * (gameCommander) that carries seat, chat and room commands, a TRTC voice room, and a chat list on
 * screen. onCreate builds the shared views and waits for RoomNavigator to go idle before it calls
 * initData. initData sets up TRTC and the seat adapter, then loads the room and connects the
 * socket. Each socket message goes from initGameConnection's listener into dispatchGameCommand,
 * which changes seat beans and roomInfo and posts view work to the UI thread. Leaving goes through
 * exitRoom, which the isExiting flag makes run only once. Each game fills in its layout, seat
 * adapter, room data and per-command hooks through the abstract methods at the end.
 */
package com.renverio.renverio.module.game.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.request.ImageLoader;
import app.callback.ActionCallback;
import app.config.ServerConfig;
import app.config.StoragePaths;
import app.common.manager.AppPrefs;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.data.cache.GiftCache;
import game.room.state.GameStateHolder;
import app.game.voice.listeners.GameInputListener;
import app.game.voice.listeners.GamePermissionHelper;
import app.game.voice.listeners.GameVoiceTrtcListener;
import app.game.voice.listeners.RoomExitListener;
import app.game.voice.listeners.ShareMessageCallback;
import app.game.voice.listeners.UserInfoDialogListener;
import app.game.room.api.GameRoomSocket;
import app.game.room.api.GameRoomService;
import app.room.socket.BigEmojiManager;
import app.room.socket.RoomRepository;
import app.room.live.speech.SpeechSynthesisPlayer;
import app.repository.transform.UserRepository;
import app.chat.input.listeners.MessageTextHelper;
import com.app.core.util.AppEventBus;
import app.common.util.AppLogger;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileUtils2;
import app.common.util.ShareUtils;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.ui.widget.list.lrc.LrcLine;
import app.log.util.LogUtil;
import app.lib.router.core.launcher.Router;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdBroadcastBean;
import com.renverio.renverio.bean.game.GameCmdChangeSeatBean;
import com.renverio.renverio.bean.game.GameCmdLeaveSeatBean;
import com.renverio.renverio.bean.game.GameCmdLockSeatBean;
import com.renverio.renverio.bean.game.GameCmdMuteSeatBean;
import com.renverio.renverio.bean.game.GameCmdSettingBean;
import com.renverio.renverio.bean.game.GameCmdSwitchRoom;
import com.renverio.renverio.bean.game.GameCmdTakeSeatBean;
import com.renverio.renverio.bean.game.GameCmdUserJoinBean;
import com.renverio.renverio.bean.game.GameDrawCmdLeaveBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameRoomInfo;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdCreateGame;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;
import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.game.adapter.RvDrawChatAdapter;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;
import com.renverio.renverio.module.game.ui.dialog.GameSettingItemPopWindow;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSwitchMasterDialog;
import com.renverio.renverio.module.game.ui.dialog.GameUserOnlineDialog;
import com.renverio.renverio.module.room.ui.RoomLrcView;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBigEmojiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.service.RoomService;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 游戏语音房间基类(你画我猜、谁是卧底、狼人杀)
 */
public abstract class GameVoiceBaseActivity<GameHolder extends GameVoiceBaseActivity.GameLayoutHolder,
        GameInfo extends GameRoomInfo,
        SeatBean extends GameSeatBean,
        SeatHolder extends BaseRvAdapter.BaseViewHolder2,
        GameAdapter extends BaseRvAdapter<SeatBean, SeatHolder>>
        extends BaseActivity {

    /** TRTC 应用 ID */
    private static final int TRTC_SDK_APP_ID = 0;

    /**
     * These two colours are handed to the chat adapter in initChatList, which uses them for system
     * lines and user lines.
     */
    public int mColorChatSystem;
    public int mColorChatUser;
    /**
     * mDp80 and mDp30 are negated and used as the x and y offsets when the notice popup drops down
     * from the header.
     */
    public int mDp30;
    public int mDp8;
    public int mDp80;
    public ImageView mIvBottomAudienceAdmin;
    public ImageView mIvBottomAudienceBigEmoji;
    public ImageView mIvBottomAudienceGift;
    /**
     * The selected state of this icon, and of mIvBottomMasterMic for the master, is the local mute
     * flag. updateMicState writes it and isMicMuted reads it back.
     */
    public ImageView mIvBottomAudienceMic;
    public ImageView mIvBottomAudienceMicHand;
    public ImageView mIvBottomMasterBgmPanel;
    public ImageView mIvBottomMasterBigEmoji;
    public ImageView mIvBottomMasterGift;
    public ImageView mIvBottomMasterMic;
    public ImageView mIvBottomMasterMore;
    public ImageView mIvBottomMasterMsg;
    /**
     * Root background. initChatList gives it the gradient, showLrcView adds and removes the lyric
     * view here, and the settings pop window is anchored to it.
     */
    public FrameLayout mLayoutBg;
    public LinearLayout mLayoutBottom;
    public LinearLayout mLayoutBottomAudience;
    public LinearLayout mLayoutBottomAudienceAdmin;
    public FrameLayout mLayoutBottomAudienceBgm;
    public LinearLayout mLayoutBottomAudienceMic;
    public LinearLayout mLayoutBottomMaster;
    public FrameLayout mLayoutBottomMasterBgm;
    /**
     * Holds the game area. GameLayoutHolder inflates its layout against this parent, and onCreate
     * adds the holder's root view to it.
     */
    public RatioFrameLayout mLayoutGame;
    public FrameLayout mLayoutHeader;
    public RecyclerView mRvChat;
    public View mStatusBar;
    public TextView mTvBottomAudienceInput;

    public RoomBigEmojiDialog bigEmojiDialog;
    public GameUserInfoBean roomOwner;
    /**
     * Comes from the intent extra or from requestGameRoom. It is the socket channel, the share and
     * gift room id, and the key passed to releaseRoomSocket on destroy.
     */
    public String roomId;
    public GameVoiceBaseHeader header;
    /**
     * WebSocket address handed to gameCommander.setUrl. It is taken from the intent, or built in
     * loadRoomAndConnect when the intent lacks it.
     */
    public String roomUrl;
    public GameInfo roomInfo;
    /** true-直播间管理员 */
    public boolean isAdmin;
    /** true-房主 */
    public boolean isMaster;
    /** 游戏类型 */
    public String gameType;
    /**
     * Remembers the choice to mute all remote audio, so that onEnterRoomSuccess can apply it again
     * after TRTC joins the room.
     */
    public boolean isAllRemoteMuted;
    /**
     * Its item list is the single source of seat state. Lookups by user, by position and by index
     * all scan getData() in adapter order.
     */
    public GameAdapter seatAdapter;
    public CommonMsgDialog networkDialog;
    /**
     * Emoji that the auto-send timer is repeating, compared by reference. A non-null value also
     * lets a tap on your own seat cancel the auto-send.
     */
    public BigEmojiBean pendingEmoji;
    public CustomAlertDialog alertDialog;
    public CommonMsgDialog msgDialog;
    /**
     * Set only in onEnterRoomSuccess and cleared in leaveTrtcRoom. It stops enterTrtcRoom from
     * joining twice and stops leaveTrtcRoom from exiting a room it never entered.
     */
    public boolean isInVoiceRoom;
    /** 是否已从房间退出 */
    public boolean isExiting;
    /**
     * Interval subscription from startAutoEmoji. cancelEmojiTimer disposes it and sets it back to
     * null.
     */
    public Disposable emojiTimer;
    public int roomType;
    public ObjectAnimator bgmAnimator;
    /** 网络是否不稳定 */
    public boolean isNetworkUnstable;
    /** 游戏是否已开始 */
    public boolean isGameStarted;
    public RoomGiftDialog giftDialog;
    public UserInfoDialog userInfoDialog;
    public RoomMagicVoiceDialog magicVoiceDialog;
    public GameHolder gameHolder;
    public RvDrawChatAdapter chatAdapter;
    public UserInfoBean selfInfo;
    /**
     * Made by the subclass in onCreate and added to disposables. It is also disposed on its own in
     * exitRoom and onDestroy.
     */
    public Disposable liveSubscription;
    public RoomLrcView lrcView;
    public RoomNoticeDialog noticeDialog;
    public RoomBgmDialog bgmDialog;
    public GameUserOnlineDialog onlineDialog;
    public GameInputWindow inputWindow;
    public GameSettingItemPopWindow settingPopWindow;
    /**
     * Shared TRTC instance set in initTrtcCloud. Most audio calls use it without a null check, so
     * they expect initData to have run first.
     */
    public TRTCCloud trtcCloud;
    /** 是否游戏切换进入 */
    public boolean isGameSwitch;
    /**
     * Makes sendAutoRoomMessage act at most once for each activity instance.
     */
    public boolean isAutoMsgSent;

    public String logTag = getClass().getSimpleName();

    /**
     * These localized labels serve both as the action sheet items and as the keys that
     * handleSeatAction compares with equals.
     */
    public final String actionUserInfo = DisplayUtils.getAppString(R.string.room_action_user_info);
    public final String actionMute = DisplayUtils.getAppString(R.string.room_action_mute);
    public final String actionMuteCancel = DisplayUtils.getAppString(R.string.room_action_mute_cancel);
    public final String actionLock = DisplayUtils.getAppString(R.string.room_action_lock);
    public final String actionLockCancel = DisplayUtils.getAppString(R.string.room_action_lock_cancel);
    public final String actionLinkForce = DisplayUtils.getAppString(R.string.room_action_link_force);

    /**
     * Defaults only. The constructor overwrites all five values from the room UI config.
     */
    public int maxVolume = 50;
    public int playbackVolume = 100;
    public boolean soundPositionIndication = false;
    public int volumeIndicationInterval = 1000;
    public int recordingVolume = 200;
    /**
     * Shapes the bgm slider ratio into a volume in getScaledVolume, so low ratios give much
     * smaller volumes than a straight line would.
     */
    public AccelerateInterpolator volumeInterpolator;
    public GameRoomSocket gameCommander;
    /**
     * Per-user volume map, handed out through the static getUserVolumes accessor.
     */
    public Map<String, Integer> userVolumes;
    /**
     * Main-looper handler that showBigEmojiGif uses to post and cancel the delayed hide of each
     * emoji view.
     */
    public Handler mainHandler;
    /**
     * TRTC callback object, attached in initTrtcCloud. onDestroy detaches it from the cloud and
     * clears this field.
     */
    public TRTCCloudListener trtcListener;

    public GameVoiceBaseActivity() {
        // 读取TRTC音量配置
        UIConfigBean configBean = UserDataManager.getInstance().getUiConfig();
        playbackVolume = configBean.getRoom().getAdjustPlaybackSignalVolume();
        soundPositionIndication = configBean.getRoom().isEnableSoundPositionIndication();
        volumeIndicationInterval = configBean.getRoom().getAudioVolumeIndication();
        recordingVolume = configBean.getRoom().getAdjustRecordingSignalVolume();
        maxVolume = configBean.getRoom().getMaxVolume();
        // With a factor of 0.8 the curve is ratio^1.6. This drives the music volume in
        // getScaledVolume.
        volumeInterpolator = new AccelerateInterpolator(0.8f);
        gameCommander = new GameRoomSocket();
        userVolumes = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
        // The listener gets this activity and calls back into it through the static call… and get…
        // helpers below.
        trtcListener = new GameVoiceTrtcListener(this);
    }

    /**
     * Each static helper like this one only forwards to the activity it is given. They give the
     * listener classes a way to reach instance state and methods.
     */
    public static boolean getNetworkUnstable(GameVoiceBaseActivity activity) {
        return activity.isNetworkUnstable;
    }

    public static void callNetworkRestored(GameVoiceBaseActivity activity) {
        activity.onNetworkRestored();
    }

    public static GameUserOnlineDialog getOnlineDialog(GameVoiceBaseActivity activity) {
        return activity.onlineDialog;
    }

    public static UserInfoDialog getUserInfoDialog(GameVoiceBaseActivity activity) {
        return activity.userInfoDialog;
    }

    public static Context getContextOf(GameVoiceBaseActivity activity) {
        return activity.context;
    }

    public static void callNetworkUnstable(GameVoiceBaseActivity activity) {
        activity.onNetworkUnstable();
    }

    public static void callEnterRoomSuccess(GameVoiceBaseActivity activity) {
        activity.onEnterRoomSuccess();
    }

    public static Map getUserVolumes(GameVoiceBaseActivity activity) {
        return activity.userVolumes;
    }

    public static void callExitOrTransfer(GameVoiceBaseActivity activity) {
        activity.exitOrTransferMaster();
    }

    /**
     * 在对应用户的麦位上显示大表情
     */
    public void showBigEmojiForUser(String emojiId, String userId) {
        try {
            // An emoji id that BigEmojiManager does not know is ignored without a message.
            BigEmojiBean model = BigEmojiManager.getInstance().getEmoji(emojiId);
            if (model == null) {
                return;
            }

            // Finds the first occupied seat whose user matches and passes its adapter index to the
            // subclass. A user with no seat gets no emoji shown.
            List data = seatAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                if (item instanceof GameSeatBean) {
                    GameSeatBean seatModel = (GameSeatBean) item;
                    if (GameSeatBean.hasOccupancy(seatModel) && TextUtils.equals(seatModel.getUser().get_id(), userId)) {
                        showBigEmojiImage(model, i);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while searching, including a bad cast or a seat that is null, is logged
            // and not passed on.
            LogUtil.logError(e);
        }
    }

    public final void confirmSwitchRoom(String switchType, String toName) {
        // Runs in this order: confirm, create a new room of switchType over REST, broadcast
        // switchRoom with the new id, then open that room. Other members open it from the
        // broadcast in handleBroadcast.
        showConfirmDialog(getString(R.string.game_switch_room_type_tip),
                          getString(R.string.ok),
                          () -> disposables.add(RoomRepository.getInstance()
                                  .createRoom(switchType, toName, new RoomInfo())
                                  .subscribe(room -> {
                                      // This local roomId hides the field. The field keeps the
                                      // current room's id while the switch command is sent on that
                                      // room's socket.
                                      String roomId = room.getRoomid();
                                      Map<String, String> message = new ArrayMap<>();
                                      message.put("cmd", "broadcast");
                                      message.put("type", "switchRoom");
                                      message.put("roomId", roomId);
                                      message.put("roomType", switchType);
                                      // Opening the page waits for the send callback, so the
                                      // broadcast goes out on this socket before exitRoomAndFinish
                                      // closes the room.
                                      sendCommandWithCallback(message, () -> openRoomPage(roomId, switchType));
                                  }, this::handleError)));
    }

    /**
     * 广播大表情
     *
     * @param emojiImage 大表情图片
     * @param emojiId    大表情ID
     */
    public void sendEmojiCommand(String emojiImage, String emojiId) {
        // The content and the emojiId both go to receivers. handleBroadcast uses the content only
        // to build an id when emojiId is empty.
        GameCmdBroadcastBean broadcastBean = new GameCmdBroadcastBean("emoji");
        broadcastBean.setContent(emojiImage);
        broadcastBean.setEmojiId(emojiId);
        sendCommand(broadcastBean);
    }

    public void openRoomPage(String roomId, String roomType) {
        // The current room is left and finished first, so the new page never runs next to a live
        // connection to the old room.
        exitRoomAndFinish();

        // Only "video-pub" goes to the video route. Every other type, "chat" included, opens the
        // live room route.
        if (TextUtils.equals(roomType, "video-pub")) {
            Router.getInstance().build("/room/video/pub")
                    .withString("EXTRA_ROOM_ID", roomId)
                    .withString("EXTRA_ROOM_TYPE", roomType)
                    .withBoolean("EXTRA_GAME_SWITCH", true)
                    .navigation();
        } else {
            Router.getInstance().build("/room/live")
                    .withString("EXTRA_ROOM_ID", roomId)
                    .withString("EXTRA_ROOM_TYPE", roomType)
                    .withBoolean("EXTRA_GAME_SWITCH", true)
                    .navigation();
        }
    }

    /**
     * 切换房间类型，再次选择当前游戏时切回聊天房
     */
    public final void switchRoomType(String switchType, String toName) {
        // The room type is frozen once a game has started.
        if (isGameStarted) {
            showToastRes(R.string.game_has_started_the_mode_cannot_be_switched);
            return;
        }

        if (settingPopWindow != null && settingPopWindow.isShowing()) {
            settingPopWindow.dismiss();
        }

        // Picking the game that is already running maps to "chat". For example, gameType "spyGame"
        // with switchType "spyGame" falls through to default and calls confirmSwitchRoom("chat",
        // toName).
        if (TextUtils.equals(gameType, switchType)) {
            switchType = "chat";
        }
        switch (switchType) {
        case "drawGame":
            // The three game types create the new game room through the socket with a null
            // callback. Any other type goes through confirmSwitchRoom, which uses REST and a
            // broadcast.
            new GameDrawSettingDialog(context)
                    .setSettingListener((name, count, survivor) -> gameCommander.createDrawRoom(name, count, survivor, null))
                    .show();
            break;
        case "spyGame":
            new GameSpySettingDialog(context)
                    .setOnConfirmListener((name, count) -> gameCommander.createSpyRoom(name, count, null))
                    .show();
            break;
        case "wolfGame":
            showConfirmDialog(getString(R.string.game_switch_room_type_tip), getString(R.string.ok),
                              () -> gameCommander.createWolfRoom(null));
            break;
        default:
            confirmSwitchRoom(switchType, toName);
            break;
        }
    }

    public void onHeaderViewClick(View v) {
        switch (v.getId()) {
        case R.id.iv_close:
            showExitDialog();
            break;
        case R.id.iv_follow:
            followRoomOwner();
            break;
        case R.id.layout_online_user:
            // Created once and reused. Tapping a user in the list opens that user's info dialog.
            if (onlineDialog == null) {
                onlineDialog = new GameUserOnlineDialog(context);
            }
            onlineDialog.setFilter(roomId, null)
                    .setListener(userInfo -> showUserInfo(userInfo.get_id()))
                    .show();
            break;
        case R.id.tv_notice:
            showNoticeDialog(false);
            break;
        default:
            break;
        }
    }

    /**
     * 显示歌词
     */
    public final void showLrcView(List<LrcLine> lines) {
        // The lyric view is created on first use. Its close callback takes it off mLayoutBg,
        // clears the field and turns the lyric toggle off, so the next call builds a fresh one.
        if (lrcView == null) {
            lrcView = new RoomLrcView(context);
            lrcView.setCallback(() -> {
                lrcView.release();
                mLayoutBg.removeView(lrcView);
                lrcView = null;
                if (bgmDialog != null) {
                    bgmDialog.setLyricEnabled(false);
                }
            });
            mLayoutBg.addView(lrcView);
            if (bgmDialog != null) {
                bgmDialog.setLyricEnabled(true);
            }
        }
        // Each call replaces the lines in the current view.
        lrcView.setLrcData(lines);
    }

    /**
     * 处理房间WebSocket收到的指令
     */
    public final void dispatchGameCommand(String type, String json) {
        // View work in every branch goes through runOnUiThread2, updateSeat or setSeat. Seat beans
        // themselves are changed on the calling thread.
        GameCmdBaseBean baseModel = App.getGson().fromJson(json, GameCmdBaseBean.class);
        // The JSON is first parsed into the base bean to read cmd. Each case then parses the whole
        // string again into its own command type.
        String cmd = baseModel.getCmd();
        switch (cmd) {
        case "broadcast": {
            GameCmdBroadcastBean broadcastBean = App.getGson().fromJson(json, GameCmdBroadcastBean.class);
            BasicUserInfoBean user = broadcastBean.getUser();
            // The nested user gets the broadcast's top-level _uid as its id, because
            // sendChatMessage sends only the nickname and head. Later code can then use
            // getUser().get_id().
            if (user != null) {
                user.set_id(broadcastBean.get_uid());
            }
            handleBroadcast(broadcastBean, json);
            break;
        }
        case "joinRoom": {
            GameCmdUserJoinBean joinCmd = App.getGson().fromJson(json, GameCmdUserJoinBean.class);
            // Your own join is skipped. The header is refreshed only when addRecentUser really
            // added someone.
            if (!TextUtils.equals(joinCmd.getUser().get_id(), selfInfo.get_id()) && addRecentUser(joinCmd.getUser())) {
                refreshOnlineUsers();
            }
            break;
        }
        case "upObjSetting": {
            GameCmdSettingBean settingCmd = App.getGson().fromJson(json, GameCmdSettingBean.class);
            // Run on the UI thread because onRoomSettingChanged may open the notice popup and
            // rebind the header.
            postOnUiThread(() -> onRoomSettingChanged(settingCmd.getSettings()));
            break;
        }
        case "closeRoom":
            // Only non-masters react. They leave TRTC and the socket but keep the page until the
            // message is confirmed, and then exitRoomAndFinish only finishes, because isExiting is
            // already set.
            if (!isMaster) {
                postOnUiThread(() -> {
                    exitRoom(false);
                    showMessage(DisplayUtils.getAppString(R.string.owner_is_not_at_home), this::exitRoomAndFinish);
                });
            }
            break;
        case "leaveRoom": {
            GameDrawCmdLeaveBean leaveCmd = App.getGson().fromJson(json, GameDrawCmdLeaveBean.class);
            roomInfo.setOnlineCount(leaveCmd.getOnlineCount());
            List<BasicUserInfoBean> recentJoinUsers = leaveCmd.getRecentJoinUsers();
            // The server's list replaces the local one. A null list becomes an empty one, so
            // addRecentUser can still add to it later.
            List<BasicUserInfoBean> users = recentJoinUsers == null ? new ArrayList<>() : recentJoinUsers;
            roomInfo.setRecentJoinUsers(users);
            refreshOnlineUsers();
            postOnUiThread(() -> {
                // Runs on the UI thread, so clearing the seat and the game's seat hook happen in
                // that order after the header refresh is queued.
                removeUserFromSeat(leaveCmd.getUserid());
                onSeatsChanged(false);
            });
            break;
        }
        case "isReady": {
            GameDrawCmdReadyBean readyCmd = App.getGson().fromJson(json, GameDrawCmdReadyBean.class);
            // Only the first seat held by that user is marked ready. It is then redrawn by its own
            // adapter index.
            for (int i = 0; i < seatAdapter.getData().size(); i++) {
                GameSeatBean seat = (GameSeatBean) seatAdapter.getData().get(i);
                if (seat != null && TextUtils.equals(seat.getUserId(), readyCmd.getUserid())) {
                    seat.setReady(readyCmd.getReady());
                    setSeat(i, (SeatBean) seat);
                    break;
                }
            }
            break;
        }
        case "takeASeat": {
            GameCmdTakeSeatBean takeCmd = App.getGson().fromJson(json, GameCmdTakeSeatBean.class);
            // If no seat has this position, findSeatByPos returns a new detached bean. The user is
            // set on that bean and passed to updateSeat.
            SeatBean seat = findSeatByPos(takeCmd.getPos());
            seat.setUser(takeCmd.getUser());
            updateSeat(seat);
            postOnUiThread(() -> {
                onSeatTaken(seat);
                // Only the client that took the seat runs these steps. Every client runs
                // onSeatTaken.
                if (TextUtils.equals(takeCmd.getUser().get_id(), selfInfo.get_id())) {
                    onSelfTakeSeat(seat);
                    if (trtcCloud != null) {
                        // 上麦后重置变声和混响
                        trtcCloud.getAudioEffectManager()
                                .setVoiceChangerType(TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0);
                        trtcCloud.getAudioEffectManager()
                                .setVoiceReverbType(TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0);
                    }
                    // Shown only when the command names who pushed the user onto the seat.
                    if (!TextUtils.isEmpty(takeCmd.getPushByUid())) {
                        showTip("\u60a8\u5df2\u88ab\u62b1\u4e0a\u9ea6");
                    }
                }
            });
            break;
        }
        case "changeSeat": {
            GameCmdChangeSeatBean changeCmd = App.getGson().fromJson(json, GameCmdChangeSeatBean.class);
            // Moves the user between two positions. For example, moving from "1" to "3" copies the
            // user onto seat 3, clears seat 1 and redraws both by index. The target seat is set
            // first.
            SeatBean fromSeat = findSeatByPos(changeCmd.getFromPos());
            SeatBean toSeat = findSeatByPos(changeCmd.getToPos());
            toSeat.setUser(fromSeat.getUser());
            fromSeat.setUser(null);
            setSeat(toSeat.getIndex(), toSeat);
            setSeat(fromSeat.getIndex(), fromSeat);
            postOnUiThread(() -> onSeatChanged(fromSeat, toSeat));
            break;
        }
        case "lockSeat": {
            GameCmdLockSeatBean lockCmd = App.getGson().fromJson(json, GameCmdLockSeatBean.class);
            // Only the exact string "1" locks. Any other value is stored as "0".
            boolean locked = TextUtils.equals(lockCmd.getLock(), "1");
            SeatBean seat = findSeatByPos(lockCmd.getPos());
            seat.setLock(locked ? "1" : "0");
            setSeat(seat.getIndex(), seat);
            break;
        }
        case "muteUser": {
            GameCmdMuteSeatBean muteCmd = App.getGson().fromJson(json, GameCmdMuteSeatBean.class);
            SeatBean seat = findSeatByPos(muteCmd.getPos());
            // A mute command for an empty seat is dropped.
            if (GameSeatBean.hasOccupancy(seat)) {
                // The admin-mute state before the change decides the tip. If it is newly
                // admin-muted, the banned tip shows. If it was admin-muted and is not any more,
                // the cancel tip shows. A self-mute change shows no tip.
                boolean oldMute = seat.isMuteWithAdmin();
                seat.setMute(muteCmd.getState());
                updateSeat(seat);
                if (GameSeatBean.equalsUser(seat, selfInfo.get_id())) {
                    postOnUiThread(() -> {
                        updateMicState(seat.isMute());
                        if (seat.isMuteWithAdmin()) {
                            showTip(getString(R.string.you_have_been_banned));
                        } else if (oldMute) {
                            showTip(getString(R.string.you_have_been_banned_cancel));
                        }
                    });
                }
            }
            break;
        }
        // Forced removal and leaving by choice share one handler. The reason field tells them
        // apart.
        case "forceLeaveSeat":
        case "leaveSeat":
            onLeaveSeat(App.getGson().fromJson(json, GameCmdLeaveSeatBean.class));
            break;
        case "offline": {
            SeatBean seat = findSeatByUserId(baseModel.getUserid());
            if (seat == null) {
                // A user with no seat returns straight away, so onCommandHandled is not called for
                // this command. The same applies to "online".
                return;
            }
            seat.setOffline(true);
            updateSeat(seat);
            break;
        }
        case "online": {
            SeatBean seat = findSeatByUserId(baseModel.getUserid());
            if (seat == null) {
                return;
            }
            seat.setOffline(false);
            updateSeat(seat);
            break;
        }
        case "createGameRoom": {
            RoomCmdCreateGame game = new Gson().fromJson(json, RoomCmdCreateGame.class);
            // The parsed create-game command is passed as the GameRoomBean, and its own gameType
            // chooses the route.
            openGameRoom(game, game.getGameType());
            break;
        }
        case "liaota":
            onLiaoTa(new Gson().fromJson(json, RoomCmdLiaoTaBean.class));
            break;
        default:
            break;
        }
        // The subclass sees every command type, unknown ones too, after the shared handling. The
        // exception is offline/online for a user with no seat.
        onCommandHandled(type, json);
    }

    /** 全房间静音 */
    public void setAllRemoteMuted(boolean mute) {
        try {
            // Mutes or unmutes all remote streams. Music id 1000 is set to 0 when muted. Otherwise
            // it is set to the scaled slider volume, and a ratio of 0.5 is used when there is no
            // bgm dialog.
            trtcCloud.muteAllRemoteAudio(mute);
            float volumeRatio = bgmDialog != null ? bgmDialog.getVolumeRatio() : 0.5f;
            // For example, ratio 0.5 with maxVolume 50 gives 0.5^1.6 ≈ 0.33, and 0.33 × 50
            // truncates to 16.
            trtcCloud.getAudioEffectManager().setMusicPlayoutVolume(1000, mute ? 0 : getScaledVolume(volumeRatio));

            if (mute) {
                isAllRemoteMuted = true;
                // An empty map sets every seat's volume indicator to 0.
                updateVolumes(new HashMap<>());
            } else {
                isAllRemoteMuted = false;
            }
        } catch (Exception e) {
            // Any failure, including a TRTC instance that is null, is printed, and the flag is
            // left as it was before the call.
            e.printStackTrace();
        }
    }

    /**
     * 离开房间
     *
     * @param needFinished 是否退出页面
     */
    public void exitRoom(boolean needFinished) {
        // A repeat call skips all teardown. It only finishes the page when asked, which lets a
        // message dialog callback finish after an earlier exitRoom(false).
        if (isExiting) {
            if (needFinished) {
                finish();
            }
            return;
        }
        isExiting = true;

        // The exit commands go out while the socket is still open. The master also closes the
        // room, which makes other clients leave through the "closeRoom" case.
        sendCommand(new GameCmdBaseBean("exitRoom"));
        if (isMaster) {
            sendCommand(new GameCmdBaseBean("closeRoom"));
        }

        // 延迟释放房间连接
        App.getMainHandler().postDelayed(() -> {
            if (gameCommander != null) {
                gameCommander.close();
            }
        }, 1000L);

        // The subclass release hook runs here and again in onDestroy, so it has to cope with being
        // called twice.
        onRoomRelease();
        leaveTrtcRoom();
        disposeLiveSubscription();

        if (needFinished) {
            finish();
        }
    }

    public void setMicMuted(boolean muted) {
        // Unmuting first asks for the record-audio permission through GamePermissionHelper.
        if (!muted) {
            GamePermissionHelper.requestAudio(this);
        }
        // Muting sets the capture volume to 0 and leaves local audio running, so unmuting only
        // raises it back to 100.
        trtcCloud.setAudioCaptureVolume(muted ? 0 : 100);
        AppLogger.getInstance().log(logTag, "muteMic:" + muted);
    }

    public void updateMicState(boolean muted) {
        setMicMuted(muted);

        if (isMaster) {
            // Selected means muted. isMicMuted reads this same icon back as the local mute state.
            mIvBottomMasterMic.setSelected(muted);
        } else {
            mIvBottomAudienceMic.setSelected(muted);
        }
    }

    /**
     * 显示房间公告
     *
     * @param autoDismiss 是否5秒后自动关闭
     */
    public void showNoticeDialog(boolean autoDismiss) {
        // The dialog is created once. When its text is edited, the notice is stored locally and a
        // GameRoomInfo holding only the notice is sent, so other settings are not touched.
        if (noticeDialog == null) {
            noticeDialog = new RoomNoticeDialog(this);
            noticeDialog.setTextCallback(text -> {
                roomInfo.setNotice(text);
                GameRoomInfo room = new GameRoomInfo();
                room.setNotice(text);
                gameCommander.updateRoomSetting(room);
            });
        }

        // The notice can be edited only by the master or an admin.
        noticeDialog.setNotice(roomInfo.getNotice(), isMaster || isAdmin);
        noticeDialog.showAsDropDown(mLayoutHeader, -mDp80, -mDp30, Gravity.TOP | Gravity.END);

        if (autoDismiss) {
            // After 5 seconds it closes only if it is still showing, and a later manual dismiss is
            // not undone.
            runOnUiThreadDelayed(() -> {
                if (noticeDialog != null && noticeDialog.isShowing()) {
                    noticeDialog.dismiss();
                }
            }, 5000L);
        }
    }

    public void switchAudienceRole(boolean audience) {
        try {
            // The audience role stops local capture. The anchor role starts it again at the
            // quality from getAudioQuality. Errors are logged and not passed on.
            trtcCloud.switchRole(audience ? TRTCCloudDef.TRTCRoleAudience : TRTCCloudDef.TRTCRoleAnchor);
            if (audience) {
                trtcCloud.stopLocalAudio();
            } else {
                trtcCloud.startLocalAudio(getAudioQuality());
            }
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    public void setAudienceMicVisible(boolean show) {
        // The master's bar has no such control, so the call does nothing for the master.
        if (!isMaster) {
            mLayoutBottomAudienceMic.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 添加系统消息
     */
    public void addSystemMessage(String msg) {
        GameStateHolder systemMessage = new GameStateHolder();
        // This class uses status 1 for system lines. User chat uses 0, gifts use 2 and liaota uses
        // 4.
        systemMessage.setStatus(1);
        systemMessage.setMessage(msg);
        addChatMessage(systemMessage);
    }

    public SeatBean findSeatByUserId(String userId) {
        // A null or empty id returns null at once, with no scan.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        for (GameSeatBean seatModel : seatAdapter.getData()) {
            if (seatModel != null && TextUtils.equals(seatModel.getUserId(), userId)) {
                return (SeatBean) seatModel;
            }
        }

        return null;
    }

    /**
     * 按麦位查找，查不到时返回新建的空麦位
     */
    public SeatBean findSeatByPos(String pos) {
        for (GameSeatBean seatModel : seatAdapter.getData()) {
            // The first seat with an equal position wins.
            if (seatModel != null && TextUtils.equals(seatModel.getPos(), pos)) {
                return (SeatBean) seatModel;
            }
        }
        // Never returns null. When the position is unknown, it returns a new bean with only the
        // position set, and that bean is not added to the adapter.
        SeatBean keySeat = createSeatBean();
        keySeat.setPos(pos);
        return keySeat;
    }

    public void removeUserFromSeat(String userId) {
        SeatBean seatModel = findSeatByUserId(userId);
        // Does nothing unless the user is found on an occupied seat.
        if (GameSeatBean.hasOccupancy(seatModel)) {
            seatModel.setUser(null);
            updateSeat(seatModel);
        }
    }

    public void toggleAllRemoteMute(boolean isMuted) {
        setAllRemoteMuted(isMuted);
    }

    /**
     * 语音合成播放文字
     */
    public final void sendVoiceMessage(String text) {
        if (TextUtils.isEmpty(text)) {
            showToastRes(R.string.please_enter_text_in_the_input_box);
            return;
        }

        // The text is spoken through the TRTC instance by the shared SpeechSynthesisPlayer.
        SpeechSynthesisPlayer.getInstance().speak(trtcCloud, text);
    }

    public void showTip(String text) {
        showMessage(text, null);
    }

    public final void sendChatMessage(String text) {
        // The sender's id is not put on the user. Receivers fill it in from the broadcast's _uid
        // in dispatchGameCommand.
        GameCmdBroadcastBean cmdBroadcast = new GameCmdBroadcastBean("msg");
        cmdBroadcast.setContent(text);
        BasicUserInfoBean user = new BasicUserInfoBean();
        user.setNickname(selfInfo.getNickname());
        user.setHead(selfInfo.getHead());
        cmdBroadcast.setUser(user);
        sendCommand(cmdBroadcast);
    }

    /**
     * 查看用户信息
     */
    public void showUserInfo(String userId) {
        // Tapping your own entry opens no dialog.
        if (TextUtils.equals(userId, selfInfo.get_id())) {
            // 查看自己不弹窗
            return;
        }
        // A new dialog is made on each call and replaces the field, which onDestroy later
        // dismisses.
        userInfoDialog = new UserInfoDialog(context);
        userInfoDialog.setDismissListener(new UserInfoDialogListener(this));
        userInfoDialog.setUserId(userId);
        userInfoDialog.show();
    }

    public void requestSeat(String pos) {
        gameCommander.takeSeat(pos);
    }

    /**
     * 进房后按用户设置自动发送一条消息
     */
    public final void sendAutoRoomMessage() {
        // Developers, repeat calls and the master all skip the message.
        if (selfInfo.isDeveloper()) {
            return;
        }
        if (isAutoMsgSent) {
            return;
        }
        if (isMaster) {
            return;
        }
        // Marked as sent before the user setting is checked. So if the setting is off, no message
        // goes out for the rest of the page's life.
        isAutoMsgSent = true;
        UserSettingBean setting = UserDataManager.getInstance().getUserSetting();
        if (setting.isAutoRoomMsg()) {
            String autoRoomMsgStr = setting.getAutoRoomMsgStr();
            // An empty custom text falls back to the built-in default greeting.
            sendChatMessage(TextUtils.isEmpty(autoRoomMsgStr) ? "\u6211\u6765\u4e86.." : autoRoomMsgStr);
        }
    }

    /**
     * 建立房间WebSocket链接
     */
    public final void initGameConnection() {
        // roomId and roomUrl must already be set. loadRoomAndConnect makes sure of this before
        // calling.
        gameCommander.setChannel(roomId);
        gameCommander.setUrl(roomUrl);
        gameCommander.setMessageListener((type, message) -> {
            GameCmdBaseBean baseModel = App.getGson().fromJson(message, GameCmdBaseBean.class);
            Integer code = baseModel.getCode();
            // A negative code is an error. Any other code, or a missing one, goes to
            // dispatchGameCommand.
            if (code != null && code < 0) {
                // These two codes leave the room and show the server message, and confirming it
                // finishes the page. Any other negative code only shows a toast.
                if (code == -777 || code == -444) {
                    postOnUiThread(() -> {
                        exitRoom(false);
                        showMessage(baseModel.getMsg(), this::exitRoomAndFinish);
                    });
                    return;
                }
                showToast(baseModel.getMsg());
            } else {
                dispatchGameCommand(type, message);
            }
        });
        gameCommander.connect();

        // The connected socket is registered with the service, and onDestroy releases it by
        // roomId.
        GameRoomService.getInstance().setRoomSocket(gameCommander);
    }

    public final void cancelEmojiTimer() {
        // The timer is disposed and cleared only if it is still active. pendingEmoji is cleared
        // either way.
        if (emojiTimer != null && !emojiTimer.isDisposed()) {
            emojiTimer.dispose();
            emojiTimer = null;
        }
        pendingEmoji = null;
    }

    /**
     * 把 assets 中的音效拷贝到本地
     */
    public final void preloadEffects() {
        // On the io scheduler, it empties the cache and effect folders, then copies 13 assets:
        // effect_1 to effect_12, then effect_100. For example, "effect/effect_1.mp3" goes to
        // effectDir + "effect/effect_1.mp3".
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            FileUtils2.deleteFiles(StoragePaths.cacheDir, false);
            FileUtils2.deleteFiles(StoragePaths.effectDir, false);
            for (int i = 0; i < 12; i++) {
                emitter.onNext(String.format("effect/effect_%d.mp3", i + 1));
            }
            emitter.onNext(String.format("effect/effect_%d.mp3", 100));
        }).map(assetPath -> {
            return FileUtils2.copyAsset(context.getAssets(), assetPath, StoragePaths.effectDir + assetPath, false);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public final void destroyTrtcCloud() {
        // Destroys the process-wide TRTC instance. Callers do this after exitRoomAndFinish when
        // the room is closed, not when switching.
        TRTCCloud.destroySharedInstance();
    }

    public void exitRoomAndFinish() {
        exitRoom(true);
    }

    public final void followRoomOwner() {
        // Without a loaded owner the tap does nothing.
        if (roomOwner == null) {
            return;
        }

        disposables.add(UserRepository.getInstance()
                .followUser(roomOwner.get_id())
                .subscribe(followResponse -> {
                    // After a successful follow, the header shows its followed or share state.
                    header.setFollowOrShare(true);
                    showToastRes(R.string.followed);
                }, this::handleError));
    }

    /**
     * 房主在线人数较多时先提示转让房主
     */
    public final void exitOrTransferMaster() {
        // The master of a room with more than 3 online is asked whether to close or hand over. For
        // example, 4 online opens the dialog, while 3 exits at once and destroys TRTC.
        if (isMaster && roomInfo.getOnlineCount().intValue() > 3) {
            showSwitchMasterDialog();
        } else {
            exitRoomAndFinish();
            destroyTrtcCloud();
        }
    }

    public final void onNetworkRestored() {
        // Clears the unstable flag and hides the warning dialog that onNetworkUnstable showed.
        isNetworkUnstable = false;
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.dismiss();
        }
    }

    public void dismissInputWindow() {
        if (inputWindow != null && inputWindow.isShowing()) {
            inputWindow.dismiss();
        }
    }

    public final void initBgmDialog() {
        if (bgmDialog == null) {
            // Needs trtcCloud and roomOwner to be set. The dialog is bound to the master flag and
            // the owner id as they are at creation.
            bgmDialog = new RoomBgmDialog(context, trtcCloud.getAudioEffectManager(), isMaster, roomOwner.get_id());
            bgmDialog.setDurationCallback(this::onBgmProgress);
            bgmDialog.setListCallback(this::showLrcView);
            // Every music change reported by the dialog is sent to the room over the socket.
            bgmDialog.setMusicInfoListener((changed, info) -> gameCommander.sendMusicInfo(info));
            bgmDialog.setAvatarClickListener(this::showUserInfo);
        }
    }

    public final void initData() {
        // Marks the navigator busy. onDestroy sets it back to idle.
        RoomNavigator.getInstance().setBusy(true);
        // TRTC and the seat adapter are set up before the socket connects. dispatchGameCommand
        // reads seatAdapter as soon as messages arrive.
        initTrtcCloud();
        seatAdapter = createSeatAdapter();
        gameType = getGameType();
        roomType = getRoomType();
        // gameType and roomType are read before initGame, so the subclass setup can rely on them.
        initGame();
        loadRoomAndConnect();
    }

    /**
     * 观众底部栏
     */
    public final void showAudienceBar() {
        // Only one of the two bottom bars is visible at a time.
        mLayoutBottomMaster.setVisibility(View.GONE);
        mLayoutBottomAudience.setVisibility(View.VISIBLE);
    }

    /**
     * 房主底部栏
     */
    public final void showMasterBar() {
        mLayoutBottomMaster.setVisibility(View.VISIBLE);
        mLayoutBottomAudience.setVisibility(View.GONE);
    }

    public final void initTrtcCloud() {
        // Takes the process-wide shared instance and attaches this page's listener to it.
        trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcCloud.setListener(trtcListener);
    }

    public final void subscribeRoomEvents() {
        disposables.add(AppEventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> {
                    return TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Exiting is refused while you are playing. A filter event is posted back so
                    // the sender knows the exit did not happen.
                    if (isInGame()) {
                        showToastRes(R.string.the_game_haplease_end_the_game_before_proceeding);
                        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_EXIT_ROOM_FILTER"));
                        return;
                    }
                    exitRoomAndFinish();
                }));

        disposables.add(AppEventBus.getInstance().toObservable(Event.class)
                .filter((Predicate<Event>) event -> {
                    return TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String msg = (String) event.getData();
                    // A kick with no message leaves and finishes at once. A kick with a message
                    // leaves but keeps the page until the dialog is confirmed.
                    boolean isBreak = TextUtils.isEmpty(msg);

                    exitRoom(isBreak);

                    if (!isBreak) {
                        showMessageDialog(getString(R.string.you_have_been_kicked_out_of_the_room),
                                msg, this::exitRoomAndFinish);
                    }
                }));
    }

    /**
     * 房间数据展示
     */
    public void onRoomInfoLoaded() {
        // header, roomInfo and roomOwner must be loaded before this is called.
        header.bindRoomUser(roomInfo, roomOwner);
        // Non-masters see a non-empty notice once, and it closes itself after 5 seconds.
        if (!isMaster && !TextUtils.isEmpty(roomInfo.getNotice())) {
            showNoticeDialog(true);
        }
        refreshOnlineUsers();
        updateBottomBar();
        updateBgmState();
        if (!isMaster) {
            // Only non-masters check whether they follow the owner. For the master the header is
            // set as followed without a request.
            disposables.add(UserRepository.getInstance().checkFollowing(roomOwner.get_id())
                    .subscribe(followBean -> {
                        header.setFollowOrShare(followBean.isFollow());
                    }, this::handleError));
        } else {
            header.setFollowOrShare(true);
        }
        // Runs last, so any greeting is sent once the room data is shown.
        sendAutoRoomMessage();
    }

    public void updateBottomBar() {
        if (isMaster) {
            showMasterBar();
        } else {
            showAudienceBar();
        }
    }

    public final void loadRoomAndConnect() {
        roomUrl = getIntent().getStringExtra("EXTRA_SHARE_ROOM_URL");
        roomId = getIntent().getStringExtra("EXTRA_SHARE_ROOM_ID");
        // If the extra is missing, autoSeat is true.
        boolean autoSeat = getIntent().getBooleanExtra("EXTRA_AUTO_SEAT", true);
        // Both the URL and the id have to be present to skip the room request. If either is empty,
        // requestGameRoom is used.
        if (!TextUtils.isEmpty(roomUrl) && !TextUtils.isEmpty(roomId)) {
            initGameConnection();
        } else {
            disposables.add(requestGameRoom()
                    .subscribe(roomBean -> {
                        roomId = roomBean.getRoomId();
                        // For example, roomId "r1" with autoSeat true gives baseUrl +
                        // "/room/v1/websocket?roomId=r1&autoSeat=1".
                        roomUrl = String.format("%s%s?roomId=%s&autoSeat=%s", ServerConfig.baseUrl,
                                "/room/v1/websocket", roomId, autoSeat ? "1" : "0");
                        initGameConnection();
                    }, e -> showMessage(e.getMessage(), this::exitRoomAndFinish)));
        }
    }

    public boolean isMicMuted() {
        // Reads the mic icon of the bar that matches the current role.
        return isMaster ? mIvBottomMasterMic.isSelected() : mIvBottomAudienceMic.isSelected();
    }

    /**
     * 自己是否在麦位上
     */
    public boolean isSelfOnSeat() {
        for (GameSeatBean model : seatAdapter.getData()) {
            if (GameSeatBean.equalsUser(model, selfInfo.get_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 自己是否在麦位上且不是等待状态
     */
    public boolean isSelfOnRealSeat() {
        for (GameSeatBean model : seatAdapter.getData()) {
            if (GameSeatBean.equalsUser(model, selfInfo.get_id())) {
                // The first seat held by you decides. A user in the wait state counts as not
                // really seated.
                return !model.getUser().isWait();
            }
        }
        return false;
    }

    /**
     * 进入TRTC语音房间
     */
    public void enterTrtcRoom() {
        // The flag is set only by the success callback. So two calls made before TRTC reports
        // success both ask for a signature.
        if (isInVoiceRoom) {
            return;
        }

        disposables.add(RoomRepository.getInstance()
                .getTxUserSig()
                .subscribe(sig -> {
                    // The system volume type is set before entering, so it takes effect for this
                    // session.
                    setVolumeType();

                    TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
                    trtcParams.sdkAppId = TRTC_SDK_APP_ID;
                    trtcParams.userId = selfInfo.get_id();
                    // The TRTC room number is the owner's user id parsed as an int. So the voice
                    // room follows the owner, not the socket room id.
                    trtcParams.roomId = Integer.parseInt(roomOwner.get_id());
                    trtcParams.userSig = sig.getSig();
                    trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
                }, this::handleError));
    }

    public void leaveTrtcRoom() {
        // exitRoom is called only when the success callback was seen. The flag is cleared in every
        // case.
        if (trtcCloud != null && isInVoiceRoom) {
            trtcCloud.exitRoom();
            LogUtil.logError("leaveAudioRoom");
        }
        isInVoiceRoom = false;
    }

    public void showLeaveSeatDialog() {
        showConfirmDialog(getString(R.string.leave_seat_tip),
                          getString(R.string.leave_seat),
                          () -> gameCommander.leaveSeat(selfInfo.get_id()));
    }

    public void onRecordAudioDenied() {
        showToast(getString(R.string.permission_record_audio_room));
    }

    public void onAudienceMicClick() {
        // If you hold no occupied seat, the mic button does nothing.
        SeatBean model = findSeatByUserId(selfInfo.get_id());
        if (GameSeatBean.hasOccupancy(model)) {
            // An admin mute cannot be lifted from here. Only a toast is shown.
            if (model.isMuteWithAdmin()) {
                showToast("\u60a8\u5df2\u88ab\u7981\u9ea6");
                return;
            }
            // changeMute(false) gives the new mute value as a self-mute, which is sent to the
            // server. The local icon and capture are then toggled at once, without waiting for the
            // echo.
            String mute = model.changeMute(false);
            changeSeatMute(model.getPos(), mute, model.getUserId());
            updateMicState(!mIvBottomAudienceMic.isSelected());
        }
    }

    public void onRecordAudioNeverAskAgain() {
        showToast(getString(R.string.permission_record_audio_room));
    }

    public void onRoomOwnerLoaded() {
        // The master is decided by comparing the owner's id with your own id.
        isMaster = TextUtils.equals(roomOwner.get_id(), selfInfo.get_id());
        // A master who arrived through a game switch sends a single not-ready state ("0"), then
        // clears the flag so this happens only once.
        if (isMaster && isGameSwitch) {
            GameDrawCmdReadyBean readyBean = new GameDrawCmdReadyBean();
            readyBean.setReady("0");
            gameCommander.send(readyBean);
            isGameSwitch = false;
        }
        // The navigator learns the room type, id and role before the voice join starts.
        RoomNavigator.getInstance().setRoomState(roomType, roomId, isMaster);
        enterTrtcRoom();
    }

    /**
     * 打开礼物框，收礼人为麦上用户
     */
    public final void openGiftDialog() {
        // Nothing happens until the room id is known.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        List<RoomGiftUserBean> users = new ArrayList<>();
        for (GameSeatBean seat : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(seat)) {
                RoomGiftUserBean giftUser = new RoomGiftUserBean();
                giftUser.setUser(seat.getUser());
                // Gift positions start at 1. For example, the seat at adapter index 0 is sent as
                // position 1.
                giftUser.setPosition(seat.getIndex() + 1);
                users.add(giftUser);
            }
        }
        showGiftDialog(users, false);
    }

    public void onMasterMicClick() {
        SeatBean model = findSeatByUserId(selfInfo.get_id());
        // Unlike the audience path, there is no admin-mute check here.
        if (GameSeatBean.hasOccupancy(model)) {
            String mute = model.changeMute(false);
            changeSeatMute(model.getPos(), mute, model.getUserId());
            updateMicState(!mIvBottomMasterMic.isSelected());
        }
    }

    public void onSelfLeftSeat() {
        // When you leave your seat, any auto-sent emoji stops.
        cancelEmojiTimer();
    }

    /**
     * 是否正在游戏中
     */
    public boolean isInGame() {
        SeatBean model = findSeatByUserId(selfInfo.get_id());
        // You count as playing only while the game has started and you hold a seat, are not
        // waiting and are not dead.
        return isGameStarted && GameSeatBean.hasOccupancy(model) && !model.getUser().isWait() && !model.getUser().isDeath();
    }

    /**
     * 按用户设置选择媒体音量或通话音量
     */
    public final void setVolumeType() {
        try {
            UserSettingBean userSetting = selfInfo.getSetting();
            // With no user setting, the system volume type stays as it was. Errors are printed and
            // not passed on.
            if (userSetting != null) {
                boolean isMediaVolume = userSetting.isLiveMediaVolume();
                trtcCloud.getDeviceManager().setSystemVolumeType(isMediaVolume
                        ? TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia
                        : TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showBgmDialog() {
        // The dialog is created when first needed. Each time it opens, it gets the latest room
        // music info and the admin flag for recommend mode.
        if (bgmDialog == null) {
            initBgmDialog();
        }
        bgmDialog.setPlayMusicInfo(roomInfo.getMusicInfoCompat());
        bgmDialog.setRecommendMode(isAdmin);
        bgmDialog.show();
    }

    public final void showBigEmojiDialog() {
        if (bigEmojiDialog == null) {
            bigEmojiDialog = new RoomBigEmojiDialog(context);
            bigEmojiDialog.setClickListener(emojiBean -> {
                // Tapping the emoji that is already being auto-sent does nothing. Any other emoji
                // stops auto-send and is sent once.
                if (emojiBean != pendingEmoji) {
                    cancelEmojiTimer();
                    sendEmojiCommand(emojiBean.getId(), emojiBean.getEmojiId());
                }
            });
            bigEmojiDialog.setSendListener(this::startAutoEmoji);
        }
        bigEmojiDialog.show();
    }

    public final void showSettingPopWindow() {
        if (settingPopWindow == null) {
            // Created once, with the master flag as it was at creation.
            settingPopWindow = new GameSettingItemPopWindow(this, isMaster, this::onSettingItemClick);
        }
        settingPopWindow.showAtLocation(mLayoutBg, Gravity.BOTTOM, 0, 0);
    }

    public void showExitDialog() {
        // A new exit dialog is made each time. It shows the current all-mute state and offers the
        // mute toggle.
        RoomExitDialog roomExitDialog = new RoomExitDialog(context, roomId, true, false);
        roomExitDialog.setCallback(new RoomExitListener(this));
        roomExitDialog.setMuted(isAllRemoteMuted);
        roomExitDialog.setShowMute(true);
        roomExitDialog.show();
    }

    public final void onNetworkUnstable() {
        // The warning dialog is created once. It is shown again only if it is not already showing.
        isNetworkUnstable = true;
        if (networkDialog == null) {
            networkDialog = new CommonMsgDialog(context)
                    .setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                    .setContent(getString(R.string.Your_connection_is_unstable_please_check_the_network));
        }
        if (!networkDialog.isShowing()) {
            networkDialog.show();
        }
    }

    public void showInputWindow() {
        showInputWithText("", false);
    }

    public void refreshOnlineUsers() {
        // roomInfo is read when the posted task runs, not when it is posted, so the header shows
        // the latest values.
        postOnUiThread(() -> {
            header.setOnlineUser(roomInfo.getRecentJoinUsers());
            header.setOnlineCount(roomInfo.getOnlineCount());
        });
    }

    /**
     * 房间分享
     */
    public void showShareDialog() {
        CustomShareAttachment attachment = createShareAttachment();
        // If the subclass gives no attachment, nothing is shared.
        if (attachment == null) {
            return;
        }

        new ShareCardDialog(context)
                .setDismissListener(type -> {
                    // The first two types share a web link to this room, differing only in the
                    // last flag. "more" opens the user picker with the attachment as the result.
                    if (TextUtils.equals(type, "wx")) {
                        String url = String.format("%s/?roomid=%s", "https://voiceroom.example", roomId);
                        ShareUtils.shareWebpage(context, url, "CPDD",
                                "\u627e\u58f0\u97f3\u597d\u542c\u7684\u4eba,\u8fde\u9ea6K\u6b4c\u73a9\u6e38\u620f", true);
                    } else if (TextUtils.equals(type, "wx_friend")) {
                        String url = String.format("%s/?roomid=%s", "https://voiceroom.example", roomId);
                        ShareUtils.shareWebpage(context, url, "CPDD",
                                "\u627e\u58f0\u97f3\u597d\u542c\u7684\u4eba,\u8fde\u9ea6K\u6b4c\u73a9\u6e38\u620f", false);
                    } else if (TextUtils.equals(type, "more")) {
                        Router.getInstance().build("/user/common/select")
                                .withInt("EXTRA_USER_SHARE_TYPE", 1)
                                .withSerializable("EXTRA_USER_SHARE_DATA", attachment)
                                .navigation(this, 0);
                    } else {
                        // Any other type is used as the P2P session id of a custom IM message that
                        // carries the same attachment.
                        IMMessage message = MessageBuilder.createCustomMessage(type, SessionTypeEnum.P2P, attachment);
                        message.setPushContent(MessageTextHelper.messageSummary(message));

                        NIMSDK.getMsgService()
                                .sendMessage(message, false)
                                .setCallback(new ShareMessageCallback(this, message));
                    }
                })
                .show();
    }

    public final void showSwitchRoomDialog() {
        new RoomSwitchDialog(context)
                .setSelectedValue(gameType)
                .setCallback(type -> {
                    // Picking the current type does nothing here. So switchRoomType's
                    // same-type-to-chat branch is not reached from this dialog.
                    if (TextUtils.equals(gameType, type)) {
                        return;
                    }
                    switchRoomType(type, roomInfo.getTitle());
                })
                .show();
    }

    /**
     * 房主退出时选择关闭房间或转让房主
     */
    public final void showSwitchMasterDialog() {
        // The right button closes the room and destroys TRTC. The left button opens a picker of
        // new owners that leaves you out.
        showTwoButtonDialog(getString(R.string.switch_master_tip), getString(R.string.close_room), () -> {
            exitRoomAndFinish();
            destroyTrtcCloud();
        }, getString(R.string.change_homeowner), () -> {
            List<String> excludedIds = new ArrayList<>();
            excludedIds.add(selfInfo.get_id());
            new GameSwitchMasterDialog(context)
                    .setExcludedIds(excludedIds)
                    .setListener(item -> {
                        // Without a game type, the picked user is ignored.
                        if (TextUtils.isEmpty(gameType)) {
                            return;
                        }
                        switchRoomOwner(item.get_id());
                    }).show();
        });
    }

    public final void startRoomService() {
        Intent serviceIntent = new Intent(context, RoomService.class);
        // The service is told the subclass's service type through the "extra_type" extra.
        serviceIntent.putExtra("extra_type", getServiceType());
        startService(serviceIntent);
    }

    public final void stopRoomService() {
        stopService(new Intent(context, RoomService.class));
    }

    public void disposeLiveSubscription() {
        // Disposes it only if it is still live. The field itself is kept.
        if (liveSubscription != null && !liveSubscription.isDisposed()) {
            liveSubscription.dispose();
        }
    }

    public boolean isSelfSpeaking() {
        // Both checks combine seat presence with the mic icon state, so they follow the local flag
        // and not the server.
        return isSelfOnSeat() && !isMicMuted();
    }

    public boolean isOnSeatMicOff() {
        return isSelfOnSeat() && isMicMuted();
    }

    /**
     * Runs once the record permission is held: local audio starts at the room quality.
     */
    public void onCreateExtra() {
        trtcCloud.startLocalAudio(getAudioQuality());
    }

    /**
     * 背景音乐转盘动画
     */
    public final void updateBgmState() {
        String musicInfo = roomInfo.getMusicInfoCompat();
        // A music info that is null or fails to parse becomes an empty info, which counts as no
        // music.
        RoomPlayMusicInfo infoModel = new Gson().fromJson(musicInfo, RoomPlayMusicInfo.class);
        if (infoModel == null) {
            infoModel = new RoomPlayMusicInfo();
        }
        if (!TextUtils.isEmpty(infoModel.getId())) {
            // The animator is built once, on the bgm view of whichever bar matches isMaster at
            // that moment. It makes one full turn every 4 seconds, forever.
            if (bgmAnimator == null) {
                View turnTableView = isMaster ? mLayoutBottomMasterBgm : mLayoutBottomAudienceBgm;
                bgmAnimator = ObjectAnimator.ofFloat(turnTableView, "rotation", 0.0f, 360.0f);
                bgmAnimator.setDuration(4000L);
                bgmAnimator.setRepeatCount(ValueAnimator.INFINITE);
                bgmAnimator.setInterpolator(new LinearInterpolator());
            }
            // A paused animator still reports started, so it is resumed. Otherwise it is started
            // fresh.
            if (bgmAnimator.isStarted()) {
                bgmAnimator.resume();
            } else {
                bgmAnimator.start();
            }
        } else if (bgmAnimator != null && bgmAnimator.isRunning()) {
            bgmAnimator.pause();
        }

        if (bgmDialog != null) {
            bgmDialog.setPlayMusicInfo(musicInfo);
        }
    }

    /**
     * 按游戏音质设置返回TRTC音质，自动模式下仅WiFi使用高音质
     */
    public final int getAudioQuality() {
        int quality = 2;
        try {
            // The stored preference maps to a TRTC quality: 1 gives 1; 0 gives 3 on Wi-Fi and 2
            // off Wi-Fi; 3 and 5 give 3; 2, 4 and any other value give 2.
            int gameAudioQuality = AppPrefs.getInstance().getConfig().getGameAudioQuality();
            if (gameAudioQuality == 4) {
                gameAudioQuality = 2;
            } else if (gameAudioQuality == 5) {
                gameAudioQuality = 3;
            }
            if (gameAudioQuality == 0) {
                if (!NetworkUtil.isWifi(context)) {
                    return quality;
                }
            } else {
                if (gameAudioQuality == 1) {
                    return 1;
                }
                if (gameAudioQuality == 2 || gameAudioQuality != 3) {
                    return quality;
                }
            }
            quality = 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quality;
    }

    public final void initChatList() {
        GradientDrawable drawable = new GradientDrawable();
        // The game's gradient colours become the page background.
        drawable.setColors(getBackgroundColors());
        mLayoutBg.setBackground(drawable);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(200L);
        itemAnimator.setRemoveDuration(200L);
        mRvChat.setItemAnimator(itemAnimator);

        mRvChat.setLayoutManager(new LinearLayoutManager(context));
        chatAdapter = new RvDrawChatAdapter(context);
        // The chat adapter gets the system and user colours before it is attached to the list.
        chatAdapter.setColors(mColorChatSystem, mColorChatUser);
        mRvChat.setAdapter(chatAdapter);
    }

    public final void onEnterRoomSuccess() {
        // This is the only place the voice-room flag becomes true.
        isInVoiceRoom = true;

        AppLogger.getInstance().log(logTag, "joinGameRoom:roomId:" + roomId);
        LogUtil.logError("\u52a0\u5165\u8bed\u97f3\u623f\u95f4\u6210\u529f");
        trtcCloud.getAudioEffectManager().enableVoiceEarMonitor(false);
        // In-ear monitoring is turned off and volume reports come every 300 ms. The all-mute
        // choice made before the join is then applied again.
        trtcCloud.enableAudioVolumeEvaluation(300);
        trtcCloud.muteAllRemoteAudio(isAllRemoteMuted);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1001 that have data are treated as a music
        // selection.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            handleMusicSelect(data);
        }
    }

    /**
     * 观众底部栏点击
     */
    public void onAudienceClicked(View v) {
        try {
            switch (v.getId()) {
            case R.id.iv_bottom_audience_admin:
                showSettingPopWindow();
                break;
            case R.id.iv_bottom_audience_big_emoji:
                // Users banned from chat cannot open the emoji or input controls. The tap is
                // ignored without a toast.
                if (UserDataManager.getInstance().isChatBanned()) {
                    return;
                }
                // Seated users get the big emoji dialog. Others get the input window opened in
                // emoji mode.
                if (isSelfOnSeat()) {
                    showBigEmojiDialog();
                } else {
                    showInputWithText("", true);
                }
                break;
            case R.id.iv_bottom_audience_gift:
                openGiftDialog();
                break;
            case R.id.iv_bottom_audience_mic:
                onAudienceMicClick();
                break;
            case R.id.iv_bottom_audience_mic_hand:
                // The raise-hand button sends a fixed emoji, with content "1" and id
                // "room_emoji38".
                sendEmojiCommand("1", "room_emoji38");
                break;
            case R.id.layout_bottom_audience_bgm:
                showBgmDialog();
                break;
            case R.id.tv_bottom_audience_input:
                if (UserDataManager.getInstance().isChatBanned()) {
                    return;
                }
                showInputWindow();
                break;
            default:
                break;
            }
        } catch (Exception e) {
            // Any exception from a bar action is logged and written to the app log, so a tap never
            // crashes the page.
            LogUtil.logError(e);
            AppLogger.getInstance().writeLog(logTag, "onAudienceClicked ", e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the page directly. It always opens the exit dialog.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_voice_base);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // On API 28 and above, the window extends into the short-edge display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setTransparent(this, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        startRoomService();

        // Read before initData runs, because onRoomOwnerLoaded checks it later.
        isGameSwitch = getIntent().getBooleanExtra("EXTRA_GAME_SWITCH", false);
        liveSubscription = createLiveSubscription();
        disposables.add(liveSubscription);
        // selfInfo must be set before anything that compares user ids runs, so it is read before
        // the socket connects.
        selfInfo = UserDataManager.getInstance().getUserInfo();
        header = createHeader();
        header.setOnHeaderViewClickListener(this::onHeaderViewClick);
        mLayoutHeader.addView(header);

        preloadEffects();
        initChatList();
        initGameViews();
        subscribeRoomEvents();

        // roomInfo and gameHolder are created after the shared views are ready. The holder
        // inflates into mLayoutGame.
        roomInfo = createRoomInfo();

        gameHolder = createGameHolder();
        mLayoutGame.addView(gameHolder.rootView);

        disposables.add(RoomNavigator.getInstance()
                .waitUntilIdle()
                .subscribe(b -> {
                    initData();
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroy() {
        // Voice is left first, then the TRTC listener is detached, so no callbacks reach a page
        // that is being destroyed.
        leaveTrtcRoom();

        if (bgmAnimator != null) {
            bgmAnimator.cancel();
        }

        trtcListener = null;
        if (trtcCloud != null) {
            trtcCloud.setListener(null);
        }

        if (bigEmojiDialog != null) {
            bigEmojiDialog.dismiss();
        }

        if (bgmDialog != null) {
            bgmDialog.release();
            bgmDialog.dismiss();
        }

        if (msgDialog != null) {
            msgDialog.dismiss();
        }

        // Closes the socket at once, which covers the case where exitRoom never ran.
        if (gameCommander != null) {
            gameCommander.close();
        }

        if (userInfoDialog != null) {
            userInfoDialog.dismiss();
        }

        if (onlineDialog != null) {
            onlineDialog.dismiss();
        }

        if (header != null) {
            header.clearDisposables();
        }

        dismissInputWindow();

        disposeLiveSubscription();

        SpeechSynthesisPlayer.getInstance().release();

        // The socket is unregistered by roomId, and the room service stops.
        GameRoomService.getInstance().releaseRoomSocket(roomId);

        stopRoomService();

        // The release hook may already have run in exitRoom.
        onRoomRelease();

        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_HOME_ROOM_LIST"));

        // Pairs with setBusy(true) in initData, letting the next room's waitUntilIdle go ahead.
        RoomNavigator.getInstance().setBusy(false);
        super.onDestroy();
    }

    /**
     * 房主底部栏点击
     */
    public void onMasterBarClicked(View v) {
        try {
            switch (v.getId()) {
            case R.id.iv_bottom_master_big_emoji:
                showBigEmojiDialog();
                break;
            case R.id.iv_bottom_master_gift:
                openGiftDialog();
                break;
            case R.id.iv_bottom_master_mic:
                onMasterMicClick();
                break;
            case R.id.iv_bottom_master_more:
                showSettingPopWindow();
                break;
            case R.id.iv_bottom_master_msg:
                showInputWindow();
                break;
            case R.id.layout_bottom_master_bgm:
                showBgmDialog();
                break;
            default:
                break;
            }
        } catch (Exception e) {
            // Errors from master bar actions are logged like the audience bar's, and not passed
            // on.
            LogUtil.logError(e);
            AppLogger.getInstance().writeLog(logTag, "onMasterBarClicked ", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to GamePermissionHelper, which leads to the record-audio callbacks
        // such as onCreateExtra and onRecordAudioDenied.
        GamePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Going to the background while leaving does not call the subclass hook.
        if (!isExiting) {
            onBackground();
        }
    }

    public static void callUpdateVolumes(GameVoiceBaseActivity activity, Map map) {
        activity.updateVolumes(map);
    }

    public static void callSendChatMessage(GameVoiceBaseActivity activity, String text) {
        activity.sendChatMessage(text);
    }

    /**
     * 每2秒自动发送一次大表情，最多持续约1分钟
     */
    public final void startAutoEmoji(BigEmojiBean emojiBean) {
        showToastRes(R.string.automatically_sent);
        // Selecting the emoji that is already being repeated only shows the toast. A new emoji
        // replaces the old timer.
        if (pendingEmoji != emojiBean) {
            cancelEmojiTimer();

            pendingEmoji = emojiBean;
            // The first tick comes at once with count 0, then one every 2 seconds. After the send
            // at count 30, about 60 seconds in, the timer cancels itself, so 31 sends in all.
            emojiTimer = Observable.interval(0L, 2L, TimeUnit.SECONDS)
                    .subscribe(count -> {
                        // If pendingEmoji was cleared elsewhere, the next tick stops the timer
                        // without sending.
                        if (pendingEmoji != null) {
                            sendEmojiCommand(pendingEmoji.getId(), pendingEmoji.getEmojiId());
                        } else {
                            cancelEmojiTimer();
                        }

                        if (count == 30L) {
                            cancelEmojiTimer();
                        }
                    });
            disposables.add(emojiTimer);
        }
    }

    /**
     * 加入最近进房用户，已存在或为开发者时返回false
     */
    public boolean addRecentUser(BasicUserInfoBean userInfoBean) {
        // Developers are never added to the list or counted online.
        if (userInfoBean.isDeveloper()) {
            return false;
        }

        for (BasicUserInfoBean bean : roomInfo.getRecentJoinUsers()) {
            if (TextUtils.equals(bean.get_id(), userInfoBean.get_id())) {
                return false;
            }
        }

        // The new user is added to roomInfo's own list and the online count goes up by one. The
        // caller then refreshes the header.
        roomInfo.getRecentJoinUsers().add(userInfoBean);
        int onlineCount = roomInfo.getOnlineCount();
        roomInfo.setOnlineCount(onlineCount + 1);
        return true;
    }

    public final void onBgmProgress(long progress) {
        // Playback progress moves the lyric view when one is shown. Otherwise it is ignored.
        if (lrcView != null) {
            lrcView.seekTo(progress);
        }
    }

    public void showInputWithText(String text, boolean isEmoji) {
        String forbiddenReason = getSpeakForbiddenReason();
        // The subclass may block input with a reason. The default empty string allows it.
        if (!TextUtils.isEmpty(forbiddenReason)) {
            showToast(forbiddenReason);
            return;
        }

        if (inputWindow == null) {
            // Created once, with the TRTC instance, and reused. Later calls only change the text
            // and the emoji mode.
            inputWindow = new GameInputWindow(this, trtcCloud, new GameInputListener(this));
        }
        inputWindow.showWithText(text, isEmoji);
    }

    public static void callEnterRoomFailed(GameVoiceBaseActivity activity, long errorCode) {
        activity.onEnterRoomFailed(errorCode);
    }

    public void onLeaveSeat(GameCmdLeaveSeatBean cmdLeaveSeatBean) {
        SeatBean model = findSeatByPos(cmdLeaveSeatBean.getPos());
        // The position from the command decides which seat is cleared, even when it is a detached
        // bean from findSeatByPos.
        model.setUser(null);
        updateSeat(model);

        postOnUiThread(() -> {
            // The leaver's own client stops auto emoji, drops its magic voice dialog reference and
            // shows the reason if there is one.
            if (TextUtils.equals(cmdLeaveSeatBean.getUserid(), selfInfo.get_id())) {
                onSelfLeftSeat();
                magicVoiceDialog = null;

                if (!TextUtils.isEmpty(cmdLeaveSeatBean.getReason())) {
                    showTip(cmdLeaveSeatBean.getReason());
                }
            }

            onSeatsChanged(false);
        });
    }

    /**
     * 普通用户点击麦位
     */
    public void onNormalSeatClick(GameSeatBean seatBean) {
        if (GameSeatBean.hasOccupancy(seatBean)) {
            // Tapping your own seat offers to leave, but only before the game starts or while you
            // are waiting. The master never gets this branch.
            if (!isMaster && TextUtils.equals(seatBean.getUserId(), selfInfo.get_id())) {
                if (!isGameStarted || !isSelfOnRealSeat()) {
                    showLeaveSeatDialog();
                }
            } else if (!isInGame()) {
                handleSeatAction(seatBean, actionUserInfo);
            }
        } else if (!isSelfOnSeat() || !isGameStarted) {
            requestSeat(seatBean.getPos());
        }
    }

    public static void callSpeak(GameVoiceBaseActivity activity, String text) {
        activity.sendVoiceMessage(text);
    }

    public void showRecordAudioRationale(PermissionRequest request) {
        // Shows the permission reason with a confirm dialog tied to the pending request.
        showConfirmDialog(getString(R.string.permission_record_audio_room), request);
    }

    public void updateSeat(SeatBean model) {
        // Always posted to the UI thread, so this can be called from the socket thread. The
        // adapter finds the item itself.
        postOnUiThread(() -> seatAdapter.updateItem(model));
    }

    /**
     * 房间设置变化(需在主线程调用)
     */
    public void onRoomSettingChanged(GameRoomInfo roomInfoModel) {
        // A null field in the update means no change. Each field is applied only when it differs
        // from the stored value.
        if (roomInfoModel.getNotice() != null && !TextUtils.equals(roomInfoModel.getNotice(), roomInfo.getNotice())) {
            roomInfo.setNotice(roomInfoModel.getNotice());
            showNoticeDialog(false);
        }

        if (roomInfoModel.getTitle() != null && !TextUtils.equals(roomInfoModel.getTitle(), roomInfo.getTitle())) {
            roomInfo.setTitle(roomInfoModel.getTitle());
            header.bindRoomUser(roomInfo, roomOwner);
        }

        // A change in the music id or in the music info each refreshes the turntable and the bgm
        // dialog.
        if (roomInfoModel.getMusicId() != null && !TextUtils.equals(roomInfoModel.getMusicId(),
                                                                    roomInfo.getMusicId())) {
            roomInfo.setMusicId(roomInfoModel.getMusicId());
            updateBgmState();
        }

        if (roomInfoModel.getMusicInfo() != null && !TextUtils.equals(roomInfoModel.getMusicInfo(),
                                                                      roomInfo.getMusicInfo())) {
            roomInfo.setMusicInfo(roomInfoModel.getMusicInfo());
            updateBgmState();
        }
    }

    /**
     * 麦位操作菜单的处理
     */
    public void handleSeatAction(GameSeatBean model, String action) {
        // Actions are matched by their label text, so the labels must stay the same strings used
        // to build the sheet.
        if (actionUserInfo.equals(action)) {
            if (!isInGame()) {
                showUserInfo(model.getUserId());
            }
        } else if (actionMute.equals(action) || actionMuteCancel.equals(action)) {
            // 禁麦
            String mute = model.changeMute(true);
            changeSeatMute(model.getPos(), mute, model.getUserId());
        } else if (actionLock.equals(action) || actionLockCancel.equals(action)) {
            // 封麦
            gameCommander.lockSeat(model.isLock() ? "0" : "1", model.getPos());
        } else if (actionLinkForce.equals(action)) {
            // 踢下麦
            gameCommander.forceLeaveSeat(model.getPos(), "\u60a8\u5df2\u88ab\u8e22\u4e0b\u9ea6", model.getUserId());
        }
    }

    /**
     * 按用户音量刷新麦位音量显示，静音或音量过小时显示0
     */
    public final void updateVolumes(Map<String, Integer> volumes) {
        // Indicators follow adapter order, so the index passed to showSeatVolume matches the
        // seat's position in the list.
        List data = seatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            GameSeatBean seat = (GameSeatBean) data.get(i);
            if (GameSeatBean.hasOccupancy(seat) && !seat.isMute()) {
                Integer volume = volumes.get(seat.getUser().get_id());
                // Values of 10 or less show as 0, and so do muted or empty seats. For example, 8
                // shows 0 and 25 shows 25.
                if (volume != null && volume > 10) {
                    showSeatVolume(volume, i);
                } else {
                    showSeatVolume(0, i);
                }
            } else {
                showSeatVolume(0, i);
            }
        }
    }

    /**
     * 房主点击麦位
     */
    public void onMasterSeatClick(GameSeatBean model) {
        if (GameSeatBean.hasOccupancy(model)) {
            if (!TextUtils.equals(model.getUserId(), selfInfo.get_id())) {
                List<String> actions = new ArrayList<>();
                // User info is left out while you are playing. Mute or unmute follows the
                // admin-mute state.
                if (!isInGame()) {
                    actions.add(actionUserInfo);
                }

                actions.add(model.isMuteWithAdmin() ? actionMuteCancel : actionMute);

                // Removing a player from a seat is offered only before the game starts, or for a
                // waiting user.
                if (!isGameStarted || model.getUser().isWait()) {
                    actions.add(actionLinkForce);
                }
                showSeatActions(model, actions);
            } else if (!isGameStarted) {
                // The master's own seat opens the self menu, but only before the game starts.
                showSelfMenu();
            }
        } else if (!isGameStarted) {
            List<String> actions = new ArrayList<>();
            // An empty seat offers only lock or unlock, and only before the game starts.
            actions.add(model.isLock() ? actionLockCancel : actionLock);
            showSeatActions(model, actions);
        }
    }

    public final void handleMusicSelect(Intent data) {
        // Without a bgm dialog the selection is dropped.
        if (bgmDialog == null) {
            return;
        }
        ArrayList songs = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
        MusicGroupBean musicGroup = data.getParcelableExtra("EXTRA_MUSIC_SELECT_DATA_GROUP");
        // Songs are added when at least one song or a group was picked. Masters and admins add
        // them with elevated rights.
        if ((songs != null && songs.size() != 0) || musicGroup != null) {
            bgmDialog.addMusicToRoom(songs, musicGroup, isMaster || isAdmin, () -> {
            });
        }
    }

    /**
     * 打开礼物框
     */
    public void showGiftDialog(List<RoomGiftUserBean> userModels, boolean autoSelectFirst) {
        // A new gift dialog is made on each call. Both listeners close it before they send.
        giftDialog = new RoomGiftDialog(context, false, false, true);
        giftDialog.setGiftListener((users, giftBean, giftCount) -> {
            giftDialog.dismiss();
            sendGift(users, giftBean, giftCount);
        });
        giftDialog.setLiaTaListener((users, liaoTaBean, giftCount) -> {
            giftDialog.dismiss();
            sendLiaoTa(users, liaoTaBean);
        });
        giftDialog.setRoomGiftUsers(userModels);
        giftDialog.setAutoSelectFirst(autoSelectFirst);
        giftDialog.show();
    }

    /**
     * 麦位点击，按房主、管理员、普通用户分别处理
     */
    public void onSeatClick(GameSeatBean model) {
        // Tapping your own seat while an emoji is being auto-sent only stops the auto-send.
        if (pendingEmoji != null && GameSeatBean.equalsUser(model, selfInfo.get_id())) {
            showToastRes(R.string.cancel_auto_send_dig_emoji);
            cancelEmojiTimer();
            return;
        }
        // The role decides the handler: master first, then admin, then everyone else.
        if (isMaster) {
            onMasterSeatClick(model);
        } else if (isAdmin) {
            onAdminSeatClick(model);
        } else {
            onNormalSeatClick(model);
        }
    }

    public final int getScaledVolume(float ratio) {
        // A ratio of exactly 0 is silent. Any other ratio gives at least 1. For example, 0.01
        // gives 0.01^1.6 × 50 ≈ 0.03, which truncates to 0 and is raised to 1.
        if (ratio == 0.0f) {
            return 0;
        }
        int volume = (int) (volumeInterpolator.getInterpolation(ratio) * maxVolume);
        return volume == 0 ? 1 : volume;
    }

    /**
     * 加入房间失败
     */
    public final void onEnterRoomFailed(long errorCode) {
        showToast("\u52a0\u5165\u8bed\u97f3\u623f\u95f4\u5931\u8d25\uff1a" + errorCode);
    }

    public void changeSeatMute(String pos, String mute, String userId) {
        // The server's "muteUser" reply updates the seat. This method does not change local state.
        gameCommander.muteUser(mute, pos, userId);
    }

    public void sendCommand(Object commandBean) {
        // Sends with no callback. Nothing is sent if the socket is null.
        sendCommandWithCallback(commandBean, null);
    }

    /**
     * 处理广播指令
     */
    public void handleBroadcast(GameCmdBroadcastBean model, String json) {
        switch (model.getType()) {
        case "emoji":
            postOnUiThread(() -> {
                String emojiId = model.getEmojiId();
                // When there is no emoji id, "room_emoji" plus the content is used. For example,
                // content "38" becomes "room_emoji38".
                showBigEmojiForUser(TextUtils.isEmpty(emojiId) ? "room_emoji" + model.getContent() : emojiId,
                        model.get_uid());
            });
            break;
        case "msg":
            addUserChatMessage(model.getUser(), model.getContent());
            break;
        case "gift":
            // Gift lines are added only after the gift details load from GiftCache, so they can
            // appear out of order with other chat.
            disposables.add(GiftCache.getInstance()
                    .observeById(model.getGiftId())
                    .subscribe(giftBean -> {
                        GameStateHolder giftMessage = new GameStateHolder();
                        giftMessage.setUserInfo(model.getUser());
                        giftMessage.setStatus(2);
                        giftMessage.setMessage(model.getContent());
                        giftMessage.setQuantity(model.getGiftCount());
                        giftMessage.setGift(giftBean);
                        addChatMessage(giftMessage);
                    }, LogUtil::logError));
            break;
        case "switchRoom":
            // The sender already opens the new room page from its send callback.
            if (TextUtils.equals(model.get_uid(), selfInfo.get_id())) {
                break;
            }
            GameCmdSwitchRoom switchRoom = new Gson().fromJson(json, GameCmdSwitchRoom.class);
            postOnUiThread(() -> openRoomPage(switchRoom.getRoomId(), switchRoom.getRoomType()));
            break;
        default:
            break;
        }
    }

    /**
     * 送礼成功后逐个广播送礼消息
     */
    public final void sendGift(List<RoomGiftUserBean> users, GiftBean gift, int count) {
        StringBuilder builder = new StringBuilder();
        // Builds a comma list of recipient ids. For example, users A and B give "A,B". An entry
        // with no user adds no id but still adds a separator.
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) {
                builder.append(",");
            }
            RoomGiftUserBean giftUser = users.get(i);
            if (giftUser.getUser() != null) {
                builder.append(giftUser.getUser().get_id());
            }
        }
        // Nothing is sent if no recipient had an id.
        if (TextUtils.isEmpty(builder.toString())) {
            return;
        }
        disposables.add(sendGiftWithExtras(gift.get_id(), count, builder.toString(), roomId)
                .subscribe(response -> {
                    // After the gift request succeeds, one gift broadcast goes out per recipient,
                    // naming that recipient in the content.
                    for (RoomGiftUserBean giftUser : users) {
                        GameCmdBroadcastBean broadcastBean = new GameCmdBroadcastBean("gift");
                        broadcastBean.setContent(String.format("\u9001\u7ed9%s", giftUser.getUser().getNickname()));
                        broadcastBean.setGiftCount(count);
                        broadcastBean.setGiftId(gift.get_id());
                        BasicUserInfoBean sender = new BasicUserInfoBean();
                        sender.setNickname(selfInfo.getNickname());
                        sender.setHead(selfInfo.getHead());
                        sender.set_id(selfInfo.get_id());
                        broadcastBean.setUser(sender);
                        sendCommand(broadcastBean);
                    }
                }, e -> {
                    LogUtil.logError(e);
                    showToast(e.getMessage());
                }));
    }

    public void addUserChatMessage(BasicUserInfoBean sendUserInfo, String chatText) {
        GameStateHolder chatMessage = new GameStateHolder();
        chatMessage.setUserInfo(sendUserInfo);
        chatMessage.setStatus(0);
        chatMessage.setMessage(chatText);
        addChatMessage(chatMessage);
    }

    public void setSeat(int position, SeatBean model) {
        // Replaces the item at this index on the UI thread. The seat commands use it when they
        // know the seat's index.
        postOnUiThread(() -> seatAdapter.setItem(position, model));
    }

    public final void onSettingItemClick(RoomSettingItem item) {
        switch (item.getId()) {
        // Item ids that are not listed do nothing.
        case 6:
            showSelfMenu();
            break;
        case 10:
            Router.getInstance().build("/user/gift/history").navigation(this, 0);
            break;
        case 11:
            Router.getInstance().build("/setting/room").navigation(this, 0);
            break;
        case 50:
            showSwitchRoomDialog();
            break;
        default:
            break;
        }
    }

    /**
     * 进入游戏房间，房主再次选择当前游戏时关闭房间
     */
    public final void openGameRoom(GameRoomBean roomBean, String type) {
        String path;
        // Any other game type returns before leaving the room.
        switch (type) {
        case "drawGame":
            path = "/game/draw";
            break;
        case "spyGame":
            path = "/game/spy";
            break;
        case "wolfGame":
            path = "/game/wolf";
            break;
        default:
            return;
        }
        // When the master picks their own game again, the room is closed and TRTC destroyed, with
        // no new page.
        if (isMaster && TextUtils.equals(type, gameType)) {
            exitRoomAndFinish();
            destroyTrtcCloud();
        } else {
            // Whether you are seated becomes EXTRA_AUTO_SEAT, the same extra loadRoomAndConnect
            // reads to build the autoSeat flag.
            boolean autoSeat = isSelfOnSeat();
            exitRoomAndFinish();
            Router.getInstance().build(path)
                    .withParcelable("EXTRA_GAME_ROOM", roomBean)
                    .withBoolean("EXTRA_AUTO_SEAT", autoSeat)
                    .withBoolean("EXTRA_GAME_SWITCH", true)
                    .navigation();
        }
    }

    public void showSeatActions(GameSeatBean model, List<String> actions) {
        // No sheet is shown for a null or empty list. The picked label is passed to
        // handleSeatAction.
        if (actions != null && !actions.isEmpty()) {
            String[] itemContent = new String[actions.size()];
            new ActionSheetDialog(context)
                    .setItems(actions.toArray(itemContent))
                    .setDismissListener((dialog, index, actionStr) -> handleSeatAction(model, actionStr))
                    .show();
        }
    }

    public void addChatMessage(GameStateHolder message) {
        postOnUiThread(() -> {
            // Each new message is added on the UI thread, and the list scrolls to the last item.
            chatAdapter.addData(message);
            mRvChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        });
    }

    public void sendCommandWithCallback(Object commandBean, ActionCallback callback) {
        // Commands sent after the socket field was cleared are dropped without notice.
        if (gameCommander != null) {
            gameCommander.sendWithCallback(commandBean, callback);
        }
    }

    public final void sendLiaoTa(List<RoomGiftUserBean> users, LiaoTaBean liaoTaBean) {
        List<String> userIds = new ArrayList<>();
        List userMaps = new ArrayList<>();
        // For each recipient it collects the id, plus a small map with the id and nickname. The
        // sender's id, nickname and head go in a separate map.
        for (RoomGiftUserBean giftUser : users) {
            BasicUserInfoBean user = giftUser.getUser();
            userIds.add(user.get_id());
            ArrayMap userMap = new ArrayMap<>();
            userMap.put("_id", user.get_id());
            userMap.put("nickname", user.getNickname());
            userMaps.add(userMap);
        }
        Map<String, Object> sender = new ArrayMap<>();
        sender.put("_id", selfInfo.get_id());
        sender.put("nickname", selfInfo.getNickname());
        sender.put("head", selfInfo.getHead());
        gameCommander.sendLiaota(liaoTaBean.get_id(), liaoTaBean.getName(), userIds, userMaps, sender);
    }

    /**
     * 撩Ta消息，并在目标麦位播放动画
     */
    public final void onLiaoTa(RoomCmdLiaoTaBean cmdLiaoTaBean) {
        try {
            postOnUiThread(() -> {
                GameStateHolder liaotaMessage = new GameStateHolder();
                liaotaMessage.setStatus(4);
                liaotaMessage.setLiaoTa(cmdLiaoTaBean);
                liaotaMessage.setUserInfo(cmdLiaoTaBean.getSender());
                addChatMessage(liaotaMessage);

                // Every target on an occupied seat plays the animation on that seat's view, if the
                // subclass gives one.
                for (String userId : cmdLiaoTaBean.getUserids()) {
                    GameSeatBean targetModel = findSeatByUserId(userId);
                    if (GameSeatBean.hasOccupancy(targetModel)) {
                        RoomSeatLiaoView liaoView = getSeatLiaoView(targetModel.getIndex());
                        List svgaList = cmdLiaoTaBean.getSvgaList();
                        if (liaoView != null) {
                            String svga;
                            String svga2;
                            // The first two names in the svga list become URLs. For example,
                            // ["a","b","c"] plays a.svga and then b.svga. With no list, the liaota
                            // id is used alone.
                            if (svgaList != null && !svgaList.isEmpty()) {
                                svga = CdnUrl.getLiaotaUrl((String) svgaList.get(0) + ".svga");
                                svga2 = svgaList.size() > 1 ? CdnUrl.getLiaotaUrl((String) svgaList.get(1) + ".svga") : null;
                            } else {
                                svga = CdnUrl.getLiaotaUrl(cmdLiaoTaBean.get_id() + ".svga");
                                svga2 = null;
                            }
                            liaoView.playVideo(svga, svga2);
                        }
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    /**
     * 显示大表情，3秒后隐藏
     */
    public void showBigEmojiGif(int resId, ImageView view) {
        ImageLoader.with(this).asGif().load(resId).into(view);
        // The pending hide task is kept in the view's tag. A new emoji cancels the old task first,
        // so showing emojis quickly one after another keeps the view up 3 seconds after the last
        // one.
        Object tag = view.getTag(R.id.iv_room_big_emoji_tag);
        if (tag instanceof Runnable) {
            mainHandler.removeCallbacks((Runnable) tag);
        }
        Runnable hideTask = () -> {
            ViewAnimUtils.fadeOut(view);
            view.setImageResource(R.color.transparent);
        };
        view.setTag(R.id.iv_room_big_emoji_tag, hideTask);
        ViewAnimUtils.fadeIn(view);
        mainHandler.postDelayed(hideTask, 3000L);
    }

    /**
     * 给指定用户送礼物
     *
     * @param id    礼物id
     * @param count 礼物数量
     * @param users 用户IDs
     * @param room  房间ID
     */
    public final Observable<ResponseBean> sendGiftWithExtras(String id, int count, String users, String room) {
        // The request goes through GameRoomService.createGameRoom with the current gameType added.
        return GameRoomService.getInstance().createGameRoom(id, count, users, room, gameType);
    }

    public void showMessage(String content, ActionCallback callback) {
        showMessageDialog(DisplayUtils.getAppString(R.string.common_dialog_title), content, callback);
    }

    public void showMessageDialog(String title, String content, ActionCallback callback) {
        // One message dialog is reused. Each call replaces its title, content and OK callback, and
        // an empty title falls back to the default title.
        if (msgDialog == null) {
            msgDialog = new CommonMsgDialog(context).setAutoDismiss(false);
        }
        msgDialog.setTitle(TextUtils.isEmpty(title) ? DisplayUtils.getAppString(R.string.common_dialog_title) : title);
        msgDialog.setContent(content)
                .setOnOkListener(() -> {
                    if (callback != null) {
                        callback.run();
                    }
                })
                .show();
    }

    public final void showTwoButtonDialog(String content,
                                          String rightText,
                                          CustomAlertDialog.OnRightClickListener rightListener,
                                          String leftText,
                                          CustomAlertDialog.OnLeftClickListener leftListener) {
        // One two-button dialog is reused, so a new call replaces the text and the listeners of
        // any dialog still showing.
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(context);
        }

        alertDialog.setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setContent(content)
                .setRightText(rightText)
                .setLeftText(leftText);
        alertDialog.setOnRightClickListener(rightListener);
        alertDialog.setOnLeftClickListener(leftListener);
        alertDialog.show();
    }

    public final void showAlertDialog(String content, String rightText,
                                      CustomAlertDialog.OnRightClickListener rightListener, String leftText) {
        showTwoButtonDialog(content, rightText, rightListener, leftText, null);
    }

    public final void showConfirmDialog(String content, String rightText,
                                        CustomAlertDialog.OnRightClickListener rightListener) {
        // The left button says cancel and has no listener.
        showAlertDialog(content, rightText, rightListener, DisplayUtils.getAppString(R.string.cancel));
    }

    /**
     * position is the seat's index in seatAdapter.getData().
     */
    public abstract void showBigEmojiImage(BigEmojiBean model, int position);

    public void onSeatChanged(SeatBean fromSeat, SeatBean toSeat) {
    }

    /**
     * Called for every seat index on each volume update. volume is 0 for silent, muted or empty
     * seats.
     */
    public abstract void showSeatVolume(int volume, int position);

    /**
     * 管理员点击麦位
     */
    public void onAdminSeatClick(GameSeatBean model) {
    }

    public void onSeatTaken(SeatBean model) {
    }

    /**
     * Called on the UI thread after onSeatTaken, only on the client that took the seat.
     */
    public abstract void onSelfTakeSeat(SeatBean model);

    /**
     * Receives the raw type and JSON after the shared handling in dispatchGameCommand.
     */
    public abstract void onCommandHandled(String type, String data);

    /**
     * May return null. onLiaoTa then skips that seat.
     */
    public abstract RoomSeatLiaoView getSeatLiaoView(int index);

    /**
     * Called with false after a seat is left or a user leaves the room.
     */
    public abstract void onSeatsChanged(boolean isCreate);

    /**
     * 转让房主
     */
    public abstract void switchRoomOwner(String userId);

    public abstract CustomShareAttachment createShareAttachment();

    /**
     * 游戏布局
     */
    public abstract GameHolder createGameHolder();

    public abstract GameVoiceBaseHeader createHeader();

    /**
     * 获取游戏房间信息
     */
    public abstract GameInfo createRoomInfo();

    /**
     * 获取游戏房间背景渐变色
     */
    public abstract int[] getBackgroundColors();

    public abstract int getRoomType();

    public abstract int getServiceType();

    public abstract String getGameType();

    public abstract void onRoomRelease();

    public abstract void initGame();

    /**
     * 初始化麦位Adapter
     */
    public abstract GameAdapter createSeatAdapter();

    /**
     * Used by findSeatByPos to build a placeholder when no seat matches.
     */
    public abstract SeatBean createSeatBean();

    public String getSpeakForbiddenReason() {
        return "";
    }

    /**
     * Called from onStop unless the page is already leaving.
     */
    public abstract void onBackground();

    public abstract void showSelfMenu();

    /**
     * Called once in onCreate. The result is added to disposables and also disposed in exitRoom.
     */
    public abstract Disposable createLiveSubscription();

    public void initGameViews() {
    }

    /**
     * Used only when the intent does not carry both a room URL and a room id.
     */
    public abstract Observable<GameRoomBean> requestGameRoom();

    /**
     * Being an inner class, it needs the enclosing activity. It inflates getLayoutId() using
     * mLayoutGame as parent without attaching it, binds views to itself and then calls initView.
     */
    public abstract class GameLayoutHolder {
        public View rootView;

        public GameLayoutHolder() {
            // getLayoutId and initView run from this constructor. So fields that a subclass sets
            // in its own initializers are not yet set when they run.
            rootView = LayoutInflater.from(GameVoiceBaseActivity.getContextOf(GameVoiceBaseActivity.this))
                    .inflate(getLayoutId(), GameVoiceBaseActivity.this.mLayoutGame, false);
            ButterKnife.bind(this, rootView);
            initView();
        }

        public void initView() {
        }

        public abstract int getLayoutId();
    }
}
