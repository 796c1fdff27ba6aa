package com.renverio.renverio.module.room.ui;

import app.config.StoragePaths;
import app.common.manager.UserDataManager;
import app.data.cache.RoomBedConfigCache;
import app.room.socket.RoomSocketClient;
import app.room.listener.EggsListener;
import app.framework.core.feature.room.listener.RoomWaitCallback;
import app.room.listener.RoomWaitQueueCallback;
import app.audio.player.SoundEffectPlayer;
import app.framework.core.ui.BaseFragment;
import app.common.util.CdnUrl;
import app.common.util.DateUtils;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;
import app.log.core.LogUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomPlayMusicInfo;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.ui.dialog.RoomBedSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWeddingThemeDialog;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RoomLiveFragment extends BaseFragment {

    public LinearLayout mLayoutWait;

    public LinearLayout mLayoutWaitLink;

    public TextView mTvUpMicWait;

    public TextView mTvLinkingSubTitle;

    public SeatGroupView mSeatGroupView;

    public RoomEggsView mRoomEggsView;

    public FrameLayout mLayoutBottomAudienceBgm;

    public FrameLayout mLayoutBottomMasterBgm;

    public RoomLiveHeaderHolder headerHolder;

    public RoomInfo roomInfo = new RoomInfo(true);

    public RoomSocketClient roomController;

    /**
     * Read once when the fragment is created; later changes to the stored user are not picked up
     * here.
     */
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();

    public String roomId = "";
    public boolean companionRoom;
    public boolean isMaster;
    public boolean isAdmin;

    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public Disposable countdownDisposable;

    public int topicIndex;
    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();

    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomUserInfoBean currentUser2;

    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public long iyatoStartTime;

    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public boolean canMarkSinging;


    public TRTCCloud trtcCloud;
    public Disposable recordDisposable;
    public boolean isBattleMode;
    public String inputPassword;
    public RoomWaitDialog waitDialog;

    public long lastRequestTime, lastTickTime;
    public long lastActiveTime;

    public RoomUserOnlineDialog userOnlineDialog;
    public ObjectAnimator animator;
    public RoomBgmDialog bgmDialog;
    public boolean bgmPaused;

    public RoomEggsView.RoomEggsListener eggsListener = new EggsListener(this);

    public int auctionSuccessSoundId;
    public int auctionFailedSoundId;
    public int iyatoStartSoundId;
    public int iyatoOffSoundId;

    public final void showSingScoreLogDialog() {
        RoomSingScoreLogDialog cVar = new RoomSingScoreLogDialog(this.activity);
        cVar.setListener(bean -> showUserInfoDialog(bean.get_id()));
        cVar.setRoomId(this.roomId).setSkipFirst(isSingNotReady() && isSingMaskShown()).show();
    }

    public final void showRoomSwitchDialog() {
        new RoomSwitchDialog(this.activity).setSelectedValue(this.roomInfo.getType()).setCallback(s -> {
            // Picking the current type does nothing.
            if (TextUtils.equals(this.roomInfo.getType(), s)) {
                return;
            }
            // game modes are switched without the seat checks below
            if (!TextUtils.equals(s, "drawGame") && !TextUtils.equals(s, "spyGame") && !TextUtils.equals(s, "wolfGame")) {
                // The occupied-seat checks come before the forced-close prompts. An auction, iyato
                // or sing seat in use blocks the switch, while marry always asks first, and so
                // does iyato with an empty god seat.
                if (isAuctionRoom() && RoomSeatBean.hasOccupancy(this.auctionSeat)) {
                    showToastResId(R.string.close_auction_tip);
                    return;
                }
                if (isIyatoRoom() && RoomSeatBean.hasOccupancy(this.godSeat)) {
                    showToastResId(R.string.close_iyato_tip);
                    return;
                }
                if (isSingRoom() && (RoomSeatBean.hasOccupancy(this.singSeat1) || RoomSeatBean.hasOccupancy(this.singSeat2))) {
                    showToastResId(R.string.close_sing_tip);
                    return;
                }
                if (isMarryRoom()) {
                    showDialog(getString(R.string.close_marry_force_tip), getString(R.string.ok), () -> onRoomTypeSelected(s));
                    return;
                }
                if (isIyatoRoom()) {
                    showDialog(getString(R.string.close_iyato_force_tip), getString(R.string.ok), () -> onRoomTypeSelected(s));
                    return;
                }
                onRoomTypeSelected(s);
                return;
            }
            onGameModeClick(s);
        }).show();
    }

    public final void showSingScoreMarkDialog() {
        // A singer on either sing seat cannot score, and scoring also needs canMarkSinging.
        if (!RoomSeatBean.equalsUser(this.singSeat1, this.currentUser.get_id()) && !RoomSeatBean.equalsUser(this.singSeat2, this.currentUser.get_id()) && this.canMarkSinging) {
            RoomSingScoreMarkDialog bVar = new RoomSingScoreMarkDialog(this.activity);
            bVar.setScoreListener(num -> this.roomController.commitScore(num));
            bVar.show();
        }
    }

    public final void showUserOnlineDialog() {
        // The dialog and its listener are created once and reused; only the title data is
        // refreshed on each show.
        if (this.userOnlineDialog == null) {
            this.userOnlineDialog = new RoomUserOnlineDialog(this.activity);
            this.userOnlineDialog.setSelectListener(bean -> {
                showUserInfoDialog(bean.get_id());
                this.userOnlineDialog.dismiss();
            });
        }
        this.userOnlineDialog.setTitleAndExcludes(this.roomId, null);
        this.userOnlineDialog.show();
    }

    public final void showWaitDialog() {
        // A muted user who is neither master nor admin cannot open the queue. Mute state is read
        // again when the dialog is bound.
        if (this.isMaster || this.isAdmin || !isSelfMuted()) {
            //获取麦序列表
            this.disposables.add(getSeatListObservable().subscribe(list -> {
                // A new dialog is built for each list, and the field keeps the latest one so
                // refreshWaitDialog and the radio seat timer can update it.
                this.waitDialog = new RoomWaitDialog(this.activity);
                this.waitDialog.setRequestListener(new RoomWaitQueueCallback(this));
                this.waitDialog.setWaitListener(new RoomWaitCallback(this));
                this.waitDialog.bindRoomData(this.roomId, list, this.isMaster, this.isAdmin, isSelfMuted(), this.roomInfo, this.radioSeat);
                this.waitDialog.show();
            }));
        }
    }

    public final void showWeddingThemeDialog() {
        String lastBg;
        Map<String, String> bg = this.roomInfo.getBg();
        // A missing background map or an empty entry for this room type falls back to theme "1".
        if (bg == null) {
            lastBg = "";
        } else {
            lastBg = bg.get(this.roomInfo.getType());
        }
        if (TextUtils.isEmpty(lastBg)) {
            lastBg = "1";
        }
        RoomWeddingThemeDialog ekVar = new RoomWeddingThemeDialog(this.activity,
                theme -> this.roomController.changeBackground(this.roomInfo.getType(), theme.getId()));
        ekVar.selectTheme(lastBg);
        ekVar.show();
    }

    public final void updateWaitLayout() {
        if (TextUtils.equals(this.roomInfo.getType(), "marry")) {
            // These room types and companion rooms have no wait area. 8 is View.GONE and 0 is
            // View.VISIBLE.
            this.mLayoutWait.setVisibility(8);
        } else if (TextUtils.equals(this.roomInfo.getType(), "sing")) {
            this.mLayoutWait.setVisibility(8);
        } else if (TextUtils.equals(this.roomInfo.getType(), "auction")) {
            this.mLayoutWait.setVisibility(8);
        } else if (TextUtils.equals(this.roomInfo.getType(), "iyato")) {
            this.mLayoutWait.setVisibility(8);
        } else if (TextUtils.equals(this.roomInfo.getType(), "dice")) {
            this.mLayoutWait.setVisibility(8);
        } else if (this.companionRoom) {
            this.mLayoutWait.setVisibility(8);
        } else {
            this.mLayoutWait.setVisibility(0);
            if (!isRadioMode()) {
                this.mLayoutWaitLink.setVisibility(8);
                // The waiting count is shown to master and admins, and to others when mic
                // applications are on, no seat is free, or someone is already waiting. In every
                // other case it is hidden.
                if (this.isMaster || this.isAdmin || this.roomInfo.isMicApply() || getFirstEmptySeat() == null || this.roomInfo.getSeatWaitUserCount() > 0) {
                    this.mTvUpMicWait.setText(String.format("等候%d人", Integer.valueOf(this.roomInfo.getSeatWaitUserCount())));
                    ViewAnimUtils.fadeIn(this.mTvUpMicWait);
                    return;
                }
                this.mTvUpMicWait.setVisibility(8);
                return;
            }
            this.mTvUpMicWait.setVisibility(8);
            this.mLayoutWaitLink.setVisibility(0);
            refreshLinkSeatView();
        }
    }

    public final void showWishDialog() {
        new WishMainDialog(this.activity).setTargetUserId(this.roomId).setBuyCallback(num -> {
            // The purchase callback can arrive after the activity is destroyed, and then no room
            // message is sent.
            if (!this.activity.isDestroyed()) {
                sendRoomMsg(RoomMsgBean.createWishBuyMsg(num.intValue(), this.currentUser2), false);
            }
        }).show();
    }

    public final void startIyato() {
        if (!RoomSeatBean.hasOccupancy(this.godSeat)) {
            String string = getString(R.string.start_iyato_not_gold);
            Object[] objArr = new Object[1];
            // Blind date mode 0 names the girl role in the toast; any other mode names the boys
            // role.
            objArr[0] = DisplayUtils.getAppString(this.roomInfo.getBlindDateMode().intValue() == 0 ? R.string.girl : R.string.boys);
            showToast(String.format(string, objArr));
        } else if (countActiveSeats() < 1) {
            showToastResId(R.string.start_iyato_not_guest);
        } else {
            showDialog(getString(R.string.start_iyato_tip), DisplayUtils.getAppString(R.string.ok), () -> {
                // The start time is recorded only on confirm, just before the request goes out.
                this.iyatoStartTime = System.currentTimeMillis();
                this.roomController.blindDateNextStep(this.currentUser.get_id());
            });
        }
    }

    public final void startGame() {
        // At least two occupied seats are required.
        if (countOccupiedSeats() < 2) {
            showToast("麦位上人数不足2个，无法开始");
        } else {
            showDialog("确定要开始游戏吗", "确认", () -> this.roomController.goNextStage4Marry());
        }
    }

    public final void startRadioSeatTimer() {
        if (this.radioSeat != null) {
            //开始计算麦位时长
            Observable<Long> O0000OoO2 = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
            Disposable oVar = this.countdownDisposable;
            // Only one countdown runs at a time. A repeat call while it is live does nothing, so
            // subscriptions never stack.
            if (oVar == null || oVar.isDisposed()) {
                this.countdownDisposable = O0000OoO2.subscribe(l -> {
                    // Elapsed seat time in seconds is server time in milliseconds divided by 1000,
                    // minus getSeatTime(), so the seat time must be in seconds. Example: server
                    // time 1,000,125,000 ms gives 1,000,125 s; with a seat time of 1,000,000 the
                    // clock shows 125 seconds.
                    String formatClock = DateUtils.formatClock(UserDataManager.getInstance().getServerTime() / 1000L - this.radioSeat.getSeatTime());
                    RoomWaitDialog dialog = this.waitDialog;
                    if (dialog != null) {
                        dialog.setLinkModeTime(formatClock);
                    }
                    if (!this.isMaster) {
                        this.mTvLinkingSubTitle.setText(formatClock);
                    }
                }, LogUtil::logError);
                this.disposables.add(this.countdownDisposable);
            }
        }
    }

    public final void startAudioRecording() {
        // stopAudioRecording only acts while this flag is set.
        this.isBattleMode = true;
        this.lastTickTime = 0L;
        showToastResId(R.string.video_record_begin);
        // A millisecond timestamp gives each recording its own .aac file under rootAudioDir. The
        // path is kept in inputPassword.
        this.inputPassword = StoragePaths.rootAudioDir + System.currentTimeMillis() + ".aac";
        TRTCCloudDef.TRTCAudioRecordingParams tRTCAudioRecordingParams = new TRTCCloudDef.TRTCAudioRecordingParams();
        tRTCAudioRecordingParams.filePath = this.inputPassword;
        this.trtcCloud.startAudioRecording(tRTCAudioRecordingParams);
        // The interval emits 0 after the first second, so the shown value trails real time by one
        // second. lastTickTime keeps the latest count for later use.
        this.recordDisposable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
            this.lastTickTime = l;
            this.headerHolder.mTvRecord.setText(DateUtils.formatMinutesSeconds(l.longValue()));
        });
        this.disposables.add(this.recordDisposable);
    }

    public final void startRoomTicker() {
        // A nonzero lastRequestTime means the ticker is already running, so later calls do
        // nothing.
        if (this.lastRequestTime == 0L) {
            this.lastRequestTime = System.currentTimeMillis();
            this.lastActiveTime = this.lastRequestTime;
            // The first tick comes at once, then one every second. There is no observeOn, so the
            // checks run on RxJava's interval scheduler, in this order. An exception in any check
            // ends the whole ticker.
            this.disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribe(l -> {
                loadRoomRank();
                decrementRedbagCounts();
                tickBigEmoji();
                refreshIfStale();
                checkIdleTimeout();
                updateAuctionCountDown();
                checkTimedRefresh();
                updateMarryCountDown();
                checkBlessExpiry();
                checkRoomEggExpiry();
                syncMuteState();
                checkAccompanyGifts();
            }, Throwable::printStackTrace));
        }
    }

    public final void stopBgm() {
        // Playback is stopped only when it is not paused and the dialog exists.
        if (!this.bgmPaused && this.bgmDialog != null) {
            this.bgmDialog.stopPlayback();
        }
    }

    public final void stopRadioSeatTimer() {
        Disposable oVar = this.countdownDisposable;
        if (oVar != null && !oVar.isDisposed()) {
            this.countdownDisposable.dispose();
        }
    }

    public final void stopAudioRecording() {
        if (this.isBattleMode) {
            this.trtcCloud.stopAudioRecording();
            this.headerHolder.mTvRecord.setText("录音");
            Disposable oVar = this.recordDisposable;
            if (oVar != null && !oVar.isDisposed()) {
                this.recordDisposable.dispose();
            }
            // The timer is disposed before saving, so lastTickTime no longer changes while the
            // record is saved.
            saveRecord();
        }
    }

    public final void showBedSelectDialog() {
        RoomSeatBean findSeatByUserId = findSeatByUserId(this.currentUser.get_id());
        // A user who is not on a seat gets no dialog.
        if (RoomSeatBean.hasOccupancy(findSeatByUserId)) {
            final RoomUserInfoBean user = findSeatByUserId.getUser();
            final RoomBedSelectDialog dVar = new RoomBedSelectDialog(this.activity);
            dVar.setBedOptions(this.roomInfo.isCpBedMode(), this.isMaster, user.isWoman(), user.getBed()).setOnBedSelectListener(bedConfigBean -> {
                // Free beds (coin 0) and beds already owned are applied at once. Others go through
                // payment, and only after a successful claim is the bed set and the selector
                // closed. Claim errors go to handleError.
                if (bedConfigBean.getCoin() == 0 || bedConfigBean.isGet()) {
                    this.roomController.setBed(bedConfigBean.get_id());
                } else {
                    new PayDialog(this.activity).setShowBean(bedConfigBean.isCanBeanBuy()).setCoinCount(bedConfigBean.getCoin()).setTitle(DisplayUtils.getAppString(this.roomInfo.isCpBedMode() ? R.string.bed_mode_cp : R.string.bed_mode_big)).setDescription(getString(R.string.buy_bed_mode_tip)).setImageUrl(CdnUrl.getBedUrl(bedConfigBean.getImage(user.isWoman(), this.roomInfo.isCpBedMode(), this.isMaster))).setConfirmListener(s -> this.disposables.add(RoomBedConfigCache.getInstance().claimBed(bedConfigBean.get_id(), s).subscribe(result -> {
                        this.roomController.setBed(bedConfigBean.get_id());
                        dVar.dismiss();
                    }, this::handleError))).show();
                }
            }).show();
        }
    }

    public final String cancelAdminText = DisplayUtils.getAppString(R.string.cancel_admin);
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);

    public final void updateMiaiLayout() {
        View layout = this.mSeatGroupView.getLayout();
        if (layout instanceof SeatMiaiLayout) {
            ((SeatMiaiLayout) layout).updateMiai(this.roomInfo, this.isMaster, this.roomInfo.getMarryMatchUsers(), this.mSeatGroupView.getDatas());
        }
    }

    public final void releaseSounds() {
        SoundEffectPlayer.getInstance().unloadSound(this.auctionSuccessSoundId);
        SoundEffectPlayer.getInstance().unloadSound(this.auctionFailedSoundId);
        SoundEffectPlayer.getInstance().unloadSound(this.iyatoStartSoundId);
        SoundEffectPlayer.getInstance().unloadSound(this.iyatoOffSoundId);
        // Ids are reset after unloading so later code sees no loaded sound.
        this.auctionSuccessSoundId = 0;
        this.auctionFailedSoundId = 0;
        this.iyatoStartSoundId = 0;
        this.iyatoOffSoundId = 0;
    }

    public boolean isMutedWithoutMicSelection() {
        return isSelfMuted() && !isMicSelected();
    }

    public final void updateBgmState() {
        String musicInfoCompat = this.roomInfo.getMusicInfoCompat();
        // Gson returns null for null or empty JSON. The empty fallback then counts as "no music",
        // which pauses the animation.
        RoomPlayMusicInfo roomPlayMusicInfo = new Gson().fromJson(musicInfoCompat, RoomPlayMusicInfo.class);
        if (roomPlayMusicInfo == null) {
            roomPlayMusicInfo = new RoomPlayMusicInfo();
        }
        if (!TextUtils.isEmpty(roomPlayMusicInfo.getId())) {
            if (this.animator == null) {
                // The master of a non-companion room spins the master BGM view; everyone else
                // spins the audience view. The animator is built only once, so its target stays
                // fixed even if isMaster changes later.
                FrameLayout frameLayout = this.isMaster ? !this.companionRoom ? this.mLayoutBottomMasterBgm : this.mLayoutBottomAudienceBgm : this.mLayoutBottomAudienceBgm;
                this.animator = ObjectAnimator.ofFloat(frameLayout, "rotation", new float[]{0.0f, 360.0f});
                // One full turn every 4 seconds, repeated without end (-1 is
                // ValueAnimator.INFINITE).
                this.animator.setDuration(4000);
                this.animator.setRepeatCount(-1);
                this.animator.setInterpolator(new LinearInterpolator());
            }
            // isStarted stays true after pause(), so a paused disc resumes from its current angle
            // instead of restarting at 0.
            if (this.animator.isStarted()) {
                this.animator.resume();
            } else {
                this.animator.start();
            }
        } else if (this.animator != null && this.animator.isRunning()) {
            this.animator.pause();
        }
        // The dialog gets the raw JSON even when it was empty or null.
        if (this.bgmDialog != null) {
            this.bgmDialog.setPlayInfoJson(musicInfoCompat);
        }
    }

    public final void updateDiceLayout() {
        if (TextUtils.equals(this.roomInfo.getType(), "dice")) {
            View layout = this.mSeatGroupView.getLayout();
            if (layout instanceof SeatDiceLayout) {
                ((SeatDiceLayout) layout).setRoomInfo(this.roomInfo);
            }
        }
    }

    public final void sendNextSentence() {
        // With no topics loaded, this call only requests them (type 1 for sentences, 0 for true
        // words) and sends nothing.
        if (this.topicList.size() == 0) {
            loadTopics(1);
            return;
        }
        // The index moves before it is read, so from 0 the first topic sent is item 1. It wraps
        // around: with 3 topics, 2 becomes 3 and then resets to 0. topicIndex is shared with
        // sendNextTrueWords.
        this.topicIndex++;
        if (this.topicIndex > this.topicList.size() - 1) {
            this.topicIndex = 0;
        }
        String content = this.topicList.get(this.topicIndex).getContent();
        this.roomController.makeSentence(content);
        // A new sentence clears any true words, and sendNextTrueWords does the reverse, so only
        // one of the two stays set.
        if (!TextUtils.isEmpty(this.roomInfo.getTrueWords())) {
            clearTrueWords();
        }
    }

    public final void showOwnSeatInfo() {
        if (!this.companionRoom) {
            showSeatInfo(findSeatByUserId(this.currentUser.get_id()));
        }
    }

    public final void sendNextTrueWords() {
        if (this.topicList.size() == 0) {
            loadTopics(0);
            return;
        }
        this.topicIndex++;
        if (this.topicIndex > this.topicList.size() - 1) {
            this.topicIndex = 0;
        }
        // A fresh RoomInfo carrying only the true words is sent, not this.roomInfo.
        RoomInfo roomInfo2 = new RoomInfo();
        roomInfo2.setTrueWords(this.topicList.get(this.topicIndex).getContent());
        this.roomController.applyRoomSettings(roomInfo2);
        if (!TextUtils.isEmpty(this.roomInfo.getMakeSentence())) {
            clearLastWords();
        }
    }

    public final void refreshWaitDialog() {
        // Only an open dialog is refreshed.
        if (this.waitDialog != null && this.waitDialog.isShowing()) {
            this.disposables.add(getSeatListObservable().subscribe(list -> {
                this.waitDialog.updateWaitList(list, this.radioSeat);
            }));
        }
    }

    public final void unmuteMutedSeats() {
        // Only the master lifts seat mutes, and only on seats that are currently muted.
        if (this.isMaster) {
            for (RoomSeatBean bean : this.mSeatGroupView.getDatas()) {
                if (isSeatMuted(bean)) {
                    muteSeat(bean, false);
                }
            }
        }
    }

    public final void showEggs() {
        this.mRoomEggsView.setListener(this.eggsListener);
        this.mRoomEggsView.showEgg();
    }
}
