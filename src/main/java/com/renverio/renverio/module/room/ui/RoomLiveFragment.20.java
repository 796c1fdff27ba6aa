package com.renverio.renverio.module.room.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import app.image.request.ImageLoader;
import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.repository.transform.UserRepository;
import app.room.listener.MemberCountTypeToken;
import room.model.LuckyNumMessage;
import room.model.MediaLinkInfo;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import com.common.core.ui.BaseFragmentContext;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.common.util.ViewAnimUtils;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatView;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomLiveFragment extends BaseFragmentContext {
    public static RoomLiveFragment instance;
    public RoomUserInfoBean roomOwner;
    public RvRoomChatAdapter chatAdapter;
    public RoomSocketClient roomController;
    public RoomUserInfoDialog userInfoDialog;
    public long lastAuctionTime;
    public FrameLayout mLayoutEffects;
    public RecyclerView mRvChat;
    public SeatGroupView mSeatGroupView;
    public RoomSingGiftView mSingGiftView;
    public RoomLiveHeaderHolder headerHolder;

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

    public final String allowPictureLabel = DisplayUtils.getAppString(R.string.room_action_send_picture_allow);
    public final String closePictureLabel = DisplayUtils.getAppString(R.string.room_action_send_picture_close);

    public final String seatUnlockText = DisplayUtils.getAppString(R.string.room_action_seat_unlock);

    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public String roomId = "";
    public Gson gson = App.getGson();
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The action is matched against localized labels, so the first branch whose text equals it
     * wins. An unknown action does nothing.
     */
    public final void handleUserAction(RoomUserInfoBean userInfo, String action) {
        if (shutUpText.equals(action)) {

            showShutUpDialog(userInfo);

        } else if (cancelShutUpLabel.equals(action)) {

            cancelShutUp(userInfo);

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

            cancelBlackUser(userInfo);
        } else if (reportLabel.equals(action)) {

            App.getInstance().reportTarget("房间", userInfo.get_id(), userInfo.getNickname());

        } else if (kickOutText.equals(action)) {

            kickOutUser(userInfo);
        } else if (kickOutBlackLabel.equals(action)) {

            blockUser(userInfo, true);
        } else if (setAdminLabel.equals(action)) {

            setAdmin(userInfo);

        } else if (cancelAdminText.equals(action)) {

            revokeAdmin(userInfo);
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

    public RoomUserInfoBean currentUser2;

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

    public boolean isAdmin;

    public LinearLayoutManager chatLayoutManager;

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

            handleLuckyNumMsg(roomMsgBean, fromAccount);
            return;

        } else if (msgType == 101) {

            removeMessageById(roomMsgBean.getText());
            return;

        } else if (msgType == 102 && !isMaster) {

            String text = roomMsgBean.getText();

            Type type = new MemberCountTypeToken(this).getType();

            Map<String, Integer> countMap = App.getGson().fromJson(text, type);

            applyServerMap(countMap);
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
                        ((BaseActivity) activity).showGiftEffect(chatGiftBean.get_id(),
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
                ((BaseActivity) activity).showGiftEffect(chatGiftBean.get_id(),
                        "", chatGiftBean.getCount());
            }
            // Type 13 only shows the effect and never reaches the chat. Type 21 also shows it but
            // goes on to the chat.
            return;
        }

        if (msgType == 21) {
            ChatGiftBean chatGiftBean = roomMsgBean.getGiftInfo();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showGiftEffect(chatGiftBean.get_id(),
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

            postOnChatLayout(() -> {
                int lastVisibleItemPosition = chatLayoutManager.oooo0ooo();
                if (lastVisibleItemPosition < chatAdapter.getItemCount() - 1) {

                    // More than 20 items behind uses the first call and nearer uses the second;
                    // both target the last item.
                    if (chatAdapter.getItemCount() - 1 - lastVisibleItemPosition > 20) {

                        mRvChat.O0OO0O(chatAdapter.getItemCount() - 1);
                    } else {

                        mRvChat.O0Oo0o0(chatAdapter.getItemCount() - 1);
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

        ImageLoader.with(activity).asDrawable().load(emojiId).into(imageView);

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

            lotteryResultDialog = new RoomLotteryResultDialog(activity, this::onLotteryUserSelected, userInfoBean -> showUserInfoDialog(userInfoBean.get_id()));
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

    public RoomLotteryResultDialog lotteryResultDialog;

    public final void updateSeatSpeaking(int v, RoomSeatBean roomSeatBean) {

        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            RoomLiveHeaderIyatoHolder headerHolder = (RoomLiveHeaderIyatoHolder) this.headerHolder;

            // At stage 5 the matched seat drives the header's speaker wave, with volume above 10
            // counting as speaking.
            if (roomInfo.getBlindDateCurrentStage().intValue() == 5 && RoomSeatBean.equalsUser(roomSeatBean, headerHolder.mIyatoSeatSuccess.getSeatBean())) {

                if (v > 10) {

                    headerHolder.mIyatoSeatSuccess.mWvSpeaker.startAnimation();
                } else {

                    headerHolder.mIyatoSeatSuccess.mWvSpeaker.stopAnimation();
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

            setRedPacketRainCount(luckyMoneyId, countDown);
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

            onIyatoSeatChanged(roomSeatBean);
        }
    }

    public boolean isMaster;

    public final void handleLotteryCallback(ValueCallback<Boolean> callback, boolean allow) {
        closeLive(callback, allow, true);
    }
}
