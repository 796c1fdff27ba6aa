package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.main.core.base.BaseFragment;
import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.room.header.click.BedCpHeaderHolder;
import app.room.header.click.WeddingRoomHeaderHolder;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import com.tencent.trtc.TRTCCloud;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderBedHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceSettingViewDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchMasterDialog;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoomLiveFragment extends BaseFragment {

    /**
     * 房主、管理员、恋爱模式、CP模式标记
     */
    public boolean isMaster, isAdmin, companionRoom, isCpMode;

    /**
     * Set true when the sing stage enters "ready".
     */
    public boolean canMarkSinging;

    //房间主播信息
    public RoomUserInfoBean roomOwner;

    /**
     * 房间当前数据
     */
    public RoomInfo roomInfo = new RoomInfo(true);

    /**
     * 当前用户数据
     */
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();

    /**
     * Reset to 0 on every header refresh.
     */
    public long lastAuctionTime;
    public BigEmojiBean bigEmojiDig;


    public FrameLayout mLayoutEffects, mLayoutHeader;
    //悬浮工具
    public LinearLayout mLayoutFloat;

    public String roomId = "";


    public RoomSeatBean currentSeat;

    /**
     * admin/master 操作菜单
     */
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
    public final String setAdminLabel = DisplayUtils.getAppString(R.string.set_admin);
    public final String cancelAdminText = DisplayUtils.getAppString(R.string.cancel_admin);
    public final String userInfoText = DisplayUtils.getAppString(R.string.room_action_user_info);
    public final String atText = DisplayUtils.getAppString(R.string.room_action_at);
    public final String sendGiftText = DisplayUtils.getAppString(R.string.room_action_send_gift);
    public final String allowPictureLabel = DisplayUtils.getAppString(R.string.room_action_send_picture_allow);
    public final String closePictureLabel = DisplayUtils.getAppString(R.string.room_action_send_picture_close);
    public final String removeLinkText = DisplayUtils.getAppString(R.string.room_action_remove_link);
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);
    public final String upLinkChangeText = DisplayUtils.getAppString(R.string.room_action_up_link_change);
    public final String seatMutedText = DisplayUtils.getAppString(R.string.room_action_seat_muted);
    public final String seatRemoveMutedText = DisplayUtils.getAppString(R.string.room_action_seat_remove_muted);
    public final String selectUserText = DisplayUtils.getAppString(R.string.room_action_select_user);
    public final String seatLockText = DisplayUtils.getAppString(R.string.room_action_seat_lock);
    public final String seatUnlockText = DisplayUtils.getAppString(R.string.room_action_seat_unlock);
    public final String switchBedText = DisplayUtils.getAppString(R.string.room_action_switch_bed);


    public RoomSocketClient roomController;
    //房间动效
    public RoomAuctionEffectView auctionEffectView;
    public RoomIyatoEffectView iyatoEffectView;

    public RoomDiceEffectsView diceEffectsView;
    //挂断和多呼悬浮框
    public RoomDiceFloatRecordView diceFloatRecordView;
    public RoomDiceFloatCallView diceFloatCallView;
    /**
     * Start of the 10 s click block in isClickTooFast.
     */
    public long iyatoStartTime;
    public RoomListBean.RoomBean roomBean;
    //座位
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    //点骰子的用户id顺序
    public List<String> userIdList = new ArrayList<>();

    //多呼记录状态
    public List<RoomSeatBean> seatList = new CopyOnWriteArrayList<>();

    public RoomLiveHeaderHolder headerHolder;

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
                sendRoomMsg("\u5927\u8bdd\u9ab0\u623f\u4ec5\u4e3a\u5a31\u4e50\u4f7f\u7528\uff0c\u7981\u6b62\u6d89\u53ca\u91d1\u94b1\u3001\u5b9e\u7269\u3001\u653f\u6cbb\u3001\u8fdd\u6cd5\u8fdd\u89c4\u4fe1\u606f\uff01\u623f\u95f4\u518524h\u4eba\u5de5\u5ba2\u670d\u5de1\u67e5\uff0c\u6d89\u5acc\u8fdd\u89c4\u53ef\u80fd\u5c01\u53f7\u5904\u7406\u3002",
                        "温馨提示");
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
        RoomRepository.getInstance().saveUserInfo(roomOwner);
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
            showSingScoreMark();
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
    public static void handleLotteryCallback(RoomLiveFragment fragment, ValueCallback callback, boolean z) {
        fragment.handleLotteryCallback(callback, z);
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
        return fragment.findSeatByPos(s);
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
            roomController.removeUserForSeat(user.get_id());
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
        if (!(RoomSeatBean.hasOccupancy(getOwnSeat()) && isBlindDateSeat(getOwnSeat()) && isBlindDateStarted2() && roomInfo.getBlindDateCurrentStage() < 4)) {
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
                    onSeatActionSelected(switchBedText, roomSeatBean);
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
            if (isSeatReserved(seat) && isMarryStageActive()) {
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
}
