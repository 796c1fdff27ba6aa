package com.renverio.renverio.module.room.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.ActionCallback;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.search.cache.RoomRecordCache;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomSocketClient;
import app.repository.transform.UserRepository;
import com.app.core.ui.BaseFragment;
import app.common.util.AppUtils;
import app.common.util.DateUtils;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import com.app.core.util.StatusBarUtils;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomRecordBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.room.RoomAuctionQueue;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBigEmojiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMagicVoiceDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomLiveFragment extends BaseFragment {

    public static RoomLiveFragment instance;

    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);

    public TRTCCloud trtcCloud;
    public RoomLiveHeaderHolder headerHolder;
    public RoomSocketClient roomController;
    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public RoomUserInfoBean roomOwner;
    public RoomUserInfoBean anchorUser;
    public RoomUserInfoBean guestUser;
    public boolean isMaster;
    public boolean isAdmin;
    public String roomId = "";
    public boolean isPageVisible;
    public boolean inRoom;
    public int joinRetryCount;
    public boolean isHostOffline;
    public boolean audioClosed;
    public RoomSeatBean currentSeat;
    public String chatChannelId;
    public boolean companionRoom;
    public boolean bgmPaused;
    public String inputPassword;
    public long lastTickTime;
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public SparseArray<RoomSeatBean> seatSparseArray = new SparseArray<>();
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public RoomAuctionWaitDialog auctionWaitDialog;
    public RoomMagicVoiceDialog magicVoiceDialog;
    public RoomBigEmojiDialog bigEmojiDialog;
    public CommonMsgDialog commonMsgDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;
    public AccompanyGiftDialog accompanyGiftDialog;
    public RoomIyatoEffectView iyatoEffectView;
    public RoomIyatoGuestLightDialog guestLightDialog;
    public RoomThemeItem pendingTheme;
    public long lastAuctionTime;
    public BigEmojiBean bigEmojiDig;

    public TextView mTvUpMicWait;
    public LinearLayout mLayoutWait;
    public InterceptFrameLayout mLayoutBottom;
    public View mLayoutPreview;
    public SeatGroupView mSeatGroupView;

    public RoomUserInfoBean currentUser2;

    /**
     * The one wait dialog is shared by the auction, god and sing queues. It is built on first use
     * with the isMaster and owner id of that moment, so its listeners and seat are set again on
     * every show.
     */
    public final void showAuctionQueueDialog() {
        if (auctionWaitDialog == null) {
            auctionWaitDialog = new RoomAuctionWaitDialog(super.activity, isMaster, roomOwner.get_id());
        }
        auctionWaitDialog.setOnRequestClickListener((ResultCallback<View>) result -> showAuctionSettingDialog2());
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

    public void showRecordAudioPermissionTip2() {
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
        O0000o00.O000Ooo.O0000O0o.O0000O0o_2.O00oOo0("加入语音房间成功");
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
        auctionWaitDialog.setOnRequestClickListener((ResultCallback<View>) result -> {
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
        enterTrtcRoom();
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
        auctionWaitDialog.setOnRequestClickListener((ResultCallback<View>) result -> roomController.joinSingerQueue());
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

    public final void showAuctionSettingDialog2() {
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
            if (isIyatoSeat(seatBean)) {
                seatBean.setIyatoState("0_1");
            }
        }
        releaseGodSeat();
        RoomSeatBean guestSeat = getSeatByUserId(roomInfo.getBlindDateMyLike());
        if (guestSeat != null) {
            // The match check has to happen before setUser(null); after that the seat no longer
            // holds the user id.
            if (TextUtils.equals(currentUser.get_id(), guestSeat.getUserId())) {
                resetRoomState();
            }
            guestSeat.setUser(null);
            refreshSeat(guestSeat.getPos(), guestSeat);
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
        headerHolder.mWvRoomMaster.stopPlayback();
        initSeats();
        mLayoutWait.setVisibility(View.GONE);
        seatSparseArray.clear();
        seatMap.clear();
        mTvUpMicWait.setVisibility(View.GONE);
        exitTrtcRoom();
    }

    public final void sendMountEnterMessage() {
        if (!currentUser.isDeveloper()) {
            postRoomMsg(RoomMsgBean.createMountMsg(currentUser.getMount(), currentUser2));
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
     * auction -30, and sing seats -11/-12, or -21/-22 when isAltSingSeatMode() is true. Regular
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
            giftUser.setPosition(isAltSingSeatMode() ? -21 : -11);
            gifts.add(giftUser);
        }
        if (RoomSeatBean.hasOccupancy(singSeat2)) {
            RoomGiftUserBean giftUser = new RoomGiftUserBean();
            giftUser.setUser(AppUtils.deepCopy(App.getGson(), singSeat2.getUser()));
            giftUser.setPosition(isAltSingSeatMode() ? -22 : -12);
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
            this.bindRoomInfo(roomInfo);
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
            bigEmojiDialog.setSendListener(this::onBigEmojiSend);
        }
        // Auto-send is on only while the sing mask is shown and the room is not in radio mode.
        bigEmojiDialog.setAutoSend(isSingMaskShown() && !isRadioMode());
        bigEmojiDialog.show();
    }

}
