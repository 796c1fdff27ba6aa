package com.renverio.renverio.module.room.ui;

import app.common.manager.UserDataManager;
import app.room.listener.LiveAudioPermission;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.base.core.ui.BaseFragment;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.common.util.FileUtils2;
import app.photo.model.Photo;
import app.photo.model.PhotoIntents;
import ui.toast.ToastUtils;
import app.log.core.LogUtil;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.tencent.trtc.TRTCCloud;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatView;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间
 */
public class RoomLiveFragment extends BaseFragment {

    public final String shutUpText = DisplayUtils.getAppString(R.string.shutup);
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String blackText = DisplayUtils.getAppString(R.string.black);

    /**
     * 强制下麦
     */
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);

    /**
     * 房间信息
     */
    public RoomInfo currentRoom = new RoomInfo(true);

    /**
     * 当前用户
     */
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public RoomUserInfoBean myRoomUser;
    public RvRoomChatAdapter chatAdapter;

    public String msgExtra = "";
    /**
     * true -> 已关闭房间声音
     */
    public boolean roomAudioMuted;
    /**
     * 背景音乐
     */
    public RoomBgmDialog bgmDialog;
    /**
     * true -> 被禁言
     */
    public boolean shutUp;
    public int shutUpState;
    public boolean isMaster;
    public boolean masterAsAudience;
    public boolean isAdmin;

    public RoomSocketClient roomSocket;
    public TRTCCloud trtcCloud;

    public RoomEggsView mRoomEggsView;

    public boolean companionGiftChecking;
    public RoomNoticeDialog noticeDialog;

    public int mDp8;

    public SeatGroupView mSeatGroupView;

    public LinearLayout mLayoutBottomAudience;
    public LinearLayout mLayoutBottomAudienceMic;
    public ImageView mIvBottomAudienceMic;
    public ImageView mIvBottomMasterMic;
    public TextView mEtBottomAudienceInput;
    public RoomLiveHeaderHolder headerHolder;

    public boolean iyatoActive;

    public int topicIndex;
    public List<RoomTopicLisBean.RoomTopicBean> topics = new ArrayList<>();

    public RoomIyatoEffectView iyatoEffectView;

    public RoomIyatoGuestLightDialog iyatoGuestLightDialog;

    // 神明
    public RoomSeatBean godSeat = new RoomSeatBean("god");

    public final void muteAllAudio(boolean isMute) {
        // If a TRTC call throws, the exception is printed and roomAudioMuted keeps its old value,
        // because the flag is set only after the calls.
        try {
            trtcCloud.muteAllRemoteAudio(isMute);
            float currentVolume = 0.5f;
            if (bgmDialog != null) {
                currentVolume = bgmDialog.getBgmVolume();
            }
            // Player 1000 is the music player. Muting sets its volume to 0. Unmuting restores the
            // dialog's volume, or 0.5 through toBgmVolume when no dialog exists yet.
            trtcCloud.getAudioEffectManager().setMusicPlayoutVolume(1000, isMute ? 0 : toBgmVolume(currentVolume));
            if (isMute) {
                roomAudioMuted = true;
                showToastResId(R.string.closed_room_audio);
                // An empty map clears every speaking indicator while room audio is off.
                updateSpeakingVolumes(new ArrayMap<>());
            } else {
                roomAudioMuted = false;
                showToastResId(R.string.opened_room_audio);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initCompanionGiftCheckState(boolean password) {
        FileLogger.getInstance().log("Live", "initCompanionGiftCheckState:" + password);
        companionGiftChecking = !currentRoom.isPassword();
    }

    public final void toggleLeaveSeat(boolean leave) {
        if (leave) {
            // Leaving the seat clears the ready flag for any role, master included.
            roomSocket.setReady(false);
        } else {
            if (isMaster) {

                // 房主开始游戏前，其他麦位上的用户都要准备好
                for (RoomSeatBean seatBean : getSeatList()) {
                    // Only non-master seats are checked. The first unready user stops the loop and
                    // a confirm dialog opens. Confirming still starts the dice game.
                    if (!seatBean.getPos().startsWith("master") && !seatBean.getUser().isReady()) {
                        showConfirmDialog(getString(R.string.start_game_onwer_tip),
                                DisplayUtils.getAppString(R.string.leave_seat),
                                () -> roomSocket.startDice(),
                                getString(R.string.hold_on));
                        return;
                    }
                }

                // Reached only when every non-master seat is ready, or when there are none.
                roomSocket.startDice();
            } else {
                roomSocket.setReady(true);
            }
        }
    }

    public final void toggleHeartGame(boolean open) {
        if (open) {
            sendNoticeMsg("主播开启了心动玩法，送1" + App.getInstance().getString(R.string.my_coin) + "礼物积累1心动值，贡献心动值最高的用户成为对方的心动守护");
        }
        // A fresh RoomInfo carries only the heart setting, sent as "1" or "0", so no other room
        // field is applied.
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setWatchHeartValue(open ? "1" : "0");
        roomSocket.applyRoomSettings(roomInfo);
    }


    public final void showIyatoGuestLight(boolean show) {
        if (iyatoGuestLightDialog == null) {
            // The dialog is built once and reused. Its callback reads the seat and stage at click
            // time, not at creation.
            iyatoGuestLightDialog = new RoomIyatoGuestLightDialog(activity, (agree, leave) -> {
                RoomSeatBean seat = getMySeat();
                if (RoomSeatBean.hasOccupancy(seat)) {
                    // The state key is "<stage>_<0|1>"; for example, stage 2 with agree gives
                    // "2_1". If the seat already holds that key, the same decision is not sent
                    // again.
                    String iyatoState = String.format("%d_%d", currentRoom.getBlindDateCurrentStage(), agree ? 1 : 0);
                    if (TextUtils.equals(iyatoState, seat.getIyatoState())) {
                        return;
                    }
                    // A leave decision is recorded against the previous stage, stage - 1.
                    roomSocket.blindDateLightDecision(currentUser.get_id(),
                            agree ? 1 : 0,
                            seat.getPos(),
                            leave ? currentRoom.getBlindDateCurrentStage() - 1 : currentRoom.getBlindDateCurrentStage());
                }
            });
        }

        RoomIyatoGuestLightDialog dialog = iyatoGuestLightDialog;
        // Blind-date mode 0 makes "leave" the default choice.
        dialog.setDefaultLeave(currentRoom.getBlindDateMode() == 0);
        dialog.setCountdownEnabled(show);
        dialog.show();
    }

    public final void showNoticeDialog(boolean autoDismiss) {
        if (noticeDialog == null) {
            noticeDialog = new RoomNoticeDialog(activity);
            noticeDialog.setTextCallback(text -> {
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setNotice(text);
                // The local notice is updated at once, and only the notice field goes to the
                // server.
                currentRoom.setNotice(text);
                roomSocket.applyRoomSettings(roomInfo);
            });
        }
        noticeDialog.setNotice(currentRoom.getNotice(), isMaster || isAdmin);
        int[] location = new int[2];
        headerHolder.mTvNotice.getLocationInWindow(location);
        Point windowSize = DisplayUtils.getScreenSize(activity);
        PopupWindow popupWindow = noticeDialog;
        // Example: screen width 1080, notice x 600, mDp8 24 gives offsetX 504. The popup then sits
        // 504px left of the END-aligned anchor.
        int offsetX = windowSize.x - location[0] + mDp8;
        popupWindow.showAsDropDown(headerHolder.mLayoutIdAddr, -offsetX, 0, Gravity.END);
        if (autoDismiss) {
            runOnUiThreadDelayed(() -> {
                // The popup may have been closed or never shown during the 5 seconds.
                if (!(noticeDialog == null || !noticeDialog.isShowing())) {
                    noticeDialog.dismiss();
                }
            }, 5000);
        }

    }

    public final void updateCompanionGiftCheckState(boolean force) {
        FileLogger.getInstance().log("Live", "updateCompanionGiftCheckState:" + force);
        if (force) {
            mRoomEggsView.resetCompanionGift();
            companionGiftChecking = false;
        } else {
            long serverTime = UserDataManager.getInstance().getServerTime();
            // The non-force path restarts every companion gift: none can be taken, and the start
            // time is reset.
            for (AccompanyGiftList.AccompanyGift gift : currentRoom.getCompanionGifts()) {
                gift.setCanTake(false);
                // The start time is kept in seconds; for example, a server time of 1234567000 ms
                // is stored as 1234567.
                gift.setCompanionStartTs(serverTime / 1000);
            }
            companionGiftChecking = true;
        }
    }

    public final void updateAudienceMicVisible(boolean visible) {
        // The master's mic layout is left unchanged here.
        if (!isMaster) {
            mLayoutBottomAudienceMic.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        View layout = mSeatGroupView.getLayout();
        if (layout instanceof SeatDiceLayout) {
            ((SeatDiceLayout) layout).setReadyInviteVisible(visible);
        }
    }

    public final void updateSeatLayoutMode(boolean speaking) {
        if (TextUtils.equals(currentRoom.getType(), "dice") && mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
            ((SeatDiceLayout) mSeatGroupView.getLayout()).setSpeakerPlaying(speaking);
        } else if (currentRoom.isCpBedMode() && mSeatGroupView.getLayout() instanceof SeatBedCpLayout) {
            ((SeatBedCpLayout) mSeatGroupView.getLayout()).setMasterSpeaking(speaking);
        } else {
            if (speaking) {
                headerHolder.startWave();
            } else {
                headerHolder.stopWave();
            }
        }
    }

    public final void updateRole(boolean isAudience) {
        try {
            // 21: 观众, 20: 主播
            int role = isAudience ? 21 : 20;
            trtcCloud.switchRole(role);
            // Only the master starts or stops local capture on a role switch.
            if (isMaster) {
                if (isAudience) {
                    trtcCloud.stopLocalAudio();
                } else {
                    trtcCloud.startLocalAudio(getAudioQuality());
                }
            }
            FileLogger.getInstance().log("Live", "updateRole isAudience:" + isAudience);
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    /**
     * 按消息 id 移除聊天消息
     */
    public final void removeMessageById(String messageId) {
        List<RoomMsgBean> messageBeans = chatAdapter.getData();
        RoomMsgBean msgBean = null;
        // Only the first message with a matching id is removed.
        for (int i = 0; i < messageBeans.size(); i++) {
            if (TextUtils.equals(messageId, messageBeans.get(i).getMessageId())) {
                msgBean = messageBeans.get(i);
                break;
            }
        }
        if (msgBean != null) {
            chatAdapter.removeItem(msgBean);
        }
    }

    /**
     * Returns null when the seat is missing, has no iv_big_emoji, or the lookup throws.
     */
    public final ImageView getSeatBigEmojiView(int seatNumber) {
        try {
            View seatView = mSeatGroupView.findSeatView(seatNumber);
            if (seatView != null) {
                ImageView seatBigEmojiView = seatView.findViewById(R.id.iv_big_emoji);
                if (seatBigEmojiView != null) {
                    return seatBigEmojiView;
                }
            }
        } catch (Exception e) {
            LogUtil.logError(e);
        }
        return null;
    }

    public final RoomSeatLiaoView getSeatLiaoView(int seatNumber) {
        try {
            View seatView = mSeatGroupView.findSeatView(seatNumber);
            if (seatView != null) {
                RoomSeatLiaoView liaoView = seatView.findViewById(R.id.seat_liao_view);
                if (liaoView != null) {
                    return liaoView;
                }
            }
        } catch (Exception e) {
            LogUtil.logError(e);
        }
        return null;
    }

    public final void loadTopics(int category) {
        // Category 0 loads "truth" topics; any other value loads "makeSentence".
        String type = category == 0 ? "truth" : "makeSentence";
        // Index and list are reset before the request, so stale topics are never reused while
        // loading.
        topicIndex = 0;
        topics.clear();
        disposables.add(RoomRepository.getInstance().getTopicList(type)
                .subscribeSuccess(bean -> {
                    if (bean.getList().size() == 0) {
                        showToastResId(R.string.chat_family_topic_empty);
                    } else {
                        topics.addAll(bean.getList());
                        // Truth topics are sent as messages; the other kind are played.
                        if (category == 0) {
                            sendNextTopic();
                        } else {
                            playNextTopic();
                        }
                    }
                }));
    }

    public final void setMuteState(int state) {
        shutUpState = state;
        // Any nonzero state counts as muted. The raw value stays in shutUpState.
        shutUp = state != 0;
        mEtBottomAudienceInput.setEnabled(!shutUp);
        mEtBottomAudienceInput.setHint(shutUp ? "您被禁言中~" : "说点什么吧~");
        if (shutUp) {
            // The input window is closed so a muted user cannot keep typing.
            dismissInputWindow();
        }
    }

    public final void updateIyatoState(int stage) {
        if (!TextUtils.equals(currentRoom.getType(), "iyato")) return;

        // Iyato seat views are tagged seat_view_1 to seat_view_8. Tags with no view are skipped.
        for (int i = 0; i < 8; i++) {
            SeatView seatView = mSeatGroupView.findViewWithTag("seat_view_" + (i + 1));
            if (seatView != null) {
                // Stage 0 clears every seat title before restyling.
                if (stage == 0)
                    seatView.setSeatTitle("");
                seatView.setSeatStyle(stage);
                seatView.refreshSeat();
            }
        }

        // Reached only in iyato rooms, where the header is treated as the iyato holder.
        RoomLiveHeaderIyatoHolder headerIyatoHolder = (RoomLiveHeaderIyatoHolder) headerHolder;

        // Seat styles refresh on every call. The header and stage effects below run only when the
        // stage actually changes.
        if (headerIyatoHolder.getStage() == stage) {
            return;
        }
        headerIyatoHolder.updateStage(stage, currentRoom.isHeartValue());

        switch (stage) {
            case 1:
                if (iyatoEffectView != null) {
                    iyatoEffectView.hideAll();
                }
                break;
            case 2:
            case 3:
                for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
                    // The light prompt goes only to the current user on an occupied guest seat.
                    // That seat must be more than one stage behind, e.g. stage 3 with step 1, and
                    // must not already have chosen to leave.
                    if (isIyatoGuestSeat(seat) && RoomSeatBean.hasOccupancy(seat) && (stage - seat.getIyatoStep() > 1) && !seat.isIyatoLightLeave()) {
                        if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                            showIyatoGuestLight(true);
                        }
                    }
                }
                break;
            case 4:
                // The stage 4 tip is shown only to the user in the god seat.
                if (RoomSeatBean.equalsUser(godSeat, getMySeat())) {
                    showTipDialog(getString(R.string.iyato_gold_4_tip), getString(R.string.iyato_gold_4_title));
                }
                break;
            case 5:
                RoomSeatBean mySeat = findSeatByUserId(currentRoom.getBlindDateMyLike());
                SeatView successSeat = mSeatGroupView.findViewWithTag("seat_view_" + mySeat.getPosition());
                successSeat.setSeatTitle(mySeat.getUserId());
                successSeat.refreshSeat();
                ((RoomLiveHeaderIyatoHolder) headerHolder).updateSuccessSeat(mySeat);
                break;
            // Stage 0 resets guest seats, the master seat and the success seat, and ends the
            // active flag.
            case 0:
                clearIyatoGuestSeat();
                headerIyatoHolder.updateMasterSeat(godSeat, currentRoom.isHeartValue());
                headerIyatoHolder.updateSuccessSeat(null);
                iyatoActive = false;
                break;
        }
    }

    public final void updateDiceValue(int lefSec) {
        // runOnUiSafely keeps the header update on the UI thread.
        runOnUiSafely(() -> {
            if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
                ((RoomLiveHeaderDiceHolder) headerHolder).startCountDownOnly(lefSec);
            }
        });
    }

    public final void updateAudioSwitchVisible(boolean visible) {
        try {
            mLayoutBottomAudience.setVisibility(View.VISIBLE);
            mLayoutBottomAudienceMic.setVisibility(visible ? View.VISIBLE : View.GONE);
            // For non-master users, room swiping is disabled while the mic switch is visible.
            if (!isMaster && activity instanceof RoomLiveActivity) {
                ((RoomLiveActivity) activity).setSlideEnabled(!visible);
            }
            if (!visible) {
                // Hiding the switch also stops music player 1000 and pauses the BGM.
                trtcCloud.getAudioEffectManager().stopPlayMusic(1000);
                pauseBgm();
            }
        } catch (Exception e) {
            FileLogger.getInstance().log("Live", "updateAudioSwitchVisible:" + e);
        }

    }

    public final void muteAudio(boolean b) {
        FileLogger.getInstance().log("Live", "muteAudio:" + b);
        if (isMaster) {
            // The master keeps capture running and only sets its volume to 0 or 100. Other users
            // stop or start local audio.
            trtcCloud.setAudioCaptureVolume(b ? 0 : 100);
        } else {
            if (b) {
                trtcCloud.stopLocalAudio();
            } else {
                trtcCloud.startLocalAudio(getAudioQuality());
            }
        }
        if (!b) {
            // Audio permission is requested every time the mic is unmuted.
            LiveAudioPermission.requestAudioPermission(this);
        }
        // A master acting as audience uses the audience mic icon.
        if (!isMaster || masterAsAudience) {
            mIvBottomAudienceMic.setSelected(b);
        } else {
            mIvBottomMasterMic.setSelected(b);
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Request codes: 1000 theme, 1001 selection, 1002 red packet rain, 1003 image.
        if (i1 == Activity.RESULT_OK) {
            if (i == 1000 && intent != null) {
                RoomThemeItem roomThemeItem = intent.getParcelableExtra("EXTRA_THEME");
                String color = intent.getStringExtra("EXTRA_THEME_COLOR");
                // A theme colour is sent only when it differs from the current one.
                if (!TextUtils.equals(currentRoom.getTheme(), color)) {
                    RoomInfo roomInfo = new RoomInfo();
                    roomInfo.setTheme(color);
                    updateRoomInfo(roomInfo);
                }
                if (roomThemeItem != null) {
                    applyTheme(roomThemeItem);
                }
            } else if (i == 1001 && intent != null) {
                handleSelectResult(intent);
            } else if (i == 1002 && intent != null) {
                String redRainId = intent.getStringExtra("EXTRA_RED_PACKET_RAIN_ID");
                String redPacketCode = intent.getStringExtra("EXTRA_RED_PACKET_CODE");
                // Missing duration or delay extras default to 0.
                int duration = intent.getIntExtra("EXTRA_RED_PACKET_RAIN_DURATION", 0);
                int redPacketDelay = intent.getIntExtra("EXTRA_RED_PACKET_RAIN_DELAY", 0);
                RedPacketBean redPacketBean = new RedPacketBean();
                redPacketBean.setRainDuration(duration);
                redPacketBean.set_id(redRainId);
                redPacketBean.setRedbagCode(redPacketCode);
                redPacketBean.setDelaySeconds(redPacketDelay);
                RoomMsgBean roomMsgBean = RoomMsgBean.createRedPacketMsg(redPacketBean, myRoomUser, msgExtra);
                sendRoomMsg(roomMsgBean, false);
            } else if (i == 1003) {
                if (intent != null) {
                    List<Photo> addPhotos = PhotoIntents.getPhotosFromIntent(intent);
                    Photo photo = addPhotos.get(0);
                    if (photo != null && !TextUtils.isEmpty(photo.getTitle())) {
                        String path = photo.getTitle();
                        LogUtil.logInfo("pic:选择图片：" + path);
                        String extension = FileUtil.getExtensionName(path);
                        // A GIF whose file length is 2048 or more is rejected with a tip and not
                        // sent.
                        if (TextUtils.equals("gif", extension) && FileUtils2.getFileLength(path) >= 2048) {
                            ToastUtils.showResToast(R.string.room_select_pic_tip);
                            return;
                        }
                        sendImageMsg(path);
                        return;
                    }
                }
                // With no intent, no photo or an empty path, an error toast is shown instead.
                ToastUtils.showResToast(R.string.picker_image_error);
            }
        }
    }

}
