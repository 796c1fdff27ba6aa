package com.renverio.renverio.module.room.ui;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import app.common.manager.UserDataManager;
import app.room.listener.RedPacketPickCallback;
import app.room.listener.RoomSetLockCallback;
import app.room.listener.RoomTopicCallback;
import app.room.listener.RoomTopicCloseCallback;
import app.room.listener.RoomUserInfoCallback;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.room.live.speech.SpeechSynthesisPlayer;
import app.core.lib.ui.BaseFragment;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.common.util.ViewAnimUtils;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.tencent.trtc.TRTCCloud;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHistoryStatisticsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import java.util.UUID;

public class RoomLiveFragment extends BaseFragment {

    public boolean companionRoom;
    public boolean autoMuteHandled;
    public boolean privateChat;
    public boolean isMaster;
    public boolean isAdmin;
    public boolean isHostOffline;
    public long joinTime;

    public TRTCCloud trtcCloud;
    public RoomLiveHeaderHolder headerHolder;

    public RoomSocketClient roomController;
    public RoomInfo roomInfo = new RoomInfo(true);
    public RoomUserInfoBean roomOwner, anchorUser, guestUser,
            atTargetUser, currentUser2;
    /**
     * The auction and sing seats are standalone beans keyed "auction", "sing_1" and "sing_2".
     */
    public RoomSeatBean currentSeat, auctionSeat = new RoomSeatBean("auction"),
            singSeat1 = new RoomSeatBean("sing_1"),
            singSeat2 = new RoomSeatBean("sing_2");

    public String roomId = "";
    public final String shutUpText = DisplayUtils.getAppString(R.string.shutup);
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
    public final String seatUnlockText = DisplayUtils.getAppString(R.string.room_action_seat_unlock);
    public RoomMsgBean redPacketMsg;
    public RoomRedPacketInputWindow redPacketInputWindow;
    public RoomUserInfoDialog userInfoDialog;
    public RoomDiceHistoryStatisticsDialog diceHistoryDialog;
    public RoomSponsorsDialog sponsorsDialog;
    public RoomDiceHandleRequestDialog diceHandleRequestDialog;
    public RoomTopicView mTopicView;
    public View mThemeShade;
    public SeatGroupView mSeatGroupView;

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
            if (isSeatOccupied(bean) && RoomSeatBean.equalsUser(bean, uid)) {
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
                        checkAuctionSeat();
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
                        stopAudioRecord();
                    else
                        startAudioRecord();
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
                    showSingScoreLog();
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
                appendNoticeMsg(leaveMsg);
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
                .pickRedPacket(redPacketBean.get_id(), password)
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
        setLockDialog.setDismissListener(new RoomSetLockCallback(this, seatData, setLockDialog));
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
        userInfoDialog.setDismissListener(new RoomUserInfoCallback(this));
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
            drawSettingDialog.setDismissListener((hintCount, drawTime, gameCount) -> {
                roomController.createDrawGameRoom(hintCount, drawTime, gameCount);
            });
            drawSettingDialog.show();
        } else if (TextUtils.equals(mode, "spyGame")) {
            GameSpySettingDialog spySettingDialog = new GameSpySettingDialog(activity);
            spySettingDialog.setDismissListener((timeSize, gameSize) -> {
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
                applyRoomInfo(newRoomInfo);
            }).show();
        } else if (TextUtils.equals(newRoomInfo.getType(), "iyato")) {
            new RoomIyatoSettingDialog(activity, (limit, blindDate) -> {
                newRoomInfo.setSweetValueLimit(limit);
                newRoomInfo.setSmallSeat(0);
                newRoomInfo.setSeatCount(8);
                // The flag is inverted: blindDate true is stored as 0 and false as 1.
                newRoomInfo.setBlindDateMode(blindDate ? 0 : 1);
                applyRoomInfo(newRoomInfo);
            }).show();
        } else if (TextUtils.equals(newRoomInfo.getType(), "sing")) {
            new RoomSingSettingDialog(activity, (singerType, singerMaxCount, voteAble) -> {
                newRoomInfo.setTheme("light");
                newRoomInfo.setSmallSeat(0);
                newRoomInfo.setSeatCount(8);
                newRoomInfo.setSingerType(singerType);
                newRoomInfo.setSingerCount(singerMaxCount);
                newRoomInfo.setSingVoteAble(voteAble);
                applyRoomInfo(newRoomInfo);
            }).show();
        } else if (TextUtils.equals(newRoomInfo.getType(), "auction")) {
            // With small seats present, switching to auction needs a confirmation that clears
            // them. Without small seats, only the seat count is set.
            if (roomInfo.getSmallSeatCount() > 0) {
                showDialog(getString(R.string.open_auction_need_close_big_mode), getString(R.string.ok), () -> {
                    newRoomInfo.setSmallSeat(0);
                    newRoomInfo.setSeatCount(8);
                    applyRoomInfo(newRoomInfo);
                });
            } else {
                newRoomInfo.setSeatCount(8);
                applyRoomInfo(newRoomInfo);
            }
        } else if (TextUtils.equals(newRoomInfo.getType(), "dice")) {
            newRoomInfo.setTheme("light");
            newRoomInfo.setSmallSeat(0);
            applyRoomInfo(newRoomInfo);
        } else if (TextUtils.equals(newRoomInfo.getType(), "wedding")) {
            newRoomInfo.setTheme("light");
            applyRoomInfo(newRoomInfo);
        } else if (TextUtils.equals(newRoomInfo.getType(), "radio")) {
            newRoomInfo.setSeatCount(0);
            newRoomInfo.setSmallSeat(0);
            applyRoomInfo(newRoomInfo);
        } else if (TextUtils.equals(newRoomInfo.getType(), "video-pub")) {
            newRoomInfo.setSeatCount(0);
            newRoomInfo.setSmallSeat(0);
            applyRoomInfo(newRoomInfo);
        } else if (TextUtils.equals("chat", newRoomInfo.getType())) {
            newRoomInfo.setSeatCount(8);
            newRoomInfo.setBedMode("");
            applyRoomInfo(newRoomInfo);
        } else {
            applyRoomInfo(newRoomInfo);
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
                toggleSeatMute();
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

}
