package com.renverio.renverio.module.room.ui;
import com.app.core.base.BaseFragment;
import app.room.socket.RoomCommandSender;
import com.app.core.room.live.data.RoomController;
import app.room.socket.RoomRepository;
import app.room.listener.DiceCallPointCallback;
import app.room.listener.RoomExitCallback;
import app.room.listener.BroadcastSendCallback;
import app.room.listener.ShareMessageCallback;
import app.room.listener.SetLockCallback;
import app.room.listener.EggsListener;
import com.app.core.user.UserManager;
import app.chat.input.listeners.MessageTextHelper;
import app.floatwindow.RoomFloatWindows;
import com.app.core.util.JsonUtils;
import com.app.core.util.ResUtils;
import app.common.util.ViewAnimUtils;
import app.common.util.ShareUtils;
import com.logging.util.LogUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.trtc.TRTCCloud;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.ralnedex.ui.RalneDexDialog;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallRecordDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog;
import java.util.ArrayList;
import java.util.List;

public class RoomLiveFragment extends BaseFragment {

    public RoomDicePunishDialog dicePunishDialog;
    public RoomSettingItemDialog settingItemDialog;
    public RoomMagicVoiceDialog magicVoiceDialog;
    public RoomBgmDialog bgmDialog;
    public CommonMsgDialog commonMsgDialog2;
    public RoomListBean.RoomBean roomBean;
    public RoomMiaiSelectDialog miaiSelectDialog;
    public boolean companionRoom;
    public TRTCCloud trtcCloud;
    public boolean isMaster;
    public boolean isAdmin;
    public boolean isPublicRoom;
    public RoomLotteryDialog lotteryDialog;
    public boolean networkUnstable;
    public RoomUserInfoBean roomOwner;
    public RoomUserInfoBean currentUser2;
    public long iyatoStartTime;
    public RoomController roomController;
    public boolean blindDateFlag;
    public boolean audioClosed;
    public boolean closed;
    public boolean isHostOffline;
    public RoomSettingDialog roomSettingDialog;
    public ImageView mIvBottomAudienceMic;
    public ImageView mIvBottomMasterMic;
    public VipHeadView mIvLinkingAvatar;
    public ImageView mIvMicControlGuide1;
    public ImageView mIvMicControlGuide2;
    public FrameLayout mLayoutEffects;
    public LinearLayout mLayoutLinkWait;
    public View mLayoutMicControlGuide;
    public LinearLayout mLayoutWaitLink;
    public LinearLayout mLayoutWaitLinking;
    public RoomEggsView mRoomEggsView;
    public SeatGroupView mSeatGroupView;
    public TextView mTvLinkWaitPos;
    public TextView mTvLinkWaitSubTitle;
    public TextView mTvLinkingSubTitle;
    public TextView mTvLinkingTitle;
    public RoomLiveHeaderHolder headerHolder;
    public RoomDiceCallRecordDialog diceCallRecordDialog;
    public RoomDiceMultiCallPointView diceMultiCallPointView;
    public final String removeLinkForceText = ResUtils.getAppString(R.string.room_action_remove_link_force);
    public RoomInfo roomInfo = new RoomInfo(true);
    /**
     * Read once when the fragment is created. Later changes in UserManager are not seen here.
     */
    public UserInfoBean currentUser = UserManager.getInstance().getUserInfo();
    /**
     * Empty until the room id is assigned. Share URLs and dialogs built before then carry an empty
     * id.
     */
    public String roomId = "";
    public Gson gson = App.getGson();
    /**
     * Fixed seat keys. These instances are what hasOccupancy checks against throughout the
     * fragment.
     */
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public RoomEggsView.RoomEggsListener eggsListener = new EggsListener(this);

    public final void showBgmDialog() {
        if (bgmDialog == null) {
            initBgmDialog();
        }
        // The dialog is built once and reused, so the pick state, music info and recommend mode
        // are reapplied on every show to match the current mute state, room music and role.
        bgmDialog.setPickEnabled(isSelfMuted());
        bgmDialog.setPlayInfoJson(roomInfo.getMusicInfoCompat());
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
            dicePunishDialog.setDismissCallback(() -> {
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
        exitDialog.setDismissListener(new RoomExitCallback(this));
        exitDialog.setMuted(audioClosed);
        exitDialog.setShowMute(true);
        exitDialog.show();
    }

    public final void clearNotice() {
        setNotice("", false);
    }

    public final void showNextStepConfirm() {
        showDialog(getString(R.string.iyato_next_step_tip), ResUtils.getAppString(R.string.ok), () -> {
            // The start time is recorded only after the user confirms, just before requesting the
            // next step.
            iyatoStartTime = System.currentTimeMillis();
            roomController.nextIyatoStep(currentUser.get_id());
        });
    }

    public final void showLoveDialog() {
        List<String> users = new ArrayList<>();
        // roomOwner must be non-null. The owner's id is passed as the filter along with roomId.
        users.add(roomOwner.get_id());

        // The love room is created under the first user's id and nickname. The subscription is
        // added to the fragment's disposables.
        RoomLoveDialog dialog = new RoomLoveDialog(super.activity, (user1, user2) -> super.disposables.add(RoomRepository.getInstance().
                createLoveRoom(user1.get_id(), user1.getNickname()).subscribe(room -> {
            List<RoomUserInfoBean> users1 = new ArrayList<>();
            users1.add(user1);
            users1.add(user2);
            // The same two-member list is sent twice, once with each member's id as the last
            // argument.
            RoomCommandSender.sendUsersUpdate(room.getRoomId(), users1, user1.get_id());
            RoomCommandSender.sendUsersUpdate(room.getRoomId(), users1, user2.get_id());
            handleRoomMsg(RoomMsgBean.createInviteReplyMsg("情侣房已开通，等待成员进入"));
        }, this::handleError)));

        dialog.setFilter(roomId, users);
        dialog.show();
    }

    public final void showLotteryDialog() {
        if (lotteryDialog == null) {
            lotteryDialog = new RoomLotteryDialog(super.activity, this::runLottery);
        }
        lotteryDialog.show();
    }

    public final void showLuckyNumDialog() {
        new RoomLuckyNumDialog(super.activity)
                .setSetting(roomInfo.getLuckyNumSetting())
                .setResultListener(setting -> roomController.updateLuckyNum(setting))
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
        if (!isSeatValid(ownSeat)) {
            return;
        }
        if (miaiSelectDialog == null) {
            miaiSelectDialog = new RoomMiaiSelectDialog(super.activity, this::openSeatUserCard);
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
                    broadcastRoomMsg(RoomMsgBean.createEffectNotify(message, currentUser2)));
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
                                if (JsonUtils.objectToMap(gson, info).size() == 0)
                                    return;
                                applyRoomInfo(info);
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
                        if (JsonUtils.objectToMap(gson, info).size() == 0)
                            return;
                        applyRoomInfo(info);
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
        lockDialog.setDismissListener(new SetLockCallback(this, lockDialog))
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

}
