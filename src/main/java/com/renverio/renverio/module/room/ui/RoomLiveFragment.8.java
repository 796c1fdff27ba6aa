package com.renverio.renverio.module.room.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.audio.player.SoundEffectPlayer;
import app.lib.core.base.BaseFragment;
import app.common.manager.AppPrefs;
import app.lib.core.manager.RoomManager;
import app.common.manager.UserDataManager;
import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.room.listener.RoomUserListTypeToken;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.common.util.ImageLoader;
import app.common.util.ViewAnimUtils;
import app.tools.log.LogUtil;

import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionData;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import java.util.List;
import java.util.concurrent.TimeUnit;

import O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2;
import O000OO.O0000OOo.O000OOOo_2;

/**
 * Hosts one live room. It picks the seat layout from the room type, enters and leaves the TRTC
 * voice room, handles mic control and self-mute, and drives the auction header. Fields are public
 * and are read from outside this file.
 */
public class RoomLiveFragment extends BaseFragment {

    public SeatGroupView mSeatGroupView;
    public InterceptFrameLayout mLayoutBottom;
    public boolean isMicOn;
    public final String shutUpText = DisplayUtils.getAppString(R.string.shutup);
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
    public final String cancelAdminText = DisplayUtils.getAppString(R.string.cancel_admin);
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);
    /**
     * Starts non-null, so getType(), isBedMode() and the auction checks can run before anything
     * else assigns roomInfo.
     */
    public RoomInfo roomInfo = new RoomInfo(true);
    /**
     * Captured once when the fragment is constructed. A later change to UserDataManager's user is
     * not seen here unless this field is reassigned.
     */
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public TRTCCloud trtcCloud;
    public boolean isMaster;
    /**
     * Starts as an empty string rather than null. initRoomArguments overwrites it from the
     * fragment arguments.
     */
    public String roomId = "";
    public boolean inRoom;
    public RoomSeatBean currentSeat;
    public Gson gson = App.getGson();
    public RoomSocketClient roomController;
    /**
     * Special seats are created up front, tagged "auction" and "god", so the header and dialog
     * code can read them without a null check.
     */
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    /**
     * Sound ids stay 0 until loaded. initSeatLayout treats 0 as "not loaded yet", so each effect
     * is loaded at most once per fragment.
     */
    public int auctionSuccessSoundId, auctionFailedSoundId;
    public int iyatoStartSoundId, iyatoOffSoundId;
    public boolean companionRoom;
    public boolean isCpMode;
    public List<RoomUserInfoBean> cachedUsers;
    public String chatChannelId;
    public RoomUserInfoBean roomUserInfo;
    public RoomLiveHeaderHolder headerHolder;

    /**
     * The explicit type strings are checked before isBedMode() and isCpBedMode(), so a typed room
     * never gets a bed layout. An empty type becomes "chat", which matches no string and falls
     * through to the bed checks and then the default layout.
     */
    public final void initSeatLayout() {
        String type = roomInfo.getType();
        if (TextUtils.isEmpty(type)) {
            type = "chat";
        }
        if ("marry".equals(type)) {
            SeatMiaiLayout layout = new SeatMiaiLayout(activity);
            layout.setOnMiaiClickListener(this::onMiaiClick);
            layout.setActivated(false);
            mSeatGroupView.setSeatLayout(layout, roomInfo);
            // Seats are refreshed only after the layout is attached to mSeatGroupView.
            refreshMiaiSeats();
        } else if ("sing".equals(type)) {
            // "sing" uses the same auction seat layout, but it loads no auction sound effects.
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_auction, mSeatGroupView, false);
            // Inflated with attachToRoot false. setSeatLayout is what places the view into
            // mSeatGroupView.
            view.setActivated(false);
            mSeatGroupView.setSeatLayout(view, roomInfo);
        } else if ("auction".equals(type)) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_auction, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.setSeatLayout(view, roomInfo);
            // 拍卖音效只加载一次
            if (auctionSuccessSoundId == 0) {
                auctionSuccessSoundId = SoundEffectPlayer.getInstance().load(R.raw.effect_auction_success);
            }
            if (auctionFailedSoundId == 0) {
                auctionFailedSoundId = SoundEffectPlayer.getInstance().load(R.raw.effect_auction_failed);
            }
        } else if ("iyato".equals(type)) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_iyato, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.setSeatLayout(view, roomInfo);
            if (iyatoStartSoundId == 0) {
                iyatoStartSoundId = SoundEffectPlayer.getInstance().load(R.raw.effect_iyato_start);
            }
            if (iyatoOffSoundId == 0) {
                iyatoOffSoundId = SoundEffectPlayer.getInstance().load(R.raw.effect_iyato_off);
            }
        } else if ("wedding".equals(type)) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_wedding, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.setSeatLayout(view, roomInfo);
        } else if ("dice".equals(type)) {
            SeatDiceLayout layout = new SeatDiceLayout(activity);
            layout.setActivated(false);
            layout.setOnDiceListener(this::onDiceStart);
            layout.setOnRollListener(this::onDiceRoll);
            layout.setOnDiceListener(this::onDiceStop);
            layout.setOnSeatClickListener(this::handleSeatClick);
            layout.setOnSeatActionListener(this::handleSeatAction);
            // Copies the field once for the null test and the bind. With no current seat, the
            // layout is attached unbound.
            RoomSeatBean currentSeat = this.currentSeat;
            if (currentSeat != null) {
                layout.bindSeat(currentSeat, roomInfo);
            }
            mSeatGroupView.setSeatLayout(layout, roomInfo);
        } else if (roomInfo.isBedMode()) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat_bed, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.setSeatLayout(view, roomInfo);
        } else if (roomInfo.isCpBedMode()) {
            SeatBedCpLayout layout = new SeatBedCpLayout(activity);
            layout.setOnSeatClickListener(this::handleSeatClick);
            layout.setActivated(false);
            RoomSeatBean currentSeat = this.currentSeat;
            if (currentSeat != null) {
                // The CP bed layout is the only one here whose bind also takes isMaster.
                layout.bindSeat(currentSeat, roomInfo, isMaster);
            }
            mSeatGroupView.setSeatLayout(layout, roomInfo);
        } else {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_room_seat, mSeatGroupView, false);
            view.setActivated(false);
            mSeatGroupView.setSeatLayout(view, roomInfo);
        }
        // Runs after every branch, so no layout is left editable after a rebuild.
        mSeatGroupView.setSeatEditable(false);
    }

    public final boolean isBlindDateStarted() {
        // Any stage above 0 counts as started. A stage of 0 or below means not started.
        return roomInfo.getBlindDateCurrentStage() > 0;
    }

    /**
     * Self-leave handling runs while godSeat still holds the user. Only then is the seat cleared
     * and the update pushed.
     */
    public final void clearGodSeat() {
        if (TextUtils.equals(currentUser.get_id(), godSeat.getUserId())) {
            onSelfLeaveSeat();
        }
        godSeat.setUser(null);
        updateSpecialSeat("god", godSeat);
    }

    public final void enterAudioRoom() {
        // Re-entry guard. A second call while inRoom is true sends no new signature request.
        if (inRoom) {
            return;
        }
        mLayoutBottom.setIntercept(false);
        // TRTC is initialised and the room entered only after the signature arrives. A failure
        // goes to handleEnterRoomError, and inRoom is not set anywhere in this method.
        disposables.O0000OOo(RoomRepository.getInstance().getTrtcSig().O0000OOo(sigBean -> {
            initTrtcCloud();
            TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
            params.sdkAppId = 1400285120;
            params.userId = currentUser.get_id();
            // roomId must be a decimal string within int range, or parseInt throws here.
            params.roomId = Integer.parseInt(roomId);
            params.userSig = sigBean.getSig();
            trtcCloud.enterRoom(params, 3);
        }, throwable -> {
            throwable.printStackTrace();
            handleEnterRoomError(throwable);
        }));
    }

    public final void leaveAudioRoom() {
        TRTCCloud cloud = trtcCloud;
        // exitRoom is called only when a cloud exists and inRoom is set. inRoom is cleared in
        // every case, so a later enterAudioRoom is not blocked.
        if (cloud != null && inRoom) {
            cloud.exitRoom();
            LogUtil.log("leaveAudioRoom");
        }
        inRoom = false;
    }

    public final void toggleMicControl() {
        if (!isMaster) {
            return;
        }
        // Sends a fresh RoomInfo holding only the mic-control flag, flipped from the current value
        // ("1" on, "0" off). roomInfo itself is not changed here.
        RoomInfo info = new RoomInfo();
        info.setMicCtr(roomInfo.isMicCtr() ? "0" : "1");
        roomController.updateRoomInfo(info);
        // The notice and guide appear only when turning control on. The guide shows only while the
        // pref says it has not been shown.
        if (info.isMicCtr()) {
            addRoomMessage(RoomMsgBean.createNoticeMsg("麦控功能已经打开，您可以通过点击麦位的头像控制打开麦克风权限或者关闭麦克风权限。（通过麦控功能，您可以控制房间内的发言顺序或者发言权限，打开麦控后除了管理员之外其他人员都处于闭麦状态）",
                    roomUserInfo));
            if (!AppPrefs.getInstance().isMicControlGuideShown()) {
                showMicControlGuide();
            }
        }
        // The button shows the requested state, set before any reply is handled.
        headerHolder.mTvSeatControl.setSelected(info.isMicCtr());
    }

    public final void toggleSelfMute() {
        try {
            // Any exception is printed and swallowed, leaving the button unchanged. The seat must
            // be occupied, and an admin-imposed mute cannot be lifted by the user.
            RoomSeatBean seat = getMySeat();
            if (RoomSeatBean.hasOccupancy(seat)) {
                if (seat.isMuteWithAdmin()) {
                    showToastRes(R.string.you_have_been_banned);
                    return;
                }
                // An empty result or "0" means unmuted, so the button shows muted only for other
                // values, for example "1".
                String mute = seat.changeMute(false);
                roomController.updateSeatMute(seat.getPos(), mute, currentUser.get_id());
                updateMuteButton(!TextUtils.isEmpty(mute) && !TextUtils.equals("0", mute));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleAuctionAction() {
        // An empty auction seat does nothing. The occupant sees settings while no auction data
        // exists; once data exists, every user, including the occupant, sees the bid dialog.
        if (!RoomSeatBean.hasOccupancy(auctionSeat)) {
            return;
        }
        RoomAuctionData auctionData = auctionSeat.getAuctionData();
        if (RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id()) && auctionData == null) {
            showAuctionSettingDialog();
        }
        if (auctionData != null) {
            showAuctionBidDialog();
        }
    }

    public final void initRoomArguments() {
        // isEmpty covers both a missing and an empty id. On the early return, every other field
        // keeps its default and the room is never prepared.
        roomId = getArguments().getString("EXTRA_ROOM_ID");
        FileLogger.getInstance().log("Live", "onViewCreated: roomId:" + roomId + this);
        if (TextUtils.isEmpty(roomId)) {
            showToast("房间不存在");
            return;
        }
        // isMicOn is taken from the EXTRA_ROOM_IS_INPUT_PASSWORD argument and defaults to false.
        isMicOn = getArguments().getBoolean("EXTRA_ROOM_IS_INPUT_PASSWORD", false);
        isCpMode = getArguments().getBoolean("EXTRA_GAME_SWITCH", false);
        companionRoom = getArguments().getBoolean("EXTRA_ROOM_IS_LOVE", false);

        // Only companion rooms parse the JSON user list. Otherwise cachedUsers and chatChannelId
        // stay null.
        if (companionRoom) {
            String love_user = getArguments().getString("EXTRA_ROOM_LOVE_USER");
            cachedUsers = gson.fromJson(love_user, new RoomUserListTypeToken(this).getType());
            chatChannelId = getArguments().getString("EXTRA_ROOM_LOVE_PRIMARY_MASTER_ID");
        }

        // User info is requested only after prepareRoom succeeds. setInRoom(true) and initRoom run
        // only once that info arrives.
        disposables.O0000OOo(RoomManager.getInstance().prepareRoom()
                .O0000OOo(result -> RoomRepository.getInstance().getRoomUserInfo(currentUser.get_id(), roomId))
                .O0000Oo0(O0000OOo_2.oo00())
                .O0000Oo(userInfoBean -> {
                    roomUserInfo = userInfoBean;
                    RoomManager.getInstance().setInRoom(true);
                    initRoom();
                }));
    }

    public void showRecordAudioPermissionTip() {
        showToast(DisplayUtils.getAppString(R.string.permission_record_audio_room_tip));
    }

    public final void showEndAuctionDialog() {
        if (!isMaster) {
            return;
        }
        // Only the master sees this dialog. Confirming calls cancelAuction.
        showDialog(getString(R.string.end_auction_tip),
                getString(R.string.ok),
                this::cancelAuction);
    }

    public final void showOvertimeDialog() {
        // Offered only while someone holds the auction seat and auction data has been set.
        if (RoomSeatBean.hasOccupancy(auctionSeat) && auctionSeat.getAuctionData() != null) {
            showDialog(getString(R.string.overtime_60s_tip),
                    DisplayUtils.getAppString(R.string.ok),
                    () -> roomController.extendAuctionCountdown());
        }
    }

    public final void startAuctionCountDown() {
        // This does nothing unless the header is the auction holder.
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder auctionHeaderHolder = ((RoomLiveHeaderAuctionHolder) headerHolder);
            auctionHeaderHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
            auctionHeaderHolder.mTvAuctionAction.setVisibility(View.INVISIBLE);
            auctionHeaderHolder.mTvAuctionCountDown.setText("即将开始");
            auctionHeaderHolder.mTvAuctionCountDown.setTextSize(12);
            // 加时按钮
            auctionHeaderHolder.mTvOvertime.setVisibility(isMaster &&
                    TextUtils.equals(roomInfo.getAuctionTimeMode(), "2") ?
                    View.VISIBLE :
                    View.INVISIBLE);
            ViewAnimUtils.fadeIn(auctionHeaderHolder.mLayoutAuctionCountDown);
            // The subscriber receives 5 minus each upstream value. The text stays on the words at
            // 5, digits are shown one lower, and 1 ends the countdown.
            disposables.O0000OOo(O000OOOo_2.O0000OoO(1L, TimeUnit.SECONDS)
                    .O00ooOOO(5)
                    .O0000Oo(aLong -> 5 - aLong)
                    .O0000Oo0(O0000OOo_2.oo00())
                    .O0000Oo(aLong -> {
                        // Worked values: 5 keeps "即将开始" at size 12; 4, 3 and 2 show "3", "2" and
                        // "1" at size 40; 1 fades the countdown out and shows the join button.
                        if (aLong == 5) {
                            auctionHeaderHolder.mTvAuctionCountDown.setText("即将开始");
                            auctionHeaderHolder.mTvAuctionCountDown.setTextSize(12);
                        } else if (aLong == 1) {
                            ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mLayoutAuctionCountDown);
                            auctionHeaderHolder.mTvAuctionAction.setText("参与拍卖");
                            ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionAction);
                            if (isMaster && TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                                ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionEnd);
                            }
                        } else {
                            auctionHeaderHolder.mTvAuctionCountDown.setText(String.valueOf(aLong - 1));
                            auctionHeaderHolder.mTvAuctionCountDown.setTextSize(40);
                        }
                    }));
        }
    }

    public final void updateAuctionHeader() {
        if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder auctionHeaderHolder = ((RoomLiveHeaderAuctionHolder) headerHolder);
            // The occupied branch fills the header from the seat; the empty branch further down
            // resets every element.
            if (RoomSeatBean.hasOccupancy(auctionSeat)) {
                BasicUserInfoBean auctionSeatUser = auctionSeat.getUser();
                RoomAuctionData auctionData = auctionSeat.getAuctionData();
                RoomAuctionBidding roomAuctionBidding = auctionSeat.getAuctionWin();
                // 设置名字
                auctionHeaderHolder.mTvAuctionNickName.setNickname(auctionSeatUser.getNickname(), auctionSeatUser.getVip());
                auctionHeaderHolder.mTvAuctionNickName.setSelected(auctionSeatUser.isWoman());
                // 设置头像
                auctionHeaderHolder.mIvAuctionAvatar.setAvatar(auctionSeatUser.getHead(), auctionSeatUser.getHeadFrame());
                auctionHeaderHolder.mLayoutAuctionSeat.setBackgroundResource(R.mipmap.ic_room_auction_user);
                ViewAnimUtils.fadeIn(auctionHeaderHolder.mIvAuctionAvatar);
                // 显示名字和光圈
                ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionNickName);
                ViewAnimUtils.fadeIn(auctionHeaderHolder.mLayoutAuctionLight);
                // 显示是否禁麦
                auctionHeaderHolder.mIvAuctionMuted.setVisibility(auctionSeat.isMute() ? View.VISIBLE : View.INVISIBLE);
                if (auctionData == null) {
                    // 正在设置中
                    auctionHeaderHolder.mTvAuctionContent.setText("设置中");
                    if (RoomSeatBean.equalsUser(auctionSeat, currentUser.get_id())) {
                        auctionHeaderHolder.mTvAuctionAction.setText("拍卖设置");
                        auctionHeaderHolder.mTvAuctionAction.setVisibility(View.VISIBLE);
                    } else {
                        ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mTvAuctionAction);
                    }
                } else {
                    // 已设置商品
                    auctionHeaderHolder.mTvAuctionContent.setText(auctionData.getContent());
                    auctionHeaderHolder.mTvAuctionAction.setText("参与拍卖");
                    ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionAction);
                    // A gift id takes precedence over a magic item id. If both are empty, no top
                    // image is loaded.
                    if (!TextUtils.isEmpty(auctionData.getGiftId())) {
                        // 礼物图
                        disposables.O0000OOo(GiftCache.getInstance().getGift(auctionData.getGiftId())
                                .O0000Oo(giftBean -> {
                                    ImageLoader.loadPlaceholderImage(activity,
                                            CdnUrl.getGiftUrl(giftBean.getImg()),
                                            auctionHeaderHolder.mIvAuctionTopGift);

                                    // The image and effect land asynchronously once the cache
                                    // returns. coin is the bid count times the unit price. 5200 is
                                    // checked first, so only one effect plays: 100 × 52 = 5200
                                    // plays the large one, 10 × 52 = 520 the small one, and under
                                    // 520 plays none.
                                    if (roomAuctionBidding != null && roomAuctionBidding.getUserData() != null && !TextUtils.isEmpty(roomAuctionBidding.getUserData().get_id())) {
                                        int coin = roomAuctionBidding.getNowCount() * giftBean.getCoin();
                                        if (coin >= 5200) {
                                            auctionHeaderHolder.playSvga("room_auction_5200");
                                        } else if (coin >= 520) {
                                            auctionHeaderHolder.playSvga("room_auction_520");
                                        }
                                    }
                                }));
                    } else if (!TextUtils.isEmpty(auctionData.getMagicItemId())) {
                        // 道具图
                        disposables.O0000OOo(CardConfigCache.getInstance().getCardConfig(auctionData.getMagicItemId())
                                .O0000Oo(cardConfigBean -> {
                                    ImageLoader.loadPlaceholderImage(activity,
                                            CdnUrl.getMagicShopUrl(cardConfigBean.getImg()),
                                            auctionHeaderHolder.mIvAuctionTopGift);

                                    // Same thresholds as the gift branch, using the card's coin
                                    // value.
                                    if (roomAuctionBidding != null && roomAuctionBidding.getUserData() != null && !TextUtils.isEmpty(roomAuctionBidding.getUserData().get_id())) {
                                        int coin = roomAuctionBidding.getNowCount() * cardConfigBean.getCoin();
                                        if (coin >= 5200) {
                                            auctionHeaderHolder.playSvga("room_auction_5200");
                                        } else if (coin >= 520) {
                                            auctionHeaderHolder.playSvga("room_auction_520");
                                        }
                                    }
                                }));
                    }
                    // Only the master in time mode "1" can end the auction from here. Everyone
                    // else has the button hidden.
                    if (isMaster && TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                        // 拍卖中，房主可以点击结束拍卖
                        ViewAnimUtils.fadeIn(auctionHeaderHolder.mTvAuctionEnd);
                    } else {
                        auctionHeaderHolder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                    }
                }
                // The leader row needs auction data and a bidder with a non-empty id. Otherwise
                // its avatar and name are blanked and the row is hidden.
                if (auctionData != null && roomAuctionBidding != null && roomAuctionBidding.getUserData() != null && !TextUtils.isEmpty(roomAuctionBidding.getUserData().get_id())) {
                    // 显示领先者的名字和数量
                    int nowCount = roomAuctionBidding.getNowCount();
                    // Shows the leader's count, for example 12 as "x12".
                    auctionHeaderHolder.mTvAuctionTopCount.setText(String.format("x%d", nowCount));
                    auctionHeaderHolder.mIvAuctionTopAvatar
                            .setAvatar(roomAuctionBidding.getUserData().getHead(), "");
                    auctionHeaderHolder.mTvAuctionTopUser
                            .setNickname(roomAuctionBidding.getUserData().getNickname(), 0);
                    // The listener captures this call's bidding object. A later header update
                    // installs a new one.
                    auctionHeaderHolder.mIvAuctionTopAvatar.setOnClickListener(v -> showUserInfoDialog(roomAuctionBidding.getUserData().get_id()));
                    ViewAnimUtils.fadeIn(auctionHeaderHolder.mLayoutAuctionTopGift);
                } else {
                    auctionHeaderHolder.mIvAuctionTopAvatar.setAvatar("", "");
                    auctionHeaderHolder.mTvAuctionTopUser.setNickname("", 0);
                    ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mLayoutAuctionTopGift);
                }
            } else {
                // 拍卖麦位无人
                if (auctionSeat.isLock()) {
                    auctionHeaderHolder.mIvAuctionSofa.setImageResource(R.mipmap.ic_mic_lock);
                    auctionHeaderHolder.mTvAuctionContent.setText("麦位已锁");
                } else {
                    auctionHeaderHolder.mIvAuctionSofa.setImageResource(R.mipmap.ic_room_seat);
                    auctionHeaderHolder.mTvAuctionContent.setText("等待上麦");
                }
                auctionHeaderHolder.mTvAuctionNickName.setNickname("", 0);
                auctionHeaderHolder.mIvAuctionMuted.setVisibility(View.INVISIBLE);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mIvAuctionAvatar);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mTvAuctionNickName);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mLayoutAuctionLight);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mTvAuctionAction);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mTvAuctionEnd);
                auctionHeaderHolder.mIvAuctionTopAvatar.setAvatar("", "");
                auctionHeaderHolder.mTvAuctionTopUser.setNickname("", 0);
                ViewAnimUtils.fadeOutInvisibleNoListener(auctionHeaderHolder.mLayoutAuctionTopGift);
                auctionHeaderHolder.mLayoutAuctionSeat.setBackgroundColor(Color.TRANSPARENT);
                auctionHeaderHolder.mTvAuctionTopCountDown.setText("");
                auctionHeaderHolder.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
                auctionHeaderHolder.mTvOvertime.setVisibility(View.INVISIBLE);
                auctionHeaderHolder.mSeatLiaoView.reset();
                auctionHeaderHolder.resetAuction();
            }
        }
    }

}
