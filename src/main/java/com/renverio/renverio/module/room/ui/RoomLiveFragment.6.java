package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import app.callback.ValueCallback;
import app.room.listener.RoomBlessCallback;
import app.core.lib.data.room.callback.RoomLiveSocketListener;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.repository.transform.UserRepository;
import app.core.lib.manager.ConfigManager;
import app.common.manager.RoomNavigator;
import app.common.manager.UserDataManager;
import app.core.lib.ui.BaseFragment;
import app.common.util.AppUtils;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;
import O000OO.O0000OOo.O000OOOo_2;
import O000OO.O0000OOo.O000OOo_2;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomThemeItem;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.bean.egg.RoomEgg;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomMarryData;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.InterceptFrameLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RoomLiveFragment extends BaseFragment {
    /*** UI ***/
    public InterceptFrameLayout mLayoutBottom;

    public RoomEggsView mRoomEggsView;

    public SeatGroupView mSeatGroupView;

    public View mLayoutPreview;

    public RoomLiveHeaderHolder headerHolder;

    public RoomInfo roomInfo = new RoomInfo(true);
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
    public final String cancelAdminText = DisplayUtils.getAppString(R.string.cancel_admin);
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);

    // user base info
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public String roomId = "";
    public boolean isMaster;
    public boolean isAdmin;
    public boolean isMicOn;
    public List<RoomUserInfoBean> cachedUsers;

    // room base info
    public RoomListBean.RoomBean roomBean;
    public boolean isHostOffline;
    public RoomUserInfoBean roomOwner;
    public boolean companionRoom;
    public RoomUserInfoBean anchorUser;
    public RoomUserInfoBean guestUser;


    public RoomSocketClient roomController;
    public RoomSocketClient.SocketListener presenterListener = new RoomLiveSocketListener(this);

    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");

    public long lastNoticeTime;
    /**
     * The interval is read from the app config once, when the fragment is created.
     */
    public int rankRefreshInterval = ConfigManager.getInstance().getAppConfig().getRoomRankInterval();

    public BigEmojiBean bigEmojiDig;
    public int bigEmojiTicks;

    public boolean closed;
    public long lastActiveTime;
    public long joinTime;
    public int micSeatIndex;
    public boolean companionEnabled;
    public RoomThemeItem pendingTheme;

    public final void resetBigEmojiState() {
        bigEmojiDig = null;
        bigEmojiTicks = 0;
    }

    public final void handleSelfSeatOccupied() {
        // Leave is requested only when the current user actually holds an occupied seat.
        if (!RoomSeatBean.hasOccupancy(getOwnSeat())) {
            return;
        }
        roomController.leaveSeat();
    }

    public final void finishPreviewLayout() {
        mLayoutPreview.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        // Room info is applied before the theme selector opens.
        applyRoomInfo(roomInfo);

        // Only a pending theme of type "custom" is passed to the selector.
        if (pendingTheme != null && TextUtils.equals(pendingTheme.getThemeType(), "custom")) {
            openThemeSelector(true, pendingTheme);
        } else {
            openThemeSelector(false, null);
        }
        // The pending theme is cleared after use, so it is applied only once.
        pendingTheme = null;
    }

    public final void loadCurrentUser() {
        roomController.removeFromWaitSeatQueue(currentUser.get_id());
    }

    public final void updateAuctionCountDown() {
        if (!TextUtils.equals(roomInfo.getType(), "auction")) {
            return;
        }
        if (!RoomSeatBean.hasOccupancy(auctionSeat)) {
            return;
        }
        if (auctionSeat.getAuctionData() == null) {
            return;
        }
        runOnUiThread(() -> {
            if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
                RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) headerHolder;
                // Server time is in milliseconds and is converted to whole seconds to match the
                // auction end timestamp.
                int now = (int) (UserDataManager.getInstance().getServerTime() / 1000);
                // The remaining time never goes below zero. At zero the top label is cleared
                // instead of showing "0s".
                int remain = Math.max(roomInfo.getAuctionEndTs() - now, 0);
                holder.mTvAuctionTopCountDown.setText(remain > 0 ? String.format("%ds", remain) : "");
                updateAuctionCountDown(holder, Math.max(remain, 0));
            }
        });
    }

    public final void checkAccompanyGifts() {
        if (!companionEnabled) {
            return;
        }
        long current = UserDataManager.getInstance().getServerTime() / 1000;
        List<AccompanyGiftList.AccompanyGift> accompanyGiftList = roomInfo.getCompanionGifts();
        // An empty gift list ends the check with nothing changed.
        if (roomInfo == null || accompanyGiftList.size() <= 0) {
            return;
        }
        for (AccompanyGiftList.AccompanyGift gift : accompanyGiftList) {
            if (gift.isCanTake()) {
                // A takeable gift expires 180 s after its countdown ends. For example, with
                // seconds = 600 and start = 1000, it becomes takeable after 1600 and expires after
                // 1780. On expiry the start is reset to the current time, so the countdown starts
                // over.
                if (current - gift.getCompanionStartTs() > gift.getSeconds() + 180) {
                    // The gift is changed on the UI thread, but the log line below is written
                    // right away from the calling thread, so it can appear before the change.
                    runOnUiThread(() -> {
                        gift.setCanTake(false);
                        gift.setCompanionStartTs(current);
                        // The gift view is hidden only when no other gift is still takeable.
                        if (countTakeableGifts() == 0) {
                            mRoomEggsView.hideAccompanyGift();
                        }
                    });
                    FileLogger.getInstance().log("Live", "checkAccompanyGift:" + gift.get_id() + " expired");
                }
            } else {
                // The gift becomes takeable once the elapsed time exceeds its seconds. The take
                // window closes 180 s later, which matches the expiry check above.
                if (current - gift.getCompanionStartTs() > gift.getSeconds()) {
                    runOnUiThread(() -> {
                        gift.setCanTake(true);
                        gift.setTakeExpireAt(current + 180);
                        startEggs();
                    });
                    FileLogger.getInstance().log("Live", "checkAccompanyGift:" + gift.get_id() + " can take");
                }
            }
        }
    }

    public final void refreshIfStale() {
        long now = System.currentTimeMillis();
        if (!isMaster && !isSelfMuted() && !isSelfMuted()) {
            // This fires once the user has been inactive for more than one hour: 60 × 60 × 1000
            // ms.
            if (now - lastActiveTime > 60 * 60 * 1000) {
                if (!closed) {
                    launchLiveActivity();
                }
                // The countdown is updated 200 ms later, after the live activity launch has been
                // issued.
                runOnUiThreadDelayed(() -> updateExitCountdown(now), 200);
            }
        }
    }

    public final void tickBigEmoji() {
        if (bigEmojiDig == null) {
            return;
        }
        bigEmojiTicks++;
        // Messages are sent only on odd ticks, so ticks 1, 3, … 59 send 30 messages before the
        // state resets at tick 60.
        if (bigEmojiTicks % 2 != 0) {
            sendBigEmojiMsg(bigEmojiDig.getId(), bigEmojiDig.getEmojiId());
        }
        if (bigEmojiTicks == 60) {
            resetBigEmojiState();
        }
    }

    public final void checkRoomEggExpiry() {
        if (roomInfo != null && roomInfo.getRoomEgg() != null) {
            // Expiry compares server seconds with the egg's expireAt. The view is hidden while the
            // time is past it, but roomInfo is not changed here.
            if (UserDataManager.getInstance().getServerTime() / 1000 > roomInfo.getRoomEgg().getExpireAt()) {
                runOnUiThread(() -> mRoomEggsView.hideRoomEgg());
            }
        }
    }

    public final void checkBlessExpiry() {
        if (roomBean != null && roomBean.getBlessData() != null) {
            // Same seconds-based expiry rule as the room egg, applied to the bless data of
            // roomBean.
            if (UserDataManager.getInstance().getServerTime() / 1000 > roomBean.getBlessData().getExpireTs()) {
                runOnUiThread(() -> mRoomEggsView.hideBless());
            }
        }
    }

    public final void updateMarryCountDown() {
        // A stage end of 0 means no countdown is running.
        if (isMarryRoom() && roomInfo.isMarryPlaying() && roomInfo.getMarryStageEndAtTs() != 0) {
            runOnUiThread(() -> {
                View temp = mSeatGroupView.getLayout();
                if(temp instanceof SeatMiaiLayout){
                    SeatMiaiLayout layout = (SeatMiaiLayout) temp;
                    int now = (int) (UserDataManager.getInstance().getServerTime() / 1000);
                    int remain = roomInfo.getMarryStageEndAtTs() - now;
                    // The countdown is clamped at zero once the stage end has passed.
                    if (remain <= 0) remain = 0;
                    layout.setStepCountDown(remain);
                }
            });
        }
    }


    public final void checkIdleTimeout() {
        if (!isMaster && isHostOffline && joinTime != 0) {
            // Non-masters are handled when the host has been offline for more than two minutes
            // since joining. A joinTime of 0 means not yet joined and skips the check.
            if (System.currentTimeMillis() - joinTime > 2 * 60 * 1000) {
                if (!closed) {
                    launchLiveActivity();
                }
                // Same 200 ms delay as the inactivity path, so the dialog follows the launch.
                runOnUiThreadDelayed(this::showHostOfflineDialog, 200);
            }
        }
    }


    public final void followRoomOwner() {
        String targetId = roomOwner.get_id();
        // With sponsor mode on and a top sponsor present, the follow goes to the sponsor instead
        // of the owner.
        if (roomInfo.isOpenSponsor() && roomInfo.getTopSponsor() != null) {
            targetId = roomInfo.getTopSponsor().get_id();
        }
        super.disposables.O0000OOo(UserRepository.getInstance().followUser(targetId).O0000OOo(bean -> {
            showToastResId(R.string.follow_success);
            // After a successful follow, the button is hidden and disabled so it cannot be tapped
            // again.
            headerHolder.mTvFollow.setVisibility(View.GONE);
            headerHolder.mTvFollow.setEnabled(false);
        }, e -> {
            showToastResId(R.string.follow_failed);
        }));
    }

    /**
     * Each call decrements every live count. An entry reaching zero is removed on the following
     * call, so a count of 2 survives three calls: 2→1, 1→0, then removed. Null counts are left in
     * place.
     */
    public final void decrementRedbagCounts() {
        Map<String, Integer> dict = roomInfo.getRedbagDict();
        Iterator<String> iterator = dict.keySet().iterator();
        while (iterator.hasNext()) {
            String timeStamp = iterator.next();
            Integer count = dict.get(timeStamp);
            if (count == null) {
                continue;
            }

            // remove once the count has run out
            if (count == 0) {
                // Removal goes through the iterator; removing through the map while iterating
                // would break the iteration.
                iterator.remove();
                continue;
            }

            // decrease alive count
            dict.put(timeStamp, count - 1);
        }

        runOnUiThread(() -> headerHolder.updateRedbagTips());
    }

    public final void checkTimedRefresh() {
        if (isMaster) return;
        // A value of 0 disables this check.
        if (micSeatIndex == 0) return;

        long delta = UserDataManager.getInstance().getServerTime() / 1000 - micSeatIndex;
        if (delta > 0) {
            runOnUiThread(() -> setMuteState(0));
        }
    }

    public final void refreshSeatState() {
        roomController.clearWaitSeatQueue();

    }

    public final void resetBackgroundTheme() {
        handleLotteryCallback((ValueCallback) null, true);
    }

    public final void clearTrueWords() {
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setTrueWords("");
        roomController.applyRoomSettings(roomInfo);
    }

    public final void clearLastWords() {
        roomController.setLastWords("");
    }

    public final O000OOOo_2<List<RoomSeatBean>> getSeatListObservable() {
        // One empty list is emitted, filled according to role, then deduplicated with
        // distinctList. Users who are neither master nor admin always get an empty list.
        return O000OOOo_2.O0000O0o((O000OOo_2<Object>) emitter -> {
            emitter.O0000O0o(new ArrayList<>());
        }).O0000Oo(o -> {
            List<RoomSeatBean> seatList = (List<RoomSeatBean>) o;
            seatList.clear();
            if (isMaster || isAdmin) {
                // In radio mode with an occupied radio seat, that seat is the only entry.
                // Otherwise all occupied seats except "master" are listed.
                if (isRadioMode() && RoomSeatBean.hasOccupancy(radioSeat)) {
                    seatList.add(radioSeat);
                } else {
                    seatList.addAll(getNonMasterOccupiedSeats());
                }
            }
            return seatList;
        }).O0000Oo((O0000Ooo_2<List, List>) AppUtils::distinctList)
                .O0000Oo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0())
                .O0000Oo0(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());

    }

    public final void enterRtcChannel() {
        // The client is configured before the room state is announced. The listener is attached
        // before reconnect so events raised by reconnecting reach it.
        runWhenReady(() -> {
            roomController.configure(roomId, isMaster);
            RoomNavigator.getInstance().notifyRoomState(1, roomId, isMaster);
            roomController.setListener(presenterListener);
            roomController.reconnect();
        });
    }

    public final void refreshRoomEgg() {
        RoomEgg roomEgg = roomInfo.getRoomEgg();
        if (roomEgg == null) {
            mRoomEggsView.hideRoomEgg();
            return;
        }

        // The egg dialog is shown first, then the egg view is hidden in both branches.
        showGoldenEggDialog(roomEgg.get_id());

        mRoomEggsView.hideRoomEgg();
    }

    public final void requestBlessData() {
        RoomBlessBean blessBean = roomBean.getBlessData();
        // Without bless data, nothing is requested and the bless view is hidden.
        if (blessBean != null) {
            RoomRepository.getInstance()
                    .fetchBlessData(roomId, blessBean.get_id())
                    .O0000O0o(new RoomBlessCallback(this));
        } else {
            mRoomEggsView.hideBless();
        }
    }

    public final void loadRoomRank() {
        if (!isMaster) return;
        long now = System.currentTimeMillis();
        // Rank pushes are throttled to one per rankRefreshInterval ms. The time stamp is taken
        // before the request, so a failed request still waits out the interval.
        if (now - lastNoticeTime > rankRefreshInterval) {
            lastNoticeTime = now;
            super.disposables.O0000OOo(RoomRepository.getInstance().getRoomRankList(roomId, 1).O0000Oo(roomRankListBean -> {
                List<BasicUserInfoBean> rankList = new ArrayList<>();
                for (RoomRankListBean.RoomRankBean rankBean : roomRankListBean.getList()) {
                    BasicUserInfoBean userBasicInfo = new BasicUserInfoBean();
                    userBasicInfo.set_id(rankBean.get_id());
                    userBasicInfo.setHead(rankBean.getHead());
                    rankList.add(userBasicInfo);
                    // Only the first three ranked users are sent, carrying just their id and head.
                    if (rankList.size() >= 3) break;
                }
                roomController.sendRankUsers(rankList);
            }));
        }

    }

    public final void removeLowSweetMatches() {
        Map<String, RoomMarryData.RoomMiaiMatchBean> dicts = roomInfo.getMatchedDict();
        if (dicts != null) {
            Iterator<Map.Entry<String, RoomMarryData.RoomMiaiMatchBean>> iterator = dicts.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RoomMarryData.RoomMiaiMatchBean> entry = iterator.next();
                // A match whose sweet value is under the room limit has both users' seats passed
                // to muteSeat with false, and is then dropped from the matched map.
                if (entry.getValue().getValue() < roomInfo.getSweetValueLimit()) {
                    muteSeat(findSeatByUserId(entry.getValue().getUid1()), false);
                    muteSeat(findSeatByUserId(entry.getValue().getUid2()), false);
                    iterator.remove();
                }
            }
        }
    }

    public final RoomSeatBean getFirstEmptySeat() {
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (!RoomSeatBean.hasOccupancy(seat) && !seat.isLock()) {
                // In gold-seat rooms the seat at position 8 is never returned. Locked or occupied
                // seats are also skipped, and null is returned when none qualify.
                if (roomInfo.isGoldSeat() && seat.getPosition() == 8) {
                    continue;
                }
                return seat;
            }
        }

        return null;
    }

    public final ImageView getAuctionBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            return ((RoomLiveHeaderAuctionHolder) headerHolder).mIvAuctionBigEmoji;
        }
        return null;
    }

    public final RoomSeatLiaoView getAuctionLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            return ((RoomLiveHeaderAuctionHolder) headerHolder).mIvAuctionLiaoView;
        }
        return null;
    }

    public final List<RoomSeatBean> getOccupiedSeats() {
        List<RoomSeatBean> seats = new ArrayList<>();
        for (String position : seatMap.keySet()) {
            RoomSeatBean seat = seatMap.get(position);
            if (isMicSeat(seat) && RoomSeatBean.hasOccupancy(seat)) {
                seats.add(seat);
            }
        }
        return seats;
    }

    public final ImageView getIyatoMasterBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatMaster.mIvIyatoBigEmoji;
        }
        return null;
    }

    public final int countOccupiedSeats() {
        int count = 0;
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (isCountableSeat(seat) && RoomSeatBean.hasOccupancy(seat)) count++;
        }
        return count;
    }

    public final ImageView getIyatoSuccessBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatSuccess.mIvIyatoBigEmoji;
        }
        return null;
    }

    public final RoomSeatLiaoView getIyatoSuccessLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatSuccess.mIvIyatoLiaoView;
        }
        return null;
    }

    public final List<String> getSeatUserIds() {
        List<String> seatUserIds = new ArrayList<>();
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            // Users flagged with isIyatoLightLeave are left out even though their seat is
            // occupied.
            if (isGuestSeat(seat) && RoomSeatBean.hasOccupancy(seat) && !seat.isIyatoLightLeave()) {
                seatUserIds.add(seat.getUser().get_id());
            }
        }
        return seatUserIds;
    }

    public final RoomSeatBean getOwnSeat() {
        // Returns null when the current user holds no seat.
        RoomSeatBean seat = findSeatByUserId(UserDataManager.getInstance().getUserInfo().get_id());
        return seat;
    }

    public final int countActiveSeats() {
        int count = 0;
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (isGuestSeat(seat) && RoomSeatBean.hasOccupancy(seat)) count++;
        }
        return count;
    }

    public final RoomSeatLiaoView getIyatoMasterLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            return ((RoomLiveHeaderIyatoHolder) headerHolder).mIyatoSeatMaster.mIvIyatoLiaoView;
        }
        return null;
    }

    public final List<RoomSeatBean> getNonMasterOccupiedSeats() {
        List<RoomSeatBean> seats = new ArrayList<>();
        for (String position : seatMap.keySet()) {
            // Only the seat stored under the "master" key is excluded.
            if (!TextUtils.equals(position, "master") && RoomSeatBean.hasOccupancy(seatMap.get(position))) {
                seats.add(seatMap.get(position));
            }
        }
        return seats;
    }

    public final int getLiveAudioQuality() {
        int value = 2;
        try {
            UserSettingBean setting = currentUser.getSetting();
            if (setting != null) {
                int quality = setting.getLiveAudioQuality();
                // Stored values 4 and 5 are folded onto 2 and 3 before the mapping below, so 5
                // ends up as high quality (3). Any exception, or a null setting, leaves the
                // default of 2.
                if (quality == 4) {
                    quality = 2;
                } else if (quality == 5) {
                    quality = 3;
                }

                // 0 picks by network type, 1 is low, 3 is high, anything else stays at the default
                if (quality == 0) {
                    value = NetworkUtil.isWifi(super.activity) ? 3 : 2;
                } else if (quality == 1) {
                    value = 1;
                } else if (quality == 3) {
                    value = 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return value;
    }

    public final void loadRoomInfo() {
        // The cached users list must hold at least two entries: index 0 is the guest and index 1
        // is the anchor.
        if (companionRoom && cachedUsers != null) {
            guestUser = cachedUsers.get(0);
            anchorUser = cachedUsers.get(1);
            joinCompanionRoom(guestUser);
            return;
        }

        // load room information via network request
        super.disposables.O0000OOo(RoomRepository.getInstance().getRoomInfo(roomId)
                .O0000OOo(roomBean -> {
                    this.roomBean = roomBean;

                    // The password dialog is skipped for developers, when isMicOn is set, or when
                    // the current user owns the room. Every other case enters directly.
                    if (!currentUser.isDeveloper() && !isMicOn && roomBean.isPassword() && !currentUser.get_id().equals(roomBean.getRoomOwner().get_id())) {
                        showSetLockDialog(roomId);
                    } else {

                        enterRoom();
                    }
                }, e -> {
                    handleError(e);
                    // A failed room info request closes the hosting activity.
                    super.activity.finish();
                }));
    }

    public final ImageView getBigEmojiView() {
        // The dice layout is checked first, then bed mode, then CP bed mode. Any other room uses
        // the header's master view.
        if (TextUtils.equals(roomInfo.getType(), "dice")
                && mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
            return (ImageView) ((SeatDiceLayout) mSeatGroupView.getLayout())
                    .getMasterSeatView().findViewById(R.id.iv_big_emoji);
        } else if (roomInfo.isBedMode()) {
            return (ImageView) headerHolder.findViewById(R.id.iv_big_emoji);
        } else if (roomInfo.isCpBedMode()) {
            return (ImageView) mSeatGroupView.getLayout().findViewById(R.id.iv_big_emoji);
        } else {
            return headerHolder.mIvRoomMasterBigEmoji;
        }
    }

    public final RoomSeatLiaoView getLiaoView() {
        // Same lookup order as getBigEmojiView, so the emoji view and liao view always come from
        // the same seat area.
        if (TextUtils.equals(roomInfo.getType(), "dice")
                && mSeatGroupView.getLayout() instanceof SeatDiceLayout) {
            return (RoomSeatLiaoView) ((SeatDiceLayout) mSeatGroupView.getLayout())
                    .getMasterSeatView().findViewById(R.id.seat_liao_view);
        } else if (roomInfo.isBedMode()) {
            return (RoomSeatLiaoView) headerHolder.findViewById(R.id.seat_liao_view);
        } else if (roomInfo.isCpBedMode()) {
            return (RoomSeatLiaoView) mSeatGroupView.getLayout().findViewById(R.id.seat_liao_view);
        } else {
            return headerHolder.mSeatLiaoView;
        }
    }

    public final ImageView getSingBigEmojiView() {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatLeft.mIvSingBigEmoji;
        }
        return null;
    }

    public final RoomSeatLiaoView getSingLiaoView() {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatLeft.mSingLiaoView;
        }
        return null;
    }
}
