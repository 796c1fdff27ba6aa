/*
 * Runs a one-to-one audio or video call screen together with a small in-call chat. Intent extras
 * decide whether this side is calling or being called, audio or video, and whether it is a match
 * call. The TRTC SDK carries the media, while NIM custom notifications and RxBus events carry
 * call-state codes and chat items to and from the peer. The callState field (1 outgoing, 2
 * incoming, 3 connected, 4 ended) drives the layouts, the timers, the float windows and the
 * notification. Setup runs as onCreate followed by initCall; teardown runs through releaseCall
 * from onDestroy.
 */
package com.renverio.renverio.module.chat.ui;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.chat.input.listeners.ChatNotifier;
import core.app.common.avchat.ring.RingtonePlayer;
import app.callback.NoOpRequestCallback;
import app.common.manager.EventStats;
import app.common.manager.UserDataManager;
import app.chat.adapter.AvchatMsgAdapter;
import app.chat.avchat.callback.ImMessageStatusCallback;
import app.chat.avchat.callback.AvchatCloseCallback;
import app.chat.avchat.callback.AvchatConnectedCallback;
import app.chat.avchat.callback.AvchatFloatPermissionCallback;
import app.chat.avchat.callback.AvchatFloatPermissionFallback;
import app.chat.avchat.callback.AvchatHideCallback;
import app.chat.avchat.callback.AvchatImageLoadListener;
import app.chat.avchat.callback.AvchatPermissionHelper;
import app.chat.avchat.callback.AvchatPopFunctionListener;
import app.chat.avchat.callback.AvchatSetupCallback;
import app.chat.avchat.callback.AvchatTrtcListener;
import app.chat.avchat.callback.AvchatUserInfoCallback;
import app.chat.avchat.callback.ImMessageResultCallback;
import app.chat.avchat.callback.GiftSendCallback;
import app.chat.avchat.callback.MessageSendCallback;
import app.chat.avchat.callback.MessageSendRetryCallback;
import app.chat.avchat.callback.MessageStatusCallback;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.match.request.MatchRequestApi;
import app.room.socket.RoomRepository;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.core.observer.CallEventRegistry;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.common.util.ImageLoader;
import app.core.common.util.RxBus;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;
import app.common.util.notification.NotificationHelper;
import app.common.util.notification.builder.NotificationBuilder;
import app.cloud.storage.CosStorageManager;

import com.yhao.floatwindow.FloatPermissionManager;
import com.yhao.floatwindow.IFloatWindow;
import com.yhao.floatwindow.FloatWindow;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.PermissionRequest;
import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AvChatEventBean;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventAvchatBean;
import com.renverio.renverio.bean.EventFriendStateData;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.nim.custom.CustomApplyFriendAttachment;
import com.renverio.renverio.nim.custom.CustomCozyTipAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomImageAttachment;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.widget.EventMonitorConstraintLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.widget.panel.EmojiDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/chat/avchat")
public class ChatAvchatActivity extends BaseActivity {

    // Tencent TRTC SDKAppID
    private static final int TRTC_SDK_APP_ID = 0;

    /**
     * No method in this class assigns these public view fields. They must be set before initCall,
     * a layout update or any click handler runs, otherwise those calls throw NullPointerException.
     */
    public ImageView mIvChatFloat;
    public EventMonitorConstraintLayout mLayoutParent;
    public View mLayoutVideoContainer;
    public RecyclerView mRvChat;
    public View mLayoutAvchatVideo;
    public FrameLayout mContainerVideoViewBig;
    public ImageView mBtnVideoSWitchAudio;
    public FrameLayout mContainerVideoViewSmall;
    public ImageView mBtnFloatingVideo;
    public LinearLayout mLlVideoCall;
    public LinearLayout mLlVideoReceive;
    public LinearLayout mLlVideoOnline;
    public View mLayoutAvchatAudio;
    public ImageView mBtnAudioOnlineMore;
    public TextView mTvAudioOnlineHandfreeTip;
    public ImageView mBtnAudioOnlineHandfree;
    public LinearLayout mLayoutChat;
    public LinearLayout mLayoutChatUserInfo;
    public VipHeadView mIvChatUserAvatar;
    public VipTextView mTvChatUserName;
    public TextView mTvChatReport;
    public TextView mTvChatApplyFriend;
    public LinearLayout mLayoutChatFollowCard;
    public TextView mTvChatFollowCardCount;
    public LinearLayout mLayoutCallReceive;
    public VipHeadView mIvReceiveUserAvatar;
    public VipTextView mTvReceiveUserName;
    public TextView mTvReceiveInviteState;
    public TextView mTvReceiveState;
    public ImageView mIvReceiveState;
    public LinearLayout mLlAudioReceive;
    public LinearLayout mLlAudioCall;
    public View mLayoutControlBar;
    public LinearLayout mLlAudioOnline;
    public TextView mTvAudioOnlineTimer;
    public TextView mTvVideoOnlineTimer;
    public TextView mTvVideoOnlineSwitchAudio;

    /**
     * Pixel sizes read by the float windows (60 for the audio square, 90x160 for video) and by the
     * popup offset. Nothing here assigns them, so they stay 0 until set from outside.
     */
    public int mDp90, mDp60, mDp160, mDp16;
    public PopAvChatFunction functionPopup;
    public EmojiDialog emojiDialog;
    public CommonMsgDialog commonMsgDialog;
    public RewardDialog rewardDialog;
    // 当前游戏类型
    public String currentGame = "normal";
    public AvchatMsgAdapter messageAdapter;
    /**
     * Backs messageAdapter. addMessage appends here and then notifies an insert at size minus one,
     * so the list should only grow through addMessage or adapter positions drift.
     */
    public List<IMMessage> messages;
    public boolean isAudioCall = true;   // 是否语音通话
    public String targetAccount;   // 聊天另一方的云信帐号
    public boolean isReceive;   // 是否收到邀请
    public TRTCCloud trtcCloud;      // 腾讯云实例
    public TXCloudVideoView localVideoView;    // 本地视频视图
    public TXCloudVideoView remoteVideoView;   // 远端视频视图
    /**
     * A state of 0 is possible when a match callee accepts at once; updateAudioLayout and
     * updateVideoLayout treat it like 3. Setting 4 makes releaseCall skip endCallAndFinish and
     * stops the float and notification logic.
     */
    public int callState = 0;   // 当前状态：1 呼出，2 呼入，3 通话中，4 已结束
    /**
     * joinTrtcRoom passes this through Integer.parseInt, so it must hold a decimal number.
     * parseIntentExtras fills it with an account id.
     */
    public String roomId = "";    // 房间号
    public Vibrator vibrator;
    public String callerAccount = "";    // 主叫账号
    public boolean isMatchCall;
    /**
     * Acquired without a timeout in onCreate and held until releaseWakeLock runs from releaseCall.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Idle reference for the one-hour auto-exit check in startDurationTimer. It is refreshed by
     * any touch on mLayoutParent and by the continue button of the countdown dialog.
     */
    public long lastActiveTime;
    /**
     * Holds only the invite repeater from startInviteTimer, so disposeTimer can stop it without
     * touching the other subscriptions in disposables.
     */
    public Disposable timerDisposable;
    public CardMineBean followCard;
    /**
     * Seconds value written by startDurationTimer. It feeds the timers, the call record, the stats
     * event and the 180-second rule in endCallWith.
     */
    public long callDuration;
    public boolean needStat; // 是否需要统计匹配通话时长
    /**
     * Built as roomId + "_" + callerAccount. For example, roomId "A" with callerAccount "B" gives
     * "A_B"; both sides derive the same key, as traced in parseIntentExtras.
     */
    public String channelKey;
    public UserInfoBean selfUserInfo;
    public BasicUserInfoBean peerUserInfo;
    public boolean acceptImmediately;
    /**
     * Set by stopLocalPreviewOnce so the local preview is stopped at most once, even though both
     * endCall and releaseCall call it.
     */
    public boolean isRoomExited;
    public RingtonePlayer ringtonePlayer;
    public int statusBarHeight;

    /**
     * The container remoteVideoView was removed from when moveToVideoFloat moved it into the float
     * window. onResume puts the view back there while the call is connected.
     */
    public ViewGroup savedParent;

    /**
     * 处理对方发来的通话状态通知
     *
     * @param event EventAvchatBean对象，包含了通话状态码和目标账号等信息
     */
    private void processReceiverAvChatResponseMsg(EventAvchatBean event) {
        // Reacts to the peer's call-state codes. 12 closes the page. 13 and 19 toast busy, report
        // end types 2 and 4, then close. 14 runs the hang-up path, 16 the accept path and 18 the
        // switch to audio. 20 only stops the invite repeater, and other codes are ignored. A bare
        // finish() relies on onDestroy calling releaseCall, which ends the call because callState
        // is not yet 4.
        switch (event.getState()) {
            case 12:
                finish();
                break;
            case 13:
                showToastRes(R.string.avchat_target_busy);
                endCallWith(2);
                finish();
                break;
            case 14:
                onPeerHangUp();
                break;
            case 16:
                onPeerAccepted();
                break;
            case 18:
                handleSwitchToAudio();
                break;
            case 19:
                showToastRes(R.string.avchat_target_busy);
                endCallWith(4);
                finish();
                break;
            case 20:
                disposeTimer();
                break;
            default:
                break;
        }
    }

    /**
     * Built in a field initializer with this activity, then registered on the SDK instance by
     * initTrtc.
     */
    public TRTCCloudListener trtcListener = new AvchatTrtcListener(this);

    private void handleSwitchToAudio() {
        // isAudioCall is set first so that updateCallLayout below picks the audio panel. TRTC is
        // told to use the speaker and to drop both local and remote video.
        isAudioCall = true;
        if (trtcCloud != null) {
            trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
            // 切换音频：必须停止本地视频采集以及本地图像渲染
            trtcCloud.stopLocalPreview(); // 停止视频采集及本地渲染
            // 切换音频：必须停止所有远程用户的视频
            trtcCloud.stopAllRemoteView(); // 暂停远端的视频显示
        }
        updateCallLayout();
        localVideoView.setVisibility(View.GONE);
        localVideoView.setVisibility(View.GONE);
        // Connected calls get the chat panel back and lose the floating-window button. An incoming
        // call still ringing hides the video container and switches the invite text to the audio
        // wording. An outgoing call only gets the layout refresh.
        if (callState == 3) {
            mLayoutChat.setVisibility(View.VISIBLE);
            mBtnFloatingVideo.setVisibility(View.INVISIBLE);
        } else if (callState == 2) {
            mLayoutVideoContainer.setVisibility(View.GONE);
            mTvReceiveInviteState.setText(R.string.avchat_call_audio_receive_tip);
        }
    }

    /**
     * Any value published by CallEventRegistry ends the call and closes the page; the integer
     * itself is not inspected.
     */
    public Observer<Integer> statusObserver = integer -> endCallAndFinish();

    public Observer<StatusCode> loginStatusObserver = statusCode -> {
        // Only statuses that will not log in again by themselves close the page. The shared
        // RingtonePlayer instance is stopped here; the ringtonePlayer field and the rest of
        // teardown are handled by releaseCall in onDestroy.
        if (statusCode.wontAutoLogin()) {
            RingtonePlayer.getInstance().stop();
            finish();
        }
    };

    // 云信NIM回调监听
    public Observer<CustomNotification> customNotificationObserver = notification -> {
        // Notifications from any session other than the current peer are dropped, so a second
        // conversation cannot add items to this chat.
        if (!TextUtils.equals(notification.getSessionId(), targetAccount)) return;
        try {
            String originContent = notification.getContent();
            // Only payloads whose JSON "action" is "clientAvchat" are turned into chat items. A
            // body that is not JSON throws and is caught at the bottom.
            String action = new JSONObject(originContent).optString("action");
            if (TextUtils.equals(action, "clientAvchat")) {
                AvChatEventBean eventBean = new Gson().fromJson(originContent, AvChatEventBean.class);
                IMMessage message;
                // Each type becomes an incoming message marked direction In, sender targetAccount
                // and status success. addMessage then shows it and saves it locally when the peer
                // is a friend. Unknown types are ignored.
                switch (eventBean.getType()) {
                    case "emoji":
                        message = MessageBuilder.createTextMessage(notification.getSessionId(),
                                SessionTypeEnum.P2P, eventBean.getContent());
                        message.setDirect(MsgDirectionEnum.In);
                        message.setFromAccount(targetAccount);
                        message.setStatus(MsgStatusEnum.success);
                        addMessage(message);
                        break;
                    case "gift":
                        CustomGiftAttachment attachment = new CustomGiftAttachment();
                        attachment.setGiftInfo(eventBean.getGift());
                        message = MessageBuilder.createCustomMessage(notification.getSessionId(),
                                SessionTypeEnum.P2P, attachment);
                        message.setDirect(MsgDirectionEnum.In);
                        message.setFromAccount(targetAccount);
                        message.setStatus(MsgStatusEnum.success);
                        addMessage(message);
                        break;
                    case "photo":
                        CustomImageAttachment imageAttachment = new CustomImageAttachment();
                        // The sender transmits only the relative upload path (see
                        // uploadAndSendPhoto). It is turned into a full URL here before display.
                        imageAttachment.setImage(CdnUrl.getChatUrl(eventBean.getContent()));
                        imageAttachment.setWidth(eventBean.getWidth());
                        imageAttachment.setHeight(eventBean.getHeight());
                        message = MessageBuilder.createCustomMessage(notification.getSessionId(),
                                SessionTypeEnum.P2P, imageAttachment);
                        message.setDirect(MsgDirectionEnum.In);
                        message.setFromAccount(targetAccount);
                        message.setStatus(MsgStatusEnum.success);
                        addMessage(message);
                        break;
                    case "truth":
                        CustomTruthAttachment truthAttachment = new CustomTruthAttachment();
                        truthAttachment.setContent(eventBean.getContent());
                        message = MessageBuilder.createCustomMessage(notification.getSessionId(),
                                SessionTypeEnum.P2P, truthAttachment);
                        message.setDirect(MsgDirectionEnum.In);
                        message.setFromAccount(targetAccount);
                        message.setStatus(MsgStatusEnum.success);
                        addMessage(message);
                        break;
                    case "follow":
                        CustomPropCardAttachment followCardAttachment = new CustomPropCardAttachment();
                        followCardAttachment.setCardInfo(eventBean.getCardInfo());
                        message = MessageBuilder.createCustomMessage(notification.getSessionId(),
                                SessionTypeEnum.P2P, followCardAttachment);
                        message.setDirect(MsgDirectionEnum.In);
                        message.setFromAccount(targetAccount);
                        message.setStatus(MsgStatusEnum.success);
                        addMessage(message);
                        break;
                    case "friend":
                        CustomApplyFriendAttachment applyFriendAttachment = new CustomApplyFriendAttachment();
                        // The content is the friend-application id. When the user later taps
                        // agree, the EVENT_TYPE_HOLDER_CLICK_AGREE_FRIEND branch reads it back
                        // through get_id to submit the request.
                        applyFriendAttachment.set_id(eventBean.getContent());
                        message = MessageBuilder.createCustomMessage(notification.getSessionId(),
                                SessionTypeEnum.P2P, applyFriendAttachment);
                        message.setDirect(MsgDirectionEnum.In);
                        message.setFromAccount(targetAccount);
                        message.setStatus(MsgStatusEnum.success);
                        addMessage(message);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Static pass-throughs that forward to the instance member they name. They give the callback
     * classes one entry point per member.
     */
    public static void accessEndCallAndFinish(ChatAvchatActivity activity) {
        activity.endCallAndFinish();
    }

    public static String accessTargetAccount(ChatAvchatActivity activity) {
        return activity.targetAccount;
    }

    public static void accessStopRingtone(ChatAvchatActivity activity) {
        activity.stopRingtone();
    }

    public static void accessUpdateCallLayout(ChatAvchatActivity activity) {
        activity.updateCallLayout();
    }

    public static void accessStopVibrate(ChatAvchatActivity activity) {
        activity.stopVibrate();
    }

    public static void accessJoinTrtcRoom(ChatAvchatActivity activity) {
        activity.joinTrtcRoom();
    }

    public static boolean accessIsMatchCall(ChatAvchatActivity activity) {
        return activity.isMatchCall;
    }

    public static void accessStartDurationTimer(ChatAvchatActivity activity) {
        activity.startDurationTimer();
    }

    public static boolean accessAcceptImmediately(ChatAvchatActivity activity) {
        return activity.acceptImmediately;
    }

    public static boolean accessNeedStat(ChatAvchatActivity activity) {
        return activity.needStat;
    }

    public static void accessSendTruthQuestion(ChatAvchatActivity activity) {
        activity.sendTruthQuestion();
    }

    public static TRTCCloud accessTrtcCloud(ChatAvchatActivity activity) {
        return activity.trtcCloud;
    }

    public static void accessShowRewardDialog(ChatAvchatActivity activity) {
        activity.showRewardDialog();
    }

    public static void accessShowEmojiPicker(ChatAvchatActivity activity) {
        activity.showEmojiPicker();
    }

    public static boolean accessIsAudioCall(ChatAvchatActivity activity) {
        return activity.isAudioCall;
    }

    public static Context accessContext(ChatAvchatActivity activity) {
        return activity.context;
    }

    public static int accessCallState(ChatAvchatActivity activity) {
        return activity.callState;
    }

    public static void accessOnPeerHangUp(ChatAvchatActivity activity) {
        activity.onPeerHangUp();
    }

    public static TXCloudVideoView accessRemoteVideoView(ChatAvchatActivity activity) {
        return activity.remoteVideoView;
    }

    public static BasicUserInfoBean accessPeerUserInfo(ChatAvchatActivity activity) {
        return activity.peerUserInfo;
    }

    public static TXCloudVideoView accessLocalVideoView(ChatAvchatActivity activity) {
        return activity.localVideoView;
    }

    public static void accessAddMessage(ChatAvchatActivity activity, IMMessage message) {
        activity.addMessage(message);
    }

    public static void accessUpdateMessageStatus(ChatAvchatActivity activity, IMMessage message, MsgStatusEnum status) {
        activity.updateMessageStatus(message, status);
    }

    public static void accessSendImageMessage(ChatAvchatActivity activity, String path, int width, int height) {
        activity.sendImageMessage(path, width, height);
    }

    /**
     * Setter-style accessors store the value on the activity and return the same value, so callers
     * can assign and use it in one expression.
     */
    public static boolean accessSetAudioCall(ChatAvchatActivity activity, boolean isAudio) {
        activity.isAudioCall = isAudio;
        return isAudio;
    }

    public static int accessSetCallState(ChatAvchatActivity activity, int state) {
        activity.callState = state;
        return state;
    }

    public static void accessToggleRemoteVideo(ChatAvchatActivity activity, String accountId, boolean on) {
        activity.toggleRemoteVideo(accountId, on);
    }

    public static BasicUserInfoBean accessSetPeerUserInfo(ChatAvchatActivity activity, BasicUserInfoBean bean) {
        activity.peerUserInfo = bean;
        return bean;
    }

    /**
     * The same flag registers or unregisters all three observers, so calls must pair:
     * subscribeEvents passes true and releaseCall passes false. A missing false call would leave
     * observers holding this activity.
     */
    public final void observeNimEvents(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver,
                register);
        CallEventRegistry.getInstance().observe(statusObserver, register);
        NIMClient.getService(AuthServiceObserver.class).
                observeOnlineStatus(loginStatusObserver, register);
    }

    public final void setupChatList() {
        // Any touch counts as activity and restarts the one-hour idle window checked by
        // startDurationTimer.
        mLayoutParent.setTouchListener(() -> lastActiveTime = System.currentTimeMillis());
        mLayoutVideoContainer.setVisibility(isAudioCall ? View.GONE : View.VISIBLE);
        statusBarHeight = DisplayUtils.getStatusBarHeight(this);
        messages = new ArrayList<>();
        // The first row is a cozy tip added straight to the list with status success. It skips
        // addMessage, so it appears even before peerUserInfo loads and is never saved locally.
        IMMessage tipMessage = MessageBuilder.createCustomMessage(targetAccount, SessionTypeEnum.P2P, new CustomCozyTipAttachment());
        tipMessage.setStatus(MsgStatusEnum.success);
        messages.add(tipMessage);
        messageAdapter = new AvchatMsgAdapter(mRvChat, messages);
        mRvChat.setLayoutManager(new LinearLayoutManager(context));
        ((SimpleItemAnimator) mRvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        mRvChat.setAdapter(messageAdapter);

        // The video views must exist before showOutgoingCall, because switchToLocalVideo attaches
        // them to the containers.
        createVideoViews();

        if (isReceive) {
            // A match callee accepts at once and skips the ringing UI. callState stays 0 here,
            // which the layout methods treat like a connected call.
            if (isMatchCall) {
                sendAcceptCall();
                return;
            }
            callState = 2;
            showIncomingCall();
        } else {
            callState = 1;
            showOutgoingCall();
        }
    }

    public final void createVideoViews() {
        // 初始化视图组件
        localVideoView = new TXCloudVideoView(context);
        remoteVideoView = new TXCloudVideoView(context);
    }

    public final void joinTrtcRoom() {
        // The duration timer starts even when TRTC failed to initialise, so the on-screen timer
        // still runs. The room join itself then waits for a user signature from the server.
        startDurationTimer();
        if (trtcCloud == null) {
            return;
        }
        disposables.add(
                RoomRepository.getInstance().getTxUserSig()
                        .subscribe(txSig -> {
                            trtcCloud.getDeviceManager().setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia);
                            TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
                            params.sdkAppId = TRTC_SDK_APP_ID;
                            params.userId = selfUserInfo.get_id();
                            // A non-numeric roomId throws inside onNext, and RxJava sends that to
                            // the error consumer below, so it ends in handleError rather than a
                            // crash.
                            params.roomId = Integer.parseInt(roomId);
                            params.userSig = txSig.getSig();
                            // The scene argument is 2 for audio calls and 3 otherwise.
                            trtcCloud.enterRoom(params, isAudioCall ? 2 : 3);
                        }, throwable -> {
                            throwable.printStackTrace();
                            handleError(throwable);
                        }));
    }

    public final void updateCallLayout() {
        // Exactly one of the audio and video panels is visible. The per-state helper then decides
        // which button row and whether the chat panel show.
        mLayoutAvchatAudio.setVisibility(isAudioCall ? View.VISIBLE : View.GONE);
        mLayoutAvchatVideo.setVisibility(isAudioCall ? View.GONE : View.VISIBLE);
        if (isAudioCall) {
            updateAudioLayout();
        } else {
            updateVideoLayout();
        }
    }

    public final void showOutgoingCall() {
        // The timeout and the connecting tone start together. Rotation 270 turns the state icon
        // for outgoing, while showIncomingCall uses 0. A video caller previews itself in the big
        // window. The two-second invite repeater runs only for non-match calls.
        updateCallLayout();
        startCallTimeout();
        updateRingState(RingtonePlayer.RingState.CONNECTING);
        mTvReceiveInviteState.setText(R.string.avchat_call_tip);
        mTvReceiveState.setText(R.string.avchat_call_state_call);
        mIvReceiveState.setRotation(270);
        mTvReceiveUserName.setVisibility(isMatchCall ? View.GONE : View.VISIBLE);
        if (!isAudioCall) switchToLocalVideo();
        if (!isMatchCall) startInviteTimer();
    }

    public final void showIncomingCall() {
        updateCallLayout();
        mTvReceiveUserName.setVisibility(isMatchCall ? View.GONE : View.VISIBLE);
        mTvReceiveInviteState.setText(isAudioCall ? R.string.avchat_call_audio_receive_tip : R.string.avchat_call_video_receive_tip);
        mTvReceiveState.setText(R.string.avchat_call_state_receive);
        mIvReceiveState.setRotation(0);
        // The incoming path uses the RING state, which plays only when call reminders are on, and
        // starts the vibration loop in startRingtone.
        startCallTimeout();
        updateRingState(RingtonePlayer.RingState.RING);
        startRingtone();
    }

    public final void showRewardDialog() {
        // Created once and reused. Its dismiss listener hands the chosen gift to
        // sendGiftAnimation.
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(context);
            rewardDialog.setDismissListener(this::sendGiftAnimation);
        }
        rewardDialog.show();
    }

    public final void showMorePopup() {
        if (functionPopup == null) {
            // The popup is built once. On dismiss the more button animates to 360 degrees, which
            // looks the same as 0, so each open (180) and close reads as a half turn.
            functionPopup = new PopAvChatFunction(this, new AvchatPopFunctionListener(this));
            functionPopup.setOnDismissListener(() ->
                    mBtnAudioOnlineMore.animate().rotation(360).setDuration(300).start());
        }
        int[] location = new int[2];
        mLlAudioOnline.getLocationOnScreen(location);
        // Placed above the in-call control row: the row's screen y minus mDp60.
        functionPopup.showAtLocation(mLlAudioOnline, Gravity.TOP, location[0], location[1] - mDp60);
        mBtnAudioOnlineMore.animate().rotation(180).setDuration(300).start();
    }

    public final void showEmojiPicker() {
        if (emojiDialog == null) {
            // The emoji row is shown locally at once as an outgoing text, then sent to the peer as
            // an "emoji" event. MessageSendCallback receives the send result for that same message
            // object.
            emojiDialog = new EmojiDialog(context).setOnEmojiClick(emoji -> {
                AvChatEventBean message = new AvChatEventBean();
                message.setType("emoji");
                message.setContent(emoji.getUnicode());
                IMMessage chatMessage = MessageBuilder.createTextMessage(
                        targetAccount,
                        SessionTypeEnum.P2P,
                        emoji.getUnicode());
                chatMessage.setDirect(MsgDirectionEnum.Out);
                chatMessage.setFromAccount(selfUserInfo.get_id());
                addMessage(chatMessage);
                ChatNotifier.getInstance().sendAvChatEvent(targetAccount, message,
                        new MessageSendCallback(this, chatMessage));
                emojiDialog.dismiss();
            });
        }
        emojiDialog.show();
    }

    public final void showCallNotification() {
        // The intent carries no extras, so when it comes back through onNewIntent the empty
        // targetAccount check returns at once and the running call is untouched.
        Intent intent = new Intent(this, ChatAvchatActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The text reads "voice" or "video" followed by "call in progress, tap to continue",
        // chosen by isAudioCall at the time the notification is posted.
        String contentText = (isAudioCall ? "语音" : "视频") + "通话中,轻触以继续";
        NotificationBuilder builder = NotificationHelper.create(NotificationHelper.channelId,
                R.mipmap.ic_system_notification,
                mTvChatUserName.getText().toString(),
                contentText, pendingIntent);
        // Ongoing plus auto-cancel with sound, vibration and lights turned off. onResume and
        // releaseCall remove it through cancelNotification.
        builder.setAutoCancel(true);
        builder.setPriority(1);
        builder.setDefaults(false, false, false);
        builder.setTicker(contentText);
        builder.setOngoing(true);
        builder.show();
    }

    public final void cancelNotification() {
        NotificationHelper.cancel(NotificationHelper.channelId);
    }

    public final void startInviteTimer() {
        // The start time is read once, so every resend carries the same value, cut to whole
        // seconds; for example 125400 ms becomes 125. The first resend fires 2 s after start and
        // then every 2 s until disposeTimer runs.
        long lastTime = UserDataManager.getInstance().getServerTime();
        timerDisposable = Observable.interval(2L, 2L,
                TimeUnit.SECONDS)
                .subscribe(aLong ->
                        ChatNotifier.getInstance().sendCallNotificationAtTime(targetAccount,
                                isAudioCall, lastTime / 1000L, null));
        disposables.add(timerDisposable);
    }

    public final void startDurationTimer() {
        // Resets the idle reference, then ticks every second from 0 on the main thread. Ticks
        // before callState reaches 3 are skipped but still count, because callDuration takes the
        // tick index since this subscription began.
        lastActiveTime = System.currentTimeMillis();
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (callState != 3) return;
                    long now = System.currentTimeMillis();
                    // Once more than 3600 s pass without a touch, the countdown dialog is
                    // refreshed on every tick until the user continues or the call ends.
                    if (now - lastActiveTime > 3600 * 1000) {
                        new Handler(Looper.getMainLooper()).post(() ->
                                updateCountdownDialog(now));
                    }
                    callDuration = aLong;
                    mTvAudioOnlineTimer.setText(TimeUtil.secToTime(callDuration));
                    mTvVideoOnlineTimer.setText(TimeUtil.secToTime(callDuration));
                }));
    }

    public final void updateCountdownDialog(long now) {
        // The time left is one hour minus the idle time, truncated to seconds, plus 10. At
        // 3,600,001 ms idle this gives 0 + 10 = 10. At 3,605,000 ms it gives -5 + 10 = 5. At
        // 3,611,000 ms it gives -11 + 10 = -1, which ends the call.
        int countdown = (int) ((60 * 60 * 1000 + lastActiveTime - now) / 1000);
        countdown += 10;
        // endCall(false) sets callState to 4, so later ticks return early and this is the last
        // dialog update. The page stays open until the user presses OK.
        if (countdown < 0) {
            // 时间已过，结束通话但不关闭页面
            endCall(false);
        }
        int finalCountdown = countdown;
        // A single non-cancelable dialog is reused across ticks; only its texts and OK action are
        // replaced each time.
        if (commonMsgDialog == null) {
            commonMsgDialog = new CommonMsgDialog(context);
            commonMsgDialog.setCancelable(false);
            commonMsgDialog.setCanceledOnTouchOutside(false);
        }
        commonMsgDialog.setTitle(getString(R.string.common_dialog_title))
                .setOkText(getString(countdown < 0 ? R.string.ok : R.string.avchat_continue_chat))
                .setOnOkListener(() -> {
                    commonMsgDialog.dismiss();
                    if (finalCountdown < 0) {
                        // 过期退出
                        finish();
                    } else {
                        // 继续通话
                        lastActiveTime = System.currentTimeMillis();
                    }
                });
        // The first text takes the remaining seconds and the media word; the second takes only the
        // media word. Which one shows depends on whether finalCountdown is still non-negative.
        String expiredTip = String.format(getString(R.string.avchat_auto_exit_tip),
                finalCountdown, getString(isAudioCall ? R.string.avchat_audio : R.string.avchat_video));
        String unExpiredTip = String.format(getString(R.string.avchat_auto_exit_tip_1),
                getString(isAudioCall ? R.string.avchat_audio : R.string.avchat_video));
        commonMsgDialog.setContent(finalCountdown >= 0 ? expiredTip : unExpiredTip);
        commonMsgDialog.show();
    }

    public void initCall() {
        // TRTC must exist before setupChatList, because the outgoing video path starts a local
        // preview on it. The message list must exist before subscribeEvents lets notifications
        // reach addMessage.
        initTrtc();
        setupChatList();
        subscribeEvents();
        initData();
    }

    public final void initTrtc() {
        // When the SDK cannot be created, trtcCloud stays null. Guarded calls elsewhere then skip
        // media work while finish() closes the page.
        try {
            trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
            trtcCloud.setListener(trtcListener);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("资源初始化异常");
            finish();
        }
    }

    public final void subscribeEvents() {
        // This refresh-time tick is reset again in releaseCall through resetRefreshTime.
        disposables.add(RecentUserApi.getInstance().tickRefreshTime().subscribe());
        observeNimEvents(true);
        disposables.add(RxBus.getInstance().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Every branch runs on the main thread because of observeOn. Each one casts
                    // event.getData() to the type its event name implies, so a mismatched payload
                    // throws inside this consumer.
                    switch (event.getType()) {
                        case "EVENT_TYPE_RECEIVE_FRIEND":
                            EventFriendStateData friendStateData = (EventFriendStateData) event.getData();
                            // Only a positive friend state for the current peer counts; events
                            // about other accounts or a false state are ignored.
                            if (targetAccount.equals(friendStateData.getAccount()) && friendStateData.isFriend()) {
                                // TA已经通过我们的好友申请
                                setFriendState(true);
                            }
                            break;
                        case "EVENT_TYPE_HOLDER_CLICK_AGREE_FRIEND":
                            IMMessage message = (IMMessage) event.getData();
                            CustomApplyFriendAttachment attachment = (CustomApplyFriendAttachment) message.getAttachment();
                            // Agreeing submits the application id stored in the friend attachment.
                            // On success the peer is told about the new friendship, the attachment
                            // is marked agreed and the row is redrawn with success status.
                            disposables.add(RecentUserApi.getInstance()
                                    .submitChatRequest(attachment.get_id())
                                    .subscribe(bean -> {
                                        setFriendState(true);
                                        // 通知对方我们已经同意好友申请
                                        ChatNotifier.getInstance().sendFriendState(targetAccount, new EventFriendStateData(true));
                                        attachment.setAgree(true);
                                        updateMessageStatus(message, MsgStatusEnum.success);
                                    }, this::handleError));
                            break;
                        case "EVENT_UPDATE_USER_CARD_MINE":
                            loadFollowCardCount();
                            break;
                        case "EVENT_TYPE_ADD_BLACK":
                            String account = (String) event.getData();
                            if (TextUtils.equals(account, targetAccount)) {
                                // 对方被拉黑
                                endCallAndFinish();
                            }
                            break;
                        case "EVENT_TYPE_NIM_CUSTOM_AVCHAT_NOTICE_MSG":
                            EventAvchatBean eventAvchatBean = (EventAvchatBean) event.getData();
                            String targetAccount1 = eventAvchatBean.getTargetAccount();
                            // Call-state codes reach processReceiverAvChatResponseMsg only when
                            // they name the current peer; an empty or different target is dropped.
                            if (!TextUtils.isEmpty(targetAccount1) && targetAccount1.equals(targetAccount)) processReceiverAvChatResponseMsg(eventAvchatBean);

                            break;
                        default:
                            break;
                    }
                }));
    }

    public final void initData() {
        // Loads the friend state and the follow-card count. Both are asynchronous, so the UI that
        // depends on them fills in later.
        fetchFriendStatus();
        loadFollowCardCount();
    }

    // 大窗显示本地视频，小窗显示远端视频
    public final void switchToLocalVideo() {
        if (mContainerVideoViewBig != null) {
            mContainerVideoViewBig.removeAllViews();
        }
        // attachViewToGroup pulls each view out of its current parent first. Audio goes to the
        // earpiece while the local camera preview starts.
        attachViewToGroup(mContainerVideoViewBig, localVideoView);
        attachViewToGroup(mContainerVideoViewSmall, remoteVideoView);
        if (trtcCloud != null) {
            trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
            trtcCloud.startLocalPreview(true, localVideoView);
        }
    }

    public final void loadFollowCardCount() {
        // Looks up the card by its Chinese name, which means "mutual follow card". The label shows
        // as "x" plus the count, for example "x3"; errors only print.
        disposables.add(UserRelationApi.getInstance()
                .getCardByName("互关卡")
                .subscribe(cardMineBean -> {
                    followCard = cardMineBean;
                    mTvChatFollowCardCount.setText(String.format("x%d", cardMineBean.getCount()));
                }, Throwable::printStackTrace));
    }

    public final void fetchFriendStatus() {
        // The result goes to AvchatUserInfoCallback. This subscription is not added to
        // disposables.
        RecentUserApi.getInstance().fetchFriendList(targetAccount)
                .subscribe(new AvchatUserInfoCallback(this));
    }

    public void checkCameraPermission() {
        AvchatPermissionHelper.requestCameraPermission(this);
    }

    public final void loadSelfInfo() {
        // Must run before parseIntentExtras, which closes the page when no user info is available.
        selfUserInfo = UserDataManager.getInstance().getUserInfo();
    }

    public final void parseIntentExtras() {
        boolean isAudio = getIntent().getBooleanExtra("IS_AUDIO", true);
        if (selfUserInfo == null) {
            finish();
            return;
        }
        isAudioCall = isAudio;
        targetAccount = getIntent().getStringExtra("targetAccount");
        isReceive = getIntent().getBooleanExtra("isReceive", false);
        // Each side derives the same room. If A calls B, A has isReceive false, so roomId is "A"
        // and callerAccount is "B". B has isReceive true and target "A", so roomId is "A" and
        // callerAccount is "B". Both get channelKey "A_B".
        callerAccount = isReceive ? selfUserInfo.get_id() : targetAccount;
        roomId = isReceive ? targetAccount : selfUserInfo.get_id();
        needStat = getIntent().getBooleanExtra("NEED_STAT", false);
        channelKey = roomId + "_" + callerAccount;
        isMatchCall = getIntent().getBooleanExtra("isMatch", false);
        acceptImmediately = getIntent().getBooleanExtra("acceptImmediately", false);
    }

    public final void updateAudioLayout() {
        // Only 1 and 2 have their own branches. Any other state, including 0 and 4, shows the
        // in-call row and the chat panel.
        if (callState == 1) {
            // 呼出
            mLlAudioCall.setVisibility(View.VISIBLE);
            mLlAudioReceive.setVisibility(View.GONE);
            mLlAudioOnline.setVisibility(View.GONE);
            mLayoutCallReceive.setVisibility(View.VISIBLE);
            mLayoutChat.setVisibility(View.GONE);
        } else if (callState == 2) {
            // 呼入
            mLlAudioCall.setVisibility(View.GONE);
            mLlAudioReceive.setVisibility(View.VISIBLE);
            mLlAudioOnline.setVisibility(View.GONE);
            mLayoutCallReceive.setVisibility(View.VISIBLE);
            mLayoutChat.setVisibility(View.GONE);
        } else {
            // 通话中
            mLlAudioCall.setVisibility(View.GONE);
            mLlAudioReceive.setVisibility(View.GONE);
            mLlAudioOnline.setVisibility(View.VISIBLE);
            mLayoutCallReceive.setVisibility(View.GONE);
            mLayoutChat.setVisibility(View.VISIBLE);
        }
    }

    public final void updateVideoLayout() {
        // Same three-way split as the audio layout, except the chat panel stays hidden in every
        // branch.
        if (callState == 1) {
            // 呼出
            mLlVideoCall.setVisibility(View.VISIBLE);
            mLlVideoReceive.setVisibility(View.GONE);
            mLlVideoOnline.setVisibility(View.GONE);
            mLayoutCallReceive.setVisibility(View.VISIBLE);
            mLayoutChat.setVisibility(View.GONE);
        } else if (callState == 2) {
            // 呼入
            mLlVideoCall.setVisibility(View.GONE);
            mLlVideoReceive.setVisibility(View.VISIBLE);
            mLlVideoOnline.setVisibility(View.GONE);
            mLayoutCallReceive.setVisibility(View.VISIBLE);
            mLayoutChat.setVisibility(View.GONE);
        } else {
            // 通话中
            mLlVideoCall.setVisibility(View.GONE);
            mLlVideoReceive.setVisibility(View.GONE);
            mLlVideoOnline.setVisibility(View.VISIBLE);
            mLayoutCallReceive.setVisibility(View.GONE);
            mLayoutChat.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1001 with data is handled, and only the first
        // picked photo is uploaded.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            List<Photo> photos = PhotoIntents.getPhotosFromIntent(data);
            if (photos != null && photos.size() > 0) {
                uploadPickedImage(photos.get(0).getPath());
            }
        }
    }

    public final void uploadPickedImage(String path) {
        // The image is decoded as a bitmap, and the listener receives it together with the
        // original path for the send step.
        app.image.request.ImageLoader.with(context).asBitmap().load(path).listener(new AvchatImageLoadListener(this, path)).submit();
    }

    public final void showRemoteVideo(String targetAccount) {
        // Both containers are required. trtcCloud is not checked, so this must only run after TRTC
        // initialised.
        if (mContainerVideoViewBig == null || mContainerVideoViewSmall == null) return;
        // 显示远端大图
        mContainerVideoViewBig.removeAllViews();
        attachViewToGroup(mContainerVideoViewBig, remoteVideoView);
        // 启动远端视频
        trtcCloud.startRemoteView(targetAccount, remoteVideoView);

        // 显示本地小窗
        mContainerVideoViewSmall.removeAllViews();
        attachViewToGroup(mContainerVideoViewSmall, localVideoView);
        mBtnFloatingVideo.setVisibility(View.VISIBLE);
    }

    public final void acquireWakeLock() {
        // Takes the lock only once, so repeated calls do not stack holds that releaseWakeLock
        // would fail to match.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(536870913, ":Avchat");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The framework result is passed to the helper, which routes it to the request and denied
        // callbacks below.
        AvchatPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    public void requestRecordAudioPermission(PermissionRequest request) {
        // The rationale dialog takes the pending request so the user's choice can continue or
        // cancel it.
        showConfirmDialog(getString(R.string.permission_record_audio_tip), request);
    }

    public void onRecordAudioTip() {
        showToast(getString(R.string.permission_record_audio_tip));
    }

    public void onRecordAudioDenied() {
        // Denying the microphone closes the page, since the call cannot proceed without audio.
        showToastRes(R.string.permission_record_audio_des);
        finish();
    }

    public void requestCameraPermission(PermissionRequest request) {
        showConfirmDialog(getString(R.string.permission_camera_tip), request);
    }

    public void onCameraTip() {
        showToast(getString(R.string.permission_camera_tip));
    }

    public void onCameraDenied() {
        // Denying the camera also closes the page, not just the video part.
        showToastRes(R.string.permission_camera_des);
        finish();
    }

    public void onChatClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chat_float:
                // The float button only sends the task to the back; the float window itself
                // appears from onPause.
                moveTaskToBack(true);
                break;
            case R.id.layout_chat_user_info:
                if (peerUserInfo != null) {
                    ARouter.getInstance().build("/user/info")
                            .withString("ACTION_KEY_USER_ID", peerUserInfo.get_id())
                            .navigation();
                }
                break;
            case R.id.tv_chat_report:
                if (peerUserInfo != null) {
                    // Reporting needs the peer's profile; until it loads, the user only gets a
                    // loading toast.
                    App.getInstance().reportVoiceCall(isMatchCall,
                            peerUserInfo.get_id(), peerUserInfo.getNickname());
                } else {
                    showToast("正在加载对方资料");
                }
                break;
            case R.id.tv_chat_apply_friend:
                disposables.add(RecentUserApi.getInstance().fetchApplyFriend(targetAccount)
                        .subscribe(response -> {
                            ViewAnimUtils.fadeOut(mTvChatApplyFriend);
                            AvChatEventBean eventBean = new AvChatEventBean();
                            eventBean.setContent(response.get_id());
                            eventBean.setType("friend");
                            // 成功后发一条tip，向对方发一条自定义消息
                            IMMessage tipMessage = MessageBuilder.createTipMessage(targetAccount,
                                    SessionTypeEnum.P2P);
                            tipMessage.setContent("我已向ta发出好友申请，等待ta的同意");
                            addMessage(tipMessage);
                            ChatNotifier.getInstance().sendAvChatEvent(targetAccount, eventBean,
                                    new ImMessageStatusCallback(this, tipMessage));
                        }, this::handleError));
                break;
            case R.id.layout_chat_follow_card:
                if (followCard != null) {
                    // The dialog is shown only after the card count has loaded, and it shows the
                    // count currently held. Confirming calls buyFollowCard.
                    new UserInfoCardUpdateDialog(context)
                            .setTip(getString(R.string.avchat_use_follow_card_tips))
                            .setTitle("互关卡")
                            .setCount(followCard.getCount())
                            .setIconRes(R.mipmap.ic_user_dialog_follow)
                            .setConfirmListener(this::buyFollowCard)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    public final void buyFollowCard() {
        // Spends one follow card on the peer. On success both sides become friends; setFriendState
        // runs first, so the card row added next is also saved locally.
        if (followCard != null) {
            disposables.add(UserRelationApi.getInstance()
                    .useCardForUser(followCard.getItemId(), targetAccount, "互关卡")
                    .subscribe(bean -> {
                        setFriendState(true);
                        UserRelationApi.getInstance().refreshRelation(targetAccount);
                        AvChatEventBean eventBean = new AvChatEventBean();
                        eventBean.setType("follow");
                        CardConfigBean cardConfig = new CardConfigBean();

                        cardConfig.setType("follow");
                        cardConfig.setName("互关卡");
                        eventBean.setCardInfo(cardConfig);

                        CustomPropCardAttachment attachment = new CustomPropCardAttachment();
                        attachment.setCardInfo(cardConfig);
                        IMMessage message = MessageBuilder.createCustomMessage(targetAccount, SessionTypeEnum.P2P, attachment);
                        message.setDirect(MsgDirectionEnum.Out);
                        message.setFromAccount(selfUserInfo.get_id());
                        addMessage(message);

                        ChatNotifier.getInstance().sendAvChatEvent(targetAccount, eventBean,
                                new ImMessageResultCallback(this, message));
                        // The card event and the friend-state event are sent separately, so the
                        // peer gets both the chat item and the relation change.
                        ChatNotifier.getInstance().sendFriendState(targetAccount, new EventFriendStateData(true));
                    }, this::handleError));
        }
    }

    /**
     * On becoming friends, the flag is set before the tip is added because addMessage saves
     * locally only for friends. If peerUserInfo is still null, addMessage drops the tip and shows
     * a loading toast.
     */
    public final void setFriendState(boolean isFriend) {
        if (isFriend) {
            // peerUserInfo may not be loaded yet, so it is updated only when present. Becoming
            // friends also adds a tip to the chat.
            if (peerUserInfo != null) {
                peerUserInfo.setFriend(true);
            }
            ViewAnimUtils.fadeIn(mLayoutChatUserInfo);
            mTvChatApplyFriend.setVisibility(View.GONE);
            mLayoutChatFollowCard.setVisibility(View.GONE);

            IMMessage tipMessage = MessageBuilder.createTipMessage(targetAccount, SessionTypeEnum.P2P);
            UserRelationApi.getInstance().refreshRelation(targetAccount);
            tipMessage.setContent("你们已成为好友，一起尽情畅玩CPDD吧");
            tipMessage.setStatus(MsgStatusEnum.success);
            addMessage(tipMessage);
        } else {
            // The false branch reverses the UI: the profile strip hides and the apply and
            // follow-card entries fade back in.
            peerUserInfo.setFriend(false);
            mLayoutChatUserInfo.setVisibility(View.GONE);
            ViewAnimUtils.fadeIn(mTvChatApplyFriend);
            ViewAnimUtils.fadeIn(mLayoutChatFollowCard);
        }
    }

    public void onAudioStateClicked(View view) {
        switch (view.getId()) {
            // Cancelling an outgoing call sends code 12 with the match flag and reports end type 3
            // before closing.
            case R.id.btn_audio_call_cancel:
                // 取消呼出等待
                ChatNotifier.getInstance().sendCallStateWithMatch(targetAccount,
                        12, isMatchCall, new NoOpRequestCallback());
                endCallWith(3);
                endCallAndFinish();
                break;
            case R.id.btn_audio_receive_reject:
                // 拒绝接听
                ChatNotifier.getInstance().sendCallState(targetAccount, 13, new NoOpRequestCallback());
                endCallAndFinish();
                break;
            case R.id.btn_audio_receive_accept:
                // 接听
                sendAcceptCall();
                stopRingtone();
                stopVibrate();
                break;
            case R.id.btn_audio_online_more:
                // 更多
                showMorePopup();
                break;
            case R.id.btn_audio_online_handfree:
                //  免提
                mTvAudioOnlineHandfreeTip.setSelected(!mTvAudioOnlineHandfreeTip.isSelected());
                mBtnAudioOnlineHandfree.setSelected(!mBtnAudioOnlineHandfree.isSelected());
                if (trtcCloud != null) {
                    trtcCloud.setAudioRoute(mTvAudioOnlineHandfreeTip.isSelected() ?
                            TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
                }
                mTvAudioOnlineHandfreeTip.setText(mTvAudioOnlineHandfreeTip.isSelected() ? R.string.handfree : R.string.handset);
                break;
            case R.id.btn_audio_online_hangup:
                // 挂断
                ChatNotifier.getInstance().sendCallState(targetAccount, 14, new NoOpRequestCallback());
                if (needStat) {
                    EventStats.getInstance()
                            .logEvent("voiceMatchConnectDuration", "duration",
                                    String.valueOf(callDuration));
                }
                endCallWith(0);
                sendCallRecord(true);
                endCallAndFinish();
                break;
            default:
                break;
        }
    }

    public final void sendAcceptCall() {
        // AvchatConnectedCallback receives the result of sending code 16.
        ChatNotifier.getInstance().sendCallState(targetAccount, 16, new AvchatConnectedCallback(this));
    }

    public final void onPeerAccepted() {
        // callState becomes 3 first so updateCallLayout shows the in-call rows and the duration
        // ticks start updating the timer text. The invite repeater and ringtone stop before media
        // starts.
        callState = 3;
        disposeTimer();
        stopRingtone();
        updateCallLayout();
        joinTrtcRoom();
        startDurationTimer();
        // Only the calling side of a match call reports to the match service that the call
        // connected.
        if (isMatchCall && !isReceive) {
            // 匹配通话的主叫方通知服务器已接通
            MatchRequestApi.getInstance().fetchMatchResult().subscribe();
        }
    }

    public void onVideoStateClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_floating_window:
                // 悬浮按钮
                moveTaskToBack(true);
                break;
            case R.id.btn_video_online_switch_hangup:
                // 视频界面挂断按钮
                ChatNotifier.getInstance().sendCallState(targetAccount, 14, new NoOpRequestCallback());
                endCallWith(0);
                endCallAndFinish();
                break;
            case R.id.btn_video_call_switch_audio:
                // 视频呼出等待时切为语音
                ChatNotifier.getInstance().sendCallState(targetAccount, 18, new AvchatHideCallback(this));
                break;
            case R.id.btn_video_receive_switch_audio:
                // 视频呼入等待时以语音接听
                ChatNotifier.getInstance()
                        .sendCallState(targetAccount, 16, new AvchatSetupCallback(this));
                break;
            case R.id.btn_video_receive_accept:
                // 视频呼入接听
                // 必须启动本地视频采集以及本地图像渲染
                if (trtcCloud != null) {
                    // The local camera is started before accepting so local video is already
                    // rendering when the call connects.
                    trtcCloud.startLocalPreview(true, localVideoView);
                }
                sendAcceptCall();
                stopRingtone();
                stopVibrate();
                break;
            case R.id.btn_video_receive_reject:
                // 拒绝视频呼入
                ChatNotifier.getInstance()
                        .sendCallState(targetAccount, 13, new NoOpRequestCallback());
                endCallAndFinish();
                break;
            case R.id.btn_video_call_cancel:
                // 取消视频呼出等待
                ChatNotifier.getInstance()
                        .sendCallStateWithMatch(targetAccount, 12, isMatchCall, new NoOpRequestCallback());
                endCallWith(3);
                endCallAndFinish();
                break;
            case R.id.btn_video_online_switch_camera:
                // 切换前后摄像头
                if (trtcCloud != null) {
                    // The selected flag tracks the camera in use: it is passed negated to
                    // switchCamera and then flipped.
                    trtcCloud.getDeviceManager().switchCamera(!view.isSelected());
                    view.setSelected(!view.isSelected());
                }
                break;
            case R.id.btn_video_online_switch_audio:
                // 通话中切换为语音
                ChatNotifier.getInstance()
                        .sendCallState(targetAccount, 18, new AvchatCloseCallback(this));
                break;
            case R.id.container_video_view_small:
                // 交换大小窗显示
                swapVideoViews();
                break;
            default:
                break;
        }
    }

    public final void swapVideoViews() {
        if (localVideoView == null || remoteVideoView == null) {
            return;
        }
        // Both parents are read before any removal. Each parent then receives the other view at
        // MATCH_PARENT size; removeAllViews also clears any other children in those containers.
        ViewGroup localParent = (ViewGroup) localVideoView.getParent();
        ViewGroup remoteParent = (ViewGroup) remoteVideoView.getParent();
        if (localParent != null) {
            localParent.removeAllViews();
        }
        if (remoteParent != null) {
            remoteParent.removeAllViews();
        }
        // 添加到新的父容器
        if (localParent != null) {
            localParent.addView(remoteVideoView, -1, -1);
        }
        if (remoteParent != null) {
            remoteParent.addView(localVideoView, -1, -1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.log.util.LogUtil.log("onCreate");
        // Transparent status bar with light mode off. Translucent navigation is added only when
        // isCompatible(19) holds.
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, false);
        acquireWakeLock();
        if (isCompatible(19)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.activity_chat_avchat);
        // Self info loads before the extras are parsed, and the audio permission request comes
        // last, after the extras have set up the call fields.
        loadSelfInfo();
        parseIntentExtras();
        AvchatPermissionHelper.requestAudioPermission(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to a connected call puts the remote view back into the container it was moved
        // out of for the video float.
        if (callState == 3) {
            if (savedParent != null) {
                attachViewToGroup(savedParent, remoteVideoView);
            }
        }
        // Float windows are hidden but kept alive for the next pause; only removeFloatWindows
        // destroys them.
        resumeFloatingViews();
        cancelNotification();
    }

    public final void resumeFloatingViews() {
        IFloatWindow videoWindow = FloatWindow.get("AVCHAT_VIDEO");
        IFloatWindow audioWindow = FloatWindow.get("AVCHAT_AUDIO");
        if (videoWindow != null && videoWindow.isShowing()) {
            videoWindow.hide();
        }
        if (audioWindow != null && audioWindow.isShowing()) {
            audioWindow.hide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving a connected call moves it into an audio or video float window.
        if (callState == 3) {
            if (isAudioCall) {
                moveToAudioFloat();
            } else {
                moveToVideoFloat();
            }
        }
        // The notification is posted for every state except ended, including while the call is
        // still ringing.
        if (callState != 4) {
            showCallNotification();
        }
    }

    public final void moveToAudioFloat() {
        if (callState == 4) return;
        // The permission request does not wait; the window is built and shown right away whatever
        // the outcome.
        FloatPermissionManager.getInstance().applyPermission(context, new AvchatFloatPermissionCallback(this));
        if (FloatWindow.get("AVCHAT_AUDIO") == null) {
            showFloatAudio();
        }
        // The window is fetched again after the possible build, so the avatar and indicator views
        // come from the same instance being shown.
        IFloatWindow floatWindow = FloatWindow.get("AVCHAT_AUDIO");
        ImageView avatar = (ImageView) floatWindow.getView().findViewById(R.id.iv_avatar);
        ((IndicatorView) floatWindow.getView().findViewById(R.id.indicator)).startAnimation();
        // The float avatar uses the peer's CDN head image when the profile is known, or copies the
        // drawable already on screen.
        if (peerUserInfo != null) {
            ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(peerUserInfo.getHead()), avatar);
        } else {
            avatar.setImageDrawable(mIvChatUserAvatar.getDrawable());
        }
        if (!floatWindow.isShowing()) {
            floatWindow.show();
        }
    }

    public final void moveToVideoFloat() {
        if (callState == 4) return;
        FloatPermissionManager.getInstance().applyPermission(context, new AvchatFloatPermissionFallback(this));
        // The remote view is detached and its container remembered so onResume can return it; a
        // view can sit in only one parent.
        ViewGroup parent = (ViewGroup) remoteVideoView.getParent();
        if (parent != null) {
            savedParent = parent;
            parent.removeView(remoteVideoView);
        }
        if (FloatWindow.get("AVCHAT_VIDEO") == null) {
            showFloatVideo();
        }
        IFloatWindow floatWindow = FloatWindow.get("AVCHAT_VIDEO");
        ((ViewGroup) floatWindow.getView()).addView(remoteVideoView);
        if (!floatWindow.isShowing()) {
            floatWindow.show();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            String newTarget = intent.getStringExtra("targetAccount");
            // Ignores intents without a target or for the current peer, which includes the
            // notification's own tap intent.
            if (TextUtils.isEmpty(newTarget) || targetAccount.equals(newTarget)) return;
            boolean isReceive = intent.getBooleanExtra("isReceive", false);
            // A second incoming call is refused with code 19, which the other side treats as busy.
            // A new outgoing attempt only shows a busy toast; the current call continues in both
            // cases.
            if (isReceive) {
                ChatNotifier.getInstance().sendCallState(newTarget, 19, new NoOpRequestCallback());
            } else {
                showToast(String.format(getString(R.string.avchat_busy_tip),
                        isAudioCall ? getString(R.string.avchat_audio) : getString(R.string.avchat_video),
                        isAudioCall ? getString(R.string.avchat_audio) : getString(R.string.avchat_video)));
            }
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("Avchat", "onNewIntent", e);
        }
    }

    public final void sendCallRecord(boolean avchatEnd) {
        // When this side ends the call, it is the anchor. The from and to accounts follow the
        // caller and callee roles, and the mode is "voiceMatch", "chat" or "videoCall".
        String anchorId = avchatEnd ? selfUserInfo.get_id() : targetAccount;
        String audioMode = isMatchCall ? "voiceMatch" :
                (isAudioCall ? "chat" : "videoCall");
        RecentUserApi.getInstance()
                .submitReport(isReceive ? targetAccount : selfUserInfo.get_id(),
                        isReceive ? selfUserInfo.get_id() : targetAccount,
                        callDuration, anchorId, audioMode, "" + channelKey)
                .subscribe();
    }

    public final void endCallWith(int endType) {
        // Only the calling side reports. Match calls report only after more than 180 s: 181 s
        // sends, 180 s does not.
        if (!isReceive && (!isMatchCall || callDuration > 180L)) {
            ChatNotifier.sendAvChatCall(targetAccount, isAudioCall ? "audio" : "video", endType, callDuration);
        }
    }

    public final void endCall(boolean finishPage) {
        // The state becomes 4 before cleanup so timer ticks, onPause and releaseCall all treat the
        // call as over.
        callState = 4;
        stopLocalPreviewOnce();
        stopRingtone();
        stopVibrate();
        exitTrtcRoom();
        if (finishPage) {
            finish();
        }
    }

    public final void onPeerHangUp() {
        // The page stays open. showHangupDialog returns early when callDuration is 0 or the
        // activity is destroyed, and in that case nothing here closes the page.
        callState = 4;
        exitTrtcRoom();
        endCallWith(0);
        showToast("通话已结束");
        showHangupDialog();
    }

    @Override
    public void onDestroy() {
        // Teardown runs before super.onDestroy so SDK and window cleanup happen while the activity
        // is still valid.
        releaseCall();
        super.onDestroy();
    }

    public final void endCallAndFinish() {
        endCall(true);
    }

    public final void stopLocalPreviewOnce() {
        // The guard makes repeated calls from endCall and releaseCall stop the local preview only
        // once.
        if (isRoomExited) return;
        isRoomExited = true;
        if (trtcCloud != null) {
            trtcCloud.stopLocalPreview();
        }
    }

    public final void exitTrtcRoom() {
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }
    }

    // 真心话
    public final void sendTruthQuestion() {
        currentGame = "truth";
        // The gender defaults to "1" until the peer profile loads, then the peer's own value is
        // sent.
        String gender = "1";
        if (peerUserInfo != null) {
            gender = peerUserInfo.getSex();
        }
        disposables.add(RecentUserApi.getInstance().fetchChatTopic(currentGame, gender)
                .subscribe(topicListBean -> {
                    // The fetched topic is shown locally as a truth card and sent to the peer as a
                    // "truth" event; MessageSendRetryCallback receives the result for that card.
                    AvChatEventBean eventBean = new AvChatEventBean();
                    eventBean.setType("truth");
                    eventBean.setContent(topicListBean.getContent());

                    CustomTruthAttachment attachment = new CustomTruthAttachment();
                    attachment.setContent(topicListBean.getContent());
                    IMMessage message = MessageBuilder.createCustomMessage(targetAccount, SessionTypeEnum.P2P, attachment);
                    message.setDirect(MsgDirectionEnum.Out);
                    message.setFromAccount(selfUserInfo.get_id());
                    addMessage(message);
                    ChatNotifier.getInstance().sendAvChatEvent(targetAccount, eventBean,
                            new MessageSendRetryCallback(this, message));
                }, this::handleError));
    }

    public final void disposeTimer() {
        // Safe to call repeatedly, and when the repeater was never started.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    // 呼叫 60 秒无人接听则取消
    public final void startCallTimeout() {
        // take(61) emits ticks 0 through 60, so only the tick at 60 s can cancel the call. The
        // state check turns it into a no-op once the call connected or ended.
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == 60L) {
                        if (callState == 2 || callState == 1) {
                            ChatNotifier.getInstance().sendCallStateWithMatch(targetAccount, 12, isMatchCall,
                                    new NoOpRequestCallback());
                            endCallWith(3);
                            // The caller sees a no-answer toast and tears down at once. The callee
                            // only finishes, which leaves teardown to releaseCall from onDestroy.
                            if (!isReceive) {
                                showToastRes(R.string.avchat_target_unreceive);
                                endCallAndFinish();
                            }
                            finish();
                        }
                    }
                }));
    }

    public final void updateRingState(RingtonePlayer.RingState state) {
        // The player is created on first use. The RING state plays only when call reminders are
        // on; other states always play.
        if (ringtonePlayer == null) {
            ringtonePlayer = new RingtonePlayer();
        }
        if (state == RingtonePlayer.RingState.RING) {
            if (UserDataManager.getInstance().getUserSetting().isCallRemind()) {
                ringtonePlayer.play(state);
            }
        } else {
            ringtonePlayer.play(state);
        }
    }

    public final void startRingtone() {
        if (UserDataManager.getInstance().getUserSetting().isCallRemind()) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Despite the name, this only vibrates: wait 1000 ms, vibrate 1500, wait 500, vibrate
            // 1000, then repeat from index 0 until stopVibrate.
            long[] pattern = {1000, 1500, 500, 1000};
            vibrator.vibrate(pattern, 0);
        }
    }

    public final void stopRingtone() {
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }
    }

    public final void showFloatAudio() {
        // The float view is inflated with the application context. Tapping it navigates to this
        // screen's route.
        View layout = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_float_audio, null);
        layout.setOnClickListener(view ->
                ARouter.getInstance().build("/chat/avchat").navigation());
        FloatWindow.B floatBuilder = FloatWindow.with(getApplicationContext());
        floatBuilder.setTag("AVCHAT_AUDIO");
        floatBuilder.setView(layout);
        // The audio float is an mDp60 square at the left edge just below the status bar, and it
        // stays visible on the desktop.
        floatBuilder.setX(0);
        floatBuilder.setWidth(mDp60);
        floatBuilder.setHeight(mDp60);
        floatBuilder.setY(statusBarHeight);
        floatBuilder.setDesktopShow(true);
        floatBuilder.build();
    }

    public final void showFloatVideo() {
        View floatVideo = LayoutInflater.from(App.getInstance()).inflate(R.layout.layout_float_video, null);
        floatVideo.setOnClickListener(v ->
                ARouter.getInstance().build("/chat/avchat").navigation());
        FloatWindow.B floatBuilder = FloatWindow.with(getApplicationContext());
        // The video float is mDp90 by mDp160 at the same top-left position; moveToVideoFloat adds
        // the remote view into it.
        floatBuilder.setWidth(mDp90);
        floatBuilder.setTag("AVCHAT_VIDEO");
        floatBuilder.setHeight(mDp160);
        floatBuilder.setView(floatVideo);
        floatBuilder.setX(0);
        floatBuilder.setY(statusBarHeight);
        floatBuilder.setDesktopShow(true);
        floatBuilder.build();
    }

    public final void releaseCall() {
        // Ends the call first unless it already ended, then dismisses dialogs, resets the refresh
        // tick, unregisters observers, stops the preview, exits and destroys TRTC, and clears
        // windows, sounds, the notification and the wake lock.
        if (callState != 4) {
            endCallAndFinish();
        }
        if (commonMsgDialog != null) {
            commonMsgDialog.dismiss();
        }
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        RecentUserApi.getInstance().resetRefreshTime();
        RecentUserApi.getInstance().fetchResponseById(0).subscribe();

        // 销毁sdk
        observeNimEvents(false);
        stopLocalPreviewOnce();
        if (trtcCloud != null) {
            exitTrtcRoom();
            TRTCCloud.destroySharedInstance();
        }
        removeFloatWindows();
        stopRingtone();
        stopVibrate();
        cancelNotification();
        releaseWakeLock();
    }

    public final void releaseWakeLock() {
        // Clearing the field lets acquireWakeLock take a new lock if it runs again.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    public final void removeFloatWindows() {
        // Each window is hidden before it is destroyed, so a shown window does not stay on screen.
        IFloatWindow videoWindow = FloatWindow.get("AVCHAT_VIDEO");
        if (videoWindow != null) {
            videoWindow.hide();
            FloatWindow.destroy("AVCHAT_VIDEO");
        }
        IFloatWindow audioWindow = FloatWindow.get("AVCHAT_AUDIO");
        if (audioWindow != null) {
            audioWindow.hide();
            FloatWindow.destroy("AVCHAT_AUDIO");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. It sends the task to the back only while connected, so the page
        // cannot be left with Back before that.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (callState == 3) {
                moveTaskToBack(true);
            }
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && callState == 2) {
            stopRingtone();
            stopVibrate();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void stopVibrate() {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    public final void showHangupDialog() {
        // No dialog for calls that never counted time. Reporting uses the nickname when the
        // profile loaded, and either button closes the page.
        if (callDuration <= 0 || isDestroyed()) return;
        Dialog dialog = new CustomAlertDialog(context)
                .setTitle(getString(isAudioCall ? R.string.avchat_hangup_audio : R.string.avchat_hangup_video))
                .setContent(String.format(getString(R.string.avchat_hangup_tips),
                        getString(isAudioCall ? R.string.avchat_audio : R.string.avchat_video)))
                .setRightText(getString(R.string.i_known))
                .setLeftText(getString(R.string.report))
                .setOnLeftClickListener(() -> {
                    App.getInstance().reportVoiceCall(isMatchCall, targetAccount,
                            peerUserInfo != null ? peerUserInfo.getNickname() : "");
                    finish();
                })
                .setDismissListener((CustomAlertDialog.OnRightClickListener) this::finish);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void attachViewToGroup(ViewGroup group, View child) {
        // removeAllViews on the old parent also removes any other children that parent holds, not
        // just this view.
        ViewParent childParent = child.getParent();
        if (childParent != null) {
            ((ViewGroup) childParent).removeAllViews();
        }
        group.addView(child, -1, -1);
    }

    public final void toggleRemoteVideo(final String accountId, boolean on) {
        // Both video views and the float button follow the remote user's video flag. Only the
        // remote stream is started or stopped.
        remoteVideoView.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        localVideoView.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        mBtnFloatingVideo.setVisibility(on ? View.VISIBLE : View.GONE);

        if (on) {
            showRemoteVideo(accountId);
        } else {
            trtcCloud.stopRemoteView(accountId);
        }
    }

    // 添加自定义消息
    public final void addMessage(IMMessage message, boolean isSendToServer) {
        // Rows need the peer profile; without it the message is dropped and a loading toast shows.
        // Unread counting is turned off, and local saving happens only for friends when
        // isSendToServer is true.
        if (peerUserInfo != null) {
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            message.setConfig(config);
            messages.add(message);
            messageAdapter.notifyItemInserted(messages.size() - 1);
            mRvChat.scrollToPosition(messageAdapter.getBottomDataPosition());
            // 好友之间的消息保存到本地
            if (isSendToServer && peerUserInfo.isFriend()) {
                NIMSDK.getMsgService().saveMessageToLocal(message, true);
            }
        } else {
            showToast("正在获取对方资料");
        }
    }

    public final void addMessage(IMMessage message) {
        addMessage(message, true);
    }

    public final void updateMessageStatus(IMMessage message, MsgStatusEnum status) {
        // The null guard lets callbacks arriving after teardown or before setup return quietly.
        // Otherwise the status is set, the row redrawn and the stored copy updated.
        if (mRvChat == null || message == null || messageAdapter == null) {
            return;
        }
        message.setStatus(status);
        messageAdapter.refreshMessage(message);
        NIMSDK.getMsgService().updateIMMessageStatus(message);
    }

    public final void uploadAndSendPhoto(final String imageUrl, IMMessage message, final int width, final int height) {
        disposables.add(Observable.just(imageUrl)
                .map(url -> {
                    File file = new File(url);
                    File zippedFile = CompressHelper.getInstance().compress(file);
                    String zippedImagePath = zippedFile.getAbsolutePath();

                    // 图片压缩后上传
                    String remotePath = CdnUrl.buildUploadName() + ".jpg";
                    String remoteUrl = "/chat/" + remotePath;
                    CosStorageManager.getInstance().uploadFile(zippedImagePath, remoteUrl);
                    return remotePath;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remotePath -> {
                    AvChatEventBean eventBean = new AvChatEventBean();
                    eventBean.setType("photo");
                    eventBean.setContent(remotePath);
                    eventBean.setWidth(width);
                    eventBean.setHeight(height);
                    ChatNotifier.getInstance().sendAvChatEvent(targetAccount, eventBean, new MessageStatusCallback(this, message));
                    // After 200 ms the local path in the attachment is replaced with the CDN URL.
                    // Friends then get the message saved locally.
                    mRvChat.postDelayed(() -> {
                        ((CustomImageAttachment) message.getAttachment()).setImage(CdnUrl.getChatUrl(remotePath));
                        if (peerUserInfo != null && peerUserInfo.isFriend()) {
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = false;
                            message.setConfig(config);
                            NIMSDK.getMsgService().saveMessageToLocal(message, true);
                        }
                    }, 200);
                }, throwable -> {
                    // On failure the row is marked failed and redrawn if still in the list.
                    // Friends still get the failed message saved locally.
                    message.setStatus(MsgStatusEnum.fail);
                    int index = messageAdapter.getData().indexOf(message);
                    if (index >= 0) {
                        messageAdapter.notifyItemChanged(index);
                    }
                    if (peerUserInfo != null && peerUserInfo.isFriend()) {
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        message.setConfig(config);
                        NIMSDK.getMsgService().saveMessageToLocal(message, true);
                    }
                }));
    }

    public final void sendImageMessage(String path, int width, int height) {
        // Returns early when the page is already destroyed, because results from the image load
        // can arrive late.
        if (isDestroyed()) {
            return;
        }
        CustomImageAttachment attachment = new CustomImageAttachment();
        attachment.setImage(path);
        attachment.setWidth(width);
        attachment.setHeight(height);
        IMMessage message = MessageBuilder.createCustomMessage(targetAccount, SessionTypeEnum.P2P, attachment);
        message.setDirect(MsgDirectionEnum.Out);
        message.setFromAccount(selfUserInfo.get_id());
        // false keeps the row from being saved before upload; uploadAndSendPhoto saves it once the
        // remote URL is known.
        addMessage(message, false);
        uploadAndSendPhoto(path, message, width, height);
    }

    public final void sendGiftAnimation(ImageView imageView, GiftBean giftInfo, int length) {
        // Sends the gift with its length to the peer through the relation API; GiftSendCallback
        // receives the result along with the gift and length.
        UserRelationApi.getInstance().sendGift(giftInfo, length, targetAccount)
                .subscribe(new GiftSendCallback(this, giftInfo, length));
    }
}
