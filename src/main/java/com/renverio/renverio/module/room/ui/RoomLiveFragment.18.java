package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import app.audio.player.SoundEffectPlayer;
import app.common.core.base.BaseFragment;
import app.callback.ActionCallback;
import app.common.manager.UserDataManager;
import app.common.core.module.data.api.UserRelationApi;
import app.room.listener.DicePunishListener;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import ui.toast.ToastUtils;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;
import app.support.log.LogUtil;
import permission.request.PermissionCallback;
import java.util.HashMap;
import java.util.List;

public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    // ui
    public RoomLiveHeaderHolder headerHolder;
    public RoomUserInfoDialog userInfoDialog;
    public SeatGroupView mSeatGroupView;
    public FrameLayout mLayoutDicePunish;
    // dialog
    public RoomDiceResultDialog diceResultDialog;
    public RoomDiceResultMultiDialog diceResultMultiDialog;
    // constant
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
    public final String upLinkText = DisplayUtils.getAppString(R.string.room_action_up_link);
    public final String upLinkChangeText = DisplayUtils.getAppString(R.string.room_action_up_link_change);
    public final String seatMutedText = DisplayUtils.getAppString(R.string.room_action_seat_muted);
    public final String seatRemoveMutedText = DisplayUtils.getAppString(R.string.room_action_seat_remove_muted);
    public final String selectUserText = DisplayUtils.getAppString(R.string.room_action_select_user);
    public final String seatLockText = DisplayUtils.getAppString(R.string.room_action_seat_lock);
    public final String seatUnlockText = DisplayUtils.getAppString(R.string.room_action_seat_unlock);
    public final String switchBedText = DisplayUtils.getAppString(R.string.room_action_switch_bed);
    // for room
    public RoomInfo roomInfo = new RoomInfo(true);
    public BigEmojiBean bigEmojiDig;
    public int bigEmojiTicks;
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public RoomUserInfoBean currentUser2;
    public String roomId = "";
    public String roomPassword;
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public RoomSocketClient roomController;
    public RoomSeatBean currentSeat;
    public boolean isMaster;

    public boolean isAdmin;

    public Gson gson = App.getGson();

    // 拍卖特殊麦位
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomAuctionEffectView auctionEffectView;
    public int auctionFailedSoundId;

    // iyato
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");

    /**
     * Every seat update lands here, keyed by its position string. An empty position is dropped
     * before anything is stored or cached. The branches below go by prefix, and only "n_" falls
     * through to the later checks.
     */
    public final void onSeatChanged(String pos, RoomSeatBean rss) {
        if (TextUtils.isEmpty(pos)) {
            return;
        }
        LogUtil.d("onSeatChange:" + pos + ":" + gson.toJson(rss));
        // The map and the repository caches are updated before any view work, so handlers below
        // already read the new seat. The user is cached only when the seat is occupied.
        seatMap.put(pos, rss);
        // 缓存
        if (RoomSeatBean.hasOccupancy(rss)) {
            RoomRepository.getInstance().cacheUserInfo(rss.getUser());
        }
        RoomRepository.getInstance().cacheSeat(rss);

        if (pos.startsWith("n_")) {
            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                RoomLiveHeaderIyatoHolder roomHeaderIyato = (RoomLiveHeaderIyatoHolder) headerHolder;
                RoomSeatBean successSeatBean = roomHeaderIyato.getSuccessSeatBean();
                if (successSeatBean != null && TextUtils.equals(pos, successSeatBean.getPos())) {
                    roomHeaderIyato.updateSuccessSeat(rss);
                }
            }
            mSeatGroupView.updateSeatByKey(pos, rss);
            // In CP bed mode, a change to seat "n_1" also refreshes the bed's full image, besides
            // the normal seat update.
            if (roomInfo.isCpBedMode() && TextUtils.equals(pos, "n_1")) {
                View layout = mSeatGroupView.getLayout();
                if (layout instanceof SeatBedCpLayout) {
                    ((SeatBedCpLayout) layout).updateBedFullImage();
                }
            }
        }

        if (pos.startsWith("master")) {
            this.currentSeat = rss;
            updateChangedSeat();
            return;
        }

        // 电台模式seat
        if (pos.startsWith("radio")) {
            setFocusSeat(rss);
            return;
        }

        // 拍卖
        if (pos.startsWith("auction")) {
            // This compares against the previous auction seat, so it must run before auctionSeat
            // is replaced. Room state resets only when the current user held the seat and has lost
            // it.
            if (RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()) && !RoomSeatBean.equalsUser(rss, currentUser.get_id())) {
                resetRoomState();
            }
            auctionSeat = rss;
            updateAuctionHeader();
            return;
        }

        // god
        if (pos.startsWith("god")) {
            // godSeat is kept only while the Iyato header is shown. With any other header the
            // update is ignored.
            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                godSeat = rss;
                ((RoomLiveHeaderIyatoHolder) headerHolder).updateMasterSeat(rss, roomInfo.isHeartValue());
            }
            return;
        }

        // sing
        if (pos.startsWith("sing_")) {
            // Position 1 goes to the first singer slot, and any other position goes to the second.
            if (rss.getPosition() == 1) {
                singSeat1 = rss;
            } else {
                singSeat2 = rss;
            }
            updateSingerHeader();
        }
    }

    /**
     * 显示通用消息对话框
     */
    public final void showCommonMsg(String msg, boolean isForce) {
        showCommonMsgDialog(msg, "", isForce);
    }

    /**
     * 禁言选项提示
     */
    public final void showShutUpOptions(RoomUserInfoBean _user) {
        String[] options = {getString(R.string.shutp_10_min),
                getString(R.string.shut_30_min),
                getString(R.string.shut_60_min),
                getString(R.string.shut_24_hour)};
        // The durations are in seconds and match the options by index (600 = 10 min, 86400 = 24
        // h). Both arrays must keep the same order and length.
        final long[] times = {600, 1800, 3600, 3600 * 24};
        new ActionSheetDialog(activity).setItems(options).setOnItemClickListener((dialog, position, text) -> {
            shutUpUser(times[position], _user);
        }).show();
    }

    public void requestRecordAudioPermission(PermissionCallback callback) {
        showConfirmDialog(DisplayUtils.getAppString(R.string.permission_record_audio_room_tip), callback);
    }

    /**
     * 拍卖失败消息
     */
    public final void showAuctionFailed(RoomAuctionEnd roomAuctionEnd) {
        // Without auctor data, neither the effect nor the failure sound plays.
        if (roomAuctionEnd.getAuctorData() == null) {
            return;
        }
        if (null != auctionEffectView) {
            auctionEffectView.showAuctionFail(roomAuctionEnd);
        }
        SoundEffectPlayer.getInstance().playSound(auctionFailedSoundId);
    }

    /**
     * 开启8号沙发玩法
     */
    public final void applyEightSofaRule(RoomInfo r) {
        // Iyato rooms cannot enable this rule and only get a toast.
        if (TextUtils.equals(roomInfo.getType(), "iyato")) {
            showToastResId(R.string.eight_sofa_tip_1);
            return;
        }
        showDialog(getString(R.string.eight_sofa_tip_2), getString(R.string.ok), () -> {

            sendNoticeMsg("主播开启了8号沙发玩法，当前房间最高贡献值的人才能上8号沙发");

            // Index 7 is the eighth seat. Lists shorter than 8 skip the check, but the settings
            // are still applied.
            List<RoomSeatBean> datas = mSeatGroupView.getDatas();
            if (datas.size() >= 8) {
                RoomSeatBean eighthSeat = datas.get(7);
                if (RoomSeatBean.hasOccupancy(eighthSeat)) {
                    refreshTopContributor(() -> {
                        if (!TextUtils.equals(roomPassword, eighthSeat.getUser().get_id())) {
                            muteSeat(eighthSeat, true);
                        }
                    });
                }
            }

            // The settings are sent only after the dialog is confirmed. They do not wait for the
            // contributor refresh above.
            roomController.applyRoomSettings(r);
        });
    }

    /**
     * 处理麦位操作的点击事件
     */
    public final void handleSeatAction(String action, RoomSeatBean seatBean) {
        RoomUserInfoBean seatOccupancy = seatBean.getUser();
        // Action text is matched against the localized labels, so no two labels may resolve to the
        // same string. Any exception in a branch is only printed, and the action silently does
        // nothing.
        try {
            if (TextUtils.equals(userInfoText, action)) {
                // The occupant can be null for an empty seat. Each branch runs its check before
                // reading the occupant's id.
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                // 用户信息
                showUserInfoDialog(seatOccupancy.get_id());
            } else if (TextUtils.equals(atText, action)) {
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                // at
                atUser(seatOccupancy);
            } else if (TextUtils.equals(sendGiftText, action)) {
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                // 送他礼物
                sendGiftToUser(seatOccupancy);
            } else if (TextUtils.equals(allowPictureLabel, action)) {
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                // 允许发图
                long endTime = (UserDataManager.getInstance().getServerTime() + 5 * 60 * 1000) / 1000;
                roomController.imageAuth(endTime, seatOccupancy.get_id());
            } else if (TextUtils.equals(closePictureLabel, action)) {
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                // 禁止发图
                long endTime = 0;
                roomController.imageAuth(endTime, seatOccupancy.get_id());
            } else if (TextUtils.equals(removeLinkText, action) || TextUtils.equals(removeLinkForceText, action)) {
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                if (RoomSeatBean.equalsUser(seatBean, currentUser.get_id())) {
                    showDialog(DisplayUtils.getAppString(R.string.leave_seat_tip), DisplayUtils.getAppString(R.string.leave_seat), this::handleSelfSeatOccupied);
                } else {
                    showDialog(DisplayUtils.getAppString(R.string.remove_link_tip), DisplayUtils.getAppString(R.string.remove_link), () -> muteSeat(seatBean, true));
                }
            } else if (TextUtils.equals(seatMutedText, action)) {
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                // 禁麦
                showDialog(DisplayUtils.getAppString(R.string.mute_seat_tip), DisplayUtils.getAppString(R.string.room_action_seat_muted), () -> {
                    boolean forbidden = seatBean.changeMute(true);
                    roomController.muteUser(seatBean.getPos(), forbidden, seatOccupancy.get_id());
                });
            } else if (TextUtils.equals(seatRemoveMutedText, action)) {
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                // 解除禁麦
                boolean forbidden = seatBean.changeMute(true);
                roomController.muteUser(seatBean.getPos(), forbidden, seatOccupancy.get_id());
            } else if (TextUtils.equals(selectUserText, action) || TextUtils.equals(upLinkChangeText, action)) {
                // 普通选人
                if (!TextUtils.equals(seatBean.getPos(), "auction")) {
                    if (checkSeatHasUser(seatOccupancy)) {
                        return;
                    }
                }

                // 点唱，未开始，禁用选择歌手
                if (isSingRoom() && isSingNotReady() && isSingSeat(seatBean)) {
                    showToastResId(R.string.select_user_in_start_tip);
                    return;
                }
                showHoldUserDialog(seatBean);
            } else if (TextUtils.equals(upLinkText, action)) {
                if (checkSeatHasUser(seatOccupancy)) {
                    return;
                }
                // 上麦
                tryChangeSeat(seatBean);
            } else if (TextUtils.equals(seatLockText, action)) {
                if (checkSeatHasUser(seatOccupancy)) {
                    return;
                }
                // 封麦
                roomController.lockSeat(seatBean.getPos(), "1");
            } else if (TextUtils.equals(seatUnlockText, action)) {
                // 解封麦位
                roomController.lockSeat(seatBean.getPos(), "0");
            } else if (TextUtils.equals(switchBedText, action)) {
                showBedSelectDialog();
            } else if (TextUtils.equals(setAdminLabel, action)) {
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                setAdmin(seatOccupancy);
            } else if (TextUtils.equals(cancelAdminText, action)) {
                if (checkTargetOnSeat(seatOccupancy)) {
                    return;
                }
                revokeAdmin(seatOccupancy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendRoomMsgDefault(RoomMsgBean roomMsg) {
        sendRoomMsg(roomMsg, false);
    }

    /**
     * 判断是否是特殊坐位
     */
    public final boolean isSpecialSeat(RoomSeatBean seat) {
        if (seat == null) {
            return false;
        }
        if (TextUtils.equals(seat.getPos(), "master")) {
            return true;
        }
        // In dice rooms, positions 1 to 7 inclusive also count as special. Position 0 and 8 or
        // above do not.
        return isDiceRoom() && seat.getPosition() > 0 && seat.getPosition() < 8;
    }

    /**
     * 赠送礼物
     */
    public final void sendGiftToUsers(List<RoomGiftUserBean> beans, GiftBean giftBean, int counts) {
        // Contribution is updated once per recipient before the message is built.
        for (RoomGiftUserBean bean : beans) {
            updateContributionAfterGift(giftBean, counts, bean.getUser());
        }
        if (giftBean.isAllRoomUsersVisible()) {
            // The message carries the total count across all recipients. For example, 10 gifts to
            // 3 users gives 30.
            RoomMsgBean roomMsg = RoomMsgBean.createRoomGiftMsg(giftBean, counts * beans.size(), currentUser2);
            sendRoomMsg(roomMsg, false);
        } else {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showGift2(giftBean.get_id(), "", counts);
            }
        }
        // The cast picks the ActionCallback overload. No callback runs after the refresh.
        refreshTopContributor((ActionCallback) null);
    }

    /**
     * 移出黑名单
     */
    public final void removeFromBlackList(RoomUserInfoBean user) {
        disposables.add(UserRelationApi.getInstance().removeBlack(user.get_id()).subscribe(result -> {
            showToastResId(R.string.black_list_remove_success);
            // Only the master or an admin pushes the black-list change to the room. The local user
            // flag is cleared either way once the call succeeds.
            if (isMaster || isAdmin) {
                roomController.updateBlackState(user.get_id(), 0);
            }
            user.setBlack(false);
            if (userInfoDialog != null) {
                userInfoDialog.updateUserInfo(user);
            }
        }, throwable -> showToastResId(R.string.black_list_remove_failed)));
    }

    public final void onRoomInfoUpdated(RoomInfo info) {
        updateRoomInfo(info);
    }

    /**
     * 购买卡片赠送给用户
     */
    public final void buyCardForUsers(List<RoomGiftUserBean> beans, CardConfigBean cardConfigBean, int counts) {
        // 处理赠送给
        StringBuilder userSB = new StringBuilder();
        // Ids are joined with commas in list order. A recipient with no user leaves an empty slot
        // ("a,,c"), and an empty list sends "".
        for (int i = 0; i < beans.size(); i++) {
            RoomGiftUserBean child = beans.get(i);
            if (i != 0) {
                userSB.append(",");
            }
            if (child.getUser() != null) {
                userSB.append(child.getUser().get_id());
            }
        }
        disposables.add(UserRelationApi.getInstance()
                .buyCard(cardConfigBean, roomId, userSB.toString(), "coin", counts)
                .subscribe(o -> {
                    // Local sending effects run only after the purchase succeeds. Failures only
                    // show a toast.
                    onCardSent(beans, cardConfigBean, counts);
                }, ToastUtils::toastThrowable));
    }

    /**
     * 显示骰子惩罚，全部处理完后显示骰子结果
     */
    public final void showDicePunish(RoomDiceResultBean originResult, RoomDiceResultBean dicePunish, boolean moreMode) {
        RoomDicePunishAcceptView dicePunishAcceptView = new RoomDicePunishAcceptView(activity);
        dicePunishAcceptView.setData(dicePunish);
        dicePunishAcceptView.setListener(new DicePunishListener(this));
        dicePunishAcceptView.setDismissListener(() -> {
            // The result dialog is shown only once the container holds no more punish views, so
            // with several pending punishments it appears once, after the last one.
            if (mLayoutDicePunish.getChildCount() == 0) {
                mLayoutDicePunish.setVisibility(View.GONE);
                if (moreMode) {
                    diceResultMultiDialog = new RoomDiceResultMultiDialog(activity);
                    diceResultMultiDialog.setDiceResult(originResult).show();
                } else {
                    diceResultDialog = new RoomDiceResultDialog(activity);
                    diceResultDialog.setDiceResult(originResult);
                    diceResultDialog.show();
                }
            }
        });
        // Each new punish view is inserted at index 0, beneath the views already shown.
        mLayoutDicePunish.addView(dicePunishAcceptView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 开始大表情连发
     */
    public final void startBigEmojiAuto(BigEmojiBean bigEmojiBean) {
        showToast("已进入自动发送");
        bigEmojiDig = bigEmojiBean;
        // The tick count restarts, so a new emoji starts its auto-send from zero.
        bigEmojiTicks = 0;
    }

    /**
     * 拍卖结束消息
     */
    public final void handleAuctionEnd(RoomAuctionEnd roomAuctionEnd) {
        // Code 0 means success, and any other code is treated as failure.
        boolean success = roomAuctionEnd.getCode() == 0;
        // The auction header's timer and action views are cleared for both outcomes before the
        // result is shown.
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder headerAuction = (RoomLiveHeaderAuctionHolder) headerHolder;
            ViewAnimUtils.fadeOutInvisibleNoListener(headerAuction.mTvAuctionAction);
            ViewAnimUtils.fadeOutInvisibleNoListener(headerAuction.mTvAuctionEnd);
            headerAuction.mTvAuctionTopCountDown.setText("");
            headerAuction.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
            headerAuction.mTvOvertime.setVisibility(View.INVISIBLE);
        }
        if (success) {
            showAuctionSuccess(roomAuctionEnd);
        } else {
            showAuctionFailed(roomAuctionEnd);
        }
    }
}
