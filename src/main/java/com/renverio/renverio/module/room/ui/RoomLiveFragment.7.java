package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.common.manager.UserDataManager;
import app.common.util.AppUtils;
import app.common.util.DisplayUtils;
import app.common.util.EventBus;
import app.floatwindow.RoomFloatWindows;
import room.guide.DiceGuideHelper;
import app.room.listener.RoomScrollListener;
import app.room.listener.RoomTrtcListener;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.ui.base.BaseFragment;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.ItemPopupWindow;
import com.renverio.renverio.widget.layoutmanager.SmoothLinearLayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2;
import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;
import O000OO.O0000OOo.O0000Oo.O0000o0_2;
import core.log.LogUtil;

/**
 * 房间页面
 */

public class RoomLiveFragment extends BaseFragment {
    /**
     * 个人信息
     */
    public UserInfoBean currentUser = UserDataManager.getInstance().getCurrentUser();
    /**
     * 当前房间信息
     */
    public RoomInfo roomInfo = new RoomInfo(true);

    public List<RoomMsgBean> chatMsgList = new ArrayList<>();

    /**
     * Keyed by seat position, "n_1" onward.
     */
    public HashMap<String, RoomSeatBean> seatMap = new HashMap<>();

    public FrameLayout mLayoutDicePunish;
    public FrameLayout mLayoutEffects;

    public SparseArray<RoomSeatBean> seatSparseArray = new SparseArray<>();

    /**
     * Compared in isChatIntervalPassed as seconds against server time in milliseconds.
     */
    public int limitSeconds;

    /**
     * 信令发送/接收
     */
    public RoomSocketClient roomController;

    /**
     * TRTC SDK 最核心的类
     */
    public TRTCCloud trtcCloud;

    /**
     * 房间内所有者
     */
    public RoomUserInfoBean roomOwner;
    /**
     * 房间主播
     */
    public RoomUserInfoBean anchorUser;

    public RoomUserInfoBean guestUser;

    /**
     * 是否是伴侣房
     */
    public boolean companionRoom;

    public String roomPassword;

    /**
     * 是否为主播
     */
    public boolean isMaster;

    public boolean isAdmin;

    public LinearLayoutManager chatLayoutManager;

    public long lastActiveTime;

    public long lastBgmClickTime;

    public boolean auctionActive;

    public RoomBgmDialog bgmDialog;

    public RoomDiceCallPointDialog diceCallPointDialog;

    public RoomDiceMultiCallPointView diceMultiCallPointView;

    public RoomDicePkResultView dicePkResultView;

    public RoomDicePkMultiResultView dicePkMultiResultView;

    public RoomDiceResultDialog diceResultDialog;

    public RoomDiceResultMultiDialog diceResultMultiDialog;

    public RoomMiaiSelectDialog miaiSelectDialog;

    public RoomInputWindow inputWindow;
    public RoomMsgBean redPacketMsg;

    public InterceptFrameLayout mLayoutBottom;
    public LinearLayout mLayoutBottomAudience;
    public LinearLayout mLayoutBottomMaster;

    public EventMonitorFrameLayout mLayoutBg;
    public ImageView mIvBottomMasterMic;
    public ImageView mIvBottomAudienceMic;
    public RoomLiveHeaderHolder headerHolder;
    public SeatGroupView mSeatGroupView;
    public View mLayoutChat;
    public RecyclerView mRvChat;
    public RvRoomChatAdapter chatAdapter;

    public CommonMsgDialog commonMsgDialog2;

    public final ImageView getSingBigEmojiView() {
        RoomLiveHeaderHolder headerHolder = this.headerHolder;
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            // Only the sing header has this view; other headers give null.
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatRight.mIvSingBigEmoji;
        }
        return null;
    }

    public final void initTrtcCloud() {
        // The shared instance is taken with the application context, and this fragment's listener
        // replaces any earlier one.
        trtcCloud = TRTCCloud.sharedInstance(activity.getApplicationContext());
        trtcCloud.setListener(trtcListener);
        roomController = new RoomSocketClient();
        RoomRepository.getInstance().init();
    }

    public void hideFloatWindow() {
        RoomFloatWindows.getInstance().hideLiveFloat();
        LogUtil.log("hideFloatWindow");
    }


    public final void dismissCallPointDialog() {
        if (diceCallPointDialog != null && diceCallPointDialog.isShowing()) {
            diceCallPointDialog.dismiss();
        }
    }

    public final RoomSeatLiaoView getSingLiaoView() {
        RoomLiveHeaderHolder headerHolder = this.headerHolder;
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            return ((RoomLiveHeaderSingHolder) headerHolder).mSingSeatRight.mSingLiaoView;
        }
        return null;
    }

    public final void clearDicePkViews() {
        // Result views are set to null after removal, so the next result builds new ones.
        mLayoutDicePunish.removeAllViews();
        if (dicePkResultView != null) {
            mLayoutEffects.removeView(dicePkResultView);
            dicePkResultView = null;
        }
        if (dicePkMultiResultView != null) {
            mLayoutEffects.removeView(dicePkMultiResultView);
            dicePkMultiResultView = null;
        }
        if (diceResultDialog != null && diceResultDialog.isShowing()) {
            diceResultDialog.dismiss();
        }
        if (diceResultMultiDialog != null && diceResultMultiDialog.isShowing()) {
            diceResultMultiDialog.dismiss();
        }
    }

    public final void dismissCommonMsgDialog() {
        // auctionActive is cleared even when no dialog is showing.
        auctionActive = false;
        if (commonMsgDialog2 != null && commonMsgDialog2.isShowing()) {
            commonMsgDialog2.dismiss();
        }
    }

    public final void dismissMiaiSelectDialog() {
        if (miaiSelectDialog != null && miaiSelectDialog.isShowing()) {
            miaiSelectDialog.dismiss();
        }
    }

    public final void dismissInputWindow() {
        if (inputWindow != null && inputWindow.isShowing()) {
            inputWindow.dismiss();
        }
    }

    public final void removeDiceMultiCallPointView() {
        // Acts only while the view is still attached to mLayoutEffects. Removal and clearing the
        // field wait for the hide animation to finish.
        if (diceMultiCallPointView != null && diceMultiCallPointView.getParent() == mLayoutEffects) {
            diceMultiCallPointView.hideWithAnimation(() -> {
                mLayoutEffects.removeView(diceMultiCallPointView);
                diceMultiCallPointView = null;
            });
        }
    }

    public final void initBgmDialog() {
        // The dialog is created once and reused. It needs trtcCloud from initTrtcCloud and a
        // non-null roomOwner, because both are read here.
        if (bgmDialog == null) {
            TXAudioEffectManager audioEffectManager = trtcCloud.getAudioEffectManager();
            bgmDialog = new RoomBgmDialog(activity, audioEffectManager, isMaster, roomOwner.get_id());
            bgmDialog.setOnMusicPlayListener((bean, bean1, z) -> {
                // Non-admins get no command and no toast; the click is ignored.
                if (!isAdmin) {
                    return;
                }
                long now = System.currentTimeMillis();
                // Sends are throttled to one per 2000 ms. lastBgmClickTime moves only when a
                // command is sent, so fast repeated clicks show a toast without extending the
                // wait.
                if (now - lastBgmClickTime > 2000) {
                    if (z) {
                        // z chooses between sending the music id and sending play. A null folder
                        // bean sends an empty folder id.
                        RoomCommandSender.sendMusicId(roomOwner.get_id(), bean.get_id(), bean1 != null ? bean1.getFolderId() : "");
                    } else {
                        RoomCommandSender.sendPlayMusic(roomOwner.get_id(), bean.get_id(), bean1 != null ? bean1.getFolderId() : "");
                    }
                    lastBgmClickTime = now;
                } else {
                    showToastResId(R.string.click_too_fast_tip);
                }
            });
            bgmDialog.setProgressCallback((ValueCallback<Long>) this::seekLrc);
            bgmDialog.setPlayStateCallback(this::onBgmPlayStateChanged);
            bgmDialog.setOnMusicInfoListener((s, info) -> roomController.sendMusicInfo(info));
            bgmDialog.setUserCallback((ResultCallback<String>) this::showUserCard);

        }
    }

    public final void showMasterBottom() {
        mLayoutBottomMaster.setVisibility(View.VISIBLE);
        mLayoutBottomAudience.setVisibility(View.GONE);
    }

    public final void showAudienceBottom() {
        mLayoutBottomMaster.setVisibility(View.GONE);
        mLayoutBottomAudience.setVisibility(View.VISIBLE);
    }

    public final void refreshChatList() {
        chatAdapter.resetData(chatMsgList);
        scrollChatToBottom();
    }


    /**
     * 重新骰子布局，并刷新位置
     */
    public final void refreshDiceSeatLayout() {
        // Does nothing unless this is a dice room and the seat layout is a SeatDiceLayout.
        if (!isDiceRoom()) return;
        if (!(mSeatGroupView.getLayout() instanceof SeatDiceLayout)) return;
        SeatDiceLayout layout = (SeatDiceLayout) mSeatGroupView.getLayout();
        layout.setReadyInviteVisible(isSelfMuted());
        if (roomInfo.isStartDice()) {
            layout.hideAxeAndReady();
            RoomCmdDiceCallPointBean cmdBean = new RoomCmdDiceCallPointBean();
            cmdBean.setPure(roomInfo.getPure());
            cmdBean.setPoint(roomInfo.getCurrentCallPoint());
            cmdBean.setCount(roomInfo.getCurrentCallCount());
            cmdBean.setUid(roomInfo.getLastCallUid());
            String lastCallName = getNicknameByUid(cmdBean.getJump2Uid());
            layout.onDiceCallPoint(cmdBean, isSelfInWaitSeat(), lastCallName);
            // Highlights whoever must call now; the second argument is 0 here.
            layout.startCalling(roomInfo.getWhoCallNow(), 0);
            showRoomTip(String.format("%s正在叫骰", getNicknameByUid(roomInfo.getWhoCallNow())));
        } else {
            layout.showReadyLayout();
        }

        // Posted so the guide shows after the layout pass. It runs whether or not the game has
        // started.
        layout.post(() -> new DiceGuideHelper().showDiceGuide(activity));

    }


    public final void subscribeEvents() {
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .O0000O0o((O0000o0_2<Event>) event -> companionRoom && TextUtils.equals(event.getType(), "EVENT_TYPE_FOLLOW_STATUS"))
                .O0000O0o((O0000Ooo_2<Event, Boolean>) event -> {
                    String userId = (String) event.getData();
                    // In companion rooms the event only counts when its user id matches the
                    // followed user: the anchor when self is master, the guest otherwise. Both
                    // must be non-null by then.
                    String followId = isMaster ? anchorUser.get_id() : guestUser.get_id();
                    return TextUtils.equals(userId, followId);
                })
                .O0000Oo0(5, TimeUnit.SECONDS)
                .O0000O0o(b -> refreshFollowStatus(), LogUtil::log)
        );
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .O0000O0o((O0000o0_2<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_KICK_ROOM"))
                .O0000O0o(O0000OOo_2.oo00())
                .O0000O0o(event -> {
                    String msg = event.getData();
                    // An empty message skips the dialog and passes true to handleLotteryCallback.
                    // A non-empty message is shown to the user.
                    boolean kicked = TextUtils.isEmpty(msg);
                    handleLotteryCallback((ValueCallback) null, kicked);
                    if (!kicked) {
                        showCommonMsgDialog(msg, DisplayUtils.getAppString(R.string.you_have_been_kicked_out_of_the_room), true);
                    }
                })
        );
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .O0000O0o((O0000o0_2<Event>) event -> isMaster && TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_ROOM"))
                .O0000O0o(O0000OOo_2.oo00())
                .O0000O0o(event -> {
                    String msg = event.getData();
                    if (!TextUtils.isEmpty(msg)) {
                        showRoomBannedDialog(msg, true);
                    }
                    handleLotteryCallback((ValueCallback) null, TextUtils.isEmpty(msg));
                })
        );
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .O0000O0o((O0000o0_2<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_EXIT_ROOM"))
                .O0000O0o(O0000OOo_2.oo00())
                .O0000O0o(event -> {
                    exitRoom();
                })
        );
        //禁麦事件
        disposables.add(EventBus.getInstance().getEvents(Event.class)
                .O0000O0o((O0000o0_2<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_BAN_SEAT"))
                .O0000O0o(O0000OOo_2.oo00())
                .O0000O0o(event -> {
                    onSeatBanned(event.getData());
                    // After the ban is applied, the user may still be on a seat or not. If off the
                    // seat, the singer, blind-date and auction queues are all left as well.
                    if (isSelfMuted()) {
                        handleSeatBanOnSeat();
                    } else {
                        handleSeatBanOffSeat();
                        roomController.leaveSingerQueue();
                        roomController.leaveBlindDateQueue();
                        roomController.leaveAuctionQueue(currentUser.get_id());
                    }
                }));
    }

    public final void initRoom() {
        // Order matters. initTrtcCloud creates roomController, which the event handlers use.
        // initListeners creates chatAdapter, which refreshChatList needs.
        initTrtcCloud();
        initListeners();
        subscribeEvents();
        refreshChatList();
    }

    public final void hideMasterBottom() {
        mLayoutBottomMaster.setVisibility(View.GONE);
    }

    /**
     * 初始化座位
     */
    public final void initSeats() {
        ArrayList<RoomSeatBean> seats = new ArrayList<>();
        // A companion room always has exactly one seat. Positions are "n_1" to "n_<count>", so 8
        // seats give n_1 to n_8. seatMap is not cleared here, so entries with the same pos are
        // replaced and any others stay.
        int seatCount = companionRoom ? 1 : roomInfo.getSeatCountWithMode();
        for (int i = 0; i < seatCount; i++) {
            RoomSeatBean roomSeatBean = new RoomSeatBean();
            roomSeatBean.setPos("n_" + (i + 1));
            seats.add(roomSeatBean);
            seatMap.put(roomSeatBean.getPos(), roomSeatBean);
        }
        mSeatGroupView.setDatas(seats);
        mSeatGroupView.refreshSeats();

        // Cleared only after the new seat data has been set and refreshed.
        seatSparseArray.clear();
        showSelfSeatInfo();
        updateWaitLayout();
    }

    public final void initListeners() {
        refreshLiveHeader();

        initSeats();

        // Any touch on the background counts as activity.
        mLayoutBg.setTouchListener(() -> lastActiveTime = System.currentTimeMillis());
        mLayoutBottom.setInterceptAll(true);
        mSeatGroupView.setOnSeatClickListener(this::onSeatClick);
        mSeatGroupView.setOnSeatLongClickListener(this::onSeatLongClick);

        mSeatGroupView.setMeasureCallback(height -> {
            // Padding is reset only when the measured height changes, which avoids a layout
            // request on every measure. The request itself is posted to the UI thread.
            if (mLayoutChat.getPaddingTop() != height) {
                mLayoutChat.setPadding(0, height, 0, 0);
                runOnUiThread(() -> mRvChat.requestLayout());
            }

        });
        chatLayoutManager = new SmoothLinearLayoutManager(activity);
        mRvChat.setLayoutManager(chatLayoutManager);
        mRvChat.O0000O0o(new RoomScrollListener(this));

        chatAdapter = new RvRoomChatAdapter(activity);
        chatAdapter.setUserClickListener(bean -> showUserCard(bean.get_id()));
        chatAdapter.setUserLongClickListener(bean -> {
            // Long-pressing your own name does nothing.
            if (bean.get_id().equals(currentUser.get_id())) {
                return;
            }
            atUser(bean);
        });

        chatAdapter.setOnItemLongClickListener((bean, position) -> {
            // Only message types 1 and 24 get a menu. Only type 1 can be copied.
            if (bean.getMessageType() != 1 && bean.getMessageType() != 24) {
                return;
            }

            ItemPopupWindow popupWindow = new ItemPopupWindow(activity);
            if (bean.getMessageType() == 1) {
                popupWindow.addItem(DisplayUtils.getAppString(R.string.copy), () -> {
                    AppUtils.copyToClipboard(activity, bean.getText());
                    showToastResId(R.string.copied);
                });
            }

            RoomUserInfoBean userInfo = bean.getUserInfo();
            if (userInfo != null) {
                if (TextUtils.equals(userInfo.get_id(), currentUser.get_id())) {
                    // Server milliseconds are divided by 1000 before subtracting getMsgTime, so
                    // the age is in whole seconds. Revoke is offered only on the user's own
                    // messages; other users' messages get Report instead.
                    long seconds = UserDataManager.getInstance().getServerTime() / 1000L - bean.getMsgTime();
                    if (seconds < 120000L) {
                        popupWindow.addItem(DisplayUtils.getAppString(R.string.revoke), () -> {
                            revokeMessage(bean.getMessageId());
                            chatAdapter.removeItem(bean);
                        });
                    }
                } else {
                    popupWindow.addItem(DisplayUtils.getAppString(R.string.report), () -> {
                        String reportContent = "";
                        String reportImg = "";
                        if (bean.getMessageType() == 1) {
                            // Text reports wrap the text in '#'. For type 24 the message text is
                            // used as the image path under /chatRoomCaches/.
                            reportContent = String.format("#%s#", bean.getText());
                        } else if (bean.getMessageType() == 24) {
                            reportImg = "/chatRoomCaches/" + bean.getText();
                            reportContent = "#房间图片#";
                        }
                        App.getInstance().reportContentForResult(activity, "房间消息", userInfo.get_id(), userInfo.getNickname(), reportContent, reportImg);
                    });
                }
            }
            View view = chatLayoutManager.OOo0Oo(position);
            // If the item's view is not laid out, for example scrolled off screen, no popup is
            // shown even though items were added.
            if (view == null) {
                return;
            }
            View bg = view.findViewById(R.id.layout_bg);
            // The popup anchors on the bubble background when the item has one, else on the whole
            // item.
            popupWindow.setAnchorView(bg != null ? bg : view);
            popupWindow.show();
        });
        chatAdapter.setWishClickListener(bean -> {
            String content = bean.getText();
            // The message text is parsed as JSON. A picked packet is shown directly; otherwise the
            // input opens, and the message is kept in redPacketMsg for later use.
            RedPacketBean redPacketBean = App.getGson().fromJson(content, RedPacketBean.class);
            if (redPacketBean.isPick()) {
                showRedPacket(bean.getUserInfo(), redPacketBean);
            } else {
                showRedPacketInput(redPacketBean.getRedbagCode());
                redPacketMsg = bean;
            }
        });
        chatAdapter.setRedPacketClickListener(bean -> {
            onRedPacketClick();
        });
        chatAdapter.setRalneDexClickListener(b -> showRalneDex());
        mRvChat.setAdapter(chatAdapter);
    }

    public final String shutUpText = DisplayUtils.getAppString(R.string.shutup);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);
    public final String seatUnlockText = DisplayUtils.getAppString(R.string.room_action_seat_unlock);

    /**
     * @return 当前房间是否为拍卖房间
     */
    public final boolean isAuctionRoom() {
        return TextUtils.equals(roomInfo.getType(), "auction");
    }

    /**
     * @return 骰子游戏是否开始
     */
    public final boolean isDiceStarted() {
        return roomInfo.isStartDice();
    }

    /**
     * @return 是否为骰子房
     */
    public final boolean isDiceRoom() {
        return TextUtils.equals(roomInfo.getType(), "dice");
    }

    /**
     * @return 自己是否已经在座位上了
     */
    public final boolean isCurrentUserSeated() {
        return isOnSeat(getSelfSeat());
    }

    public final boolean isSelfOccupyingSeat() {
        // Unlike isCurrentUserSeated, this scans the seat data and needs a valid, occupied seat
        // held by the current user.
        for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
            if (isValidSeat(seatBean) && RoomSeatBean.hasOccupancy(seatBean)
                    && TextUtils.equals(currentUser.get_id(), seatBean.getUser().get_id())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isMarryRoom() {
        return TextUtils.equals(roomInfo.getType(), "marry");
    }

    public final boolean isBlindDateStarted() {
        // Any stage above 0 counts as started.
        return roomInfo.getBlindDateCurrentStage() > 0;
    }

    public final boolean isIyatoRoom() {
        return TextUtils.equals(roomInfo.getType(), "iyato");
    }

    /**
     * 判断自己是否在座位上
     *
     * @return true 代表在座位上
     */
    public final boolean isSelfMuted() {
        // Returns whether the current user is on a seat; callers use it as the on-seat check.
        return isUserOnSeat(currentUser.get_id());
    }

    /**
     * 是否电台模式
     *
     * @return
     */
    public final boolean isRadioMode() {
        // Never true in a companion room.
        return !companionRoom && TextUtils.equals("radio", roomInfo.getType());
    }

    /**
     * 是否大于等待时长
     *
     * @return
     */
    public final boolean isChatIntervalPassed() {
        if (isMaster) {
            return false;
        }
        // The 1000L literal makes the product a long, so a limit in epoch seconds (1700000000
        // becomes 1700000000000 ms) does not overflow int before being compared with server
        // milliseconds. The master always gets false.
        return UserDataManager.getInstance().getServerTime() > limitSeconds * 1000L;
    }

    /**
     * 婚礼是否开始
     *
     * @return
     */
    public final boolean isMarryStageActive() {
        // A null or empty stage counts as not started, as does "ready".
        return !TextUtils.isEmpty(roomInfo.getMarryStage()) && !TextUtils.equals(roomInfo.getMarryStage(), "ready");
    }

    public boolean isMicSelected() {
        // Companion rooms always read the audience mic, even for the master.
        if (!isMaster || companionRoom) {
            return mIvBottomAudienceMic.isSelected();
        } else {
            return mIvBottomMasterMic.isSelected();
        }
    }

    public final boolean isSelfInWaitSeat() {
        Iterator<String> iterator = seatMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            RoomSeatBean seatBean = seatMap.get(key);
            if (RoomSeatBean.equalsUser(seatBean, currentUser.get_id())) {
                // The first seat holding the current user decides the result: true if that user is
                // not waiting. Returns false if no seat holds the user.
                return !seatBean.getUser().isWait();
            }
        }
        return false;
    }

    /**
     * 唱歌遮罩是否已开启
     *
     * @return
     */
    public final boolean isSingMaskShown() {
        // The mask applies only in sing rooms with the mask on, and only until the stage becomes
        // "expose".
        return TextUtils.equals(roomInfo.getType(), "sing") && roomInfo.isSingMask() && !TextUtils.equals(roomInfo.getSingStage(), "expose");
    }

    public final boolean isSelectedSelf() {
        // Compares roomPassword with the current user's id.
        return TextUtils.equals(roomPassword, currentUser.get_id());
    }

    public final boolean isSingRoom() {
        return TextUtils.equals(roomInfo.getType(), "sing");
    }

    public final boolean isSingNotReady() {
        return !TextUtils.equals(roomInfo.getSingStage(), "ready");
    }

    public TRTCCloudListener trtcListener = new RoomTrtcListener(this);

}
