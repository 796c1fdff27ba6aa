package com.renverio.renverio.module.room.ui;
import app.client.core.base.BaseFragment;
import app.callback.ResultCallback;
import app.client.core.manager.AppConfigManager;
import app.common.manager.UserDataManager;
import app.room.listener.EggsListener;
import app.room.listener.RoomCommandHandler;
import app.room.listener.RoomTrtcListener;
import app.room.socket.RoomSocketClient;
import app.common.util.DisplayUtils;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAdminDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBigEmojiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallRecordDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHistoryStatisticsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDrawPanelDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Live room screen. It holds the room, seat, chat and dialog state, and passes itself to the TRTC,
 * socket and eggs listeners built in its field initializers.
 */
public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    public Disposable countdownDisposable;
    public RoomDicePunishDialog dicePunishDialog;
    public boolean closed;
    public boolean isHostOffline;
    public RoomSettingItemDialog settingItemDialog;
    public int bigEmojiTicks;
    public boolean isMaster;
    public RoomMagicVoiceDialog magicVoiceDialog;
    public int limitSeconds;
    public RoomBgmDialog bgmDialog;
    public RoomAuctionEffectView auctionEffectView;
    public long joinTime;
    public LinearLayoutManager chatLayoutManager;
    public RoomIyatoEffectView iyatoEffectView;
    public CommonMsgDialog alertDialog;
    public RoomInputWindow inputWindow;
    public CommonMsgDialog commonMsgDialog;
    public long iyatoStartTime;
    public RoomMsgBean currentMsg;
    public boolean inRoom;
    public boolean blindDateFlag;
    public boolean companionRoom;
    public RoomBigEmojiDialog bigEmojiDialog;
    public BigEmojiBean bigEmojiBean;
    public boolean canMarkSinging;
    public CommonMsgDialog commonMsgDialog1;
    public int topicIndex;
    public int smallSeatCount;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomLrcView lrcView;
    public RoomGiftDialog giftDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;
    public boolean audioClosed;
    public RoomListBean.RoomBean roomBean;
    public RoomMiaiSelectDialog miaiSelectDialog;
    public RoomRedPacketInputWindow redPacketInputWindow;
    public boolean isLinkWaiting;
    public TRTCCloud trtcCloud;
    public boolean isBattleMode;
    public boolean lotteryOpened;
    public String roomPassword;
    public boolean lotteryWaiting;
    public RedPacketLayout redPacketLayout;
    public long lastNoticeTime;
    public boolean privateMsgEnabled;
    public RoomMsgBean redPacketMsg;
    public RoomLotteryDialog lotteryDialog;
    public boolean isMicOn;
    public RoomLotteryResultDialog lotteryResultDialog;
    public RoomUserInfoBean roomOwner;
    public RoomIyatoGuestLightDialog guestLightDialog;
    public long lastBgmClickTime;
    public RoomUserInfoBean myRoomUser;
    public int iyatoStartSoundId;
    public RvRoomChatAdapter chatAdapter;
    public int iyatoOffSoundId;
    public long lastScrollTime;
    public int countdown;
    public long lastActiveTime;
    public int lastChatPosition;
    public ObjectAnimator animator;
    public RoomSocketClient roomController;
    public boolean isCpMode;
    public AccompanyGiftDialog accompanyGiftDialog;
    public RoomUserInfoDialog userInfoDialog;
    public RoomAuctionWaitDialog auctionWaitDialog;
    public long lastTickTime;
    public boolean auctionDataConfirm;
    public boolean isPageVisible;
    public long lastAuctionTime;
    public boolean isAdmin;
    public RoomSeatBean currentSeat;
    public CustomAlertDialog customAlertDialog;
    public CommonMsgDialog commonMsgDialog2;
    public boolean isMusicPlaying;
    public RoomUserInfoBean atTargetUser;
    public boolean isMaskOpen;
    public boolean companionEnabled;
    public RoomSettingDialog roomSettingDialog;
    public boolean isDiceOpen;
    public RoomNoticeDialog noticeDialog;
    public boolean auctionActive;
    public RoomWaitDialog waitDialog;
    public boolean auctionEnabled;
    public Button mBtnPreviewSet;
    public int mColor007aff;
    public int mColor067dfe;
    public int mColor99;
    public int mColorF8;
    public int mColorPrimary;
    public int mDp16;
    public int mDp20;
    public int mDp220;
    public int mDp60;
    public int mDp8;
    public TextView mEtBottomAudienceInput;
    public ImageView mIvBottomAudienceAdmin;
    public ImageView mIvBottomAudienceBigEmoji;
    public ImageView mIvBottomAudienceGift;
    public ImageView mIvBottomAudienceMagicVoice;
    public ImageView mIvBottomAudienceMic;
    public ImageView mIvBottomAudienceMicHand;
    public ImageView mIvBottomMasterBigEmoji;
    public ImageView mIvBottomMasterGift;
    public ImageView mIvBottomMasterMagicVoice;
    public ImageView mIvBottomMasterMic;
    public ImageView mIvBottomMasterMore;
    public ImageView mIvBottomMasterMsg;
    public VipHeadView mIvLinkingAvatar;
    public ImageView mIvMicControlGuide1;
    public ImageView mIvMicControlGuide2;
    public ImageView mIvWeddingHeader;
    public EventMonitorFrameLayout mLayoutBg;
    public InterceptFrameLayout mLayoutBottom;
    public LinearLayout mLayoutBottomAudience;
    public FrameLayout mLayoutBottomAudienceBgm;
    public LinearLayout mLayoutBottomAudienceMic;
    public LinearLayout mLayoutBottomMaster;
    public FrameLayout mLayoutBottomMasterBgm;
    public View mLayoutChat;
    public FrameLayout mLayoutDicePunish;
    public FrameLayout mLayoutEffects;
    public LinearLayout mLayoutFloat;
    public FrameLayout mLayoutHeader;
    public LinearLayout mLayoutLinkWait;
    public FrameLayout mLayoutLrc;
    public View mLayoutMicControlGuide;
    public FrameLayout mLayoutMount;
    public View mLayoutPreview;
    public InterceptLinearLayout mLayoutRoomContent;
    public LinearLayout mLayoutWait;
    public LinearLayout mLayoutWaitLink;
    public LinearLayout mLayoutWaitLinking;
    public RoomEggsView mRoomEggsView;
    public RoomGiftView mRoomGiftView;
    public RecyclerView mRvChat;
    public SeatGroupView mSeatGroupView;
    public RoomSingGiftView mSingGiftView;
    public View mThemeShade;
    public RoomTopicView mTopicView;
    public TextView mTvLinkWaitPos;
    public TextView mTvLinkWaitSubTitle;
    public TextView mTvLinkingSubTitle;
    public TextView mTvLinkingTitle;
    public TextView mTvUpMicWait;
    public RoomUserOnlineDialog onlineDialog;
    public RoomDiceCallPointDialog diceCallPointDialog;
    public RoomUserOnlineDialog userOnlineDialog;
    public RoomDiceHistoryStatisticsDialog diceHistoryDialog;
    public RoomAuctionBidDialog auctionBidDialog;
    public RoomDiceFloatCallView diceFloatCallView;
    public RoomAuctionSuccessDialog auctionSuccessDialog;
    public RoomDiceFloatRecordView diceFloatRecordView;
    public Disposable recordDisposable;
    public RoomDiceEffectsView diceEffectsView;
    public String chatChannelId;
    public RoomDiceHandleRequestDialog diceHandleRequestDialog;
    public RoomLiveHeaderHolder headerHolder;
    public RoomDiceCallRecordDialog diceCallRecordDialog;
    public int tipCount;
    public RoomDiceMultiCallPointView diceMultiCallPointView;
    public List<RoomUserInfoBean> cachedUsers; // 在线用户列表
    public RoomDicePkResultView dicePkResultView;
    public RoomUserInfoBean anchorUser;
    public RoomDicePkMultiResultView dicePkMultiResultView;
    public RoomUserInfoBean guestUser;
    public RoomDiceResultDialog diceResultDialog; // 点数结果
    public String inputHintText;
    public RoomDiceResultMultiDialog diceResultMultiDialog; // 点数结果
    public RoomThemeItem currentTheme;
    public RoomSponsorsDialog sponsorsDialog;
    /**
     * These labels are resolved once, when the fragment is constructed. The app resources must be
     * reachable at that point, and the labels keep their original text for this instance's
     * lifetime.
     */
    public final String shutUpText = DisplayUtils.getAppString(R.string.shutup);
    public final String cancelShutUpLabel = DisplayUtils.getAppString(R.string.shutup_cancel);
    public final String followCancelText = DisplayUtils.getAppString(R.string.follow_cancel);
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String blackText = DisplayUtils.getAppString(R.string.black);
    public final String blackCancelText = DisplayUtils.getAppString(R.string.black_cancel);
    public final String reportLabel = DisplayUtils.getAppString(R.string.report);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
    public final String kickOutBlackLabel = DisplayUtils.getAppString(R.string.kick_out_black);
    public final String setAdminLabel = DisplayUtils.getAppString(R.string.set_admin);
    public final String cancelAdminText = DisplayUtils.getAppString(R.string.cancel_admin);
    public final String userInfoText = DisplayUtils.getAppString(R.string.room_action_user_info);
    public final String atText = DisplayUtils.getAppString(R.string.room_action_at);
    public final String sendGiftText = DisplayUtils.getAppString(R.string.room_action_send_gift);
    public final String allowPictureLabel = DisplayUtils.getAppString(R.string.room_action_send_picture_allow);
    public final String closePictureLabel = DisplayUtils.getAppString(R.string.room_action_send_picture_close);
    public final String removeLinkText = DisplayUtils.getAppString(R.string.room_action_remove_link);
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);
    public final String upLinkText = DisplayUtils.getAppString(R.string.room_action_up_link);
    public final String upLinkChangeText = DisplayUtils.getAppString(R.string.room_action_up_link_change);
    public final String seatMutedText = DisplayUtils.getAppString(R.string.room_action_seat_muted);
    public final String seatRemoveMutedText = DisplayUtils.getAppString(R.string.room_action_seat_remove_muted);
    public final String selectUserText = DisplayUtils.getAppString(R.string.room_action_select_user);
    public final String seatLockText = DisplayUtils.getAppString(R.string.room_action_seat_lock);
    public final String seatUnlockText = DisplayUtils.getAppString(R.string.room_action_seat_unlock);
    public final String switchBedText = DisplayUtils.getAppString(R.string.room_action_switch_bed);
    public RoomInfo roomInfo = new RoomInfo(true);
    /**
     * The user is read once at construction. Later changes in UserDataManager show up here only if
     * this field is reassigned.
     */
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    /**
     * Starts empty rather than null, so accessRoomId returns "" until a room id is assigned.
     */
    public String roomId = "";
    public List<RoomMsgBean> chatMsgList = new ArrayList<>();
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public SparseArray<RoomSeatBean> seatSparseArray = new SparseArray<>();
    public Gson gson = App.getGson();
    /**
     * These special seats exist from construction, so they are never null even before any seat
     * data arrives. They are separate objects from the entries in seatList and seatMap.
     */
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();
    /**
     * A factor below 1.0 gives a gentler ease-in than the default curve t^2; here the output is
     * t^1.6. For example, at half the duration the animated value is about 0.33 of the way.
     */
    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(0.8f);
    public Map<String, Integer> giftCountMap = new HashMap<>();
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public List<String> userIdList = new ArrayList<>();
    /**
     * Anything posted through this handler runs on the UI thread, whichever thread posts it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastRequestTime = 0L;
    /**
     * The rank interval is read from the app config once, when the fragment is created. Config
     * updates after that are not picked up.
     */
    public int roomRankInterval = AppConfigManager.getInstance().getAppConfig().getRoomRankInterval();
    /**
     * Field initializers run in textual order, so this listener and the one below receive a
     * fragment whose later fields (seatList, settingItemListener, eggsListener) are still null.
     * Their constructors must not touch those fields.
     */
    public TRTCCloudListener trtcListener = new RoomTrtcListener(this);
    public RoomSocketClient.SocketListener socketListener = new RoomCommandHandler(this);
    /**
     * Iterators over this list walk a snapshot, so seats can be added or removed while another
     * loop is iterating without ConcurrentModificationException. Every write copies the whole
     * array.
     */
    public List<RoomSeatBean> seatList = new CopyOnWriteArrayList<>();

    // 房间设置项点击, 按设置项 id 分发
    public ResultCallback<RoomSettingItem> settingItemListener = item -> {
        // Dispatch is by numeric setting id, and the ids are not contiguous.
        switch (item.getId()) {
            case 1:
                showRoomNoticeDialog();
                break;
            case 2:
                showBroadcastDialog();
                break;
            case 3: // 私信开关
                // Flips the flag on every click. The private-message dialog opens only when the
                // flag turns on.
                privateMsgEnabled ^= true;
                if (privateMsgEnabled) {
                    new RoomPrivateMsgDialog(super.activity).show();
                }
                break;
            case 4:
                // If a password is already set, this item clears it instead of opening the lock
                // dialog.
                if (roomInfo.isPassword()) {
                    updateRoomPassword("", false);
                } else if (item.isVip() && roomOwner.getVip() <= 0) {
                    showToastResId(R.string.need_master_vip_use);
                } else {
                    showSetLockDialog();
                }
                break;
            case 5:
                showShutupBlackDialog();
                break;
            case 6:
                showPushMsgDialog();
                break;
            case 7: // 更换主题
                // Sing and dice rooms cannot change theme at all. Wedding rooms use their own
                // theme dialog instead of the general selector.
                if (isSingRoom() || isDiceRoom()) {
                    showToastResId(R.string.dont_change_theme_tip);
                } else if (TextUtils.equals(roomInfo.getType(), "wedding")) {
                    showWeddingThemeDialog();
                } else {
                    openThemeSelector(false, null);
                }
                break;
            case 8:
                // Needs at least 3 users online; with 2 or fewer only the tip toast is shown.
                if (roomInfo.getOnlineCount() < 3) {
                    showToastResId(R.string.create_love_room_tip);
                } else {
                    showLoveDialog();
                }
                break;
            case 9: { // 房管
                RoomAdminDialog dialog = new RoomAdminDialog(super.activity);
                dialog.setRoomId(roomId);
                dialog.show();
                break;
            }
            case 10: // 房间礼物记录
                // Request code 0 starts the page for a result delivered back to the hosting
                // activity. The other ARouter routes below use the same code.
                ARouter.getInstance().build("/user/gift/history")
                        .navigation(super.activity, 0);
                break;
            case 11: { // 小麦位模式
                // The new RoomInfo carries only the changed small-seat setting, not a copy of
                // roomInfo. isOpen is derived from the current count: any value above 0 means the
                // mode is on, so this toggles it off.
                RoomInfo info = new RoomInfo();
                boolean isOpen = roomInfo.getSmallSeatCount() > 0;
                info.setSmallSeat(roomInfo.getType(), !isOpen);
                // Turning the mode off is applied directly. Turning it on goes through
                // updateSmallSeatMode and is refused for dice rooms.
                if (isOpen) {
                    applyRoomInfo(info);
                } else {
                    if (isDiceRoom()) {
                        showToastResId(R.string.open_big_mode_tip_1);
                    } else {
                        // Small-seat mode may only be turned on in CP bed mode, in "marry" rooms,
                        // or with at least 8 seats. A plain room with 6 seats gets the tip toast
                        // instead.
                        if (roomInfo.isCpBedMode()
                                || TextUtils.equals(roomInfo.getType(), "marry")
                                || roomInfo.getSeatCount() >= 8) {
                            updateSmallSeatMode(info);
                        } else {
                            showToastResId(R.string.open_big_mode_tip_2);
                        }
                    }
                }
                break;
            }
            case 17: { // 赞助开关
                // Holds only the inverted sponsor flag, so applyRoomInfo sends just that one
                // change.
                RoomInfo info = new RoomInfo();
                info.setOpenSponsor(!roomInfo.isOpenSponsor());
                applyRoomInfo(info);
                break;
            }
            case 18: // 榜单
                ARouter.getInstance().build("/user/room_stat")
                        .navigation(super.activity, 0);
                break;
            case 50:
                showLuckyNumDialog();
                break;
            case 150: // 房间设置
                ARouter.getInstance().build("/setting/room")
                        .navigation(super.activity, 0);
                break;
            case 101:
                // The topic list is emptied first, so sendNextTopic starts from a fresh list
                // rather than continuing the previous one.
                topicList.clear();
                sendNextTopic();
                break;
            case 102: { // 金麦位
                RoomInfo info1 = new RoomInfo();
                // The gold-seat state is sent as the strings "1" and "0". Enabling goes through
                // applyGoldSeat, while disabling is sent straight to the socket controller.
                boolean b = !roomInfo.isGoldSeat();
                info1.setGoldSeat(b ? "1" : "0");
                if (b) {
                    applyGoldSeat(info1);
                } else {
                    roomController.applyRoomSettings(info1);
                }
                break;
            }
            case 103: // 心动值
                // A running heart-value game is switched off directly. Starting one always goes
                // through the mode dialog first.
                if (roomInfo.isHeartValue()) {
                    toggleHeartGame(false);
                } else {
                    showHeartModeDialog();
                }
                break;
            case 104:
                showRalneDexDialog();
                break;
            case 105:
                showWishDialog();
                break;
            case 106:
                showGoldenEggDialog(null);
                break;
            case 107: // 摇骰子
                roomController.randomValue("dice");
                break;
            case 108: // 猜拳
                roomController.randomValue("fingerGuess");
                break;
            case 109: // 画图
                new RoomDrawPanelDialog(super.activity).setResultCallback(imagePath -> {
                    // A cancelled drawing gives a null or empty path; TextUtils.isEmpty covers
                    // both, so nothing is sent.
                    if (!TextUtils.isEmpty(imagePath)) {
                        sendPictureMsg(imagePath);
                    }
                }).show();
                break;
            case 110:
                // Cleared before reloading so stale topics are not mixed with the reloaded ones.
                topicList.clear();
                reloadTopics();
                break;
            case 111:
                showSwitchDialog();
                break;
            case 112:
                showAccompanyGiftDialog();
                break;
            case 113:
                // The setup dialog opens only when no lottery is open or waiting. Otherwise the
                // status dialog is shown.
                if (!lotteryOpened && !lotteryWaiting) {
                    showLotteryDialog();
                } else {
                    showLotteryStatusDialog();
                }
                break;
            case 114:
                openRedPacket();
                break;
            // Ids not listed here are ignored without any feedback.
            default:
                break;
        }
    };
    public RoomEggsView.OnEggsListener eggsListener = new EggsListener(this);

    /**
     * These static accessors give other classes access to fields and methods. None of them checks
     * for null, so the fragment argument must not be null.
     */
    public static String accessRoomId(RoomLiveFragment fragment) {
        return fragment.roomId;
    }

    public static boolean accessInRoom(RoomLiveFragment fragment) {
        return fragment.inRoom;
    }

    /**
     * Runs refreshBottomBar on the given fragment immediately, on the caller's thread.
     */
    public static void accessRefreshBottomBar(RoomLiveFragment fragment) {
        fragment.refreshBottomBar();
    }

    public static void accessRefreshSeatViews(RoomLiveFragment fragment) {
        fragment.refreshSeatViews();
    }

    public static void accessScrollChatToBottom(RoomLiveFragment fragment) {
        fragment.scrollChatToBottom();
    }

    public static void accessRefreshRoomHeader(RoomLiveFragment fragment) {
        fragment.refreshRoomHeader();
    }
}
