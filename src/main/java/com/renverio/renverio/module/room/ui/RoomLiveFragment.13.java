package com.renverio.renverio.module.room.ui;

import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.common.json.JsonParams;
import app.common.log.LogUtil;
import app.common.manager.UserDataManager;
import app.common.router.Router;
import app.common.util.FileLogger;
import app.common.util.ResUtils;
import app.room.listener.RoomUserListTypeTokenCopy;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.ui.base.BaseFragment;
import room.model.MediaLinkInfo;
import ui.toast.ToastUtils;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoDescDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Live room screen. isHostOffline gates the seat buttons, and each query in checkOwnerInRoom and
 * each join event can flip it. Socket user messages are dispatched by their numeric command.
 */
public class RoomLiveFragment extends BaseFragment {

    public RoomBgmDialog bgmDialog;
    public long joinTime;
    /**
     * Counts join retries for the audio room. Nothing here resets it, so at most 3 retries are
     * made over the fragment's lifetime.
     */
    public int joinRetryCount;
    public RoomLrcView lrcView;
    public boolean auctionEnabled;
    public boolean companionRoom;
    public boolean isMaster;
    public boolean excludeSelf;
    public RoomUserInfoBean roomOwner;
    public RoomUserInfoBean currentUser2;
    public RoomSocketClient roomController;
    public boolean isDiceOpen;
    public AccompanyGiftDialog accompanyGiftDialog;
    public boolean blindDateFlag;
    public boolean isHostOffline;
    public boolean bgmPlaying;
    public boolean isCpMode;
    public RoomEggsView mRoomEggsView;
    public SeatGroupView mSeatGroupView;
    public RoomUserOnlineDialog userOnlineDialog;
    /**
     * Despite its name, refreshTopContributor stores the top contributor's user id here.
     */
    public String roomPassword;
    public RoomLiveHeaderHolder headerHolder;
    public RoomUserInfoBean anchorUser;
    public RoomUserInfoBean guestUser;
    public final String followText = ResUtils.getString(R.string.follow);
    public final String kickOutText = ResUtils.getString(R.string.kick_out);
    public final String removeLinkForceText = ResUtils.getString(R.string.room_action_remove_link_force);
    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public String roomId = "";
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public Gson gson = App.getGson();
    /**
     * The "god" position key matches the startsWith("god") check used when filtering users for a
     * hold.
     */
    public RoomSeatBean godSeat = new RoomSeatBean("god");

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
                userOnlineDialog.setHoldMode(true);
            }
            // The listener is replaced on every call so that it uses this call's seatBean, not the
            // seat from an earlier call.
            userOnlineDialog.setOnUserClickListener(user -> {
                userOnlineDialog.dismiss();
                if (isBlindDateMode()) {
                    // Once the blind date has started, guest seats cannot be filled this way.
                    if (isBlindDateStarted2() && isIyatoGuestSeat(seatBean)) {
                        showToastResId(R.string.select_user_in_iyato_start);
                        return;
                    }
                    // A guest-seat pick is refused when the user's sex string equals the room's
                    // blind-date mode. The toast then names the sex that is expected.
                    if (isIyatoGuestSeat(seatBean) && TextUtils.equals(String.valueOf(roomInfo.getBlindDateMode()), user.getSex())) {
                        showToast(String.format("%s%s", getString(R.string.plase_select_),
                                ResUtils.getString(roomInfo.isGoddessMode() ? R.string.boys
                                : R.string.girl)));
                        return;
                    }
                }
                roomController.holdUserOnSeat(seatBean.getPos(), user.get_id());
            });
            userOnlineDialog.loadUsers(roomId, excludeIds);
            // Only "iyato" rooms get a sex filter. God seats filter by blind-date mode and guest
            // seats by goddess mode. Other seats show every user.
            if (TextUtils.equals(roomInfo.getType(), "iyato")) {
                if (seatBean.getPos().startsWith("god")) {
                    userOnlineDialog.setSexFilter(String.valueOf(roomInfo.getBlindDateMode()));
                } else if (isIyatoGuestSeat(seatBean)) {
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
            runOnUiThreadDelayed(this::enterTrtcRoom, 1000);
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
                handleRoomMsg(RoomMsgBean.createNoticeMsg(String.format("%s 已进入情侣房", userInfo.getNickname()), currentUser2));
                if (!isMaster) {
                    headerHolder.mIvRoom.setHead(roomOwner.getHead(), roomOwner.getHeadFrame());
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
            disposables.add(RoomRepository.getInstance().queryUserRoom(id)
                    .subscribe(user -> {
                        LogUtil.d("查对方有没有进房间:" + TextUtils.equals(user.getRoomid(), roomId));
                        if (TextUtils.equals(user.getRoomid(), roomId)) {
                            headerHolder.mIvRoom.setHead(roomOwner.getHead(), roomOwner.getHeadFrame());
                            headerHolder.mIvRoom.setVisibility(View.VISIBLE);
                            isHostOffline = false;
                        } else {
                            handleRoomMsg(RoomMsgBean.createNoticeMsg("情侣房已开通，等待成员进入", currentUser2));
                            isHostOffline = true;
                        }
                        // In a companion room the callback runs whether or not the partner is
                        // present.
                        callback.run();
                    }));
        } else if (!isCpMode && !isMaster) {
            disposables.add(RoomRepository.getInstance().queryUserRoom(roomOwner.get_id())
                    .subscribe(user -> {
                        // the owner is in this room
                        if (TextUtils.equals(user.getRoomid(), roomId)) {
                            isHostOffline = false;
                            callback.run();
                        } else {
                            handleLotteryCallback((ValueCallback) null, false);
                            showOfflineTip(ResUtils.getString(R.string.owner_is_not_at_home), true);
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
        disposables.add(RoomRepository.getInstance().queryTopContributor(roomId)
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
            JsonParams params = new JsonParams(msg);
            int command = params.optInt("command", 0);
            switch (command) {
                case 10: {
                    String inviteRoomId = params.optString("roomId");
                    String users = params.optJsonString("users");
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
                        BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUser(userId);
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
                        bgmDialog.selectSongInFolder(playMusicId, folderId);
                    }
                    if (isMaster && roomOwner != null && !TextUtils.equals(roomOwner.get_id(), userId)) {
                        BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUser(userId);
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
                            BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUser(userId);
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
                        BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUser(userId);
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
                        BasicUserInfoBean user0 = RoomRepository.getInstance().getCachedUser(userId);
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
                mRoomEggsView.refreshEggs();
            }
            FileLogger.getInstance().log("Live", "take accompany gift:" + eggItem.get_id());
            AccompanyGiftList.AccompanyGift finalGift = eggItem;
            RoomRepository.getInstance().takeAccompanyGift(eggItem.get_id(), response -> {
                // Code 0 removes the gift. Code -20 keeps it and restarts its timer. Code -120
                // keeps it unchanged. Any other code removes it.
                if (response.getCode() == 0) {
                    ToastUtils.show(R.string.obtain_success);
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
                    mRoomEggsView.refreshEggs();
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
            mRoomEggsView.refreshEggs();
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
                    // Once the stage checked by isBlindDateStarted2 is reached, the god seat's
                    // occupant cannot leave it.
                    if (RoomSeatBean.equalsUser(godSeat, getOwnSeat()) && isBlindDateStarted2()) {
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
        fragment.showUserCard(bean);
    }

    public static void callMicStateChanged(RoomLiveFragment fragment, boolean enabled) {
        fragment.onMicStateChanged(enabled);
    }

    public static void callRoomTextMsg(RoomLiveFragment fragment, String text) {
        fragment.onRoomTextMsg(text);
    }

    public static void callSpeakerStateChanged(RoomLiveFragment fragment, boolean enabled) {
        fragment.onSpeakerStateChanged(enabled);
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
}
