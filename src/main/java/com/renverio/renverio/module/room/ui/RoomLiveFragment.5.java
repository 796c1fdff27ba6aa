package com.renverio.renverio.module.room.ui;

import app.main.common.base.BaseFragment;
import app.room.socket.BigEmojiManager;
import app.main.common.room.live.control.RoomController;
import app.room.socket.RoomRepository;
import app.room.live.speech.SpeechSynthesisPlayer;
import app.room.listener.RoomTrtcListener;
import app.room.listener.LiveAudioPermission;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.common.manager.RoomNavigator;
import app.common.util.FileLogger;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;
import app.util.log.LogUtil;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomAuctionData;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandFailDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoomLiveFragment extends BaseFragment {

    /**
     * Static handle to the live fragment. It is set in onRootViewReady() and cleared at the end of
     * onDestroyView().
     */
    public static RoomLiveFragment instance;
    public final String shutUpText = DisplayUtils.getAppString(R.string.shutup);
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);
    public RoomListBean.RoomBean roomBean;
    public RoomUserInfoBean roomOwner;
    public boolean isMaster;
    public boolean auctionEnabled;
    public boolean isLinkWaiting;
    public RoomController roomController;
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomInfo roomInfo = new RoomInfo(true);

    public boolean companionRoom;


    public boolean banned;
    public boolean bgmPaused;
    public boolean autoTakeSeatChecked;


    public RoomMsgBean currentMsg;

    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public RoomUserInfoBean currentUser2;

    public TRTCCloud trtcCloud;
    public TRTCCloudListener trtcListener = new RoomTrtcListener(this);
    public ObjectAnimator animator;
    public CommonMsgDialog alertDialog;
    public RoomBgmDialog bgmDialog;

    public RoomLiveHeaderHolder headerHolder;
    public RedPacketLayout redPacketLayout;
    public RvRoomChatAdapter chatAdapter;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public String roomId = "";
    public long iyatoStartTime;
    public List<RoomUserInfoBean> cachedUsers;
    public List<RoomSeatBean> seatList = new CopyOnWriteArrayList<>();

    public View mLayoutMicControlGuide;
    public ImageView mIvMicControlGuide1;
    public ImageView mIvMicControlGuide2;
    public ImageView mIvBottomMasterMic;
    public SeatGroupView mSeatGroupView;
    public RoomGiftView mRoomGiftView;

    public boolean isPaused;

    public CommonMsgDialog commonMsgDialog;
    public CommonMsgDialog commonMsgDialog2;

    public RoomLotteryResultDialog lotteryResultDialog;
    public RoomLotteryDialog lotteryDialog;
    public RoomIyatoGuestLightDialog guestLightDialog;

    public RoomAuctionWaitDialog auctionWaitDialog;
    public RoomSettingItemDialog settingItemDialog;
    public RoomAuctionBidDialog auctionBidDialog;

    public RoomUserOnlineDialog onlineDialog;

    public RoomDiceCallPointDialog diceCallPointDialog;
    public RoomDiceHandleRequestDialog diceHandleRequestDialog;
    public RoomAuctionSuccessDialog auctionSuccessDialog;

    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomMiaiHandFailDialog miaiHandFailDialog;
    public RoomUserOnlineDialog userOnlineDialog;

    public RoomDicePunishDialog dicePunishDialog;

    public void onAudienceClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_bottom_audience_mic:
                    toggleSeatMute();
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
                mSeatGroupView.resetBedLayout();
            }
            mRoomGiftView.release();
            resetSeatCounters();
            // The room is exited while the listener is still attached. The listener is detached
            // from the cloud only afterwards.
            exitTrtcRoom();
            trtcListener = null;
            if (trtcCloud != null) {
                trtcCloud.setListener(null);
            }
            if (super.activity instanceof RoomLiveActivity) {
                ((RoomLiveActivity) super.activity).disposeRequests();
            }
            RoomRepository.getInstance().clearPending();
            RoomRepository.getInstance().clearCallbacks();
            if (chatAdapter != null) {
                chatAdapter.disposeAll();
            }
            SpeechSynthesisPlayer.getInstance().release();
            BigEmojiManager.getInstance().reset();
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
                    toggleSeatMute();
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
            startIyatoGame();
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
                roomController.cancelAuction(auctionId);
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
            handleRoomMsg(currentMsg);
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
                    joinAuctionQueue();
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

}
