package com.renverio.renverio.module.room.ui;

import app.common.manager.UserDataManager;
import app.common.util.AppLogger;
import app.common.util.DisplayUtils;
import app.room.listener.RoomGiftSendCallback;
import app.room.socket.RoomSocketClient;
import app.ui.base.BaseFragment;
import app.ui.widget.list.lrc.LrcLine;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloud;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.AccompanyGiftList;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomMarryData;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoomLiveFragment extends BaseFragment {

    public RoomLiveHeaderHolder headerHolder;

    public RvRoomChatAdapter chatAdapter;
    public SeatGroupView mSeatGroupView;
    public FrameLayout mLayoutLrc;
    public RoomGiftDialog giftDialog;
    public RoomUserInfoDialog userInfoDialog;
    public RoomSponsorsDialog sponsorsDialog;
    public RoomWaitDialog waitDialog;
    public RoomAuctionWaitDialog auctionWaitDialog;
    public RoomBgmDialog bgmDialog;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public RoomLrcView lrcView;

    public final String followCancelText = DisplayUtils.getAppString(R.string.follow_cancel);
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);

    public TRTCCloud trtcCloud;
    public RoomListBean.RoomBean roomBean;
    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public Gson gson = App.getGson();
    public RoomMsgBean roomMsg;
    public boolean isMaster;
    public boolean isAdmin;
    public boolean isMusicPlaying;

    public RoomSocketClient roomController;
    public Map<String, Integer> giftCountMap = new HashMap<>();
    public RoomUserInfoBean roomOwner;
    public RoomUserInfoBean currentUser2;
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    public List<String> userIdList = new ArrayList<>();
    /**
     * A copy-on-write list, so iterating it never throws ConcurrentModificationException if it is
     * changed during the loop.
     */
    public List<RoomSeatBean> seatList = new CopyOnWriteArrayList<>();
    public boolean bgmPlaying;
    public boolean audioClosed;
    public RoomDiceCallPointDialog diceCallPointDialog;
    public RoomDiceFloatCallView diceFloatCallView;
    public RoomDiceEffectsView diceEffectsView;
    public RoomDiceHandleRequestDialog diceHandleRequestDialog;

    public boolean auctionActive;
    public boolean isHostOffline;


    public static RoomLiveFragment newInstance() {
        return new RoomLiveFragment();
    }

    /**
     * The lyric view is created lazily on the first call and reused after that, so later calls
     * only replace the lines.
     */
    public final void setLrcData(List<LrcLine> lrcLines) {
        if (lrcView == null) {
            lrcView = new RoomLrcView(activity);
            // When the view closes itself it is released, detached and nulled, so the next call
            // builds a fresh one. The BGM dialog's lyric switch is turned off to match.
            lrcView.setCallback(() -> {
                lrcView.release();
                mLayoutLrc.removeView(lrcView);
                lrcView = null;
                if (bgmDialog != null) {
                    bgmDialog.setLyricEnabled(false);
                }
            });
            // The BGM dialog's lyric switch is turned on only when a new view is attached, keeping
            // it in step with the view's presence.
            mLayoutLrc.addView(lrcView);
            if (bgmDialog != null) {
                bgmDialog.setLyricEnabled(true);
            }
        }
        lrcView.setLrcData(lrcLines);
    }

    /**
     * A match is kept only when both users are found in a seat. If none are kept, the dialog is
     * neither created nor shown.
     */
    public final void showMiaiMatches(List<RoomMarryData.RoomMiaiMatchBean> miaiMatchs) {
        List<RoomSeatBean[]> seatPairs = new ArrayList<>();
        for (RoomMarryData.RoomMiaiMatchBean miaiMatchBean : miaiMatchs) {
            String uid1 = miaiMatchBean.getUid1();
            String uid2 = miaiMatchBean.getUid2();
            RoomSeatBean seat1 = findSeatByUser(uid1);
            RoomSeatBean seat2 = findSeatByUser(uid2);
            if (seat1 != null && seat2 != null) {
                seatPairs.add(new RoomSeatBean[]{seat1, seat2});
            }
        }
        if (seatPairs.size() == 0) {
            return;
        }

        if (miaiHandSuccessDialog == null) {
            miaiHandSuccessDialog = new RoomMiaiHandSuccessDialog(activity);
        }
        miaiHandSuccessDialog.setSeatPairs(seatPairs);
        miaiHandSuccessDialog.show();
    }

    /**
     * 显示房间礼物弹窗
     */
    public final void showGiftDialog(List<RoomGiftUserBean> roomGiftUsers) {
        // The dialog and its listeners are built once. Each send path dismisses the dialog after
        // sending.
        if (giftDialog == null) {
            giftDialog = new RoomGiftDialog(activity, true, true, true);
            giftDialog.setGiftCallback(new RoomGiftSendCallback(this));
            giftDialog.setCardListener((RoomGiftDialog.OnCardSendListener) (users, giftBean, number) -> {
                sendCardToUsers(users, giftBean, number);
                giftDialog.dismiss();
            });
            giftDialog.setSendGiftListener((RoomGiftDialog.OnGiftSendListener) (users, giftBean, number) -> {
                sendGiftToUsers(users, giftBean, number, "1");
                giftDialog.dismiss();
            });
            giftDialog.setLiaoTaListener((RoomGiftDialog.OnLiaoTaSendListener) (users, myGift, number) -> {
                sendLiaoTaGiftUsers(users, myGift);
                giftDialog.dismiss();
            });
        }
        // The recipients and room mode are reapplied on every call because the dialog instance is
        // reused.
        giftDialog.setRoomGiftUsers(roomGiftUsers);
        giftDialog.setRoomMode(true);
        giftDialog.show();
    }

    /**
     * Never returns null. An id not in the room's companion gifts yields a new gift with only its
     * id set.
     */
    public final AccompanyGiftList.AccompanyGift getAccompanyGift(String milkId) {
        List<AccompanyGiftList.AccompanyGift> accompanyGiftList = roomInfo.getCompanionGifts();
        for (AccompanyGiftList.AccompanyGift accompanyGift : accompanyGiftList) {
            if (TextUtils.equals(milkId, accompanyGift.get_id())) {
                return accompanyGift;
            }
        }
        AccompanyGiftList.AccompanyGift accompanyGift = new AccompanyGiftList.AccompanyGift();
        accompanyGift.set_id(milkId);
        return accompanyGift;
    }

    /**
     * Resolves the view where a user's big emoji is shown. The special seats are checked before
     * the seat group, so a user in a special seat never falls through to a group seat. Any
     * exception is logged and null is returned, so callers must handle null.
     */
    public final ImageView getBigEmojiViewByUserId(String userId) {
        ImageView bigEmojiView = null;
        try {
            if (RoomSeatBean.equalsUser(singSeat1, userId)) {
                bigEmojiView = getSingBigEmojiView();
            } else if (RoomSeatBean.equalsUser(singSeat2, userId)) {
                bigEmojiView = getSingBigEmojiView2();
            } else if (TextUtils.equals(userId, roomOwner.get_id())) {
                bigEmojiView = getBigEmojiView();
            } else if (RoomSeatBean.equalsUser(auctionSeat, userId)) {
                bigEmojiView = getAuctionBigEmojiView();
            } else if (RoomSeatBean.equalsUser(godSeat, userId)) {
                bigEmojiView = getIyatoMasterBigEmojiView();

            } else {
                // Any other seat in the seat group
                for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
                    if (RoomSeatBean.equalsUser(seatBean, userId)) {
                        // Only with the Iyato header at blind-date stage 5 does a group seat that
                        // matches the success seat use the success view. In every other case the
                        // seat's own view by position is used.
                        if (headerHolder instanceof RoomLiveHeaderIyatoHolder &&
                                roomInfo.getBlindDateCurrentStage() == 5) {
                            RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
                            RoomSeatBean holderSeat = holder.mIyatoSeatSuccess.getSeatBean();
                            if (RoomSeatBean.equalsUser(seatBean, holderSeat)) {
                                bigEmojiView = getIyatoSuccessBigEmojiView();
                                break;
                            }
                        }
                        bigEmojiView = getSeatBigEmojiView(seatBean.getPosition());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().writeLog("Live", "getBigEmojiViewByUserId", e);
        }
        return bigEmojiView;
    }

    /**
     * Uses the same lookup order and the same stage 5 rule as getBigEmojiViewByUserId, but for the
     * liao view. Returns null on no match or on any exception.
     */
    public final RoomSeatLiaoView getLiaoViewByUserId(String userId) {
        RoomSeatLiaoView liaoView = null;
        try {
            if (RoomSeatBean.equalsUser(singSeat1, userId)) {
                liaoView = getSingLiaoView();
            } else if (RoomSeatBean.equalsUser(singSeat2, userId)) {
                liaoView = getSingLiaoView2();
            } else if (TextUtils.equals(userId, roomOwner.get_id())) {
                liaoView = getLiaoView();
            } else if (RoomSeatBean.equalsUser(auctionSeat, userId)) {
                liaoView = getAuctionLiaoView();
            } else if (RoomSeatBean.equalsUser(godSeat, userId)) {
                liaoView = getIyatoMasterLiaoView();
            } else {
                // Any other seat in the seat group
                for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
                    if (RoomSeatBean.equalsUser(seatBean, userId)) {
                        if (headerHolder instanceof RoomLiveHeaderIyatoHolder &&
                                roomInfo.getBlindDateCurrentStage() == 5) {
                            RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
                            RoomSeatBean holderSeat = holder.mIyatoSeatSuccess.getSeatBean();
                            if (RoomSeatBean.equalsUser(seatBean, holderSeat)) {
                                liaoView = getIyatoSuccessLiaoView();
                                break;
                            }
                        }
                        liaoView = getSeatLiaoView(seatBean.getPosition());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().writeLog("Live", "getBigEmojiViewByUserId", e);
        }
        return liaoView;
    }

    /**
     * Returns "" for an empty id or an unoccupied seat. Otherwise a master seat gives "1麦" and any
     * other seat gives its zero-based position plus one, e.g. position 2 gives "3麦".
     */
    public final String getMicPositionText(String userId) {
        String content = "";
        if (!TextUtils.isEmpty(userId)) {
            RoomSeatBean seatBean = findSeatByUserId(userId);
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                content = seatBean.getPos().startsWith("master") ? "1麦" : String.format("%d麦", (seatBean.getPosition() + 1));
            }
        }
        return content;
    }

    /**
     * Returns the first valid group seat held by the user, or null. Seats that fail isValidSeat
     * are skipped even if the user matches.
     */
    public final RoomSeatBean getSeatByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        List<RoomSeatBean> seatBeans = mSeatGroupView.getDatas();
        for (RoomSeatBean seatBean : seatBeans) {
            if (isValidSeat(seatBean)) {
                if (RoomSeatBean.equalsUser(seatBean, userId)) {
                    return seatBean;
                }
            }
        }
        return null;
    }
}
