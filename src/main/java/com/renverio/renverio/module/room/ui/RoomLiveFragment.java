package com.renverio.renverio.module.room.ui;
import app.ui.base.BaseFragment;
import app.callback.ResultCallback;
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
import app.common.util.AppLogger;
import app.room.listener.RoomGiftSendCallback;
import app.ui.widget.list.lrc.LrcLine;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomMarryData;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import android.graphics.Point;
import app.room.listener.RedPacketPickCallback;
import app.room.listener.RoomSetLockCallback;
import app.room.listener.RoomTopicCallback;
import app.room.listener.RoomTopicCloseCallback;
import app.room.listener.RoomUserInfoCallback;
import app.room.socket.RoomRepository;
import app.room.live.speech.SpeechSynthesisPlayer;
import app.common.util.CdnUrl;
import app.common.util.FileLogger;
import app.common.util.ViewAnimUtils;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import java.util.UUID;
import app.room.listener.LiveAudioPermission;
import app.common.util.FileUtils2;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import ui.toast.ToastUtils;
import app.log.util.LogUtil;
import android.app.Activity;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.Gravity;
import android.widget.PopupWindow;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatView;
import app.room.socket.BigEmojiManager;
import app.common.manager.AppPrefs;
import app.common.manager.RoomNavigator;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.room.RoomAuctionData;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import app.callback.ValueCallback;
import app.room.listener.RoomBlessCallback;
import app.repository.transform.UserRepository;
import app.common.util.AppUtils;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.egg.RoomEgg;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import java.util.Iterator;
import app.common.util.EventBus;
import app.floatwindow.RoomFloatWindows;
import room.guide.DiceGuideHelper;
import app.room.listener.RoomScrollListener;
import app.room.socket.RoomCommandSender;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.widget.dialog.ItemPopupWindow;
import com.renverio.renverio.widget.layoutmanager.SmoothLinearLayoutManager;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Predicate;
import android.graphics.Color;
import app.audio.player.SoundEffectPlayer;
import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.room.listener.RoomUserListTypeToken;
import app.common.util.ImageLoader;
import com.tencent.trtc.TRTCCloudDef;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import app.callback.ActionCallback;
import app.search.cache.RoomRecordCache;
import app.common.util.DateUtils;
import com.app.core.util.StatusBarUtils;
import com.tencent.liteav.device.TXDeviceManager;
import com.renverio.renverio.bean.RoomRecordBean;
import com.renverio.renverio.bean.room.RoomAuctionQueue;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishSettingDialog;
import app.room.listener.DiceCallPointCallback;
import app.room.listener.RoomExitCallback;
import app.room.listener.BroadcastSendCallback;
import app.room.listener.ShareMessageCallback;
import app.room.listener.SetLockCallback;
import app.chat.input.listeners.MessageTextHelper;
import app.common.util.DisplayUtils;
import app.common.util.ShareUtils;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog;
import app.config.StoragePaths;
import app.data.cache.RoomBedConfigCache;
import app.room.listener.RoomWaitSeatCallback;
import app.room.listener.RoomWaitQueueCallback;
import android.view.animation.LinearInterpolator;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;
import com.renverio.renverio.module.room.ui.dialog.RoomBedSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWeddingThemeDialog;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import app.room.header.click.BedCpHeaderHolder;
import app.room.header.click.WeddingRoomHeaderHolder;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderBedHolder;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceSettingViewDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchMasterDialog;
import org.json.JSONObject;
import app.lib.router.core.launcher.Router;
import app.room.listener.RoomUserListTypeTokenCopy;
import room.model.MediaLinkInfo;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoDescDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import app.room.listener.RoomInputCallback;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import room.model.WeddingTheme;
import android.graphics.drawable.GradientDrawable;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.bean.room.RoomMsgAuctionEnd;
import room.model.LuckyNumMessage;
import app.common.util.ViewUtils;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import java.util.Locale;
import app.client.core.repository.user.remote.UserRelationApi;
import app.room.listener.DicePunishListener;
import permissions.dispatcher.PermissionRequest;
import app.common.manager.EventStats;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdSingGiftBean;
import com.renverio.renverio.bean.room.RoomCmdSingScoreBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog;
import com.renverio.renverio.widget.MountView;
import app.room.listener.MemberCountTypeToken;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import java.lang.reflect.Type;
import app.cloud.storage.CosStorageManager;
import android.view.KeyEvent;
import com.tencent.cos.xml.model.CosXmlResult;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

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
    public boolean userScrolling;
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
    public int roomRankInterval = AppPrefs.getInstance().getConfig().getRoomRankInterval();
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
                showNoticeDialog(false);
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
                    setPasswordFlag("", false);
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
                // applyEightSofaRule and is refused for dice rooms.
                if (isOpen) {
                    saveRoomInfo(info);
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
                            applyEightSofaRule(info);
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
                saveRoomInfo(info);
                break;
            }
            case 18: // 榜单
                ARouter.getInstance().build("/user/room_stat")
                        .navigation(super.activity, 0);
                break;
            case 113:
                showLuckyNumDialog();
                break;
            case 150: // 房间设置
                ARouter.getInstance().build("/setting/room")
                        .navigation(super.activity, 0);
                break;
            case 101:
                // The topic list is emptied first, so sendNextTrueWords starts from a fresh list
                // rather than continuing the previous one.
                topicList.clear();
                sendNextTrueWords();
                break;
            case 102: { // 金麦位
                RoomInfo goldSeatInfo = new RoomInfo();
                // The gold-seat state is sent as the strings "1" and "0". Enabling goes through
                // applyEightSofaRule, while disabling is sent straight to the socket controller.
                boolean enable = !roomInfo.isGoldSeat();
                goldSeatInfo.setGoldSeat(enable ? "1" : "0");
                if (enable) {
                    applyEightSofaRule(goldSeatInfo);
                } else {
                    roomController.applyRoomSettings(goldSeatInfo);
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
            case 112:
                showRalneDexDialog();
                break;
            case 111:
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
                sendNextSentence();
                break;
            case 50:
                showRoomSwitchDialog();
                break;
            case 114:
                showAccompanyGiftDialog();
                break;
            case 105:
                // The setup dialog opens only when no lottery is open or waiting. Otherwise the
                // status dialog is shown.
                if (!lotteryOpened && !lotteryWaiting) {
                    showLotteryDialog();
                } else {
                    if (lotteryResultDialog != null) {
                        lotteryResultDialog.show();
                    }
                }
                break;
            case 104:
                openRedPacket();
                break;
            // Ids not listed here are ignored without any feedback.
            default:
                break;
        }
    };
    public RoomEggsView.RoomEggsListener eggsListener = new EggsListener(this);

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
     * Runs dispatchRoomRole on the given fragment immediately, on the caller's thread.
     */
    public static void accessRefreshBottomBar(RoomLiveFragment fragment) {
        fragment.dispatchRoomRole();
    }

    public static void accessRefreshSeatViews(RoomLiveFragment fragment) {
        fragment.mSeatGroupView.refreshSeats();
    }

    public static void accessScrollChatToBottom(RoomLiveFragment fragment) {
        fragment.scrollChatToBottom();
    }

    public static void accessRefreshRoomHeader(RoomLiveFragment fragment) {
        fragment.refreshHeader();
    }


    public RoomMsgBean roomMsg;
    public RoomUserInfoBean currentUser2;
    public boolean bgmPlaying;


    public static RoomLiveFragment newInstance() {
        return new RoomLiveFragment();
    }

    /**
     * The lyric view is created lazily on the first call and reused after that, so later calls
     * only replace the lines.
     */
    public final void setLrcData(List<LrcLine> lrcLines) {
        if (lrcView == null) {
            lrcView = new RoomLrcView(activity);
            // When the view closes itself it is released, detached and nulled, so the next call
            // builds a fresh one. The BGM dialog's lyric switch is turned off to match.
            lrcView.setCallback(() -> {
                lrcView.release();
                mLayoutLrc.removeView(lrcView);
                lrcView = null;
                if (bgmDialog != null) {
                    bgmDialog.setLyricEnabled(false);
                }
            });
            // The BGM dialog's lyric switch is turned on only when a new view is attached, keeping
            // it in step with the view's presence.
            mLayoutLrc.addView(lrcView);
            if (bgmDialog != null) {
                bgmDialog.setLyricEnabled(true);
            }
        }
        lrcView.setLrcData(lrcLines);
    }

    /**
     * A match is kept only when both users are found in a seat. If none are kept, the dialog is
     * neither created nor shown.
     */
    public final void showMiaiMatches(List<RoomMarryData.RoomMiaiMatchBean> miaiMatchs) {
        List<RoomSeatBean[]> seatPairs = new ArrayList<>();
        for (RoomMarryData.RoomMiaiMatchBean miaiMatchBean : miaiMatchs) {
            String uid1 = miaiMatchBean.getUid1();
            String uid2 = miaiMatchBean.getUid2();
            RoomSeatBean seat1 = findSeatByUser(uid1);
            RoomSeatBean seat2 = findSeatByUser(uid2);
            if (seat1 != null && seat2 != null) {
                seatPairs.add(new RoomSeatBean[]{seat1, seat2});
            }
        }
        if (seatPairs.size() == 0) {
            return;
        }

        if (miaiHandSuccessDialog == null) {
            miaiHandSuccessDialog = new RoomMiaiHandSuccessDialog(activity);
        }
        miaiHandSuccessDialog.setSeatPairs(seatPairs);
        miaiHandSuccessDialog.show();
    }

    /**
     * 显示房间礼物弹窗
     */
    public final void showGiftDialog(List<RoomGiftUserBean> roomGiftUsers) {
        // The dialog and its listeners are built once. Each send path dismisses the dialog after
        // sending.
        if (giftDialog == null) {
            giftDialog = new RoomGiftDialog(activity, true, true, true);
            giftDialog.setGiftListener(new RoomGiftSendCallback(this));
            giftDialog.setCardListener((RoomGiftDialog.CardListener) (users, giftBean, number) -> {
                buyCardForUsers(users, giftBean, number);
                giftDialog.dismiss();
            });
            giftDialog.setBackpackListener((RoomGiftDialog.BackpackListener) (users, giftBean, number) -> {
                sendGiftToUsers(users, giftBean, number, "1");
                giftDialog.dismiss();
            });
            giftDialog.setLiaTaListener((RoomGiftDialog.LiaTaListener) (users, myGift, number) -> {
                sendLiaoTaGiftUsers(users, myGift);
                giftDialog.dismiss();
            });
        }
        // The recipients and room mode are reapplied on every call because the dialog instance is
        // reused.
        giftDialog.setRoomGiftUsers(roomGiftUsers);
        giftDialog.setRoomMode(true);
        giftDialog.show();
    }

    /**
     * Never returns null. An id not in the room's companion gifts yields a new gift with only its
     * id set.
     */
    public final AccompanyGiftList.AccompanyGift getAccompanyGift(String milkId) {
        List<AccompanyGiftList.AccompanyGift> accompanyGiftList = roomInfo.getCompanionGifts();
        for (AccompanyGiftList.AccompanyGift accompanyGift : accompanyGiftList) {
            if (TextUtils.equals(milkId, accompanyGift.get_id())) {
                return accompanyGift;
            }
        }
        AccompanyGiftList.AccompanyGift accompanyGift = new AccompanyGiftList.AccompanyGift();
        accompanyGift.set_id(milkId);
        return accompanyGift;
    }

    /**
     * Resolves the view where a user's big emoji is shown. The special seats are checked before
     * the seat group, so a user in a special seat never falls through to a group seat. Any
     * exception is logged and null is returned, so callers must handle null.
     */
    public final ImageView getBigEmojiViewByUserId(String userId) {
        ImageView bigEmojiView = null;
        try {
            if (RoomSeatBean.equalsUser(singSeat1, userId)) {
                bigEmojiView = getSingLeftBigEmojiView();
            } else if (RoomSeatBean.equalsUser(singSeat2, userId)) {
                bigEmojiView = getSingRightBigEmojiView();
            } else if (TextUtils.equals(userId, roomOwner.get_id())) {
                bigEmojiView = getBigEmojiView();
            } else if (RoomSeatBean.equalsUser(auctionSeat, userId)) {
                bigEmojiView = getAuctionBigEmojiView();
            } else if (RoomSeatBean.equalsUser(godSeat, userId)) {
                bigEmojiView = getIyatoMasterBigEmojiView();

            } else {
                // Any other seat in the seat group
                for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
                    if (RoomSeatBean.equalsUser(seatBean, userId)) {
                        // Only with the Iyato header at blind-date stage 5 does a group seat that
                        // matches the success seat use the success view. In every other case the
                        // seat's own view by position is used.
                        if (headerHolder instanceof RoomLiveHeaderIyatoHolder &&
                                roomInfo.getBlindDateCurrentStage() == 5) {
                            RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
                            RoomSeatBean holderSeat = holder.mIyatoSeatSuccess.getSeatBean();
                            if (RoomSeatBean.equalsUser(seatBean, holderSeat)) {
                                bigEmojiView = getIyatoSuccessBigEmojiView();
                                break;
                            }
                        }
                        bigEmojiView = getSeatBigEmojiView(seatBean.getPosition());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().writeLog("Live", "getBigEmojiViewByUserId", e);
        }
        return bigEmojiView;
    }

    /**
     * Uses the same lookup order and the same stage 5 rule as getBigEmojiViewByUserId, but for the
     * liao view. Returns null on no match or on any exception.
     */
    public final RoomSeatLiaoView getLiaoViewByUserId(String userId) {
        RoomSeatLiaoView liaoView = null;
        try {
            if (RoomSeatBean.equalsUser(singSeat1, userId)) {
                liaoView = getSingLeftLiaoView();
            } else if (RoomSeatBean.equalsUser(singSeat2, userId)) {
                liaoView = getSingRightLiaoView();
            } else if (TextUtils.equals(userId, roomOwner.get_id())) {
                liaoView = getLiaoView();
            } else if (RoomSeatBean.equalsUser(auctionSeat, userId)) {
                liaoView = getAuctionLiaoView();
            } else if (RoomSeatBean.equalsUser(godSeat, userId)) {
                liaoView = getIyatoMasterLiaoView();
            } else {
                // Any other seat in the seat group
                for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
                    if (RoomSeatBean.equalsUser(seatBean, userId)) {
                        if (headerHolder instanceof RoomLiveHeaderIyatoHolder &&
                                roomInfo.getBlindDateCurrentStage() == 5) {
                            RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
                            RoomSeatBean holderSeat = holder.mIyatoSeatSuccess.getSeatBean();
                            if (RoomSeatBean.equalsUser(seatBean, holderSeat)) {
                                liaoView = getIyatoSuccessLiaoView();
                                break;
                            }
                        }
                        liaoView = getSeatLiaoView(seatBean.getPosition());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().writeLog("Live", "getBigEmojiViewByUserId", e);
        }
        return liaoView;
    }

    /**
     * Returns "" for an empty id or an unoccupied seat. Otherwise a master seat gives "1麦" and any
     * other seat gives its zero-based position plus one, e.g. position 2 gives "3麦".
     */
    public final String getMicPositionText(String userId) {
        String content = "";
        if (!TextUtils.isEmpty(userId)) {
            RoomSeatBean seatBean = findSeatByUserId(userId);
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                content = seatBean.getPos().startsWith("master") ? "1麦" : String.format("%d麦", (seatBean.getPosition() + 1));
            }
        }
        return content;
    }

    /**
     * Returns the first valid group seat held by the user, or null. Seats that fail isValidSeat
     * are skipped even if the user matches.
     */
    public final RoomSeatBean getSeatByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        List<RoomSeatBean> seatBeans = mSeatGroupView.getDatas();
        for (RoomSeatBean seatBean : seatBeans) {
            if (seatBean != null) {
                if (RoomSeatBean.equalsUser(seatBean, userId)) {
                    return seatBean;
                }
            }
        }
        return null;
    }

    public boolean autoMuteHandled;
    public boolean privateChat;

    public final Point getViewCenter(View view) {
        Point centerPoint = new Point();
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // This is the centre in window coordinates. For example, location (100,200) with size
            // 50x80 gives (125,240). A null view gives (0,0), and an unmeasured view gives its
            // top-left corner.
            centerPoint.x = location[0] + view.getMeasuredWidth() / 2;
            centerPoint.y = location[1] + view.getMeasuredHeight() / 2;
        }
        return centerPoint;
    }

    public final RoomSeatBean findSeatByUser(String uid) {
        for (RoomSeatBean bean : mSeatGroupView.getDatas()) {
            // Only occupied seats can match, so a user id left on an empty seat is skipped.
            if (RoomSeatBean.hasOccupancy(bean) && RoomSeatBean.equalsUser(bean, uid)) {
                return bean;
            }
        }
        return null;
    }

    public final void onAuctionClick(View view) {
        try {
            // Clicks are ignored unless the header is the auction type. Exceptions here are logged
            // and not rethrown.
            if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
                switch (view.getId()) {
                    case R.id.layout_auction_seat:
                        if (isHostOffline) {
                            showToastResId(R.string.the_host_is_offline);
                            return;
                        }
                        onSeatClicked(auctionSeat);
                        break;
                    case R.id.layout_auction_wait:
                        showAuctionQueueDialog();
                        break;
                    case R.id.tv_auction_action:
                        handleAuctionAction();
                        break;
                    case R.id.tv_auction_end:
                        showEndAuctionDialog();
                        break;
                    case R.id.tv_overtime:
                        showOvertimeDialog();
                        break;
                }
            }
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("Live", "onAuctionClick ", e);
        }
    }

    public final void onDiceClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dice_punish:
                handleDiceClick();
                break;
            case R.id.iv_dice_setting:
                showDiceSettingDialog();
                break;
            case R.id.tv_game_history:
                // Created on first use and reused after that.
                if (diceHistoryDialog == null)
                    diceHistoryDialog = new RoomDiceHistoryStatisticsDialog(activity);
                diceHistoryDialog.show();
                break;
        }
    }

    public final void onHeaderViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_close:
                    showExitDialog();
                    break;
                case R.id.seat_master:
                case R.id.iv_room:
                    onSeatClicked(currentSeat);
                    break;
                case R.id.iv_room_sponsor:
                    // A new sponsors dialog is created on each click and shown before the sponsors
                    // are requested.
                    sponsorsDialog = new RoomSponsorsDialog(activity);
                    sponsorsDialog.show();
                    roomController.fetchSponsors();
                    break;
                case R.id.layout_online_user:
                    showUserOnlineDialog();
                    break;
                case R.id.tv_follow:
                    followRoomOwner();
                    break;
                case R.id.tv_notice:
                    showNoticeDialog(false);
                    break;
                case R.id.tv_record:
                    if (view.isSelected())
                        stopAudioRecording();
                    else
                        startAudioRecording();
                    // The selected state flips after starting or stopping, so a selected view
                    // means recording is on.
                    view.setSelected(!view.isSelected());
                    break;
                case R.id.tv_seat_control:
                    toggleMicControl();
                    break;
            }
            // After the common cases, the same click is also passed to the handler for the current
            // header type.
            if (headerHolder instanceof RoomLiveHeaderAuctionHolder)
                onAuctionClick(view);
            if (headerHolder instanceof RoomLiveHeaderIyatoHolder)
                onIyatoClick(view);
            if (headerHolder instanceof RoomLiveHeaderSingHolder)
                onSingClick(view);
            if (headerHolder instanceof RoomLiveHeaderDiceHolder)
                onDiceClick(view);
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().writeLog("Live", "onHeaderViewClicked ", e);
        }
    }

    public final void onMiaiClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_next_step:
                    // In the ready stage the game starts at once. Other stages ask for
                    // confirmation, then call resetMicState; only the tip text differs at the
                    // say-love stage.
                    if (roomInfo.isMarryStageReady()) {
                        startGame();
                    } else {
                        if (roomInfo.isMarryStageSayLove())
                            showDialog(getString(R.string.end_miai_tip), getString(R.string.ok), this::resetMicState);
                        else
                            showDialog(getString(R.string.miai_next_step_tip), getString(R.string.ok), this::resetMicState);
                    }
                    break;
                case R.id.tv_overtime:
                    // The countdown is extended only after the user confirms.
                    showDialog(getString(R.string.miai_overtime_300s), getString(R.string.ok), () -> roomController.extendMarryCountdown());
                    break;
            }
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("Live", "onMiaiClick", e);
        }
    }

    public final void onSingClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_sing_top_avatar:
                    String uid = (String) view.getTag();
                    if (!TextUtils.isEmpty(uid))
                        showUserInfoDialog(uid);
                    break;
                case R.id.sing_seat_left:
                    if (isHostOffline) {
                        showToastResId(R.string.the_host_is_offline);
                        return;
                    }
                    // Whoever sits in sing seat 1 cannot leave it unless the stage is "ready".
                    // Other users' clicks go through, and an offline host blocks everyone first.
                    if (RoomSeatBean.equalsUser(singSeat1, getOwnSeat())) {
                        if (!TextUtils.equals(roomInfo.getSingStage(), "ready")) {
                            showToastResId(R.string.sing_start_dont_leave_seat);
                            return;
                        }
                    }
                    onSeatClicked(singSeat1);
                    break;
                case R.id.sing_seat_right:
                    if (isHostOffline) {
                        showToastResId(R.string.the_host_is_offline);
                        return;
                    }
                    // Same rule as the left seat, for sing seat 2.
                    if (RoomSeatBean.equalsUser(singSeat2, getOwnSeat())) {
                        if (!TextUtils.equals(roomInfo.getSingStage(), "ready")) {
                            showToastResId(R.string.sing_start_dont_leave_seat);
                            return;
                        }
                    }
                    onSeatClicked(singSeat2);
                    break;
                case R.id.layout_sing_wait:
                    showSingQueueDialog();
                    break;
                case R.id.tv_score_log:
                    showSingScoreLogDialog();
                    break;
                case R.id.tv_sing_step:
                    refreshLiveController();
                    break;
            }
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("Live", "onSingClick ", e);
        }
    }

    public final void onUserLeaveRoom(String uid) {
        if (companionRoom) {
            // In a companion room, the leave of anyone but the current user posts a notice. The
            // notice names the anchor on the master's side and the guest otherwise. On the
            // non-master side it also hides the master's avatar and marks the host offline.
            if (!uid.equals(currentUser2.get_id())) {
                RoomMsgBean leaveMsg =
                        RoomMsgBean.createNoticeMsg(
                                String.format("%s \u5df2\u9000\u51fa\u60c5\u4fa3\u623f", isMaster ? anchorUser.getNickname() : guestUser.getNickname()),
                                currentUser2);
                appendChatMsg(leaveMsg);
                if (!isMaster) {
                    headerHolder.mIvRoom.setVisibility(View.INVISIBLE);
                    headerHolder.mIvRoomMasterMuted.setVisibility(View.INVISIBLE);
                    isHostOffline = true;
                }
            }
            // Companion rooms return here, so the owner check below never runs for them.
            return;
        }
        // In other rooms only the owner leaving marks the host offline, and joinTime is reset to
        // the current time.
        if (!uid.equals(currentUser2.get_id())) {
            if (uid.equals(roomOwner.get_id())) {
                isHostOffline = true;
                joinTime = System.currentTimeMillis();
            }
        }
    }

    public final void exitRoom(String roomId) {
        // The master resets the theme and destroys the shared TRTC instance. Any other user closes
        // the live view and then shows the room fragment for the given roomId.
        if (isMaster) {
            resetBackgroundTheme();
            TRTCCloud.destroySharedInstance();
        } else {
            closeLive(b -> ((RoomLiveActivity) activity).showRoomFragment(roomId, true), false, false);
        }
    }

    public final void sendNoticeMsg(String text) {
        RoomMsgBean msgCenter = RoomMsgBean.createNoticeMsg(text, currentUser2);
        sendRoomMsg(msgCenter, false);
    }

    public final void receiveRedPacket(String password) {
        if (null == redPacketMsg) {
            return;
        }
        // The packet id comes from the stored message's JSON text. The typed password is echoed
        // into chat before the pick request is made. With no stored message, nothing is sent.
        RedPacketBean redPacketBean = App.getGson().fromJson(redPacketMsg.getText(), RedPacketBean.class);
        RoomMsgBean inputMsg = RoomMsgBean.createTextMsg(password, currentUser2, null);
        sendRoomMsg(inputMsg, false);
        RoomRepository.getInstance()
                .openRedPacket(redPacketBean.get_id(), password)
                .subscribe(new RedPacketPickCallback(this, redPacketBean));
    }

    public final void sendPictureMsg(String filePath) {
        String extension = FileUtil.getExtensionName(filePath);
        // The upload name keeps the source extension; "photo.jpg" gives a name ending in ".jpg".
        String fileName = CdnUrl.buildUploadName() + "." + extension;
        // Width and height are read from the image's bounds and passed as size[0] and size[1].
        int[] size = BitmapDecoder.decodeBound(filePath);
        RoomMsgBean roomMsg = RoomMsgBean.createPictureMsg(fileName, size[0], size[1], currentUser2);
        roomMsg.setLocalImagePath(filePath);
        // The id is the first 8 characters of a random UUID, for example "3f2a9c1b".
        roomMsg.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        // The message goes into the chat list with its local path before the upload starts.
        appendChatMsg(roomMsg);
        uploadAndSendImage(filePath, fileName, roomMsg);
    }

    public final void sendRevokeMsg(String messageId) {
        RoomMsgBean roomMsg = RoomMsgBean.createRevokeMsg(messageId);
        sendRoomMsg(roomMsg, false);
    }

    public final void sendTextMsg(String text) {
        // Banned users are stopped silently, while empty text gets a toast. The empty check runs
        // before trimming.
        if (UserDataManager.getInstance().isChatBanned()) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            showToastResId(R.string.hint_text_content);
            return;
        }
        // The @-target survives only while the text still starts with "@" plus its nickname. If
        // the user edited that prefix away, the target is cleared, so this and later sends go out
        // without it.
        if (null != atTargetUser) {
            if (!text.startsWith("@" + atTargetUser.getNickname())) {
                atTargetUser = null;
            }
        }
        // Every "@nickname" of the target is removed, not only the leading one, and the rest is
        // trimmed. For example, "@Ann  hi" with target Ann becomes "hi".
        text = null != atTargetUser ? text.replace(String.format("@%s", atTargetUser.getNickname()), "") : text;
        text = text.trim();
        // A private message needs both private chat and a surviving target. Otherwise a normal
        // text message is sent, still carrying the target if one is set.
        if (privateChat && null != atTargetUser) {
            RoomMsgBean privateMsg = RoomMsgBean.createPrivateMsg(text, currentUser2, atTargetUser);
            sendRoomMsg(privateMsg, true);
        } else {
            RoomMsgBean textMsg = RoomMsgBean.createTextMsg(text, currentUser2, atTargetUser);
            sendRoomMsg(textMsg, false);
        }
    }

    public final void sendTrtcText(String trtcText) {
        if (TextUtils.isEmpty(trtcText)) {
            showToastResId(R.string.please_enter_text_in_the_input_box);
            return;
        }
        SpeechSynthesisPlayer.getInstance().speak(trtcCloud, trtcText);
    }

    public final void showDiceRequestDialog(String action) {
        // "show" and "buShow" are ignored. Any other action reuses one dialog, given the current
        // dice settings on every call.
        if (TextUtils.equals(action, "show") || TextUtils.equals(action, "buShow")) {
            return;
        }
        if (diceHandleRequestDialog == null)
            diceHandleRequestDialog = new RoomDiceHandleRequestDialog(activity);
        diceHandleRequestDialog.setAction(action)
                .setSetting(roomInfo.getDiceSetting())
                .show();
    }

    public final void showGoldenEggDialog(String userId) {
        new RoomGoldenEggDialog(activity, userId)
                .setTargetUserId(roomId)
                .setResultCallback(this::showGoldenEggReward)
                .show();
    }

    public final void showSetLockDialog(String seatData) {
        RoomSetLockDialog setLockDialog = new RoomSetLockDialog(activity);
        setLockDialog.setOnLockSetListener(new RoomSetLockCallback(this, seatData, setLockDialog));
        // The lock dialog cannot be dismissed by back or an outside touch. RoomSetLockCallback
        // handles the result together with seatData.
        setLockDialog.setCancelable(false);
        setLockDialog.setCanceledOnTouchOutside(false);
        setLockDialog.setInputMode(true);
        setLockDialog.show();
    }

    public final void showTip(String content) {
        // An empty second argument is passed with false.
        showCommonMsgDialog(content, "", false);
    }

    public final void showRedPacketInput(String code) {
        if (null == redPacketInputWindow) {
            // The window is created once and reused. Its callback passes the entered code to
            // receiveRedPacket.
            redPacketInputWindow = new RoomRedPacketInputWindow(activity, this::receiveRedPacket);
        }
        redPacketInputWindow.showWithCode(code);
    }

    public final void showTopicQuestion(String text) {
        mTopicView.setListener(new RoomTopicCloseCallback(this));
        // Topic type 1 is a question and type 0 is a notice; the flag is true for admins and the
        // master. Only the master's client speaks the question, and notices are never spoken.
        mTopicView.setTopic(1, String.format("Q: %s", text), isAdmin || isMaster);
        ViewAnimUtils.fadeIn(mTopicView);
        if (isMaster) {
            SpeechSynthesisPlayer.getInstance().speak(trtcCloud, text);
        }
    }

    public final void showUserInfoDialog(String userId) {
        if (TextUtils.isEmpty(userId)) {
            showToastResId(R.string.user_does_not_exist);
            return;
        }
        // Clicking your own id does nothing and shows no toast. Each call builds a new dialog and
        // replaces the stored reference.
        if (TextUtils.equals(userId, currentUser2.get_id())) return;
        userInfoDialog = new RoomUserInfoDialog(activity, companionRoom);
        userInfoDialog.setOnUserActionListener(new RoomUserInfoCallback(this));
        userInfoDialog.setArgs(userId, roomId, isMaster || isAdmin);
        userInfoDialog.show();
    }

    public final void showTopicNotice(String content) {
        mTopicView.setListener(new RoomTopicCallback(this));
        mTopicView.setTopic(0, String.format("Q: %s", content), isMaster || isAdmin);
        ViewAnimUtils.fadeIn(mTopicView);
    }

    public final void onGameModeClick(String mode) {
        String gameName;
        switch (mode) {
            case "drawGame":
                gameName = "\u4f60\u753b\u6211\u731c";
                break;
            case "spyGame":
                gameName = "\u8c01\u662f\u5367\u5e95";
                break;
            case "wolfGame":
                gameName = "\u72fc\u4eba\u6740";
                break;
            default:
                return;
        }
        // Unknown modes have already returned. While a dice game is running, all three modes are
        // refused with a toast naming the game.
        if (isDiceRoom() && isDiceStarted()) {
            showToast(String.format(getString(R.string.dice_start_to_change_mode), gameName));
            return;
        }
        if (TextUtils.equals(mode, "drawGame")) {
            GameDrawSettingDialog drawSettingDialog = new GameDrawSettingDialog(activity);
            drawSettingDialog.setSettingListener((hintCount, drawTime, gameCount) -> {
                roomController.createDrawGameRoom(hintCount, drawTime, gameCount);
            });
            drawSettingDialog.show();
        } else if (TextUtils.equals(mode, "spyGame")) {
            GameSpySettingDialog spySettingDialog = new GameSpySettingDialog(activity);
            spySettingDialog.setOnConfirmListener((timeSize, gameSize) -> {
                roomController.createSpyGameRoom(timeSize, gameSize);
            });
            spySettingDialog.show();
        } else if (TextUtils.equals(mode, "wolfGame")) {
            // Wolf game asks only for confirmation. Draw and spy games collect their settings from
            // dialogs first.
            showDialog(String.format(getString(R.string.are_you_sure_to_switch_to_), gameName), getString(R.string.ok), () -> roomController.createWolfGameRoom());
        }
    }

    public final void onRoomTypeSelected(String type) {
        RoomInfo newRoomInfo = new RoomInfo();
        newRoomInfo.setType(type);
        // This reads the current room's type, not the new one. Leaving a radio room always sets
        // self-seating to "1" on the new info.
        if (TextUtils.equals("radio", roomInfo.getType())) {
            newRoomInfo.setCanSelfTakeASeat("1");
        }
        // Seat counts by type: marry 6; iyato, sing, auction and chat 8; radio and video-pub 0.
        // Fields not set here keep the defaults of a fresh RoomInfo.
        if (TextUtils.equals(newRoomInfo.getType(), "marry")) {
            // For marry, iyato and sing, applyRoomInfo runs only from the settings dialog's
            // callback.
            new RoomMiaiSettingDialog(activity, limit -> {
                newRoomInfo.setSweetValueLimit(limit);
                newRoomInfo.setSmallSeat(0);
                newRoomInfo.setSeatCount(6);
                saveRoomInfo(newRoomInfo);
            }).show();
        } else if (TextUtils.equals(newRoomInfo.getType(), "iyato")) {
            new RoomIyatoSettingDialog(activity, (limit, blindDate) -> {
                newRoomInfo.setSweetValueLimit(limit);
                newRoomInfo.setSmallSeat(0);
                newRoomInfo.setSeatCount(8);
                // The flag is inverted: blindDate true is stored as 0 and false as 1.
                newRoomInfo.setBlindDateMode(blindDate ? 0 : 1);
                saveRoomInfo(newRoomInfo);
            }).show();
        } else if (TextUtils.equals(newRoomInfo.getType(), "sing")) {
            new RoomSingSettingDialog(activity, (singerType, singerMaxCount, voteAble) -> {
                newRoomInfo.setTheme("light");
                newRoomInfo.setSmallSeat(0);
                newRoomInfo.setSeatCount(8);
                newRoomInfo.setSingerType(singerType);
                newRoomInfo.setSingerCount(singerMaxCount);
                newRoomInfo.setSingVoteAble(voteAble);
                saveRoomInfo(newRoomInfo);
            }).show();
        } else if (TextUtils.equals(newRoomInfo.getType(), "auction")) {
            // With small seats present, switching to auction needs a confirmation that clears
            // them. Without small seats, only the seat count is set.
            if (roomInfo.getSmallSeatCount() > 0) {
                showDialog(getString(R.string.open_auction_need_close_big_mode), getString(R.string.ok), () -> {
                    newRoomInfo.setSmallSeat(0);
                    newRoomInfo.setSeatCount(8);
                    saveRoomInfo(newRoomInfo);
                });
            } else {
                newRoomInfo.setSeatCount(8);
                saveRoomInfo(newRoomInfo);
            }
        } else if (TextUtils.equals(newRoomInfo.getType(), "dice")) {
            newRoomInfo.setTheme("light");
            newRoomInfo.setSmallSeat(0);
            saveRoomInfo(newRoomInfo);
        } else if (TextUtils.equals(newRoomInfo.getType(), "wedding")) {
            newRoomInfo.setTheme("light");
            saveRoomInfo(newRoomInfo);
        } else if (TextUtils.equals(newRoomInfo.getType(), "radio")) {
            newRoomInfo.setSeatCount(0);
            newRoomInfo.setSmallSeat(0);
            saveRoomInfo(newRoomInfo);
        } else if (TextUtils.equals(newRoomInfo.getType(), "video-pub")) {
            newRoomInfo.setSeatCount(0);
            newRoomInfo.setSmallSeat(0);
            saveRoomInfo(newRoomInfo);
        } else if (TextUtils.equals("chat", newRoomInfo.getType())) {
            newRoomInfo.setSeatCount(8);
            newRoomInfo.setBedMode("");
            saveRoomInfo(newRoomInfo);
        } else {
            saveRoomInfo(newRoomInfo);
        }
    }

    public final void updateDiceHeader(String state) {
        if (headerHolder instanceof RoomLiveHeaderDiceHolder)
            ((RoomLiveHeaderDiceHolder) headerHolder).setState(state);
    }

    public final void onAutoMuteChanged(boolean isRoomOwner) {
        if (UserDataManager.getInstance().getUserSetting().isAutoMute()) {
            // Auto-mute toggles once on the first call, and after that only for room-owner events.
            // The flag is set even when the setting is off, so turning the setting on later has no
            // effect until an owner event.
            if (!autoMuteHandled || isRoomOwner) {
                toggleSelfMute();
            }
        }
        autoMuteHandled = true;
    }

    public final void setThemeShadeVisible(boolean visible) {
        if (visible) {
            ViewAnimUtils.fadeIn(mThemeShade);
        } else {
            ViewAnimUtils.fadeOutInvisibleNoListener(mThemeShade);
        }
    }

    /**
     * 房间信息
     */
    public RoomInfo currentRoom = new RoomInfo(true);

    public String msgExtra = "";
    /**
     * true -> 已关闭房间声音
     */
    public boolean roomAudioMuted;
    /**
     * true -> 被禁言
     */
    public boolean shutUp;
    public int shutUpState;
    public boolean masterAsAudience;

    public RoomSocketClient roomSocket;

    public boolean companionGiftChecking;

    public boolean iyatoActive;
    public List<RoomTopicLisBean.RoomTopicBean> topics = new ArrayList<>();

    public RoomIyatoGuestLightDialog iyatoGuestLightDialog;

    public final void muteAllAudio(boolean isMute) {
        // If a TRTC call throws, the exception is printed and roomAudioMuted keeps its old value,
        // because the flag is set only after the calls.
        try {
            trtcCloud.muteAllRemoteAudio(isMute);
            float currentVolume = 0.5f;
            if (bgmDialog != null) {
                currentVolume = bgmDialog.getVolumeRatio();
            }
            // Player 1000 is the music player. Muting sets its volume to 0. Unmuting restores the
            // dialog's volume, or 0.5 through getInterpolatedPercent when no dialog exists yet.
            trtcCloud.getAudioEffectManager().setMusicPlayoutVolume(1000, isMute ? 0 : getInterpolatedPercent(currentVolume));
            if (isMute) {
                roomAudioMuted = true;
                showToastResId(R.string.closed_room_audio);
                // An empty map clears every speaking indicator while room audio is off.
                updateAudioVolumes(new ArrayMap<>());
            } else {
                roomAudioMuted = false;
                showToastResId(R.string.opened_room_audio);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initCompanionGiftCheckState(boolean password) {
        FileLogger.getInstance().log("Live", "initCompanionGiftCheckState:" + password);
        companionGiftChecking = !currentRoom.isPassword();
    }

    public final void toggleLeaveSeat(boolean leave) {
        if (leave) {
            // Leaving the seat clears the ready flag for any role, master included.
            roomSocket.setReady(false);
        } else {
            if (isMaster) {

                // 房主开始游戏前，其他麦位上的用户都要准备好
                for (RoomSeatBean seatBean : getSeatList()) {
                    // Only non-master seats are checked. The first unready user stops the loop and
                    // a confirm dialog opens. Confirming still starts the dice game.
                    if (!seatBean.getPos().startsWith("master") && !seatBean.getUser().isReady()) {
                        showConfirmDialog(getString(R.string.start_game_onwer_tip),
                                DisplayUtils.getAppString(R.string.leave_seat),
                                () -> roomSocket.startDice(),
                                getString(R.string.hold_on));
                        return;
                    }
                }

                // Reached only when every non-master seat is ready, or when there are none.
                roomSocket.startDice();
            } else {
                roomSocket.setReady(true);
            }
        }
    }

    public final void toggleHeartGame(boolean open) {
        if (open) {
            sendNoticeMsg("主播开启了心动玩法，送1" + App.getInstance().getString(R.string.my_coin) + "礼物积累1心动值，贡献心动值最高的用户成为对方的心动守护");
        }
        // A fresh RoomInfo carries only the heart setting, sent as "1" or "0", so no other room
        // field is applied.
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setWatchHeartValue(open ? "1" : "0");
        roomSocket.applyRoomSettings(roomInfo);
    }


    public final void showIyatoGuestLight(boolean show) {
        if (iyatoGuestLightDialog == null) {
            // The dialog is built once and reused. Its callback reads the seat and stage at click
            // time, not at creation.
            guestLightDialog = iyatoGuestLightDialog = new RoomIyatoGuestLightDialog(activity, (agree, leave) -> {
                RoomSeatBean seat = getOwnSeat();
                if (RoomSeatBean.hasOccupancy(seat)) {
                    // The state key is "<stage>_<0|1>"; for example, stage 2 with agree gives
                    // "2_1". If the seat already holds that key, the same decision is not sent
                    // again.
                    String iyatoState = String.format("%d_%d", currentRoom.getBlindDateCurrentStage(), agree ? 1 : 0);
                    if (TextUtils.equals(iyatoState, seat.getIyatoState())) {
                        return;
                    }
                    // A leave decision is recorded against the previous stage, stage - 1.
                    roomSocket.blindDateLightDecision(currentUser.get_id(),
                            agree ? 1 : 0,
                            seat.getPos(),
                            leave ? currentRoom.getBlindDateCurrentStage() - 1 : currentRoom.getBlindDateCurrentStage());
                }
            });
        }

        RoomIyatoGuestLightDialog dialog = iyatoGuestLightDialog;
        // Blind-date mode 0 makes "leave" the default choice.
        dialog.setDefaultLeave(currentRoom.getBlindDateMode() == 0);
        dialog.setCountdownEnabled(show);
        dialog.show();
    }

    public final void showNoticeDialog(boolean autoDismiss) {
        if (noticeDialog == null) {
            noticeDialog = new RoomNoticeDialog(activity);
            noticeDialog.setTextCallback(text -> {
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setNotice(text);
                // The local notice is updated at once, and only the notice field goes to the
                // server.
                currentRoom.setNotice(text);
                roomSocket.applyRoomSettings(roomInfo);
            });
        }
        noticeDialog.setNotice(currentRoom.getNotice(), isMaster || isAdmin);
        int[] location = new int[2];
        headerHolder.mTvNotice.getLocationInWindow(location);
        Point windowSize = DisplayUtils.getScreenSize(activity);
        PopupWindow popupWindow = noticeDialog;
        // Example: screen width 1080, notice x 600, mDp8 24 gives offsetX 504. The popup then sits
        // 504px left of the END-aligned anchor.
        int offsetX = windowSize.x - location[0] + mDp8;
        popupWindow.showAsDropDown(headerHolder.mLayoutIdAddr, -offsetX, 0, Gravity.END);
        if (autoDismiss) {
            runOnUiThreadDelayed(() -> {
                // The popup may have been closed or never shown during the 5 seconds.
                if (!(noticeDialog == null || !noticeDialog.isShowing())) {
                    noticeDialog.dismiss();
                }
            }, 5000);
        }

    }

    public final void updateCompanionGiftCheckState(boolean force) {
        FileLogger.getInstance().log("Live", "updateCompanionGiftCheckState:" + force);
        if (force) {
            mRoomEggsView.resetCompanionGift();
            companionGiftChecking = false;
        } else {
            long serverTime = UserDataManager.getInstance().getServerTime();
            // The non-force path restarts every companion gift: none can be taken, and the start
            // time is reset.
            for (AccompanyGiftList.AccompanyGift gift : currentRoom.getCompanionGifts()) {
                gift.setCanTake(false);
                // The start time is kept in seconds; for example, a server time of 1234567000 ms
                // is stored as 1234567.
                gift.setCompanionStartTs(serverTime / 1000);
            }
            companionGiftChecking = true;
        }
    }

    public final void updateAudienceMicVisible(boolean visible) {
        // The master's mic layout is left unchanged here.
        if (!isMaster) {
            mLayoutBottomAudienceMic.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        View layout = mSeatGroupView.getLayout();
        if (layout instanceof SeatDiceLayout) {
            ((SeatDiceLayout) layout).setReadyInviteVisible(visible);
        }
    }

    public final void updateSeatLayoutMode(boolean speaking) {
        if (TextUtils.equals(currentRoom.getType(), "dice") && mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
            ((SeatDiceLayout) mSeatGroupView.getLayout()).setSpeakerPlaying(speaking);
        } else if (currentRoom.isCpBedMode() && mSeatGroupView.getLayout() instanceof SeatBedCpLayout) {
            ((SeatBedCpLayout) mSeatGroupView.getLayout()).setMasterSpeaking(speaking);
        } else {
            if (speaking) {
                headerHolder.startWave();
            } else {
                headerHolder.stopWave();
            }
        }
    }

    public final void updateRole(boolean isAudience) {
        try {
            // 21: 观众, 20: 主播
            int role = isAudience ? 21 : 20;
            trtcCloud.switchRole(role);
            // Only the master starts or stops local capture on a role switch.
            if (isMaster) {
                if (isAudience) {
                    trtcCloud.stopLocalAudio();
                } else {
                    trtcCloud.startLocalAudio(getLiveAudioQuality());
                }
            }
            FileLogger.getInstance().log("Live", "updateRole isAudience:" + isAudience);
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    /**
     * 按消息 id 移除聊天消息
     */
    public final void removeMessageById(String messageId) {
        List<RoomMsgBean> messageBeans = chatAdapter.getData();
        RoomMsgBean msgBean = null;
        // Only the first message with a matching id is removed.
        for (int i = 0; i < messageBeans.size(); i++) {
            if (TextUtils.equals(messageId, messageBeans.get(i).getMessageId())) {
                msgBean = messageBeans.get(i);
                break;
            }
        }
        if (msgBean != null) {
            chatAdapter.removeItem(msgBean);
        }
    }

    /**
     * Returns null when the seat is missing, has no iv_big_emoji, or the lookup throws.
     */
    public final ImageView getSeatBigEmojiView(int seatNumber) {
        try {
            View seatView = mSeatGroupView.findSeatView(seatNumber);
            if (seatView != null) {
                ImageView seatBigEmojiView = seatView.findViewById(R.id.iv_big_emoji);
                if (seatBigEmojiView != null) {
                    return seatBigEmojiView;
                }
            }
        } catch (Exception e) {
            LogUtil.logError(e);
        }
        return null;
    }

    public final RoomSeatLiaoView getSeatLiaoView(int seatNumber) {
        try {
            View seatView = mSeatGroupView.findSeatView(seatNumber);
            if (seatView != null) {
                RoomSeatLiaoView liaoView = seatView.findViewById(R.id.seat_liao_view);
                if (liaoView != null) {
                    return liaoView;
                }
            }
        } catch (Exception e) {
            LogUtil.logError(e);
        }
        return null;
    }

    public final void loadTopics(int category) {
        // Category 0 loads "truth" topics; any other value loads "makeSentence".
        String type = category == 0 ? "truth" : "makeSentence";
        // Index and list are reset before the request, so stale topics are never reused while
        // loading.
        topicIndex = 0;
        topicList.clear();
        disposables.add(RoomRepository.getInstance().getRoomTopics(type)
                .subscribe(bean -> {
                    if (bean.getList().size() == 0) {
                        showToastResId(R.string.chat_family_topic_empty);
                    } else {
                        topicList.addAll(bean.getList());
                        // Truth topics are sent as messages; the other kind are played.
                        if (category == 0) {
                            sendNextTrueWords();
                        } else {
                            sendNextSentence();
                        }
                    }
                }, LogUtil::log));
    }

    public final void setMuteState(int state) {
        shutUpState = state;
        // Any nonzero state counts as muted. The raw value stays in shutUpState.
        shutUp = state != 0;
        mEtBottomAudienceInput.setEnabled(!shutUp);
        mEtBottomAudienceInput.setHint(shutUp ? "您被禁言中~" : "说点什么吧~");
        if (shutUp) {
            // The input window is closed so a muted user cannot keep typing.
            dismissInputWindow();
        }
    }

    public final void updateIyatoState(int stage) {
        if (!TextUtils.equals(currentRoom.getType(), "iyato")) return;

        // Iyato seat views are tagged seat_view_1 to seat_view_8. Tags with no view are skipped.
        for (int i = 0; i < 8; i++) {
            SeatView seatView = mSeatGroupView.findViewWithTag("seat_view_" + (i + 1));
            if (seatView != null) {
                // Stage 0 clears every seat title before restyling.
                if (stage == 0)
                    seatView.setSeatTitle("");
                seatView.setSeatStyle(stage);
                seatView.refreshSeat();
            }
        }

        // Reached only in iyato rooms, where the header is treated as the iyato holder.
        RoomLiveHeaderIyatoHolder headerIyatoHolder = (RoomLiveHeaderIyatoHolder) headerHolder;

        // Seat styles refresh on every call. The header and stage effects below run only when the
        // stage actually changes.
        if (headerIyatoHolder.getStage() == stage) {
            return;
        }
        headerIyatoHolder.updateStage(stage, currentRoom.isHeartValue());

        switch (stage) {
            case 1:
                if (iyatoEffectView != null) {
                    iyatoEffectView.hideAll();
                }
                break;
            case 2:
            case 3:
                for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
                    // The light prompt goes only to the current user on an occupied guest seat.
                    // That seat must be more than one stage behind, e.g. stage 3 with step 1, and
                    // must not already have chosen to leave.
                    if (isPlayableSeat(seat) && RoomSeatBean.hasOccupancy(seat) && (stage - seat.getIyatoStep() > 1) && !seat.isIyatoLightLeave()) {
                        if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                            showIyatoGuestLight(true);
                        }
                    }
                }
                break;
            case 4:
                // The stage 4 tip is shown only to the user in the god seat.
                if (RoomSeatBean.equalsUser(godSeat, getOwnSeat())) {
                    showCommonMsgDialog(getString(R.string.iyato_gold_4_title), getString(R.string.iyato_gold_4_tip), false);
                }
                break;
            case 5:
                RoomSeatBean mySeat = findSeatByUserId(currentRoom.getBlindDateMyLike());
                SeatView successSeat = mSeatGroupView.findViewWithTag("seat_view_" + mySeat.getPosition());
                successSeat.setSeatTitle(mySeat.getUserId());
                successSeat.refreshSeat();
                ((RoomLiveHeaderIyatoHolder) headerHolder).updateSuccessSeat(mySeat);
                break;
            // Stage 0 resets guest seats, the master seat and the success seat, and ends the
            // active flag.
            case 0:
                clearIyatoGuestSeat();
                headerIyatoHolder.updateMasterSeat(godSeat, currentRoom.isHeartValue());
                headerIyatoHolder.updateSuccessSeat(null);
                iyatoActive = false;
                break;
        }
    }

    public final void updateDiceValue(int lefSec) {
        // runOnUiThread keeps the header update on the UI thread.
        runOnUiThread(() -> {
            if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
                ((RoomLiveHeaderDiceHolder) headerHolder).startCountDownOnly(lefSec);
            }
        });
    }

    public final void updateAudioSwitchVisible(boolean visible) {
        try {
            mLayoutBottomAudience.setVisibility(View.VISIBLE);
            mLayoutBottomAudienceMic.setVisibility(visible ? View.VISIBLE : View.GONE);
            // For non-master users, room swiping is disabled while the mic switch is visible.
            if (!isMaster && activity instanceof RoomLiveActivity) {
                ((RoomLiveActivity) activity).setSlideEnabled(!visible);
            }
            if (!visible) {
                // Hiding the switch also stops music player 1000 and pauses the BGM.
                trtcCloud.getAudioEffectManager().stopPlayMusic(1000);
                stopBgm();
            }
        } catch (Exception e) {
            FileLogger.getInstance().log("Live", "updateAudioSwitchVisible:" + e);
        }

    }

    public final void muteAudio(boolean b) {
        FileLogger.getInstance().log("Live", "muteAudio:" + b);
        if (isMaster) {
            // The master keeps capture running and only sets its volume to 0 or 100. Other users
            // stop or start local audio.
            trtcCloud.setAudioCaptureVolume(b ? 0 : 100);
        } else {
            if (b) {
                trtcCloud.stopLocalAudio();
            } else {
                trtcCloud.startLocalAudio(getLiveAudioQuality());
            }
        }
        if (!b) {
            // Audio permission is requested every time the mic is unmuted.
            LiveAudioPermission.requestAudioPermission(this);
        }
        // A master acting as audience uses the audience mic icon.
        if (!isMaster || masterAsAudience) {
            mIvBottomAudienceMic.setSelected(b);
        } else {
            mIvBottomMasterMic.setSelected(b);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes: 1000 theme, 1001 selection, 1002 red packet rain, 1003 image.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000 && intent != null) {
                RoomThemeItem roomThemeItem = intent.getParcelableExtra("EXTRA_THEME");
                String color = intent.getStringExtra("EXTRA_THEME_COLOR");
                // A theme colour is sent only when it differs from the current one.
                if (!TextUtils.equals(currentRoom.getTheme(), color)) {
                    RoomInfo roomInfo = new RoomInfo();
                    roomInfo.setTheme(color);
                    saveRoomInfo(roomInfo);
                }
                if (roomThemeItem != null) {
                    applyTheme(roomThemeItem);
                }
            } else if (requestCode == 1001 && intent != null) {
                handleMusicSelect(intent);
            } else if (requestCode == 1002 && intent != null) {
                String redRainId = intent.getStringExtra("EXTRA_RED_PACKET_RAIN_ID");
                String redPacketCode = intent.getStringExtra("EXTRA_RED_PACKET_CODE");
                // Missing duration or delay extras default to 0.
                int duration = intent.getIntExtra("EXTRA_RED_PACKET_RAIN_DURATION", 0);
                int redPacketDelay = intent.getIntExtra("EXTRA_RED_PACKET_RAIN_DELAY", 0);
                RedPacketBean redPacketBean = new RedPacketBean();
                redPacketBean.setRainDuration(duration);
                redPacketBean.set_id(redRainId);
                redPacketBean.setRedbagCode(redPacketCode);
                redPacketBean.setDelaySeconds(redPacketDelay);
                RoomMsgBean roomMsgBean = RoomMsgBean.createRedPacketMsg(redPacketBean, myRoomUser, msgExtra);
                sendRoomMsg(roomMsgBean, false);
            } else if (requestCode == 1003) {
                if (intent != null) {
                    List<Photo> addPhotos = PhotoIntents.getPhotosFromIntent(intent);
                    Photo photo = addPhotos.get(0);
                    if (photo != null && !TextUtils.isEmpty(photo.getTitle())) {
                        String path = photo.getTitle();
                        LogUtil.logInfo("pic:选择图片：" + path);
                        String extension = FileUtil.getExtensionName(path);
                        // A GIF whose file length is 2 MB (2048 KB) or more is rejected with a tip
                        // and not sent.
                        if (TextUtils.equals("gif", extension) && FileUtils2.getFileLength(path) >= 2048 * 1024) {
                            ToastUtils.showResToast(R.string.room_select_pic_tip);
                            return;
                        }
                        sendPictureMsg(path);
                        return;
                    }
                }
                // With no intent, no photo or an empty path, an error toast is shown instead.
                ToastUtils.showResToast(R.string.picker_image_error);
            }
        }
    }


    public boolean banned;
    public boolean bgmPaused;
    public boolean autoTakeSeatChecked;

    public boolean isPaused;

    public void onAudienceClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_bottom_audience_mic:
                    toggleSelfMute();
                    break;
                case R.id.et_bottom_audience_input:
                    // A chat-banned user gets no feedback here. The room-level banned flag below
                    // shows a toast instead.
                    if (UserDataManager.getInstance().isChatBanned()) {
                        return;
                    }
                    clearNotice();
                    break;
                case R.id.iv_bottom_audience_more:
                    showSettingItemDialog();
                    break;
                case R.id.iv_bottom_audience_gift:
                    collectGiftUsers();
                    break;
                case R.id.iv_bottom_audience_big_emoji:
                    if (UserDataManager.getInstance().isChatBanned()) {
                        return;
                    }
                    if (banned) {
                        showToastResId(R.string.you_are_banned);
                    } else {
                        showBigEmojiDialog();
                    }
                    break;
                case R.id.iv_bottom_audience_magic_voice:
                    showMagicVoiceDialog();
                    break;
                case R.id.iv_bottom_audience_mic_hand:
                    //发送举手表情
                    sendBigEmojiMsg("1", "room_emoji38");
                    RoomMsgBean handMsg = new RoomMsgBean();
                    handMsg.setEmojiId("room_emoji38");
                    handleBigEmojiMsg(handMsg, currentUser.get_id());
                    break;
                case R.id.layout_bottom_audience_bgm:
                    showBgmDialog();
                    break;
            }
        } catch (Exception e) {
            LogUtil.log(e);
            FileLogger.getInstance().writeLog("Live",
                    "onAudienceClicked ", e);
        }

    }

    /**
     * Always consumes back. Leaving the room goes through the exit dialog.
     */
    public boolean onBackPressed() {
        showExitDialog();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_room_live);
    }

    @Override
    public void onDestroyView() {
        try {
            if (redPacketLayout != null) {
                redPacketLayout.release();
            }
            if (headerHolder != null) {
                headerHolder.release();
            }
            if (mainHandler != null) {
                //移除主线所有事件
                mainHandler.removeCallbacksAndMessages(null);
            }
            bgmPaused = true;
            companionRoom = false;
            cachedUsers = null;
            if (roomController != null) {
                roomController.destroy();
            }
            if (animator != null) {
                animator.cancel();
            }
            if (auctionSuccessDialog != null) {
                auctionSuccessDialog.dismiss();
            }
            if (bgmDialog != null) {
                bgmDialog.release();
                bgmDialog.dismiss();
            }
            if (settingItemDialog != null) {
                settingItemDialog.dismiss();
            }
            if (diceCallPointDialog != null) {
                diceCallPointDialog.dismiss();
            }
            if (diceHandleRequestDialog != null) {
                diceHandleRequestDialog.dismiss();
            }
            if (auctionWaitDialog != null) {
                auctionWaitDialog.dismiss();
            }
            if (miaiHandFailDialog != null) {
                miaiHandFailDialog.dismiss();
            }
            if (miaiHandSuccessDialog != null) {
                miaiHandSuccessDialog.dismiss();
            }
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            if (commonMsgDialog != null) {
                commonMsgDialog.dismiss();
            }
            if (commonMsgDialog2 != null) {
                commonMsgDialog2.dismiss();
            }
            if (lotteryDialog != null) {
                lotteryDialog.dismiss();
            }
            if (guestLightDialog != null) {
                guestLightDialog.dismiss();
            }
            if (lotteryResultDialog != null) {
                lotteryResultDialog.dismiss();
            }
            if (userOnlineDialog != null) {
                userOnlineDialog.dismiss();
            }
            if (onlineDialog != null) {
                onlineDialog.dismiss();
            }
            if (dicePunishDialog != null) {
                dicePunishDialog.dismiss();
            }
            if (mSeatGroupView != null) {
                mSeatGroupView.release();
            }
            mRoomGiftView.release();
            releaseSounds();
            // The room is exited while the listener is still attached. The listener is detached
            // from the cloud only afterwards.
            leaveAudioRoom();
            trtcListener = null;
            if (trtcCloud != null) {
                trtcCloud.setListener(null);
            }
            if (super.activity instanceof RoomLiveActivity) {
                ((RoomLiveActivity) super.activity).disposeRequests();
            }
            RoomRepository.getInstance().clearSeats();
            RoomRepository.getInstance().clearUserInfoCache();
            if (chatAdapter != null) {
                chatAdapter.disposeAll();
            }
            SpeechSynthesisPlayer.getInstance().release();
            BigEmojiManager.getInstance().release();
            RoomNavigator.getInstance().setBusy(false);
            FileLogger.getInstance().log("Live",
                    "onDestroyView: roomId:" + roomId + this);
        } catch (Exception e) {
            // The navigator busy flag is released on both the normal and the exception path. An
            // exception skips the remaining release steps, but the code after this catch still
            // runs.
            RoomNavigator.getInstance().setBusy(false);
            FileLogger.getInstance().writeLog("Live",
                    "onDestroyView: roomId:" + roomId + this, e);
        }
        super.onDestroyView();
        // Cleared last, after every release step and super.onDestroyView(), so a waiting fragment
        // in onRootViewReady() cannot start until this one is fully torn down, even if a step
        // above threw.
        instance = null;
    }

    public void onMasterBarClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_bottom_master_mic:
                    toggleSelfMute();
                    break;
                case R.id.iv_bottom_master_msg:
                    clearNotice();
                    break;
                case R.id.iv_bottom_master_more:
                    showSettingItemDialog();
                    break;
                case R.id.iv_bottom_master_gift:
                    collectGiftUsers();
                    break;
                case R.id.iv_bottom_master_big_emoji:
                    showBigEmojiDialog();
                    break;
                case R.id.iv_bottom_master_magic_voice:
                    showMagicVoiceDialog();
                    break;
                case R.id.layout_bottom_master_bgm:
                    showBgmDialog();
                    break;
            }
        } catch (Exception e) {
            LogUtil.log(e);
            FileLogger.getInstance().writeLog("Live",
                    "onMasterBarClicked ", e);
        }

    }

    /**
     * A two-step guide: the first tap shows the second image, and the second tap hides both, fades
     * the layout out and records the guide as shown.
     */
    public void onMicControlGuideClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mic_control_guide_1:
                mIvMicControlGuide1.setVisibility(View.INVISIBLE);
                mIvMicControlGuide2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_mic_control_guide_2:
                mIvMicControlGuide1.setVisibility(View.INVISIBLE);
                mIvMicControlGuide2.setVisibility(View.INVISIBLE);
                ViewAnimUtils.fadeOut(mLayoutMicControlGuide);
                AppPrefs.getInstance().setMicGuideShown(true);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LiveAudioPermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.layout_wait:
                    showWaitDialog();
                    break;
                case R.id.btn_preview_set:
                    applyRoomTheme();
                    break;
                case R.id.btn_preview_cancel:
                    finishPreviewLayout();
                    break;
            }
        } catch (Exception e) {
            LogUtil.log(e);
            FileLogger.getInstance().writeLog("Live",
                    "onViewClicked ", e);
        }
    }

    /**
     * A long press on the wait layout acts only for a non-master in radio mode who is self-muted.
     */
    public void onViewLongClick(View view) {
        if (view.getId() == R.id.layout_wait) {
            if (!isMaster && isRadioMode() && isSelfMuted()) {
                handleSelfSeatOccupied();
            }
        }
    }

    /**
     * Only the master drives the blind-date stages. Stage 0 starts the game with no click
     * throttle. Every later stage first drops clicks that come too fast.
     */
    public final void handleBlindDateStage() {
        if (!isMaster) {
            return;
        }
        if (roomInfo.getBlindDateCurrentStage() == 0) {
            startIyato();
        } else if (roomInfo.getBlindDateCurrentStage() == 4) {
            if (isClickTooFast()) {
                return;
            }
            List<String> userList = getSeatUserIds();
            // More than one guest still seated blocks the next step with a toast. For example, 3
            // guests with mode 0 give "当前有3位嘉宾留灯，请女神灭掉…"; any mode other than 0 uses "男".
            if (userList.size() > 1) {
                String gender = roomInfo.getBlindDateMode() == 0
                        ? "女" : "男";
                String tip = String.format("当前有%d位嘉宾留灯，请%s神灭掉不喜欢的嘉宾，留下一个自己喜欢的，或者全部灭灯遗憾离场。",
                        userList.size(), gender);
                showToast(tip);
            } else {
                showNextStepConfirm();
            }
        } else if (roomInfo.getBlindDateCurrentStage() == 5) {
            if (isClickTooFast()) {
                return;
            }
            showDialog(getString(R.string.end_iyato_tip),
                    getString(R.string.ok), () -> {
                        // The start time is reset before the server is asked to advance past the
                        // final stage.
                        iyatoStartTime = 0;
                        roomController.blindDateNextStep(currentUser.get_id());
                    });
        } else {
            if (isClickTooFast()) {
                return;
            }
            showNextStepConfirm();
        }
    }

    @Override
    public void onRootViewReady() {
        // A new fragment must not take over the static instance while the previous one is still
        // tearing down. This polls on an io thread every 100 ms until the old fragment's
        // onDestroyView() clears instance. Only then does it switch to the main thread, claim
        // instance and read the room arguments. The loop has no timeout; it ends only when
        // instance becomes null.
        super.disposables.add(
                Observable.just("")
                        .map(s -> {
                            // 等待上一个实例销毁
                            while (instance != null) {
                                LogUtil.log("等待上一个销毁");
                                SystemClock.sleep(100);
                            }
                            return true;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            instance = this;
                            initRoomArguments();
                        })
        );
    }

    /**
     * The master mic icon's selected state counts as muted, and a capture volume of 0 counts as
     * muted. When they disagree, the engine is forced to match the icon. For example, icon
     * selected with volume 100 sets the volume to 0; icon unselected with volume 0 sets it to 100.
     * This runs only for the master and only when the config enables the check.
     */
    public final void syncMuteState() {
        ConfigBean configBean = AppPrefs.getInstance().getConfig();
        if (isMaster && configBean.isCheckRoomMute()) {
            //检查房主状态
            boolean isLocalMute = mIvBottomMasterMic.isSelected();
            int captureVolume = trtcCloud.getAudioCaptureVolume();
            if (isLocalMute != (captureVolume == 0)) {
                FileLogger.getInstance().log("Live",
                        "checkMuteAudioState isLocalMute:" + isLocalMute);
                trtcCloud.setAudioCaptureVolume(isLocalMute ? 0 : 100);
            }
        }
    }

    /**
     * Cancels only when the auction seat is occupied and carries auction data. Otherwise nothing
     * is sent.
     */
    public final void cancelAuction() {
        if (RoomSeatBean.hasOccupancy(auctionSeat)) {
            RoomAuctionData data = auctionSeat.getAuctionData();
            if (data != null) {
                String auctionId = data.getAuctionId();
                roomController.endAuction(auctionId);
            }
        }
    }

    /**
     * The notice message is built once and kept in currentMsg. The contains() check then finds the
     * same object, so the notice and the mount enter message are added at most once per adapter.
     * If there is no adapter yet, only the message is built.
     */
    public final void ensureNoticeMsg() {
        if (currentMsg == null) {
            String desc = "欢迎来到Lumo语音小房间。Lumo官方倡导绿色交友，对房间内容24小时在线巡查。任何传播违法、违规、低俗、暴力等不良信息将会封停账号。";
            currentMsg = RoomMsgBean.createNoticeMsg(desc, currentUser2);
        }
        if (chatAdapter != null && !chatAdapter.getData().contains(currentMsg)) {
            appendChatMsg(currentMsg);
            sendMountEnterMessage();
        }
    }

    /**
     * isLinkWaiting is set before the user setting is read. After the first eligible call, later
     * calls return early even if the auto message setting is off. An empty configured text falls
     * back to "我来了..".
     */
    public final void sendAutoRoomMsg() {
        if (currentUser.isDeveloper()) {
            return;
        }
        if (isMaster) {
            return;
        }
        if (isLinkWaiting) {
            return;
        }
        isLinkWaiting = true;
        UserSettingBean setting = UserDataManager.getInstance().getUserSetting();
        if (setting.isAutoRoomMsg()) {
            String msg = setting.getAutoRoomMsgStr();
            RoomMsgBean msgBean = RoomMsgBean.createTextMsg(TextUtils.isEmpty(msg)
                    ? "我来了.." : msg, currentUser2, null);
            sendRoomMsg(msgBean, false);
        }
    }

    public final void showAuctionSettingDialog() {
        new RoomAuctionSettingDialog(super.activity, (length, limit, market, priceItem) -> {
            String marketId = market == null ? null : market.get_id();
            String priceId = priceItem == null ? null : priceItem.get_id();
            roomController.startAuction(currentUser.get_id(), length,
                    marketId, priceId);
        }).show();
    }

    /**
     * autoTakeSeatChecked makes the decision final. Every skip path sets it, so later calls return
     * at once. Only the no-empty-seat path and the takeSeat request leave it false, so a later
     * call can try again.
     */
    public final void tryAutoTakeSeat() {
        if (currentUser.isDeveloper() || isMaster || autoTakeSeatChecked
                || roomInfo.getAutoTakeSeat() == null
                || !roomInfo.getAutoTakeSeat()
                || TextUtils.equals(roomInfo.getType(), "radio")) {
            autoTakeSeatChecked = true;
            return;
        }
        if (isMarryRoom() && isMarryStageActive()) {
            autoTakeSeatChecked = true;
            return;
        }
        if (isIyatoRoom()) {
            if (isBlindDateStarted()) {
                autoTakeSeatChecked = true;
                return;
            }
            // Skipped when the current user's isWoman() equals roomInfo.blindDateIsWoman().
            if (currentUser.isWoman() == roomInfo.blindDateIsWoman()) {
                //性别一样
                autoTakeSeatChecked = true;
                return;
            }
        }
        if (UserDataManager.getInstance().getUserSetting().isAutoTakeSeat()) {
            RoomSeatBean firstEmptySeat = getFirstEmptySeat();
            if (firstEmptySeat == null) {
                return;
            }
            roomController.takeSeat(firstEmptySeat.getPos());
        } else {
            autoTakeSeatChecked = true;
        }
    }

    /**
     * Companion rooms put a non-master straight onto seat "n_1".
     */
    public final void requestFirstSeat() {
        //自动上首麦逻辑
        if (companionRoom && !isMaster) {
            roomController.takeSeat("n_1");
        }
    }

    /**
     * Returns null, not an empty list, when there are no seats at all. It returns an empty list
     * when seats exist but none is occupied. seatList is a CopyOnWriteArrayList, so this loop
     * walks a snapshot and cannot throw on concurrent seat updates.
     */
    public final List<String> getOccupiedUserIds() {
        if (seatList.isEmpty()) {
            return null;
        }
        List<String> ret = new ArrayList<>();
        for (RoomSeatBean seatBean : seatList) {
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                ret.add(seatBean.getUserId());
            }
        }
        return ret;
    }

    /**
     * Needs roomOwner, roomBean and roomInfo to be set; a null owner or room bean throws.
     */
    public final CustomShareAttachment buildShareAttachment() {
        CustomShareAttachment ret = new CustomShareAttachment();
        ret.setAvatar(roomOwner.getHead());
        ret.setId(roomBean.get_id());
        ret.setTitle(roomInfo.getTitle());
        ret.setName(roomOwner.getNickname());
        ret.setType("room");
        ret.setRoomType(roomInfo.getType());
        return ret;
    }

    public final int countTakeableGifts() {
        int count = 0;
        List<AccompanyGiftList.AccompanyGift> companionGifts = roomInfo.getCompanionGifts();
        for (AccompanyGiftList.AccompanyGift companionGift : companionGifts) {
            if (companionGift.isCanTake()) {
                count++;
            }
        }
        return count;
    }

    /**
     * A user sitting on the auction seat cannot bid on a "lucky" item when the config disallows
     * buying the lucky card.
     */
    public final void showAuctionBidDialog() {
        ConfigBean config = AppPrefs.getInstance().getConfig();
        if (!config.isLuckyCardCanBuy()
                && RoomSeatBean.equalsUser(auctionSeat, UserDataManager.getInstance().getUserInfo().get_id())) {
            if (TextUtils.equals(auctionSeat.getAuctionData().getMagicItemId(), "lucky")) {
                showToastResId(R.string.current_auction_not_mine_bid);
                return;
            }
        }
        // The dialog is created once and reused. Its callbacks read auctionSeat when clicked, so
        // they see the current auction. The state below is refreshed on every show.
        if (auctionBidDialog == null) {
            auctionBidDialog = new RoomAuctionBidDialog(super.activity, price -> {
                RoomAuctionData data = auctionSeat.getAuctionData();
                roomController.auctionBidding(data.getAuctionId(), price);
            }, b -> {
                if (b) {
                    endAuctionQueue();
                } else {
                    roomController.leaveAuctionQueue(currentUser.get_id());
                }
            });
        }
        // The queue request control is hidden for the master and for the user who is on the
        // auction seat.
        auctionBidDialog.setRequestVisible(!isMaster &&
                !RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()));
        auctionBidDialog.setSeat(auctionSeat);
        auctionBidDialog.setRequested(!auctionEnabled);
        auctionBidDialog.setPaused(roomInfo.isPauseAuctionQueue());
        auctionBidDialog.show();
    }

    public RoomSocketClient.SocketListener presenterListener = new RoomCommandHandler(this);
    /**
     * The interval is read from the app config once, when the fragment is created.
     */
    public int rankRefreshInterval = AppPrefs.getInstance().getConfig().getRoomRankInterval();

    public BigEmojiBean bigEmojiDig;
    public int micSeatIndex;
    public RoomThemeItem pendingTheme;

    public final void resetBigEmojiState() {
        bigEmojiDig = null;
        bigEmojiTicks = 0;
    }

    public final void handleSelfSeatOccupied() {
        // Leave is requested only when the current user actually holds an occupied seat.
        if (!RoomSeatBean.hasOccupancy(getOwnSeat())) {
            return;
        }
        roomController.leaveSeat();
    }

    public final void finishPreviewLayout() {
        mLayoutPreview.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        // Room info is applied before the theme selector opens.
        saveRoomInfo(roomInfo);

        // Only a pending theme of type "custom" is passed to the selector.
        if (pendingTheme != null && TextUtils.equals(pendingTheme.getThemeType(), "custom")) {
            openThemeSelector(true, pendingTheme);
        } else {
            openThemeSelector(false, null);
        }
        // The pending theme is cleared after use, so it is applied only once.
        pendingTheme = null;
    }

    public final void loadCurrentUser() {
        roomController.removeFromWaitSeatQueue(currentUser.get_id());
    }

    public final void updateAuctionCountDown() {
        if (!TextUtils.equals(roomInfo.getType(), "auction")) {
            return;
        }
        if (!RoomSeatBean.hasOccupancy(auctionSeat)) {
            return;
        }
        if (auctionSeat.getAuctionData() == null) {
            return;
        }
        runOnUiThread(() -> {
            if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
                RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) headerHolder;
                // Server time is in milliseconds and is converted to whole seconds to match the
                // auction end timestamp.
                int now = (int) (UserDataManager.getInstance().getServerTime() / 1000);
                // The remaining time never goes below zero. At zero the top label is cleared
                // instead of showing "0s".
                int remain = Math.max(roomInfo.getAuctionEndTs() - now, 0);
                holder.mTvAuctionTopCountDown.setText(remain > 0 ? String.format("%ds", remain) : "");
                updateAuctionCountDown(holder, Math.max(remain, 0));
            }
        });
    }

    public final void checkAccompanyGifts() {
        if (!companionGiftChecking) {
            return;
        }
        long current = UserDataManager.getInstance().getServerTime() / 1000;
        List<AccompanyGiftList.AccompanyGift> accompanyGiftList = roomInfo.getCompanionGifts();
        // An empty gift list ends the check with nothing changed.
        if (roomInfo == null || accompanyGiftList.size() <= 0) {
            return;
        }
        for (AccompanyGiftList.AccompanyGift gift : accompanyGiftList) {
            if (gift.isCanTake()) {
                // A takeable gift expires 180 s after its countdown ends. For example, with
                // seconds = 600 and start = 1000, it becomes takeable after 1600 and expires after
                // 1780. On expiry the start is reset to the current time, so the countdown starts
                // over.
                if (current - gift.getCompanionStartTs() > gift.getSeconds() + 180) {
                    // The gift is changed on the UI thread, but the log line below is written
                    // right away from the calling thread, so it can appear before the change.
                    runOnUiThread(() -> {
                        gift.setCanTake(false);
                        gift.setCompanionStartTs(current);
                        // The gift view is hidden only when no other gift is still takeable.
                        if (countTakeableGifts() == 0) {
                            mRoomEggsView.resetCompanionGift();
                        }
                    });
                    FileLogger.getInstance().log("Live", "checkAccompanyGift:" + gift.get_id() + " expired");
                }
            } else {
                // The gift becomes takeable once the elapsed time exceeds its seconds. The take
                // window closes 180 s later, which matches the expiry check above.
                if (current - gift.getCompanionStartTs() > gift.getSeconds()) {
                    runOnUiThread(() -> {
                        gift.setCanTake(true);
                        gift.setTakeExpireAt(current + 180);
                        startEggs();
                    });
                    FileLogger.getInstance().log("Live", "checkAccompanyGift:" + gift.get_id() + " can take");
                }
            }
        }
    }

    public final void refreshIfStale() {
        long now = System.currentTimeMillis();
        if (!isMaster && !isSelfMuted() && !isSelfMuted()) {
            // This fires once the user has been inactive for more than one hour: 60 × 60 × 1000
            // ms.
            if (now - lastActiveTime > 60 * 60 * 1000) {
                if (!closed) {
                    launchLiveActivity();
                }
                // The countdown is updated 200 ms later, after the live activity launch has been
                // issued.
                runOnUiThreadDelayed(() -> checkAutoExit(now), 200);
            }
        }
    }

    public final void tickBigEmoji() {
        if (bigEmojiDig == null) {
            return;
        }
        bigEmojiTicks++;
        // Messages are sent only on odd ticks, so ticks 1, 3, … 59 send 30 messages before the
        // state resets at tick 60.
        if (bigEmojiTicks % 2 != 0) {
            sendBigEmojiMsg(bigEmojiDig.getId(), bigEmojiDig.getEmojiId());
        }
        if (bigEmojiTicks == 60) {
            resetBigEmojiState();
        }
    }

    public final void checkRoomEggExpiry() {
        if (roomInfo != null && roomInfo.getRoomEgg() != null) {
            // Expiry compares server seconds with the egg's expireAt. The view is hidden while the
            // time is past it, but roomInfo is not changed here.
            if (UserDataManager.getInstance().getServerTime() / 1000 > roomInfo.getRoomEgg().getExpireAt()) {
                runOnUiThread(() -> mRoomEggsView.resetEgg());
            }
        }
    }

    public final void checkBlessExpiry() {
        if (roomBean != null && roomBean.getBlessData() != null) {
            // Same seconds-based expiry rule as the room egg, applied to the bless data of
            // roomBean.
            if (UserDataManager.getInstance().getServerTime() / 1000 > roomBean.getBlessData().getExpireTs()) {
                runOnUiThread(() -> mRoomEggsView.resetBox());
            }
        }
    }

    public final void updateMarryCountDown() {
        // A stage end of 0 means no countdown is running.
        if (isMarryRoom() && roomInfo.isMarryPlaying() && roomInfo.getMarryStageEndAtTs() != 0) {
            runOnUiThread(() -> {
                View seatLayout = mSeatGroupView.getLayout();
                if(seatLayout instanceof SeatMiaiLayout){
                    SeatMiaiLayout layout = (SeatMiaiLayout) seatLayout;
                    int now = (int) (UserDataManager.getInstance().getServerTime() / 1000);
                    int remain = roomInfo.getMarryStageEndAtTs() - now;
                    // The countdown is clamped at zero once the stage end has passed.
                    if (remain <= 0) remain = 0;
                    layout.setStepCountDown(remain);
                }
            });
        }
    }


    public final void checkIdleTimeout() {
        if (!isMaster && isHostOffline && joinTime != 0) {
            // Non-masters are handled when the host has been offline for more than two minutes
            // since joining. A joinTime of 0 means not yet joined and skips the check.
            if (System.currentTimeMillis() - joinTime > 2 * 60 * 1000) {
                if (!closed) {
                    launchLiveActivity();
                }
                // Same 200 ms delay as the inactivity path, so the dialog follows the launch.
                runOnUiThreadDelayed(this::showHostOfflineDialog, 200);
            }
        }
    }


    public final void followRoomOwner() {
        String targetId = roomOwner.get_id();
        // With sponsor mode on and a top sponsor present, the follow goes to the sponsor instead
        // of the owner.
        if (roomInfo.isOpenSponsor() && roomInfo.getTopSponsor() != null) {
            targetId = roomInfo.getTopSponsor().get_id();
        }
        super.disposables.add(UserRepository.getInstance().followUser(targetId).subscribe(bean -> {
            showToastResId(R.string.follow_success);
            // After a successful follow, the button is hidden and disabled so it cannot be tapped
            // again.
            headerHolder.mTvFollow.setVisibility(View.GONE);
            headerHolder.mTvFollow.setEnabled(false);
        }, e -> {
            showToastResId(R.string.follow_failed);
        }));
    }

    /**
     * Each call decrements every live count. An entry reaching zero is removed on the following
     * call, so a count of 2 survives three calls: 2→1, 1→0, then removed. Null counts are left in
     * place.
     */
    public final void decrementRedbagCounts() {
        Map<String, Integer> dict = roomInfo.getRedbagDict();
        Iterator<String> iterator = dict.keySet().iterator();
        while (iterator.hasNext()) {
            String timeStamp = iterator.next();
            Integer count = dict.get(timeStamp);
            if (count == null) {
                continue;
            }

            // remove once the count has run out
            if (count == 0) {
                // Removal goes through the iterator; removing through the map while iterating
                // would break the iteration.
                iterator.remove();
                continue;
            }

            // decrease alive count
            dict.put(timeStamp, count - 1);
        }

        runOnUiThread(() -> headerHolder.updateRedbagTips());
    }

    public final void checkTimedRefresh() {
        if (isMaster) return;
        // A value of 0 disables this check.
        if (micSeatIndex == 0) return;

        long delta = UserDataManager.getInstance().getServerTime() / 1000 - micSeatIndex;
        if (delta > 0) {
            runOnUiThread(() -> setMuteState(0));
        }
    }

    public final void refreshSeatState() {
        roomController.clearWaitSeatQueue();

    }

    public final void resetBackgroundTheme() {
        handleLotteryCallback((ValueCallback) null, true);
    }

    public final void clearTrueWords() {
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setTrueWords("");
        roomController.applyRoomSettings(roomInfo);
    }

    public final void clearLastWords() {
        roomController.makeSentence("");
    }

    public final Observable<List<RoomSeatBean>> getSeatListObservable() {
        // One empty list is emitted, filled according to role, then deduplicated with
        // distinctList. Users who are neither master nor admin always get an empty list.
        return Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            emitter.onNext(new ArrayList<>());
        }).map(o -> {
            List<RoomSeatBean> seatList = (List<RoomSeatBean>) o;
            seatList.clear();
            if (isMaster || isAdmin) {
                // In radio mode with an occupied radio seat, that seat is the only entry.
                // Otherwise all occupied seats except "master" are listed.
                if (isRadioMode() && RoomSeatBean.hasOccupancy(radioSeat)) {
                    seatList.add(radioSeat);
                } else {
                    seatList.addAll(getNonMasterOccupiedSeats());
                }
            }
            return seatList;
        }).map((Function<List<RoomSeatBean>, List<RoomSeatBean>>) AppUtils::distinctList)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public final void enterRtcChannel() {
        // The client is configured before the room state is announced. The listener is attached
        // before reconnect so events raised by reconnecting reach it.
        runOnUiThread(() -> {
            roomController.configure(roomId, isMaster);
            RoomNavigator.getInstance().setRoomState(1, roomId, isMaster);
            roomController.setListener(presenterListener);
            roomController.reconnect();
        });
    }

    public final void refreshRoomEgg() {
        RoomEgg roomEgg = roomInfo.getRoomEgg();
        if (roomEgg == null) {
            mRoomEggsView.resetEgg();
            return;
        }

        // The egg dialog is shown first, then the egg view is hidden in both branches.
        showGoldenEggDialog(roomEgg.get_id());

        mRoomEggsView.resetEgg();
    }

    public final void requestBlessData() {
        RoomBlessBean blessBean = roomBean.getBlessData();
        // Without bless data, nothing is requested and the bless view is hidden.
        if (blessBean != null) {
            RoomRepository.getInstance()
                    .getRoomBless(roomId, blessBean.get_id())
                    .subscribe(new RoomBlessCallback(this));
        } else {
            mRoomEggsView.resetBox();
        }
    }

    public final void loadRoomRank() {
        if (!isMaster) return;
        long now = System.currentTimeMillis();
        // Rank pushes are throttled to one per rankRefreshInterval ms. The time stamp is taken
        // before the request, so a failed request still waits out the interval.
        if (now - lastNoticeTime > rankRefreshInterval) {
            lastNoticeTime = now;
            super.disposables.add(RoomRepository.getInstance().getRoomContributionRank(roomId, 1).subscribe(roomRankListBean -> {
                List<BasicUserInfoBean> rankList = new ArrayList<>();
                for (RoomRankListBean.RoomRankBean rankBean : roomRankListBean.getList()) {
                    BasicUserInfoBean userBasicInfo = new BasicUserInfoBean();
                    userBasicInfo.set_id(rankBean.get_id());
                    userBasicInfo.setHead(rankBean.getHead());
                    rankList.add(userBasicInfo);
                    // Only the first three ranked users are sent, carrying just their id and head.
                    if (rankList.size() >= 3) break;
                }
                roomController.sendRankUsers(rankList);
            }));
        }

    }

    public final void removeLowSweetMatches() {
        Map<String, RoomMarryData.RoomMiaiMatchBean> dicts = roomInfo.getMatchedDict();
        if (dicts != null) {
            Iterator<Map.Entry<String, RoomMarryData.RoomMiaiMatchBean>> iterator = dicts.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RoomMarryData.RoomMiaiMatchBean> entry = iterator.next();
                // A match whose sweet value is under the room limit has both users' seats passed
                // to muteSeat with false, and is then dropped from the matched map.
                if (entry.getValue().getValue() < roomInfo.getSweetValueLimit()) {
                    muteSeat(findSeatByUserId(entry.getValue().getUid1()), false);
                    muteSeat(findSeatByUserId(entry.getValue().getUid2()), false);
                    iterator.remove();
                }
            }
        }
    }

    public final RoomSeatBean getFirstEmptySeat() {
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (!RoomSeatBean.hasOccupancy(seat) && !seat.isLock()) {
                // In gold-seat rooms the seat at position 8 is never returned. Locked or occupied
                // seats are also skipped, and null is returned when none qualify.
                if (roomInfo.isGoldSeat() && seat.getPosition() == 8) {
                    continue;
                }
                return seat;
            }
        }

        return null;
    }

    public final ImageView getAuctionBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            return ((RoomLiveHeaderAuctionHolder) headerHolder).mIvAuctionBigEmoji;
        }
        return null;
    }

    public final RoomSeatLiaoView getAuctionLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            return ((RoomLiveHeaderAuctionHolder) headerHolder).mIvAuctionLiaoView;
        }
        return null;
    }

    public final List<RoomSeatBean> getOccupiedSeats() {
        List<RoomSeatBean> seats = new ArrayList<>();
        for (String position : seatMap.keySet()) {
            RoomSeatBean seat = seatMap.get(position);
            if (seat != null && !seat.isMaster() && RoomSeatBean.hasOccupancy(seat)) {
                seats.add(seat);
            }
        }
        return seats;
    }

    public final ImageView getIyatoMasterBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatMaster.mIvIyatoBigEmoji;
        }
        return null;
    }

    public final int countOccupiedSeats() {
        int count = 0;
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (isMarrySeat(seat) && RoomSeatBean.hasOccupancy(seat)) count++;
        }
        return count;
    }

    public final ImageView getIyatoSuccessBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatSuccess.mIvIyatoBigEmoji;
        }
        return null;
    }

    public final RoomSeatLiaoView getIyatoSuccessLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatSuccess.mIvIyatoLiaoView;
        }
        return null;
    }

    public final List<String> getSeatUserIds() {
        List<String> seatUserIds = new ArrayList<>();
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            // Users flagged with isIyatoLightLeave are left out even though their seat is
            // occupied.
            if (isPlayableSeat(seat) && RoomSeatBean.hasOccupancy(seat) && !seat.isIyatoLightLeave()) {
                seatUserIds.add(seat.getUser().get_id());
            }
        }
        return seatUserIds;
    }

    public final RoomSeatBean getOwnSeat() {
        // Returns null when the current user holds no seat.
        return findSeatByUserId(UserDataManager.getInstance().getUserInfo().get_id());
    }

    public final int countActiveSeats() {
        int count = 0;
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (isPlayableSeat(seat) && RoomSeatBean.hasOccupancy(seat)) count++;
        }
        return count;
    }

    public final RoomSeatLiaoView getIyatoMasterLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatMaster.mIvIyatoLiaoView;
        }
        return null;
    }

    /** The seats with a user on them, the master's included: the dice game's players. */
    public final List<RoomSeatBean> getSeatList() {
        List<RoomSeatBean> seats = new ArrayList<>();
        for (RoomSeatBean seat : seatMap.values()) {
            if (RoomSeatBean.hasOccupancy(seat)) seats.add(seat);
        }
        return seats;
    }

    public final List<RoomSeatBean> getNonMasterOccupiedSeats() {
        List<RoomSeatBean> seats = new ArrayList<>();
        for (String position : seatMap.keySet()) {
            // Only the seat stored under the "master" key is excluded.
            if (!TextUtils.equals(position, "master") && RoomSeatBean.hasOccupancy(seatMap.get(position))) {
                seats.add(seatMap.get(position));
            }
        }
        return seats;
    }

    public final int getLiveAudioQuality() {
        int value = 2;
        try {
            UserSettingBean setting = currentUser.getSetting();
            if (setting != null) {
                int quality = setting.getLiveAudioQuality();
                // Stored values 4 and 5 are folded onto 2 and 3 before the mapping below, so 5
                // ends up as high quality (3). Any exception, or a null setting, leaves the
                // default of 2.
                if (quality == 4) {
                    quality = 2;
                } else if (quality == 5) {
                    quality = 3;
                }

                // 0 picks by network type, 1 is low, 3 is high, anything else stays at the default
                if (quality == 0) {
                    value = NetworkUtil.isWifi(super.activity) ? 3 : 2;
                } else if (quality == 1) {
                    value = 1;
                } else if (quality == 3) {
                    value = 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return value;
    }

    public final void loadRoomInfo() {
        // The cached users list must hold at least two entries: index 0 is the guest and index 1
        // is the anchor.
        if (companionRoom && cachedUsers != null) {
            guestUser = cachedUsers.get(0);
            anchorUser = cachedUsers.get(1);
            loadRoomByUser(guestUser);
            return;
        }

        // load room information via network request
        super.disposables.add(RoomRepository.getInstance().getRoomInfo(roomId)
                .subscribe(roomBean -> {
                    this.roomBean = roomBean;

                    // The password dialog is skipped for developers, when isMicOn is set, or when
                    // the current user owns the room. Every other case enters directly.
                    if (!currentUser.isDeveloper() && !isMicOn && roomBean.isPassword() && !currentUser.get_id().equals(roomBean.getRoomOwner().get_id())) {
                        showSetLockDialog(roomId);
                    } else {

                        enterRoom();
                    }
                }, e -> {
                    handleError(e);
                    // A failed room info request closes the hosting activity.
                    super.activity.finish();
                }));
    }

    public final ImageView getBigEmojiView() {
        // The dice layout is checked first, then bed mode, then CP bed mode. Any other room uses
        // the header's master view.
        if (TextUtils.equals(roomInfo.getType(), "dice")
                && mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
            return (ImageView) ((SeatDiceLayout) mSeatGroupView.getLayout())
                    .getMasterSeatView().findViewById(R.id.iv_big_emoji);
        } else if (roomInfo.isBedMode()) {
            return (ImageView) headerHolder.findViewById(R.id.iv_big_emoji);
        } else if (roomInfo.isCpBedMode()) {
            return (ImageView) mSeatGroupView.getLayout().findViewById(R.id.iv_big_emoji);
        } else {
            return headerHolder.mIvRoomMasterBigEmoji;
        }
    }

    public final RoomSeatLiaoView getLiaoView() {
        // Same lookup order as getBigEmojiView, so the emoji view and liao view always come from
        // the same seat area.
        if (TextUtils.equals(roomInfo.getType(), "dice")
                && mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
            return (RoomSeatLiaoView) ((SeatDiceLayout) mSeatGroupView.getLayout())
                    .getMasterSeatView().findViewById(R.id.seat_liao_view);
        } else if (roomInfo.isBedMode()) {
            return (RoomSeatLiaoView) headerHolder.findViewById(R.id.seat_liao_view);
        } else if (roomInfo.isCpBedMode()) {
            return (RoomSeatLiaoView) mSeatGroupView.getLayout().findViewById(R.id.seat_liao_view);
        } else {
            return headerHolder.mSeatLiaoView;
        }
    }

    public final ImageView getSingLeftBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatLeft.mIvSingBigEmoji;
        }
        return null;
    }

    public final RoomSeatLiaoView getSingLeftLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatLeft.mSingLiaoView;
        }
        return null;
    }

    public final ImageView getSingRightBigEmojiView() {
        RoomLiveHeaderHolder headerHolder = this.headerHolder;
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            // Only the sing header has this view; other headers give null.
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatRight.mIvSingBigEmoji;
        }
        return null;
    }

    public final void initTrtcCloud() {
        // The shared instance is taken with the application context, and this fragment's listener
        // replaces any earlier one.
        trtcCloud = TRTCCloud.sharedInstance(activity.getApplicationContext());
        trtcCloud.setListener(trtcListener);
        // enterAudioRoom calls this again once in the room; the connected client is kept. The pieces
        // of this class know it as roomSocket and socketClient too.
        if (roomController == null) roomController = roomSocket = socketClient = new RoomSocketClient();
        RoomRepository.getInstance().setCallback(roomController);
    }

    public void hideFloatWindow() {
        RoomFloatWindows.getInstance().hideLiveFloat();
        LogUtil.log("hideFloatWindow");
    }


    public final void dismissCallPointDialog() {
        if (diceCallPointDialog != null && diceCallPointDialog.isShowing()) {
            diceCallPointDialog.dismiss();
        }
    }

    public final RoomSeatLiaoView getSingRightLiaoView() {
        RoomLiveHeaderHolder headerHolder = this.headerHolder;
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatRight.mSingLiaoView;
        }
        return null;
    }

    public final void clearDicePkViews() {
        // Result views are set to null after removal, so the next result builds new ones.
        mLayoutDicePunish.removeAllViews();
        if (dicePkResultView != null) {
            mLayoutEffects.removeView(dicePkResultView);
            dicePkResultView = null;
        }
        if (dicePkMultiResultView != null) {
            mLayoutEffects.removeView(dicePkMultiResultView);
            dicePkMultiResultView = null;
        }
        if (diceResultDialog != null && diceResultDialog.isShowing()) {
            diceResultDialog.dismiss();
        }
        if (diceResultMultiDialog != null && diceResultMultiDialog.isShowing()) {
            diceResultMultiDialog.dismiss();
        }
    }

    public final void dismissCommonMsgDialog() {
        // auctionActive is cleared even when no dialog is showing.
        auctionActive = false;
        if (commonMsgDialog2 != null && commonMsgDialog2.isShowing()) {
            commonMsgDialog2.dismiss();
        }
    }

    public final void dismissMiaiSelectDialog() {
        if (miaiSelectDialog != null && miaiSelectDialog.isShowing()) {
            miaiSelectDialog.dismiss();
        }
    }

    public final void dismissInputWindow() {
        if (inputWindow != null && inputWindow.isShowing()) {
            inputWindow.dismiss();
        }
    }

    public final void removeDiceMultiCallPointView() {
        // Acts only while the view is still attached to mLayoutEffects. Removal and clearing the
        // field wait for the hide animation to finish.
        if (diceMultiCallPointView != null && diceMultiCallPointView.getParent() == mLayoutEffects) {
            diceMultiCallPointView.hideWithAnimation(() -> {
                mLayoutEffects.removeView(diceMultiCallPointView);
                diceMultiCallPointView = null;
            });
        }
    }

    public final void initBgmDialog() {
        // The dialog is created once and reused. It needs trtcCloud from initTrtcCloud and a
        // non-null roomOwner, because both are read here.
        if (bgmDialog == null) {
            TXAudioEffectManager audioEffectManager = trtcCloud.getAudioEffectManager();
            bgmDialog = new RoomBgmDialog(activity, audioEffectManager, isMaster, roomOwner.get_id());
            bgmDialog.setPlayRequestListener((song, folder, isCurrent) -> {
                // Non-admins get no command and no toast; the click is ignored.
                if (!isAdmin) {
                    return;
                }
                long now = System.currentTimeMillis();
                // Sends are throttled to one per 2000 ms. lastBgmClickTime moves only when a
                // command is sent, so fast repeated clicks show a toast without extending the
                // wait.
                if (now - lastBgmClickTime > 2000) {
                    if (isCurrent) {
                        // isCurrent chooses between sending the music id and sending play. A null folder
                        // bean sends an empty folder id.
                        RoomCommandSender.sendMusicId(roomOwner.get_id(), song.get_id(), folder != null ? folder.getFolderId() : "");
                    } else {
                        RoomCommandSender.sendPlayMusic(roomOwner.get_id(), song.get_id(), folder != null ? folder.getFolderId() : "");
                    }
                    lastBgmClickTime = now;
                } else {
                    showToastResId(R.string.click_too_fast_tip);
                }
            });
            bgmDialog.setDurationCallback(this::seekLrc);
            bgmDialog.setListCallback(this::setLrcData);
            bgmDialog.setMusicInfoListener((s, info) -> roomController.sendMusicInfo(info));
            bgmDialog.setAvatarClickListener(this::showUserInfoDialog);

        }
    }

    public final void showMasterBottom() {
        mLayoutBottomMaster.setVisibility(View.VISIBLE);
        mLayoutBottomAudience.setVisibility(View.GONE);
    }

    public final void showAudienceBottom() {
        mLayoutBottomMaster.setVisibility(View.GONE);
        mLayoutBottomAudience.setVisibility(View.VISIBLE);
    }

    public final void refreshChatList() {
        chatAdapter.resetData(chatMsgList);
        scrollChatToBottom();
    }

    /**
     * Jumps the chat list to its last message.
     */
    public final void scrollChatToBottom() {
        if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
            mRvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }


    /**
     * 重新骰子布局，并刷新位置
     */
    public final void refreshDiceSeatLayout() {
        // Does nothing unless this is a dice room and the seat layout is a SeatDiceLayout.
        if (!isDiceRoom()) return;
        if (!(mSeatGroupView.getLayout() instanceof SeatDiceLayout)) return;
        SeatDiceLayout layout = (SeatDiceLayout) mSeatGroupView.getLayout();
        layout.setReadyInviteVisible(isSelfMuted());
        if (roomInfo.isStartDice()) {
            layout.hideAxeAndReady();
            RoomCmdDiceCallPointBean cmdBean = new RoomCmdDiceCallPointBean();
            cmdBean.setPure(roomInfo.getPure());
            cmdBean.setPoint(roomInfo.getCurrentCallPoint());
            cmdBean.setCount(roomInfo.getCurrentCallCount());
            cmdBean.setUid(roomInfo.getLastCallUid());
            String lastCallName = getMicPositionText(cmdBean.getJump2Uid());
            layout.onDiceCallPoint(cmdBean, isSelfInWaitSeat(), lastCallName);
            // Highlights whoever must call now; the second argument is 0 here.
            layout.startCalling(roomInfo.getWhoCallNow(), 0);
            showTip(String.format("%s正在叫骰", getMicPositionText(roomInfo.getWhoCallNow())));
        } else {
            layout.showReadyLayout();
        }

        // Posted so the guide shows after the layout pass. It runs whether or not the game has
        // started.
        layout.post(() -> new DiceGuideHelper().showDiceGuide(activity));

    }


    public final void subscribeEvents() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event -> companionRoom && TextUtils.equals(event.getType(), "EVENT_TYPE_FOLLOW_STATUS"))
                .map((Function<Event, Boolean>) event -> {
                    String userId = (String) event.getData();
                    // In companion rooms the event only counts when its user id matches the
                    // followed user: the anchor when self is master, the guest otherwise. Both
                    // must be non-null by then.
                    String followId = isMaster ? anchorUser.get_id() : guestUser.get_id();
                    return TextUtils.equals(userId, followId);
                })
                .debounce(5, TimeUnit.SECONDS)
                .subscribe(b -> followCurrentUser(), LogUtil::log)
        );
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String msg = (String) event.getData();
                    // An empty message skips the dialog and passes true to handleLotteryCallback.
                    // A non-empty message is shown to the user.
                    boolean kicked = TextUtils.isEmpty(msg);
                    handleLotteryCallback((ValueCallback) null, kicked);
                    if (!kicked) {
                        showCommonMsgDialog(msg, DisplayUtils.getAppString(R.string.you_have_been_kicked_out_of_the_room), true);
                    }
                })
        );
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event -> isMaster && TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String msg = (String) event.getData();
                    if (!TextUtils.isEmpty(msg)) {
                        showCommonMsg(msg, true);
                    }
                    handleLotteryCallback((ValueCallback) null, TextUtils.isEmpty(msg));
                })
        );
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    closeLive(null, true, true);
                })
        );
        //禁麦事件
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_SEAT"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    showTip((String) event.getData());
                    // After the ban is applied, the user may still be on a seat or not. If off the
                    // seat, the singer, blind-date and auction queues are all left as well.
                    if (isSelfMuted()) {
                        handleSelfSeatOccupied();
                    } else {
                        loadCurrentUser();
                        roomController.leaveSingerQueue();
                        roomController.leaveBlindDateQueue();
                        roomController.leaveAuctionQueue(currentUser.get_id());
                    }
                }));
    }

    public final void initRoom() {
        // Order matters. initTrtcCloud creates roomController, which the event handlers use.
        // initListeners creates chatAdapter, which refreshChatList needs.
        initTrtcCloud();
        initListeners();
        subscribeEvents();
        refreshChatList();
        loadRoomInfo();
    }

    public final void hideMasterBottom() {
        mLayoutBottomMaster.setVisibility(View.GONE);
    }

    /**
     * 初始化座位
     */
    public final void initSeats() {
        ArrayList<RoomSeatBean> seats = new ArrayList<>();
        // A companion room always has exactly one seat. Positions are "n_1" to "n_<count>", so 8
        // seats give n_1 to n_8. seatMap is not cleared here, so entries with the same pos are
        // replaced and any others stay.
        int seatCount = companionRoom ? 1 : roomInfo.getSeatCountWithMode();
        for (int i = 0; i < seatCount; i++) {
            RoomSeatBean roomSeatBean = new RoomSeatBean();
            roomSeatBean.setPos("n_" + (i + 1));
            seats.add(roomSeatBean);
            seatMap.put(roomSeatBean.getPos(), roomSeatBean);
        }
        mSeatGroupView.setDatas(seats);
        mSeatGroupView.refreshSeats();

        // Cleared only after the new seat data has been set and refreshed.
        seatSparseArray.clear();
        showOwnSeatInfo();
        updateWaitLayout();
    }

    public final void initListeners() {
        refreshLiveHeader();

        initSeats();

        // Any touch on the background counts as activity.
        mLayoutBg.setTouchListener(() -> lastActiveTime = System.currentTimeMillis());
        mLayoutBottom.setInterceptAll(true);
        mSeatGroupView.setSeatClickListener(this::onSeatClicked);
        mSeatGroupView.setSeatLongClickListener(this::handleIyatoSeat);

        mSeatGroupView.setMeasureCallback(height -> {
            // Padding is reset only when the measured height changes, which avoids a layout
            // request on every measure. The request itself is posted to the UI thread.
            if (mLayoutChat.getPaddingTop() != height) {
                mLayoutChat.setPadding(0, height, 0, 0);
                runOnUiThread(() -> mRvChat.requestLayout());
            }

        });
        chatLayoutManager = new SmoothLinearLayoutManager(activity);
        mRvChat.setLayoutManager(chatLayoutManager);
        mRvChat.addOnScrollListener(new RoomScrollListener(this));

        chatAdapter = new RvRoomChatAdapter(activity);
        chatAdapter.setUserClickListener(bean -> showUserInfoDialog(bean.get_id()));
        chatAdapter.setUserLongClickListener(bean -> {
            // Long-pressing your own name does nothing.
            if (bean.get_id().equals(currentUser.get_id())) {
                return;
            }
            atUser(bean);
        });

        chatAdapter.setOnItemLongClickListener((bean, position) -> {
            // Only message types 1 and 24 get a menu. Only type 1 can be copied.
            if (bean.getMessageType() != 1 && bean.getMessageType() != 24) {
                return;
            }

            ItemPopupWindow popupWindow = new ItemPopupWindow(activity);
            if (bean.getMessageType() == 1) {
                popupWindow.addItem(DisplayUtils.getAppString(R.string.copy), () -> {
                    AppUtils.copyToClipboard(activity, bean.getText());
                    showToastResId(R.string.copied);
                });
            }

            RoomUserInfoBean userInfo = bean.getUserInfo();
            if (userInfo != null) {
                if (TextUtils.equals(userInfo.get_id(), currentUser.get_id())) {
                    // Server milliseconds are divided by 1000 before subtracting getMsgTime, so
                    // the age is in whole seconds. Revoke is offered only on the user's own
                    // messages; other users' messages get Report instead.
                    long seconds = UserDataManager.getInstance().getServerTime() / 1000L - bean.getMsgTime();
                    if (seconds < 120000L) {
                        popupWindow.addItem(DisplayUtils.getAppString(R.string.revoke), () -> {
                            sendRevokeMsg(bean.getMessageId());
                            chatAdapter.removeItem(bean);
                        });
                    }
                } else {
                    popupWindow.addItem(DisplayUtils.getAppString(R.string.report), () -> {
                        String reportContent = "";
                        String reportImg = "";
                        if (bean.getMessageType() == 1) {
                            // Text reports wrap the text in '#'. For type 24 the message text is
                            // used as the image path under /chatRoomCaches/.
                            reportContent = String.format("#%s#", bean.getText());
                        } else if (bean.getMessageType() == 24) {
                            reportImg = "/chatRoomCaches/" + bean.getText();
                            reportContent = "#房间图片#";
                        }
                        App.getInstance().reportContentForResult(activity, "房间消息", userInfo.get_id(), userInfo.getNickname(), reportContent, reportImg);
                    });
                }
            }
            View view = chatLayoutManager.findViewByPosition(position);
            // If the item's view is not laid out, for example scrolled off screen, no popup is
            // shown even though items were added.
            if (view == null) {
                return;
            }
            View bg = view.findViewById(R.id.layout_bg);
            // The popup anchors on the bubble background when the item has one, else on the whole
            // item.
            popupWindow.setAnchorView(bg != null ? bg : view);
            popupWindow.show();
        });
        chatAdapter.setWishClickListener(bean -> {
            String content = bean.getText();
            // The message text is parsed as JSON. A picked packet is shown directly; otherwise the
            // input opens, and the message is kept in redPacketMsg for later use.
            RedPacketBean redPacketBean = App.getGson().fromJson(content, RedPacketBean.class);
            if (redPacketBean.isPick()) {
                showRedPacket(bean.getUserInfo(), redPacketBean);
            } else {
                showRedPacketInput(redPacketBean.getRedbagCode());
                redPacketMsg = bean;
            }
        });
        chatAdapter.setRedPacketClickListener(bean -> {
            openRedPacket();
        });
        chatAdapter.setRalneDexClickListener(b -> showRalneDexDialog());
        mRvChat.setAdapter(chatAdapter);
    }

    /**
     * @return 当前房间是否为拍卖房间
     */
    public final boolean isAuctionRoom() {
        return TextUtils.equals(roomInfo.getType(), "auction");
    }

    /**
     * @return 骰子游戏是否开始
     */
    public final boolean isDiceStarted() {
        return roomInfo.isStartDice();
    }

    /**
     * @return 是否为骰子房
     */
    public final boolean isDiceRoom() {
        return TextUtils.equals(roomInfo.getType(), "dice");
    }

    /**
     * @return 自己是否已经在座位上了
     */
    public final boolean isCurrentUserSeated() {
        return RoomSeatBean.hasOccupancy(getOwnSeat());
    }

    public final boolean isSelfOccupyingSeat() {
        // Unlike isCurrentUserSeated, this scans the seat data and needs a valid, occupied seat
        // held by the current user.
        for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
            if (seatBean != null && RoomSeatBean.hasOccupancy(seatBean)
                    && TextUtils.equals(currentUser.get_id(), seatBean.getUser().get_id())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isMarryRoom() {
        return TextUtils.equals(roomInfo.getType(), "marry");
    }

    public final boolean isBlindDateStarted() {
        // Any stage above 0 counts as started.
        return roomInfo.getBlindDateCurrentStage() > 0;
    }

    public final boolean isIyatoRoom() {
        return TextUtils.equals(roomInfo.getType(), "iyato");
    }

    /**
     * 判断自己是否在座位上
     *
     * @return true 代表在座位上
     */
    public final boolean isSelfMuted() {
        // Returns whether the current user is on a seat; callers use it as the on-seat check.
        return isUserOnSeat(currentUser.get_id());
    }

    /**
     * 是否电台模式
     *
     * @return
     */
    public final boolean isRadioMode() {
        // Never true in a companion room.
        return !companionRoom && TextUtils.equals("radio", roomInfo.getType());
    }

    /**
     * 是否大于等待时长
     *
     * @return
     */
    public final boolean isChatIntervalPassed() {
        if (isMaster) {
            return false;
        }
        // The 1000L literal makes the product a long, so a limit in epoch seconds (1700000000
        // becomes 1700000000000 ms) does not overflow int before being compared with server
        // milliseconds. The master always gets false.
        return UserDataManager.getInstance().getServerTime() > limitSeconds * 1000L;
    }

    /**
     * 婚礼是否开始
     *
     * @return
     */
    public final boolean isMarryStageActive() {
        // A null or empty stage counts as not started, as does "ready".
        return !TextUtils.isEmpty(roomInfo.getMarryStage()) && !TextUtils.equals(roomInfo.getMarryStage(), "ready");
    }

    public boolean isMicSelected() {
        // Companion rooms always read the audience mic, even for the master.
        if (!isMaster || companionRoom) {
            return mIvBottomAudienceMic.isSelected();
        } else {
            return mIvBottomMasterMic.isSelected();
        }
    }

    public final boolean isSelfInWaitSeat() {
        Iterator<String> iterator = seatMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            RoomSeatBean seatBean = seatMap.get(key);
            if (RoomSeatBean.equalsUser(seatBean, currentUser.get_id())) {
                // The first seat holding the current user decides the result: true if that user is
                // not waiting. Returns false if no seat holds the user.
                return !seatBean.getUser().isWait();
            }
        }
        return false;
    }

    /**
     * Whether this user plays the running dice round (seated and not waiting), so may open or pi
     * another player's call, pure or not; the same answer a round restored on entry uses.
     */
    public final boolean isPureDice() {
        return isSelfInWaitSeat();
    }

    /**
     * 唱歌遮罩是否已开启
     *
     * @return
     */
    public final boolean isSingMaskShown() {
        // The mask applies only in sing rooms with the mask on, and only until the stage becomes
        // "expose".
        return TextUtils.equals(roomInfo.getType(), "sing") && roomInfo.isSingMask() && !TextUtils.equals(roomInfo.getSingStage(), "expose");
    }

    public final boolean isSelectedSelf() {
        // Compares roomPassword with the current user's id.
        return TextUtils.equals(roomPassword, currentUser.get_id());
    }

    public final boolean isSingRoom() {
        return TextUtils.equals(roomInfo.getType(), "sing");
    }

    public final boolean isSingNotReady() {
        return !TextUtils.equals(roomInfo.getSingStage(), "ready");
    }

    /**
     * Sound ids stay 0 until loaded. initSeatLayout treats 0 as "not loaded yet", so each effect
     * is loaded at most once per fragment.
     */
    public int auctionSuccessSoundId, auctionFailedSoundId;
    public RoomUserInfoBean roomUserInfo;

    /**
     * The explicit type strings are checked before isBedMode() and isCpBedMode(), so a typed room
     * never gets a bed layout. An empty type becomes "chat", which matches no string and falls
     * through to the bed checks and then the default layout.
     */
    public final void initSeatLayout() {
        String type = roomInfo.getType();
        if (TextUtils.isEmpty(type)) {
            type = "chat";
        }
        if ("marry".equals(type)) {
            SeatMiaiLayout layout = new SeatMiaiLayout(activity);
            layout.setOnMiaiClickListener(this::onMiaiClick);
            layout.setActivated(false);
            mSeatGroupView.bindLayout(layout, roomInfo);
            // Seats are refreshed only after the layout is attached to mSeatGroupView.
            refreshMiaiStage();
        } else if ("sing".equals(type)) {
            // "sing" uses the same auction seat layout, but it loads no auction sound effects.
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_auction, mSeatGroupView, false);
            // Inflated with attachToRoot false. bindLayout is what places the view into
            // mSeatGroupView.
            view.setActivated(false);
            mSeatGroupView.bindLayout(view, roomInfo);
        } else if ("auction".equals(type)) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_auction, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.bindLayout(view, roomInfo);
            // 拍卖音效只加载一次
            if (auctionSuccessSoundId == 0) {
                auctionSuccessSoundId = SoundEffectPlayer.getInstance().loadSound(R.raw.effect_auction_success);
            }
            if (auctionFailedSoundId == 0) {
                auctionFailedSoundId = SoundEffectPlayer.getInstance().loadSound(R.raw.effect_auction_failed);
            }
        } else if ("iyato".equals(type)) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_iyato, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.bindLayout(view, roomInfo);
            if (iyatoStartSoundId == 0) {
                iyatoStartSoundId = SoundEffectPlayer.getInstance().loadSound(R.raw.effect_iyato_start);
            }
            if (iyatoOffSoundId == 0) {
                iyatoOffSoundId = SoundEffectPlayer.getInstance().loadSound(R.raw.effect_iyato_off);
            }
        } else if ("wedding".equals(type)) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_wedding, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.bindLayout(view, roomInfo);
        } else if ("dice".equals(type)) {
            SeatDiceLayout layout = new SeatDiceLayout(activity);
            layout.setActivated(false);
            layout.setReadyListener(this::toggleLeaveSeat);
            layout.setInviteListener(this::showShareDialog);
            layout.setDiceNameListener(this::showDiceSettingDialog);
            layout.setSeatCallback(this::onSeatClick);
            layout.setMasterSeatListener(this::onSeatClick);
            // Copies the field once for the null test and the bind. With no current seat, the
            // layout is attached unbound.
            RoomSeatBean currentSeat = this.currentSeat;
            if (currentSeat != null) {
                layout.updateMasterSeat(currentSeat, roomInfo);
            }
            mSeatGroupView.bindLayout(layout, roomInfo);
        } else if (roomInfo.isBedMode()) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_bed, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.bindLayout(view, roomInfo);
        } else if (roomInfo.isCpBedMode()) {
            SeatBedCpLayout layout = new SeatBedCpLayout(activity);
            layout.setSeatClickListener(this::onSeatClick);
            layout.setActivated(false);
            RoomSeatBean currentSeat = this.currentSeat;
            if (currentSeat != null) {
                // The CP bed layout is the only one here whose bind also takes isMaster.
                layout.bindSeat(currentSeat, roomInfo, isMaster);
            }
            mSeatGroupView.bindLayout(layout, roomInfo);
        } else {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.bindLayout(view, roomInfo);
        }
        // Runs after every branch, so no layout is left editable after a rebuild.
        mSeatGroupView.setSeatActivated(false);
    }

    /**
     * Self-leave handling runs while godSeat still holds the user. Only then is the seat cleared
     * and the update pushed.
     */
    public final void clearGodSeat() {
        if (TextUtils.equals(currentUser.get_id(), godSeat.getUserId())) {
            handleSelfSeatOccupied();
        }
        godSeat.setUser(null);
        onSeatChanged("god", godSeat);
    }

    public final void enterAudioRoom() {
        // Re-entry guard. A second call while inRoom is true sends no new signature request.
        if (inRoom) {
            return;
        }
        mLayoutBottom.setInterceptAll(false);
        // TRTC is initialised and the room entered only after the signature arrives. A failure
        // goes to handleError, and inRoom is not set anywhere in this method.
        disposables.add(RoomRepository.getInstance().getTxUserSig().subscribe(sigBean -> {
            initTrtcCloud();
            TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
            params.sdkAppId = 1400285120;
            params.userId = currentUser.get_id();
            // roomId must be a decimal string within int range, or parseInt throws here.
            params.roomId = Integer.parseInt(roomId);
            params.userSig = sigBean.getSig();
            trtcCloud.enterRoom(params, 3);
        }, throwable -> {
            throwable.printStackTrace();
            handleError(throwable);
        }));
    }

    public final void leaveAudioRoom() {
        TRTCCloud cloud = trtcCloud;
        // exitRoom is called only when a cloud exists and inRoom is set. inRoom is cleared in
        // every case, so a later enterAudioRoom is not blocked.
        if (cloud != null && inRoom) {
            cloud.exitRoom();
            LogUtil.log("leaveAudioRoom");
        }
        inRoom = false;
    }

    public final void toggleMicControl() {
        if (!isMaster) {
            return;
        }
        // Sends a fresh RoomInfo holding only the mic-control flag, flipped from the current value
        // ("1" on, "0" off). roomInfo itself is not changed here.
        RoomInfo info = new RoomInfo();
        info.setMicCtr(roomInfo.isMicCtr() ? "0" : "1");
        roomController.updateRoomInfo(info);
        // The notice and guide appear only when turning control on. The guide shows only while the
        // pref says it has not been shown.
        if (info.isMicCtr()) {
            appendChatMsg(RoomMsgBean.createNoticeMsg("麦控功能已经打开，您可以通过点击麦位的头像控制打开麦克风权限或者关闭麦克风权限。（通过麦控功能，您可以控制房间内的发言顺序或者发言权限，打开麦控后除了管理员之外其他人员都处于闭麦状态）",
                    roomUserInfo));
            if (!AppPrefs.getInstance().isMicGuideShown()) {
                layoutMicControlGuide();
            }
        }
        // The button shows the requested state, set before any reply is handled.
        headerHolder.mTvSeatControl.setSelected(info.isMicCtr());
    }

    public final void toggleSelfMute() {
        try {
            // Any exception is printed and swallowed, leaving the button unchanged. The seat must
            // be occupied, and an admin-imposed mute cannot be lifted by the user.
            RoomSeatBean seat = getOwnSeat();
            if (RoomSeatBean.hasOccupancy(seat)) {
                if (seat.isMuteWithAdmin()) {
                    showToastResId(R.string.you_have_been_banned);
                    return;
                }
                // An empty result or "0" means unmuted, so the button shows muted only for other
                // values, for example "1".
                String mute = seat.changeMute(false);
                roomController.muteUser(seat.getPos(), mute, currentUser.get_id());
                muteAudio(!TextUtils.isEmpty(mute) && !TextUtils.equals("0", mute));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleAuctionAction() {
        // An empty auction seat does nothing. The occupant sees settings while no auction data
        // exists; once data exists, every user, including the occupant, sees the bid dialog.
        if (!RoomSeatBean.hasOccupancy(auctionSeat)) {
            return;
        }
        RoomAuctionData auctionData = auctionSeat.getAuctionData();
        if (RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()) && auctionData == null) {
            showAuctionSettingDialog();
        }
        if (auctionData != null) {
            showAuctionBidDialog();
        }
    }

    public final void initRoomArguments() {
        // isEmpty covers both a missing and an empty id. On the early return, every other field
        // keeps its default and the room is never prepared.
        roomId = getArguments().getString("EXTRA_ROOM_ID");
        FileLogger.getInstance().log("Live", "onViewCreated: roomId:" + roomId + this);
        if (TextUtils.isEmpty(roomId)) {
            showToast("房间不存在");
            return;
        }
        // isMicOn is taken from the EXTRA_ROOM_IS_INPUT_PASSWORD argument and defaults to false.
        isMicOn = getArguments().getBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", false);
        isCpMode = getArguments().getBoolean("EXTRA_GAME_SWITCH", false);
        companionRoom = getArguments().getBoolean("EXTRA_ROOM_IS_LOVE", false);

        // Only companion rooms parse the JSON user list. Otherwise cachedUsers and chatChannelId
        // stay null.
        if (companionRoom) {
            String love_user = getArguments().getString("EXTRA_ROOM_LOVE_USER");
            cachedUsers = gson.fromJson(love_user, new RoomUserListTypeToken(this).getType());
            chatChannelId = getArguments().getString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID");
        }

        // User info is requested only after waitUntilIdle succeeds. setInRoom(true) and initRoom run
        // only once that info arrives.
        disposables.add(RoomNavigator.getInstance().waitUntilIdle()
                .flatMap(result -> RoomRepository.getInstance().getUserRoomInfo(currentUser.get_id(), roomId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoBean -> {
                    roomUserInfo = currentUser2 = selfUser = myRoomUser = mCurrentUser = userInfoBean;
                    RoomNavigator.getInstance().setBusy(true);
                    initRoom();
                }));
    }

    public void showRecordAudioPermissionTip() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_room_tip));
    }

    public final void showEndAuctionDialog() {
        if (!isMaster) {
            return;
        }
        // Only the master sees this dialog. Confirming calls cancelAuction.
        showDialog(getString(R.string.end_auction_tip),
                getString(R.string.ok),
                this::cancelAuction);
    }

    public final void showOvertimeDialog() {
        // Offered only while someone holds the auction seat and auction data has been set.
        if (RoomSeatBean.hasOccupancy(auctionSeat) && auctionSeat.getAuctionData() != null) {
            showDialog(getString(R.string.overtime_60s_tip),
                    DisplayUtils.getAppString(R.string.ok),
                    () -> roomController.extendAuctionCountdown());
        }
    }

    public final void startAuctionCountDown() {
        // This does nothing unless the header is the auction holder.
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder auctionHeaderHolder = ((RoomLiveHeaderAuctionHolder) headerHolder);
            auctionHeaderHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
            auctionHeaderHolder.mTvAuctionAction.setVisibility(View.INVISIBLE);
            auctionHeaderHolder.mTvAuctionCountDown.setText("即将开始");
            auctionHeaderHolder.mTvAuctionCountDown.setTextSize(12);
            // 加时按钮
            auctionHeaderHolder.mTvOvertime.setVisibility(isMaster &&
                    TextUtils.equals(roomInfo.getAuctionTimeMode(), "2") ?
                    View.VISIBLE :
                    View.INVISIBLE);
            ViewAnimUtils.fadeIn(auctionHeaderHolder.mLayoutAuctionCountDown);
            // The subscriber receives 5 minus each upstream value. The text stays on the words at
            // 5, digits are shown one lower, and 1 ends the countdown.
            disposables.add(Observable.interval(1L, TimeUnit.SECONDS)
                    .take(5)
                    .map(aLong -> 5 - aLong)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Worked values: 5 keeps "即将开始" at size 12; 4, 3 and 2 show "3", "2" and
                        // "1" at size 40; 1 fades the countdown out and shows the join button.
                        if (aLong == 5) {
                            auctionHeaderHolder.mTvAuctionCountDown.setText("即将开始");
                            auctionHeaderHolder.mTvAuctionCountDown.setTextSize(12);
                        } else if (aLong == 1) {
                            ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mLayoutAuctionCountDown);
                            auctionHeaderHolder.mTvAuctionAction.setText("参与拍卖");
                            ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionAction);
                            if (isMaster && TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                                ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionEnd);
                            }
                        } else {
                            auctionHeaderHolder.mTvAuctionCountDown.setText(String.valueOf(aLong - 1));
                            auctionHeaderHolder.mTvAuctionCountDown.setTextSize(40);
                        }
                    }));
        }
    }

    public final void updateAuctionHeader() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder auctionHeaderHolder = ((RoomLiveHeaderAuctionHolder) headerHolder);
            // The occupied branch fills the header from the seat; the empty branch further down
            // resets every element.
            if (RoomSeatBean.hasOccupancy(auctionSeat)) {
                BasicUserInfoBean auctionSeatUser = auctionSeat.getUser();
                RoomAuctionData auctionData = auctionSeat.getAuctionData();
                RoomAuctionBidding roomAuctionBidding = auctionSeat.getAuctionWin();
                // 设置名字
                auctionHeaderHolder.mTvAuctionNickName.setVipText(auctionSeatUser.getNickname(), auctionSeatUser.getVip());
                auctionHeaderHolder.mTvAuctionNickName.setSelected(auctionSeatUser.isWoman());
                // 设置头像
                auctionHeaderHolder.mIvAuctionAvatar.setHeadQuietly(auctionSeatUser.getHead(), auctionSeatUser.getHeadFrame());
                auctionHeaderHolder.mLayoutAuctionSeat.setBackgroundResource(R.mipmap.ic_room_auction_user);
                ViewAnimUtils.fadeIn(auctionHeaderHolder.mIvAuctionAvatar);
                // 显示名字和光圈
                ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionNickName);
                ViewAnimUtils.fadeIn(auctionHeaderHolder.mLayoutAuctionLight);
                // 显示是否禁麦
                auctionHeaderHolder.mIvAuctionMuted.setVisibility(auctionSeat.isMute() ? View.VISIBLE : View.INVISIBLE);
                if (auctionData == null) {
                    // 正在设置中
                    auctionHeaderHolder.mTvAuctionContent.setText("设置中");
                    if (RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id())) {
                        auctionHeaderHolder.mTvAuctionAction.setText("拍卖设置");
                        auctionHeaderHolder.mTvAuctionAction.setVisibility(View.VISIBLE);
                    } else {
                        ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mTvAuctionAction);
                    }
                } else {
                    // 已设置商品
                    auctionHeaderHolder.mTvAuctionContent.setText(auctionData.getContent());
                    auctionHeaderHolder.mTvAuctionAction.setText("参与拍卖");
                    ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionAction);
                    // A gift id takes precedence over a magic item id. If both are empty, no top
                    // image is loaded.
                    if (!TextUtils.isEmpty(auctionData.getGiftId())) {
                        // 礼物图
                        disposables.add(GiftCache.getInstance().observeById(auctionData.getGiftId())
                                .subscribe(giftBean -> {
                                    ImageLoader.loadPlaceholderImage(activity,
                                            CdnUrl.getGiftUrl(giftBean.getImg()),
                                            auctionHeaderHolder.mIvAuctionTopGift);

                                    // The image and effect land asynchronously once the cache
                                    // returns. coin is the bid count times the unit price. 5200 is
                                    // checked first, so only one effect plays: 100 × 52 = 5200
                                    // plays the large one, 10 × 52 = 520 the small one, and under
                                    // 520 plays none.
                                    if (roomAuctionBidding != null && roomAuctionBidding.getUserData() != null && !TextUtils.isEmpty(roomAuctionBidding.getUserData().get_id())) {
                                        int coin = roomAuctionBidding.getNowCount() * giftBean.getCoin();
                                        if (coin >= 5200) {
                                            auctionHeaderHolder.playSvga("room_auction_5200");
                                        } else if (coin >= 520) {
                                            auctionHeaderHolder.playSvga("room_auction_520");
                                        }
                                    }
                                }));
                    } else if (!TextUtils.isEmpty(auctionData.getMagicItemId())) {
                        // 道具图
                        disposables.add(CardConfigCache.getInstance().observeById(auctionData.getMagicItemId())
                                .subscribe(cardConfigBean -> {
                                    ImageLoader.loadPlaceholderImage(activity,
                                            CdnUrl.getMagicShopUrl(cardConfigBean.getImg()),
                                            auctionHeaderHolder.mIvAuctionTopGift);

                                    // Same thresholds as the gift branch, using the card's coin
                                    // value.
                                    if (roomAuctionBidding != null && roomAuctionBidding.getUserData() != null && !TextUtils.isEmpty(roomAuctionBidding.getUserData().get_id())) {
                                        int coin = roomAuctionBidding.getNowCount() * cardConfigBean.getCoin();
                                        if (coin >= 5200) {
                                            auctionHeaderHolder.playSvga("room_auction_5200");
                                        } else if (coin >= 520) {
                                            auctionHeaderHolder.playSvga("room_auction_520");
                                        }
                                    }
                                }));
                    }
                    // Only the master in time mode "1" can end the auction from here. Everyone
                    // else has the button hidden.
                    if (isMaster && TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                        // 拍卖中，房主可以点击结束拍卖
                        ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionEnd);
                    } else {
                        auctionHeaderHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                    }
                }
                // The leader row needs auction data and a bidder with a non-empty id. Otherwise
                // its avatar and name are blanked and the row is hidden.
                if (auctionData != null && roomAuctionBidding != null && roomAuctionBidding.getUserData() != null && !TextUtils.isEmpty(roomAuctionBidding.getUserData().get_id())) {
                    // 显示领先者的名字和数量
                    int nowCount = roomAuctionBidding.getNowCount();
                    // Shows the leader's count, for example 12 as "x12".
                    auctionHeaderHolder.mTvAuctionTopCount.setText(String.format("x%d", nowCount));
                    auctionHeaderHolder.mIvAuctionTopAvatar
                            .setHeadQuietly(roomAuctionBidding.getUserData().getHead(), "");
                    auctionHeaderHolder.mTvAuctionTopUser
                            .setVipText(roomAuctionBidding.getUserData().getNickname(), 0);
                    // The listener captures this call's bidding object. A later header update
                    // installs a new one.
                    auctionHeaderHolder.mIvAuctionTopAvatar.setOnClickListener(v -> showUserInfoDialog(roomAuctionBidding.getUserData().get_id()));
                    ViewAnimUtils.fadeIn(auctionHeaderHolder.mLayoutAuctionTopGift);
                } else {
                    auctionHeaderHolder.mIvAuctionTopAvatar.setHeadQuietly("", "");
                    auctionHeaderHolder.mTvAuctionTopUser.setVipText("", 0);
                    ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mLayoutAuctionTopGift);
                }
            } else {
                // 拍卖麦位无人
                if (auctionSeat.isLock()) {
                    auctionHeaderHolder.mIvAuctionSofa.setImageResource(R.mipmap.ic_mic_lock);
                    auctionHeaderHolder.mTvAuctionContent.setText("麦位已锁");
                } else {
                    auctionHeaderHolder.mIvAuctionSofa.setImageResource(R.mipmap.ic_room_seat);
                    auctionHeaderHolder.mTvAuctionContent.setText("等待上麦");
                }
                auctionHeaderHolder.mTvAuctionNickName.setVipText("", 0);
                auctionHeaderHolder.mIvAuctionMuted.setVisibility(View.INVISIBLE);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mIvAuctionAvatar);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mTvAuctionNickName);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mLayoutAuctionLight);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mTvAuctionAction);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mTvAuctionEnd);
                auctionHeaderHolder.mIvAuctionTopAvatar.setHeadQuietly("", "");
                auctionHeaderHolder.mTvAuctionTopUser.setVipText("", 0);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mLayoutAuctionTopGift);
                auctionHeaderHolder.mLayoutAuctionSeat.setBackgroundColor(Color.TRANSPARENT);
                auctionHeaderHolder.mTvAuctionTopCountDown.setText("");
                auctionHeaderHolder.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
                auctionHeaderHolder.mTvOvertime.setVisibility(View.INVISIBLE);
                auctionHeaderHolder.mSeatLiaoView.reset();
                auctionHeaderHolder.resetAuction();
            }
        }
    }

    public int joinRetryCount;
    public String inputPassword;

    /**
     * The one wait dialog is shared by the auction, god and sing queues. It is built on first use
     * with the isMaster and owner id of that moment, so its listeners and seat are set again on
     * every show.
     */
    public final void showAuctionQueueDialog() {
        if (auctionWaitDialog == null) {
            auctionWaitDialog = new RoomAuctionWaitDialog(super.activity, isMaster, roomOwner.get_id());
        }
        auctionWaitDialog.setOnRequestClickListener(result -> showAuctionJoinDialog());
        auctionWaitDialog.setQueueCallback((ValueCallback<List<RoomAuctionQueue>>) roomAuctionQueues -> headerHolder.onSeatIndexChanged(roomAuctionQueues.size()));
        auctionWaitDialog.setOnPauseClickListener(v -> {
            boolean pause = roomInfo.isPauseAuctionQueue();
            // Sends the opposite of the current flag: "0" when the queue is paused and "1" when it
            // is running.
            roomController.updateObjSetting("pauseAuctionQueue", pause ? "0" : "1");
        });
        auctionWaitDialog.setRoomData(roomId, roomInfo, auctionSeat);
        // The request button is hidden from the master and from the user who already holds the
        // auction seat.
        auctionWaitDialog.setRequestVisible(!isMaster && !RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()));
        auctionWaitDialog.setPauseEnabled(isMaster);
        auctionWaitDialog.show();
    }

    public void showRecordAudioDeniedTip() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_room_tip));
    }

    public final void launchLiveActivity() {
        if (isPageVisible) {
            startActivity(new Intent(super.activity, RoomLiveActivity.class));
        }
    }

    /**
     * Resetting joinRetryCount means later join failures count again from zero.
     */
    public final void onJoinAudioRoomSuccess() {
        inRoom = true;
        joinRetryCount = 0;
        FileLogger.getInstance().log("Live", "joinAudioRoom success");
        LogUtil.log("加入语音房间成功");
        trtcCloud.getAudioEffectManager().enableVoiceEarMonitor(false);
        // Volume callbacks arrive every 1000 ms.
        trtcCloud.enableAudioVolumeEvaluation(1000);
        // The remote mute state is applied again because audioClosed may have been set before the
        // join finished.
        trtcCloud.muteAllRemoteAudio(audioClosed);
    }

    public final void updateBlindDateEffect() {
        StatusBarUtils.setLightStatusBar(super.activity, true);
        RoomSeatBean guestSeat = getSeatByUserId(roomInfo.getBlindDateMyLike());
        if (iyatoEffectView != null) {
            iyatoEffectView.showConfession(godSeat, guestSeat);
        }
    }

    public final void handleDiceClick() {
        // Only the master or an admin gets the settings dialog, and only before the dice game
        // starts. Everyone else, or anyone after the start, sees the punishment dialog.
        if (!isDiceStarted() && (isMaster || isAdmin)) {
            new RoomDicePunishSettingDialog(super.activity)
                    .setSetting(roomInfo.getDiceSetting().getDicePunish())
                    .show();
        } else {
            showDicePunishDialog();
        }
    }

    public final void dismissGuestLightAndEffect() {
        if (guestLightDialog != null && guestLightDialog.isShowing()) {
            guestLightDialog.hide();
        }
        if (iyatoEffectView != null) {
            iyatoEffectView.showFailed();
        }
    }

    public final void showGodQueueDialog() {
        if (auctionWaitDialog == null) {
            auctionWaitDialog = new RoomAuctionWaitDialog(super.activity, isMaster, roomOwner.get_id());
        }
        auctionWaitDialog.setOnRequestClickListener(result -> {
            // Queueing is allowed when goddess mode matches the user's gender. In goddess mode
            // only women can queue; otherwise only men can. Anyone else gets a toast naming the
            // current field.
            if (roomInfo.isGoddessMode() == currentUser.isWoman()) {
                roomController.joinBlindDateQueue();
            } else {
                showToast(String.format(getString(R.string.currently_unable_to_queue), DisplayUtils.getAppString(roomInfo.isGoddessMode() ? R.string.goddess_field : R.string.male_god_field)));
            }
        });
        auctionWaitDialog.setQueueCallback((ValueCallback<List<RoomAuctionQueue>>) roomAuctionQueues -> headerHolder.onSeatIndexChanged(roomAuctionQueues.size()));
        auctionWaitDialog.setRoomData(roomId, roomInfo, godSeat);
        auctionWaitDialog.setRequestVisible(!isMaster && !RoomSeatBean.equalsUser(godSeat, currentUser.get_id()));
        auctionWaitDialog.show();
    }

    /**
     * Returns the user to audience state. Non-masters in RoomLiveActivity can slide again, and
     * magicVoiceDialog is dropped so it is built fresh next time.
     */
    public final void resetRoomState() {
        if (!isMaster && super.activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) super.activity).setSlideEnabled(true);
        }
        resetBigEmojiState();
        muteAudio(true);
        updateRole(true);
        updateAudienceMicVisible(false);
        magicVoiceDialog = null;
    }

    /**
     * The notice and first seat are requested before entering TRTC. A companion room posts an
     * entry line to chatChannelId instead of refreshing the top contributor, so currentUser2 must
     * be set.
     */
    public final void onRoomEntered() {
        ensureNoticeMsg();
        requestFirstSeat();
        if (!companionRoom) {
            refreshTopContributor((ActionCallback) null);
        } else {
            RoomCommandSender.sendContent(chatChannelId, String.format("%s 已进入情侣房", currentUser2.getNickname()));
        }
        enterAudioRoom();
    }

    public final void showMiaiHandFailDialog() {
        if (miaiHandFailDialog == null) {
            miaiHandFailDialog = new RoomMiaiHandFailDialog(super.activity);
        }
        miaiHandFailDialog.show();
    }

    /**
     * Only the dice and CP-bed layouts mirror currentSeat. Other room types update just the
     * header.
     */
    public final void updateChangedSeat() {
        headerHolder.updateSeatInfo(currentSeat);
        if (TextUtils.equals(roomInfo.getType(), "dice")) {
            View layout = mSeatGroupView.getLayout();
            if (layout instanceof SeatDiceLayout) {
                ((SeatDiceLayout) layout).updateMasterSeat(currentSeat, roomInfo);
            }
        } else if (roomInfo.isCpBedMode()) {
            View layout = mSeatGroupView.getLayout();
            if (layout instanceof SeatBedCpLayout) {
                ((SeatBedCpLayout) layout).bindSeat(currentSeat, roomInfo, isMaster);
            }
        }
    }

    public final void updateSingerHeader() {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            ((RoomLiveHeaderSingHolder) headerHolder).updateSeats(singSeat1, singSeat2);
        }
    }

    public final void showKickOutDialog() {
        FileLogger.getInstance().log("Live", "kickOutObserver：被踢出房间：" + roomId);
        runOnUiThread(() -> {
            if (bgmPaused) return;
            // This only brings RoomLiveActivity forward if the page is visible.
            launchLiveActivity();
            handleLotteryCallback((ValueCallback) null, false);
            CommonMsgDialog dialog = new CommonMsgDialog(super.activity);
            dialog.setContent("您已被踢出房间");
            dialog.setOnDismissListener(dialog1 -> {
                resetBackgroundTheme();
            });
            dialog.show();
        });
    }

    public final void showSingQueueDialog() {
        if (auctionWaitDialog == null) {
            auctionWaitDialog = new RoomAuctionWaitDialog(super.activity, isMaster, roomOwner.get_id());
        }
        auctionWaitDialog.setOnRequestClickListener(result -> roomController.joinSingerQueue());
        auctionWaitDialog.setQueueCallback((ValueCallback<List<RoomAuctionQueue>>) roomAuctionQueues -> headerHolder.onSeatIndexChanged(roomAuctionQueues.size()));
        auctionWaitDialog.setRoomData(roomId, roomInfo, singSeat1);
        // The request button is hidden if the user holds either sing seat.
        auctionWaitDialog.setRequestVisible(!isMaster && !RoomSeatBean.equalsUser(singSeat1, currentUser.get_id()) && !RoomSeatBean.equalsUser(singSeat2, currentUser.get_id()));
        // Sing mode applies only to type "sing" with singer type "2".
        auctionWaitDialog.setSingMode(TextUtils.equals(roomInfo.getType(), "sing") && TextUtils.equals(roomInfo.getSingerType(), "2"));
        auctionWaitDialog.show();
    }

    public final void updateDiceHeader() {
        if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
            ((RoomLiveHeaderDiceHolder) headerHolder).stopCountDown();
        }
    }

    public final void followCurrentUser() {
        // The master checks against anchorUser and everyone else against guestUser. A follow
        // message is sent only when the two do not follow each other.
        RoomUserInfoBean userInfo = isMaster ? anchorUser : guestUser;
        disposables.add(UserRepository.getInstance().checkFollowing(userInfo.get_id())
                .subscribe(following -> {
                    if (!following.isEachOther()) {
                        sendRoomMsg(RoomMsgBean.createFollowMsg(currentUser2), false);
                    }
                }));
    }

    public final void endAuctionQueue() {
        roomController.joinWaitSeatQueue();
    }

    public final void showAuctionJoinDialog() {
        new RoomAuctionSettingDialog(super.activity, (type, minute, friendsFriendUser, leadSingerUser) -> {
            // A missing friend or lead-singer user is sent as a null id.
            String friendsFriend = (friendsFriendUser == null ? null : friendsFriendUser.get_id());
            String leadSinger = (leadSingerUser == null ? null : leadSingerUser.get_id());
            roomController.joinAuctionQueue(type, friendsFriend, leadSinger);
        }).show();
    }

    /**
     * Every Iyato seat is set to state "0_1", the god seat is freed, and the matched guest is
     * removed. headerHolder is cast to RoomLiveHeaderIyatoHolder without a check, so this must
     * only run in that header.
     */
    public final void clearIyatoGuestSeat() {
        for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
            if (isPlayableSeat(seatBean)) {
                seatBean.setIyatoState("0_1");
            }
        }
        clearGodSeat();
        RoomSeatBean guestSeat = getSeatByUserId(roomInfo.getBlindDateMyLike());
        if (guestSeat != null) {
            // The match check has to happen before setUser(null); after that the seat no longer
            // holds the user id.
            if (TextUtils.equals(currentUser.get_id(), guestSeat.getUserId())) {
                resetRoomState();
            }
            guestSeat.setUser(null);
            onSeatChanged(guestSeat.getPos(), guestSeat);
        }
        ((RoomLiveHeaderIyatoHolder) headerHolder).setHeartValue(0);
    }

    /**
     * inputPassword is used as the record path. createTime is stored in seconds, so 90_500 ms
     * becomes 90. duration is lastTickTime.
     */
    public final void saveRecord() {
        RoomRecordBean record = new RoomRecordBean();
        record.setPath(inputPassword);
        long currentTimeMillis = System.currentTimeMillis();
        record.setCreateTime(currentTimeMillis / 1000);
        record.setName(DateUtils.formatDateMinute(currentTimeMillis));
        record.setDuration(lastTickTime);
        RoomRecordCache.getInstance().saveRoomRecord(record);
        showTip(getString(R.string.save_record_to_) + inputPassword);
        // Cleared after the tip so the path shows in the message but is not reused by the next
        // record.
        inputPassword = "";
    }

    public final void showHostOfflineDialog() {
        // handleLotteryCallback runs first. It is skipped along with the dialog while bgmPaused is
        // set.
        if (bgmPaused) return;
        handleLotteryCallback((ValueCallback) null, false);
        // The dialog is built once and cannot be cancelled. Its only way out is OK, which finishes
        // the activity.
        if (commonMsgDialog == null) {
            commonMsgDialog = new CommonMsgDialog(super.activity);
            commonMsgDialog.setCancelable(false);
            commonMsgDialog.setCanceledOnTouchOutside(false);
            commonMsgDialog.setContent(DisplayUtils.getAppString(R.string.the_host_is_offline));
            commonMsgDialog.setOnOkListener(super.activity::finish);
        }
        commonMsgDialog.show();
        // The bottom bar swallows all touches, and seats and both seat lookups are reset before
        // leaving TRTC. This keeps nothing usable on screen while the host is gone.
        mLayoutBottom.setInterceptAll(true);
        isHostOffline = true;
        headerHolder.mWvRoomMaster.stop();
        initSeats();
        mLayoutWait.setVisibility(View.GONE);
        seatSparseArray.clear();
        seatMap.clear();
        mTvUpMicWait.setVisibility(View.GONE);
        leaveAudioRoom();
    }

    public final void sendMountEnterMessage() {
        if (!currentUser.isDeveloper()) {
            sendRoomMsgDefault(RoomMsgBean.createMountMsg(currentUser.getMount(), currentUser2));
        }
    }

    public final void openRedPacket() {
        // A red packet needs at least 5 online users and a room without a password. With 4 online
        // it is refused.
        if (roomInfo.getOnlineCount() < 5) {
            showToastResId(R.string.red_packet_user_5);
            return;
        }
        if (roomInfo.isPassword()) {
            showToastResId(R.string.red_packet_locked);
            return;
        }
        // Request code 1002 identifies the red packet result returned to the activity.
        ARouter.getInstance().build("/room/redpacket")
                .withString("EXTRA_ROOM_ID", roomId)
                .navigation(super.activity, 1002);
    }

    public final void refreshMiaiStage() {
        // Only marry rooms using SeatMiaiLayout are refreshed.
        if (!isMarryRoom()) return;
        View layout = mSeatGroupView.getLayout();
        if (layout instanceof SeatMiaiLayout) {
            if (roomInfo.isMarryStageChoice()) {
                showMiaiSelectDialog();
            } else if (roomInfo.isMarryStageAnnounce()) {
                dismissMiaiSelectDialog();
            } else if (roomInfo.isMarryStageSayLove()) {
                // In the say-love stage, low-sweet matches are removed first. If no matches
                // remain, the layout is left as it was.
                removeLowSweetMatches();
                if (roomInfo.getMatchedDict() == null || roomInfo.getMatchedDict().size() == 0) {
                    return;
                }
            }
            SeatMiaiLayout miaiLayout = (SeatMiaiLayout) layout;
            miaiLayout.updateMiai(roomInfo, isMaster, roomInfo.getMarryMatchUsers(), mSeatGroupView.getDatas());
        }
    }

    /**
     * The owner comes first, with no position set. Fixed seats get negative positions: god -2,
     * auction -30, and sing seats -11/-12, or -21/-22 when isSingMaskShown() is true. Regular
     * seats keep their position, shifted by one in dice rooms, so position 0 becomes 1.
     */
    public final void collectGiftUsers() {
        List<RoomGiftUserBean> gifts = new ArrayList<>();
        RoomGiftUserBean ownerGiftUser = new RoomGiftUserBean();
        ownerGiftUser.setUser(AppUtils.deepCopy(App.getGson(), roomOwner));
        gifts.add(ownerGiftUser);
        if (RoomSeatBean.hasOccupancy(godSeat)) {
            RoomGiftUserBean giftUser = new RoomGiftUserBean();
            giftUser.setPosition(-2);
            giftUser.setUser(AppUtils.deepCopy(App.getGson(), godSeat.getUser()));
            gifts.add(giftUser);
        }
        if (RoomSeatBean.hasOccupancy(auctionSeat)) {
            RoomGiftUserBean giftUser = new RoomGiftUserBean();
            giftUser.setUser(AppUtils.deepCopy(App.getGson(), auctionSeat.getUser()));
            giftUser.setPosition(-30);
            gifts.add(giftUser);
        }
        if (RoomSeatBean.hasOccupancy(singSeat1)) {
            RoomGiftUserBean giftUser = new RoomGiftUserBean();
            giftUser.setUser(AppUtils.deepCopy(App.getGson(), singSeat1.getUser()));
            giftUser.setPosition(isSingMaskShown() ? -21 : -11);
            gifts.add(giftUser);
        }
        if (RoomSeatBean.hasOccupancy(singSeat2)) {
            RoomGiftUserBean giftUser = new RoomGiftUserBean();
            giftUser.setUser(AppUtils.deepCopy(App.getGson(), singSeat2.getUser()));
            giftUser.setPosition(isSingMaskShown() ? -22 : -12);
            gifts.add(giftUser);
        }
        for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                RoomGiftUserBean giftUser = new RoomGiftUserBean();
                giftUser.setUser(AppUtils.deepCopy(App.getGson(), seatBean.getUser()));
                int position = seatBean.getPosition();
                if (isDiceRoom()) {
                    position++;
                }
                giftUser.setPosition(position);
                gifts.add(giftUser);
            }
        }
        showGiftDialog(gifts);
    }

    /**
     * The owner is preselected. The reference is cleared on dismiss, so each call builds a new
     * dialog.
     */
    public final void showAccompanyGiftDialog() {
        AccompanyGiftDialog dialog = new AccompanyGiftDialog(super.activity, roomInfo.getCompanionGifts());
        dialog.setDefaultUserId(roomOwner.get_id());
        dialog.setSelectListener(this::onCompanionGiftClick);
        accompanyGiftDialog = dialog;
        accompanyGiftDialog.setDismissListener((ActionCallback) () -> accompanyGiftDialog = null);
        accompanyGiftDialog.show();
    }

    /**
     * 切换音量模式
     */
    public final void applyVolumeType() {
        // A null setting leaves the volume type unchanged. Any exception, including a null
        // trtcCloud, is printed and swallowed.
        try {
            UserSettingBean setting = currentUser.getSetting();
            if (setting != null) {
                boolean liveMediaVolume = setting.isLiveMediaVolume();
                this.trtcCloud.getDeviceManager().setSystemVolumeType(
                        liveMediaVolume ? TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia
                                : TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshLiveController() {
        // Only the master advances the singing stage.
        if (!isMaster) return;
        roomController.goNextStage4Singing();
    }

    public final void applyRoomTheme() {
        // The preview is hidden and the bottom bar shown even when no theme is pending.
        mLayoutPreview.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        if (pendingTheme == null) return;
        // An uploaded theme is marked set and the selector is reopened instead of sending
        // anything.
        if (pendingTheme.isUpload()) {
            pendingTheme.setSet(true);
            this.onRoomInfoUpdated(roomInfo);
            openThemeSelector(true, pendingTheme);
        } else {
            if (TextUtils.equals(pendingTheme.getThemeType(), "custom")) {
                // A custom theme sends only the custom background path, inside an otherwise empty
                // RoomInfo.
                RoomInfo bgInfo = new RoomInfo();
                bgInfo.setCustomBgImg(pendingTheme.getCustomPath());
                roomController.applyRoomSettings(bgInfo);
            } else {
                // Room types outside VIP_MODE change background as "normal".
                String roomType = RoomInfo.VIP_MODE.contains(roomInfo.getType()) ? roomInfo.getType() : "normal";
                roomController.changeBackground(roomType, pendingTheme.getThemeType());
            }
        }
        // Cleared so the same theme is applied only once.
        pendingTheme = null;
    }

    public final void showLuckyNumber() {
        // This is a 6000 ms cooldown from lastAuctionTime, which is not updated here. 4000 ms
        // after it, only the wait toast appears.
        if (System.currentTimeMillis() - lastAuctionTime < 6000) {
            showToastResId(R.string.shake_lucky_num_wait);
            return;
        }
        if (roomInfo.getLuckyNumSetting() != null) {
            roomController.randomValue("luckyNumber");
        }
    }

    public final void showBigEmojiDialog() {
        if (bigEmojiDialog == null) {
            bigEmojiDialog = new RoomBigEmojiDialog(super.activity);
            bigEmojiDialog.setClickListener(bean -> {
                // Clicking the emoji already stored in bigEmojiDig sends nothing.
                if (bean != bigEmojiDig) {
                    resetBigEmojiState();
                    sendBigEmojiMsg(bean.getId(), bean.getEmojiId());
                }
            });
            bigEmojiDialog.setSendListener(this::startBigEmojiAuto);
        }
        // Auto-send is on only while the sing mask is shown and the room is not in radio mode.
        bigEmojiDialog.setAutoSend(isSingMaskShown() && !isRadioMode());
        bigEmojiDialog.show();
    }

    public boolean isPublicRoom;
    public boolean networkUnstable;
    public Map<String, Integer> volumeMap = new HashMap<>();

    public final void showBgmDialog() {
        if (bgmDialog == null) {
            initBgmDialog();
        }
        // The dialog is built once and reused, so the pick state, music info and recommend mode
        // are reapplied on every show to match the current mute state, room music and role.
        bgmDialog.setPickEnabled(isSelfMuted());
        bgmDialog.setPlayMusicInfo(roomInfo.getMusicInfoCompat());
        bgmDialog.setRecommendMode(isAdmin);
        bgmDialog.show();
    }

    public final void showBroadcastDialog() {
        RoomBroadcastDialog broadcastDialog = new RoomBroadcastDialog(super.activity);
        broadcastDialog.setCallback(new BroadcastSendCallback(this, broadcastDialog));
        broadcastDialog.show();
    }

    public final void startEggs() {
        mRoomEggsView.setListener(eggsListener);
        mRoomEggsView.showCompanionGift();
    }

    public final void showDicePunishDialog() {
        if (!isDiceRoom()) {
            return;
        }
        if (dicePunishDialog == null) {
            dicePunishDialog = new RoomDicePunishDialog(super.activity);
            dicePunishDialog.setDismissListener(() -> {
                // The punish selection is cleared only when the header is the dice variant.
                if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
                    ((RoomLiveHeaderDiceHolder) headerHolder).setPunishSelected(false);
                }
            });
        }
        // The dialog is created once, and the current punish setting is reapplied on each show.
        dicePunishDialog.setSetting(roomInfo.getDiceSetting().getDicePunish()).show();
    }

    public final void showDiceCallRecordDialog() {
        if (diceCallRecordDialog == null) {
            diceCallRecordDialog = new RoomDiceCallRecordDialog(super.activity);
        }
        diceCallRecordDialog.show();
    }

    /**
     * The flag is set on every call. The dialog is built once, and the isShowing check keeps a
     * repeated call from stacking a second show.
     */
    public final void showNetworkUnstableTip() {
        networkUnstable = true;
        if (commonMsgDialog2 == null) {
            commonMsgDialog2 = new CommonMsgDialog(super.activity)
                    .setTitle("提示")
                    .setContent("您与聊天室连接不稳定,请检查网络哦");
        }
        if (!commonMsgDialog2.isShowing()) {
            commonMsgDialog2.show();
        }
    }

    public final void refreshHeader() {
        headerHolder.setOnlineUsers(roomInfo.getRecentJoinUsers());
        headerHolder.setOnlineCount(roomInfo.getOnlineCount());
    }

    public final void refreshLinkSeatView() {
        // The link area is always shown to the master and admins. Other users see it only while
        // linking is open.
        if (isMaster || isAdmin || !roomInfo.isCloseLink()) {
            // When no one holds the radio seat, show the waiting layout. Otherwise show the
            // linking layout with the linked user's avatar.
            if (!RoomSeatBean.hasOccupancy(radioSeat)) {
                mLayoutWaitLinking.setVisibility(View.GONE);
                mLayoutLinkWait.setVisibility(View.VISIBLE);
                if (isMaster || isAdmin) {
                    mTvLinkWaitPos.setText("");
                    mTvLinkWaitSubTitle.setText(String.format("等候%d人", roomInfo.getSeatWaitUserCount()));
                } else if (roomInfo.isCloseLink()) {
                    mLayoutLinkWait.setVisibility(View.GONE);
                } else {
                    if (blindDateFlag) {
                        // In blind date mode, the queue size is shown in the position slot.
                        mTvLinkWaitPos.setText(String.valueOf(roomInfo.getSeatWaitUserCount()));
                        mTvLinkWaitSubTitle.setText("等待连线");
                    } else {
                        mTvLinkWaitPos.setText("");
                        mTvLinkWaitSubTitle.setText("连线主播");
                    }
                    mLayoutLinkWait.setSelected(blindDateFlag);
                }
            } else {
                mLayoutWaitLinking.setVisibility(View.VISIBLE);
                mLayoutLinkWait.setVisibility(View.GONE);

                mIvLinkingAvatar.setHeadQuietly(radioSeat.getUser().getHead(), radioSeat.getUser().getHeadFrame());
                // The master, and anyone not on the radio seat, sees the queue count. The linked
                // user sees the hang-up hint with a timer starting at 00:00:00. currentUser2 must
                // be non-null here.
                if (isMaster || !RoomSeatBean.equalsUser(radioSeat, currentUser2.get_id())) {
                    mTvLinkingTitle.setText("连线中");
                    mTvLinkingSubTitle.setText(String.format("等候%d人", roomInfo.getSeatWaitUserCount()));
                } else {
                    mTvLinkingTitle.setText("长按挂断");
                    mTvLinkingSubTitle.setText("00:00:00");
                }
            }
        } else {
            mLayoutWaitLink.setVisibility(View.GONE);
        }
    }

    public void showFloatWindow() {
        LogUtil.debug("showFloatWindow1");
        // No float window once the room is closed or the host is offline. The owner's avatar is
        // needed to show one.
        if (closed || isHostOffline) {
            return;
        }
        if (roomOwner != null) {
            RoomFloatWindows.getInstance().showRoomLiveFloat(roomOwner.getHead());
        }
    }

    public final void showExitDialog() {
        // Without an activity no exit dialog can be built. The theme is reset and the shared TRTC
        // instance is destroyed directly.
        if (super.activity == null) {
            resetBackgroundTheme();
            TRTCCloud.destroySharedInstance();
            return;
        }
        RoomExitDialog exitDialog = new RoomExitDialog(super.activity, roomId, !companionRoom, true);
        exitDialog.setCallback(new RoomExitCallback(this));
        exitDialog.setMuted(audioClosed);
        exitDialog.setShowMute(true);
        exitDialog.show();
    }

    public final void clearNotice() {
        showInputWindow("", false);
    }

    public final void showNextStepConfirm() {
        showDialog(getString(R.string.iyato_next_step_tip), DisplayUtils.getAppString(R.string.ok), () -> {
            // The start time is recorded only after the user confirms, just before requesting the
            // next step.
            iyatoStartTime = System.currentTimeMillis();
            roomController.blindDateNextStep(currentUser.get_id());
        });
    }

    public final void showLoveDialog() {
        List<String> users = new ArrayList<>();
        // roomOwner must be non-null. The owner's id is passed as the filter along with roomId.
        users.add(roomOwner.get_id());

        // The love room is created under the first user's id and nickname. The subscription is
        // added to the fragment's disposables.
        RoomLoveDialog dialog = new RoomLoveDialog(super.activity, (user1, user2) -> super.disposables.add(RoomRepository.getInstance().
                createChatRoom(user1.get_id(), user1.getNickname()).subscribe(room -> {
            List<RoomUserInfoBean> users1 = new ArrayList<>();
            users1.add(user1);
            users1.add(user2);
            // The same two-member list is sent twice, once with each member's id as the last
            // argument.
            RoomCommandSender.sendUsersUpdate(room.getRoomId(), users1, user1.get_id());
            RoomCommandSender.sendUsersUpdate(room.getRoomId(), users1, user2.get_id());
            appendChatMsg(RoomMsgBean.createInviteReplyMsg("情侣房已开通，等待成员进入"));
        }, this::handleError)));

        dialog.setFilter(roomId, users);
        dialog.show();
    }

    public final void showLotteryDialog() {
        if (lotteryDialog == null) {
            lotteryDialog = new RoomLotteryDialog(super.activity, this::startLottery);
        }
        lotteryDialog.show();
    }

    public final void showLuckyNumDialog() {
        new RoomLuckyNumDialog(super.activity)
                .setSetting(roomInfo.getLuckyNumSetting())
                .setResultListener(setting -> roomController.luckyNumber(setting))
                .setCancelListener(this::showLuckyNumber)
                .show();
    }

    public final void showRalneDexDialog() {
        new RalneDexDialog(super.activity)
                .setTargetUserId(roomId)
                .setResultListener(chargeAmount -> {
                    // The purchase result can arrive after the activity is destroyed. No room
                    // message is sent then.
                    if (super.activity.isDestroyed()) return;
                    sendRoomMsg(RoomMsgBean.createRalneDexBuyMsg(chargeAmount, currentUser2), false);
                }).show();
    }

    public final void showMiaiSelectDialog() {
        RoomSeatBean ownSeat = getOwnSeat();
        // Choosing is only possible while the user holds a valid seat.
        if (!isMarrySeat(ownSeat)) {
            return;
        }
        if (miaiSelectDialog == null) {
            miaiSelectDialog = new RoomMiaiSelectDialog(super.activity, seat -> roomController.choiceMyLove(seat.getUserId()));
        }
        // Only the first six seats are offered. subList throws IndexOutOfBoundsException if the
        // group holds fewer than six seats. The result is a view of the seat list, and the loop
        // copies it without the caller's own seat.
        List<RoomSeatBean> seats = mSeatGroupView.getDatas().subList(0, 6);
        List<RoomSeatBean> filterSeats = new ArrayList<>();
        for (RoomSeatBean seat : seats) {
            if (!RoomSeatBean.equalsUser(seat, ownSeat)) {
                filterSeats.add(seat);
            }
        }
        miaiSelectDialog.setSeats(filterSeats);
        miaiSelectDialog.show();
    }

    public final void showMagicVoiceDialog() {
        if (magicVoiceDialog == null) {
            magicVoiceDialog = new RoomMagicVoiceDialog(super.activity, trtcCloud);
            magicVoiceDialog.setMessageListener(message ->
                    sendRoomMsgDefault(RoomMsgBean.createEffectNotify(message, currentUser2)));
        }
        // The master of a non-companion room uses the master mic button. Everyone else, including
        // the master of a companion room, uses the audience one.
        boolean micEnable = (!isMaster || companionRoom) ?
                mIvBottomAudienceMic.isSelected() :
                mIvBottomMasterMic.isSelected();
        magicVoiceDialog.setSilent(micEnable);
        magicVoiceDialog.setVoiceEffectVisible(isMaster || isSelfMuted());
        // Voice changing is offered only in rooms of type "chat".
        magicVoiceDialog.setChangeVoiceVisible(TextUtils.equals(roomInfo.getType(), "chat"));
        magicVoiceDialog.show();
    }

    public final void layoutMicControlGuide() {
        // Both tagged seat views must exist and be laid out, or getLocationOnScreen has nothing to
        // read. The screen y becomes the top margin directly. For example, a seat at screen y 420
        // gives topMargin 420, which lines up only if the guide's parent starts at the top of the
        // screen.
        View seatView1 = mSeatGroupView.findViewWithTag("seat_view_1");
        int[] locations1 = new int[2];
        seatView1.getLocationOnScreen(locations1);
        int y1 = locations1[1];
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) mIvMicControlGuide1.getLayoutParams();
        layoutParams1.topMargin = y1;
        mIvMicControlGuide1.setLayoutParams(layoutParams1);

        View seatView4 = mSeatGroupView.findViewWithTag("seat_view_4");
        int[] locations4 = new int[2];
        seatView4.getLocationOnScreen(locations4);
        int y4 = locations4[1];
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) mIvMicControlGuide2.getLayoutParams();
        layoutParams2.topMargin = y4;
        mIvMicControlGuide2.setLayoutParams(layoutParams2);

        // Both guides are positioned now, but only the first is shown. The second stays INVISIBLE
        // so it keeps its place until it is revealed.
        mIvMicControlGuide1.setVisibility(View.VISIBLE);
        mIvMicControlGuide2.setVisibility(View.INVISIBLE);
        ViewAnimUtils.fadeIn(mLayoutMicControlGuide);
    }

    public final void showDiceMultiCallView() {
        // The view is created and added to the effects layout once. Later calls do nothing while
        // it exists, so it is never added twice.
        if (diceMultiCallPointView == null) {
            diceMultiCallPointView = new RoomDiceMultiCallPointView(super.activity);
            diceMultiCallPointView.setCallPointListener(new DiceCallPointCallback(this));
            diceMultiCallPointView.setRoomInfo(roomInfo);
            mLayoutEffects.addView(diceMultiCallPointView);
            diceMultiCallPointView.showWithAnimation();
        }
    }

    public final void showSettingItemDialog() {
        // Rebuilt on every call. roomOwner must be non-null, and any VIP level above 0 counts as
        // VIP.
        settingItemDialog = new RoomSettingItemDialog(
                super.activity,
                isMaster,
                roomOwner.getVip() > 0,
                companionRoom,
                settingItemListener);
        // The second argument is true only for plain audience members, neither master nor admin.
        settingItemDialog.buildItems(
                roomInfo,
                !isMaster && !isAdmin,
                isRadioMode(),
                isPublicRoom,
                isSelfMuted()
        );
        settingItemDialog.show();
    }

    public final void showPushMsgDialog() {
        new RoomPushMsgDialog(super.activity)
                .setConfirmListener(content -> sendNoticeMsg(String.format("%s @%s", content, currentUser2.getNickname())))
                .show();
    }

    public final void showHeartModeDialog() {
        CustomAlertDialog dialog = new CustomAlertDialog(super.activity)
                .setTitle(getString(R.string.heart_mode_open_title))
                .setContent(getString(R.string.heart_mode_open_tip))
                .setCloseVisible(true)
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.open));
        // The cast picks the right-click listener type for the lambda.
        dialog.setOnRightClickListener((CustomAlertDialog.OnRightClickListener) () -> toggleHeartGame(true));
        dialog.show();
    }

    public final void stopEggs() {
        // The same listener is attached as in startEggs, but the box is shown instead of the
        // companion gift.
        mRoomEggsView.setListener(eggsListener);
        mRoomEggsView.showBox();
    }

    public final void showRoomSettingDialog() {
        // Companion rooms have no settings dialog.
        if (companionRoom) {
            return;
        }
        // Built only once, but the lambda reads roomInfo and the seat fields when the user
        // confirms, so it checks the room state at that moment, not at creation.
        if (roomSettingDialog == null) {
            roomSettingDialog = new RoomSettingDialog(
                    super.activity,
                    info -> {
                        boolean closeAuction = TextUtils.equals("auction", roomInfo.getType());
                        boolean closeSing = TextUtils.equals("sing", roomInfo.getType());

                        if (closeAuction) { // 拍卖房
                            // A null or empty new type means the type is not changing. Leaving the
                            // auction room is refused only while someone holds the auction seat.
                            if (!TextUtils.isEmpty(info.getType()) &&
                                    !TextUtils.equals("auction", info.getType()) &&
                                    RoomSeatBean.hasOccupancy(auctionSeat)) { // 有人在拍卖座不能关闭拍卖房
                                showToastResId(R.string.close_auction_tip);
                                return;
                            }
                        } else if (closeSing) { // 演唱房
                            // Leaving the sing room is allowed once the stage is "ready" or both
                            // sing seats are empty.
                            if (!TextUtils.equals(roomInfo.getSingStage(), "ready") &&
                                    (RoomSeatBean.hasOccupancy(singSeat1) || RoomSeatBean.hasOccupancy(singSeat2))) { // 有人在演唱队列或演唱状态不能关闭演唱房
                                showToastResId(R.string.sing_playing_tip);
                                return;
                            }
                        }

                        // Switching an iyato room to another type is refused while the god seat is
                        // occupied.
                        if (isIyatoRoom() && info.getType() != null) {
                            if (!info.getType().equals("iyato") && RoomSeatBean.hasOccupancy(godSeat)) {
                                showToastResId(R.string.close_iyato_tip);
                                return;
                            }
                        } else if (isIyatoRoom() && info.getType() == null && info.getBlindDateMode() != null && !info.getBlindDateMode().equals(roomInfo.getBlindDateMode())) {
                            // The mode is locked once the blind date has moved past stage 0.
                            if (isIyatoRoom() && roomInfo.getBlindDateCurrentStage() > 0) {
                                showToastResId(R.string.iyato_switch_gender);
                                return;
                            }
                            showDialog(String.format(getString(R.string.iyato_switch_tip), getString(info.isGoddessMode() ? R.string.woman : R.string.male)), getString(R.string.switch_text), () -> {
                                // An empty map means the settings object carries no fields, so
                                // there is nothing to send.
                                if (AppUtils.objectToMap(gson, info).size() == 0)
                                    return;
                                saveRoomInfo(info);
                            });
                            return;
                        }
                        // Auto take seat goes through its own controller call, and only when it
                        // differs from the current value.
                        if (info.getAutoTakeSeat() != null) {
                            if (info.getAutoTakeSeat() != roomInfo.getAutoTakeSeat())
                                roomController.autoTakeSeat(info.getAutoTakeSeat());
                        }
                        // Same empty check as above: apply nothing when no field was set.
                        if (AppUtils.objectToMap(gson, info).size() == 0)
                            return;
                        saveRoomInfo(info);
                    }
            );
        }
        // Rebinds on every show so the reused dialog edits the current room. roomBean and
        // roomOwner must already be set.
        roomSettingDialog.bindRoomInfo(roomBean.get_id(), roomOwner, roomInfo);
        roomSettingDialog.show();

    }

    public final void showSetLockDialog() {
        RoomSetLockDialog lockDialog = new RoomSetLockDialog(super.activity);
        lockDialog.setOnLockSetListener(new SetLockCallback(this, lockDialog))
                .show();
    }

    public final void showShutupBlackDialog() {
        RoomShutupBlackDialog shutupBlackDialog = new RoomShutupBlackDialog(super.activity);
        shutupBlackDialog.setRoomId(roomId);
        shutupBlackDialog.show();
    }

    public final void showShareDialog() {
        new ShareCardDialog(super.activity)
                .setDismissListener(item -> {
                    if (TextUtils.equals(item, "wx")) { // 微信好友
                        // Friends and moments share the same URL. Only the last argument differs.
                        String url = String.format("%s/?roomid=%s", "https://app.example", roomId);
                        ShareUtils.shareWebpage(super.activity, url, "CPDD", "找声音好听的人,连麦K歌玩游戏", true);
                    } else if (TextUtils.equals(item, "wx_friend")) { // 微信朋友圈
                        String url = String.format("%s/?roomid=%s", "https://app.example", roomId);
                        ShareUtils.shareWebpage(super.activity, url, "CPDD", "找声音好听的人,连麦K歌玩游戏", false);
                    } else if (TextUtils.equals(item, "more")) { // 更多
                        ARouter.getInstance().build("/user/common/select")
                                .withInt("EXTRA_USER_SHARE_TYPE", 1)
                                .withSerializable("EXTRA_USER_SHARE_DATA", buildShareAttachment())
                                .navigation(super.activity, 0);
                    } else { // NIM 分享
                        CustomShareAttachment attachment = buildShareAttachment();
                        // Any other item is taken as a NIM account id and sent as a P2P custom
                        // message.
                        IMMessage msg = MessageBuilder.createCustomMessage(item,
                                SessionTypeEnum.P2P, attachment);
                        // The push text is the message's own summary.
                        msg.setPushContent(MessageTextHelper.messageSummary(msg));
                        NIMSDK.getMsgService()
                                .sendMessage(msg, false)
                                .setCallback(new ShareMessageCallback(this, msg));
                    }
                })
                .show();
    }

    public final void showSingScoreLogDialog() {
        RoomSingScoreLogDialog scoreLogDialog = new RoomSingScoreLogDialog(this.activity);
        scoreLogDialog.setListener(bean -> showUserInfoDialog(bean.get_id()));
        scoreLogDialog.setRoomId(this.roomId).setSkipFirst(isSingNotReady() && isSingMaskShown()).show();
    }

    public final void showRoomSwitchDialog() {
        new RoomSwitchDialog(this.activity).setSelectedValue(this.roomInfo.getType()).setCallback(s -> {
            // Picking the current type does nothing.
            if (TextUtils.equals(this.roomInfo.getType(), s)) {
                return;
            }
            // game modes are switched without the seat checks below
            if (!TextUtils.equals(s, "drawGame") && !TextUtils.equals(s, "spyGame") && !TextUtils.equals(s, "wolfGame")) {
                // The occupied-seat checks come before the forced-close prompts. An auction, iyato
                // or sing seat in use blocks the switch, while marry always asks first, and so
                // does iyato with an empty god seat.
                if (isAuctionRoom() && RoomSeatBean.hasOccupancy(this.auctionSeat)) {
                    showToastResId(R.string.close_auction_tip);
                    return;
                }
                if (isIyatoRoom() && RoomSeatBean.hasOccupancy(this.godSeat)) {
                    showToastResId(R.string.close_iyato_tip);
                    return;
                }
                if (isSingRoom() && (RoomSeatBean.hasOccupancy(this.singSeat1) || RoomSeatBean.hasOccupancy(this.singSeat2))) {
                    showToastResId(R.string.close_sing_tip);
                    return;
                }
                if (isMarryRoom()) {
                    showDialog(getString(R.string.close_marry_force_tip), getString(R.string.ok), () -> onRoomTypeSelected(s));
                    return;
                }
                if (isIyatoRoom()) {
                    showDialog(getString(R.string.close_iyato_force_tip), getString(R.string.ok), () -> onRoomTypeSelected(s));
                    return;
                }
                onRoomTypeSelected(s);
                return;
            }
            onGameModeClick(s);
        }).show();
    }

    public final void showSingScoreMarkDialog() {
        // A singer on either sing seat cannot score, and scoring also needs canMarkSinging.
        if (!RoomSeatBean.equalsUser(this.singSeat1, this.currentUser.get_id()) && !RoomSeatBean.equalsUser(this.singSeat2, this.currentUser.get_id()) && this.canMarkSinging) {
            RoomSingScoreMarkDialog scoreMarkDialog = new RoomSingScoreMarkDialog(this.activity);
            scoreMarkDialog.setScoreListener(num -> this.roomController.commitScore(num));
            scoreMarkDialog.show();
        }
    }

    public final void showUserOnlineDialog() {
        // The dialog and its listener are created once and reused; only the title data is
        // refreshed on each show.
        if (this.userOnlineDialog == null) {
            this.userOnlineDialog = new RoomUserOnlineDialog(this.activity);
            this.userOnlineDialog.setSelectListener(bean -> {
                showUserInfoDialog(bean.get_id());
                this.userOnlineDialog.dismiss();
            });
        }
        this.userOnlineDialog.setTitleAndExcludes(this.roomId, null);
        this.userOnlineDialog.show();
    }

    public final void showWaitDialog() {
        // A muted user who is neither master nor admin cannot open the queue. Mute state is read
        // again when the dialog is bound.
        if (this.isMaster || this.isAdmin || !isSelfMuted()) {
            //获取麦序列表
            this.disposables.add(getSeatListObservable().subscribe(list -> {
                // A new dialog is built for each list, and the field keeps the latest one so
                // refreshWaitDialog and the radio seat timer can update it.
                this.waitDialog = new RoomWaitDialog(this.activity);
                this.waitDialog.setRequestListener(new RoomWaitQueueCallback(this));
                this.waitDialog.setWaitListener(new RoomWaitSeatCallback(this));
                this.waitDialog.bindRoomData(this.roomId, list, this.isMaster, this.isAdmin, isSelfMuted(), this.roomInfo, this.radioSeat);
                this.waitDialog.show();
            }));
        }
    }

    public final void showWeddingThemeDialog() {
        String lastBg;
        Map<String, String> bg = this.roomInfo.getBg();
        // A missing background map or an empty entry for this room type falls back to theme "1".
        if (bg == null) {
            lastBg = "";
        } else {
            lastBg = bg.get(this.roomInfo.getType());
        }
        if (TextUtils.isEmpty(lastBg)) {
            lastBg = "1";
        }
        RoomWeddingThemeDialog themeDialog = new RoomWeddingThemeDialog(this.activity,
                theme -> this.roomController.changeBackground(this.roomInfo.getType(), theme.getId()));
        themeDialog.selectTheme(lastBg);
        themeDialog.show();
    }

    public final void updateWaitLayout() {
        if (TextUtils.equals(this.roomInfo.getType(), "marry")) {
            // These room types and companion rooms have no wait area.
            this.mLayoutWait.setVisibility(View.GONE);
        } else if (TextUtils.equals(this.roomInfo.getType(), "sing")) {
            this.mLayoutWait.setVisibility(View.GONE);
        } else if (TextUtils.equals(this.roomInfo.getType(), "auction")) {
            this.mLayoutWait.setVisibility(View.GONE);
        } else if (TextUtils.equals(this.roomInfo.getType(), "iyato")) {
            this.mLayoutWait.setVisibility(View.GONE);
        } else if (TextUtils.equals(this.roomInfo.getType(), "dice")) {
            this.mLayoutWait.setVisibility(View.GONE);
        } else if (this.companionRoom) {
            this.mLayoutWait.setVisibility(View.GONE);
        } else {
            this.mLayoutWait.setVisibility(View.VISIBLE);
            if (!isRadioMode()) {
                this.mLayoutWaitLink.setVisibility(View.GONE);
                // The waiting count is shown to master and admins, and to others when mic
                // applications are on, no seat is free, or someone is already waiting. In every
                // other case it is hidden.
                if (this.isMaster || this.isAdmin || this.roomInfo.isMicApply() || getFirstEmptySeat() == null || this.roomInfo.getSeatWaitUserCount() > 0) {
                    this.mTvUpMicWait.setText(String.format("等候%d人", Integer.valueOf(this.roomInfo.getSeatWaitUserCount())));
                    ViewAnimUtils.fadeIn(this.mTvUpMicWait);
                    return;
                }
                this.mTvUpMicWait.setVisibility(View.GONE);
                return;
            }
            this.mTvUpMicWait.setVisibility(View.GONE);
            this.mLayoutWaitLink.setVisibility(View.VISIBLE);
            refreshLinkSeatView();
        }
    }

    public final void showWishDialog() {
        new WishMainDialog(this.activity).setTargetUserId(this.roomId).setBuyCallback(num -> {
            // The purchase callback can arrive after the activity is destroyed, and then no room
            // message is sent.
            if (!this.activity.isDestroyed()) {
                sendRoomMsg(RoomMsgBean.createWishBuyMsg(num.intValue(), this.currentUser2), false);
            }
        }).show();
    }

    public final void startIyato() {
        if (!RoomSeatBean.hasOccupancy(this.godSeat)) {
            String string = getString(R.string.start_iyato_not_gold);
            Object[] objArr = new Object[1];
            // Blind date mode 0 names the girl role in the toast; any other mode names the boys
            // role.
            objArr[0] = DisplayUtils.getAppString(this.roomInfo.getBlindDateMode().intValue() == 0 ? R.string.girl : R.string.boys);
            showToast(String.format(string, objArr));
        } else if (countActiveSeats() < 1) {
            showToastResId(R.string.start_iyato_not_guest);
        } else {
            showDialog(getString(R.string.start_iyato_tip), DisplayUtils.getAppString(R.string.ok), () -> {
                // The start time is recorded only on confirm, just before the request goes out.
                this.iyatoStartTime = System.currentTimeMillis();
                this.roomController.blindDateNextStep(this.currentUser.get_id());
            });
        }
    }

    public final void startGame() {
        // At least two occupied seats are required.
        if (countOccupiedSeats() < 2) {
            showToast("麦位上人数不足2个，无法开始");
        } else {
            showDialog("确定要开始游戏吗", "确认", () -> this.roomController.goNextStage4Marry());
        }
    }

    public final void startRadioSeatTimer() {
        if (this.radioSeat != null) {
            //开始计算麦位时长
            Observable<Long> ticks = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
            Disposable countdown = this.countdownDisposable;
            // Only one countdown runs at a time. A repeat call while it is live does nothing, so
            // subscriptions never stack.
            if (countdown == null || countdown.isDisposed()) {
                this.countdownDisposable = ticks.subscribe(l -> {
                    // Elapsed seat time in seconds is server time in milliseconds divided by 1000,
                    // minus getSeatTime(), so the seat time must be in seconds. Example: server
                    // time 1,000,125,000 ms gives 1,000,125 s; with a seat time of 1,000,000 the
                    // clock shows 125 seconds.
                    String formatClock = DateUtils.formatClock(UserDataManager.getInstance().getServerTime() / 1000L - this.radioSeat.getSeatTime());
                    RoomWaitDialog dialog = this.waitDialog;
                    if (dialog != null) {
                        dialog.setLinkModeTime(formatClock);
                    }
                    if (!this.isMaster) {
                        this.mTvLinkingSubTitle.setText(formatClock);
                    }
                }, LogUtil::logError);
                this.disposables.add(this.countdownDisposable);
            }
        }
    }

    public final void startAudioRecording() {
        // stopAudioRecording only acts while this flag is set.
        this.isBattleMode = true;
        this.lastTickTime = 0L;
        showToastResId(R.string.video_record_begin);
        // A millisecond timestamp gives each recording its own .aac file under rootAudioDir. The
        // path is kept in inputPassword.
        this.inputPassword = StoragePaths.rootAudioDir + System.currentTimeMillis() + ".aac";
        TRTCCloudDef.TRTCAudioRecordingParams tRTCAudioRecordingParams = new TRTCCloudDef.TRTCAudioRecordingParams();
        tRTCAudioRecordingParams.filePath = this.inputPassword;
        this.trtcCloud.startAudioRecording(tRTCAudioRecordingParams);
        // The interval emits 0 after the first second, so the shown value trails real time by one
        // second. lastTickTime keeps the latest count for later use.
        this.recordDisposable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
            this.lastTickTime = l;
            this.headerHolder.mTvRecord.setText(DateUtils.formatMinutesSeconds(l.longValue()));
        });
        this.disposables.add(this.recordDisposable);
    }

    public final void startRoomTicker() {
        // A nonzero lastRequestTime means the ticker is already running, so later calls do
        // nothing.
        if (this.lastRequestTime == 0L) {
            this.lastRequestTime = System.currentTimeMillis();
            this.lastActiveTime = this.lastRequestTime;
            // The first tick comes at once, then one every second. There is no observeOn, so the
            // checks run on RxJava's interval scheduler, in this order. An exception in any check
            // ends the whole ticker.
            this.disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribe(l -> {
                loadRoomRank();
                decrementRedbagCounts();
                tickBigEmoji();
                refreshIfStale();
                checkIdleTimeout();
                updateAuctionCountDown();
                checkTimedRefresh();
                updateMarryCountDown();
                checkBlessExpiry();
                checkRoomEggExpiry();
                syncMuteState();
                checkAccompanyGifts();
            }, Throwable::printStackTrace));
        }
    }

    public final void stopBgm() {
        // Playback is stopped only when it is not paused and the dialog exists.
        if (!this.bgmPaused && this.bgmDialog != null) {
            this.bgmDialog.resetPlayState();
        }
    }

    public final void stopRadioSeatTimer() {
        Disposable countdown = this.countdownDisposable;
        if (countdown != null && !countdown.isDisposed()) {
            this.countdownDisposable.dispose();
        }
    }

    public final void stopAudioRecording() {
        if (this.isBattleMode) {
            this.trtcCloud.stopAudioRecording();
            this.headerHolder.mTvRecord.setText("录音");
            Disposable recordTimer = this.recordDisposable;
            if (recordTimer != null && !recordTimer.isDisposed()) {
                this.recordDisposable.dispose();
            }
            // The timer is disposed before saving, so lastTickTime no longer changes while the
            // record is saved.
            saveRecord();
        }
    }

    public final void showBedSelectDialog() {
        RoomSeatBean findSeatByUserId = findSeatByUserId(this.currentUser.get_id());
        // A user who is not on a seat gets no dialog.
        if (RoomSeatBean.hasOccupancy(findSeatByUserId)) {
            final RoomUserInfoBean user = findSeatByUserId.getUser();
            final RoomBedSelectDialog bedDialog = new RoomBedSelectDialog(this.activity);
            bedDialog.setBedOptions(this.roomInfo.isCpBedMode(), this.isMaster, user.isWoman(), user.getBed()).setOnBedSelectListener(bedConfigBean -> {
                // Free beds (coin 0) and beds already owned are applied at once. Others go through
                // payment, and only after a successful claim is the bed set and the selector
                // closed. Claim errors go to handleError.
                if (bedConfigBean.getCoin() == 0 || bedConfigBean.isGet()) {
                    this.roomController.setBed(bedConfigBean.get_id());
                } else {
                    new PayDialog(this.activity).setShowBean(bedConfigBean.isCanBeanBuy()).setCoinCount(bedConfigBean.getCoin()).setTitle(DisplayUtils.getAppString(this.roomInfo.isCpBedMode() ? R.string.bed_mode_cp : R.string.bed_mode_big)).setDescription(getString(R.string.buy_bed_mode_tip)).setImageUrl(CdnUrl.getBedUrl(bedConfigBean.getImage(user.isWoman(), this.roomInfo.isCpBedMode(), this.isMaster))).setOnPayListener(s -> this.disposables.add(RoomBedConfigCache.getInstance().claimBed(bedConfigBean.get_id(), s).subscribe(result -> {
                        this.roomController.setBed(bedConfigBean.get_id());
                        bedDialog.dismiss();
                    }, this::handleError))).show();
                }
            }).show();
        }
    }

    public final void updateMiaiLayout() {
        View layout = this.mSeatGroupView.getLayout();
        if (layout instanceof SeatMiaiLayout) {
            ((SeatMiaiLayout) layout).updateMiai(this.roomInfo, this.isMaster, this.roomInfo.getMarryMatchUsers(), this.mSeatGroupView.getDatas());
        }
    }

    public final void releaseSounds() {
        SoundEffectPlayer.getInstance().unloadSound(this.auctionSuccessSoundId);
        SoundEffectPlayer.getInstance().unloadSound(this.auctionFailedSoundId);
        SoundEffectPlayer.getInstance().unloadSound(this.iyatoStartSoundId);
        SoundEffectPlayer.getInstance().unloadSound(this.iyatoOffSoundId);
        // Ids are reset after unloading so later code sees no loaded sound.
        this.auctionSuccessSoundId = 0;
        this.auctionFailedSoundId = 0;
        this.iyatoStartSoundId = 0;
        this.iyatoOffSoundId = 0;
    }

    public boolean isMutedWithoutMicSelection() {
        return isSelfMuted() && !isMicSelected();
    }

    public final void updateBgmState() {
        String musicInfoCompat = this.roomInfo.getMusicInfoCompat();
        // Gson returns null for null or empty JSON. The empty fallback then counts as "no music",
        // which pauses the animation.
        RoomPlayMusicInfo roomPlayMusicInfo = new Gson().fromJson(musicInfoCompat, RoomPlayMusicInfo.class);
        if (roomPlayMusicInfo == null) {
            roomPlayMusicInfo = new RoomPlayMusicInfo();
        }
        if (!TextUtils.isEmpty(roomPlayMusicInfo.getId())) {
            if (this.animator == null) {
                // The master of a non-companion room spins the master BGM view; everyone else
                // spins the audience view. The animator is built only once, so its target stays
                // fixed even if isMaster changes later.
                FrameLayout frameLayout = this.isMaster ? !this.companionRoom ? this.mLayoutBottomMasterBgm : this.mLayoutBottomAudienceBgm : this.mLayoutBottomAudienceBgm;
                this.animator = ObjectAnimator.ofFloat(frameLayout, "rotation", new float[]{0.0f, 360.0f});
                // One full turn every 4 seconds, repeated without end (-1 is
                // ValueAnimator.INFINITE).
                this.animator.setDuration(4000);
                this.animator.setRepeatCount(-1);
                this.animator.setInterpolator(new LinearInterpolator());
            }
            // isStarted stays true after pause(), so a paused disc resumes from its current angle
            // instead of restarting at 0.
            if (this.animator.isStarted()) {
                this.animator.resume();
            } else {
                this.animator.start();
            }
        } else if (this.animator != null && this.animator.isRunning()) {
            this.animator.pause();
        }
        // The dialog gets the raw JSON even when it was empty or null.
        if (this.bgmDialog != null) {
            this.bgmDialog.setPlayMusicInfo(musicInfoCompat);
        }
    }

    public final void updateDiceLayout() {
        if (TextUtils.equals(this.roomInfo.getType(), "dice")) {
            View layout = this.mSeatGroupView.getLayout();
            if (layout instanceof SeatDiceLayout) {
                ((SeatDiceLayout) layout).setRoomInfo(this.roomInfo);
            }
        }
    }

    public final void sendNextSentence() {
        // With no topics loaded, this call only requests them (type 1 for sentences, 0 for true
        // words) and sends nothing.
        if (this.topicList.size() == 0) {
            loadTopics(1);
            return;
        }
        // The index moves before it is read, so from 0 the first topic sent is item 1. It wraps
        // around: with 3 topics, 2 becomes 3 and then resets to 0. topicIndex is shared with
        // sendNextTrueWords.
        this.topicIndex++;
        if (this.topicIndex > this.topicList.size() - 1) {
            this.topicIndex = 0;
        }
        String content = this.topicList.get(this.topicIndex).getContent();
        this.roomController.makeSentence(content);
        // A new sentence clears any true words, and sendNextTrueWords does the reverse, so only
        // one of the two stays set.
        if (!TextUtils.isEmpty(this.roomInfo.getTrueWords())) {
            clearTrueWords();
        }
    }

    public final void showOwnSeatInfo() {
        if (!this.companionRoom) {
            updateSeatMicState(findSeatByUserId(this.currentUser.get_id()));
        }
    }

    public final void sendNextTrueWords() {
        if (this.topicList.size() == 0) {
            loadTopics(0);
            return;
        }
        this.topicIndex++;
        if (this.topicIndex > this.topicList.size() - 1) {
            this.topicIndex = 0;
        }
        // A fresh RoomInfo carrying only the true words is sent, not this.roomInfo.
        RoomInfo roomInfo2 = new RoomInfo();
        roomInfo2.setTrueWords(this.topicList.get(this.topicIndex).getContent());
        this.roomController.applyRoomSettings(roomInfo2);
        if (!TextUtils.isEmpty(this.roomInfo.getMakeSentence())) {
            clearLastWords();
        }
    }

    public final void refreshWaitDialog() {
        // Only an open dialog is refreshed.
        if (this.waitDialog != null && this.waitDialog.isShowing()) {
            this.disposables.add(getSeatListObservable().subscribe(list -> {
                this.waitDialog.updateWaitList(list, this.radioSeat);
            }));
        }
    }

    public final void unmuteMutedSeats() {
        // Only the master lifts seat mutes, and only on seats that are currently muted.
        if (this.isMaster) {
            for (RoomSeatBean bean : this.mSeatGroupView.getDatas()) {
                if (bean.isMute()) {
                    muteSeat(bean, false);
                }
            }
        }
    }

    public final void showEggs() {
        this.mRoomEggsView.setListener(this.eggsListener);
        this.mRoomEggsView.showEgg();
    }

    /**
     * 根据房间类型切换头部布局和特效
     */
    public final void refreshLiveHeader() {
        lastAuctionTime = 0;
        String type = roomInfo.getType();
        if (TextUtils.isEmpty(type)) {
            type = "chat";
        }
        // Dice float views and all effect views are dropped first, so switching type never leaves
        // the previous type's views attached.
        RoomDiceFloatRecordView dfc = diceFloatRecordView;
        if (dfc != null) {
            mLayoutFloat.removeView(dfc);
            diceFloatRecordView = null;
        }
        RoomDiceFloatCallView dc = diceFloatCallView;
        if (dc != null) {
            mLayoutFloat.removeView(dc);
            diceFloatCallView = null;
        }
        mLayoutEffects.removeAllViews();
        diceEffectsView = null;
        auctionEffectView = null;
        iyatoEffectView = null;
        if ("sing".equals(type)) {
            if (!(headerHolder instanceof RoomLiveHeaderSingHolder)) {
                headerHolder = new RoomLiveHeaderSingHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else if ("auction".equals(type)) {
            if (!(headerHolder instanceof RoomLiveHeaderAuctionHolder)) {
                headerHolder = new RoomLiveHeaderAuctionHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
            auctionEffectView = new RoomAuctionEffectView(super.activity);
            // -1, -1 makes the effect layer MATCH_PARENT in both directions.
            mLayoutEffects.addView(auctionEffectView, -1, -1);
        } else if ("iyato".equals(type)) {
            if (!(headerHolder instanceof RoomLiveHeaderIyatoHolder)) {
                headerHolder = new RoomLiveHeaderIyatoHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
            iyatoEffectView = new RoomIyatoEffectView(super.activity);
            mLayoutEffects.addView(iyatoEffectView, -1, -1);
        } else if ("wedding".equals(type)) {
            if (!(headerHolder instanceof WeddingRoomHeaderHolder)) {
                headerHolder = new WeddingRoomHeaderHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else if ("dice".equals(type)) {
            if (!(headerHolder instanceof RoomLiveHeaderDiceHolder)) {
                headerHolder = new RoomLiveHeaderDiceHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
                // Sent only when the dice header is newly created, so the notice appears on
                // switching into a dice room and not on every refresh.
                appendChatMsg(RoomMsgBean.createNoticeMsg("\u5927\u8bdd\u9ab0\u623f\u4ec5\u4e3a\u5a31\u4e50\u4f7f\u7528\uff0c\u7981\u6b62\u6d89\u53ca\u91d1\u94b1\u3001\u5b9e\u7269\u3001\u653f\u6cbb\u3001\u8fdd\u6cd5\u8fdd\u89c4\u4fe1\u606f\uff01\u623f\u95f4\u518524h\u4eba\u5de5\u5ba2\u670d\u5de1\u67e5\uff0c\u6d89\u5acc\u8fdd\u89c4\u53ef\u80fd\u5c01\u53f7\u5904\u7406\u3002",
                        currentUser2));
            }
            if (diceFloatCallView == null) {
                diceFloatRecordView = new RoomDiceFloatRecordView(super.activity);
                diceFloatRecordView.setOnClickListener(view -> showDiceCallRecordDialog());
                mLayoutFloat.addView(diceFloatRecordView);
            }
            diceEffectsView = new RoomDiceEffectsView(super.activity);
            mLayoutEffects.addView(diceEffectsView, -1, -1);
        } else if (roomInfo.isBedMode()) {
            if (!(headerHolder instanceof RoomLiveHeaderBedHolder)) {
                headerHolder = new RoomLiveHeaderBedHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else if (roomInfo.isCpBedMode()) {
            if (!(headerHolder instanceof BedCpHeaderHolder)) {
                headerHolder = new BedCpHeaderHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else {
            // Compares the exact class name, so a holder of any other class, including a subclass,
            // is replaced by a plain RoomLiveHeaderHolder.
            if (headerHolder == null || !TextUtils.equals(headerHolder.getClass().getName(), RoomLiveHeaderHolder.class.getName())) {
                headerHolder = new RoomLiveHeaderHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        }
        // Holders are reused across refreshes, so their root view is detached and re-added on each
        // call.
        headerHolder.updateHeader(isMaster, isAdmin, companionRoom, roomBean, roomInfo, currentSeat);
        mLayoutHeader.removeAllViews();
        mLayoutHeader.addView(headerHolder.mRootView);
        initSeatLayout();

        updateWaitLayout();
    }

    /**
     * headerHolder must already exist, because it is used below without a null check. currentUser
     * and roomOwner ids must be non-null for the master check.
     */
    public final void enterRoom() {
        roomOwner = roomBean.getRoomOwner();
        RoomRepository.getInstance().cacheUserInfo(roomOwner);
        isMaster = currentUser.get_id().equals(roomOwner.get_id());
        FileLogger.getInstance().log("Live", "进入房间: roomId:" + roomId + " mRoomMasterName:" + roomOwner.getNickname() + " mRoomMasterId:" + roomOwner.get_id() + " mIsRoomMaster:" + isMaster + " mIsLoveMode:" + companionRoom + ":" + RoomLiveFragment.this);
        if (isMaster) {
            initBgmDialog();
        }
        if (super.activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) super.activity).setSlideEnabled(!isMaster);
        }
        headerHolder.updateHeader(isMaster, isAdmin, companionRoom, roomBean, roomInfo, currentSeat);
        onStartHook();
        if (roomBean.getBlessData() != null) {
            stopEggs();
        }
        if (companionRoom) {//恋人模式
            showAudienceBottom();
            // In a companion room the user gets admin rights after the audience bottom bar is
            // shown.
            isAdmin = true;
            hideMasterBottom();
            updateAudioSwitchVisible(true);
        } else {
            dispatchRoomRole();
        }
        if (isCpMode && !((RoomLiveActivity) super.activity).isActivityResumed()) {
            showFloatWindow();
        }
        // Joins the RTC channel only after roles and the bottom bars are set.
        enterRtcChannel();
    }

    /**
     * 房主离开时选择关闭房间或更换房主
     */
    public final void showMasterActionDialog() {
        showAlertDialog(getString(R.string.switch_master_tip), getString(R.string.close_room), () -> {
            resetBackgroundTheme();
            // Closing the room also releases the shared TRTC instance.
            TRTCCloud.destroySharedInstance();
        }, getString(R.string.change_homeowner), () -> {
            // The current user is excluded so ownership always moves to someone else.
            List<String> excludedIds = new ArrayList<>();
            excludedIds.add(currentUser.get_id());
            new RoomSwitchMasterDialog(super.activity)
                    .setExcludedIds(excludedIds)
                    .setSelectCallback(userInfoBean -> roomController.createRoom(userInfoBean.get_id()))
                    .show();
        });
    }

    public final void resetMicState() {
        // Only the master advances the marry stage.
        if (isMaster) {
            roomController.goNextStage4Marry();
        }
    }

    public final void updateSingStage() {
        String stage = roomInfo.getSingStage();
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            RoomLiveHeaderSingHolder holder = (RoomLiveHeaderSingHolder) headerHolder;
            holder.updateSingStage(roomInfo);
            // "ready" re-arms score marking and clears the top user only while the sing header is
            // shown. "vote" shows the score mark whatever the header.
            if (TextUtils.equals("ready", stage)) {
                canMarkSinging = true;
                holder.resetTopUser();
            }
        }
        if (TextUtils.equals(stage, "vote")) {
            showSingScoreMarkDialog();
        }
    }

    /**
     * 按角色显示底部栏
     */
    public final void dispatchRoomRole() {
        if (isMaster) {
            showMasterBottom();
        } else {
            showAudienceBottom();
        }
    }

    /**
     * 移除骰子房间的呼叫悬浮框
     */
    public final void removeDiceCallFloat() {
        RoomDiceFloatCallView callView = diceFloatCallView;
        if (callView != null) {
            mLayoutFloat.removeView(callView);
            diceFloatCallView = null;
        }
    }

    /**
     * 骰子房间 房间详细设置
     */
    public final void showDiceSettingDialog() {
        // Read-only view once the dice game has started, or for users who are neither master nor
        // admin. Otherwise the editable dialog opens in fast mode.
        if (isDiceStarted() || (!isMaster && !isAdmin)) {
            new RoomDiceSettingViewDialog(super.activity)
                    .setDiceSetting(roomInfo.getDiceSetting())
                    .show();
        } else {
            new RoomDiceSettingDialog(super.activity)
                    .setSetting(roomInfo.getDiceSetting())
                    .setFastMode(true)
                    .show();
        }
    }

    /**
     * 房间 点击 过快
     *
     * @return true 屏蔽
     */
    public final boolean isClickTooFast() {
        // Blocks clicks for 10 000 ms after iyatoStartTime.
        if (System.currentTimeMillis() - iyatoStartTime < 10 * 1000) {
            showToastResId(R.string.click_too_fast_tip);
            return true;
        }
        return false;
    }

    /**
     * These static methods only forward to the instance method of the same name on the given
     * fragment.
     */
    public static void handleLotteryCallback(RoomLiveFragment fragment, ValueCallback callback, boolean allow) {
        fragment.handleLotteryCallback(callback, allow);
    }

    public static String getMicPositionText(RoomLiveFragment fragment, String s) {
        return fragment.getMicPositionText(s);
    }

    public static void sendTextMsg(RoomLiveFragment fragment, String s) {
        fragment.sendTextMsg(s);
    }

    public static void atUser(RoomLiveFragment fragment, RoomUserInfoBean bean) {
        fragment.atUser(bean);
    }

    public static void onCompanionGiftClick(RoomLiveFragment fragment, String s) {
        fragment.onCompanionGiftClick(s);
    }

    public static void exitRoom(RoomLiveFragment fragment, String s) {
        fragment.exitRoom(s);
    }

    public static RoomSeatBean findSeatByPos(RoomLiveFragment fragment, String s) {
        return fragment.getSeatByPos(s);
    }

    public static RoomSeatBean findSeatByUserId(RoomLiveFragment fragment, String s) {
        return fragment.findSeatByUserId(s);
    }

    public static void showTip(RoomLiveFragment fragment, String s) {
        fragment.showTip(s);
    }

    public static void onUserLeaveRoom(RoomLiveFragment fragment, String s) {
        fragment.onUserLeaveRoom(s);
    }

    public final void removeSeatUser(RoomSeatBean seat) {
        BasicUserInfoBean user = seat.getUser();
        if (user != null) {
            roomController.removeFromWaitSeatQueue(user.get_id());
        }
    }

    /**
     * Keeps the multi-call chain in step with the order of dice clicks in userIdList. seatList
     * holds the seats whose multi-call is currently open. Any exception, such as a seat with no
     * user or no call log, is caught and printed, so a failure partway through leaves seatList and
     * the call logs only partly updated.
     */
    public final void updateMultiOpenSeat(RoomSeatBean seat) {
        try {
            RoomUserInfoBean userInfoBean = seat.getUser();
            RoomSeatCallLog callLog = userInfoBean.getCallLog();
            //记录点骰子的顺序
            int rank = userIdList.lastIndexOf(userInfoBean.get_id());
            if (rank == -1) {//不在点骰子的列表中
                return;
            }
            String parentUserId = seat.getUserId();

            if (callLog.isMultiOpen()) {//点多呼
                seatList.add(seat);
                // Shows the multi-call view only when the first entry is added, not again for
                // later ones.
                if (seatList.size() == 1) {
                    showDiceMultiCallView();
                }
                if (rank == 0) {//自己就是第一个点的，不需要解锁上一个人
                    return;
                }
                // Walks back only to the nearest occupied earlier seat, then stops. With
                // userIdList [A, B, C], C opening multi-call unlocks B if B's seat is occupied.
                // The walk stops without changes if that seat is already in seatList or belongs to
                // the current user.
                for (int i = rank - 1; i >= 0; i--) {
                    RoomSeatBean lastSeat = findSeatByUserId(userIdList.get(i));
                    if (RoomSeatBean.hasOccupancy(lastSeat)) {//上个有人,如果上个人开启了多呼，需要关闭上个人的多呼
                        if (seatList.contains(lastSeat) || RoomSeatBean.equalsUser(lastSeat, currentUser.get_id())) {
                            break;
                        }
                        RoomSeatCallLog lastCallLog = lastSeat.getUser().getCallLog();
                        lastCallLog.setShowMultiOpen(true);//标记显示多呼
                        lastCallLog.setMultiOpen(false);//解锁上一个
                        break;
                    }
                }
            } else {//点单呼，把前面的多呼列表都取消，直到自己，并且要解锁锁掉自己的人
                // Walks seatList from the end and clears every entry added after this seat.
                // parentUserId ends on the earliest cleared user, or stays this seat's own user if
                // none was cleared. Removing by index from the tail is fine here because earlier
                // indexes do not shift.
                for (int i = seatList.size() - 1; i >= 0; i--) {
                    RoomSeatBean lastSeat = seatList.get(i);
                    if (RoomSeatBean.equalsUser(lastSeat, seat)) {//找到自己了
                        break;
                    }
                    RoomSeatCallLog lastCallLog = lastSeat.getUser().getCallLog();
                    lastCallLog.setShowMultiOpen(false);
                    lastCallLog.setMultiOpen(false);
                    parentUserId = lastSeat.getUserId();
                    seatList.remove(lastSeat);
                }
                seatList.remove(seat);//移除自己
                if (seatList.size() == 0) {
                    removeDiceMultiCallPointView();
                }
                //解锁最后一个多呼前面的人,如果自己前面还有人,并且前面那个人不是多呼列表的人,则需要解锁
                int lastParent = userIdList.lastIndexOf(parentUserId);
                if (lastParent > 0) {
                    RoomSeatBean lastSeat = findSeatByUserId(userIdList.get(lastParent - 1));
                    if (!seatList.contains(lastSeat) && RoomSeatBean.hasOccupancy(lastSeat)) {
                        RoomSeatCallLog lastCallLog = lastSeat.getUser().getCallLog();
                        if (lastCallLog != null) {
                            lastCallLog.setShowMultiOpen(false);
                            lastCallLog.setMultiOpen(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 相亲房间中点到自己的相亲座位且相亲未结束时，显示离开的灯光
     *
     * @return 是否处理
     */
    public final boolean tryLeaveBlindDate(RoomSeatBean seat) {
        // Consumes the click only when every check passes: iyato room, seat not already showing
        // leave light, the seat is the current user's, that seat is a blind-date seat, blind date
        // started, and stage below 4.
        if (!isIyatoRoom()) {
            return false;
        }
        if (seat.isIyatoLightLeave()) {
            return false;
        }
        if (!RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
            return false;
        }
        if (!(RoomSeatBean.hasOccupancy(getOwnSeat()) && isPlayableSeat(getOwnSeat()) && isBlindDateStarted() && roomInfo.getBlindDateCurrentStage() < 4)) {
            return false;
        }
        showIyatoGuestLight(false);
        return true;
    }

    public final void onSeatClicked(RoomSeatBean roomSeatBean) {
        if (roomSeatBean == null) {
            return;
        }
        // While a big emoji is pending, tapping your own seat cancels it and consumes the click.
        if (bigEmojiDig != null) {
            if (RoomSeatBean.equalsUser(roomSeatBean, currentUser.get_id())) {
                showToastResId(R.string.cancel_auto_send_dig_emoji);
                resetBigEmojiState();
                return;
            }
        }
        if (isMaster) {//房主
            String pos = roomSeatBean.getPos();
            // pos must be non-null. In bed modes the master seat offers bed switching instead of
            // room settings.
            if (pos.startsWith("master")) {
                if (!roomInfo.isBedMode() && !roomInfo.isCpBedMode()) {
                    showRoomSettingDialog();
                } else {
                    handleSeatAction(switchBedText, roomSeatBean);
                }
            } else {
                showSeatActionMenu(roomSeatBean);
            }
        } else if (isAdmin) {
            String pos = roomSeatBean.getPos();
            if (pos.startsWith("master")) {
                onSeatClick(roomSeatBean);
            } else {
                showSeatActions(roomSeatBean);
            }
        } else {
            onSeatClick(roomSeatBean);
        }
    }

    /**
     * 麦位 管理员操作
     */
    public final void showSeatActionMenu(RoomSeatBean seat) {
        if (RoomSeatBean.hasOccupancy(seat)) {
            // In a mic-controlled room a tap on a non-admin toggles speaking directly with no
            // menu: "0" when the user can speak now, "1" otherwise.
            if (roomInfo.isMicCtr() && !seat.getUser().isRoomAdmin()) {//麦位控制房间 并且目标用户不是管理员
                boolean canSpeak = seat.getUser().isMicControlCanSpeak();
                roomController.controlMic(seat.getPos(), seat.getUserId(), canSpeak ? "0" : "1");
            } else {
                List<String> items = new ArrayList<>();
                // User info and @ are hidden for the two sing seats while the sing mask is shown.
                boolean onSingSeat = isSingMaskShown() && (RoomSeatBean.equalsUser(seat, singSeat1) || RoomSeatBean.equalsUser(seat, singSeat2));
                if (!onSingSeat) {
                    items.add(userInfoText);
                }
                items.add(isImgAuthExpired(seat) ? allowPictureLabel : closePictureLabel);
                if (RoomSeatBean.equalsUser(seat, auctionSeat)) {
                    items.add(upLinkChangeText);
                }
                // Removal is not offered once a dice game has started. The auction seat gets the
                // forced variant.
                if (!isDiceRoom() || !isDiceStarted()) {
                    items.add(RoomSeatBean.equalsUser(seat, auctionSeat) ? removeLinkForceText : removeLinkText);
                }
                items.add(seat.isMuteWithAdmin() ? seatRemoveMutedText : seatMutedText);
                items.add(seat.getUser().isRoomAdmin() ? cancelAdminText : setAdminLabel);
                if (!onSingSeat) {
                    items.add(atText);
                }
                items.add(sendGiftText);
                showSeatActionSheet(items.toArray(new String[0]), seat);
            }
        } else {//空麦位
            // A reserved seat does nothing while the marry stage is active.
            if (isMarrySeat(seat) && isMarryStageActive()) {
                return;
            }
            List<String> items = new ArrayList<>();
            // Seats cannot be locked or unlocked in bed modes.
            if (!roomInfo.isBedMode() && !roomInfo.isCpBedMode()) {
                items.add(seat.isLock() ? seatUnlockText : seatLockText);
            }
            items.add(selectUserText);
            showSeatActionSheet(items.toArray(new String[0]), seat);
        }
    }

    /**
     * 麦上当前展示的图片鉴权是否已过期
     */
    public final boolean isImgAuthExpired(RoomSeatBean roomBean) {
        // An empty seat counts as expired.
        if (!RoomSeatBean.hasOccupancy(roomBean)) {
            return true;
        }
        long serverTime = UserDataManager.getInstance().getServerTime();
        // Expiry is in seconds and server time is in milliseconds: 1 000 s becomes 1 000 000 ms.
        return serverTime > roomBean.getUser().getImgAuthExpireAt() * 1000L;
    }

    /**
     * 管理员抱上麦
     */
    public final void showSeatUpTip(RoomSeatBean roomBean) {
        String pos = roomBean.getPos();
        StringBuilder sb = new StringBuilder().append("您已被抱上");
        // "n_" seats show their numeric position. Unknown prefixes fall back to a generic seat
        // word with no line break.
        if (pos.startsWith("n_")) {
            sb.append(roomBean.getPosition()).append("麦\n现在可以进行语音互动啦\n");
        } else if (pos.startsWith("auction")) {
            sb.append("拍卖位\n现在可以设置拍卖内容进行拍卖啦\n");
        } else if (pos.startsWith("sing_")) {
            sb.append("唱歌位,等待房主开始即可表演啦\n");
        } else if (pos.startsWith("god")) {
            sb.append("相亲位\n现在可以进行相亲啦\n");
        } else {
            sb.append("麦");
        }
        sb.append("如需下麦，可点击自己的麦位");
        showTip(sb.toString());
    }

    public boolean excludeSelf;

    /**
     * Opens the online-user picker to put a chosen user on seatBean. Any exception is logged, so
     * the dialog simply does not appear.
     */
    public final void showHoldUserDialog(RoomSeatBean seatBean) {
        try {
            // users that are already on a seat (or the owner) are not offered
            List<String> excludeIds = new ArrayList<>();
            excludeIds.add(roomOwner.get_id());
            // Self is excluded only for a non-master and only when excludeSelf is set. The owner
            // is always excluded.
            if (!isMaster && excludeSelf) {
                excludeIds.add(currentUser.get_id());
            }
            for (String seatKey : seatMap.keySet()) {
                RoomSeatBean seat = seatMap.get(seatKey);
                if (RoomSeatBean.hasOccupancy(seat)) {
                    excludeIds.add(seat.getUser().get_id());
                }
            }
            // The dialog is created once and reused, so hold mode only needs setting at creation.
            if (userOnlineDialog == null) {
                userOnlineDialog = new RoomUserOnlineDialog(activity);
                userOnlineDialog.setMicMode(true);
            }
            // The listener is replaced on every call so that it uses this call's seatBean, not the
            // seat from an earlier call.
            userOnlineDialog.setSelectListener(user -> {
                userOnlineDialog.dismiss();
                if (isIyatoRoom()) {
                    // Once the blind date has started, guest seats cannot be filled this way.
                    if (isBlindDateStarted() && isPlayableSeat(seatBean)) {
                        showToastResId(R.string.select_user_in_iyato_start);
                        return;
                    }
                    // A guest-seat pick is refused when the user's sex string equals the room's
                    // blind-date mode. The toast then names the sex that is expected.
                    if (isPlayableSeat(seatBean) && TextUtils.equals(String.valueOf(roomInfo.getBlindDateMode()), user.getSex())) {
                        showToast(String.format("%s%s", getString(R.string.plase_select_),
                                DisplayUtils.getString(roomInfo.isGoddessMode() ? R.string.boys
                                : R.string.girl)));
                        return;
                    }
                }
                roomController.push2Seat(seatBean.getPos(), user.get_id());
            });
            userOnlineDialog.setTitleAndExcludes(roomId, excludeIds);
            // Only "iyato" rooms get a sex filter. God seats filter by blind-date mode and guest
            // seats by goddess mode. Other seats show every user.
            if (TextUtils.equals(roomInfo.getType(), "iyato")) {
                if (seatBean.getPos().startsWith("god")) {
                    userOnlineDialog.setSexFilter(String.valueOf(roomInfo.getBlindDateMode()));
                } else if (isPlayableSeat(seatBean)) {
                    userOnlineDialog.setSexFilter(roomInfo.isGoddessMode() ? "1" : "0");
                }
            }
            userOnlineDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().writeLog("Live", "showHoldUserDialog ", e);
        }
    }

    /**
     * Retries enterTrtcRoom after 1 s while fewer than 3 retries have run. The retry is scheduled
     * before the counter is increased. After that, only a failure toast is shown.
     */
    public final void retryJoinAudioRoom(long rid){
        if (joinRetryCount < 3){
            FileLogger.getInstance().log("Live", "joinAudioRoom failed: 重试");
            runOnUiThreadDelayed(this::enterAudioRoom, 1000);
            showToast(getString(R.string.join_audio_room_failed_retry_) + rid);
            ++joinRetryCount;
        } else {
            showToast(getString(R.string.join_audio_room_failed_) + rid);
        }
    }

    /**
     * Handles any user joining, including this client's own join.
     */
    public final void onUserJoined(RoomUserInfoBean userInfo) {
        boolean developer = userInfo.isDeveloper();
        boolean isSelf = TextUtils.equals(currentUser.get_id(), userInfo.get_id());
        if (isSelf) {
            // isDiceOpen makes the self-join setup run only for the first self join. Later self
            // joins skip onRoomEntered and the auto message.
            if (!isDiceOpen){
                onRoomEntered();
                if (!isMaster && !companionRoom) {
                    applyLiveMode(userInfo.isRoomAdmin(), userInfo.getShutUpExpireAt(), userInfo.getImgAuthExpireAt());
                    // The automatic room message is sent only when the user is not muted (shut-up
                    // expiry of 0).
                    if (userInfo.getShutUpExpireAt() == 0) {
                        sendAutoRoomMsg();
                    }
                }
            }
            isDiceOpen = true;
        } else {
            // The header is redrawn only when addRecentJoinUser reports a change.
            if (addRecentJoinUser(userInfo)) {
                refreshHeader();
            }
            // Developer accounts join without a chat notice.
            if (!developer) {
                appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(userInfo.getNickname(), userInfo.get_id(), "进入了房间")));
            }
        }
        // In a companion room, any join seen by a non-master clears the offline flag, even the
        // user's own join.
        if (companionRoom) {
            if (!isSelf){
                appendChatMsg(RoomMsgBean.createNoticeMsg(String.format("%s 已进入情侣房", userInfo.getNickname()), currentUser2));
                if (!isMaster) {
                    headerHolder.mIvRoom.setHeadQuietly(roomOwner.getHead(), roomOwner.getHeadFrame());
                    headerHolder.mIvRoom.setVisibility(View.VISIBLE);
                }
            }
            if (!isMaster) {
                isHostOffline = false;
            }
        } else {
            //非情侣房
            if (!isMaster && userInfo.get_id().equals(roomOwner.get_id())) {
                isHostOffline = false;
                joinTime = 0L;
            }
        }
    }


    public final void seekLrc(long position) {
        RoomLrcView view = lrcView;
        if (view != null) {
            view.seekTo(position);
        }
    }

    /**
     * Works out whether the other party or the owner is present, then sets isHostOffline.
     */
    public final void checkOwnerInRoom(ActionCallback callback) {
        if (companionRoom) {
            // A companion room checks the partner: the master checks anchorUser, the other side
            // checks guestUser.
            String id = isMaster ? anchorUser.get_id() : guestUser.get_id();
            disposables.add(RoomRepository.getInstance().getUserRoom(id)
                    .subscribe(user -> {
                        LogUtil.d("查对方有没有进房间:" + TextUtils.equals(user.getRoomid(), roomId));
                        if (TextUtils.equals(user.getRoomid(), roomId)) {
                            headerHolder.mIvRoom.setHeadQuietly(roomOwner.getHead(), roomOwner.getHeadFrame());
                            headerHolder.mIvRoom.setVisibility(View.VISIBLE);
                            isHostOffline = false;
                        } else {
                            appendChatMsg(RoomMsgBean.createNoticeMsg("情侣房已开通，等待成员进入", currentUser2));
                            isHostOffline = true;
                        }
                        // In a companion room the callback runs whether or not the partner is
                        // present.
                        callback.run();
                    }));
        } else if (!isCpMode && !isMaster) {
            disposables.add(RoomRepository.getInstance().getUserRoom(roomOwner.get_id())
                    .subscribe(user -> {
                        // the owner is in this room
                        if (TextUtils.equals(user.getRoomid(), roomId)) {
                            isHostOffline = false;
                            callback.run();
                        } else {
                            handleLotteryCallback((ValueCallback) null, false);
                            showCommonMsg(DisplayUtils.getString(R.string.owner_is_not_at_home), true);
                            isHostOffline = true;
                        }
                    }));
        } else {
            isHostOffline = false;
            callback.run();
        }
    }

    /**
     * Fetches the room's top contributor. Sofa seats are locked unless isSelectedSelf() holds.
     * callback may be null.
     */
    public final void refreshTopContributor(ActionCallback callback) {
        disposables.add(RoomRepository.getInstance().getRoomTopContributionUser(roomId)
                .subscribe(it -> {
                    FileLogger.getInstance().log("Live", String.format("当前房间(%s)贡献值最高：%s", roomId, it.getUserid()));
                    roomPassword = it.getUserid();
                    mSeatGroupView.setSowEightSofaLock(!isSelectedSelf());
                    mSeatGroupView.refreshSeats();
                    if (callback != null) {
                        callback.run();
                    }
                }));
    }

    /**
     * Handles a JSON payload sent to this user, chosen by "command". An empty message is ignored.
     * A missing command reads as 0 and falls to default. Any parse failure is logged and dropped.
     */
    public final void onReceiveUserMsg(String msg, String userId) {
        try {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            JSONObject params = new JSONObject(msg);
            int command = params.optInt("command", 0);
            switch (command) {
                case 10: {
                    String inviteRoomId = params.optString("roomId");
                    String users = params.optString("users");
                    // The type token describes a List<RoomUserInfoBean> for the "users" array.
                    List<RoomUserInfoBean> userList = gson.fromJson(users, new RoomUserListTypeTokenCopy(this).getType());
                    RoomMsgBean inviteLoveMsg = RoomMsgBean.createInviteLoveMsg(inviteRoomId, userList);
                    showLoveRoomInvite(inviteLoveMsg);
                    break;
                }
                case 11: {
                    String content = params.optString("content");
                    appendChatMsg(RoomMsgBean.createInviteReplyMsg(content));
                    break;
                }
                case 12: {
                    String roomid = params.optString("roomId");
                    String rpid = params.optString("id");
                    String sender = params.optString("userInfo");

                    BasicUserInfoBean user = App.getGson().fromJson(sender, BasicUserInfoBean.class);
                    // Red packet receipts for other rooms are ignored.
                    if (TextUtils.equals(roomid, roomId)) {
                        RoomMsgBean newRedPacket = RoomMsgBean.createRedPacketReceiptMsg(user.getNickname(), rpid);
                        appendChatMsg(newRedPacket);
                    }
                    break;
                }
                case 14: {
                    if (bgmDialog != null) {
                        bgmDialog.reloadPlaylist(false);
                    }
                    // Music notices appear only on the master's side, only for actions by someone
                    // other than the owner, and only when the actor is in the user cache.
                    if (isMaster && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), userId)) {
                        BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUserInfo(userId);
                        if (user0 != null) {
                            appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user0.getNickname(), user0.get_id(), "点了歌")));
                        }
                    }
                    break;
                }
                case 15: {
                    String playMusicId = params.optString("playMusicId");
                    String folderId = params.optString("folderId");
                    if (bgmDialog != null && isMaster) {
                        bgmDialog.playMusic(playMusicId, folderId);
                    }
                    if (isMaster && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), userId)) {
                        BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUserInfo(userId);
                        if (user0 != null) {
                            appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user0.getNickname(), user0.get_id(), "切了歌")));
                        }
                    }
                    break;
                }
                case 16: {
                    // Types 1, 3 and 4 change the current song and produce a notice. Type 2 only
                    // adds to the playlist, so it produces none.
                    int type = params.getInt("type");
                    if (bgmDialog != null) {
                        if (type == 1) {
                            bgmDialog.replayCurrent();
                        } else if (type == 2) {
                            bgmDialog.addRecommendToPlaylist();
                        } else if (type == 3) {
                            bgmDialog.playPreviousRecommend();
                        } else if (type == 4) {
                            bgmDialog.playNextRecommend();
                        }
                    }
                    if (type == 1 || type == 3 || type == 4) {
                        if (isMaster && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), userId)) {
                            BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUserInfo(userId);
                            if (user0 != null) {
                                appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user0.getNickname(), user0.get_id(), "切了歌")));
                            }
                        }
                    }
                    break;
                }
                case 17: {
                    String musicId = params.optString("musicId");
                    String folderId0 = params.optString("folderId");
                    if (bgmDialog != null && isMaster) {
                        bgmDialog.onMusicDeleted(musicId, folderId0);
                    }
                    if (isMaster && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), userId)) {
                        BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUserInfo(userId);
                        if (user0 != null) {
                            appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user0.getNickname(), user0.get_id(), "暂停了歌")));
                        }
                    }
                    break;
                }
                case 20: {
                    if (isMaster && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), userId)) {
                        String userName = params.optString("targetUserName");
                        String userId0 = params.optString("targetUid");
                        BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUserInfo(userId);
                        // A kick notice needs a non-empty target name. The actor comes from
                        // userId, and the target from targetUid and targetUserName.
                        if (user0 != null && !TextUtils.isEmpty(userName)) {
                            appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user0.getNickname(), user0.get_id(), userName, userId0, "把", "踢出房间")));
                        }
                    }
                    break;
                }
                case 21: {
                    String diceContent = params.optString("content");
                    RoomMsgBean msg2 = RoomMsgBean.createDiceAcceptPunish(App.getGson().fromJson(diceContent, ChatGiftBean.class), currentUser2);
                    sendRoomMsg(msg2, false);
                    break;
                }
                case 100: {
                    String roomIdtemp = params.optString("roomId");
                    String msgContent = params.optString("content");
                    // Toasts meant for other rooms are ignored.
                    if (TextUtils.equals(roomIdtemp, roomId)) {
                        showToast(msgContent);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().writeLog("Live", "onReceiveUserMsg:", e);
        }
    }

    public final void sendBigEmojiMsg(String zipPath, String emojiKey) {
        try {
            RoomMsgBean roomMsgBean = RoomMsgBean.createBigEmojiMsg(zipPath, emojiKey, currentUser2);
            sendRoomMsg(roomMsgBean, false);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    public final void showMsgDialog(String msg, String activityId) {
        showCommonMsgDialog(msg, activityId, false);
    }

    public final void openVideoRoom(String roomId, String roomType) {
        resetBackgroundTheme();
        //开启视频
        Router.getInstance().build("/room/video/pub")
                .withString("EXTRA_ROOM_ID", roomId).withString("EXTRA_ROOM_TYPE", roomType).withBoolean("EXTRA_GAME_SWITCH", true)
                .navigation();
    }


    /**
     * Claims a companion gift. With an id, that gift is claimed. With no id, the loop has no
     * break, so the last takeable gift in the list is used.
     */
    public final void onCompanionGiftClick(String id) {
        long now = UserDataManager.getInstance().getServerTime();
        FileLogger.getInstance().log("Live", "onCompanionGiftClick: time:" + now + "  companionGiftId:" + id);
        List<AccompanyGiftList.AccompanyGift> remainGiftList = roomInfo.getCompanionGifts();
        AccompanyGiftList.AccompanyGift eggItem = null;
        if (!TextUtils.isEmpty(id)) {
            eggItem = getAccompanyGift(id);
        } else {
            for (AccompanyGiftList.AccompanyGift egg : remainGiftList) {
                if (egg.isCanTake()) {
                    eggItem = egg;
                }
            }
        }
        if (eggItem != null) {
            // The gift is marked taken before the request, so it is not offered again while the
            // request is pending.
            eggItem.setCanTake(false);
            eggItem.setCompanionStartTs(now);
            // The eggs view is redrawn only when no takeable gift is left.
            if (countTakeableGifts() == 0) {
                mRoomEggsView.refreshViews();
            }
            FileLogger.getInstance().log("Live", "take accompany gift:" + eggItem.get_id());
            AccompanyGiftList.AccompanyGift finalGift = eggItem;
            RoomRepository.getInstance().checkCompanionGift(eggItem.get_id(), response -> {
                // Code 0 removes the gift. Code -20 keeps it and restarts its timer. Code -120
                // keeps it unchanged. Any other code removes it.
                if (response.getCode() == 0) {
                    ToastUtils.showResToast(R.string.obtain_success);
                    remainGiftList.remove(finalGift);
                } else {
                    ToastUtils.showText(response.getMsg());
                    FileLogger.getInstance().log("Live", "take accompany gift response : code="
                            + response.getCode()
                            + " msg:" + response.getMsg()
                            + " rest:" + response.getRest());
                    // The start time is moved back so the remaining time equals rest. For example,
                    // with seconds=300 and rest=120, start = now - 180, which leaves 120 s. The
                    // now value is the click time, not the response time.
                    if (response.getCode() == -20) {
                        // restart the countdown from the remaining seconds
                        finalGift.setCompanionStartTs(now - (finalGift.getSeconds() - response.getRest()));
                    } else if (response.getCode() != -120) {
                        remainGiftList.remove(finalGift);
                    }
                }
                if (countTakeableGifts() == 0) {
                    mRoomEggsView.refreshViews();
                }
                // Only a claim made from the dialog (non-empty id) reloads the dialog's list.
                if (!TextUtils.isEmpty(id)) {
                    AccompanyGiftDialog dialog = accompanyGiftDialog;
                    if (dialog != null) {
                        dialog.loadGiftList(1);
                    }
                }
            });
        } else {
            // No claimable gift was found, so the eggs view is redrawn to match.
            mRoomEggsView.refreshViews();
        }
    }


    /**
     * Click handler for the blind-date ("iyato") controls. Exceptions are logged and the click is
     * dropped.
     */
    public final void onIyatoClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.iv_iyato_logo:
                    new RoomIyatoDescDialog(activity).setFemale(roomInfo.isGoddessMode()).show();
                    break;
                case R.id.layout_iyato_wait:
                    showGodQueueDialog();
                    break;
                case R.id.iyato_seat_success:
                    if (isHostOffline) {
                        showToastResId(R.string.the_host_is_offline);
                        return;
                    }
                    RoomSeatBean likeSeat = getSeatByUserId(roomInfo.getBlindDateMyLike());
                    // Once the date has started, the user in the liked seat cannot leave it
                    // through this button.
                    if (RoomSeatBean.equalsUser(likeSeat, getOwnSeat()) && isBlindDateStarted()) {
                        showToastResId(R.string.iyato_start_leave_tip);
                        return;
                    }
                    onSeatClicked(likeSeat);
                    break;
                case R.id.iyato_seat_master:
                    if (isHostOffline) {
                        showToastResId(R.string.the_host_is_offline);
                        return;
                    }
                    // Once the stage checked by isBlindDateStarted is reached, the god seat's
                    // occupant cannot leave it.
                    if (RoomSeatBean.equalsUser(godSeat, getOwnSeat()) && isBlindDateStarted()) {
                        showToastResId(R.string.iyato_start_leave_tip);
                        return;
                    }
                    onSeatClicked(godSeat);
                    break;
                case R.id.tv_next_step:
                    // Only the master can advance the blind-date stage.
                    if (isMaster) {
                        handleBlindDateStage();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("Live", "onIyatoClick ", e);
        }
    }

    /**
     * Static forwarders let code outside the fragment reach these members.
     */
    public static void callUpdateDiceHeader(RoomLiveFragment fragment, String text) {
        fragment.updateDiceHeader(text);
    }

    public static void callShowUserCard(RoomLiveFragment fragment, RoomUserInfoBean bean) {
        fragment.showUserInfoDialog(bean.get_id());
    }

    public static void callMicStateChanged(RoomLiveFragment fragment, boolean enabled) {
        fragment.muteAudio(!enabled);
    }

    public static void callRoomTextMsg(RoomLiveFragment fragment, String text) {
        fragment.sendTextMsg(text);
    }

    public static void callSpeakerStateChanged(RoomLiveFragment fragment, boolean enabled) {
        fragment.muteAllAudio(!enabled);
    }

    /**
     * Returns the value it stores, so the assignment can be used inside an expression.
     */
    public static boolean setBlindDateFlag(RoomLiveFragment fragment, boolean blindDateFlag) {
        fragment.blindDateFlag = blindDateFlag;
        return blindDateFlag;
    }

    public static boolean setBgmPlaying(RoomLiveFragment fragment, boolean bgmPlaying) {
        fragment.bgmPlaying = bgmPlaying;
        return bgmPlaying;
    }

    public static boolean setAuctionEnabled(RoomLiveFragment fragment, boolean enabled) {
        fragment.auctionEnabled = enabled;
        return enabled;
    }

    public boolean skipAutoExitCheck;


    /**
     * initValueWithEmpty runs before the info is stored, so later getters see its filled values.
     * The enter time comes from the server clock, not the device.
     */
    public final void updateRoomInfo(RoomInfo info) {
        info.initValueWithEmpty();
        roomInfo = currentRoom = info;
        roomInfo.setEnterRoomTime(UserDataManager.getInstance().getServerTime());
        // A missing auto-take-seat flag defaults to on.
        if (roomInfo.getAutoTakeSeat() == null) {
            roomInfo.setAutoTakeSeat(true);
        }
        String title = roomInfo.getTitle();
        headerHolder.mTvRoomName.setTextWithDelay(title);

        refreshLiveHeader();

        mSeatGroupView.setEightSofaMode(roomInfo.isGoldSeat());
        mSeatGroupView.setShowHeartValue(roomInfo.isHeartValue());
        // Only non-masters see the notice, and only after the view is ready.
        if (!isMaster && !TextUtils.isEmpty(roomInfo.getNotice())) {
            runOnUiThread(() -> showNoticeDialog(true));
        }

        initSeats();

        updateBgmState();
        applyRoomBackground(roomInfo);
        setThemeShadeVisible(roomInfo.isDarkTheme());
        if (!TextUtils.isEmpty(roomInfo.getTrueWords())) {
            showTopicNotice(roomInfo.getTrueWords());
        }
        if (!TextUtils.isEmpty(roomInfo.getMakeSentence())) {
            showTopicQuestion(roomInfo.getMakeSentence());
        }
        // Marking a singer is allowed only before a sing round, meaning no stage or the "ready"
        // stage.
        canMarkSinging = TextUtils.isEmpty(roomInfo.getSingStage()) || TextUtils.equals(roomInfo.getSingStage(), "ready");
        headerHolder.updateHeader(isMaster, isAdmin, companionRoom, roomBean, roomInfo, currentSeat);
        updateDiceLayout();
        refreshHeader();

        // In a companion room the master makes the anchor an admin. setAdmin stays silent there.
        if (companionRoom && isMaster) {
            setAdmin(anchorUser);
        }

        // The auto-exit timer runs only outside companion rooms.
        if (!companionRoom) {
            startRoomTicker();
        }

    }

    /**
     * The partner is the last user in the list whose id is not the current user's. On dismissal
     * the room is left, and 100 ms later the love room opens with the users as JSON and the owner
     * as primary master.
     */
    public final void showLoveRoomInvite(RoomMsgBean msgBean) {
        List<RoomUserInfoBean> users = msgBean.getUsers();
        RoomUserInfoBean userInfoBean = null;
        for (RoomUserInfoBean userInfo : users) {
            if (!userInfo.get_id().equals(currentUser2.get_id())) {
                userInfoBean = userInfo;
            }
        }
        RoomUserInfoBean finalUserInfoBean = userInfoBean;
        String s = String.format(getString(R.string.invite_join_love_room_tip), userInfoBean.getNickname());
        new CustomAlertDialog(activity)
                .setContent(s)
                .setLeftText(DisplayUtils.getAppString(R.string.button_deny))
                .setRightText(DisplayUtils.getAppString(R.string.enter))
                .setDismissListener((CustomAlertDialog.OnRightClickListener) () -> closeLive(dialog -> {
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() -> ARouter.getInstance()
                                    .build("/room/live")
                                    .withString("EXTRA_ROOM_ID", msgBean.getRoomId())
                                    .withBoolean("EXTRA_ROOM_IS_LOVE", true)
                                    .withString("EXTRA_ROOM_LOVE_USER", gson.toJson(users))
                                    .withString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID", roomOwner.get_id())
                                    .navigation(), 100L);
                }, true, false))
                .setOnLeftClickListener(() -> {
                    RoomCommandSender.sendContent(roomOwner.get_id(), String.format("%s 拒绝进入情侣房", currentUser2.getNickname()));
                    RoomCommandSender.sendContent(finalUserInfoBean.get_id(), String.format("%s 拒绝进入情侣房", currentUser2.getNickname()));
                }).show();
    }

    public final void atUser(RoomUserInfoBean userInfoBean) {
        atTargetUser = userInfoBean;
        // The trailing space ends the mention before further typing.
        showInputWindow(String.format("@%s ", userInfoBean.getNickname()), false);
    }

    /**
     * Returns true, with a toast, when the seat already has a user with an id. Null or empty ids
     * mean free.
     */
    public final boolean checkSeatHasUser(RoomUserInfoBean userInfoBean) {
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.get_id())) {
            return false;
        }
        showToastResId(R.string.seat_has_user_tip);
        return true;
    }

    /**
     * The countdown runs only for an occupied seat, and only when the viewer is the master or its
     * occupant. An empty seat cancels any countdown.
     */
    public final void setFocusSeat(RoomSeatBean seat) {
        if (RoomSeatBean.hasOccupancy(seat)) {
            if (isMaster || RoomSeatBean.equalsUser(seat, currentUser2.get_id())) {
                startRadioSeatTimer();
            }
        } else {
            stopRadioSeatTimer();
        }
        radioSeat = seat;
        refreshWaitDialog();
        updateWaitLayout();
    }

    /**
     * If tryLeaveBlindDate handles the tap, no sheet is shown.
     */
    public final void showSeatActions(RoomSeatBean seat) {
        if (RoomSeatBean.hasOccupancy(seat)) {
            if (tryLeaveBlindDate(seat)) {
                return;
            }
            String[] actions;
            if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                ArrayList<String> actionList = new ArrayList<>();
                actionList.add(isImgAuthExpired(seat) ? allowPictureLabel : closePictureLabel);
                if (roomInfo.isBedMode() || roomInfo.isCpBedMode()) {
                    actionList.add(switchBedText);
                }
                actionList.add(removeLinkText);
                actions = actionList.toArray(new String[0]);
            } else {
                ArrayList<String> actionList = new ArrayList<>();
                // While the sing mask is shown, the two singers' seats offer neither user info nor
                // @.
                boolean singingSeat = isSingMaskShown() && (RoomSeatBean.equalsUser(seat, singSeat1) || RoomSeatBean.equalsUser(seat, singSeat2));
                if (!singingSeat) {
                    actionList.add(userInfoText);
                }
                actionList.add(isImgAuthExpired(seat) ? allowPictureLabel : closePictureLabel);
                if (RoomSeatBean.equalsUser(seat, auctionSeat)) {
                    actionList.add(upLinkChangeText);
                }
                // During a started dice game, a player can be removed only while waiting. The
                // auction seat uses forced removal.
                if (!isDiceRoom() || !isDiceStarted() || seat.getUser().isWait()) {
                    actionList.add(RoomSeatBean.equalsUser(seat, auctionSeat) ? removeLinkForceText : removeLinkText);
                }
                actionList.add(seat.isMuteWithAdmin() ? seatRemoveMutedText : seatMutedText);
                if (!singingSeat) {
                    actionList.add(atText);
                }
                actionList.add(sendGiftText);
                actions = actionList.toArray(new String[0]);
            }
            showSeatActionSheet(actions, seat);
        } else {
            // Empty marry seats during the marry stage, and empty guest seats once a blind date
            // has started, offer no actions.
            if (isMarrySeat(seat) && isMarryStageActive()) {
                return;
            }
            if (isPlayableSeat(seat) && isBlindDateStarted()) {
                return;
            }
            ArrayList<String> actionList = new ArrayList<>();
            // Seats cannot be locked or unlocked in either bed mode.
            if (!roomInfo.isBedMode() && !roomInfo.isCpBedMode()) {
                actionList.add(seat.isLock() ? seatUnlockText : seatLockText);
            }
            actionList.add(selectUserText);
            actionList.add(upLinkText);
            showSeatActionSheet(actionList.toArray(new String[0]), seat);
        }
    }

    /**
     * With factor 0.8, AccelerateInterpolator returns x^1.6. So 0.5 gives 32 and 1.0 gives 100.
     * Zero input gives 0. Any other input that truncates to 0 is raised to 1, so 0.01 (about
     * 0.0006) reports 1.
     */
    public final int getInterpolatedPercent(float ratio) {
        if (ratio == 0) {
            return 0;
        }
        int value = (int) (accelerateInterpolator.getInterpolation(ratio) * 100);
        if (value == 0) {
            value = 1;
        }
        return value;
    }

    /**
     * HashMap order is unspecified, so if a user id matched more than one seat, any of them could
     * be returned. Returns null when no seat matches.
     */
    public final RoomSeatBean findSeatByUserId(String userId) {
        for (String key : seatMap.keySet()) {
            RoomSeatBean seat = seatMap.get(key);
            if (RoomSeatBean.equalsUser(seat, userId)) {
                return seat;
            }
        }
        return null;
    }

    public static void callShowDiceResult(RoomLiveFragment fragment, RoomDiceResultBean resultBean) {
        fragment.showDiceResult(resultBean);
    }


    public static void callOnRoomUserSelected(RoomLiveFragment fragment, RoomUserInfoBean userInfoBean) {
        fragment.showUserActionSheet(userInfoBean);
    }


    public static boolean callIsMarrySeat(RoomLiveFragment fragment, RoomSeatBean seat) {
        return fragment.isMarrySeat(seat);
    }

    /**
     * Any exception from one message is reported and swallowed, so the caller keeps running.
     */
    public final void handleRoomMsgSafely(RoomMsgBean msgBean) {
        try {
            appendChatMsg(msgBean);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Developers are neither cached nor counted. The cache is updated before the duplicate check,
     * so a repeat join refreshes the cached user but adds no entry. The online count only grows,
     * by one, for an id not yet listed, and only then is true returned.
     */
    public final boolean addRecentJoinUser(RoomUserInfoBean userInfoBean) {
        if (userInfoBean.isDeveloper()) {
            return false;
        }
        RoomRepository.getInstance().cacheUserInfo(userInfoBean);
        for (BasicUserInfoBean recentUser : roomInfo.getRecentJoinUsers()) {
            if (TextUtils.equals(recentUser.get_id(), userInfoBean.get_id())) {
                return false;
            }
        }
        roomInfo.getRecentJoinUsers().add(userInfoBean);
        int onlineCount = roomInfo.getOnlineCount();
        roomInfo.setOnlineCount(onlineCount + 1);
        return true;
    }

    /**
     * Only the master reverts the admin flag, both on the server and locally.
     */
    public final void onSetAdminFailed(RoomUserInfoBean userInfoBean) {
        if (isMaster && userInfoBean != null) {
            roomController.setManager(userInfoBean.get_id(), false);
            userInfoBean.setRoomAdmin(false);
            showToastResId(R.string.set_admin_failed);
        }
    }

    /**
     * Returns true, with a toast, when the target is null or has no id, meaning they have left the
     * seat.
     */
    public final boolean checkTargetLeftSeat(RoomUserInfoBean userInfoBean) {
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.get_id())) {
            return false;
        }
        showToastResId(R.string.target_leave_seat_tip);
        return true;
    }

    public final void onSeatClick(RoomSeatBean seat) {
        if (RoomSeatBean.hasOccupancy(seat)) {
            if (tryLeaveBlindDate(seat)) {
                return;
            }
            if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                ArrayList<String> actionList = new ArrayList<>();
                if (roomInfo.isBedMode() || roomInfo.isCpBedMode()) {
                    actionList.add(switchBedText);
                }
                actionList.add(removeLinkText);
                // Outside bed modes the only action on your own seat is removing the link, so it
                // runs directly without a sheet.
                if (actionList.size() == 1) {
                    handleSeatAction(actionList.get(0), seat);
                } else {
                    showSeatActionSheet(actionList.toArray(new String[0]), seat);
                }
            } else if (!(isSingMaskShown() && (RoomSeatBean.equalsUser(seat, singSeat1) || RoomSeatBean.equalsUser(seat, singSeat2)))) {
                showUserInfoDialog(seat.getUser().get_id());
            }
        } else if (!seat.isLock()) {
            requestTakeSeat(seat);
        } else {
            showToastResId(R.string.seat_is_locked);
        }
    }

    /**
     * Checks run in order, and the first one that fails shows a toast and aborts. A user
     * restricted from taking seats is turned away silently.
     */
    public final void requestTakeSeat(RoomSeatBean seat) {
        if (UserDataManager.getInstance().isSeatBanned()) {
            return;
        }
        if (isIyatoRoom()) {
            if (isBlindDateStarted() && isSelfOccupyingSeat()) {
                showToastResId(R.string.iyato_start_change_seat_tip);
                return;
            }
            if (isBlindDateStarted() && isPlayableSeat(seat)) {
                showToastResId(R.string.iyato_start_up_seat_tip);
                return;
            }
            // Guest seats accept only users whose gender differs from blindDateIsWoman. Seats
            // whose position starts with "god" accept only users whose gender matches it. Both
            // rejections show the same field message.
            if (isPlayableSeat(seat) && roomInfo.blindDateIsWoman() == currentUser.isWoman()) {
                showToast(String.format(getString(R.string.currently_),
                        roomInfo.blindDateIsWoman() ? getString(R.string.goddess_field)
                        : getString(R.string.male_god_field)));
                return;
            }
            if (seat.getPos().startsWith("god") && roomInfo.blindDateIsWoman() != currentUser.isWoman()) {
                showToast(String.format(getString(R.string.currently_),
                        roomInfo.blindDateIsWoman() ? getString(R.string.goddess_field)
                        : getString(R.string.male_god_field)));
                return;
            }
        }
        if (isMarryRoom() && !TextUtils.equals(roomInfo.getMarryStage(), "ready")) {
            showToastResId(R.string.marry_start_change_seat_tip);
            return;
        }
        if (isSingSeat(seat) && !TextUtils.equals(roomInfo.getSingStage(), "ready")) {
            showToastResId(R.string.start_up_seat_tip);
            return;
        }
        if (isSingRoom() && isSingNotReady()) {
            if (isSingSeat(seat)) {
                showToastResId(R.string.start_up_seat_tip_1);
                return;
            }
            if (isSingSeat(getOwnSeat())) {
                showToastResId(R.string.start_change_seat_tip);
                return;
            }
        }
        // Once a dice game has started, a player in it cannot change seats.
        if (isDiceRoom() && roomInfo.isStartDice() && isSelfMuted()) {
            showToastResId(R.string.start_change_seat_tip_1);
            return;
        }
        roomController.takeSeat(seat.getPos());
    }

    public final void checkAutoExit(long now) {
        if (skipAutoExitCheck) {
            return;
        }
        dismissInputWindow();
        // Seconds left of a 10-second countdown that starts one hour after lastActiveTime
        int secondsLeft = 10 - (int) ((now - lastActiveTime - 3600000L) / 1000L);
        // Once the countdown has run out, the room is left here, but the dialog below is still
        // shown, with the exited text and an OK button.
        if (secondsLeft < 0) {
            closeLive(null, false, true);
        }
        // One dialog is reused across calls. It cannot be cancelled, so only the confirm button
        // closes it.
        if (alertDialog == null) {
            alertDialog = new CommonMsgDialog(activity);
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
        }
        alertDialog.setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setOkText(secondsLeft < 0 ? DisplayUtils.getAppString(R.string.ok)
                : getString(R.string.cancel_close_room)).setOnOkListener(() -> {
            alertDialog.dismiss();
            if (secondsLeft < 0) {
                activity.finish();
            } else {
                lastActiveTime = System.currentTimeMillis();
            }
        });
        String countdownTip = String.format(getString(R.string.auto_exit_room_tip), Integer.valueOf(secondsLeft),
                isMaster ? DisplayUtils.getAppString(R.string.close) : getString(R.string.exit));
        String exitedTip = String.format(getString(R.string.auto_exit_room_tip_1),
                isMaster ? DisplayUtils.getAppString(R.string.close) : getString(R.string.exit));
        alertDialog.setContent(secondsLeft >= 0 ? countdownTip : exitedTip);
        alertDialog.show();
    }

    /**
     * Only the master can grant admin. No toast is shown in companion rooms.
     */
    public final void setAdmin(RoomUserInfoBean userInfoBean) {
        if (isMaster && userInfoBean != null) {
            roomController.setManager(userInfoBean.get_id(), true);
            userInfoBean.setRoomAdmin(true);
            if (!companionRoom) {
                showToastResId(R.string.set_admin_success);
            }
        }
    }

    public final boolean isUserOnSeat(String userId) {
        for (String key : seatMap.keySet()) {
            if (RoomSeatBean.equalsUser(seatMap.get(key), userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the dialog so that assignment can be chained.
     */
    public static RoomDiceCallPointDialog setDiceCallPointDialog(RoomLiveFragment fragment, RoomDiceCallPointDialog dialog) {
        fragment.diceCallPointDialog = dialog;
        return dialog;
    }

    public static void callOnUserStatusChanged(RoomLiveFragment fragment, String userId, boolean enabled) {
        fragment.onAdminChanged(userId, enabled, true);
    }

    public static void callOnSeatUpdated(RoomLiveFragment fragment, RoomSeatBean seat) {
        fragment.updateMultiOpenSeat(seat);
    }

    public static boolean callIsSingSeat(RoomLiveFragment fragment, RoomSeatBean seat) {
        return fragment.isSingSeat(seat);
    }

    /**
     * Only changes aimed at the current user matter. The state is updated even when the tip is
     * suppressed.
     */
    public final void onAdminChanged(String userId, boolean admin, boolean showTip) {
        if (!TextUtils.equals(userId, currentUser.get_id())) {
            return;
        }
        if (showTip && !companionRoom) {
            BaseDialog dialog = settingItemDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            showTip(admin ? "\u60a8\u5df2\u88ab\u623f\u4e3b\u8bbe\u4e3a\u7ba1\u7406\u5458"
                    : "\u60a8\u5df2\u88ab\u623f\u4e3b\u53d6\u6d88\u7ba1\u7406\u5458");
        }
        isAdmin = admin;
        currentUser2.setRoomAdmin(admin);
        refreshLinkSeatView();
        // Only admins see the record view.
        headerHolder.mTvRecord.setVisibility(admin ? View.VISIBLE : View.GONE);
    }

    public final void saveRoomInfo(RoomInfo info) {
        roomController.updateRoomInfo(info);
    }

    /**
     * The animation plays only when both users are seated. A targeted current user gets their own
     * effect 2000 ms later either way.
     */
    public final void playInteractionEffect(String effect, String fromUserId, String toUserId) {
        if (diceEffectsView != null) {
            RoomSeatBean fromSeat = findSeatByUserId(fromUserId);
            RoomSeatBean toSeat = findSeatByUserId(toUserId);
            if (RoomSeatBean.hasOccupancy(fromSeat) && RoomSeatBean.hasOccupancy(toSeat)) {
                diceEffectsView.playDiceEffect(effect, fromSeat.getUser(), toSeat.getUser());
            }
        }
        if (TextUtils.equals(toUserId, currentUser.get_id())) {
            runOnUiThreadDelayed(() -> showDiceRequestDialog(effect), 2000L);
        }
    }

    public final void showUserActionSheet(RoomUserInfoBean data) {
        List<String> menuItems = new ArrayList<>();
        // roomOwner is dereferenced here whenever isMaster or isAdmin is true, so it must already
        // be set for moderators. The owner never gets the shut-up, picture, black or kick entries.
        if ((isMaster || isAdmin) && !TextUtils.equals(data.get_id(), roomOwner.get_id())) {
            menuItems.add(data.isShutUp() ? cancelShutUpLabel : shutUpText);
        }
        if ((isMaster || isAdmin) && !TextUtils.equals(data.get_id(), roomOwner.get_id())) {
            menuItems.add(data.isAuthImg() ? closePictureLabel : allowPictureLabel);
        }
        menuItems.add(data.isFollow() ? followCancelText : followText);
        if (roomOwner != null && !TextUtils.equals(data.get_id(), roomOwner.get_id())) {
            // getBlack is a nullable Boolean, and null counts as not blacklisted.
            menuItems.add(data.getBlack() != null && data.getBlack() ? blackCancelText : blackText);
        }
        menuItems.add(reportLabel);
        if (isMaster) {
            menuItems.add(data.isRoomAdmin() ? cancelAdminText : setAdminLabel);
        }
        if (roomOwner != null && !TextUtils.equals(data.get_id(), roomOwner.get_id())
                && (isMaster || isAdmin)) {
            menuItems.add(kickOutText);
            menuItems.add(kickOutBlackLabel);
        }

        // The click returns the chosen label text, not an index, so handleUserAction depends on
        // these exact strings. Adding an entry conditionally does not shift the others.
        new ActionSheetDialog(activity)
                .setItems(menuItems.toArray(new String[menuItems.size()]))
                .setDismissListener((dialog, position, selectedText) -> {
                    handleUserAction(data, selectedText);
                })
                .show();
    }

    /**
     * Static forwarders expose members to outside callers. The setters return the value they
     * assign.
     */
    public static RoomDiceFloatCallView accessSetDiceFloatCallView(RoomLiveFragment fragment,
            RoomDiceFloatCallView view) {
        fragment.diceFloatCallView = view;
        return view;
    }

    public static void accessApplyRoomInfo(RoomLiveFragment fragment, RoomInfo info) {
        fragment.saveRoomInfo(info);
    }



    /**
     * This needs both a "sing" room type and a pos starting with "sing_". A null seat is never a
     * sing seat.
     */
    public final boolean isSingSeat(RoomSeatBean seatBean) {
        if (seatBean == null) {
            return false;
        }
        return TextUtils.equals(roomInfo.getType(), "sing")
                && seatBean.getPos().startsWith("sing_");
    }

    /**
     * Only positions 1 to 6 inclusive in a marry room count. A null seat is never a marry seat.
     */
    public final boolean isMarrySeat(RoomSeatBean seatBean) {
        if (seatBean == null) {
            return false;
        }
        return isMarryRoom()
                && seatBean.getPosition() > 0
                && seatBean.getPosition() < 7;
    }

    public final void confirmTurnLight(RoomSeatBean seatBean) {
        // Seats already flagged as light-leave get no prompt.
        if (seatBean.isIyatoLightLeave()) {
            return;
        }

        // The light decision is offered only when the current blind-date stage is 4, and that same
        // stage value is sent with the decision.
        if (roomInfo.getBlindDateCurrentStage() != 4) {
            return;
        }

        showDialog(getString(R.string.turn_light_tip), getString(R.string.ok), () -> {
            roomController.blindDateLightDecision(seatBean.getUserId(), 0, seatBean.getPos()
                    , roomInfo.getBlindDateCurrentStage());
        });
    }

    public final void showIyatoEffect(RoomSeatBean seatBean) {
        // The guest light dialog is hidden before the effect plays. The god seat is always passed
        // as the first seat.
        if (guestLightDialog != null && guestLightDialog.isShowing()) {
            guestLightDialog.hide();
        }
        StatusBarUtils.applyStatusBarStyle(activity, true);
        if (iyatoEffectView != null) {
            iyatoEffectView.showSuccess(godSeat, seatBean);
        }
    }

    /**
     * This never returns null. An unknown pos gives a new bean with only pos set. That bean is
     * logged but not put into seatMap, so changes to it are lost.
     */
    public final RoomSeatBean getSeatByPos(String seatPos) {
        RoomSeatBean bean = seatMap.get(seatPos);
        if (bean == null) {
            bean = new RoomSeatBean();
            bean.setPos(seatPos);
            FileLogger.getInstance().log("Live"
                    , "getSeatByPos null:" + seatPos);
        }
        return bean;
    }


    public static void accessShowSeatUpTip(RoomLiveFragment fragment, RoomSeatBean bean) {
        fragment.showSeatUpTip(bean);
    }

    public final void showDiceResult(RoomDiceResultBean data) {
        List<RoomDiceResultBean.Result> results = data.getResults();
        // Old PK overlays are cleared before the empty check, so an empty or null result list
        // still removes any previous overlay.
        clearDicePkViews();

        if (results == null || results.size() == 0) {
            return;
        }

        if (results.size() == 1) {
            dicePkResultView = new RoomDicePkResultView(activity);
            dicePkResultView.setData(data);
            dicePkResultView.setDismissListener(() -> {
                RoomDiceResultBean.Result result = results.get(0);
                if (TextUtils.equals(result.getLoserUid(), currentUser.get_id())
                        && result.getPunishData() != null
                        && !TextUtils.isEmpty(result.getPunishData().getItemType())) {

                    showDicePunish(data, data, false);
                    ViewAnimUtils.fadeIn(mLayoutDicePunish);

                } else {
                    diceResultDialog = new RoomDiceResultDialog(activity);
                    diceResultDialog.setDiceResult(data);
                    diceResultDialog.show();
                }
            });

            mLayoutEffects.addView(dicePkResultView);
            ViewAnimUtils.fadeIn(dicePkResultView);

        } else {
            dicePkMultiResultView = new RoomDicePkMultiResultView(activity);
            dicePkMultiResultView.setData(data);
            dicePkMultiResultView.setDismissListener(() -> {
                boolean hasPunish = false;
                for (RoomDiceResultBean.Result result : data.getResults()) {
                    if (TextUtils.equals(result.getLoserUid(), currentUser.get_id())
                            && result.getPunishData() != null
                            && !TextUtils.isEmpty(result.getPunishData().getItemType())) {

                        // Each punishing result gets its own deep copy of the whole bean, cut down
                        // to just that result, so setResults never touches the shared data.
                        // Example: with 3 results where the current user lost 2 with a punish
                        // item, showDicePunish runs twice, each time with a one-result copy, and
                        // no result dialog is shown.
                        RoomDiceResultBean dataCopy = AppUtils.deepCopy(App.getGson(), data);
                        List<RoomDiceResultBean.Result> results2 = new ArrayList<>();
                        results2.add(result);
                        dataCopy.setResults(results2);

                        showDicePunish(data, dataCopy, true);
                        hasPunish = true;
                    }
                }
                if (!hasPunish) {
                    diceResultMultiDialog = new RoomDiceResultMultiDialog(activity);
                    diceResultMultiDialog.setDiceResult(data).show();

                } else {
                    ViewAnimUtils.fadeIn(mLayoutDicePunish);
                }
            });

            mLayoutEffects.addView(dicePkMultiResultView);
            ViewAnimUtils.fadeIn(dicePkMultiResultView);
        }
    }

    public final void startLottery(boolean isDouble, int bean) {
        roomController.runLottery(isDouble, bean);
    }


    public static int accessSetLimitSeconds(RoomLiveFragment fragment, int seconds) {
        fragment.limitSeconds = seconds;
        return seconds;
    }

    public final void sendPropsGiftMessages(List<RoomGiftUserBean> data, CardConfigBean config, int combo) {
        for (RoomGiftUserBean bean : data) {
            BasicUserInfoBean targetUser = bean.getUser();
            String sendTo = targetUser.getNickname();
            // When the sing mask is shown, occupants of sing_1 and sing_2 are named by fixed guest
            // labels instead of their nickname. Everyone else keeps their nickname. One message is
            // sent per recipient.
            if (isSingMaskShown()) {
                if (RoomSeatBean.equalsUser(singSeat1, targetUser.get_id())) {
                    sendTo = "嘉宾1";
                } else if (RoomSeatBean.equalsUser(singSeat2, targetUser.get_id())) {
                    sendTo = "嘉宾2";
                }
            }
            sendRoomMsg(RoomMsgBean.createPropsGiftMsg(config, combo, sendTo
                    , currentUser2, targetUser.get_id()), false);
        }
    }

    public final void openThemeUrl(String path, boolean isLocal) {
        // The raw path is stored before the CDN expansion, so the saved value is never the full
        // URL. The background only loads when the host is RoomLiveActivity.
        AppPrefs.getInstance().setLastRoomTheme(path);
        if (!isLocal) {
            path = CdnUrl.getThemeUrl(path);
        }
        if (activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) activity).loadBackgroundImage(path);
        }
    }

    public static void accessSendGift(RoomLiveFragment fragment, GiftBean giftData, int targetType,
            BasicUserInfoBean target) {
        fragment.sendGift(giftData, targetType, target);
    }

    public final void showInputWindow(String content, boolean groupCheckShown) {
        // The input window is created once and reused. Chat is allowed right away for the master,
        // or whenever the chat interval is not limited.
        if (inputWindow == null) {
            inputWindow = new RoomInputWindow(activity, trtcCloud, new RoomInputCallback(this));
        }
        inputWindow.showWithText(content, groupCheckShown, isMaster || isChatIntervalPassed());
    }

    public static void accessSendRoomMsg(RoomLiveFragment fragment, RoomMsgBean msg, boolean anonymous) {
        fragment.sendRoomMsg(msg, anonymous);
    }

    /**
     * The local bean and dialog are updated and the toast is shown right after sending, without
     * waiting for any reply. An expire time of 0 means not shut up.
     */
    public final void cancelShutUpUser(RoomUserInfoBean user) {
        roomController.shutUpUser(user.get_id(), 0);
        showToastResId(R.string.shutup_cancel_success);
        user.setShutUpExpireAt(0);
        if (userInfoDialog != null) {
            userInfoDialog.updateUserInfo(user);
        }
    }

    public final void setPasswordFlag(String pass, boolean isPrivate) {
        // The privacy flag is sent as the string "1" or "0".
        roomController.updateRoomPassword(pass, isPrivate ? "1" : "0");
    }

    public static boolean accessSetMusicPlaying(RoomLiveFragment fragment, boolean playing) {
        fragment.isMusicPlaying = playing;
        return playing;
    }

    public final void handleMusicSelect(Intent data) {
        // Music selection is dropped when the BGM dialog was never created. It goes ahead if
        // either the list is non-empty or a group is present.
        if (bgmDialog == null) {
            return;
        }
        ArrayList musicList
                = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
        MusicGroupBean musicGroup = data.getParcelableExtra("EXTRA_MUSIC_SELECT_DATA_GROUP");
        if ((musicList == null || musicList.size() == 0) && musicGroup == null) {
            return;
        }

        bgmDialog.addMusicToRoom(musicList, musicGroup, isMaster || isAdmin, () -> {
            // Non-masters also send a command addressed to the owner's id, so roomOwner must be
            // set here.
            if (!isMaster) {
                RoomCommandSender.sendSimpleCommand(roomOwner.get_id());
            }
        });
    }

    public final void updateSeatMicState(RoomSeatBean seat) {
        // Unoccupied seats change nothing. Past this point the role is switched and the audience
        // mic is shown before any mute decision.
        if (!RoomSeatBean.hasOccupancy(seat)) {
            return;
        }

        if (!isMaster && activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) activity).setSlideEnabled(false);
        }
        updateRole(false);
        updateAudienceMicVisible(true);
        boolean isControl = false;

        // In a companion room, muting follows only the seat's mute flag and the mic icons are left
        // unchanged.
        if (companionRoom) {
            muteAudio(seat.isMute());

        } else {
            RoomSeatBean ownSeat = getOwnSeat();
            // When the own seat has mic control, the hand icon replaces the mic icon and muting
            // follows isMicControlCanSpeak instead of the seat's own mute flag.
            if (RoomSeatBean.hasOccupancy(ownSeat) && ownSeat.getUser().isMicControl()) {
                isControl = true;
            }

            mIvBottomAudienceMic.setVisibility(isControl ? View.GONE : View.VISIBLE);
            mIvBottomAudienceMicHand.setVisibility(isControl ? View.VISIBLE: View.GONE);

            if (isControl) {
                muteAudio(!ownSeat.getUser().isMicControlCanSpeak());

            } else {
                muteAudio(seat.isMute());
            }
        }
    }

    /**
     * A volume only counts as speaking when it is above 10. A uid missing from the map counts as
     * silent, and exactly 10 is also silent. The whole pass is in one try, so an exception is
     * logged and skips every update after it for this call.
     */
    public final void updateAudioVolumes(Map<String, Integer> volumes) {
        try {
            if (roomOwner != null && volumes.containsKey(roomOwner.get_id())) {
                Integer volOwner = volumes.get(roomOwner.get_id());
                // Layout mode turns on only when the owner's volume is above 10 and currentSeat is
                // occupied and unmuted. In every other case it turns off.
                if (RoomSeatBean.hasOccupancy(currentSeat)
                        && !currentSeat.isMute()
                        && volOwner != null && volOwner > 10) {
                    updateSeatLayoutMode(true);
                } else {
                    updateSeatLayoutMode(false);
                }
            } else {
                updateSeatLayoutMode(false);
            }

            if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
                RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(auctionSeat)) {
                    Integer volAuction = volumes.get(auctionSeat.getUser().get_id());
                    if (!auctionSeat.isMute() && volAuction != null && volAuction > 10) {
                        holder.mWvAuction.start();
                    } else {
                        holder.mWvAuction.stop();
                    }
                } else {
                    holder.mWvAuction.stop();
                }
            }

            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(godSeat)) {
                    Integer volGod = volumes.get(godSeat.getUser().get_id());
                    if (!godSeat.isMute() && volGod != null && volGod > 10) {
                        holder.mIyatoSeatMaster.mWvSpeaker.start();
                    } else {
                        holder.mIyatoSeatMaster.mWvSpeaker.stop();
                    }
                } else {
                    holder.mIyatoSeatMaster.mWvSpeaker.stop();
                }
            }

            // The boolean picks the seat: false for sing_1, true for sing_2. The left call runs
            // while that seat is speaking, the right call otherwise, including when the seat is
            // empty.
            if(headerHolder instanceof RoomLiveHeaderSingHolder){
                RoomLiveHeaderSingHolder holder = (RoomLiveHeaderSingHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(singSeat1)) {
                    Integer volSign1 = volumes.get(singSeat1.getUser().get_id());
                    if (!singSeat1.isMute() && volSign1 != null && volSign1 > 10) {
                        holder.updateLeftSeatMic(false);
                    } else {
                        holder.updateRightSeatMic(false);
                    }
                } else {
                    holder.updateRightSeatMic(false);
                }
                if (RoomSeatBean.hasOccupancy(singSeat2)) {
                    Integer volSign2 = volumes.get(singSeat2.getUser().get_id());
                    if (!singSeat2.isMute() && volSign2 != null && volSign2 > 10) {
                        holder.updateLeftSeatMic(true);
                    } else {
                        holder.updateRightSeatMic(true);
                    }
                } else {
                    holder.updateRightSeatMic(true);
                }
            }

            for (RoomSeatBean bean : mSeatGroupView.getDatas()) {
                if (RoomSeatBean.hasOccupancy(bean)) {
                    Integer vol = volumes.get(bean.getUser().get_id());
                    // updateSeatSpeaking gets either a volume above 10 or 0, never a value from 1
                    // to 10.
                    if (vol != null && vol > 10) {
                        updateSeatSpeaking(vol, bean);

                    } else {
                        updateSeatSpeaking(0, bean);
                    }

                } else {
                    updateSeatSpeaking(0, bean);
                }
            }

        } catch (Exception e) {
            FileLogger.getInstance().writeLog("Live"
                    , "onAudioVolume", e);
        }
    }

    public final void showGiftForUser(RoomUserInfoBean user) {
        List<RoomGiftUserBean> giftUsers = new ArrayList<>();
        final RoomGiftUserBean bean = new RoomGiftUserBean();
        // The user is deep-copied so the gift flow cannot change the live bean.
        bean.setUser(AppUtils.deepCopy(App.getGson(), user));
        // Default position is -2. When the sing mask is shown, the sing seats use -21 or -22. The
        // auction seat in an auction room uses -30, and that check runs last, so it wins.
        int pos = -2;
        if (isSingMaskShown()) {
            if (RoomSeatBean.equalsUser(singSeat1, user.get_id())) {
                pos = -21;
            } else if (RoomSeatBean.equalsUser(singSeat2, user.get_id())) {
                pos = -22;
            }
        }
        if (isAuctionRoom() && RoomSeatBean.equalsUser(auctionSeat, user.get_id())) {
            pos = -30;
        }
        bean.setPosition(pos);

        giftUsers.add(bean);
        showGiftDialog(giftUsers);
    }


    public static void accessRetryJoinAudioRoom(RoomLiveFragment fragment, long delay) {
        fragment.retryJoinAudioRoom(delay);
    }

    public static void accessShowLottery(RoomLiveFragment fragment, RoomCmdLottery lottery) {
        fragment.showLottery(lottery);
    }

    public RoomUserInfoBean hostUser;
    public RoomUserInfoBean selfUser;
    public RoomSocketClient socketClient;
    public int auctionSoundId;
    public boolean isHost;

    public RoomListBean.RoomBean ownerRoomBean;

    public static void dispatchGiftToUsers(RoomLiveFragment roomLiveFragment, List list, GiftBean giftBean, int number, String comboIdentifier) {
        roomLiveFragment.sendGiftToUsers(list, giftBean, number, comboIdentifier);
    }

    public static void forwardUserEnter(RoomLiveFragment roomLiveFragment, RoomUserInfoBean roomUserInfoBean) {
        roomLiveFragment.onUserJoined(roomUserInfoBean);
    }

    /**
     * Returns the value it stored, so callers can assign and use it in one expression.
     */
    public static long setLastScrollTime(RoomLiveFragment roomLiveFragment, long j) {
        roomLiveFragment.lastScrollTime = j;
        return j;
    }

    public static void showRedPacketFor(RoomLiveFragment roomLiveFragment, RoomUserInfoBean roomUserInfoBean, RedPacketBean redPacketBean) {
        roomLiveFragment.showRedPacket(roomUserInfoBean, redPacketBean);
    }

    /**
     * Clears the wedding header and old background first, so a previous room's look never carries
     * over. Only the wedding branch sets the header again.
     */
    public final void applyRoomBackground(RoomInfo roomInfo) {
        mIvWeddingHeader.setImageResource(0);
        mLayoutBg.setBackground(null);
        String elementaryAuxVar = roomInfo.getCustomBgImg();
        // A custom image applies only to room types other than dice, sing and wedding, which
        // always use their own built-in look. It is passed as a remote URL (true), while themes
        // below are local names (false).
        if (!(TextUtils.isEmpty(elementaryAuxVar) || TextUtils.equals(roomInfo.getType(), "dice") || TextUtils.equals(roomInfo.getType(), "sing") || TextUtils.equals(roomInfo.getType(), "wedding"))) {
            openThemeUrl(CdnUrl.getRoomBgUrl(elementaryAuxVar), true);
            return;
        }
        Map<String, String> bg = roomInfo.getBg();
        if (TextUtils.equals(roomInfo.getType(), "auction")) {
            if (bg == null) {
                elementaryAuxVar = "";
            } else {
                elementaryAuxVar = bg.get(roomInfo.getType());
            }
            if (TextUtils.isEmpty(elementaryAuxVar)) {
                elementaryAuxVar = "theme_13";
            }
            openThemeUrl(elementaryAuxVar, false);
        } else if (TextUtils.equals(roomInfo.getType(), "marry")) {
            if (bg == null) {
                elementaryAuxVar = "";
            } else {
                elementaryAuxVar = bg.get(roomInfo.getType());
            }
            if (TextUtils.isEmpty(elementaryAuxVar)) {
                elementaryAuxVar = "theme_16";
            }
            openThemeUrl(elementaryAuxVar, false);
        } else if (TextUtils.equals(roomInfo.getType(), "iyato")) {
            String elementaryAuxVar2 = "";
            if (bg != null) {
                elementaryAuxVar2 = bg.get(roomInfo.getType());
            }
            if (TextUtils.isEmpty(elementaryAuxVar2)) {
                elementaryAuxVar2 = "theme_15";
            }
            openThemeUrl(elementaryAuxVar2, false);
        } else if (TextUtils.equals(roomInfo.getType(), "dice")) {
            this.mLayoutBg.setBackgroundColor(Color.parseColor("#FF1B1B2A"));
        } else if (TextUtils.equals(roomInfo.getType(), "sing")) {
            this.mLayoutBg.setBackgroundResource(R.drawable.shape_room_sing_bg);
        } else if (TextUtils.equals(roomInfo.getType(), "wedding")) {
            if (bg == null) {
                elementaryAuxVar = "";
            } else {
                elementaryAuxVar = bg.get(roomInfo.getType());
            }
            // A wedding room with no stored theme uses theme id "1".
            WeddingTheme themeById = WeddingTheme.getThemeById(TextUtils.isEmpty(elementaryAuxVar) ? "1" : elementaryAuxVar);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setGradientRadius(90.0f);
            gradientDrawable.setColors(themeById.getGradientColors());
            this.mLayoutBg.setBackground(gradientDrawable);
            this.mIvWeddingHeader.setImageResource(themeById.getHeaderRes());
        } else {
            if (bg == null) {
                elementaryAuxVar = "";
            } else {
                elementaryAuxVar = bg.get("normal");
            }
            if (TextUtils.isEmpty(elementaryAuxVar)) {
                elementaryAuxVar = "theme_13";
            }
            openThemeUrl(elementaryAuxVar, false);
        }
    }

    public final void loadRoomByUser(RoomUserInfoBean roomUserInfoBean) {
        //获取数据
        super.disposables.add(RoomRepository.getInstance().getUserRoomInfo(roomUserInfoBean.get_id(), roomId).subscribe(userInfoBean -> {
            RoomListBean.RoomBean roomBean = new RoomListBean.RoomBean();
            // The title comes from guestUser, not from the fetched user.
            roomBean.setTitle(guestUser.getNickname());
            roomBean.setRoomOwner(userInfoBean);
            // Your own room is always marked as followed.
            if (TextUtils.equals(roomUserInfoBean.get_id(), currentUser.get_id())) {
                roomBean.setFollow(true);
            } else {
                roomBean.setFollow(userInfoBean.isFollow());
            }
            ownerRoomBean = roomBean;
            this.roomBean = roomBean;
            enterRoom();
        }));
    }

    /**
     * Does nothing when there is no winner. Only the winner's client sends the result message, so
     * the room gets it once instead of once per member.
     */
    public final void onAuctionEnd(RoomAuctionEnd roomAuctionEnd) {
        BasicUserInfoBean winnerData = roomAuctionEnd.getWinnerData();
        BasicUserInfoBean auctorData = roomAuctionEnd.getAuctorData();
        if (winnerData == null) {
            return;
        }
        if (TextUtils.equals(winnerData.get_id(), currentUser.get_id())) {
            RoomMsgAuctionEnd roomMsgAuctionEnd = new RoomMsgAuctionEnd();
            roomMsgAuctionEnd.setContent(roomAuctionEnd.getContent());
            roomMsgAuctionEnd.setCount(roomAuctionEnd.getCount());
            roomMsgAuctionEnd.setGiftId(roomAuctionEnd.getGiftId());
            roomMsgAuctionEnd.setMagicItemId(roomAuctionEnd.getMagicItemId());
            roomMsgAuctionEnd.setAuctorName(auctorData.getNickname());
            roomMsgAuctionEnd.setAuctorId(auctorData.get_id());
            sendRoomMsg(RoomMsgBean.createAuctionResultMsg(this.gson.toJson(roomMsgAuctionEnd), this.selfUser), false);
        }
        RoomAuctionEffectView effectView = this.auctionEffectView;
        if (effectView != null) {
            effectView.showAuctionSuccess(winnerData);
        }
        // The winner effect runs for 400 ms before it is stopped and the success dialog opens. The
        // sound below starts right away, not after the delay.
        runOnUiThreadDelayed(() -> {
            RoomAuctionEffectView currentEffectView = this.auctionEffectView;
            if (currentEffectView != null) {
                currentEffectView.hideAuctionSuccess();
            }
            // The dialog is built on first use and reused for later auctions.
            if (this.auctionSuccessDialog == null) {
                this.auctionSuccessDialog = new RoomAuctionSuccessDialog(this.activity);
            }
            this.auctionSuccessDialog.setAuctionEnd(roomAuctionEnd);
            this.auctionSuccessDialog.show();
            // Onlookers see the gift animation from auctor to winner. The winner and auctor see
            // the gift shown on their own screen with count 1.
            if (!TextUtils.isEmpty(roomAuctionEnd.getGiftId())) {
                String id = this.currentUser.get_id();
                if (!TextUtils.equals(winnerData.get_id(), id) && !TextUtils.equals(auctorData.get_id(), id)) {
                    playGiftAnim(roomAuctionEnd.getGiftId(), winnerData.get_id(), auctorData.get_id(), roomAuctionEnd.getCount());
                } else {
                    ((BaseActivity) this.activity).loadAndShowGift(roomAuctionEnd.getGiftId(), "", 1, null);
                }
            }
        }, 400L);
        SoundEffectPlayer.getInstance().playSound(this.auctionSoundId);
    }

    /**
     * Always posts, even from the main thread, so the runnable runs after the current message.
     * Exceptions are logged and swallowed so one failing task cannot crash the main looper.
     */
    public void runOnUiThread(final Runnable runnable) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                    AppLogger.getInstance().writeLog("Live", "runOnUIThread", e);
                }
            }
        });
    }

    // Seats 1 to 8 of an iyato room
    public final boolean isPlayableSeat(RoomSeatBean roomSeatBean) {
        // A null seat counts as not playable.
        if (roomSeatBean == null) {
            return false;
        }
        return isIyatoRoom() && roomSeatBean.getPosition() > 0 && roomSeatBean.getPosition() < 9;
    }

    public final void startRedPacket(String packetId, int type) {
        // The gift dialog is dismissed so it does not cover the red packet.
        launchLiveActivity();
        if (this.giftDialog != null && this.giftDialog.isShowing()) {
            this.giftDialog.dismiss();
        }
        // The layout is created once, added at full size (-1 is MATCH_PARENT) and reused for later
        // packets.
        if (this.redPacketLayout == null) {
            this.redPacketLayout = new RedPacketLayout(this.activity);
            this.mLayoutBg.addView(this.redPacketLayout, -1, -1);
        }
        this.redPacketLayout.startRain(this.roomId, packetId, type);
    }

    public final void kickOutUser(RoomUserInfoBean roomUserInfoBean) {
        this.socketClient.forceLeaveRoom(roomUserInfoBean.get_id());
        // The toast shows as soon as the request is sent, without waiting for the server.
        showToastResId(R.string.kick_out_success);
        // The host notice is sent only when this client is host and hostUser is known.
        if (isHost) {
            BasicUserInfoBean host = hostUser;
            if (host != null) {
                RoomCommandSender.sendTargetUser(host.get_id(), roomUserInfoBean.getNickname(), roomUserInfoBean.get_id());
            }
        }
    }

    /**
     * 将下发的房间信息变更合并到当前房间信息，userId 为操作者
     */
    public final void updateRoomInfo(RoomInfo updateRoomInfo, String userId) {
        // True when the operator is the room owner. System tips are posted only for a master when
        // the owner is not the operator.
        boolean operateMyself = roomOwner != null && TextUtils.equals(userId, roomOwner.get_id());
        boolean showSystemNotice = isMaster && !operateMyself;
        // Set whenever a specific tip is posted, so the generic "修改了房间设置" tip at the end is not
        // added as well.
        boolean updated = false;
        if (isAuctionRoom() && headerHolder instanceof RoomLiveHeaderAuctionHolder) {//如果当前是拍卖房 且拍卖时长发生了改变则隐藏或者显示拍卖倒计时
            if (updateRoomInfo.getAuctionTimeMode() != null && !TextUtils.equals(roomInfo.getAuctionTimeMode(), updateRoomInfo.getAuctionTimeMode())) {
                // Called before the new mode is stored. The mode is written here so the checks
                // below use the new value.
                updateAuctionHeader();
                roomInfo.setAuctionTimeMode(updateRoomInfo.getAuctionTimeMode());
                RoomLiveHeaderAuctionHolder auctionHeaderHolder = (RoomLiveHeaderAuctionHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(auctionSeat) && auctionSeat.getAuctionData() != null) {//如果正在拍卖
                    // With time mode "1" an auction in progress has no end time, so -1 clears it.
                    if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {//计时模式为1时清除结束时间
                        roomInfo.setAuctionEndTs(-1);
                    }
                    // Only the master sees either the end countdown or the overtime view. Other
                    // users always get the end countdown hidden.
                    if (isMaster) {//按计时模式切换结束倒计时与加时的显示
                        if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                            ViewUtils.visible(auctionHeaderHolder.mTvAuctionEnd);
                            auctionHeaderHolder.mTvOvertime.setVisibility(View.INVISIBLE);
                        } else if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "2")) {
                            auctionHeaderHolder.mTvOvertime.setVisibility(View.VISIBLE);
                            auctionHeaderHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        auctionHeaderHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        if (updateRoomInfo.getAuctionTimeMode() != null) {
            roomInfo.setAuctionTimeMode(updateRoomInfo.getAuctionTimeMode());
        }
        if (updateRoomInfo.getAuctionTimeLimit() != null) {
            roomInfo.setAuctionTimeLimit(updateRoomInfo.getAuctionTimeLimit());
        }
        if (updateRoomInfo.getPauseAuctionQueue() != null) {
            if (!TextUtils.equals(updateRoomInfo.getPauseAuctionQueue(), roomInfo.getPauseAuctionQueue())) {
                roomInfo.setPauseAuctionQueue(updateRoomInfo.getPauseAuctionQueue());

            }
        }

        // Fields the server left out are filled from the current state. This lets the seat-count
        // check below see a complete value, and it makes the later type and small-seat checks
        // treat an omitted field as unchanged. This writes into the passed-in object.
        if (updateRoomInfo.getType() == null) {
            updateRoomInfo.setType(roomInfo.getType());
        }
        if (updateRoomInfo.getBedMode() == null) {
            updateRoomInfo.setBedMode(roomInfo.getBedMode());
        }
        if (updateRoomInfo.getSeatCount() == null) {
            updateRoomInfo.setSeatCount(roomInfo.getSeatCount());
        }
        if (updateRoomInfo.getSmallSeat() == null) {
            updateRoomInfo.setSmallSeat(roomInfo.getSmallSeat());
        }
        // Compared against roomInfo before setSeatCount below, so this block runs only when the
        // seat count or small-seat count actually changed.
        int curSeatCountMode = updateRoomInfo.getSeatCountWithMode();
        if (curSeatCountMode != roomInfo.getSeatCountWithMode()) {//座位数或者是小板凳数改变
            // Captured before roomInfo.setSeatCount so the check after the rebuild can tell
            // whether radio mode switched on or off.
            boolean preRadioMode = isRadioMode();
            if (preRadioMode) {//变化前处于电台模式时先处理电台座位
                if (isMaster) {
                    muteSeat(radioSeat, true);
                } else {
                    // A non-master only needs to act when its own seat is the "radio" one.
                    RoomSeatBean mRadioSeat = findSeatByUserId(this.currentUser.get_id());
                    if (RoomSeatBean.hasOccupancy(mRadioSeat) && TextUtils.equals(mRadioSeat.getPos(), "radio")) {
                        handleSelfSeatOccupied();
                    }
                }
            }
            roomInfo.setSeatCount(updateRoomInfo.getSeatCount());
            List<RoomSeatBean> datas = mSeatGroupView.getDatas();
            List<RoomSeatBean> seatBeans = new ArrayList<>();
            // Rebuilds the seat list at the new length. Existing seats are kept by index and new
            // ones get 1-based positions. Growing from 8 to 10 adds "n_9" and "n_10". Shrinking
            // drops the tail seats and whoever sits on them.
            for (int i = 0; i < curSeatCountMode; i++) {
                if (i < datas.size()) {
                    seatBeans.add(datas.get(i));
                } else {
                    RoomSeatBean seat = new RoomSeatBean();
                    seat.setPos("n_" + (i + 1));
                    seatBeans.add(seat);
                }
            }
            mSeatGroupView.setDatas(seatBeans);
            mSeatGroupView.refreshSeats();
            if (!companionRoom) {
                // Only the master in a non-companion room refreshes seat state, and only when
                // radio mode flipped.
                if (preRadioMode != isRadioMode()) {
                    if (isMaster) {
                        refreshSeatState();
                    }
                }
            }
        }


        String updateTitle = updateRoomInfo.getTitle();
        if (updateTitle != null && !TextUtils.equals(updateTitle, roomInfo.getTitle())) {//改变房间标题
            roomInfo.setTitle(updateTitle);
            headerHolder.mTvRoomName.setTextWithDelay(updateTitle);
            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "修改了标题")));
                    updated = true;
                }
            }
        }

        String updateNotice = updateRoomInfo.getNotice();
        if (updateNotice != null && !TextUtils.equals(updateNotice, roomInfo.getNotice())) {
            roomInfo.setNotice(updateNotice);
            // Clearing the notice to empty still stores it but opens no dialog.
            if (!TextUtils.isEmpty(updateRoomInfo.getNotice())) {
                showNoticeDialog(false);
            }

            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "修改了公告")));
                    updated = true;
                }
            }
        }

        String watchHeartValue = updateRoomInfo.getWatchHeartValue();
        if (watchHeartValue != null && !TextUtils.equals(watchHeartValue, roomInfo.getWatchHeartValue())) {//修改心动值开关
            roomInfo.setWatchHeartValue(watchHeartValue);
            // When heart value is switched off, values on non-master occupied seats are zeroed
            // before the seats are redrawn.
            if (!roomInfo.isHeartValue()) {//关闭心动值功能时
                for (RoomSeatBean occupiedSeat : getNonMasterOccupiedSeats()) {//清除心动值
                    occupiedSeat.setHeartValue(0);
                }
            }
            headerHolder.showGiftValue(updateRoomInfo.isHeartValue());
            mSeatGroupView.setShowHeartValue(updateRoomInfo.isHeartValue());
            mSeatGroupView.refreshSeats();
            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), updateRoomInfo.isHeartValue() ? "开启了心动守护" : "关闭了心动守护")));
                    updated = true;
                }
            }
        }

        boolean showRoomThemeChange = updateRoomInfo.getTheme() != null && !TextUtils.equals(updateRoomInfo.getTheme(), roomInfo.getTheme());
        if (showRoomThemeChange) {
            roomInfo.setTheme(updateRoomInfo.getTheme());
            setThemeShadeVisible(roomInfo.isDarkTheme());
        }

        // A change to either the music id or the music info restarts the BGM animation. If both
        // change, it runs twice.
        String musicId = updateRoomInfo.getMusicId();
        if (musicId != null && !TextUtils.equals(musicId, roomInfo.getMusicId())) {
            roomInfo.setMusicId(musicId);

            updateBgmState();

        }
        String musicInfo = updateRoomInfo.getMusicInfo();
        if (musicInfo != null && !TextUtils.equals(musicInfo, roomInfo.getMusicInfo())) {
            roomInfo.setMusicInfo(musicInfo);
            updateBgmState();
        }

        Boolean updatePassword = updateRoomInfo.getPassword();
        if (updatePassword != null && updatePassword != roomInfo.getPassword()) {
            roomInfo.setPassword(updatePassword);
            updateCompanionGiftCheckState(roomInfo.isPassword());

            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "将", roomInfo.isPassword() ? "房间上锁" : "房间解锁")));
                    updated = true;
                }
            }
        }

        if (updateRoomInfo.getCustomBgImg() != null) {
            if (!TextUtils.equals(updateRoomInfo.getCustomBgImg(), roomInfo.getCustomBgImg())) {
                roomInfo.setCustomBgImg(updateRoomInfo.getCustomBgImg());
                applyRoomBackground(roomInfo);//更换房间皮肤
            }
        }

        String updateType = updateRoomInfo.getType();
        if (updateType != null && !TextUtils.equals(updateType, roomInfo.getType())) {
            if (TextUtils.equals(updateType, "video-pub")) {
                openVideoRoom(roomId, updateType);
                // Returns early: nothing below this is applied for a switch to "video-pub". That
                // includes bed mode, small seat, mic and topic settings, the generic tip and the
                // final header update.
                return;
            } else {
                auctionEnabled = false;
                roomInfo.setType(updateType);
                // A new room type starts with auction turned off and all three queue lengths at
                // zero before the header and style are rebuilt.
                roomInfo.setAuctionQueueLen(0);
                roomInfo.setSingerQueueLen(0);
                roomInfo.setBlindDataQueueLen(0);
                refreshLiveHeader();
                applyRoomBackground(roomInfo);//更换房型式样
            }
        }

        String updateBedMode = updateRoomInfo.getBedMode();
        if (updateBedMode != null && !TextUtils.equals(updateBedMode, roomInfo.getBedMode())) {
            roomInfo.setBedMode(updateBedMode);
            refreshLiveHeader();
        }
        // Because of the fill-in above, an omitted small-seat value equals the current one and
        // posts no tip. On or off is judged by getSmallSeatCount() > 0.
        if (updateRoomInfo.getSmallSeat() != null) {
            if (!updateRoomInfo.getSmallSeat().equals(roomInfo.getSmallSeat())) {
                roomInfo.setSmallSeat(updateRoomInfo.getSmallSeat());

                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), roomInfo.getSmallSeatCount() > 0 ? "开启了小板凳" : "关闭了小板凳")));
                        updated = true;
                    }
                }
            }
        }
        if (updateRoomInfo.getAutoTakeSeat() != null) {
            if (updateRoomInfo.getAutoTakeSeat() != roomInfo.getAutoTakeSeat()) {
                roomInfo.setAutoTakeSeat(updateRoomInfo.getAutoTakeSeat());
            }
        }

        // Both mic-permission fields affect the waiting list, so each change refreshes the wait
        // dialog and layout.
        String updateAllowConnectMic = updateRoomInfo.getAllowConnectMic();
        if (updateAllowConnectMic != null && !TextUtils.equals(updateAllowConnectMic, roomInfo.getAllowConnectMic())) {
            roomInfo.setAllowConnectMic(updateAllowConnectMic);
            refreshWaitDialog();
            updateWaitLayout();
        }

        String updateSelfMic = updateRoomInfo.getCanSelfTakeASeat();
        if (updateSelfMic != null && !TextUtils.equals(updateSelfMic, roomInfo.getCanSelfTakeASeat())) {
            roomInfo.setCanSelfTakeASeat(updateSelfMic);
            refreshWaitDialog();
            updateWaitLayout();
        }
        String trueWords = updateRoomInfo.getTrueWords();
        if (trueWords != null && !TextUtils.equals(roomInfo.getTrueWords(), trueWords)) {
            // Worked out before the overwrite. Old and new both non-empty means "refreshed"; empty
            // old means "opened". An empty new value means "closed".
            boolean changeTrueWords = !TextUtils.isEmpty(roomInfo.getTrueWords()) && !TextUtils.isEmpty(updateRoomInfo.getTrueWords());
            roomInfo.setTrueWords(updateRoomInfo.getTrueWords());
            if (TextUtils.isEmpty(roomInfo.getTrueWords())) {//关闭真心话
                // True words and make-sentence share mTopicView, so it is hidden only when both
                // are empty.
                if (TextUtils.isEmpty(roomInfo.getMakeSentence())) {
                    ViewUtils.gone(mTopicView);
                }
                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "关闭了真心话")));
                        updated = true;
                    }
                }
            } else {
                showTopicNotice(roomInfo.getTrueWords());

                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), changeTrueWords ? "刷新了真心话" : "开启了真心话")));
                        updated = true;
                    }
                }
            }
        }
        String makeSentence = updateRoomInfo.getMakeSentence();
        if (makeSentence != null && !TextUtils.equals(roomInfo.getMakeSentence(), makeSentence)) {
            // Same rule as true words: non-empty old and new means "refreshed".
            boolean changeMakeSentence = !TextUtils.isEmpty(roomInfo.getMakeSentence()) && !TextUtils.isEmpty(updateRoomInfo.getMakeSentence());
            roomInfo.setMakeSentence(updateRoomInfo.getMakeSentence());
            if (TextUtils.isEmpty(roomInfo.getMakeSentence())) {//关闭共用大脑
                if (TextUtils.isEmpty(roomInfo.getTrueWords())) {
                    ViewUtils.gone(mTopicView);
                }
                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "关闭了共用大脑")));
                        updated = true;
                    }
                }
            } else {
                showTopicQuestion(roomInfo.getMakeSentence());
                // The game explanation is posted to every client, and only when the game is first
                // opened, not when it is refreshed.
                if (!changeMakeSentence) {
                    appendChatMsg(RoomMsgBean.createNoticeMsg("共用大脑是一个问答游戏，麦上人共用一个大脑回答问题，并且每个人只能回答一个字或者词组成一段话。", currentUser2));
                }

                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), changeMakeSentence ? "刷新了共用大脑" : "开启了共用大脑")));
                        updated = true;
                    }
                }
            }
        }

        if (updateRoomInfo.getGoldSeat() != null && updateRoomInfo.isGoldSeat() != roomInfo.isGoldSeat()) {
            roomInfo.setGoldSeat(updateRoomInfo.getGoldSeat());
            mSeatGroupView.setEightSofaMode(roomInfo.isGoldSeat());
            mSeatGroupView.refreshSeats();
            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), roomInfo.isGoldSeat() ? "开启了8号沙发" : "关闭了8号沙发")));
                    updated = true;
                }
            }
        }
        String micCtr = updateRoomInfo.getMicCtr();
        if (micCtr != null && !TextUtils.equals(micCtr, roomInfo.getMicCtr())) {
            roomInfo.setMicCtr(updateRoomInfo.getMicCtr());
            // Mic control is applied only to non-master occupied seats: "0" when on, "" when off.
            // The current user's own seat panel is redrawn if affected.
            for (RoomSeatBean seatBean : getNonMasterOccupiedSeats()) {
                seatBean.getUser().setMicControl(roomInfo.isMicCtr() ? "0" : "");
                onSeatChanged(seatBean.getPos(), seatBean);
                if (RoomSeatBean.equalsUser(seatBean, currentUser.get_id())) {
                    showOwnSeatInfo();
                }
            }
        }

        // Runs whenever a lucky number is present, not only when it changes. The message is posted
        // on every client, whatever showSystemNotice is, provided the setting and the operator are
        // known.
        if (updateRoomInfo.getLuckyNumber() != null) {
            roomInfo.setLuckyNumber(updateRoomInfo.getLuckyNumber());
            RoomLuckyNumSetting setting = roomInfo.getLuckyNumSetting();
            BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
            if (setting != null && user != null) {
                int num1 = setting.getMinNum();
                int num2 = setting.getMaxNum();
                // Orders the bounds so the range always reads low to high. For example, min 50 and
                // max 10 gives "(10-50)".
                int minValue = Math.min(num1, num2);
                int maxValue = Math.max(num1, num2);
                String numStr = String.format(Locale.CHINA, "(%d-%d)", minValue, maxValue);

                appendChatMsg(RoomMsgBean.createLocalLuckyMunMsg(new LuckyNumMessage(user.getNickname(), "开启了幸运号码", numStr)));
                // Counts as the specific tip so the generic one is skipped.
                if (showSystemNotice) {
                    updated = true;
                }
            }

        }

        // The mere presence of the field, not a change, empties every occupied blind-date seat and
        // then releases the god seat.
        if (updateRoomInfo.getBlindDateMode() != null) {//修改了相亲模式
            roomInfo.setBlindDateMode(updateRoomInfo.getBlindDateMode());
            for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
                if (isPlayableSeat(seatBean) && RoomSeatBean.hasOccupancy(seatBean)) {
                    seatBean.setUser(null);
                    onSeatChanged(seatBean.getPos(), seatBean);
                    if (TextUtils.equals(currentUser.get_id(), seatBean.getUserId())) {
                        resetRoomState();
                    }
                }
            }
            clearGodSeat();
        }

        if (updateRoomInfo.getSweetValueLimit() != null) {
            roomInfo.setSweetValueLimit(updateRoomInfo.getSweetValueLimit());
        }

        // The stage view is refreshed only on a real change.
        String oldSingStage = roomInfo.getSingStage();
        if (updateRoomInfo.getSingStage() != null && !updateRoomInfo.getSingStage().equals(oldSingStage)) {
            roomInfo.setSingStage(updateRoomInfo.getSingStage());
            updateSingStage();
        }
        if (updateRoomInfo.getSingVoteAble() != null && !TextUtils.equals(updateRoomInfo.getSingVoteAble(), roomInfo.getSingVoteAble())) {
            roomInfo.setSingVoteAble(updateRoomInfo.getSingVoteAble());
        }
        if (updateRoomInfo.getSingerCount() != null && !updateRoomInfo.getSingerCount().equals(roomInfo.getSingerCount())) {
            roomInfo.setSingerCount(updateRoomInfo.getSingerCount());
        }
        if (updateRoomInfo.getSingerType() != null && !TextUtils.equals(updateRoomInfo.getSingerType(), roomInfo.getSingerType())) {
            roomInfo.setSingerType(updateRoomInfo.getSingerType());
        }
        if (updateRoomInfo.getDiceSetting() != null) {
            RoomDiceSetting setting = updateRoomInfo.getDiceSetting();
            RoomDicePunishSetting diceSetting = setting.getDicePunish();
            // Handles three cases. A full setting has both a punish setting and a call-point CD,
            // and it replaces the old one and redraws both dice layouts. A punish-only update is
            // merged into the existing setting. An update without punish keeps the existing
            // punish. The last two assume roomInfo already holds a dice setting.
            if (diceSetting != null && setting.getCallPointCD() != null) {//完整的骰子设置
                roomInfo.setDiceSetting(setting);
                updateDiceLayout();
                refreshDiceSeatLayout();
            } else if (diceSetting != null) {//只更新了惩罚设置
                roomInfo.getDiceSetting().setDicePunish(diceSetting);
                // The punish marker and dialog appear on other clients, not on the operator's own.
                if (!TextUtils.equals(userId, currentUser.get_id())) {
                    if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
                        ((RoomLiveHeaderDiceHolder) headerHolder).setPunishSelected(true);
                        if (isSelfMuted()) {
                            showDicePunishDialog();
                        }
                    }
                }
            } else {
                // Copies the current punish setting onto the incoming one before it replaces the
                // whole setting.
                setting.setDicePunish(roomInfo.getDiceSetting().getDicePunish());
                roomInfo.setDiceSetting(setting);
                updateDiceLayout();
            }
        }
        if (updateRoomInfo.getOpenSponsor() != null) {//修改了冠名设置
            roomInfo.setOpenSponsor(updateRoomInfo.getOpenSponsor());
            // The top sponsor is applied only together with an open-sponsor value.
            if (updateRoomInfo.getTopSponsor() != null) {
                roomInfo.setTopSponsor(updateRoomInfo.getTopSponsor());
            }

            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), roomInfo.isOpenSponsor() ? "开启了冠名" : "关闭了冠名")));
                    updated = true;
                }
            }
        }
        // A master still gets one tip for an update that produced no specific tip, for example a
        // change to the auction time limit.
        if (showSystemNotice && !updated) {//没有发出具体提示时给出通用提示
            BasicUserInfoBean user = RoomRepository.getInstance().getCachedUserInfo(userId);
            if (user != null) {
                appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "修改了房间设置")));
            }
        }

        // Redraws the header from the merged state as the last step, after every field has been
        // applied.
        if (headerHolder != null) {
            headerHolder.updateHeader(isMaster, isAdmin, companionRoom, roomBean, roomInfo, currentSeat);
        }
    }

    /**
     * Every seat update lands here, keyed by its position string. An empty position is dropped
     * before anything is stored or cached. The branches below go by prefix, and only "n_" falls
     * through to the later checks.
     */
    public final void onSeatChanged(String pos, RoomSeatBean rss) {
        if (TextUtils.isEmpty(pos)) {
            return;
        }
        LogUtil.d("onSeatChange:" + pos + ":" + gson.toJson(rss));
        // The map and the repository caches are updated before any view work, so handlers below
        // already read the new seat. The user is cached only when the seat is occupied.
        seatMap.put(pos, rss);
        // 缓存
        if (RoomSeatBean.hasOccupancy(rss)) {
            RoomRepository.getInstance().cacheUserInfo(rss.getUser());
        }
        RoomRepository.getInstance().cacheSeat(rss);

        if (pos.startsWith("n_")) {
            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                RoomLiveHeaderIyatoHolder roomHeaderIyato = (RoomLiveHeaderIyatoHolder) headerHolder;
                RoomSeatBean successSeatBean = roomHeaderIyato.getSuccessSeatBean();
                if (successSeatBean != null && TextUtils.equals(pos, successSeatBean.getPos())) {
                    roomHeaderIyato.updateSuccessSeat(rss);
                }
            }
            mSeatGroupView.updateSeat(pos, rss);
            // In CP bed mode, a change to seat "n_1" also refreshes the bed's full image, besides
            // the normal seat update.
            if (roomInfo.isCpBedMode() && TextUtils.equals(pos, "n_1")) {
                View layout = mSeatGroupView.getLayout();
                if (layout instanceof SeatBedCpLayout) {
                    ((SeatBedCpLayout) layout).updateBedFullImage();
                }
            }
        }

        if (pos.startsWith("master")) {
            this.currentSeat = rss;
            updateChangedSeat();
            return;
        }

        // 电台模式seat
        if (pos.startsWith("radio")) {
            setFocusSeat(rss);
            return;
        }

        // 拍卖
        if (pos.startsWith("auction")) {
            // This compares against the previous auction seat, so it must run before auctionSeat
            // is replaced. Room state resets only when the current user held the seat and has lost
            // it.
            if (RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()) && !RoomSeatBean.equalsUser(rss, currentUser.get_id())) {
                resetRoomState();
            }
            auctionSeat = rss;
            updateAuctionHeader();
            return;
        }

        // god
        if (pos.startsWith("god")) {
            // godSeat is kept only while the Iyato header is shown. With any other header the
            // update is ignored.
            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                godSeat = rss;
                ((RoomLiveHeaderIyatoHolder) headerHolder).updateMasterSeat(rss, roomInfo.isHeartValue());
            }
            return;
        }

        // sing
        if (pos.startsWith("sing_")) {
            // Position 1 goes to the first singer slot, and any other position goes to the second.
            if (rss.getPosition() == 1) {
                singSeat1 = rss;
            } else {
                singSeat2 = rss;
            }
            updateSingerHeader();
        }
    }

    /**
     * 显示通用消息对话框
     */
    public final void showCommonMsg(String msg, boolean isForce) {
        showCommonMsgDialog(msg, "", isForce);
    }

    /**
     * 禁言选项提示
     */
    public final void showShutUpOptions(RoomUserInfoBean _user) {
        String[] options = {getString(R.string.shutp_10_min),
                getString(R.string.shut_30_min),
                getString(R.string.shut_60_min),
                getString(R.string.shut_24_hour)};
        // The durations are in seconds and match the options by index (600 = 10 min, 86400 = 24
        // h). Both arrays must keep the same order and length.
        final long[] times = {600, 1800, 3600, 3600 * 24};
        new ActionSheetDialog(activity).setItems(options).setDismissListener((dialog, position, text) -> {
            shutUpUser(times[position], _user);
        }).show();
    }

    public void requestRecordAudioPermission(PermissionRequest callback) {
        showConfirmDialog(DisplayUtils.getAppString(R.string.permission_record_audio_room_tip), callback);
    }

    /**
     * 拍卖失败消息
     */
    public final void showAuctionFailed(RoomAuctionEnd roomAuctionEnd) {
        // Without auctor data, neither the effect nor the failure sound plays.
        if (roomAuctionEnd.getAuctorData() == null) {
            return;
        }
        if (null != auctionEffectView) {
            auctionEffectView.showAuctionFail(roomAuctionEnd);
        }
        SoundEffectPlayer.getInstance().playSound(auctionFailedSoundId);
    }

    /**
     * 开启8号沙发玩法
     */
    public final void applyEightSofaRule(RoomInfo r) {
        // Iyato rooms cannot enable this rule and only get a toast.
        if (TextUtils.equals(roomInfo.getType(), "iyato")) {
            showToastResId(R.string.eight_sofa_tip_1);
            return;
        }
        showDialog(getString(R.string.eight_sofa_tip_2), getString(R.string.ok), () -> {

            sendNoticeMsg("主播开启了8号沙发玩法，当前房间最高贡献值的人才能上8号沙发");

            // Index 7 is the eighth seat. Lists shorter than 8 skip the check, but the settings
            // are still applied.
            List<RoomSeatBean> datas = mSeatGroupView.getDatas();
            if (datas.size() >= 8) {
                RoomSeatBean eighthSeat = datas.get(7);
                if (RoomSeatBean.hasOccupancy(eighthSeat)) {
                    refreshTopContributor(() -> {
                        if (!TextUtils.equals(roomPassword, eighthSeat.getUser().get_id())) {
                            muteSeat(eighthSeat, true);
                        }
                    });
                }
            }

            // The settings are sent only after the dialog is confirmed. They do not wait for the
            // contributor refresh above.
            roomController.applyRoomSettings(r);
        });
    }

    /**
     * 处理麦位操作的点击事件
     */
    public final void handleSeatAction(String action, RoomSeatBean seatBean) {
        RoomUserInfoBean seatOccupancy = seatBean.getUser();
        // Action text is matched against the localized labels, so no two labels may resolve to the
        // same string. Any exception in a branch is only printed, and the action silently does
        // nothing.
        try {
            if (TextUtils.equals(userInfoText, action)) {
                // The occupant can be null for an empty seat. Each branch runs its check before
                // reading the occupant's id.
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                // 用户信息
                showUserInfoDialog(seatOccupancy.get_id());
            } else if (TextUtils.equals(atText, action)) {
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                // at
                atUser(seatOccupancy);
            } else if (TextUtils.equals(sendGiftText, action)) {
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                // 送他礼物
                showGiftForUser(seatOccupancy);
            } else if (TextUtils.equals(allowPictureLabel, action)) {
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                // 允许发图
                long endTime = (UserDataManager.getInstance().getServerTime() + 5 * 60 * 1000) / 1000;
                roomController.imageAuth(endTime, seatOccupancy.get_id());
            } else if (TextUtils.equals(closePictureLabel, action)) {
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                // 禁止发图
                long endTime = 0;
                roomController.imageAuth(endTime, seatOccupancy.get_id());
            } else if (TextUtils.equals(removeLinkText, action) || TextUtils.equals(removeLinkForceText, action)) {
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                if (RoomSeatBean.equalsUser(seatBean, currentUser.get_id())) {
                    showDialog(DisplayUtils.getAppString(R.string.leave_seat_tip), DisplayUtils.getAppString(R.string.leave_seat), this::handleSelfSeatOccupied);
                } else {
                    showDialog(DisplayUtils.getAppString(R.string.remove_link_tip), DisplayUtils.getAppString(R.string.remove_link), () -> muteSeat(seatBean, true));
                }
            } else if (TextUtils.equals(seatMutedText, action)) {
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                // 禁麦
                showDialog(DisplayUtils.getAppString(R.string.mute_seat_tip), DisplayUtils.getAppString(R.string.room_action_seat_muted), () -> {
                    String forbidden = seatBean.changeMute(true);
                    roomController.muteUser(seatBean.getPos(), forbidden, seatOccupancy.get_id());
                });
            } else if (TextUtils.equals(seatRemoveMutedText, action)) {
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                // 解除禁麦
                String forbidden = seatBean.changeMute(true);
                roomController.muteUser(seatBean.getPos(), forbidden, seatOccupancy.get_id());
            } else if (TextUtils.equals(selectUserText, action) || TextUtils.equals(upLinkChangeText, action)) {
                // 普通选人
                if (!TextUtils.equals(seatBean.getPos(), "auction")) {
                    if (checkSeatHasUser(seatOccupancy)) {
                        return;
                    }
                }

                // 点唱，未开始，禁用选择歌手
                if (isSingRoom() && isSingNotReady() && isSingSeat(seatBean)) {
                    showToastResId(R.string.select_user_in_start_tip);
                    return;
                }
                showHoldUserDialog(seatBean);
            } else if (TextUtils.equals(upLinkText, action)) {
                if (checkSeatHasUser(seatOccupancy)) {
                    return;
                }
                // 上麦
                requestTakeSeat(seatBean);
            } else if (TextUtils.equals(seatLockText, action)) {
                if (checkSeatHasUser(seatOccupancy)) {
                    return;
                }
                // 封麦
                roomController.lockSeat(seatBean.getPos(), "1");
            } else if (TextUtils.equals(seatUnlockText, action)) {
                // 解封麦位
                roomController.lockSeat(seatBean.getPos(), "0");
            } else if (TextUtils.equals(switchBedText, action)) {
                showBedSelectDialog();
            } else if (TextUtils.equals(setAdminLabel, action)) {
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                setAdmin(seatOccupancy);
            } else if (TextUtils.equals(cancelAdminText, action)) {
                if (checkTargetLeftSeat(seatOccupancy)) {
                    return;
                }
                onSetAdminFailed(seatOccupancy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendRoomMsgDefault(RoomMsgBean roomMsg) {
        sendRoomMsg(roomMsg, false);
    }

    /**
     * 判断是否是特殊坐位
     */
    public final boolean isSpecialSeat(RoomSeatBean seat) {
        if (seat == null) {
            return false;
        }
        if (TextUtils.equals(seat.getPos(), "master")) {
            return true;
        }
        // In dice rooms, positions 1 to 7 inclusive also count as special. Position 0 and 8 or
        // above do not.
        return isDiceRoom() && seat.getPosition() > 0 && seat.getPosition() < 8;
    }

    /**
     * 赠送礼物
     */
    public final void sendGiftToUsers(List<RoomGiftUserBean> beans, GiftBean giftBean, int counts) {
        // Contribution is updated once per recipient before the message is built.
        for (RoomGiftUserBean bean : beans) {
            updateContributionAfterGift(giftBean, counts, bean.getUser());
        }
        if (giftBean.isAllRoomUsersVisible()) {
            // The message carries the total count across all recipients. For example, 10 gifts to
            // 3 users gives 30.
            RoomMsgBean roomMsg = RoomMsgBean.createRoomGiftMsg(giftBean, counts * beans.size(), currentUser2);
            sendRoomMsg(roomMsg, false);
        } else {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showGift(giftBean.get_id(), "", counts);
            }
        }
        // The cast picks the ActionCallback overload. No callback runs after the refresh.
        refreshTopContributor((ActionCallback) null);
    }

    /**
     * 移出黑名单
     */
    public final void removeFromBlackList(RoomUserInfoBean user) {
        disposables.add(UserRelationApi.getInstance().removeBlack(user.get_id()).subscribe(result -> {
            showToastResId(R.string.black_list_remove_success);
            // Only the master or an admin pushes the black-list change to the room. The local user
            // flag is cleared either way once the call succeeds.
            if (isMaster || isAdmin) {
                roomController.blackUser(user.get_id(), 0);
            }
            user.setBlack(false);
            if (userInfoDialog != null) {
                userInfoDialog.updateUserInfo(user);
            }
        }, throwable -> showToastResId(R.string.black_list_remove_failed)));
    }

    public final void onRoomInfoUpdated(RoomInfo info) {
        updateRoomInfo(info);
    }

    /**
     * 购买卡片赠送给用户
     */
    public final void buyCardForUsers(List<RoomGiftUserBean> beans, CardConfigBean cardConfigBean, int counts) {
        // 处理赠送给
        StringBuilder userSB = new StringBuilder();
        // Ids are joined with commas in list order. A recipient with no user leaves an empty slot
        // ("a,,c"), and an empty list sends "".
        for (int i = 0; i < beans.size(); i++) {
            RoomGiftUserBean child = beans.get(i);
            if (i != 0) {
                userSB.append(",");
            }
            if (child.getUser() != null) {
                userSB.append(child.getUser().get_id());
            }
        }
        disposables.add(UserRelationApi.getInstance()
                .buyCard(cardConfigBean, roomId, userSB.toString(), "coin", counts)
                .subscribe(o -> {
                    // Local sending effects run only after the purchase succeeds. Failures only
                    // show a toast.
                    sendPropsGiftMessages(beans, cardConfigBean, counts);
                }, ToastUtils::toastThrowable));
    }

    /**
     * 显示骰子惩罚，全部处理完后显示骰子结果
     */
    public final void showDicePunish(RoomDiceResultBean originResult, RoomDiceResultBean dicePunish, boolean moreMode) {
        RoomDicePunishAcceptView dicePunishAcceptView = new RoomDicePunishAcceptView(activity);
        dicePunishAcceptView.setData(dicePunish);
        dicePunishAcceptView.setListener(new DicePunishListener(this));
        dicePunishAcceptView.setDismissListener(() -> {
            // The result dialog is shown only once the container holds no more punish views, so
            // with several pending punishments it appears once, after the last one.
            if (mLayoutDicePunish.getChildCount() == 0) {
                mLayoutDicePunish.setVisibility(View.GONE);
                if (moreMode) {
                    diceResultMultiDialog = new RoomDiceResultMultiDialog(activity);
                    diceResultMultiDialog.setDiceResult(originResult).show();
                } else {
                    diceResultDialog = new RoomDiceResultDialog(activity);
                    diceResultDialog.setDiceResult(originResult);
                    diceResultDialog.show();
                }
            }
        });
        // Each new punish view is inserted at index 0, beneath the views already shown.
        mLayoutDicePunish.addView(dicePunishAcceptView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 开始大表情连发
     */
    public final void startBigEmojiAuto(BigEmojiBean bigEmojiBean) {
        showToast("已进入自动发送");
        bigEmojiDig = bigEmojiBean;
        // The tick count restarts, so a new emoji starts its auto-send from zero.
        bigEmojiTicks = 0;
    }

    /**
     * 拍卖结束消息
     */
    public final void handleAuctionEnd(RoomAuctionEnd roomAuctionEnd) {
        // Code 0 means success, and any other code is treated as failure.
        boolean success = roomAuctionEnd.getCode() == 0;
        // The auction header's timer and action views are cleared for both outcomes before the
        // result is shown.
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder headerAuction = (RoomLiveHeaderAuctionHolder) headerHolder;
            ViewAnimUtils.fadeOutInvisibleNoListener(headerAuction.mTvAuctionAction);
            ViewAnimUtils.fadeOutInvisibleNoListener(headerAuction.mTvAuctionEnd);
            headerAuction.mTvAuctionTopCountDown.setText("");
            headerAuction.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
            headerAuction.mTvOvertime.setVisibility(View.INVISIBLE);
        }
        if (success) {
            onAuctionEnd(roomAuctionEnd);
        } else {
            showAuctionFailed(roomAuctionEnd);
        }
    }

    public CommonMsgDialog commonMsgDialog3;

    /**
     * 发送礼物的方法
     */
    public final void sendGift(GiftBean giftBean, int number, BasicUserInfoBean toUserInfo) {
        super.disposables.add(RoomRepository.getInstance().sendRoomGift(giftBean.get_id(), number, toUserInfo.get_id(), roomId, null)
                .subscribe(simpleBean -> {
                    // A consume level of 0 first fetches the room profile again, and the gift
                    // command goes out only after currentUser2 has been replaced. Any other level
                    // broadcasts at once with the profile already held.
                    if (currentUser2.getConsumeLevel() == 0) {
                        super.disposables.add(RoomRepository.getInstance().getUserRoomInfo(currentUser.get_id(), roomId)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(roomUserInfoBean -> {
                                    currentUser2 = roomUserInfoBean;
                                    RoomCommandSender.sendGift(toUserInfo.get_id(), giftBean, number, currentUser.getNickname(), currentUser.get_id());
                                }));
                    } else {
                        RoomCommandSender.sendGift(toUserInfo.get_id(), giftBean, number, currentUser.getNickname(), currentUser.get_id());
                    }
                }, throwable -> {
                    // On a failed request the error text is shown and a punish message naming the
                    // receiver goes to the room only; it is not appended to the local chat.
                    showToast(throwable.getMessage());
                    sendRoomMsg(RoomMsgBean.createDiceRejectPunish(toUserInfo.getNickname(), currentUser2), false);
                }));
    }

    public void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(() -> {
            // Exceptions from the task are caught and written to the file log, so a failing
            // delayed task does not throw on the main looper.
            try {
                runnable.run();
            } catch (Exception e) {
                FileLogger.getInstance().writeLog("Live", "runOnUIThread", e);
            }
        }, delayMillis);
    }


    /**
     * Handles a click on a seat
     */
    public final void onSeatClicked(RoomSeatBean seat, int seatIndex) {
        // Companion rooms only open the profile of an occupied seat. This check runs before the
        // host-offline check, so it still works while the host is away.
        if (companionRoom) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                showUserInfoDialog(seat.getUserId());
            }
            return;
        }
        //If the host is offline, you cannot go to the current seat
        if (isHostOffline) {
            showToastResId(R.string.the_host_is_offline);
            return;
        }

        // A tap on the seat matching getBlindDateMyLike is ignored entirely.
        if (RoomSeatBean.equalsUser(seat, roomInfo.getBlindDateMyLike())) {
            return;
        }
        final RoomSeatBean selectSeat = getOwnSeat();
        // While the current user sits on the auction or god seat, only occupied seats respond.
        // Empty seats show a tip instead, so the user cannot move off that seat.
        if (RoomSeatBean.equalsUser(selectSeat, auctionSeat)) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                onSeatClick(seat);
            } else {
                showToastResId(R.string.auction_change_seat_tip);
                // Auction position cannot be changed
                FileLogger.getInstance().log("Live", "正在拍卖位上");
            }
        } else if (RoomSeatBean.equalsUser(selectSeat, godSeat)) { // Currently on the blind date position
            if (RoomSeatBean.hasOccupancy(seat)) {
                onSeatClick(seat);
            } else {
                showToastResId(R.string.iyato_change_seat_tip);
                // Blind date position can not be replaced
                FileLogger.getInstance().log("Live", "正在相亲位上");
            }
        } else if (seatIndex == 7 && roomInfo.isGoldSeat()) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                if (isMaster) {
                    showSeatActionMenu(seat);
                } else {
                    if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                        onSeatClick(seat);
                    } else {
                        showUserInfoDialog(seat.getUser().get_id());
                    }
                }
            } else {
                if (!isMaster && isSelectedSelf()) {
                    refreshTopContributor(() -> {
                        // isSelectedSelf is checked again once the refresh completes, because the
                        // refresh may change its result between the tap and the callback.
                        if (isSelectedSelf()) {
                            onSeatClick(seat);
                        }
                    });
                }
            }
        } else {
            // Goes through the role check, so the owner and admins get their seat menus.
            onSeatClicked(seat);
        }
    }

    public final void applyLiveMode(boolean success, int muteState, int limitedTime) {
        limitSeconds = limitedTime;
        onAdminChanged(currentUser.get_id(), success, false);
        setMuteState(muteState);
    }

    /**
     * 发送礼物 可以同时发送给多个用户
     *
     * @param userList
     * @param giftBean
     * @param number
     */
    public final void sendGiftToUsers(List<RoomGiftUserBean> userList, GiftBean giftBean, int number, String comboIdentifier) {
        // Ids are comma-joined in list order. A null user still gets its separator, so [A, null,
        // B] yields "A,,B".
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < userList.size(); i++) {
            if (i != 0) {
                userIds.append(",");
            }
            BasicUserInfoBean userInfoBean = userList.get(i).getUser();
            if (userInfoBean != null) {
                userIds.append(userInfoBean.get_id());
            }
        }
        super.disposables.add(RoomRepository.getInstance().sendRoomGift(giftBean.get_id(), number, userIds.toString(), roomId, comboIdentifier)
                .subscribe(simpleBean -> {
                    EventStats.getInstance().logEventPair("giftSendCount", "房间送礼");
                    sendGiftToUsers(userList, giftBean, number);
                }, throwable -> {
                    LogUtil.logError(throwable);
                    showToast(throwable.getMessage());
                }));
    }


    /**
     * 根据拍卖状态更新拍卖效果
     */
    public final void updateAuctionBidding(RoomAuctionBidding auctionBidding) {
        if (auctionEffectView != null) {
            auctionEffectView.showBidding(auctionBidding, this);
        }
        // The bid dialog is refreshed with auctionSeat only when it has been created.
        if (auctionBidDialog != null) {
            auctionBidDialog.setSeat(auctionSeat);
        }
    }


    /**
     * 显示通用消息弹窗
     */
    public final void showCommonMsgDialog(String title, String content, boolean forceShow) {


        // A single dialog is kept. An open one is dismissed before being reconfigured, so at most
        // one is shown at a time.
        if (commonMsgDialog3 == null) {

            commonMsgDialog3 = new CommonMsgDialog(super.activity);
        } else {
            commonMsgDialog3.dismiss();
        }
        // A forced dialog can be closed only through OK, since back and outside touches are
        // disabled, and OK then runs resetBackgroundTheme.
        if (forceShow) {
            commonMsgDialog3.setOnOkListener(() -> resetBackgroundTheme());
        } else {
            // The dialog is reused, so the listener must be cleared here. Otherwise a callback
            // left by a forced call would fire on a later plain message.
            commonMsgDialog3.setOnOkListener(null);
        }
        commonMsgDialog3.setCancelable(!forceShow);
        commonMsgDialog3.setCanceledOnTouchOutside(!forceShow);
        commonMsgDialog3.setTitle(title);
        commonMsgDialog3.setContent(content);
        commonMsgDialog3.show();
    }

    /**
     * 处理拍TA命令：公屏添加消息，并在对应麦位播放动画
     *
     * @param cmdBean
     */
    public final void handleLiaoTaCmd(RoomCmdLiaoTaBean cmdBean) {
        try {
            runOnUiThread(() -> {
                appendChatMsg(RoomMsgBean.createLiaoTaMsg(cmdBean));
                for (String userId : cmdBean.getUserids()) {
                    RoomSeatLiaoView liaoView = getLiaoViewByUserId(userId);
                    // 播放 特效动画
                    List<String> svgaList = cmdBean.getSvgaList();
                    if (liaoView != null) {
                        String oneSvgUrl, twoSvgUrl;
                        // Without an svga list, the animation URL is built from the command id and
                        // no second animation plays. With a list, the first two entries are used.
                        if (svgaList == null || svgaList.isEmpty()) {
                            oneSvgUrl = CdnUrl.getLiaotaUrl(cmdBean.get_id() + ".svga");
                            twoSvgUrl = null;
                        } else {
                            oneSvgUrl = CdnUrl.getLiaotaUrl(svgaList.get(0) + ".svga");
                            twoSvgUrl = svgaList.size() > 1 ? CdnUrl.getLiaotaUrl(svgaList.get(1) + ".svga") : null;
                        }
                        liaoView.playVideo(oneSvgUrl, twoSvgUrl);
                    }
                }

            });
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    public final void showSeatActionSheet(String[] actions, RoomSeatBean roomSeatBean) {
        new ActionSheetDialog(super.activity)
                .setItems(actions)
                .setDismissListener((dialog, position, item) -> {
                    handleSeatAction(item, roomSeatBean);
                })
                .show();
    }

    /**
     * 发送房间消息，可选择同时添加到自己的聊天栏
     *
     * @param chatBean RoomMsgBean
     * @param appendLocal boolean
     */
    public final void sendRoomMsg(RoomMsgBean chatBean, boolean appendLocal) {
        sendRoomMsgWithCallback(chatBean, appendLocal, null);
    }

    /**
     * 房间消息发送回调
     */
    public final void sendRoomMsgWithCallback(RoomMsgBean chatBean, boolean appendLocal, ActionCallback callback) {
        // Each send gets a fresh id: the first 8 characters of a random UUID, all hex since the
        // first hyphen sits at index 8. The id is set before both the socket send and the local
        // append, so both copies carry the same id.
        chatBean.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        roomController.sendRoomMsg(chatBean, callback);
        if (appendLocal) {
            appendChatMsg(chatBean);
        }
    }

    /**
     * 添加消息
     *
     * @param itemBean 消息内容
     */
    public final void appendChatMsg(RoomMsgBean itemBean) {
        try {
            if (itemBean.getUserInfo() != null) {
                RoomRepository.getInstance().cacheUserInfo(itemBean.getUserInfo());
            }
            if (!this.chatAdapter.markLocalImageSent(itemBean)) {
                runOnUiThread(() -> {
                    chatAdapter.addData(itemBean);
                });
            }
            // Once the list passes 500 items, the oldest 100 go in one pass rather than one per
            // append. Worked: 501 items drop to 401, and the next trim happens only after 100 more
            // arrive.
            if (chatAdapter.getItemCount() > 500) {
                // 清理消息
                runOnUiThread(() -> {
                    List<RoomMsgBean> data = chatAdapter.getData();
                    // The posted steps run on the UI thread in the order they are posted, so this
                    // trim counts the item just added and the scroll below sees the trimmed list.
                    data.removeAll(data.subList(0, 100));
                    chatAdapter.notifyDataSetChanged();
                    mRvChat.scrollToPosition(this.chatAdapter.getItemCount() - 1);
                });
            }
            runOnUiThread(() -> {
                final int lastIndex = chatLayoutManager.findLastVisibleItemPosition();
                if (lastIndex < this.chatAdapter.getItemCount() - 1) {
                    if (isMusicPlaying) {
                        return;
                    }
                    //  距离上次手动滚动 5s 再滚到最后
                    if (System.currentTimeMillis() - lastScrollTime < 5000) {
                        return;
                    }
                    // 距离较远时直接跳到最后，否则平滑滚动
                    if (this.chatAdapter.getItemCount() - 1 - lastIndex > 20) {
                        // Worked: with 100 items and lastIndex 70 the gap is 29, over 20, so this
                        // jump runs; with lastIndex 85 the gap is 14 and the smooth branch runs.
                        mRvChat.scrollToPosition(this.chatAdapter.getItemCount() - 1);
                    } else {
                        mRvChat.smoothScrollToPosition(this.chatAdapter.getItemCount() - 1);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(e);
        }
    }


    public final void showMountEnter(String mountId, BasicUserInfoBean userInfo) {
        // Without a mount, only other users' joins show a tip; the current user's own join shows
        // nothing.
        if (TextUtils.isEmpty(mountId)) {
            if (!TextUtils.equals(currentUser.get_id(), userInfo.get_id())) {
                headerHolder.showUserJoinTip(userInfo.getNickname());
            }
        } else {
            super.disposables.add(CardConfigCache.getInstance().observeById(mountId).subscribe(cardConfigBean -> {
                MountView mountView = new MountView(super.activity);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Each entry adds a new MountView to
                // the layout.
                mLayoutMount.addView(mountView, new FrameLayout.LayoutParams(-1, -2));
                mountView.playAnimation(CdnUrl.getMagicShopUrl(cardConfigBean.get_id() + ".svga"), userInfo.getNickname() + "坐着" + cardConfigBean.getName() + "进来了");
            }));
        }
    }

    public final void playChatGiftAnim(ChatGiftBean chatGiftBean, String fromUserId) {
        final ImageView fromUserEmojiTo = getBigEmojiViewByUserId(fromUserId);
        final ImageView toUserEmojiFrom = getBigEmojiViewByUserId(chatGiftBean.getReceiverId());
        final Point fromPoint = getViewCenter(fromUserEmojiTo);
        final Point toPoint = getViewCenter(toUserEmojiFrom);
        mRoomGiftView.addGift(chatGiftBean, fromPoint, toPoint, chatGiftBean.getCount());
    }

    public final void playGiftAnim(String giftId, String fromUserId, String toUserId, int giftCount) {
        super.disposables.add(GiftCache.getInstance().observeById(giftId).subscribe(giftBean -> {
            if (giftBean != null) {
                final ImageView fromUserEmojiTo = getBigEmojiViewByUserId(fromUserId);
                final ImageView toUserEmojiFrom = getBigEmojiViewByUserId(toUserId);
                final Point fromPoint = getViewCenter(fromUserEmojiTo);
                final Point toPoint = getViewCenter(toUserEmojiFrom);
                mRoomGiftView.addGift(giftBean, fromPoint, toPoint, giftCount);
            }
        }, throwable -> {
            handleError(throwable);
            throwable.printStackTrace();
        }));
    }

    /**
     * 处理大表情消息
     */
    public final void handleBigEmojiMsg(RoomMsgBean roomMsgBean, String userId) {
        try {
            runOnUiThread(() -> {
                String emojiId = roomMsgBean.getEmojiId();
                if (TextUtils.isEmpty(emojiId)) {
                    // With no emoji id, the id is built from the message text. An id unknown to
                    // BigEmojiManager shows nothing.
                    emojiId = "room_emoji" + roomMsgBean.getText();
                }
                ImageView bigEmojiImage = getBigEmojiViewByUserId(userId);
                BigEmojiBean emoji = BigEmojiManager.getInstance().getEmoji(emojiId);
                if (emoji == null) {
                    return;
                }
                // 找不到麦位视图时，改为在公屏显示
                if (bigEmojiImage == null) {
                    RoomUserInfoBean userInfo = roomMsgBean.getUserInfo();
                    if (userInfo == null) {
                        // If the message carries no profile, the cached one is used. If neither
                        // exists, the emoji is dropped rather than shown without a sender.
                        userInfo = RoomRepository.getInstance().getCachedUserInfo(userId);
                    }
                    if (userInfo != null) {
                        appendChatMsg(RoomMsgBean.createLocalBigEmojiMsg(
                                emojiId,
                                emoji.getResId(),
                                userInfo
                        ));
                    }
                    return;
                }
                showBigEmoji(emoji.getResId(), bigEmojiImage);
            });
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    /**
     * 更新唱歌头部的送礼用户
     */
    public final void handleSingGiftCmd(RoomCmdSingGiftBean cmdBean) {
        // Only the sing header takes this command; other header types ignore it.
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            final RoomLiveHeaderSingHolder headerView = (RoomLiveHeaderSingHolder) headerHolder;
            if (cmdBean.isClear()) {
                headerView.resetTopUser();
            } else {
                headerView.bindTopUser(cmdBean.getTopGiftUser(), cmdBean.getRecentGiftUsers());
            }
        }
    }

    public final void showSingScoreResult(RoomCmdSingScoreBean cmdBean) {
        final float score = cmdBean.getScore();
        final int userCount = cmdBean.getScorerCount();
        final List<BasicUserInfoBean> users = cmdBean.getUsers();
        BasicUserInfoBean leftUser = null;
        BasicUserInfoBean rightUser = null;
        // At most two users are shown. With fewer than two the right side is hidden, and with an
        // empty list both sides stay null.
        if (users.size() > 0) {
            leftUser = users.get(0);
        }
        if (users.size() > 1) {
            rightUser = users.get(1);
        }
        new RoomSingScoreResultDialog(super.activity)
                .setLeftMasked(roomInfo.isSingMask())
                .setScore(score)
                .setLeftUser(leftUser)
                .setRightUser(rightUser)
                .setRightVisible(rightUser != null)
                .setUserCount(userCount)
                .show();
    }

    /**
     * 根据拍卖状态更新倒计时的秒的倒计时效果
     *
     * @param auctionHeader RoomLiveHeaderAuctionHolder
     * @param remainSecond long
     */
    public final void updateAuctionCountDown(RoomLiveHeaderAuctionHolder auctionHeader, long remainSecond) {
        // Images exist only for 1 to 10. Any other value, including 0 and anything above 10, hides
        // the view but keeps its space, since it is INVISIBLE rather than GONE.
        if (remainSecond == 10) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_10);
        } else if (remainSecond == 9) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_9);
        } else if (remainSecond == 8) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_8);
        } else if (remainSecond == 7) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_7);
        } else if (remainSecond == 6) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_6);
        } else if (remainSecond == 5) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_5);
        } else if (remainSecond == 4) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_4);
        } else if (remainSecond == 3) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_3);
        } else if (remainSecond == 2) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_2);
        } else if (remainSecond == 1) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_1);
        } else {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
        }
    }

    public final void updateContributionAfterGift(final GiftBean giftBean, int number, BasicUserInfoBean toUserInfoBean) {
        // Worked: a 52-coin gift sent 10 times adds 520 to both contribution and consume value.
        final int contribution = giftBean.getCoin() * number;
        currentUser2.setContribution(currentUser2.getContribution() + contribution);
        currentUser2.setConsumeValue(currentUser2.getConsumeValue() + contribution);
        // 蒙面时用嘉宾编号代替昵称
        String toUserName = toUserInfoBean.getNickname();
        // In masked sing mode, receivers on sing seat 1 or 2 are named by guest number. Any other
        // receiver keeps the nickname.
        if (isSingMaskShown()) {
            if (RoomSeatBean.equalsUser(singSeat1, toUserInfoBean.get_id())) {
                toUserName = "嘉宾1";
            } else if (RoomSeatBean.equalsUser(singSeat2, toUserInfoBean.get_id())) {
                toUserName = "嘉宾2";
            }
        }
        // Passing false means the gift message is sent to the room only and is not appended to the
        // local chat.
        sendRoomMsg(RoomMsgBean.createGiftMsg(giftBean, number, toUserName, currentUser2, toUserInfoBean.get_id()), false);
    }

    /**
     * The action is matched against localized labels, so the first branch whose text equals it
     * wins. An unknown action does nothing.
     */
    public final void handleUserAction(RoomUserInfoBean userInfo, String action) {
        if (shutUpText.equals(action)) {

            showShutUpOptions(userInfo);

        } else if (cancelShutUpLabel.equals(action)) {

            cancelShutUpUser(userInfo);

        } else if (followCancelText.equals(action)) {

            super.disposables.add(UserRepository.getInstance().followRoomUser(userInfo.get_id()).subscribe(o -> {

                showToastResId(R.string.follow_cancel);

                userInfo.setFollow(false);

                if (userInfoDialog != null) {
                    userInfoDialog.updateUserInfo(userInfo);
                }
            }, throwable -> showToastResId(R.string.follow_cancel_failed)));

        } else if (followText.equals(action)) {

            super.disposables.add(UserRepository.getInstance()
                    .getFollowStatus(userInfo.get_id())
                    .subscribe(object -> {

                        showToastResId(R.string.follow_success);

                        userInfo.setFollow(true);

                        // A mutual follow also marks the user as a friend.
                        if (object.isEachOther()) {
                            userInfo.setFriend(true);
                        }

                        if (userInfoDialog != null) {
                            userInfoDialog.updateUserInfo(userInfo);
                        }
                    }, this::handleError));

        } else if (blackText.equals(action)) {

            blockUser(userInfo, false);

        } else if (blackCancelText.equals(action)) {

            removeFromBlackList(userInfo);
        } else if (reportLabel.equals(action)) {

            App.getInstance().reportTarget("房间", userInfo.get_id(), userInfo.getNickname());

        } else if (kickOutText.equals(action)) {

            kickOutUser(userInfo);
        } else if (kickOutBlackLabel.equals(action)) {

            blockUser(userInfo, true);
        } else if (setAdminLabel.equals(action)) {

            setAdmin(userInfo);

        } else if (cancelAdminText.equals(action)) {

            onSetAdminFailed(userInfo);
        } else if (allowPictureLabel.equals(action)) {

            // Expiry is server time plus 5 minutes, in seconds. For example, (1,000,000 ms +
            // 300,000) / 1000 = 1300. Locally it is stored as int.
            long at = (UserDataManager.getInstance().getServerTime() + 5 * 60 * 1000) / 1000;

            userInfo.setImgAuthExpireAt((int) at);

            roomController.imageAuth(at, userInfo.get_id());
        } else if (closePictureLabel.equals(action)) {

            // An expiry of 0 withdraws the picture permission.
            roomController.imageAuth(0L, userInfo.get_id());

            userInfo.setImgAuthExpireAt(0);
        }
    }

    /**
     * The account-level block is done first. Only on success does a master or admin also black the
     * user from the room.
     */
    public final void blockUser(RoomUserInfoBean userInfo, boolean kickOut) {
        super.disposables.add(UserRepository.getInstance().blockUser(userInfo.get_id()).subscribe(object -> {
            if (kickOut) {
                showToastResId(R.string.kick_out_success);
            } else {
                showToastResId(R.string.black_list_join_success);
            }

            if (isMaster || isAdmin) {
                roomController.blackUser(userInfo.get_id(), 1);
            }

            userInfo.setBlack(true);

            if (userInfoDialog != null) {
                userInfoDialog.updateUserInfo(userInfo);
            }

            // An admin's block is reported to the owner, which requires the owner to be known.
            if (isAdmin) {
                if (roomOwner != null) {
                    RoomCommandSender.sendTargetUser(roomOwner.get_id(), userInfo.getNickname(), userInfo.get_id());
                }
            }
        }, throwable -> {
            if (kickOut) {
                showToastResId(R.string.kick_out_failed);
            } else {
                showToastResId(R.string.black_list_join_failed);
            }
        }));
    }

    /**
     * time is in seconds from now. For example, server time 1,000,000 ms with time 600 gives
     * expire 1600.
     */
    public final void shutUpUser(long time, RoomUserInfoBean userInfo) {
        int expire = (int) (UserDataManager.getInstance().getServerTime() / 1000 + time);

        roomController.shutUpUser(userInfo.get_id(), expire);
        showToastResId(R.string.shutup_success);

        userInfo.setShutUpExpireAt(expire);

        if (userInfoDialog != null) {
            userInfoDialog.updateUserInfo(userInfo);
        }
    }

    /**
     * Handles one incoming room message. The order of checks matters: some types return early,
     * gift effects run before the private-message filter, and only whitelisted types reach the
     * chat list.
     */
    public final void dispatchMessage(RoomMsgBean roomMsgBean, String fromAccount) {
        // Cached before any early return, so even types that never reach the chat still refresh
        // the sender's cached info.
        if (roomMsgBean.getUserInfo() != null) {
            RoomRepository.getInstance().cacheUserInfo(roomMsgBean.getUserInfo());
        }

        int msgType = roomMsgBean.getMessageType();

        if (msgType == 108) {
            updateBlindDateEffect();
            return;
        }
        if (msgType == 27) {

            showMountEnter(roomMsgBean.getText(), roomMsgBean.getUserInfo());
            return;

        } else if (msgType == 4) {

            handleBigEmojiMsg(roomMsgBean, fromAccount);
            return;

        } else if (msgType == 101) {

            removeMessageById(roomMsgBean.getText());
            return;

        } else if (msgType == 102 && !isMaster) {

            String text = roomMsgBean.getText();

            Type type = new MemberCountTypeToken(this).getType();

            Map<String, Integer> countMap = App.getGson().fromJson(text, type);

            updateAudioVolumes(countMap);
            return;

        } else if (msgType == 109 && (isMaster || isAdmin)) {

            BasicUserInfoBean userInfo = roomMsgBean.getUserInfo();

            if (!TextUtils.equals(currentUser.get_id(), userInfo.get_id())) {
                RoomMsgBean systemTips = RoomMsgBean.createSystemTips(
                        new MediaLinkInfo(userInfo.getNickname(), userInfo.get_id(), roomMsgBean.getText()));
                appendChatMsg(systemTips);
            }
            return;
        }

        if (msgType == 2) {
            ChatGiftBean chatGiftBean = roomMsgBean.getGiftInfo();

            // Animation plays by default unless the current user sent the gift.
            boolean play = !TextUtils.equals(fromAccount, currentUser.get_id());
            if (TextUtils.equals(roomInfo.getType(), "sing")) {

                if (RoomSeatBean.equalsUser(singSeat1, chatGiftBean.getReceiverId())) {
                    mSingGiftView.showGift(roomMsgBean.getUserInfo(), singSeat1.getUser(), chatGiftBean, chatGiftBean.getCount());
                } else if (RoomSeatBean.equalsUser(singSeat2, chatGiftBean.getReceiverId())) {
                    mSingGiftView.showGift(roomMsgBean.getUserInfo(), singSeat2.getUser(), chatGiftBean, chatGiftBean.getCount());
                }
            }

            // The gift was sent to the current user by someone else. Its value is added to the
            // heart value, e.g. coin 10 × count 3 adds 30.
            if (!TextUtils.equals(fromAccount, currentUser.get_id())
                    && TextUtils.equals(chatGiftBean.getReceiverId(), currentUser.get_id())) {

                int heartValue = chatGiftBean.getCoin() * chatGiftBean.getCount();

                // Requires currentUser2 to be set before gifts arrive.
                currentUser2.setHeartValue(currentUser2.getHeartValue() + heartValue);

                // This compares the account stored in the message itself. fromAccount is only
                // written into the message further down.
                if (!TextUtils.equals(currentUser.get_id(), roomMsgBean.getFromAccount())) {

                    if (activity instanceof BaseActivity && !chatGiftBean.isAllRoomUsersVisible()) {
                        ((BaseActivity) activity).showGift(chatGiftBean.get_id(),
                                String.format("%s送给你%d个%s", roomMsgBean.getUserInfo().getNickname(), chatGiftBean.getCount(), chatGiftBean.getName()), chatGiftBean.getCount());
                    }

                    // A gift to oneself shows the full-screen effect, or nothing if it is visible
                    // to all users, instead of the chat animation.
                    play = false;
                }
            }
            if (play) {
                playChatGiftAnim(chatGiftBean, fromAccount);
            }
        }

        if (msgType == 13) {

            ChatGiftBean chatGiftBean = roomMsgBean.getGiftInfo();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showGift(chatGiftBean.get_id(),
                        "", chatGiftBean.getCount());
            }
            // Type 13 only shows the effect and never reaches the chat. Type 21 also shows it but
            // goes on to the chat.
            return;
        }

        if (msgType == 21) {
            ChatGiftBean chatGiftBean = roomMsgBean.getGiftInfo();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showGift(chatGiftBean.get_id(),
                        "", chatGiftBean.getCount());
            }
        }

        // Private messages addressed to someone else are skipped
        if (roomMsgBean.isPrivate() && !roomMsgBean.getAtInfo().get_id().equals(currentUser.get_id())) {
            return;
        }

        // Gift effects for types 2 and 21 have already run above, so they still play for private
        // messages meant for someone else.
        if (msgType == 6) {

            String text = roomMsgBean.getText();

            RedPacketBean redPacketBean = gson.fromJson(text, RedPacketBean.class);

            // A non-zero rain duration starts a rain and skips the chat entry and signature check.
            // With zero it continues as an ordinary red packet.
            boolean eqaualDuration = redPacketBean.getRainDuration() != 0;

            if (eqaualDuration) {

                startRedPacketRain(redPacketBean.get_id(), redPacketBean.getRainDuration(), roomMsgBean.getUserInfo().getNickname(), redPacketBean.getDelaySeconds());

                return;

            }
        }

        // Activity messages are dropped while the room has activities closed.
        if ((msgType == 25 || msgType == 16 || msgType == 17) && roomInfo.getCloseActivity()) {
            return;
        }

        // Any type not listed here is never added to the chat.
        if (msgType != 1
                && msgType != 100
                && msgType != 3
                && msgType != 2
                && msgType != 20
                && msgType != 21
                && msgType != 5
                && msgType != 6
                && msgType != 8
                && msgType != 22
                && msgType != 23
                && msgType != 24
                && msgType != 25
                && msgType != 15
                && msgType != 16
                && msgType != 17) {
            return;
        }

        // Red packets are shown only when their signature matches
        if (msgType == 6) {
            // The signature needs the sender's id, so a red packet without user info is dropped.
            if (roomMsgBean.getUserInfo() == null) {
                return;
            }

            String encryption = RoomMsgBean.genEncryption(msgType, roomMsgBean.getText(), roomMsgBean.getUserInfo().get_id(), roomId);

            if (!TextUtils.equals(encryption, roomMsgBean.getEncryption())) {
                return;
            }
        }

        // The transport account overrides any sender account carried in the message before it is
        // stored.
        roomMsgBean.setFromAccount(fromAccount);

        appendChatMsg(roomMsgBean);

        // Only the sender's own messages pull the list to the bottom. Others keep the user's
        // scroll position.
        if (TextUtils.equals(fromAccount, currentUser.get_id())) {

            mRvChat.post(() -> {
                int lastVisibleItemPosition = chatLayoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition < chatAdapter.getItemCount() - 1) {

                    // More than 20 items behind uses the first call and nearer uses the second;
                    // both target the last item.
                    if (chatAdapter.getItemCount() - 1 - lastVisibleItemPosition > 20) {

                        mRvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    } else {

                        mRvChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            });
        }
    }

    /**
     * Any failure, such as a missing owner or view, is logged and no number is shown.
     */
    public final void showLuckyNum(int luckyNum, RoomUserInfoBean userInfo) {
        try {
            if (TextUtils.equals(userInfo.get_id(), currentUser.get_id())) {
                // The local clock is used here, not server time.
                lastAuctionTime = System.currentTimeMillis();
            }

            ImageView bigEmojiView = getBigEmojiViewByUserId(userInfo.get_id());

            Point point = getViewCenter(bigEmojiView);

            RoomLuckyNumView numView = new RoomLuckyNumView(activity);

            if (TextUtils.equals(userInfo.get_id(), roomOwner.get_id())
                    && TextUtils.equals(roomInfo.getType(), "chat")) {

                numView.setScaleX(1.2f);
                numView.setScaleY(1.2f);
            }

            numView.setCallback(() ->
                    appendChatMsg(RoomMsgBean.createLocalLuckyMunMsg(
                            new LuckyNumMessage(userInfo.getNickname(),
                                    "摇到的幸运号码是", String.valueOf(luckyNum)))));

            RoomLuckyNumSetting luckyNumSetting = roomInfo.getLuckyNumSetting();

            int minNum = luckyNumSetting.getMinNum();
            int maxNum = luckyNumSetting.getMaxNum();

            // Bounds are ordered first, so a setting of min 10 and max 1 still rolls over 1 to 10.
            numView.startRolling(Math.min(minNum, maxNum), Math.max(minNum, maxNum), luckyNum);

            int width = getResources().getDimensionPixelOffset(R.dimen.dp_32);
            int height = getResources().getDimensionPixelOffset(R.dimen.dp_36);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            // Centres the 32×36 dp view on the emoji. For example, a centre of (200, 300) with
            // 96×108 px gives left 152, top 246.
            layoutParams.topMargin = point.y - height / 2;
            layoutParams.leftMargin = point.x - width / 2;

            numView.setLayoutParams(layoutParams);

            mLayoutEffects.addView(numView);
        } catch (Exception ex) {
            FileLogger.getInstance().writeLog("Live", "handleLuckyNumMsg", ex);
        }
    }

    /**
     * The id list and the info list are filled in the same order, one entry per user. An empty
     * input still sends with empty lists.
     */
    public final void sendLiaoTaGiftUsers(List<RoomGiftUserBean> visibleSeatUsers, LiaoTaBean liaoTaBean) {
        List<String> receiverIds = new ArrayList<>();

        List receiverInfos = new ArrayList<>();

        for (RoomGiftUserBean visibleSeatUser : visibleSeatUsers) {

            BasicUserInfoBean userInfoBean = visibleSeatUser.getUser();

            receiverIds.add(userInfoBean.get_id());

            Map<String, Object> receiverInfo = new ArrayMap<>();
            receiverInfo.put("_id", userInfoBean.get_id());
            receiverInfo.put("nickname", userInfoBean.getNickname());

            receiverInfos.add(receiverInfo);
        }

        String id = liaoTaBean.get_id();

        String name = liaoTaBean.getName();

        roomController.sendLiaota(id, name, receiverIds, receiverInfos, RoomMsgBean.buildSender(currentUser2));
    }

    public final void showBigEmoji(int emojiId, ImageView imageView) {

        ImageLoader.loadImage(activity, emojiId, imageView);

        // The previous hide task is kept in the view tag. Cancelling it stops an older timer from
        // hiding a newer emoji early.
        Object tag = imageView.getTag(R.id.iv_room_big_emoji_tag);
        if (tag instanceof Runnable) {
            mainHandler.removeCallbacks((Runnable) tag);
        }

        Runnable action = () -> {
            ViewAnimUtils.fadeOutInvisibleNoListener(imageView);
            imageView.setImageResource(R.color.transparent);
        };

        imageView.setTag(R.id.iv_room_big_emoji_tag, action);

        ViewAnimUtils.fadeIn(imageView);
        // Each new emoji gets a full 3 seconds from its own display.
        mainHandler.postDelayed(action, 3000);
    }

    /**
     * Only admins and the master can act, and only on a seat that has a user.
     */
    public final void muteSeat(RoomSeatBean roomSeatBean, boolean mute) {
        if (!isAdmin && !isMaster) {
            return;
        }

        if (roomSeatBean == null
                || roomSeatBean.getUser() == null) {
            return;
        }

        boolean muteOwn = RoomSeatBean.equalsUser(roomSeatBean, currentUser.get_id());

        // The caller's own seat is never muted.
        if (muteOwn) {
            mute = false;
        }

        if (RoomSeatBean.hasOccupancy(roomSeatBean)) {
            roomController.forceLeaveSeat(roomSeatBean.getPos(), roomSeatBean.getUserId(), mute);
        }
    }


    public final void showLottery(RoomCmdLottery roomCmdLottery) {

        // One dialog is created lazily and reused for later lotteries.
        if (lotteryResultDialog == null) {

            lotteryResultDialog = new RoomLotteryResultDialog(activity, this::showGiftForUser, userInfoBean -> showUserInfoDialog(userInfoBean.get_id()));
        }

        lotteryResultDialog.setLotteryCount(roomCmdLottery.getCd());
        List luckUsers = roomCmdLottery.getLuckUsers();
        lotteryResultDialog.setWinners(luckUsers);
        lotteryResultDialog.setAllUsers(roomCmdLottery.getShowUsers());
        lotteryResultDialog.setTotalCount(roomCmdLottery.getTotalUser());
        lotteryResultDialog.show();

        int cd = roomCmdLottery.getCd();
        // The chat result appears after the countdown, cd seconds. For example, cd 5 gives 5000
        // ms.
        runOnUiThreadDelayed(() -> {
            RoomMsgBean roomMsgBean = RoomMsgBean.createLotteryResultMsg(roomCmdLottery.getCreator()
                    .getNickname(), luckUsers);
            appendChatMsg(roomMsgBean);
        }, cd * 1000);
    }

    public final void updateSeatSpeaking(int v, RoomSeatBean roomSeatBean) {

        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            RoomLiveHeaderIyatoHolder headerHolder = (RoomLiveHeaderIyatoHolder) this.headerHolder;

            // At stage 5 the matched seat drives the header's speaker wave, with volume above 10
            // counting as speaking.
            if (roomInfo.getBlindDateCurrentStage().intValue() == 5 && RoomSeatBean.equalsUser(roomSeatBean, headerHolder.mIyatoSeatSuccess.getSeatBean())) {

                if (v > 10) {

                    headerHolder.mIyatoSeatSuccess.mWvSpeaker.start();
                } else {

                    headerHolder.mIyatoSeatSuccess.mWvSpeaker.stop();
                }

                // Zeroed so the seat view itself stops its speaking state.
                v = 0;
            }
        }

        int position = roomSeatBean.getPosition();
        SeatView seatView = mSeatGroupView.findSeatView(position);

        if (seatView == null) {
            return;
        }

        if (RoomSeatBean.hasOccupancy(roomSeatBean) && v != 0) {

            seatView.startSpeaking();
        } else {

            seatView.stopSpeaking();
        }

    }

    public final void startRedPacketRain(String luckyMoneyId, int countDown, String creatorName, int delaySeconds) {

        // An empty id or a zero countdown starts nothing, not even the chat notice.
        if (TextUtils.isEmpty(luckyMoneyId) || countDown == 0) {

            return;
        }

        RoomMsgBean roomMsgBean = RoomMsgBean.createRedPacketRainStartMsg(creatorName, luckyMoneyId, delaySeconds);

        appendChatMsg(roomMsgBean);

        // A delayed rain is only recorded by id with its delay. The count starts only when there
        // is no delay.
        if (delaySeconds > 0) {

            roomInfo.getRedbagDict().put(luckyMoneyId, delaySeconds);

        } else {

            startRedPacket(luckyMoneyId, countDown);
        }
    }


    public final void updateDice(int countDown, ValueCallback<Long> countDownConsumer, ActionCallback callback) {
        // Without the dice header nothing happens, and neither callback is called.
        if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
            RoomLiveHeaderDiceHolder diceHolder = (RoomLiveHeaderDiceHolder) headerHolder;
            diceHolder.startCountDown(countDown, countDownConsumer, callback);
        }
    }

    public final void openThemeSelector(boolean showSave, RoomThemeItem theme) {

        ARouter.getInstance().build("/room/theme")
                .withBoolean("EXTRA_THEME_CUSTOM", showSave)
                .withString("EXTRA_THEME_COLOR", roomInfo.getTheme())
                .withParcelable("EXTRA_THEME", theme)
                .navigation(activity, 1000);
    }

    /**
     * Acts only in an iyato room, past stage 0, when the user holds a seat that is the god seat.
     */
    public final void handleIyatoSeat(RoomSeatBean roomSeatBean, int position) {

        if (!TextUtils.equals(roomInfo.getType(), "iyato")) {

            return;
        }

        if (roomInfo.getBlindDateCurrentStage().intValue() == 0) {

            return;
        }

        if (!RoomSeatBean.hasOccupancy(getOwnSeat())) {

            return;
        }

        if (RoomSeatBean.equalsUser(godSeat, getOwnSeat())) {

            confirmTurnLight(roomSeatBean);
        }
    }

    public final void handleLotteryCallback(ValueCallback<Boolean> callback, boolean allow) {
        closeLive(callback, allow, true);
    }

    public String mRoomId = "";

    public RoomUserInfoBean mCurrentUser;
    public final String mAppStringFollow = DisplayUtils.getAppString(R.string.follow);
    public CustomAlertDialog mDialog2;
    public RoomSocketClient mController;
    public RoomThemeItem mPendingTheme;
    public boolean mIsFamily;
    public boolean mIsOwner;

    public boolean mClosed;


    /**
     * Closes the room at most once; later calls skip the teardown but still run the callback and
     * finish the activity if asked.
     */
    public final void closeLive(ValueCallback<Boolean> complete, boolean finishActivity, boolean isOut) {
        if (mClosed) {
            if (complete != null) {
                complete.accept(true);
            }

            if (finishActivity && null != activity) {
                activity.finish();
            }
            return;
        }

        // Set before teardown so a call made during teardown takes the early return instead of
        // leaving the room twice.
        mClosed = true;
        hideFloatWindow();
        FileLogger.getInstance().log("Live", "closeLive roomId:" + roomId);
        leaveAudioRoom();

        if (activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) activity).disposeRequests();
        }
        if (roomController != null) {
            roomController.leaveRoom();
        }
        // Only the owner of a non-family room closes it for everyone; everyone else just leaves
        // and drops the cached room messages.
        if (!mIsFamily && isMaster) {
            if (roomController != null) {
                roomController.closeRoom();
            }
        } else {
            RoomRepository.getInstance().destroySocket();
        }


        // The client is destroyed one second later on the main handler, not inline, after the
        // leave and close calls have been issued.
        App.getMainHandler().postDelayed(() -> {
            if (roomController != null) {
                roomController.destroy();
            }
        }, 1000L);

        // The callback runs before the activity finishes, and it always gets true.
        if (complete != null) {
            complete.accept(true);
        }


        if (finishActivity && activity != null) {
            activity.finish();
        }

    }

    /***
     * 发送聊天图片消息
     *
     * @param pic  本地图片路径
     * @param uuid 上传文件名
     * @param msg  需要发送的消息对象
     */
    public final void uploadAndSendImage(String pic, String uuid, RoomMsgBean msg) {
        // A message with no local image path is dropped without any upload or send.
        if (TextUtils.isEmpty(pic)) {
            return;
        }
        disposables.add(Single
                .create((SingleOnSubscribe<Object>) e -> {
                    // Upload key under the chat room cache folder, e.g. uuid "a1b2" gives
                    // "/chatRoomCaches/a1b2".
                    String id = "/chatRoomCaches/" + uuid;
                    CosXmlResult result = CosStorageManager.getInstance().uploadWithRetry(pic, id);
                    // Only HTTP 200 counts as success; any other code fails with the code and
                    // message, e.g. "403 Forbidden".
                    if (result.httpCode == 200) {
                        e.onSuccess(result.accessUrl);
                    } else {
                        e.onError(new Exception(result.httpCode + " " + result.httpMessage));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(meterFile -> {
                    LogUtil.d("pic:" + "上传图片成功:" + meterFile);
                    // The local path is cleared before sending. A failed upload is logged and shown
                    // to the user, and the message is never sent.
                    msg.setLocalImagePath("");
                    roomController.sendRoomMsg(msg, null);
                }, e -> {
                    LogUtil.d("pic:" + "上传图片失败" + e.getMessage());
                    showToast("图片发送失败");
                }));


    }


    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public final void onStartHook() {
    }

    public void onStopHook() {

    }


    /**
     * 开启游戏
     *
     * @param type 游戏类型
     */
    public final void openGame(GameRoomBean room, String type) {
        // Maps the game type to its route; the three types shown are the only ones handled.
        String path;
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
            // An unknown type returns before the background theme is reset, so the room is left
            // unchanged.
            default:
                return;
        }
        // Read before the theme reset and passed to the game as the auto-seat flag.
        boolean showAutoSeat = isSelfMuted();
        resetBackgroundTheme();
        ARouter.getInstance()
                .build(path)
                .withParcelable("EXTRA_GAME_ROOM", room)
                .withBoolean("EXTRA_AUTO_SEAT", showAutoSeat)
                .navigation();
    }


    public final void showGoldenEggReward(GoldenEggResult result) {
        if (result == null) {
            return;
        }
        // Only big rewards post a room message; other results show nothing.
        if (result.isBigReward()) {
            sendRoomMsg(RoomMsgBean.createEggMsg(result, mCurrentUser), false);
            // The gift animation needs a gift id and an activity that is a BaseActivity.
            if (!TextUtils.isEmpty(result.getGiftId())) {
                ((BaseActivity) activity).showGift(result.getGiftId(), "", 1);
            }
        }

    }


    /**
     * 展示红包
     *
     * @param sender      发红包人
     * @param redPacketBean 接收到的红包信息
     */
    public final void showRedPacket(RoomUserInfoBean sender, RedPacketBean redPacketBean) {
        // Only packets that can be picked open a dialog; redPacketBean must not be null.
        if (!redPacketBean.isPick()) {
            return;
        }
        RoomRedPacketDialog dialog = new RoomRedPacketDialog(activity);
        dialog.setData(sender, redPacketBean);
        dialog.show();

    }

    /***
     * 显示对话框
     *
     * @param message         消息
     * @param rightText       右侧按钮文本
     * @param rightClickListener 右侧按钮点击事件
     * @param leftText         左侧按钮文本
     * @param leftClickListener   左侧按钮点击事件
     */
    public final void showAlertDialog(String message, String rightText, CustomAlertDialog.OnRightClickListener rightClickListener, String leftText, CustomAlertDialog.OnLeftClickListener leftClickListener) {
        // One dialog is reused, so each call replaces the text and both listeners. A null left
        // listener clears the old one.
        if (mDialog2 == null) {
            mDialog2 = new CustomAlertDialog(activity);
        }

        mDialog2
                .setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setContent(message)
                .setRightText(rightText)
                .setLeftText(leftText);
        mDialog2.setDismissListener(rightClickListener);
        mDialog2.setOnLeftClickListener(leftClickListener);
        mDialog2.show();
    }

    /***
     * 显示对话框
     *
     * @param message         消息
     * @param rightText       右侧按钮文本
     * @param rightClickListener 右侧按钮点击事件
     * @param leftText          左侧按钮文本
     */
    public final void showConfirmDialog(String message, String rightText, CustomAlertDialog.OnRightClickListener rightClickListener,
                                     String leftText) {
        showAlertDialog(message, rightText, rightClickListener, leftText, null);
    }

    /***
     * 显示对话框
     *
     * @param message         消息
     * @param rightText       右侧按钮文本
     * @param rightClickListener 右侧按钮点击事件
     */
    public final void showDialog(String message, String rightText, CustomAlertDialog.OnRightClickListener rightClickListener) {
        showConfirmDialog(message, rightText, rightClickListener, DisplayUtils.getAppString(R.string.cancel));
    }


    /**
     * Keeps the theme as pending and shows its preview with the bottom bar hidden.
     */
    public final void applyTheme(RoomThemeItem theme) {
        pendingTheme = theme;
        // Uploaded themes preview the local path with a submit button. Server custom themes go
        // through the CDN URL. Built-in themes pass only their type.
        if (theme.isUpload()) {
            mBtnPreviewSet.setText(R.string.submit);
            openThemeUrl(theme.getCustomPath(), true);
        } else {
            mBtnPreviewSet.setText(R.string.setting);
            if (TextUtils.equals(theme.getThemeType(), "custom")) {
                openThemeUrl(CdnUrl.getRoomBgUrl(theme.getCustomPath()), true);
            } else {
                openThemeUrl(theme.getThemeType(), false);
            }
        }
        mLayoutPreview.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the bar keeps its space while the preview is shown.
        mLayoutBottom.setVisibility(View.INVISIBLE);
    }
}
