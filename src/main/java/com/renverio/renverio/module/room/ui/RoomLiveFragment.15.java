package com.renverio.renverio.module.room.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.callback.ActionCallback;
import app.core.lib.action.ActionParams;
import app.core.lib.base.BaseFragment;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.room.listener.RoomInputCallback;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomSocketClient;
import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.core.lib.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;
import com.tencent.trtc.TRTCCloud;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdLottery;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomLiveFragment extends BaseFragment {
    public SeatGroupView mSeatGroupView;
    public RoomLiveHeaderHolder headerHolder;
    public TRTCCloud trtcCloud;
    /**
     * Keyed by seat pos string. getSeatByPos adds nothing to this map.
     */
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public RoomSocketClient roomController;
    /**
     * Read once when the fragment is constructed.
     */
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public RoomInputWindow inputWindow;
    public RoomUserInfoDialog userInfoDialog;
    public RoomBgmDialog bgmDialog;
    /**
     * Fixed seats named by pos; isSingSeat relies on the "sing_" prefix of the two sing seats.
     */
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1")
            , singSeat2 = new RoomSeatBean("sing_2");
    public RoomIyatoGuestLightDialog guestLightDialog;
    public RoomIyatoEffectView iyatoEffectView;
    public boolean isMaster, isAdmin, isMusicPlaying, companionRoom;
    public int limitSeconds;
    public RoomUserInfoBean roomOwner;
    public RoomSeatBean currentSeat;
    public RoomUserInfoBean currentUser2;
    public RoomInfo roomInfo = new RoomInfo(true);
    public static RoomLiveFragment instance;
    /**
     * Labels are loaded once and used both to build the user action sheet and as the text returned
     * on click.
     */
    public final String shutUpText = DisplayUtils.getAppString(R.string.shutup)
            , cancelShutUpLabel = DisplayUtils.getAppString(R.string.shutup_cancel)
            , followCancelText = DisplayUtils.getAppString(R.string.follow_cancel)
            , followText = DisplayUtils.getAppString(R.string.follow)
            , blackText = DisplayUtils.getAppString(R.string.black)
            , blackCancelText = DisplayUtils.getAppString(R.string.black_cancel)
            , reportLabel = DisplayUtils.getAppString(R.string.report)
            , kickOutText = DisplayUtils.getAppString(R.string.kick_out)
            , kickOutBlackLabel = DisplayUtils.getAppString(R.string.kick_out_black)
            , setAdminLabel = DisplayUtils.getAppString(R.string.set_admin)
            , cancelAdminText = DisplayUtils.getAppString(R.string.cancel_admin)
            , allowPictureLabel = DisplayUtils.getAppString(R.string.room_action_send_picture_allow)
            , closePictureLabel = DisplayUtils.getAppString(R.string.room_action_send_picture_close)
            , removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force)
            , seatUnlockText = DisplayUtils.getAppString(R.string.room_action_seat_unlock);
    public RoomDiceResultDialog diceResultDialog;
    public RoomDicePkResultView dicePkResultView;
    public RoomDicePkMultiResultView dicePkMultiResultView;
    public RoomDiceResultMultiDialog diceResultMultiDialog;
    public RoomDiceFloatCallView diceFloatCallView;

    public FrameLayout mLayoutEffects, mLayoutDicePunish;
    public ImageView mIvBottomAudienceMic, mIvBottomAudienceMicHand;

    public final void showUserActionSheet(RoomUserInfoBean data) {
        List<String> menuItems = new ArrayList<>();
        // roomOwner is dereferenced here whenever isMaster or isAdmin is true, so it must already
        // be set for moderators. The owner never gets the shut-up, picture, black or kick entries.
        if ((isMaster || isAdmin) && !TextUtils.equals(data.get_id(), roomOwner.get_id())) {
            menuItems.add(data.isShutUp() ? cancelShutUpLabel : shutUpText);
        }
        if ((isMaster || isAdmin) && !TextUtils.equals(data.get_id(), roomOwner.get_id())) {
            menuItems.add(data.isAuthImg() ? closePictureLabel : allowPictureLabel);
        }
        menuItems.add(data.isFollow() ? followCancelText : followText);
        if (roomOwner != null && !TextUtils.equals(data.get_id(), roomOwner.get_id())) {
            // getBlack is a nullable Boolean, and null counts as not blacklisted.
            menuItems.add(data.getBlack() != null && data.getBlack() ? blackCancelText : blackText);
        }
        menuItems.add(reportLabel);
        if (isMaster) {
            menuItems.add(data.isRoomAdmin() ? cancelAdminText : setAdminLabel);
        }
        if (roomOwner != null && !TextUtils.equals(data.get_id(), roomOwner.get_id())
                && (isMaster || isAdmin)) {
            menuItems.add(kickOutText);
            menuItems.add(kickOutBlackLabel);
        }

        // The click returns the chosen label text, not an index, so handleUserAction depends on
        // these exact strings. Adding an entry conditionally does not shift the others.
        new ActionSheetDialog(activity)
                .setItems(menuItems.toArray(new String[menuItems.size()]))
                .setOnItemClickListener((dialog, position, selectedText) -> {
                    handleUserAction(data, selectedText);
                })
                .show();
    }

    /**
     * Static forwarders expose members to outside callers. The setters return the value they
     * assign.
     */
    public static RoomDiceFloatCallView accessSetDiceFloatCallView(RoomLiveFragment fragment,
            RoomDiceFloatCallView view) {
        fragment.diceFloatCallView = view;
        return view;
    }

    public static void accessApplyRoomInfo(RoomLiveFragment fragment, RoomInfo info) {
        fragment.applyRoomInfo(info);
    }

    public static void accessUpdateRoomState(RoomLiveFragment fragment, int state) {
        fragment.updateRoomState(state);
    }

    public static void accessUpdateMicState(RoomLiveFragment fragment, int state) {
        fragment.updateMicState(state);
    }

    /**
     * This needs both a "sing" room type and a pos starting with "sing_". A null seat is never a
     * sing seat.
     */
    public final boolean isSingSeat(RoomSeatBean seatBean) {
        if (seatBean == null) {
            return false;
        }
        return TextUtils.equals(roomInfo.getType(), "sing")
                && seatBean.getPos().startsWith("sing_");
    }

    /**
     * Only positions 1 to 6 inclusive in a marry room count. A null seat is never a marry seat.
     */
    public final boolean isMarrySeat(RoomSeatBean seatBean) {
        if (seatBean == null) {
            return false;
        }
        return isMarryRoom()
                && seatBean.getPosition() > 0
                && seatBean.getPosition() < 7;
    }

    public final void confirmTurnLight(RoomSeatBean seatBean) {
        // Seats already flagged as light-leave get no prompt.
        if (seatBean.isIyatoLightLeave()) {
            return;
        }

        // The light decision is offered only when the current blind-date stage is 4, and that same
        // stage value is sent with the decision.
        if (roomInfo.getBlindDateCurrentStage() != 4) {
            return;
        }

        showDialog(getString(R.string.turn_light_tip), getString(R.string.ok), () -> {
            roomController.blindDateLightDecision(seatBean.getUserId(), 0, seatBean.getPos()
                    , roomInfo.getBlindDateCurrentStage());
        });
    }

    public final void showIyatoEffect(RoomSeatBean seatBean) {
        // The guest light dialog is hidden before the effect plays. The god seat is always passed
        // as the first seat.
        if (guestLightDialog != null && guestLightDialog.isShowing()) {
            guestLightDialog.hide();
        }
        StatusBarUtils.applyStatusBarStyle(activity, true);
        if (iyatoEffectView != null) {
            iyatoEffectView.showSuccess(godSeat, seatBean);
        }
    }

    /**
     * This never returns null. An unknown pos gives a new bean with only pos set. That bean is
     * logged but not put into seatMap, so changes to it are lost.
     */
    public final RoomSeatBean getSeatByPos(String seatPos) {
        RoomSeatBean bean = seatMap.get(seatPos);
        if (bean == null) {
            bean = new RoomSeatBean();
            bean.setPos(seatPos);
            FileLogger.getInstance().log("Live"
                    , "getSeatByPos null:" + seatPos);
        }
        return bean;
    }

    public static void accessOpenRoomWebPage(RoomLiveFragment fragment, String url, boolean usePost) {
        fragment.openRoomWebPage(url, usePost);
    }

    public static void accessShowSeatUpTip(RoomLiveFragment fragment, RoomSeatBean bean) {
        fragment.showSeatUpTip(bean);
    }

    public final void showDiceResult(RoomDiceResultBean data) {
        List<RoomDiceResultBean.Result> results = data.getResults();
        // Old PK overlays are cleared before the empty check, so an empty or null result list
        // still removes any previous overlay.
        clearDicePkViews();

        if (results == null || results.size() == 0) {
            return;
        }

        if (results.size() == 1) {
            dicePkResultView = new RoomDicePkResultView(activity);
            dicePkResultView.setData(data);
            dicePkResultView.setDismissListener(() -> {
                RoomDiceResultBean.Result result = results.get(0);
                if (TextUtils.equals(result.getLoserUid(), currentUser.get_id())
                        && result.getPunishData() != null
                        && !TextUtils.isEmpty(result.getPunishData().getItemType())) {

                    handleDicePunish(data, data, false);
                    ViewAnimUtils.fadeIn(mLayoutDicePunish);

                } else {
                    diceResultDialog = new RoomDiceResultDialog(activity);
                    diceResultDialog.setDiceResult(data);
                    diceResultDialog.show();
                }
            });

            mLayoutEffects.addView(dicePkResultView);
            ViewAnimUtils.fadeIn(dicePkResultView);

        } else {
            dicePkMultiResultView = new RoomDicePkMultiResultView(activity);
            dicePkMultiResultView.setData(data);
            dicePkMultiResultView.setDismissListener(() -> {
                boolean hasPunish = false;
                for (RoomDiceResultBean.Result result : data.getResults()) {
                    if (TextUtils.equals(result.getLoserUid(), currentUser.get_id())
                            && result.getPunishData() != null
                            && !TextUtils.isEmpty(result.getPunishData().getItemType())) {

                        // Each punishing result gets its own deep copy of the whole bean, cut down
                        // to just that result, so setResults never touches the shared data.
                        // Example: with 3 results where the current user lost 2 with a punish
                        // item, handleDicePunish runs twice, each time with a one-result copy, and
                        // no result dialog is shown.
                        RoomDiceResultBean dataCopy = AppUtils.deepCopy(App.getGson(), data);
                        List<RoomDiceResultBean.Result> results2 = new ArrayList<>();
                        results2.add(result);
                        dataCopy.setResults(results2);

                        handleDicePunish(data, dataCopy, true);
                        hasPunish = true;
                    }
                }
                if (!hasPunish) {
                    diceResultMultiDialog = new RoomDiceResultMultiDialog(activity);
                    diceResultMultiDialog.setDiceResult(data).show();

                } else {
                    ViewAnimUtils.fadeIn(mLayoutDicePunish);
                }
            });

            mLayoutEffects.addView(dicePkMultiResultView);
            ViewAnimUtils.fadeIn(dicePkMultiResultView);
        }
    }

    public final void startLottery(boolean isDouble, int bean) {
        roomController.runLottery(isDouble, bean);
    }

    public static void accessPerformAction(RoomLiveFragment fragment, int type, ActionParams params,
            ActionCallback callback) {
        fragment.performAction(type, params, callback);
    }

    public static int accessSetLimitSeconds(RoomLiveFragment fragment, int seconds) {
        fragment.limitSeconds = seconds;
        return seconds;
    }

    public final void sendPropsGiftMessages(List<RoomGiftUserBean> data, CardConfigBean config, int combo) {
        for (RoomGiftUserBean bean : data) {
            BasicUserInfoBean targetUser = bean.getUser();
            String sendTo = targetUser.getNickname();
            // When the sing mask is shown, occupants of sing_1 and sing_2 are named by fixed guest
            // labels instead of their nickname. Everyone else keeps their nickname. One message is
            // sent per recipient.
            if (isSingMaskShown()) {
                if (RoomSeatBean.equalsUser(singSeat1, targetUser.get_id())) {
                    sendTo = "嘉宾1";
                } else if (RoomSeatBean.equalsUser(singSeat2, targetUser.get_id())) {
                    sendTo = "嘉宾2";
                }
            }
            sendRoomMsg(RoomMsgBean.createPropsGiftMsg(config, combo, sendTo
                    , currentUser2, targetUser.get_id()), false);
        }
    }

    public final void openThemeUrl(String path, boolean isLocal) {
        // The raw path is stored before the CDN expansion, so the saved value is never the full
        // URL. The background only loads when the host is RoomLiveActivity.
        AppPrefs.getInstance().setLastRoomTheme(path);
        if (!isLocal) {
            path = CdnUrl.getThemeUrl(path);
        }
        if (activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) activity).loadBackgroundImage(path);
        }
    }

    public static void accessSendGift(RoomLiveFragment fragment, GiftBean giftData, int targetType,
            BasicUserInfoBean target) {
        fragment.sendGift(giftData, targetType, target);
    }

    public final void showInputWindow(String content, boolean groupCheckShown) {
        // The input window is created once and reused. Chat is allowed right away for the master,
        // or whenever the chat interval is not limited.
        if (inputWindow == null) {
            inputWindow = new RoomInputWindow(activity, trtcCloud, new RoomInputCallback(this));
        }
        inputWindow.showWithText(content, groupCheckShown, isMaster || !isChatIntervalLimited());
    }

    public static void accessSendRoomMsg(RoomLiveFragment fragment, RoomMsgBean msg, boolean anonymous) {
        fragment.sendRoomMsg(msg, anonymous);
    }

    /**
     * The local bean and dialog are updated and the toast is shown right after sending, without
     * waiting for any reply. An expire time of 0 means not shut up.
     */
    public final void cancelShutUpUser(RoomUserInfoBean user) {
        roomController.shutUpUser(user.get_id(), 0);
        showToastResId(R.string.shutup_cancel_success);
        user.setShutUpExpireAt(0);
        if (userInfoDialog != null) {
            userInfoDialog.updateUserInfo(user);
        }
    }

    public final void setPasswordFlag(String pass, boolean isPrivate) {
        // The privacy flag is sent as the string "1" or "0".
        roomController.updateRoomPassword(pass, isPrivate ? "1" : "0");
    }

    public static boolean accessSetMusicPlaying(RoomLiveFragment fragment, boolean playing) {
        fragment.isMusicPlaying = playing;
        return playing;
    }

    public final void handleMusicSelect(Intent data) {
        // Music selection is dropped when the BGM dialog was never created. It goes ahead if
        // either the list is non-empty or a group is present.
        if (bgmDialog == null) {
            return;
        }
        ArrayList musicList
                = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
        MusicGroupBean musicGroup = data.getParcelableExtra("EXTRA_MUSIC_SELECT_DATA_GROUP");
        if ((musicList == null || musicList.size() == 0) && musicGroup == null) {
            return;
        }

        bgmDialog.addMusicToRoom(musicList, musicGroup, isMaster || isAdmin, () -> {
            // Non-masters also send a command addressed to the owner's id, so roomOwner must be
            // set here.
            if (!isMaster) {
                RoomCommandSender.sendSimpleCommand(roomOwner.get_id());
            }
        });
    }

    public final void updateSeatMicState(RoomSeatBean seat) {
        // Unoccupied seats change nothing. Past this point the role is switched and the audience
        // mic is shown before any mute decision.
        if (!RoomSeatBean.hasOccupancy(seat)) {
            return;
        }

        if (!isMaster && activity instanceof RoomLiveActivity) {
            ((RoomLiveActivity) activity).setSlideEnabled(false);
        }
        updateRole(false);
        updateAudienceMicVisible(true);
        boolean isControl = false;

        // In a companion room, muting follows only the seat's mute flag and the mic icons are left
        // unchanged.
        if (companionRoom) {
            muteAudio(seat.isMute());

        } else {
            RoomSeatBean ownSeat = getOwnSeat();
            // When the own seat has mic control, the hand icon replaces the mic icon and muting
            // follows isMicControlCanSpeak instead of the seat's own mute flag.
            if (RoomSeatBean.hasOccupancy(ownSeat) && ownSeat.getUser().isMicControl()) {
                isControl = true;
            }

            mIvBottomAudienceMic.setVisibility(isControl ? View.GONE : View.VISIBLE);
            mIvBottomAudienceMicHand.setVisibility(isControl ? View.VISIBLE: View.GONE);

            if (isControl) {
                muteAudio(!ownSeat.getUser().isMicControlCanSpeak());

            } else {
                muteAudio(seat.isMute());
            }
        }
    }

    /**
     * A volume only counts as speaking when it is above 10. A uid missing from the map counts as
     * silent, and exactly 10 is also silent. The whole pass is in one try, so an exception is
     * logged and skips every update after it for this call.
     */
    public final void updateAudioVolumes(Map<String, Integer> volumes) {
        try {
            if (roomOwner != null && volumes.containsKey(roomOwner.get_id())) {
                Integer volOwner = volumes.get(roomOwner.get_id());
                // Layout mode turns on only when the owner's volume is above 10 and currentSeat is
                // occupied and unmuted. In every other case it turns off.
                if (RoomSeatBean.hasOccupancy(currentSeat)
                        && !currentSeat.isMute()
                        && volOwner != null && volOwner > 10) {
                    updateSeatLayoutMode(true);
                } else {
                    updateSeatLayoutMode(false);
                }
            } else {
                updateSeatLayoutMode(false);
            }

            if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
                RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(auctionSeat)) {
                    Integer volAuction = volumes.get(auctionSeat.getUser().get_id());
                    if (!auctionSeat.isMute() && volAuction != null && volAuction > 10) {
                        holder.mWvAuction.startWave();
                    } else {
                        holder.mWvAuction.stopWave();
                    }
                } else {
                    holder.mWvAuction.stopWave();
                }
            }

            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(godSeat)) {
                    Integer volGod = volumes.get(godSeat.getUser().get_id());
                    if (!godSeat.isMute() && volGod != null && volGod > 10) {
                        holder.mIyatoSeatMaster.mWvSpeaker.startWave();
                    } else {
                        holder.mIyatoSeatMaster.mWvSpeaker.stopWave();
                    }
                } else {
                    holder.mIyatoSeatMaster.mWvSpeaker.stopWave();
                }
            }

            // The boolean picks the seat: false for sing_1, true for sing_2. The left call runs
            // while that seat is speaking, the right call otherwise, including when the seat is
            // empty.
            if(headerHolder instanceof RoomLiveHeaderSingHolder){
                RoomLiveHeaderSingHolder holder = (RoomLiveHeaderSingHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(singSeat1)) {
                    Integer volSign1 = volumes.get(singSeat1.getUser().get_id());
                    if (!singSeat1.isMute() && volSign1 != null && volSign1 > 10) {
                        holder.updateLeftSeatMic(false);
                    } else {
                        holder.updateRightSeatMic(false);
                    }
                } else {
                    holder.updateRightSeatMic(false);
                }
                if (RoomSeatBean.hasOccupancy(singSeat2)) {
                    Integer volSign2 = volumes.get(singSeat2.getUser().get_id());
                    if (!singSeat2.isMute() && volSign2 != null && volSign2 > 10) {
                        holder.updateLeftSeatMic(true);
                    } else {
                        holder.updateRightSeatMic(true);
                    }
                } else {
                    holder.updateRightSeatMic(true);
                }
            }

            for (RoomSeatBean bean : mSeatGroupView.getDatas()) {
                if (RoomSeatBean.hasOccupancy(bean)) {
                    Integer vol = volumes.get(bean.getUser().get_id());
                    // updateSeatSpeaking gets either a volume above 10 or 0, never a value from 1
                    // to 10.
                    if (vol != null && vol > 10) {
                        updateSeatSpeaking(vol, bean);

                    } else {
                        updateSeatSpeaking(0, bean);
                    }

                } else {
                    updateSeatSpeaking(0, bean);
                }
            }

        } catch (Exception e) {
            FileLogger.getInstance().writeLog("Live"
                    , "onAudioVolume", e);
        }
    }

    public final void showGiftForUser(RoomUserInfoBean user) {
        List<RoomGiftUserBean> giftUsers = new ArrayList<>();
        final RoomGiftUserBean bean = new RoomGiftUserBean();
        // The user is deep-copied so the gift flow cannot change the live bean.
        bean.setUser(AppUtils.deepCopy(App.getGson(), user));
        // Default position is -2. When the sing mask is shown, the sing seats use -21 or -22. The
        // auction seat in an auction room uses -30, and that check runs last, so it wins.
        int pos = -2;
        if (isSingMaskShown()) {
            if (RoomSeatBean.equalsUser(singSeat1, user.get_id())) {
                pos = -21;
            } else if (RoomSeatBean.equalsUser(singSeat2, user.get_id())) {
                pos = -22;
            }
        }
        if (isAuctionRoom() && RoomSeatBean.equalsUser(auctionSeat, user.get_id())) {
            pos = -30;
        }
        bean.setPosition(pos);

        giftUsers.add(bean);
        showGiftDialog(giftUsers);
    }

    public static void accessOnSeatSwap(RoomLiveFragment fragment, String uid1, String uid2, String flag) {
        fragment.onSeatSwap(uid1, uid2, flag);
    }

    public static void accessRetryJoinAudioRoom(RoomLiveFragment fragment, long delay) {
        fragment.retryJoinAudioRoom(delay);
    }

    public static void accessShowLottery(RoomLiveFragment fragment, RoomCmdLottery lottery) {
        fragment.showLottery(lottery);
    }
}
