/*
 * Runs the chat screen for one family group, which is an IM team session keyed by sessionId, on
 * top of ChatBaseActivity. initData loads the family detail and team info and registers the team,
 * member and contact observers. refreshInputState builds the top-bar extras, the quick-emoji strip
 * and the @ panel. initMessageView subscribes to EventBus events, each filtered down to this
 * family. Each outgoing message goes through sendMessage, which screens text and images, sets push
 * options, shows the message locally and then sends it. Callback classes in other packages reach
 * back into this screen through the static access methods. The shared state includes myFamilyUser,
 * selfTeamMember, team and memberCount, which together decide the title, the manager-only controls
 * and whether input is open.
 */
package com.renverio.renverio.module.chat.ui;

import app.feature.main.manager.im.contact.RecentUserApi;
import app.chat.media.function.FamilyApi;
import app.chat.avchat.callback.ContactChangeObserver;
import app.chat.avchat.callback.FamilyMemberCallback;
import app.chat.avchat.callback.FamilyMessageSendCallback;
import app.chat.avchat.callback.FamilyRoomOpenCallback;
import app.chat.avchat.callback.FamilySetCallback;
import app.chat.avchat.callback.FamilyGiftSendCallback;
import app.chat.avchat.callback.FamilyChatSendCallback;
import app.chat.avchat.callback.RevokeMessageCallback;
import app.chat.avchat.callback.TeamChangeObserver;
import app.chat.avchat.callback.TeamInfoCallback;
import app.chat.avchat.callback.TeamJoinCallback;
import app.chat.avchat.callback.TeamMemberChangeObserver;
import app.chat.avchat.callback.UserInfoActionListener;
import app.game.room.api.GameRoomService;
import app.game.room.api.ShareManager;
import app.game.room.api.SpyRoomManager;
import app.room.socket.RoomRepository;
import app.repository.transform.UserRepository;
import app.chat.input.listeners.ChatNotifier;
import app.chat.input.listeners.MessageTextHelper;
import app.common.manager.AppPrefs2;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.common.manager.GameConfigManager;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.DateUtils;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.common.util.FileLogger;
import app.common.util.ViewAnimUtils;
import app.cloud.storage.CosStorageManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RecommendEmoji;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.family.CustomTransparentFamilyRoom;
import com.renverio.renverio.bean.family.FamilyBanData;
import com.renverio.renverio.bean.family.FamilyBanEvent;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyRoomBean;
import com.renverio.renverio.bean.family.FamilyUserBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.chat.adapter.RvChatFamilyEmojiAdapter;
import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyBarRoomView;
import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyRoomView;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomOpenDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;
import com.renverio.renverio.widget.dialog.RewardDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家族群消息
 */
@Route(path = "/family/message")
public class FamilyMessageActivity extends ChatBaseActivity {

    /**
     * Ban banner views: applyBanState fills and fades them in or out, and the close icon is shown
     * only for one ban level.
     */
    public View mLayoutFamilyNotify;
    public TextView mTvFamilyNotify;
    public ImageView mIvFamilyNotifyClose;

    /**
     * Topic banner: updateTeamInfo shows it when the team extension has a non-empty "topic" and
     * hides it otherwise.
     */
    public View mLayoutFamilyTopic;
    public TextView mTvFamilyTopic;

    /**
     * Created once on first use in showRequestDialog and dismissed in onDestroy if still showing;
     * the red dot is set by loadFamilyUser and by the refresh-request event, and cleared when the
     * request view is clicked.
     */
    public FamilyRequestDialog requestDialog;
    public View requestRedDot;
    public View requestView;

    /**
     * Built only once, so whether it has the share entry depends on whether family had loaded on
     * the first click.
     */
    public ItemSelectedPopupWindow moreMenuPopup;
    public RvChatFamilyEmojiAdapter emojiAdapter;
    public FamilyAitDialog aitDialog;

    /**
     * Stays null until the getFamilyUser response arrives; several checks treat null as "not a
     * manager", while the content checks handle null the same way as the family master.
     */
    public FamilyUserBean myFamilyUser;
    public Team team;
    /**
     * Filled from the family-user response; until then the title shows a count of 0.
     */
    public int memberCount;
    /**
     * Written by team-member callbacks through accessSetSelfTeamMember and read by
     * applyMemberStatus; null leaves the input state untouched.
     */
    public TeamMember selfTeamMember;
    public int mDp16;
    /**
     * Set asynchronously by loadFamilyInfo; while it is null, the more-menu share item is left
     * out.
     */
    public FamilyBean family;
    /**
     * cancelTimer reports this value to the server only when it is positive, so 0 means nothing is
     * recorded.
     */
    public long timerId;

    public FamilyBarRoomView barRoomView;
    public FamilyRoomView mFamilyRoomView;
    /**
     * Holds the pending auto-hide of the room list; it is disposed before each new show or hide,
     * so only one hide is ever pending.
     */
    public Disposable roomsSubscription;

    //消息提醒选项
    public final String alertAllText = DisplayUtils.getAppString(R.string.chat_family_msg_alert_all);
    public final String alertManagerText = DisplayUtils.getAppString(R.string.chat_family_msg_alert_manager);
    public final String alertNoneText = DisplayUtils.getAppString(R.string.chat_family_msg_alert_none);

    //监听器
    public TeamDataChangedObserver teamDataObserver = new TeamChangeObserver(this);
    public TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberChangeObserver(this);
    public ContactChangedObserver contactObserver = new ContactChangeObserver(this);

    /**
     * Topic pool from loadTopics; topicIndex cycles through it in nextTopic.
     */
    public List<RoomTopicLisBean.RoomTopicBean> topics = new ArrayList<>();
    public int topicIndex;

    /**
     * Reused across shows; showRewardDialog swaps its dismiss listener each time.
     */
    public RewardDialog rewardDialog;

    // 供外部回调类访问的入口
    public static void accessUpdateTeamInfo(FamilyMessageActivity activity, Team team) {
        activity.updateTeamInfo(team);
    }

    public static Context accessContext(FamilyMessageActivity activity) {
        return activity.context;
    }

    public static Context accessHostContext(FamilyMessageActivity activity) {
        return activity.context;
    }

    public static void accessRefreshFamily(FamilyMessageActivity activity) {
        activity.refreshFamily();
    }

    public static void accessLoadFamilyUser(FamilyMessageActivity activity) {
        activity.loadFamilyUser();
    }

    public static void accessDisableInputAsLeft(FamilyMessageActivity activity) {
        activity.disableInputAsLeft();
    }

    public static long accessTimerId(FamilyMessageActivity activity) {
        return activity.timerId;
    }

    public static Context accessActivityContext(FamilyMessageActivity activity) {
        return activity.context;
    }

    public static void accessCancelTimer(FamilyMessageActivity activity) {
        activity.cancelTimer();
    }

    public static TeamMember accessSelfTeamMember(FamilyMessageActivity activity) {
        return activity.selfTeamMember;
    }

    public static void accessApplyMemberStatus(FamilyMessageActivity activity, TeamMember member) {
        activity.applyMemberStatus(member);
    }

    public static void accessSendErrorTip(FamilyMessageActivity activity, int errorCode, IMMessage message) {
        activity.sendErrorTip(errorCode, message);
    }

    public static void accessShowRewardDialog(FamilyMessageActivity activity, IMMessage message) {
        activity.showRewardDialog(message);
    }

    /**
     * Stores the member and returns it, so a caller can assign and use it in one expression.
     */
    public static TeamMember accessSetSelfTeamMember(FamilyMessageActivity activity, TeamMember member) {
        activity.selfTeamMember = member;
        return member;
    }

    public static void accessSendGift(FamilyMessageActivity activity, IMMessage message, GiftBean gift, int num) {
        activity.sendGift(message, gift, num);
    }

    public static void accessLoadFamilyRooms(FamilyMessageActivity activity, boolean fromClick) {
        activity.loadFamilyRooms(fromClick);
    }

    public static void accessSendGameInvite(FamilyMessageActivity activity, String roomId, String roomType, String title) {
        activity.sendGameInvite(roomId, roomType, title);
    }

    public static void accessShowMemberMenu(FamilyMessageActivity activity, IMMessage message) {
        activity.onAvatarClick(message);
    }

    /**
     * Stores the id that cancelTimer later reports, and returns it for chaining.
     */
    public static long accessSetTimerId(FamilyMessageActivity activity, long timerId) {
        activity.timerId = timerId;
        return timerId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    public void initMessageView() {
        //监听事件
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_FINISH_FAMILY_MESSAGE"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The finish event carries only the family id as its data.
                    String id = (String) event.getData();
                    if (TextUtils.equals(id, sessionId)) {
                        finish();
                    }
                }));
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_REFRESH_FAMILY_REQUEST"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String id = (String) event.getData();
                    if (TextUtils.equals(id, sessionId)) {
                        // A new join request for this family lights the dot, which stays lit until
                        // the request view is clicked.
                        requestRedDot.setVisibility(View.VISIBLE);
                    }
                }));
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_REFRESH_FAMILY_BAN"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Updates the cached ban data, when the family user is known, so later reads
                    // match, then redraws the banner and the input state.
                    FamilyBanEvent familyBanEvent = (FamilyBanEvent) event.getData();
                    if (TextUtils.equals(familyBanEvent.getFamilyId(), sessionId)) {
                        if (myFamilyUser != null){
                            myFamilyUser.setBanData(familyBanEvent.getBanData());
                        }
                        applyBanState(familyBanEvent.getBanData());
                    }
                }));
        // No family-id check here, so a transfer event for any family closes this screen.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_REFRESH_FAMILY_TRANSFER"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    //转让族长
                    finish();
                }));

        // The second filter casts the event data, so this event type must always carry a
        // CustomTransparentFamilyRoom.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_FAMILY_OPEN_GAME"))
                .filter(event -> TextUtils.equals(((CustomTransparentFamilyRoom) event.getData()).getGroupId(), sessionId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Rooms opened by this user are skipped, because the opening path already
                    // calls loadFamilyRooms itself.
                    if (!TextUtils.equals(((CustomTransparentFamilyRoom) event.getData()).getUserid(), userInfo.get_id())
                    ) {
                        loadFamilyRooms(false);
                    }
                }));
    }

    @Override
    public void refreshInputState() {
        // Inflated without attaching, then added to mLayoutBarRight below once the listeners are
        // wired.
        View rightView = LayoutInflater.from(context).inflate(R.layout.layout_chat_bar_right_family, mLayoutBarRight, false);
        requestView = rightView.findViewById(R.id.layout_request);
        requestView.setOnClickListener((v) -> {
            requestRedDot.setVisibility(View.INVISIBLE);
            showRequestDialog();
        });

        barRoomView = rightView.findViewById(R.id.bar_family_room);
        // Toggles the room list: when hidden, it fetches the rooms and opens them, and when
        // visible, it hides the list and cancels its timer.
        barRoomView.setClickCallback(rooms -> {

            if (mFamilyRoomView.getVisibility() != View.VISIBLE) {
                loadFamilyRooms(true);
            } else {
                hideFamilyRoomView();
            }
        });

        requestRedDot = rightView.findViewById(R.id.view_request);
        mLayoutBarRight.addView(rightView);

        // Updates the gift button with true, while canSendGift below returns false for this
        // screen.
        updateSendGiftButton(true);

        //禁掉免费话聊
        mIvInputCallAudio.setVisibility(View.GONE);
        mIvInputCallVideo.setVisibility(View.GONE);
        mIvInputTv.setVisibility(View.GONE);

        //标题
        mEtUserName.setText(UserInfoHelper.getUserTitleName(sessionId, getSessionType()));

        //快捷emoji
        LinearLayoutManager emojiLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRvEmoji.setLayoutManager(emojiLayoutManager);
        emojiAdapter = new RvChatFamilyEmojiAdapter(context);
        emojiAdapter.setOnItemClickListener((item, position) -> {
            // If the item is scrolled out, findViewByPosition returns null and nothing is sent.
            View stickerView = emojiLayoutManager.findViewByPosition(position);
            if (stickerView == null) {
                return;
            }
            ImageView iv_emoji = stickerView.findViewById(R.id.iv_emoji);

            // Size comes from the drawable bounds; if reading it throws (for example, no drawable
            // yet), a 120×120 size is used.
            int width = 0;
            int height = 0;
            try {
                width = iv_emoji.getDrawable().getBounds().width();
                height = iv_emoji.getDrawable().getBounds().height();
            } catch (Throwable throwable) {
                width = 120;
                height = 120;
            }

            CustomStickerAttachment customStickerAttachment = new CustomStickerAttachment();
            customStickerAttachment.setName(item.getImgName());
            customStickerAttachment.setWidth(width);
            customStickerAttachment.setHeight(height);

            // The sticker goes through sendMessage, so it gets the same push content and
            // emoji-strip handling as typed messages.
            IMMessage customMessage = MessageBuilder.createCustomMessage(sessionId, getSessionType(),
                    "贴图消息", customStickerAttachment);
            sendMessage(customMessage);
        });
        mRvEmoji.setAdapter(emojiAdapter);

        //初始化@面板
        postOnUiThread(() -> showAitDialog());
    }

    @Override
    public boolean canSendGift() {
        return false;
    }

    @Override
    public void onMoreClicked() {
        showMorePopup();
    }

    @Override
    public void onUserLayoutClicked() {

    }

    @Override
    public void onInputSubmitted() {

    }

    /**
     * Safe to call repeatedly: it disposes only when a live subscription exists.
     */
    public final void disposeRoomsSubscription() {
        if (roomsSubscription != null && !roomsSubscription.isDisposed()) {
            roomsSubscription.dispose();
        }
    }

    /**
     * Cancels the pending auto-hide first, so an old timer cannot fire after the view is shown
     * again.
     */
    public final void hideFamilyRoomView() {
        disposeRoomsSubscription();
        ViewAnimUtils.fadeOut(mFamilyRoomView);
    }

    /**
     * Shows a toast instead of the picker when RoomNavigator reports both busy and owning a room.
     */
    public final void onGameClick() {
        //展示选择游戏弹框
        if (RoomNavigator.getInstance().isBusy() && RoomNavigator.getInstance().isOwningRoom()) {
            showToastRes(R.string.living_tip);
        } else {
            showGameOpenDialog();
        }
    }

    /**
     * 隐藏话题
     */
    public final void closeTopic() {
        ViewAnimUtils.fadeOut(mLayoutFamilyTopic);
        if (myFamilyUser != null && (myFamilyUser.isManager() || myFamilyUser.isMaster())) {
            updateTopic("");
        }
    }

    /**
     * Fetches this user's family record, then refreshes the title with the new member count,
     * pushes job, rcp nickname and sex into the team member extension, applies the manager-only
     * controls and finally the ban state.
     */
    public final void loadFamilyUser() {
        disposables.add(FamilyApi.getInstance().getFamilyUser(sessionId, userInfo.get_id())
                .subscribe(familyUserBean -> {
                    memberCount = familyUserBean.getMemberCount();
                    FamilyBanData banData = familyUserBean.getBanData();
                    // Re-runs updateTeamInfo so the title picks up memberCount; it returns early
                    // while team is still null.
                    updateTeamInfo(team);

                    // The "job" value written here is what onAvatarClick later reads from other
                    // members' extensions.
                    Map<String, Object> map = new HashMap<>();
                    map.put("job", familyUserBean.getJob());
                    if (familyUserBean.getRcpUserData() != null) {
                        map.put("rcp", familyUserBean.getRcpUserData().getNickname());
                    }
                    map.put("sex", userInfo.getSex());
                    NIMSDK.getTeamService().updateMyMemberExtension(sessionId, map);

                    // Assigned before the role checks and applyBanState, which both read
                    // myFamilyUser.
                    this.myFamilyUser = familyUserBean;
                    //设置管理员权限
                    if (myFamilyUser.isManager() || myFamilyUser.isMaster()) {
                        mIvInputTopic.setVisibility(View.VISIBLE);

                        requestView.setVisibility(View.VISIBLE);
                        requestRedDot.setVisibility(familyUserBean.getGroupRequestJoinCount() > 0
                                ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        mIvInputTopic.setVisibility(View.GONE);
                        requestView.setVisibility(View.GONE);
                    }

                    //禁言状态
                    applyBanState(banData);
                }, Throwable::printStackTrace));
    }

    /**
     * Resets the pool and fetches the "truth" topic list; on success nextTopic runs at once.
     */
    public final void loadTopics() {
        topicIndex = 0;
        topics.clear();
        disposables.add(RoomRepository.getInstance().getRoomTopics("truth")
                .subscribe(response -> {
                    // An empty response only shows a toast, so nextTopic is not called again and
                    // the fetch does not loop.
                    if (response.getList().size() == 0) {
                        showToastRes(R.string.chat_family_topic_empty);
                    } else {
                        // nextTopic increments before reading, so with 3 topics the first one
                        // published is index 1, while with 1 topic the index wraps from 1 back to
                        // 0.
                        this.topics.addAll(response.getList());
                        this.nextTopic();
                    }
                }, this::handleError));
    }

    /**
     * Each choice either creates a game room through its own service and then reloads rooms, posts
     * an invite and enters the room, or goes to createRoom with settings collected into roomInfo.
     */
    public final void showGameOpenDialog() {
        RoomOpenDialog dialog = new RoomOpenDialog(context);
        dialog.setSelectCallback((type, title) -> {
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setTitle(title);
            // Game types skip roomInfo and get their room id straight from the service response.
            if (TextUtils.equals(type, "drawGame")) {
                new GameDrawSettingDialog(context).setSettingListener((name, uri, hint) ->
                        disposables.add(ShareManager.getInstance()
                                .fetchDrawGames(name, uri, hint).subscribe(response -> {
                            loadFamilyRooms(false);

                            sendGameInvite(response.getRoomId(), type, null);
                            RoomNavigator.getInstance().enterRoom(context, type, response.getRoomId());
                        }, this::handleError))).show();
            } else if (TextUtils.equals(type, "spyGame")) {
                new GameSpySettingDialog(context).setOnConfirmListener((name, word) ->
                        disposables.add(SpyRoomManager.getInstance()
                                .createSpyRoom(name, word).subscribe(response -> {
                            loadFamilyRooms(false);

                            sendGameInvite(response.getRoomId(), type, null);
                            RoomNavigator.getInstance().enterRoom(context, type, response.getRoomId());
                        }, this::handleError))).show();
            } else if (TextUtils.equals(type, "wolfGame")) {
                disposables.add(GameRoomService.getInstance()
                        .fetchRoom("wolfGame").subscribe(response -> {
                    loadFamilyRooms(false);

                    sendGameInvite(response.getRoomId(), type, null);
                    RoomNavigator.getInstance().enterRoom(context, type, response.getRoomId());
                }, this::handleError));
            } else if (TextUtils.equals(type, "sing")) {
                // These three types first collect settings in a dialog, and createRoom runs only
                // when that dialog confirms.
                new RoomSingSettingDialog(context, (singerType, singerCount, singVoteAble) -> {
                    roomInfo.setSingerType(singerType);
                    roomInfo.setSingerCount(singerCount);
                    roomInfo.setSingVoteAble(singVoteAble);
                    createRoom(type, roomInfo);
                }).show();
            } else if (TextUtils.equals(type, "marry")) {
                new RoomMiaiSettingDialog(context, integer -> {
                    roomInfo.setSweetValueLimit(integer);
                    createRoom(type, roomInfo);
                }).show();
            } else if (TextUtils.equals(type, "iyato")) {
                new RoomIyatoSettingDialog(context, (sweetValueLimit, hasMaleMic) -> {
                    // A true hasMaleMic maps to mode 0 and false to mode 1.
                    roomInfo.setBlindDateMode(hasMaleMic ? 0 : 1);
                    roomInfo.setSweetValueLimit(sweetValueLimit);
                    createRoom(type, roomInfo);
                }).show();
            } else if (TextUtils.equals(type, "bigBed")) {
                // The two bed types differ only in the bedMode string set here.
                roomInfo.setBedMode("1");
                createRoom(type, roomInfo);
            } else if (TextUtils.equals(type, "cpBed")) {
                roomInfo.setBedMode("2");
                createRoom(type, roomInfo);
            } else {
                // Any other type creates a room with only the title set.
                createRoom(type, roomInfo);
            }
        }).show();
    }

    /**
     * 被踢出群聊后禁用输入
     */
    public final void disableInputAsLeft() {
        // Blocks the input bar, disables and relabels the text field, disables every input icon
        // and closes the panel and keyboard.
        mLayoutInputBar.setInterceptAll(true);
        mEtInput.setEnabled(false);
        mEtInput.setHint(R.string.chat_family_leaved);
        setInputEnabled(false);
        hidePanelAndKeyboard();
    }

    /**
     * 被封禁后禁用输入
     */
    public final void disableInputAsBanned() {
        // Same lockout as disableInputAsLeft, but with the banned hint.
        mLayoutInputBar.setInterceptAll(true);
        mEtInput.setEnabled(false);
        mEtInput.setHint(R.string.chat_family_banned);
        setInputEnabled(false);
        hidePanelAndKeyboard();
    }

    /**
     * Toggles every input icon together; the text field and the bar intercept are set by the
     * callers.
     */
    public final void setInputEnabled(boolean enabled) {
        mIvInputEmoji.setEnabled(enabled);
        mIvInputAudio.setEnabled(enabled);
        mIvInputSend.setEnabled(enabled);
        mIvInputTake.setEnabled(enabled);
        mIvInputDraw.setEnabled(enabled);
        mIvInputTv.setEnabled(enabled);
        mIvInputPhoto.setEnabled(enabled);
        mIvInputDice.setEnabled(enabled);
        mIvInputCycles.setEnabled(enabled);
        mIvInputTopic.setEnabled(enabled);
    }

    /**
     * Reloads the emoji strip, requests this user's team member info through FamilyMemberCallback,
     * then reloads the family user and the room bar without opening the room list.
     */
    public final void refreshFamily() {
        this.loadRecommendEmoji();

        //刷新团队信息
        FamilyApi.getInstance().getTeamMemberInfo(sessionId, userInfo.get_id(), new FamilyMemberCallback(this));

        loadFamilyUser();
        loadFamilyRooms(false);
    }

    /**
     * 弹出@面板
     */
    public final void showAitDialog() {
        // Creates a new dialog on each call, bound to aitManager and this session.
        aitDialog = new FamilyAitDialog(context, aitManager, sessionId);
        aitDialog.show();
    }

    /**
     * 弹出入群申请框
     */
    public final void showRequestDialog() {
        // Built and bound to this family only once, then reused.
        if (requestDialog == null) {
            requestDialog = new FamilyRequestDialog(context);
            requestDialog.setFamilyId(sessionId);
        }
        requestDialog.show();
    }

    /**
     * 弹出更多功能
     */
    public final void showMorePopup() {
        if (moreMenuPopup == null) {
            List<ItemSelectedPopupWindow.SelectItem> items = new ArrayList<>();
            // Item order is info, notification, share (only when family is loaded) and report.
            items.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_family_info), R.mipmap.ic_chat_family_more_info));
            items.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.chat_family_msg_alert), R.mipmap.ic_chat_family_more_msg_alert));
            if (family != null) {
                items.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.share), R.mipmap.ic_chat_family_sahre));
            }
            items.add(new ItemSelectedPopupWindow.SelectItem(getString(R.string.report), R.mipmap.ic_chat_report));

            moreMenuPopup = new ItemSelectedPopupWindow(context, items);
            moreMenuPopup.setOnItemSelectedListener(item -> {
                // Choices are matched by whether the title contains a resource string, so titles
                // must not contain one another.
                if (item.getTitle().contains(getString(R.string.chat_family_info))) {
                    // Family info is fetched and then handled by TeamInfoCallback.
                    FamilyApi.getInstance().getTeamInfo(sessionId, new TeamInfoCallback(this));
                } else if (item.getTitle().contains(getString(R.string.chat_family_msg_alert))) {
                    showMsgNotifyMenu(new String[]{alertAllText, alertManagerText, alertNoneText});
                } else if (item.getTitle().contains(getString(R.string.share))) {
                    //分享家族
                    CustomShareAttachment shareAttachment = new CustomShareAttachment();
                    shareAttachment.setType("family");
                    // family is non-null here, because the share item is added only when family
                    // was loaded.
                    shareAttachment.setAvatar(family.getIcon());
                    shareAttachment.setId(family.get_id());
                    shareAttachment.setTitle(family.getName());
                    shareAttachment.setDes("少年，来我们群参观感受和谐的氛围吗？");

                    // Opens the user picker with share type 7 and the family card as data.
                    ARouter.getInstance()
                            .build("/user/common/select")
                            .withInt("EXTRA_USER_SHARE_TYPE", 7)
                            .withSerializable("EXTRA_USER_SHARE_DATA", shareAttachment)
                            .navigation();
                } else if (item.getTitle().contains(getString(R.string.report))) {
                    // Reports the whole group with the current title text and no target user or
                    // message.
                    App.getInstance().reportGroupChat(sessionId, null, mEtUserName.getText().toString(), null);
                }
            });
        }
        // Anchored under the top bar, offset by mDp16, aligned to the end.
        moreMenuPopup.showAsDropDown(mLayoutBar, mDp16, 0, Gravity.END);
    }

    /**
     * An empty pool triggers a fetch instead; otherwise the index wraps to 0 past the end, so
     * topics cycle forever.
     */
    public final void nextTopic() {
        if (topics.size() == 0) {
            loadTopics();
        } else {
            topicIndex++;
            if (topicIndex > topics.size() - 1) {
                topicIndex = 0;
            }

            updateTopic(topics.get(topicIndex).getContent());
        }
    }

    /**
     * Writes the team extension as a JSON object with just the "topic" key, which updateTeamInfo
     * reads back; any other extension keys are replaced.
     */
    public final void updateTopic(String topic) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("topic", topic);
        String extension = new Gson().toJson(map);

        NIMSDK.getTeamService().updateTeam(sessionId, TeamFieldEnum.Extension, extension);
    }

    /**
     * Fills family in the background; the share menu item depends on it.
     */
    public final void loadFamilyInfo() {
        disposables.add(FamilyApi.getInstance().getFamilyDetail(sessionId)
                .subscribe(familyBean -> {
                    family = familyBean;
                }));
    }

    @Override
    public void initData() {
        loadFamilyInfo();
        requestTeamInfo();
        registerTeamUpdateObserver(true);

        //刷新用户
        TeamDataCache.getInstance().fetchTeamMemberList(sessionId, (success, teamMemberList, code) -> {
            // size is logged as an empty string when the list is null.
            FileLogger.getInstance().log("FamilyChat", "fetchTeamMemberList success:" + success + " code:" + code + " size:" + (teamMemberList != null ? teamMemberList.size() : ""));
        });
    }

    /**
     * Skips the fetch for the rest of the day once sendMessage has marked the strip as used for
     * this group.
     */
    public final void loadRecommendEmoji() {
        if (AppPrefs2.getInstance().isGroupEmojiUsedToday(sessionId)) {
            // 今天使用过推荐表情后就不再刷新
            return;
        }

        disposables.add(RecentUserApi.getInstance().fetchRecommendEmoji(1, 100, null, true)
                .subscribe(response -> {
                    List<RecommendEmoji.EmojiBean> list = response.getList();
                    // The strip is shown only when the response has at least one emoji; otherwise
                    // it keeps its current visibility.
                    if (!list.isEmpty()) {
                        emojiAdapter.resetData(list);
                        mRvEmoji.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        registerTeamUpdateObserver(false);

        if (moreMenuPopup != null && moreMenuPopup.isShowing()) {
            moreMenuPopup.dismiss();
        }
        if (requestDialog != null && requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
        // Reports the last message time before the base class tears down.
        cancelTimer();
        super.onDestroy();
    }

    /**
     * Fire-and-forget: not added to disposables, so the report can finish after the activity is
     * gone; errors are only printed.
     */
    public final void cancelTimer() {
        if (timerId > 0L) {
            FamilyApi.getInstance().logLastMessageTime(sessionId, timerId).subscribe(result -> {
            }, Throwable::printStackTrace);
        }
    }

    /**
     * 发送图片时验证图片
     */
    public final boolean checkImageAllowed(String imagePath) {
        String imgHash = AppUtils.getBitmapHash(imagePath);
        boolean legal = AppUtils.isCompanyUrl(imgHash);

        if (!legal) {
            // A null family user or the master only gets a tip; any other member gets a different
            // tip and a updateFamilyField call for themself, after which the recent contact is
            // deleted and the family list refresh event is posted.
            if (myFamilyUser == null || myFamilyUser.isMaster()) {
                showToastRes(R.string.chat_family_image_validity_tip_1);
            } else {
                showToastRes(R.string.chat_family_image_validity_tip);
                disposables.add(FamilyApi.getInstance().updateFamilyField(sessionId, userInfo.get_id())
                        .subscribe(result -> {
                            NIMClient.getService(MsgService.class).deleteRecentContact2(sessionId, SessionTypeEnum.Team);
                            EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
                        }, this::handleError));
            }

            //上传图片并举报
            Observable.just(imagePath)
                    .subscribeOn(Schedulers.io())
                    .map(path -> {
                        if (path.startsWith("file://")) {
                            path = path.replace("file://", "");
                        }

                        String uploadName = CdnUrl.buildUploadName();
                        // The stored name is the generated name plus ".jpg" under /feedback/; only
                        // the short name goes into the report.
                        String url = uploadName + ".jpg";
                        String fileUrl = "/feedback/" + url;
                        CosStorageManager.getInstance().uploadFile(path, fileUrl);

                        return url;
                    })
                    .flatMap(url -> {

                        // The report carries the group id, the current user's id, the uploaded
                        // image name and the hash as its description.
                        ArrayMap map = new ArrayMap<>();
                        map.put("type", "feedback");
                        map.put("gid", sessionId);
                        map.put("heUid", UserDataManager.getInstance().getUserInfo().get_id());
                        map.put("reportType", "群聊");
                        map.put("images", url);
                        map.put("desc", imgHash);
                        map.put("reason", "发送图片含二维码违规");

                        return UserRepository.getInstance().updateSettings(map);
                    })
                    .subscribe();
        }
        return legal;
    }

    /**
     * 发送文本时验证
     */
    public final boolean checkTextAllowed(String text) {
        boolean allowed = AppUtils.isUnknownDomain(text);
        if (!allowed) {

            if (myFamilyUser == null || myFamilyUser.isMaster()) {
                showToastRes(R.string.chat_family_text_validity_tip_1);
            } else {
                showToastRes(R.string.chat_family_text_validity_tip);
                disposables.add(FamilyApi.getInstance().updateFamilyField(sessionId, userInfo.get_id())
                        .subscribe(result -> {
                            NIMClient.getService(MsgService.class).deleteRecentContact2(sessionId, SessionTypeEnum.Team);
                            EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
                        }, this::handleError));
            }

            // Unlike the image path, the raw text itself is sent as the report description.
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("type", "feedback");
            map.put("gid", sessionId);
            map.put("desc", text);
            map.put("reason", "发送文本包含链接违规");
            map.put("heUid", UserDataManager.getInstance().getUserInfo().get_id());
            map.put("reportType", "群聊");
            UserRepository.getInstance().updateSettings(map).subscribe(result -> {
            }, Throwable::printStackTrace);
        }
        return allowed;
    }

    /**
     * One flag registers or unregisters all three observers, so initData and onDestroy stay
     * symmetric.
     */
    public final void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }

    /**
     * TeamJoinCallback handles the result, which calls back through the static bridges.
     */
    public final void requestTeamInfo() {
        // 请求群基本信息
        FamilyApi.getInstance().getTeamInfo(sessionId, new TeamJoinCallback(this));
    }

    /**
     * Ignores null; otherwise it caches the team, sets the title to name plus count (for example,
     * "Fans(25)"), and shows or hides the topic banner from the extension JSON.
     */
    public final void updateTeamInfo(Team team) {
        if (team == null) {
            return;
        }

        this.team = team;
        mEtUserName.setText(String.format("%s(%d)", this.team.getName(), memberCount));

        String extension = team.getExtension();
        // A missing or unparsable extension gives null here, and the banner is hidden.
        Map<String, Object> map = AppUtils.jsonToMap(new Gson(), extension);
        if (map != null) {
            String topic = (String) map.get("topic");
            if (TextUtils.isEmpty(topic)) {
                ViewAnimUtils.fadeOut(mLayoutFamilyTopic);
            } else {
                mTvFamilyTopic.setText(topic);
                ViewAnimUtils.fadeIn(mLayoutFamilyTopic);
            }
        } else {
            ViewAnimUtils.fadeOut(mLayoutFamilyTopic);
        }
    }

    /**
     * Click handler for the banner close icons, the topic button and the game button.
     */
    public void onFamilyClick(View v) {
        switch (v.getId()) {
            case R.id.iv_family_notify_close:
                ViewAnimUtils.fadeOut(mLayoutFamilyNotify);
                break;
            case R.id.iv_family_topic_close:
                closeTopic();
                break;
            case R.id.iv_input_topic:
                nextTopic();
                break;
            case R.id.iv_input_game:
                onGameClick();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean sendMessage(IMMessage message) {

        // A rejected message is never added to the list and never sent.
        if (!isMessageAllowed(message)){
            return true;
        }

        // 检测艾特上限
        if (aitManager != null && aitManager.isAitAll()) {
            disposables.add(FamilyApi.getInstance().getMemberAitLimit(sessionId)
                    .subscribe(times -> {
                    }, this::handleError));
        }

        //@全员
        applyAitPushOption(message);

        applyPushContent(message);
        // The message is added to the list before the network send so it appears at once.
        // FamilyChatSendCallback handles the result.
        messageController.addMessage(message);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new FamilyChatSendCallback(this, message));

        // After the first message sent while the strip has data, it is cleared and hidden and the
        // group is marked, so loadRecommendEmoji skips it for the day.
        if (!emojiAdapter.isEmpty()) {
            if (emojiAdapter != null) {
                emojiAdapter.clearData();
            }
            ViewAnimUtils.fadeOut(mRvEmoji);
            AppPrefs2.getInstance().markGroupEmojiUsed(sessionId);
        }
        // Reset after sending, so @ targets do not carry over to the next message.
        if (this.aitManager != null) {
            this.aitManager.reset();
        }

        return true;
    }

    /**
     * Uses the same summary text as the chat list for the notification body.
     */
    public final void applyPushContent(IMMessage message) {
        String contentText = MessageTextHelper.messageSummary(message);
        message.setPushContent(contentText);
    }

    /**
     * Only text and image messages are screened; stickers, gifts and other custom messages always
     * pass.
     */
    public final boolean isMessageAllowed(IMMessage message) {
        MsgTypeEnum msgType = message.getMsgType();
        //检测文本
        if (msgType == MsgTypeEnum.text) {
            return checkTextAllowed(message.getContent());
        }
        //检测图片
        else if (msgType == MsgTypeEnum.image) {
            // Assumes an image message always carries an ImageAttachment with a local path.
            String imagePath = ((ImageAttachment) message.getAttachment()).getPath();
            return checkImageAllowed(imagePath);
        }
        return true;
    }

    /**
     * Forces a push to the @-ed accounts, with the message text as push content; an @-all message
     * with no listed accounts still gets the option, with that empty or null list.
     */
    public final void applyAitPushOption(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        List<String> aitAccounts = aitManager.getAitTeamMember();
        if ((aitAccounts != null && !aitAccounts.isEmpty()) || aitManager.isAitAll()) {
            MemberPushOption option = new MemberPushOption();
            option.setForcePush(true);
            option.setForcePushContent(message.getContent());
            option.setForcePushList(aitAccounts);
            message.setMemberPushOption(option);
        }
    }

    @Override
    public void onMessageResend(IMMessage message) {
        // 点击头像
        if (!TextUtils.equals(message.getFromAccount(), userInfo.get_id())) {
            new UserInfoDialog(context).setUserId(message.getFromAccount())
                    .setDismissListener(new UserInfoActionListener(this, message)).show();
        }
    }

    @Override
    public void onMessageRevoke(IMMessage message) {
        if (!TextUtils.equals(userInfo.get_id(), message.getFromAccount())) {
            aitManager.onAitSelectFinish(message.getFromAccount(), message.getFromNick(), true);
        }
    }

    @Override
    public void onMessageDelete(IMMessage message) {
        if (message.getAttachment() instanceof CustomFamilyNoticeAttachment) {
            // 家族公告
            ARouter.getInstance()
                    .build("/family/notice")
                    .withString("EXTRA_FAMILY_ID", sessionId)
                    .navigation();
        }
    }

    /**
     * Always refreshes the bar icon; the full list opens only for a user click when at least one
     * room exists.
     */
    public final void loadFamilyRooms(boolean fromClick) {
        disposables.add(FamilyApi.getInstance().getRoomList(sessionId).subscribe(data -> {
            List<FamilyRoomBean> rooms = data.getList();
            barRoomView.setData(rooms);
            if (fromClick && !rooms.isEmpty()) {
                showFamilyRooms(rooms);
            }
        }, this::handleError));
    }

    /**
     * Shows the list and schedules it to hide after 10 * 1000 = 10000 ms, replacing any earlier
     * timer.
     */
    public final void showFamilyRooms(List<FamilyRoomBean> rooms) {
        disposeRoomsSubscription();

        ViewAnimUtils.fadeIn(mFamilyRoomView);
        mFamilyRoomView.setData(rooms);
        roomsSubscription = scheduleDelayed(this::hideFamilyRoomView, 10 * 1000);
    }

    /**
     * The listener is replaced on each call, so a gift goes to the sender of the message most
     * recently passed in.
     */
    public final void showRewardDialog(IMMessage message) {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(context);
        }
        rewardDialog.setDismissListener((room, gift, nums) -> sendGiftToMember(message, gift, nums));
        rewardDialog.show();
    }

    /**
     * FamilyGiftSendCallback receives the result, along with the gift, count and message needed
     * for follow-up.
     */
    public final void sendGiftToMember(IMMessage message, GiftBean gift, int num) {
        UserRepository.getInstance().sendGift(gift, num, message.getFromAccount())
                .subscribe(new FamilyGiftSendCallback(this, gift, num, message));
    }

    /**
     * Whichever item is chosen is mapped back to a notify type by applyMessageNotifyOption.
     */
    public final void showMsgNotifyMenu(String[] items) {
        ActionSheetDialog dialog = new ActionSheetDialog(context)
                .setItems(items)
                .setDismissListener((dialog1, position, value) -> applyMessageNotifyOption(value));
        dialog.show();
    }

    /**
     * Compares by text; a value matching none of the three strings changes nothing.
     */
    public final void applyMessageNotifyOption(String value) {
        if (alertAllText.equals(value)) {
            applyNotifyType(TeamMessageNotifyTypeEnum.All);
        } else if (alertManagerText.equals(value)) {
            applyNotifyType(TeamMessageNotifyTypeEnum.Manager);
        } else if (alertNoneText.equals(value)) {
            applyNotifyType(TeamMessageNotifyTypeEnum.Mute);
        }
    }

    /**
     * FamilySetCallback handles the SDK result.
     */
    public final void applyNotifyType(TeamMessageNotifyTypeEnum notifyType) {
        FamilyApi.getInstance().setTeamNotifyType(sessionId, notifyType, new FamilySetCallback(this));
    }

    /**
     * 点击成员头像弹出操作菜单
     */
    public final void onAvatarClick(IMMessage message) {
        try {
            if (TextUtils.equals(message.getFromAccount(), userInfo.get_id())) {
                return;
            }

            TeamMember m = NimUIKit.getTeamProvider().getTeamMember(sessionId, message.getFromAccount());
            List<String> items = new ArrayList<>();
            // Starts true, so when the member or their extension is missing, the set/cancel-admin
            // item is never offered.
            boolean manager = true;
            boolean developer = false;
            if (m != null) {
                Map<String, Object> extension = m.getExtension();
                // The user-info lookup runs twice; a null user or null extension leaves ext null,
                // and extJson then stays null.
                String ext = NIMSDK.getUserService().getUserInfo(message.getFromAccount()) != null
                        ? NIMSDK.getUserService().getUserInfo(message.getFromAccount()).getExtension() : null;
                BasicUserInfoBean extJson = new Gson().fromJson(ext, BasicUserInfoBean.class);

                if (extension != null) {
                    // true only when the member's "job" equals "6", the same key loadFamilyUser
                    // writes for itself.
                    manager = TextUtils.equals((String) extension.get("job"), "6");
                }
                if (extJson != null) {
                    developer = extJson.isDeveloper();
                }

                // Only the master sees the admin toggle, and only for a non-developer whose job is
                // not "6"; the label follows the member's current team type.
                if (!developer && myFamilyUser != null && myFamilyUser.isMaster() && !manager) {
                    //设置成管理员（族长可以）
                    items.add(m.getType() == TeamMemberType.Manager ? getString(R.string.chat_family_admin_cancel) : getString(R.string.chat_family_admin_set));
                }

                if (!developer && myFamilyUser != null && (myFamilyUser.isMaster() || myFamilyUser.isManager()) && m.isInTeam()) {
                    // A master can act on normal members and managers; a manager can act only on
                    // normal members. Both also require the target to still be in the team.
                    if ((m.getType() == TeamMemberType.Normal && (myFamilyUser.isMaster() || myFamilyUser.isManager())) || (m.getType() == TeamMemberType.Manager && myFamilyUser.isMaster())) {
                        //踢出群聊（管理员不能踢管理员）
                        items.add(getString(R.string.chat_family_kick_out));
                        //禁言（族长管理都可以，管理不能禁言管理）
                        items.add(m.isMute() ? getString(R.string.chat_family_mute_cancel) : getString(R.string.chat_family_mute_set));
                    }
                }
            }
            //是否为开发者
            if (!developer) {
                //举报（开发者除外）
                items.add(getString(R.string.report));
            }
            //是否在黑名单中
            if (NIMSDK.getFriendService().isInBlackList(message.getFromAccount())) {
                //取消拉黑
                items.add(getString(R.string.chat_family_blacklist_cancel));
            } else {
                //拉黑
                items.add(getString(R.string.chat_family_blacklist_set));
            }
            // showMemberActions shows nothing when the list is empty.
            showMemberActions(message, items);
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().log("Family", "onAvatarClick:" + e);
        }
    }

    /**
     * 封禁状态
     */
    public final void applyBanState(FamilyBanData banData) {
        long timer = UserDataManager.getInstance().getServerTime() / 1000;
        // Active only when the ban data exists, its level is not "0" and it has not expired;
        // otherwise the banner is hidden and normal mute rules apply.
        if (banData != null && !TextUtils.equals(banData.getLevel(), "0") && timer <= banData.getExpireAt()) {
            //处于封禁状态
            mTvFamilyNotify.setText(banData.getDesc());
            // The close icon is offered only for level "1".
            mIvFamilyNotifyClose.setVisibility(TextUtils.equals(banData.getLevel(), "1") ? View.VISIBLE : View.GONE);
            ViewAnimUtils.fadeIn(mLayoutFamilyNotify);

            // Level "4" locks input and adds a local notice showing when the ban lifts; other
            // levels show the banner but leave input to the mute state.
            if (TextUtils.equals(banData.getLevel(), "4")) {
                //等级4禁止发言
                disableInputAsBanned();
                if (messageController != null) {
                    CustomFamilyNotificationAttachment attachment = new CustomFamilyNotificationAttachment();
                    // expireAt is in seconds, so it is multiplied by 1000 before being formatted
                    // as a date.
                    attachment.setContent(String.format("解封时间：%s", DateUtils.formatDateMinute(banData.getExpireAt() * 1000L)));
                    IMMessage message = MessageBuilder.createCustomMessage(sessionId, getSessionType(), attachment);
                    // Marked success so the local notice is not drawn as a failed send.
                    message.setStatus(MsgStatusEnum.success);
                    this.messageController.addMessage(message);
                }
            } else {
                applyMemberStatus(selfTeamMember);
            }
        } else {
            ViewAnimUtils.fadeOut(mLayoutFamilyNotify);
            applyMemberStatus(selfTeamMember);
        }
    }

    /**
     * 发送失败时插入本地提示消息
     */
    public final void sendErrorTip(int errorCode, IMMessage message) {
        IMMessage tipMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        String content;

        switch (errorCode) {
            case 802:
            case 803:
            case 804:
                content = "您已不在本群";
                break;
            default:
                content = String.format("网络可能连接异常，请点击重试。(%d)", errorCode);
                break;
        }

        tipMessage.setContent(content);
        tipMessage.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        // The tip does not count as unread.
        config.enableUnreadCount = false;
        tipMessage.setConfig(config);

        // Saved locally so it stays in history, and added to the visible list.
        NIMClient.getService(MsgService.class).saveMessageToLocal(tipMessage, false);
        messageController.addMessage(tipMessage);
    }

    /**
     * 发送礼物消息
     */
    public final void sendGift(IMMessage message, GiftBean gift, int num) {
        CustomGiftAttachment giftAttachment = new CustomGiftAttachment();
        ChatGiftBean chatGiftBean = new ChatGiftBean(gift);
        chatGiftBean.setCount(num);
        chatGiftBean.setReceiver(message.getFromNick());
        chatGiftBean.setReceiverId(message.getFromAccount());
        giftAttachment.setGiftInfo(chatGiftBean);

        IMMessage giftMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, "[礼物]", giftAttachment);
        // Overridden later by applyPushContent inside sendMessage.
        giftMessage.setPushContent("[礼物]");
        sendMessage(giftMessage);
    }

    /**
     * When the member is known, the text field and the bar intercept follow the mute flag, while
     * every icon is re-enabled and a muted user's draft is cleared. The panel mode is reset only
     * once actionPanelManager and the family user both exist.
     */
    public final void applyMemberStatus(TeamMember selfTeamMember) {
        if (selfTeamMember != null) {
            //是否已被禁言
            mLayoutInputBar.setInterceptAll(selfTeamMember.isMute());
            mEtInput.setEnabled(!selfTeamMember.isMute());
            mEtInput.setHint(getString(selfTeamMember.isMute() ? R.string.chat_family_be_muted : R.string.chat_family_input_hint));
            // Icons are enabled even for a muted user; setInterceptAll is what blocks the bar.
            setInputEnabled(true);
            hidePanelAndKeyboard();
            if (selfTeamMember.isMute()) {
                //被禁言了需要清空已输入的内容
                mEtInput.setText("");
            }
        }
        if (actionPanelManager != null && myFamilyUser != null) {
            actionPanelManager.setAudioMode(false);
            actionPanelManager.setEmojiPanelShown(true);
        }
    }

    /**
     * Uses the configured room title, or the user's nickname if it is empty;
     * FamilyRoomOpenCallback handles the created room.
     */
    public final void createRoom(String roomType, RoomInfo roomInfo) {
        String title = GameConfigManager.getInstance().getRoomTitle();
        if (TextUtils.isEmpty(title)) {
            title = UserDataManager.getInstance().getUserInfo().getNickname();
        }

        RoomRepository.getInstance().createRoom(roomType, title, roomInfo)
                .subscribe(new FamilyRoomOpenCallback(this, roomType, title));
    }

    /**
     * 在群里发送开房邀请
     */
    public final void sendGameInvite(String roomId, String roomType, String title) {
        if (TextUtils.isEmpty(title)) {
            title = userInfo.getNickname();
        }
        CustomShareAttachment shareAttachment = new CustomShareAttachment();
        // For the three game types, the title field holds the room title and the name field the
        // nickname, and the card type is the room type; every other type becomes a "room" card
        // with an invite title.
        if (!TextUtils.equals(roomType, "drawGame") && !TextUtils.equals(roomType, "spyGame") && !TextUtils.equals(roomType, "wolfGame")) {
            shareAttachment.setAvatar(userInfo.getHead());
            shareAttachment.setId(roomId);
            shareAttachment.setTitle(String.format("%s邀请你一起玩", userInfo.getNickname()));
            shareAttachment.setName(title);
            shareAttachment.setType("room");
            shareAttachment.setRoomType(roomType);
        } else {
            shareAttachment.setAvatar(userInfo.getHead());
            shareAttachment.setId(roomId);
            shareAttachment.setTitle(title);
            shareAttachment.setName(userInfo.getNickname());
            shareAttachment.setType(roomType);
        }
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, shareAttachment);
        message.setPushContent(MessageTextHelper.messageSummary(message));
        // Unlike sendMessage, this skips screening and is not added to the list before sending;
        // FamilyMessageSendCallback handles the result.
        NIMSDK.getMsgService().sendMessage(message, false).setCallback(new FamilyMessageSendCallback(this, message));

        CustomTransparentFamilyRoom room = new CustomTransparentFamilyRoom();
        room.setHead(userInfo.getHead());
        // Carrying the sender id lets this user's own screen ignore the notice in initMessageView.
        room.setUserid(userInfo.get_id());
        room.setRoomid(roomId);
        room.setType(roomType);
        room.setNickname(userInfo.getNickname());
        ChatNotifier.getInstance().sendFamilyRoom(sessionId, room);
    }

    /**
     * Turns the list into an action sheet, and the chosen text goes to handleMemberAction.
     */
    public void showMemberActions(IMMessage message, List<String> values) {
        if (values == null || values.isEmpty()) {
            return;
        }
        String[] items = new String[values.size()];
        ActionSheetDialog dialog = new ActionSheetDialog(context)
                .setItems(values.toArray(items))
                .setDismissListener((dialog1, position, value) -> handleMemberAction(message, value));
        dialog.show();
    }

    /**
     * Matches the chosen label against resource strings, so labels must match those used in
     * onAvatarClick exactly.
     */
    public final void handleMemberAction(IMMessage message, String value) {

        if (getString(R.string.chat_family_user_info).equals(value)) {
            //查看用户资料
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", message.getFromAccount())
                    .navigation();
        } else if (getString(R.string.chat_family_admin_cancel).equals(value)) {
            // 取消管理员
            disposables.add(FamilyApi.getInstance().setMemberRole(sessionId, message.getFromAccount())
                    .subscribe(result -> showToastRes(R.string.chat_family_admin_cancel_success), this::handleError));

        } else if (getString(R.string.chat_family_admin_set).equals(value)) {
            // 设置管理员
            disposables.add(FamilyApi.getInstance().setGuestRole(sessionId, message.getFromAccount())
                    .subscribe(result -> showToastRes(R.string.chat_family_admin_set_success), this::handleError));
        } else if (getString(R.string.chat_family_mute_cancel).equals(value)) {
            //取消禁言
            FamilyApi.getInstance().unmuteMember(sessionId, message.getFromAccount());
        } else if (getString(R.string.chat_family_mute_set).equals(value)) {
            //禁言
            FamilyApi.getInstance().muteMember(sessionId, message.getFromAccount());
        } else if (getString(R.string.chat_family_kick_out).equals(value)) {
            //踢出群聊
            revokeMessagesBy(message.getFromAccount());
            disposables.add(FamilyApi.getInstance().updateFamilyField(sessionId, message.getFromAccount())
                    .subscribe(result -> showToastRes(R.string.chat_family_kick_out_success), this::handleError));
        } else if (getString(R.string.report).equals(value)) {
            //举报
            App.getInstance().reportGroupChat(sessionId, message.getFromAccount(), message.getFromNick(), message.getContent());
        } else if (getString(R.string.chat_family_blacklist_set).equals(value)) {
            //拉黑
            disposables.add(UserRepository.getInstance().blockUser(message.getFromAccount()).subscribe());
        } else if (getString(R.string.chat_family_blacklist_cancel).equals(value)) {
            //取消拉黑
            disposables.add(UserRepository.getInstance().requestWxBind(message.getFromAccount()).subscribe());
        }
    }

    /**
     * Walks a snapshot of the adapter's messages from the newest index down, and sends a revoke
     * for each one from the given account, with the custom push payload when a provider is set.
     */
    public final void revokeMessagesBy(String messageFrom) {
        //撤回该用户在当前列表中的全部消息
        if (messageController != null && messageController.getMessageAdapter() != null) {
            List values = new ArrayList<>(messageController.getMessageAdapter().getData());
            for (int i = values.size() - 1; i >= 0; i--) {
                IMMessage data = (IMMessage) values.get(i);
                if (TextUtils.equals(data.getFromAccount(), messageFrom)) {
                    Map<String, Object> payload = null;
                    CustomPushContentProvider pushContentProvider = NimUIKitImpl.getCustomPushContentProvider();
                    if (pushContentProvider != null) {
                        payload = pushContentProvider.getPushPayload(data);
                    }
                    // Each revoke reports through its own RevokeMessageCallback, so one failure
                    // does not stop the others.
                    NIMClient.getService(MsgService.class)
                            .revokeMessageEx(data, "撤回一条消息", payload)
                            .setCallback(new RevokeMessageCallback(this, data));
                }
            }
        }
    }
}
