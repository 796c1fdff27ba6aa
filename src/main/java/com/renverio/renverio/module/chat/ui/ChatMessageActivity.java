/*
 * Runs a one-to-one chat screen on top of the NIM messaging SDK, adding friend, follow, ban and
 * relationship rules to the shared chat base screen. initData registers a contact observer and
 * starts checkFriendStatus, whose callbacks feed targetUserInfo and selfUserInfo back into this
 * activity. Those two fields then decide which input controls are active, whether the alias field
 * can be edited and whether a non-gift message may be sent. Event-bus subscriptions made in
 * initMessageView re-run these checks when friend, follow, ban, network or room-invite events
 * arrive. Work that must happen after teardown, such as opening a family chat, is stored in
 * pendingFinishAction and run at the end of onDestroy.
 */
package com.renverio.renverio.module.chat.ui;

import app.feature.main.manager.im.contact.RecentUserApi;
import app.chat.avchat.callback.TryChatCallback;
import app.chat.avchat.callback.ChatUserListCallback;
import app.chat.avchat.callback.ChatAliasCallback;
import app.chat.avchat.callback.ChatContactChangeObserver;
import app.chat.avchat.callback.ChatMessageSendCallback;
import app.chat.avchat.callback.ChatMessageGiftSendCallback;
import app.chat.avchat.callback.UserInfoLoadCallback;
import app.room.socket.RoomRepository;
import app.repository.transform.UserRepository;
import app.network.retrofit.ApiException;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.chat.input.listeners.NimEventHandler;
import app.chat.input.listeners.MessageTextHelper;
import app.chat.input.listeners.ChatNotifier;
import app.common.util.FileLogger;
import app.common.util.EventBus;
import app.common.util.CdnUrl;
import app.common.util.ViewAnimUtils;
import app.config.StoragePaths;
import app.lib.router.core.launcher.Router;
import app.log.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventFriendStateData;
import com.renverio.renverio.bean.EventRelationStateData;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.nim.custom.CustomFamilyInviteAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomRelationAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this router path so other screens can open it by path. sessionId, disposables,
 * messageController, isSystemSession and the input views are inherited fields, not declared here.
 */
@Route(path = "/chat/message")
public class ChatMessageActivity extends ChatBaseActivity {
    /**
     * The join button stores the target's room id in its tag. onC2CViewClicked reads that tag, and
     * hideRoomJoinBar clears it.
     */
    public Button mBtnTvJoin;
    public VipHeadView mIvAvatarTv;
    /**
     * Holds the invite bar, which refreshRoomInviteState fades in and hideRoomJoinBar fades out.
     */
    public LinearLayout mLayoutTvState;

    /**
     * Stays null until a status callback calls setTargetUserInfo, so every use either checks for
     * null or runs only after that load.
     */
    public BasicUserInfoBean targetUserInfo;
    /**
     * Set only by applySelfUserInfo. isStrangerMsgAllowed reads it and falls back to allowing
     * messages while it is still null.
     */
    public UserInfoBean selfUserInfo;
    /**
     * Created on first use and then reused for later gift taps. onDestroy dismisses it.
     */
    public RewardDialog rewardDialog;
    /**
     * Inflated in refreshInputState. applySelfUserInfo changes its visibility, so it relies on
     * refreshInputState having run first.
     */
    public TextView chatBarRightView;
    /**
     * Runs after super.onDestroy, so the next screen opens only once this one has been torn down.
     */
    public Runnable pendingFinishAction;
    /**
     * The observer holds a reference to this activity. initData registers it and onDestroy
     * unregisters it, so the same instance must be passed both times.
     */
    public ContactChangedObserver contactChangedObserver = new ChatContactChangeObserver(this);

    private void registerContactObserver(boolean register) {
        NimUIKit.getContactChangedObservable().registerObserver(contactChangedObserver, register);
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    public void initMessageView() {
        // Friend events carry an EventFriendStateData, while follow and unfollow events carry a
        // bare account id. Both kinds re-run checkFriendStatus only when they concern this
        // session. This subscription has no observeOn, so it runs on whichever thread emits.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .subscribe(event -> {
                    switch (event.getType()) {
                        case "EVENT_TYPE_RECEIVE_FRIEND":
                            EventFriendStateData eventFriendStateData = ((EventFriendStateData) event.getData());
                            // Events about other accounts are ignored, so each open chat reacts
                            // only to its own peer.
                            if (sessionId.equals(eventFriendStateData.getAccount())) {
                                checkFriendStatus();
                            }
                            break;
                        case "EVENT_TYPE_FOLLOW_STATUS":
                        case "EVENT_TYPE_UNFOLLOW_STATUS":
                            if (sessionId.equals((String) event.getData())) {
                                checkFriendStatus();
                            }
                            break;
                        default:
                            break;
                    }
                }));

        // A true payload looks up the target's current room and may show the join bar. A false
        // payload hides the bar and clears the stored room id.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_CHAT_INVITE_TV_STATE"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if ((Boolean) event.getData()) {
                        refreshRoomInviteState();
                    } else {
                        hideRoomJoinBar();
                    }
                }));

        // The second filter is evaluated when each event arrives, so ban events are dropped until
        // the target has loaded, and dropped for friends.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals("EVENT_TYPE_BAN_CHAT", event.getType()))
                .filter(event -> targetUserInfo != null && !targetUserInfo.isFriend())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    checkUserBanStatus();
                }));

        // On a true payload, a target that has not loaded yet triggers the full friend check
        // again. A loaded non-friend re-checks only the ban status, and a friend needs nothing.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_NETWORK_BROADCAST"))
                .subscribe(event -> {
                    if ((Boolean) event.getData()) {
                        if (targetUserInfo == null) {
                            checkFriendStatus();
                        } else if (!targetUserInfo.isFriend()) {
                            checkUserBanStatus();
                        }
                    }
                }));
    }

    @Override
    public void refreshInputState() {
        // The view is inflated with attachToRoot false and then added by hand. Tapping it reports
        // the target only after the target has loaded.
        chatBarRightView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_chat_bar_right_p2p, mLayoutBarRight, false);
        chatBarRightView.setOnClickListener(v -> {
            if (targetUserInfo != null) {
                App.getInstance().reportTarget("聊天", targetUserInfo.get_id(), targetUserInfo.getNickname());
            }
        });
        mLayoutBarRight.addView(chatBarRightView);

        // The title starts from the UIKit name helper. The input stays inactive until friend
        // status is known and setTargetUserInfo re-applies it.
        mEtUserName.setText(UserInfoHelper.getUserTitleName(sessionId, getSessionType()));
        mIvInputGame.setVisibility(View.GONE);
        setInputActivated(false);
    }

    @Override
    public void onUserLayoutClicked() {
        // A followed friend gets focus on the name field, with the cursor at the end, so an alias
        // can be typed. A user who is not followed is followed instead. A followed non-friend
        // causes nothing.
        if (targetUserInfo != null) {
            if (targetUserInfo.isFollow() && targetUserInfo.isFriend()) {
                mEtUserName.requestFocus();
                mEtUserName.setSelection(mEtUserName.length());
                showKeyboard(mEtUserName);
            } else if (!targetUserInfo.isFollow()) {
                followTargetUser();
            }
        }
    }

    @Override
    public void onMoreClicked() {
        if (targetUserInfo != null) {
            // Opens the settings screen with the loaded target as a parcelable. Before the target
            // loads, the tap does nothing.
            Router.getInstance().build("/chat/setting")
                    .withParcelable("EXTRA_TARGET_INFO", targetUserInfo)
                    .navigation();
        }
    }

    @Override
    public void onInputSubmitted() {
        // The trimmed field text becomes the NIM friend alias, even when it is empty.
        // ChatAliasCallback receives the value to handle the result.
        final String value = mEtUserName.getText().toString().trim();
        Map<FriendFieldEnum, Object> data = new HashMap<>();
        data.put(FriendFieldEnum.ALIAS, value);
        NIMClient.getService(FriendService.class)
                .updateFriendFields(sessionId, data)
                .setCallback(new ChatAliasCallback(this, value));
        mEtUserName.clearFocus();
    }

    public final void requestAddFriend() {
        // Adds the peer as a NIM friend directly, without verification. No callback is attached,
        // so the outcome is not observed here.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(sessionId, VerifyType.DIRECT_ADD));
    }

    @Override
    public void onMessageResend(IMMessage imMessage) {
        // Compares against the inherited self userInfo, not targetUserInfo. A message from anyone
        // other than the current user opens this session's user profile.
        if (!TextUtils.equals(imMessage.getFromAccount(), userInfo.get_id())) {
            Router.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", sessionId).navigation();
        }
    }

    @Override
    public void onMessageDelete(IMMessage imMessage) {
        // A null message is ignored. Relation cards open the accept flow when incoming and the
        // current user's relation profile when outgoing. Family invites either switch to that
        // family chat or show a toast.
        if (imMessage == null) {
            return;
        }
        if (imMessage.getAttachment() instanceof CustomRelationAttachment) {
            if (imMessage.getDirect() == MsgDirectionEnum.In) {
                handleRelationMessage(imMessage);
            } else {
                Router.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                        .withBoolean("ACTION_KEY_SHOW_RELATION", true)
                        .navigation();
            }
        } else if (imMessage.getAttachment() instanceof CustomFamilyInviteAttachment) {
            CustomFamilyInviteAttachment attachment = (CustomFamilyInviteAttachment) imMessage.getAttachment();
            // The invite is acted on only if the team provider knows the team and reports it as
            // the user's own.
            Team team = NimUIKit.getTeamProvider().getTeamById(attachment.get_id());
            if (team != null && team.isMyTeam()) {
                String familyId = attachment.get_id();
                // familyId is captured before finish(), and the lambda runs from onDestroy after
                // the base teardown.
                pendingFinishAction = () -> NimEventHandler.openFamilyChat(familyId);
                finish();
            } else {
                showToastRes(R.string.chat_family_exited);
            }
        }
    }

    /**
     * The attachment's state can be overridden by a non-empty "state" in the local extension,
     * which is where updateRelationMessageState records answers. For example, an attachment saying
     * "wait" with a local "accept" opens the profile instead of the dialog.
     */
    public final void handleRelationMessage(IMMessage imMessage) {
        CustomRelationAttachment attachment = (CustomRelationAttachment) imMessage.getAttachment();
        String relationState = attachment.getState();
        Map<String, Object> extensions = imMessage.getLocalExtension();
        if (extensions != null && !TextUtils.isEmpty((String) extensions.get("state"))) {
            relationState = (String) extensions.get("state");
        }
        if ("wait".equals(relationState)) {
            String description;
            // Each known relation type picks its own prompt built from the sender's nickname. An
            // unknown type still shows the dialog, but with empty text.
            switch (attachment.getRelation()) {
                case "rcp":
                    description = String.format("%s想和你建立CP关系", imMessage.getFromNick());
                    break;
                case "jiyou":
                    description = String.format("%s想和你建立基友关系", imMessage.getFromNick());
                    break;
                case "guimi":
                    description = String.format("%s想和你建立闺蜜关系", imMessage.getFromNick());
                    break;
                case "sifu":
                    description = String.format("%s想拜你为师父", imMessage.getFromNick());
                    break;
                case "zhuren":
                    description = String.format("%s想和你建立萌宠关系", imMessage.getFromNick());
                    break;
                default:
                    description = "";
            }
            showRelationAcceptDialog(imMessage, attachment.get_id(), description, attachment.getRelation());
        } else {
            Router.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                    .withBoolean("ACTION_KEY_SHOW_RELATION", true)
                    .navigation();
        }

        // This is checked after the navigation above, so an expired card both opens the profile
        // and has its row redrawn.
        if ("expired".equals(relationState)) {
            messageController.refreshMessage(imMessage);
        }
    }

    public final void applyPushContent(IMMessage imMessage) {
        // Uses the same text summary helper for the push notification text.
        String content = MessageTextHelper.messageSummary(imMessage);
        imMessage.setPushContent(content);
    }

    public boolean isMessageSendable(IMMessage imMessage) {
        if (imMessage != null && imMessage.getAttachment() instanceof CustomGiftAttachment) {
            return true;
        }
        if (targetUserInfo == null || !targetUserInfo.isFriend()) {
            return true;
        }
        return true;
    }

    /**
     * The catch covers a null selfUserInfo or a null setting, so messages to strangers count as
     * allowed until the profile has loaded.
     */
    public final boolean isStrangerMsgAllowed() {
        try {
            return !selfUserInfo.getSetting().isRejectStrangerMsg();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Each icon's activated flag is the inverse of the argument, while emoji stays enabled in both
     * cases. Passing true also tells the panel manager that the emoji panel is shown.
     */
    public final void setInputActivated(boolean activate) {
        mIvInputAudio.setActivated(!activate);
        mIvInputCallAudio.setActivated(!activate);
        mIvInputCallVideo.setActivated(!activate);
        mIvInputDraw.setActivated(!activate);
        mIvInputTv.setActivated(!activate);
        mIvInputTake.setActivated(!activate);
        mIvInputPhoto.setActivated(!activate);
        mIvInputDice.setActivated(!activate);
        mIvInputCycles.setActivated(!activate);
        mIvInputEmoji.setEnabled(true);
        if (actionPanelManager != null) {
            actionPanelManager.setEmojiPanelShown(activate);
        }
    }

    @Override
    public void onMessageRevoke(IMMessage imMessage) {
    }

    @Override
    public void initData() {
        // The observer is registered before the status request starts. An empty recent-contact
        // entry stamped with the current time is created for this P2P session.
        registerContactObserver(true);
        checkFriendStatus();
        NIMSDK.getMsgService().createEmptyRecentContact(sessionId, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
    }

    public void onC2CViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tv_join:
                // The join only proceeds when the tag holds a room id string. After
                // hideRoomJoinBar nulls the tag, a late tap does nothing.
                if (mBtnTvJoin.getTag() instanceof String) {
                    RoomNavigator.getInstance().enterRoom(context, "video", (String) mBtnTvJoin.getTag());
                }
                break;
            case R.id.iv_input_gift:
                showRewardDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean canSendGift() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The observer is unregistered and the dialog dismissed before the base teardown. The
        // pending action runs last, after super.onDestroy.
        registerContactObserver(false);
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        super.onDestroy();
        if (pendingFinishAction != null) {
            pendingFinishAction.run();
        }
    }

    @Override
    public boolean sendMessage(IMMessage imMessage) {
        // Gift messages skip the stranger check. Any other message is stopped with a local tip
        // when the target is loaded, the session is not a system one, the target is not a friend
        // and the self setting rejects strangers. Every path returns true.
        if (!(imMessage.getAttachment() instanceof CustomGiftAttachment)) {
            if (targetUserInfo != null && !isSystemSession && !targetUserInfo.isFriend() && !isStrangerMsgAllowed()) {
                sendTipMessage("对方设置了防骚扰，非好友关系无法聊天");
                return true;
            }
        }
        if (isMessageSendable(imMessage)) {
            // Push content is set first, then the message is shown in the list before the SDK
            // send. The send callback receives both this activity and the message.
            applyPushContent(imMessage);
            messageController.appendMessage(imMessage);

            NIMClient.getService(MsgService.class)
                    .sendMessage(imMessage, false)
                    .setCallback(new ChatMessageSendCallback(this, imMessage));
        } else {
            sendTipMessage("该消息无法发送");
            messageController.appendMessage(imMessage);
            if (aitManager != null) {
                aitManager.reset();
            }
        }
        return true;
    }

    public final void showChatBanDialog(final UserBanDataBean banData) {
        // Cancelling the limit dialog closes the chat. Picking a gift logs the choice and sends
        // exactly one of it, with no sender view.
        new ChatLimitDialog(context).setCancelListener(() -> finish())
                .setOnGiftSelectedListener(bean -> {
                    FileLogger.getInstance().log("ChatBan", "送礼解除聊天限制：" + bean.get_id() + " :" + sessionId);
                    requestGiftSend(null, bean, 1);
                })
                .setBanData(banData).show();
    }

    /**
     * Applies a loaded target: updates the adapter, avatar, name, edit icon and input state, then
     * syncs NIM friendship. The edit icon shows for a followed friend, becomes a follow icon when
     * not followed, and is hidden for a followed non-friend.
     */
    public final void setTargetUserInfo(BasicUserInfoBean userInfo) {
        this.targetUserInfo = userInfo;
        messageController.getMessageAdapter().setBasicUserInfo(targetUserInfo);

        String icon = CdnUrl.getHeadUrl(userInfo.getHead());
        // The head URL is cropped to the pixel size of 56dp, the avatar size in the list.
        icon = CdnUrl.cropUrl(icon, ScreenUtil.dip2px(56));
        messageController.setTargetAvatar(icon);
        refreshDisplayName();
        if (userInfo.isFollow() && userInfo.isFriend()) {
            mIvUserEdit.setImageResource(R.mipmap.ic_edit);
            mIvUserEdit.setVisibility(View.VISIBLE);
        } else if (!userInfo.isFollow()) {
            mIvUserEdit.setImageResource(R.mipmap.ic_bar_follow);
            mIvUserEdit.setVisibility(View.VISIBLE);
        } else {
            mIvUserEdit.setVisibility(View.GONE);
        }
        mEtUserName.setEnabled(targetUserInfo.isFriend());
        if (targetUserInfo.isFriend()) {
            // When the app reports a friend but the NIM friend list lacks the account,
            // requestAddFriend brings NIM into line.
            if (!NIMSDK.getFriendService().isMyFriend(targetUserInfo.get_id())) {
                requestAddFriend();
            }
        }
        if (actionPanelManager != null) {
            // Non-friends are put into audio mode, and only friends get activated inputs.
            actionPanelManager.setAudioMode(!userInfo.isFriend());
        }
        setInputActivated(userInfo.isFriend());
        if (!targetUserInfo.isFriend()) {
            checkUserBanStatus();
        }
    }

    public final void checkUserBanStatus() {
        // TryChatCallback receives this activity to act on the try-chat result for this session.
        RecentUserApi.getInstance().fetchTryChat(sessionId).subscribe(new TryChatCallback(this));
    }

    public final void refreshRoomInviteState() {
        // Only a non-empty room id shows the bar and stores the id in the join button. An empty id
        // leaves the bar as it was, and errors go to handleError.
        disposables.add(RoomRepository.getInstance().getUserRoom(sessionId).subscribe(inviteRoom -> {
            if (!TextUtils.isEmpty(inviteRoom.getRoomid())) {
                if (targetUserInfo != null) {
                    mIvAvatarTv.setHeadQuietly(targetUserInfo.getHead(), "");
                }
                mLayoutTvState.setVisibility(View.VISIBLE);
                mBtnTvJoin.setTag(inviteRoom.getRoomid());
                ViewAnimUtils.fadeIn(mLayoutTvState);
            }
        }, this::handleError));
    }

    /**
     * Does nothing until the input and audio views exist, and changes the hint only once the input
     * has a layout. For example, when disabled with ban data present and stranger messages banned,
     * the hint becomes the mute text, a colon and the ban reason. Otherwise a disabled input uses
     * the hint argument.
     */
    public final void updateInputState(boolean enable, String hint) {
        if (mEtInput != null && mIvInputAudio != null) {
            mIvInputAudio.setEnabled(enable);
            mIvInputCallAudio.setEnabled(enable);
            mIvInputCallVideo.setEnabled(enable);
            mIvInputDraw.setEnabled(enable);
            mIvInputTv.setEnabled(enable);
            mIvInputTake.setEnabled(enable);
            mIvInputPhoto.setEnabled(enable);
            mIvInputEmoji.setEnabled(enable);
            mIvInputDice.setEnabled(enable);
            mIvInputCycles.setEnabled(enable);
            mEtInput.setEnabled(enable);
            if (actionPanelManager != null) {
                actionPanelManager.setEmojiPanelShown(enable);
            }
            if (mEtInput.getLayout() != null) {
                UserInfoBean selfInfo = UserDataManager.getInstance().getUserInfo();
                if (selfInfo.getBanData() != null) {
                    String base = getString(R.string.chat_mute_stranger_msg);
                    UserBanDataBean banData = selfInfo.getBanData();
                    String finalHint = String.format("%s：%s", base, banData.getStrangerMsgreason());
                    mEtInput.setHint(enable ? getString(R.string.hint_text_chat_content) : UserDataManager.getInstance().isStrangerMsgBanned(false) ? finalHint : hint);
                } else {
                    mEtInput.setHint(enable ? getString(R.string.hint_text_chat_content) : hint);
                }
            }
        }
    }

    public final void showRelationAcceptDialog(IMMessage imMessage, String targetId, String message, String relationType) {
        new CommonMsgDialog(context).setTitle("亲密关系")
                .setContent(message)
                .setOkText("我愿意")
                .setOnOkListener(() -> {
                    // Confirming answers the request with "accept". Closing the dialog any other
                    // way sends no answer.
                    respondRelationRequest(imMessage, targetId, "accept", relationType);
                }).show();
    }

    public final void updateRelationMessageState(IMMessage imMessage, String relationState, String relationType) {
        // This replaces the whole local extension with a single "state" entry, which
        // handleRelationMessage reads back. The state is also written to the attachment, stored
        // and redrawn.
        Map<String, Object> extensions = new HashMap<>();
        extensions.put("state", relationState);
        imMessage.setLocalExtension(extensions);
        CustomRelationAttachment imAttachment = (CustomRelationAttachment) imMessage.getAttachment();
        imAttachment.setState(relationState);
        NIMSDK.getMsgService().updateIMMessage(imMessage);
        messageController.refreshMessage(imMessage);

        EventRelationStateData eventRelationStateData = new EventRelationStateData();
        eventRelationStateData.setMessageId(imMessage.getUuid());
        eventRelationStateData.setState(relationState);
        eventRelationStateData.setRelationType(relationType);
        // Sends the new state, the message uuid and the relation type through ChatNotifier for
        // this message's session.
        ChatNotifier.getInstance().sendRelationState(imMessage.getSessionId(), eventRelationStateData);
    }

    public final void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(context);
            // The method reference matches requestGiftSend's view, gift and count parameters, so
            // closing the dialog with a choice sends that gift.
            rewardDialog.setDismissListener(this::requestGiftSend);
        }
        rewardDialog.show();
    }

    public final void sendGiftMessage(GiftBean bean, int count) {
        // Wraps the gift and its count in a custom attachment. Because it goes through
        // sendMessage, the gift attachment bypasses the stranger check.
        CustomGiftAttachment customLucky = new CustomGiftAttachment();
        ChatGiftBean chatGiftBean = new ChatGiftBean(bean);
        chatGiftBean.setCount(count);
        customLucky.setGiftInfo(chatGiftBean);
        IMMessage giftMessage = MessageBuilder.createCustomMessage(
                sessionId, SessionTypeEnum.P2P, "[礼物]", customLucky);
        giftMessage.setPushContent("[礼物]");
        sendMessage(giftMessage);
    }

    public final void applySelfUserInfo(UserInfoBean userInfoBean) {
        // A null profile is ignored. Otherwise the chat counts as a friend chat when the target is
        // a friend, or when either the current user's id or this session id is in reservedNames.
        if (userInfoBean != null) {
            this.selfUserInfo = userInfoBean;
            boolean isFriend = targetUserInfo != null && targetUserInfo.isFriend();
            if (StoragePaths.reservedNames.contains(UserDataManager.getInstance().getUserInfo().get_id())) {
                isFriend = true;
            }
            if (StoragePaths.reservedNames.contains(sessionId)) {
                isFriend = true;
            }
            messageController.getMessageAdapter().setUserInfo(selfUserInfo);
            // The input is enabled regardless of friendship. The report view becomes INVISIBLE for
            // friend chats, so it still keeps its space in the bar.
            updateInputState(true, "");
            chatBarRightView.setVisibility(isFriend ? View.INVISIBLE : View.VISIBLE);
            refreshRoomInviteState();
        }
    }

    /**
     * The sender view is not used here. The gift is sent through the repository for this session,
     * and its callback receives the gift and count.
     */
    public final void requestGiftSend(ImageView sender, GiftBean bean, int count) {
        UserRepository.getInstance()
                .sendGift(bean, count, sessionId)
                .subscribe(new ChatMessageGiftSendCallback(this, bean, count));
    }

    public final void checkFriendStatus() {
        // System sessions skip the app friend list and load the NIM user profile instead, through
        // UserInfoLoadCallback.
        if (!isSystemSession) {
            RecentUserApi.getInstance().fetchFriendList(sessionId).subscribe(new ChatUserListCallback(this));
        } else {
            fetchNimUserInfo();
        }
    }

    public final void fetchNimUserInfo() {
        List<String> userAccounts = new ArrayList<>();
        userAccounts.add(sessionId);
        NIMSDK.getUserService().fetchUserInfo(userAccounts)
                .setCallback(new UserInfoLoadCallback(this));

    }

    public final void hideRoomJoinBar() {
        // The tag is cleared first, so the join button stops working even while the fade-out is
        // still running.
        mBtnTvJoin.setTag(null);
        ViewAnimUtils.fadeOut(mLayoutTvState);
    }

    public final void handleSendFailure(int code, IMMessage imMessage) {
        // Code 7101 marks the message as failed, stores and redraws that status, and then adds the
        // blacklist tip. Any other code adds a retry tip showing the code, so code 408 would end
        // in "(408)". Either way the tip is saved locally only, marked as successful and excluded
        // from the unread count.
        if (code == 7101) {
            imMessage.setStatus(MsgStatusEnum.fail);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
            messageController.refreshMessageList();
            IMMessage tipMessage = MessageBuilder.createTipMessage(imMessage.getSessionId(), imMessage.getSessionType());
            tipMessage.setContent(getString(R.string.black_list_send_tip));
            tipMessage.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tipMessage.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tipMessage, false);
            messageController.appendMessage(tipMessage);
        } else {
            IMMessage tipMessage = MessageBuilder.createTipMessage(imMessage.getSessionId(), imMessage.getSessionType());
            tipMessage.setContent(String.format("网络可能连接异常，请点击重试。(%d)", code));
            tipMessage.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tipMessage.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tipMessage, false);
            messageController.appendMessage(tipMessage);
        }
    }

    public final void followTargetUser() {
        // Only reached from onUserLayoutClicked after its null check, so targetUserInfo is set. A
        // mutual follow makes the user a friend, enables the alias field and the input, and shows
        // the edit icon. A one-way follow hides the icon, matching the followed-non-friend case in
        // setTargetUserInfo.
        disposables.add(
                UserRepository.getInstance()
                        .getFollowStatus(sessionId)
                        .subscribe(followUserBean -> {
                            showToastRes(R.string.follow_success);
                            targetUserInfo.setFollow(true);
                            if (followUserBean.isEachOther()) {
                                sendTipMessage("你们已经成为好友");
                                targetUserInfo.setFriend(true);
                                mEtUserName.setEnabled(targetUserInfo.isFriend());
                                mIvUserEdit.setImageResource(R.mipmap.ic_edit);
                                mIvUserEdit.setVisibility(targetUserInfo.isFriend() ? View.VISIBLE : View.GONE);
                                updateInputState(true, "");
                            } else {
                                mIvUserEdit.setVisibility(View.GONE);
                            }
                        }, this::handleError));
    }

    public final void respondRelationRequest(IMMessage imMessage, String targetId, String actionRelation, String relationType) {
        disposables.add(UserRepository.getInstance()
                .setUserPreference(targetId, actionRelation)
                .subscribe(preferenceBean -> updateRelationMessageState(imMessage, actionRelation, relationType),
                        e -> {
                            if (e instanceof ApiException && ((ApiException) e).getCode() == -2) {
                                updateRelationMessageState(imMessage, actionRelation, relationType);
                            } else if (e instanceof ApiException && ((ApiException) e).getCode() == -100) {
                                updateRelationMessageState(imMessage, "cancel", relationType);
                            } else if (e instanceof ApiException && ((ApiException) e).getCode() == -3) {
                                updateRelationMessageState(imMessage, "expired", relationType);
                            } else {
                                handleError(e);
                            }
                        }));
    }

    public final void refreshDisplayName() {
        // Returns early before the name view exists. Exceptions from the contact provider are
        // logged rather than thrown.
        try {
            if (mEtUserName == null) {
                return;
            }
            String alias = NimUIKit.getContactProvider().getAlias(sessionId);
            if (targetUserInfo != null) {
                // A target with a VIP level above 0 is tinted with the primary colour. The
                // nickname is used only when no alias is stored, and an unloaded target leaves the
                // alias as it is.
                mEtUserName.setTextColor(targetUserInfo.getVip() > 0 ? mColorPrimary : mColorTitle);
                if (TextUtils.isEmpty(alias)) {
                    alias = targetUserInfo.getNickname();
                }
            }
            mEtUserName.setText(alias);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

}
