package com.renverio.renverio.module.room.ui;

import app.common.manager.UserDataManager;
import app.core.common.base.BaseFragmentContext;
import app.room.socket.RoomRepository;
import room.model.LuckyNumMessage;
import room.model.MediaLinkInfo;
import app.core.common.util.ViewUtils;
import android.text.TextUtils;
import android.view.View;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Live room screen state. roomInfo holds the merged current room settings, and server updates are
 * folded into it by updateRoomInfo.
 */
public class RoomLiveFragment extends BaseFragmentContext {
    public boolean auctionEnabled;
    public RoomListBean.RoomBean roomBean;
    public boolean companionRoom;
    public boolean isMaster;
    public boolean isAdmin;
    public RoomUserInfoBean roomOwner;
    public RoomUserInfoBean currentUser2;
    public RoomSeatBean currentSeat;
    public SeatGroupView mSeatGroupView;
    public RoomTopicView mTopicView;
    public RoomLiveHeaderHolder headerHolder;
    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public String roomId = "";
    /**
     * The radio and auction seats use their own positions, "radio" and "auction". They are
     * separate from the numbered seats in mSeatGroupView.
     */
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");

    /**
     * 将下发的房间信息变更合并到当前房间信息，userId 为操作者
     */
    public final void updateRoomInfo(RoomInfo updateRoomInfo, String userId) {
        // True when the operator is the room owner. System tips are posted only for a master when
        // the owner is not the operator.
        boolean operateMyself = roomOwner != null && TextUtils.equals(userId, roomOwner.get_id());
        boolean showSystemNotice = isMaster && !operateMyself;
        // Set whenever a specific tip is posted, so the generic "修改了房间设置" tip at the end is not
        // added as well.
        boolean updated = false;
        if (isAuctionRoom() && headerHolder instanceof RoomLiveHeaderAuctionHolder) {//如果当前是拍卖房 且拍卖时长发生了改变则隐藏或者显示拍卖倒计时
            if (updateRoomInfo.getAuctionTimeMode() != null && !TextUtils.equals(roomInfo.getAuctionTimeMode(), updateRoomInfo.getAuctionTimeMode())) {
                // Called before the new mode is stored. The mode is written here so the checks
                // below use the new value.
                updateAuctionHeader();
                roomInfo.setAuctionTimeMode(updateRoomInfo.getAuctionTimeMode());
                RoomLiveHeaderAuctionHolder auctionHeaderHolder = (RoomLiveHeaderAuctionHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(auctionSeat) && auctionSeat.getAuctionData() != null) {//如果正在拍卖
                    // With time mode "1" an auction in progress has no end time, so -1 clears it.
                    if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {//计时模式为1时清除结束时间
                        roomInfo.setAuctionEndTs(-1);
                    }
                    // Only the master sees either the end countdown or the overtime view. Other
                    // users always get the end countdown hidden.
                    if (isMaster) {//按计时模式切换结束倒计时与加时的显示
                        if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                            ViewUtils.visible(auctionHeaderHolder.mTvAuctionEnd);
                            auctionHeaderHolder.mTvOvertime.setVisibility(View.INVISIBLE);
                        } else if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "2")) {
                            auctionHeaderHolder.mTvOvertime.setVisibility(View.VISIBLE);
                            auctionHeaderHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        auctionHeaderHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        if (updateRoomInfo.getAuctionTimeMode() != null) {
            roomInfo.setAuctionTimeMode(updateRoomInfo.getAuctionTimeMode());
        }
        if (updateRoomInfo.getAuctionTimeLimit() != null) {
            roomInfo.setAuctionTimeLimit(updateRoomInfo.getAuctionTimeLimit());
        }
        if (updateRoomInfo.getPauseAuctionQueue() != null) {
            if (!TextUtils.equals(updateRoomInfo.getPauseAuctionQueue(), roomInfo.getPauseAuctionQueue())) {
                roomInfo.setPauseAuctionQueue(updateRoomInfo.getPauseAuctionQueue());

            }
        }

        // Fields the server left out are filled from the current state. This lets the seat-count
        // check below see a complete value, and it makes the later type and small-seat checks
        // treat an omitted field as unchanged. This writes into the passed-in object.
        if (updateRoomInfo.getType() == null) {
            updateRoomInfo.setType(roomInfo.getType());
        }
        if (updateRoomInfo.getBedMode() == null) {
            updateRoomInfo.setBedMode(roomInfo.getBedMode());
        }
        if (updateRoomInfo.getSeatCount() == null) {
            updateRoomInfo.setSeatCount(roomInfo.getSeatCount());
        }
        if (updateRoomInfo.getSmallSeat() == null) {
            updateRoomInfo.setSmallSeat(roomInfo.getSmallSeat());
        }
        // Compared against roomInfo before setSeatCount below, so this block runs only when the
        // seat count or small-seat count actually changed.
        int curSeatCountMode = updateRoomInfo.getSeatCountWithMode();
        if (curSeatCountMode != roomInfo.getSeatCountWithMode()) {//座位数或者是小板凳数改变
            // Captured before roomInfo.setSeatCount so the check after the rebuild can tell
            // whether radio mode switched on or off.
            boolean preRadioMode = isRadioMode();
            if (preRadioMode) {//变化前处于电台模式时先处理电台座位
                if (isMaster) {
                    clearSeat(radioSeat, true);
                } else {
                    // A non-master only needs to act when its own seat is the "radio" one.
                    RoomSeatBean mRadioSeat = findSeatByUserId(this.currentUser.get_id());
                    if (RoomSeatBean.hasOccupancy(mRadioSeat) && TextUtils.equals(mRadioSeat.getPos(), "radio")) {
                        handleSelfSeatOccupied();
                    }
                }
            }
            roomInfo.setSeatCount(updateRoomInfo.getSeatCount());
            List<RoomSeatBean> datas = mSeatGroupView.getDatas();
            List<RoomSeatBean> seatBeans = new ArrayList<>();
            // Rebuilds the seat list at the new length. Existing seats are kept by index and new
            // ones get 1-based positions. Growing from 8 to 10 adds "n_9" and "n_10". Shrinking
            // drops the tail seats and whoever sits on them.
            for (int i = 0; i < curSeatCountMode; i++) {
                if (i < datas.size()) {
                    seatBeans.add(datas.get(i));
                } else {
                    RoomSeatBean seat = new RoomSeatBean();
                    seat.setPos("n_" + (i + 1));
                    seatBeans.add(seat);
                }
            }
            mSeatGroupView.setDatas(seatBeans);
            mSeatGroupView.refreshSeats();
            if (!companionRoom) {
                // Only the master in a non-companion room refreshes seat state, and only when
                // radio mode flipped.
                if (preRadioMode != isRadioMode()) {
                    if (isMaster) {
                        refreshSeatState();
                    }
                }
            }
        }


        String updateTitle = updateRoomInfo.getTitle();
        if (updateTitle != null && !TextUtils.equals(updateTitle, roomInfo.getTitle())) {//改变房间标题
            roomInfo.setTitle(updateTitle);
            headerHolder.mTvRoomName.setTextWithDelay(updateTitle);
            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "修改了标题")));
                    updated = true;
                }
            }
        }

        String updateNotice = updateRoomInfo.getNotice();
        if (updateNotice != null && !TextUtils.equals(updateNotice, roomInfo.getNotice())) {
            roomInfo.setNotice(updateNotice);
            // Clearing the notice to empty still stores it but opens no dialog.
            if (!TextUtils.isEmpty(updateRoomInfo.getNotice())) {
                showNoticeDialog(false);
            }

            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "修改了公告")));
                    updated = true;
                }
            }
        }

        String watchHeartValue = updateRoomInfo.getWatchHeartValue();
        if (watchHeartValue != null && !TextUtils.equals(watchHeartValue, roomInfo.getWatchHeartValue())) {//修改心动值开关
            roomInfo.setWatchHeartValue(watchHeartValue);
            // When heart value is switched off, values on non-master occupied seats are zeroed
            // before the seats are redrawn.
            if (!roomInfo.isHeartValue()) {//关闭心动值功能时
                for (RoomSeatBean occupiedSeat : getNonMasterOccupiedSeats()) {//清除心动值
                    occupiedSeat.setHeartValue(0);
                }
            }
            headerHolder.showGiftValue(updateRoomInfo.isHeartValue());
            mSeatGroupView.setShowHeartValue(updateRoomInfo.isHeartValue());
            mSeatGroupView.refreshSeats();
            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), updateRoomInfo.isHeartValue() ? "开启了心动守护" : "关闭了心动守护")));
                    updated = true;
                }
            }
        }

        boolean showRoomThemeChange = updateRoomInfo.getTheme() != null && !TextUtils.equals(updateRoomInfo.getTheme(), roomInfo.getTheme());
        if (showRoomThemeChange) {
            roomInfo.setTheme(updateRoomInfo.getTheme());
            setThemeShadeVisible(roomInfo.isDarkTheme());
        }

        // A change to either the music id or the music info restarts the BGM animation. If both
        // change, it runs twice.
        String musicId = updateRoomInfo.getMusicId();
        if (musicId != null && !TextUtils.equals(musicId, roomInfo.getMusicId())) {
            roomInfo.setMusicId(musicId);

            updateBgmAnimation();

        }
        String musicInfo = updateRoomInfo.getMusicInfo();
        if (musicInfo != null && !TextUtils.equals(musicInfo, roomInfo.getMusicInfo())) {
            roomInfo.setMusicInfo(musicInfo);
            updateBgmAnimation();
        }

        Integer updatePassword = updateRoomInfo.getPassword();
        if (updatePassword != null && updatePassword != roomInfo.getPassword()) {
            roomInfo.setPassword(updatePassword);
            updateCompanionGiftCheckState(roomInfo.isPassword());

            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "将", roomInfo.isPassword() ? "房间上锁" : "房间解锁")));
                    updated = true;
                }
            }
        }

        if (updateRoomInfo.getCustomBgImg() != null) {
            if (!TextUtils.equals(updateRoomInfo.getCustomBgImg(), roomInfo.getCustomBgImg())) {
                roomInfo.setCustomBgImg(updateRoomInfo.getCustomBgImg());
                applyRoomStyle(roomInfo);//更换房间皮肤
            }
        }

        String updateType = updateRoomInfo.getType();
        if (updateType != null && !TextUtils.equals(updateType, roomInfo.getType())) {
            if (TextUtils.equals(updateType, "video-pub")) {
                openVideoRoom(roomId, updateType);
                // Returns early: nothing below this is applied for a switch to "video-pub". That
                // includes bed mode, small seat, mic and topic settings, the generic tip and the
                // final header update.
                return;
            } else {
                auctionEnabled = false;
                roomInfo.setType(updateType);
                // A new room type starts with auction turned off and all three queue lengths at
                // zero before the header and style are rebuilt.
                roomInfo.setAuctionQueueLen(0);
                roomInfo.setSingerQueueLen(0);
                roomInfo.setBlindDataQueueLen(0);
                refreshLiveHeader();
                applyRoomStyle(roomInfo);//更换房型式样
            }
        }

        String updateBedMode = updateRoomInfo.getBedMode();
        if (updateBedMode != null && !TextUtils.equals(updateBedMode, roomInfo.getBedMode())) {
            roomInfo.setBedMode(updateBedMode);
            refreshLiveHeader();
        }
        // Because of the fill-in above, an omitted small-seat value equals the current one and
        // posts no tip. On or off is judged by getSmallSeatCount() > 0.
        if (updateRoomInfo.getSmallSeat() != null) {
            if (!updateRoomInfo.getSmallSeat().equals(roomInfo.getSmallSeat())) {
                roomInfo.setSmallSeat(updateRoomInfo.getSmallSeat());

                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), roomInfo.getSmallSeatCount() > 0 ? "开启了小板凳" : "关闭了小板凳")));
                        updated = true;
                    }
                }
            }
        }
        if (updateRoomInfo.getAutoTakeSeat() != null) {
            if (updateRoomInfo.getAutoTakeSeat() != roomInfo.getAutoTakeSeat()) {
                roomInfo.setAutoTakeSeat(updateRoomInfo.getAutoTakeSeat());
            }
        }

        // Both mic-permission fields affect the waiting list, so each change refreshes the wait
        // dialog and layout.
        String updateAllowConnectMic = updateRoomInfo.getAllowConnectMic();
        if (updateAllowConnectMic != null && !TextUtils.equals(updateAllowConnectMic, roomInfo.getAllowConnectMic())) {
            roomInfo.setAllowConnectMic(updateAllowConnectMic);
            refreshWaitDialog();
            updateWaitLayout();
        }

        String updateSelfMic = updateRoomInfo.getCanSelfTakeASeat();
        if (updateSelfMic != null && !TextUtils.equals(updateSelfMic, roomInfo.getCanSelfTakeASeat())) {
            roomInfo.setCanSelfTakeASeat(updateSelfMic);
            refreshWaitDialog();
            updateWaitLayout();
        }
        String trueWords = updateRoomInfo.getTrueWords();
        if (trueWords != null && !TextUtils.equals(roomInfo.getTrueWords(), trueWords)) {
            // Worked out before the overwrite. Old and new both non-empty means "refreshed"; empty
            // old means "opened". An empty new value means "closed".
            boolean changeTrueWords = !TextUtils.isEmpty(roomInfo.getTrueWords()) && !TextUtils.isEmpty(updateRoomInfo.getTrueWords());
            roomInfo.setTrueWords(updateRoomInfo.getTrueWords());
            if (TextUtils.isEmpty(roomInfo.getTrueWords())) {//关闭真心话
                // True words and make-sentence share mTopicView, so it is hidden only when both
                // are empty.
                if (TextUtils.isEmpty(roomInfo.getMakeSentence())) {
                    ViewUtils.gone(mTopicView);
                }
                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "关闭了真心话")));
                        updated = true;
                    }
                }
            } else {
                showTopicNotice(roomInfo.getTrueWords());

                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), changeTrueWords ? "刷新了真心话" : "开启了真心话")));
                        updated = true;
                    }
                }
            }
        }
        String makeSentence = updateRoomInfo.getMakeSentence();
        if (makeSentence != null && !TextUtils.equals(roomInfo.getMakeSentence(), makeSentence)) {
            // Same rule as true words: non-empty old and new means "refreshed".
            boolean changeMakeSentence = !TextUtils.isEmpty(roomInfo.getMakeSentence()) && !TextUtils.isEmpty(updateRoomInfo.getMakeSentence());
            roomInfo.setMakeSentence(updateRoomInfo.getMakeSentence());
            if (TextUtils.isEmpty(roomInfo.getMakeSentence())) {//关闭共用大脑
                if (TextUtils.isEmpty(roomInfo.getTrueWords())) {
                    ViewUtils.gone(mTopicView);
                }
                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "关闭了共用大脑")));
                        updated = true;
                    }
                }
            } else {
                showTopicQuestion(roomInfo.getMakeSentence());
                // The game explanation is posted to every client, and only when the game is first
                // opened, not when it is refreshed.
                if (!changeMakeSentence) {
                    appendChatMsg(RoomMsgBean.createNoticeMsg("共用大脑是一个问答游戏，麦上人共用一个大脑回答问题，并且每个人只能回答一个字或者词组成一段话。", currentUser2));
                }

                if (showSystemNotice) {
                    BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                    if (user != null) {
                        appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), changeMakeSentence ? "刷新了共用大脑" : "开启了共用大脑")));
                        updated = true;
                    }
                }
            }
        }

        if (updateRoomInfo.getGoldSeat() != null && updateRoomInfo.isGoldSeat() != roomInfo.isGoldSeat()) {
            roomInfo.setGoldSeat(updateRoomInfo.getGoldSeat());
            mSeatGroupView.setEightSofaMode(roomInfo.isGoldSeat());
            mSeatGroupView.refreshSeats();
            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), roomInfo.isGoldSeat() ? "开启了8号沙发" : "关闭了8号沙发")));
                    updated = true;
                }
            }
        }
        String micCtr = updateRoomInfo.getMicCtr();
        if (micCtr != null && !TextUtils.equals(micCtr, roomInfo.getMicCtr())) {
            roomInfo.setMicCtr(updateRoomInfo.getMicCtr());
            // Mic control is applied only to non-master occupied seats: "0" when on, "" when off.
            // The current user's own seat panel is redrawn if affected.
            for (RoomSeatBean seatBean : getNonMasterOccupiedSeats()) {
                seatBean.getUser().setMicControl(roomInfo.isMicCtr() ? "0" : "");
                updateSeat(seatBean.getPos(), seatBean);
                if (RoomSeatBean.equalsUser(seatBean, currentUser.get_id())) {
                    showSelfSeatInfo();
                }
            }
        }

        // Runs whenever a lucky number is present, not only when it changes. The message is posted
        // on every client, whatever showSystemNotice is, provided the setting and the operator are
        // known.
        if (updateRoomInfo.getLuckyNumber() != null) {
            roomInfo.setLuckyNumber(updateRoomInfo.getLuckyNumber());
            RoomLuckyNumSetting setting = roomInfo.getLuckyNumSetting();
            BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
            if (setting != null && user != null) {
                int num1 = setting.getMinNum();
                int num2 = setting.getMaxNum();
                // Orders the bounds so the range always reads low to high. For example, min 50 and
                // max 10 gives "(10-50)".
                int minValue = Math.min(num1, num2);
                int maxValue = Math.max(num1, num2);
                String numStr = String.format(Locale.CHINA, "(%d-%d)", minValue, maxValue);

                appendChatMsg(RoomMsgBean.createLocalLuckyMunMsg(new LuckyNumMessage(user.getNickname(), "开启了幸运号码", numStr)));
                // Counts as the specific tip so the generic one is skipped.
                if (showSystemNotice) {
                    updated = true;
                }
            }

        }

        // The mere presence of the field, not a change, empties every occupied blind-date seat and
        // then releases the god seat.
        if (updateRoomInfo.getBlindDateMode() != null) {//修改了相亲模式
            roomInfo.setBlindDateMode(updateRoomInfo.getBlindDateMode());
            for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
                if (isBlindDateSeat(seatBean) && RoomSeatBean.hasOccupancy(seatBean)) {
                    seatBean.setUser(null);
                    updateSeat(seatBean.getPos(), seatBean);
                    if (TextUtils.equals(currentUser.get_id(), seatBean.getUserId())) {
                        resetRoomState();
                    }
                }
            }
            releaseGodSeat();
        }

        if (updateRoomInfo.getSweetValueLimit() != null) {
            roomInfo.setSweetValueLimit(updateRoomInfo.getSweetValueLimit());
        }

        // The stage view is refreshed only on a real change.
        String oldSingStage = roomInfo.getSingStage();
        if (updateRoomInfo.getSingStage() != null && !updateRoomInfo.getSingStage().equals(oldSingStage)) {
            roomInfo.setSingStage(updateRoomInfo.getSingStage());
            updateSingStage();
        }
        if (updateRoomInfo.getSingVoteAble() != null && !TextUtils.equals(updateRoomInfo.getSingVoteAble(), roomInfo.getSingVoteAble())) {
            roomInfo.setSingVoteAble(updateRoomInfo.getSingVoteAble());
        }
        if (updateRoomInfo.getSingerCount() != null && !updateRoomInfo.getSingerCount().equals(roomInfo.getSingerCount())) {
            roomInfo.setSingerCount(updateRoomInfo.getSingerCount());
        }
        if (updateRoomInfo.getSingerType() != null && !TextUtils.equals(updateRoomInfo.getSingerType(), roomInfo.getSingerType())) {
            roomInfo.setSingerType(updateRoomInfo.getSingerType());
        }
        if (updateRoomInfo.getDiceSetting() != null) {
            RoomDiceSetting setting = updateRoomInfo.getDiceSetting();
            RoomDicePunishSetting diceSetting = setting.getDicePunish();
            // Handles three cases. A full setting has both a punish setting and a call-point CD,
            // and it replaces the old one and redraws both dice layouts. A punish-only update is
            // merged into the existing setting. An update without punish keeps the existing
            // punish. The last two assume roomInfo already holds a dice setting.
            if (diceSetting != null && setting.getCallPointCD() != null) {//完整的骰子设置
                roomInfo.setDiceSetting(setting);
                updateDiceLayout();
                refreshDiceSeatLayout();
            } else if (diceSetting != null) {//只更新了惩罚设置
                roomInfo.getDiceSetting().setDicePunish(diceSetting);
                // The punish marker and dialog appear on other clients, not on the operator's own.
                if (!TextUtils.equals(userId, currentUser.get_id())) {
                    if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
                        ((RoomLiveHeaderDiceHolder) headerHolder).setPunishSelected(true);
                        if (isSelfMuted()) {
                            showDicePunishDialog();
                        }
                    }
                }
            } else {
                // Copies the current punish setting onto the incoming one before it replaces the
                // whole setting.
                setting.setDicePunish(roomInfo.getDiceSetting().getDicePunish());
                roomInfo.setDiceSetting(setting);
                updateDiceLayout();
            }
        }
        if (updateRoomInfo.getOpenSponsor() != null) {//修改了冠名设置
            roomInfo.setOpenSponsor(updateRoomInfo.getOpenSponsor());
            // The top sponsor is applied only together with an open-sponsor value.
            if (updateRoomInfo.getTopSponsor() != null) {
                roomInfo.setTopSponsor(updateRoomInfo.getTopSponsor());
            }

            if (showSystemNotice) {
                BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
                if (user != null) {
                    appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), roomInfo.isOpenSponsor() ? "开启了冠名" : "关闭了冠名")));
                    updated = true;
                }
            }
        }
        // A master still gets one tip for an update that produced no specific tip, for example a
        // change to the auction time limit.
        if (showSystemNotice && !updated) {//没有发出具体提示时给出通用提示
            BasicUserInfoBean user = RoomRepository.getInstance().findUser(userId);
            if (user != null) {
                appendChatMsg(RoomMsgBean.createSystemTips(new MediaLinkInfo(user.getNickname(), user.get_id(), "修改了房间设置")));
            }
        }

        // Redraws the header from the merged state as the last step, after every field has been
        // applied.
        if (headerHolder != null) {
            headerHolder.updateHeader(isMaster, isAdmin, companionRoom, roomBean, roomInfo, currentSeat);
        }
    }


}
