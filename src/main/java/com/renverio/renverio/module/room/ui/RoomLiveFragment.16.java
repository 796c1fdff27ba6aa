package com.renverio.renverio.module.room.ui;

import app.audio.player.SoundEffectPlayer;
import app.common.manager.UserDataManager;
import room.model.WeddingTheme;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.common.core.ui.BaseFragment;
import app.common.core.util.AppLogger;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomMsgAuctionEnd;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSuccessDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import java.util.List;
import java.util.Map;

public class RoomLiveFragment extends BaseFragment {
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);
    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public String roomId = "";
    public RoomUserInfoBean hostUser;
    public RoomUserInfoBean selfUser;
    public RoomUserInfoBean roomOwnerUser;
    public RoomSocketClient socketClient;
    public ImageView mIvWeddingHeader;
    public EventMonitorFrameLayout mLayoutBg;
    public int auctionSoundId;
    public boolean isHost;

    public RoomAuctionSuccessDialog auctionSuccessDialog;

    public RoomGiftDialog giftDialog;

    public RoomAuctionEffectView auctionEffectView;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public RoomListBean.RoomBean ownerRoomBean;
    public long lastScrollTime = 0L;
    public Gson gson = App.getGson();
    public RedPacketLayout redPacketLayout;

    public static void dispatchGiftToUsers(RoomLiveFragment roomLiveFragment, List list, GiftBean giftBean, int i, String str) {
        roomLiveFragment.sendGiftToUsers(list, giftBean, i, str);
    }

    public static void forwardUserEnter(RoomLiveFragment roomLiveFragment, RoomUserInfoBean roomUserInfoBean) {
        roomLiveFragment.onUserEnterRoom(roomUserInfoBean);
    }

    /**
     * Returns the value it stored, so callers can assign and use it in one expression.
     */
    public static long setLastScrollTime(RoomLiveFragment roomLiveFragment, long j) {
        roomLiveFragment.lastScrollTime = j;
        return j;
    }

    public static void showRedPacketFor(RoomLiveFragment roomLiveFragment, RoomUserInfoBean roomUserInfoBean, RedPacketBean redPacketBean) {
        roomLiveFragment.showRedPacket(roomUserInfoBean, redPacketBean);
    }

    /**
     * Clears the wedding header and old background first, so a previous room's look never carries
     * over. Only the wedding branch sets the header again.
     */
    public final void applyRoomBackground(RoomInfo roomInfo) {
        mIvWeddingHeader.setImageResource(0);
        mLayoutBg.setBackground(null);
        String elementaryAuxVar = roomInfo.getCustomBgImg();
        // A custom image applies only to room types other than dice, sing and wedding, which
        // always use their own built-in look. It is passed as a remote URL (true), while themes
        // below are local names (false).
        if (!(TextUtils.isEmpty(elementaryAuxVar) || TextUtils.equals(roomInfo.getType(), "dice") || TextUtils.equals(roomInfo.getType(), "sing") || TextUtils.equals(roomInfo.getType(), "wedding"))) {
            applyBackgroundTheme(CdnUrl.getRoomBgUrl(elementaryAuxVar), true);
            return;
        }
        Map<String, String> bg = roomInfo.getBg();
        if (TextUtils.equals(roomInfo.getType(), "auction")) {
            if (bg == null) {
                elementaryAuxVar = "";
            } else {
                elementaryAuxVar = bg.get(roomInfo.getType());
            }
            if (TextUtils.isEmpty(elementaryAuxVar)) {
                elementaryAuxVar = "theme_13";
            }
            applyBackgroundTheme(elementaryAuxVar, false);
        } else if (TextUtils.equals(roomInfo.getType(), "marry")) {
            if (bg == null) {
                elementaryAuxVar = "";
            } else {
                elementaryAuxVar = bg.get(roomInfo.getType());
            }
            if (TextUtils.isEmpty(elementaryAuxVar)) {
                elementaryAuxVar = "theme_16";
            }
            applyBackgroundTheme(elementaryAuxVar, false);
        } else if (TextUtils.equals(roomInfo.getType(), "iyato")) {
            String elementaryAuxVar2 = "";
            if (bg != null) {
                elementaryAuxVar2 = bg.get(roomInfo.getType());
            }
            if (TextUtils.isEmpty(elementaryAuxVar2)) {
                elementaryAuxVar2 = "theme_15";
            }
            applyBackgroundTheme(elementaryAuxVar2, false);
        } else if (TextUtils.equals(roomInfo.getType(), "dice")) {
            this.mLayoutBg.setBackgroundColor(Color.parseColor("#FF1B1B2A"));
        } else if (TextUtils.equals(roomInfo.getType(), "sing")) {
            this.mLayoutBg.setBackgroundResource(R.drawable.shape_room_sing_bg);
        } else if (TextUtils.equals(roomInfo.getType(), "wedding")) {
            if (bg == null) {
                elementaryAuxVar = "";
            } else {
                elementaryAuxVar = bg.get(roomInfo.getType());
            }
            // A wedding room with no stored theme uses theme id "1".
            WeddingTheme themeById = WeddingTheme.getThemeById(TextUtils.isEmpty(elementaryAuxVar) ? "1" : elementaryAuxVar);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setGradientRadius(90.0f);
            gradientDrawable.setColors(themeById.getGradientColors());
            this.mLayoutBg.setBackground(gradientDrawable);
            this.mIvWeddingHeader.setImageResource(themeById.getHeaderRes());
        } else {
            if (bg == null) {
                elementaryAuxVar = "";
            } else {
                elementaryAuxVar = bg.get("normal");
            }
            if (TextUtils.isEmpty(elementaryAuxVar)) {
                elementaryAuxVar = "theme_13";
            }
            applyBackgroundTheme(elementaryAuxVar, false);
        }
    }

    public final void loadRoomByUser(RoomUserInfoBean roomUserInfoBean) {
        //获取数据
        super.disposables.add(RoomRepository.getInstance().fetchRoomByUser(roomUserInfoBean.get_id(), roomId).subscribe(userInfoBean -> {
            RoomListBean.RoomBean roomBean = new RoomListBean.RoomBean();
            // The title comes from roomOwnerUser, not from the fetched user.
            roomBean.setTitle(roomOwnerUser.getNickname());
            roomBean.setRoomOwner(userInfoBean);
            // Your own room is always marked as followed.
            if (TextUtils.equals(roomUserInfoBean.get_id(), currentUser.get_id())) {
                roomBean.setFollow(true);
            } else {
                roomBean.setFollow(userInfoBean.isFollow());
            }
            ownerRoomBean = roomBean;
            onRoomOwnerLoaded();
        }));
    }

    /**
     * Does nothing when there is no winner. Only the winner's client sends the result message, so
     * the room gets it once instead of once per member.
     */
    public final void onAuctionEnd(RoomAuctionEnd roomAuctionEnd) {
        BasicUserInfoBean winnerData = roomAuctionEnd.getWinnerData();
        BasicUserInfoBean auctorData = roomAuctionEnd.getAuctorData();
        if (winnerData == null) {
            return;
        }
        if (TextUtils.equals(winnerData.get_id(), currentUser.get_id())) {
            RoomMsgAuctionEnd roomMsgAuctionEnd = new RoomMsgAuctionEnd();
            roomMsgAuctionEnd.setContent(roomAuctionEnd.getContent());
            roomMsgAuctionEnd.setCount(roomAuctionEnd.getCount());
            roomMsgAuctionEnd.setGiftId(roomAuctionEnd.getGiftId());
            roomMsgAuctionEnd.setMagicItemId(roomAuctionEnd.getMagicItemId());
            roomMsgAuctionEnd.setAuctorName(auctorData.getNickname());
            roomMsgAuctionEnd.setAuctorId(auctorData.get_id());
            sendRoomMsg(RoomMsgBean.createAuctionResultMsg(this.gson.toJson(roomMsgAuctionEnd), this.selfUser), false);
        }
        RoomAuctionEffectView effectView = this.auctionEffectView;
        if (effectView != null) {
            effectView.showWinner(winnerData);
        }
        // The winner effect runs for 400 ms before it is stopped and the success dialog opens. The
        // sound below starts right away, not after the delay.
        runOnUiThreadDelayed(() -> {
            RoomAuctionEffectView currentEffectView = this.auctionEffectView;
            if (currentEffectView != null) {
                currentEffectView.stopEffect();
            }
            // The dialog is built on first use and reused for later auctions.
            if (this.auctionSuccessDialog == null) {
                this.auctionSuccessDialog = new RoomAuctionSuccessDialog(this.mActivity);
            }
            this.auctionSuccessDialog.setAuctionEnd(roomAuctionEnd);
            this.auctionSuccessDialog.show();
            // Onlookers see the gift animation from auctor to winner. The winner and auctor see
            // the gift shown on their own screen with count 1.
            if (!TextUtils.isEmpty(roomAuctionEnd.getGiftId())) {
                String id = this.currentUser.get_id();
                if (!TextUtils.equals(winnerData.get_id(), id) && !TextUtils.equals(auctorData.get_id(), id)) {
                    playGiftAnim(roomAuctionEnd.getGiftId(), winnerData.get_id(), auctorData.get_id(), roomAuctionEnd.getCount());
                } else {
                    ((BaseActivity) this.mActivity).loadAndShowGift(roomAuctionEnd.getGiftId(), "", 1, null);
                }
            }
        }, 400L);
        SoundEffectPlayer.getInstance().playSound(this.auctionSoundId);
    }

    /**
     * Always posts, even from the main thread, so the runnable runs after the current message.
     * Exceptions are logged and swallowed so one failing task cannot crash the main looper.
     */
    public void runOnUiThread(final Runnable runnable) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                    AppLogger.getInstance().writeLog("Live", "runOnUIThread", e);
                }
            }
        });
    }

    // Seats 1 to 8 of an iyato room
    public final boolean isPlayableSeat(RoomSeatBean roomSeatBean) {
        // A null seat counts as not playable.
        if (roomSeatBean == null) {
            return false;
        }
        return isIyatoRoom() && roomSeatBean.getPosition() > 0 && roomSeatBean.getPosition() < 9;
    }

    public final void startRedPacket(String packetId, int type) {
        // The gift dialog is dismissed so it does not cover the red packet.
        launchLiveActivity();
        if (this.giftDialog != null && this.giftDialog.isShowing()) {
            this.giftDialog.dismiss();
        }
        // The layout is created once, added at full size (-1 is MATCH_PARENT) and reused for later
        // packets.
        if (this.redPacketLayout == null) {
            this.redPacketLayout = new RedPacketLayout(this.mActivity);
            this.mLayoutBg.addView(this.redPacketLayout, -1, -1);
        }
        this.redPacketLayout.open(this.roomId, packetId, type);
    }

    public final void kickOutUser(RoomUserInfoBean roomUserInfoBean) {
        this.socketClient.forceLeaveRoom(roomUserInfoBean.get_id());
        // The toast shows as soon as the request is sent, without waiting for the server.
        showToastResId(R.string.kick_out_success);
        // The host notice is sent only when this client is host and hostUser is known.
        if (isHost) {
            BasicUserInfoBean host = hostUser;
            if (host != null) {
                RoomCommandSender.sendTargetUser(host.get_id(), roomUserInfoBean.getNickname(), roomUserInfoBean.get_id());
            }
        }
    }
}
