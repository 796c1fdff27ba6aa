package com.renverio.renverio.module.room.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.animation.AccelerateInterpolator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.callback.ExitRoomCallback;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomSocketClient;
import com.app.common.room.live.controller.RoomUserCache;
import com.app.common.ui.BaseFragment;
import app.common.manager.UserDataManager;
import app.common.util.DisplayUtils;
import com.crash.report.CrashReporter;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomLiveFragment extends BaseFragment {
    public RoomLiveHeaderHolder headerHolder;
    public SeatGroupView mSeatGroupView;
    public RoomSettingItemDialog settingItemDialog;
    public RoomDiceCallPointDialog diceCallPointDialog;

    public RoomListBean.RoomBean roomBean;
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public RoomUserInfoBean currentUser2;
    public RoomInfo roomInfo = new RoomInfo(true);
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public boolean isMaster;
    public boolean isAdmin;
    public boolean companionRoom;
    public RoomUserInfoBean anchorUser;
    public RoomUserInfoBean roomOwner;
    public RoomSocketClient roomController;
    public RoomDiceEffectsView diceEffectsView;
    public Gson gson = App.getGson();
    public RoomSeatBean currentSeat;
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(0.8F);

    public RoomUserInfoBean atTargetUser;
    public long lastActiveTime;
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public boolean canMarkSinging;
    public CommonMsgDialog alertDialog;
    public boolean skipAutoExitCheck;
    public final String shutUpText = DisplayUtils.getAppString(R.string.shutup);
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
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


    /**
     * initValueWithEmpty runs before the info is stored, so later getters see its filled values.
     * The enter time comes from the server clock, not the device.
     */
    public final void updateRoomInfo(RoomInfo info) {
        info.initValueWithEmpty();
        roomInfo = info;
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
            runOnViewReady(() -> showNoticeDialog(true));
        }

        initSeats();

        updateBgmAnimation();
        applyRoomSettings(roomInfo);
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
            startTimer();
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
                .setDismissListener(() -> exitRoomAndThen(dialog -> {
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
        insertAtText(String.format("@%s ", userInfoBean.getNickname()), false);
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
                startSeatCountdown();
            }
        } else {
            disposeSeatCountdown();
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
            if (isBlindDateGuestSeat(seat) && isBlindDateStarted2()) {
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
    public final int getInterpolatedPercent(float aFloat) {
        if (aFloat == 0) {
            return 0;
        }
        int value = (int) (accelerateInterpolator.getInterpolation(aFloat) * 100);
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

    public static void callOnSettingToggled(RoomLiveFragment fragment, boolean enabled) {
        fragment.onSettingToggled(enabled);
    }

    public static void callOnRoomUserSelected(RoomLiveFragment fragment, RoomUserInfoBean userInfoBean) {
        fragment.onRoomUserSelected(userInfoBean);
    }

    public static void callOnFeatureToggled(RoomLiveFragment fragment, boolean enabled) {
        fragment.onFeatureToggled(enabled);
    }

    public static boolean callIsMarrySeat(RoomLiveFragment fragment, RoomSeatBean seat) {
        return fragment.isMarrySeat(seat);
    }

    /**
     * Any exception from one message is reported and swallowed, so the caller keeps running.
     */
    public final void handleRoomMsgSafely(RoomMsgBean msgBean) {
        try {
            handleRoomMsg(msgBean);
        } catch (Exception e) {
            CrashReporter.postException(e);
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
        RoomUserCache.getInstance().put(userInfoBean);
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
            roomController.setAdmin(userInfoBean.get_id(), false);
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

    public final void onSeatClicked(RoomSeatBean seat) {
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
        if (UserDataManager.getInstance().isTakeSeatRestricted()) {
            return;
        }
        if (isBlindDateRoom()) {
            if (isBlindDateStarted2() && isSelfOnSeat()) {
                showToastResId(R.string.iyato_start_change_seat_tip);
                return;
            }
            if (isBlindDateStarted2() && isBlindDateGuestSeat(seat)) {
                showToastResId(R.string.iyato_start_up_seat_tip);
                return;
            }
            // Guest seats accept only users whose gender differs from blindDateIsWoman. Seats
            // whose position starts with "god" accept only users whose gender matches it. Both
            // rejections show the same field message.
            if (isBlindDateGuestSeat(seat) && roomInfo.blindDateIsWoman() == currentUser.isWoman()) {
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
        if (isSingRoom() && isSingStarted()) {
            if (isSingSeat(seat)) {
                showToastResId(R.string.start_up_seat_tip_1);
                return;
            }
            if (isSingSeat(getSelfSeat())) {
                showToastResId(R.string.start_change_seat_tip);
                return;
            }
        }
        // Once a dice game has started, a player in it cannot change seats.
        if (isDiceRoom() && roomInfo.isStartDice() && isSelfInDiceGame()) {
            showToastResId(R.string.start_change_seat_tip_1);
            return;
        }
        roomController.takeSeat(seat.getPos());
    }

    public final void checkAutoExit(long now) {
        if (skipAutoExitCheck) {
            return;
        }
        dismissFloatingDialogs();
        // Seconds left of a 10-second countdown that starts one hour after lastActiveTime
        int secondsLeft = 10 - (int) ((now - lastActiveTime - 3600000L) / 1000L);
        // Once the countdown has run out, the room is left here, but the dialog below is still
        // shown, with the exited text and an OK button.
        if (secondsLeft < 0) {
            exitRoom((ExitRoomCallback) null, false);
        }
        // One dialog is reused across calls. It cannot be cancelled, so only the confirm button
        // closes it.
        if (alertDialog == null) {
            alertDialog = new CommonMsgDialog(activity);
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
        }
        alertDialog.setTitleText(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setConfirmText(secondsLeft < 0 ? DisplayUtils.getAppString(R.string.ok)
                : getString(R.string.cancel_close_room)).setOnConfirmListener(() -> {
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
        alertDialog.setContentText(secondsLeft >= 0 ? countdownTip : exitedTip);
        alertDialog.show();
    }

    /**
     * Only the master can grant admin. No toast is shown in companion rooms.
     */
    public final void setAdmin(RoomUserInfoBean userInfoBean) {
        if (isMaster && userInfoBean != null) {
            roomController.setAdmin(userInfoBean.get_id(), true);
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
        fragment.onUserStatusChanged(userId, enabled);
    }

    public static void callOnSeatUpdated(RoomLiveFragment fragment, RoomSeatBean seat) {
        fragment.onSeatUpdated(seat);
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
            showSystemTip(admin ? "\u60a8\u5df2\u88ab\u623f\u4e3b\u8bbe\u4e3a\u7ba1\u7406\u5458"
                    : "\u60a8\u5df2\u88ab\u623f\u4e3b\u53d6\u6d88\u7ba1\u7406\u5458");
        }
        isAdmin = admin;
        currentUser2.setRoomAdmin(admin);
        refreshAdminViews();
        // 0 and 8 are View.VISIBLE and View.GONE. Only admins see the record view.
        headerHolder.mTvRecord.setVisibility(admin ? 0 : 8);
    }

    public final void saveRoomInfo(RoomInfo info) {
        roomController.modifyRoomInfo(info);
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
                diceEffectsView.playEffect(effect, fromSeat.getUser(), toSeat.getUser());
            }
        }
        if (TextUtils.equals(toUserId, currentUser.get_id())) {
            runDelayed(() -> showReceivedEffect(effect), 2000L);
        }
    }
}
