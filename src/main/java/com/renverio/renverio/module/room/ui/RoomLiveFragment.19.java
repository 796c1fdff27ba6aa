package com.renverio.renverio.module.room.ui;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.ActionCallback;
import app.common.manager.EventStats;
import app.common.manager.UserDataManager;
import app.data.cache.CardConfigCache;
import app.data.cache.GiftCache;
import app.room.socket.BigEmojiManager;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRepository;
import app.room.socket.RoomSocketClient;
import app.core.common.ui.BaseFragment;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.tools.log.LogUtil;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdSingGiftBean;
import com.renverio.renverio.bean.room.RoomCmdSingScoreBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.MountView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import java.util.List;
import java.util.UUID;

public class RoomLiveFragment extends BaseFragment {


    public final String followText = DisplayUtils.getAppString(R.string.follow);
    public final String kickOutText = DisplayUtils.getAppString(R.string.kick_out);
    public final String removeLinkForceText = DisplayUtils.getAppString(R.string.room_action_remove_link_force);

    /* is host offline */
    public boolean isHostOffline;
    /* room info */
    public RoomInfo roomInfo = new RoomInfo(true);
    /* user info */
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();
    public RoomUserInfoBean currentUser2;
    /* room detail requestParam */
    public String roomId = "";
    /* core controller */
    public RoomSocketClient roomController;
    /* room seat helper */
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    /* message adapter */
    public RvRoomChatAdapter chatAdapter;
    public LinearLayoutManager chatLayoutManager;
    public RecyclerView mRvChat;
    public FrameLayout mLayoutMount;
    public RoomGiftView mRoomGiftView;
    public RoomLiveHeaderHolder headerHolder;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isMaster;
    public boolean companionRoom;
    public boolean isMusicPlaying;
    public long lastScrollTime = 0L;
    public CommonMsgDialog commonMsgDialog3;
    /**
     * Auction costs
     */
    public RoomAuctionBidDialog auctionBidDialog;
    public RoomAuctionEffectView auctionEffectView;
    public int limitSeconds;

    /**
     * 发送礼物的方法
     */
    public final void sendGift(GiftBean giftBean, int number, BasicUserInfoBean toUserInfo) {
        super.disposables.add(RoomRepository.getInstance().sendGiftRequest(giftBean.get_id(), number, toUserInfo.get_id(), roomId, null)
                .subscribe(simpleBean -> {
                    // A consume level of 0 first fetches the room profile again, and the gift
                    // command goes out only after currentUser2 has been replaced. Any other level
                    // broadcasts at once with the profile already held.
                    if (currentUser2.getConsumeLevel() == 0) {
                        super.disposables.add(RoomRepository.getInstance().fetchRoomUserInfo(currentUser.get_id(), roomId)
                                .observeOn(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00()).subscribe(roomUserInfoBean -> {
                                    currentUser2 = roomUserInfoBean;
                                    RoomCommandSender.sendGift(toUserInfo.get_id(), giftBean, number, currentUser.getNickname(), currentUser.get_id());
                                }));
                    } else {
                        RoomCommandSender.sendGift(toUserInfo.get_id(), giftBean, number, currentUser.getNickname(), currentUser.get_id());
                    }
                }, throwable -> {
                    // On a failed request the error text is shown and a punish message naming the
                    // receiver goes to the room only; it is not appended to the local chat.
                    showToast(throwable.getMessage());
                    sendRoomMsg(RoomMsgBean.createDiceRejectPunish(toUserInfo.getNickname(), currentUser2), false);
                }));
    }

    public void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(() -> {
            // Exceptions from the task are caught and written to the file log, so a failing
            // delayed task does not throw on the main looper.
            try {
                runnable.run();
            } catch (Exception e) {
                FileLogger.getInstance().writeLog("Live", "runOnUIThread", e);
            }
        }, delayMillis);
    }


    /**
     * Handles a click on a seat
     */
    public final void onSeatClicked(RoomSeatBean seat, int seatIndex) {
        // Companion rooms only open the profile of an occupied seat. This check runs before the
        // host-offline check, so it still works while the host is away.
        if (companionRoom) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                showUserInfoDialog(seat.getUserId());
            }
            return;
        }
        //If the host is offline, you cannot go to the current seat
        if (isHostOffline) {
            showToastResId(R.string.the_host_is_offline);
            return;
        }

        // A tap on the seat matching getBlindDateMyLike is ignored entirely.
        if (RoomSeatBean.equalsUser(seat, roomInfo.getBlindDateMyLike())) {
            return;
        }
        final RoomSeatBean selectSeat = getOwnSeat();
        // While the current user sits on the auction or god seat, only occupied seats respond.
        // Empty seats show a tip instead, so the user cannot move off that seat.
        if (RoomSeatBean.equalsUser(selectSeat, auctionSeat)) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                handleSeatClick(seat);
            } else {
                showToastResId(R.string.auction_change_seat_tip);
                // Auction position cannot be changed
                FileLogger.getInstance().log("Live", "正在拍卖位上");
            }
        } else if (RoomSeatBean.equalsUser(selectSeat, godSeat)) { // Currently on the blind date position
            if (RoomSeatBean.hasOccupancy(seat)) {
                handleSeatClick(seat);
            } else {
                showToastResId(R.string.iyato_change_seat_tip);
                // Blind date position can not be replaced
                FileLogger.getInstance().log("Live", "正在相亲位上");
            }
        } else if (seatIndex == 7 && roomInfo.isGoldSeat()) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                if (isMaster) {
                    showSeatActionMenu(seat);
                } else {
                    if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                        onSeatClick(seat);
                    } else {
                        showUserInfoDialog(seat.getUser().get_id());
                    }
                }
            } else {
                if (!isMaster && isSelectedSelf()) {
                    refreshTopContributor(() -> {
                        // isSelectedSelf is checked again once the refresh completes, because the
                        // refresh may change its result between the tap and the callback.
                        if (isSelectedSelf()) {
                            onSeatClick(seat);
                        }
                    });
                }
            }
        } else {
            handleSeatClick(seat);
        }
    }

    public final void applyLiveMode(boolean success, int muteState, int limitedTime) {
        limitSeconds = limitedTime;
        onAdminChanged(currentUser.get_id(), success, false);
        setMuteState(muteState);
    }

    /**
     * 发送礼物 可以同时发送给多个用户
     *
     * @param userList
     * @param giftBean
     * @param number
     */
    public final void sendGiftToUsers(List<RoomGiftUserBean> userList, GiftBean giftBean, int number, String comboIdentifier) {
        // Ids are comma-joined in list order. A null user still gets its separator, so [A, null,
        // B] yields "A,,B".
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < userList.size(); i++) {
            if (i != 0) {
                userIds.append(",");
            }
            BasicUserInfoBean userInfoBean = userList.get(i).getUser();
            if (userInfoBean != null) {
                userIds.append(userInfoBean.get_id());
            }
        }
        super.disposables.add(RoomRepository.getInstance().sendGiftRequest(giftBean.get_id(), number, userIds.toString(), roomId, comboIdentifier)
                .subscribe(simpleBean -> {
                    EventStats.getInstance().logEventPair("giftSendCount", "房间送礼");
                    onGiftSent(userList, giftBean, number);
                }, throwable -> {
                    LogUtil.logError(throwable);
                    showToast(throwable.getMessage());
                }));
    }


    /**
     * 根据拍卖状态更新拍卖效果
     */
    public final void updateAuctionBidding(RoomAuctionBidding auctionBidding) {
        if (auctionEffectView != null) {
            auctionEffectView.showBidding(auctionBidding, this);
        }
        // The bid dialog is refreshed with auctionSeat only when it has been created.
        if (auctionBidDialog != null) {
            auctionBidDialog.setSeat(auctionSeat);
        }
    }


    /**
     * 显示通用消息弹窗
     */
    public final void showCommonMsgDialog(String title, String content, boolean forceShow) {


        // A single dialog is kept. An open one is dismissed before being reconfigured, so at most
        // one is shown at a time.
        if (commonMsgDialog3 == null) {

            commonMsgDialog3 = new CommonMsgDialog(super.activity);
        } else {
            commonMsgDialog3.dismiss();
        }
        // A forced dialog can be closed only through OK, since back and outside touches are
        // disabled, and OK then runs resetBackgroundTheme.
        if (forceShow) {
            commonMsgDialog3.setOnOkListener(() -> resetBackgroundTheme());
        } else {
            // The dialog is reused, so the listener must be cleared here. Otherwise a callback
            // left by a forced call would fire on a later plain message.
            commonMsgDialog3.setOnOkListener(null);
        }
        commonMsgDialog3.setCancelable(!forceShow);
        commonMsgDialog3.setCanceledOnTouchOutside(!forceShow);
        commonMsgDialog3.setTitle(title);
        commonMsgDialog3.setContent(content);
        commonMsgDialog3.show();
    }

    /**
     * 处理拍TA命令：公屏添加消息，并在对应麦位播放动画
     *
     * @param cmdBean
     */
    public final void handleLiaoTaCmd(RoomCmdLiaoTaBean cmdBean) {
        try {
            runOnUiThread(() -> {
                appendChatMsg(RoomMsgBean.createLiaoTaMsg(cmdBean));
                for (String userId : cmdBean.getUserids()) {
                    RoomSeatLiaoView liaoView = getLiaoViewByUserId(userId);
                    // 播放 特效动画
                    List<String> svgaList = cmdBean.getSvgaList();
                    if (liaoView != null) {
                        String oneSvgUrl, twoSvgUrl;
                        // Without an svga list, the animation URL is built from the command id and
                        // no second animation plays. With a list, the first two entries are used.
                        if (svgaList == null || svgaList.isEmpty()) {
                            oneSvgUrl = CdnUrl.getLiaotaUrl(cmdBean.get_id() + ".svga");
                            twoSvgUrl = null;
                        } else {
                            oneSvgUrl = CdnUrl.getLiaotaUrl(svgaList.get(0) + ".svga");
                            twoSvgUrl = CdnUrl.getLiaotaUrl(svgaList.get(1) + ".svga");
                        }
                        liaoView.playVideo(oneSvgUrl, twoSvgUrl);
                    }
                }

            });
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    public final void showSeatActionSheet(String[] actions, RoomSeatBean roomSeatBean) {
        new ActionSheetDialog(super.activity)
                .setItems(actions)
                .setOnItemClickListener((dialog, position, item) -> {
                    onSeatActionSelected(item, roomSeatBean);
                })
                .show();
    }

    /**
     * 发送房间消息，可选择同时添加到自己的聊天栏
     *
     * @param chatBean RoomMsgBean
     * @param appendLocal boolean
     */
    public final void sendRoomMsg(RoomMsgBean chatBean, boolean appendLocal) {
        sendRoomMsgWithCallback(chatBean, appendLocal, null);
    }

    /**
     * 房间消息发送回调
     */
    public final void sendRoomMsgWithCallback(RoomMsgBean chatBean, boolean appendLocal, ActionCallback callback) {
        // Each send gets a fresh id: the first 8 characters of a random UUID, all hex since the
        // first hyphen sits at index 8. The id is set before both the socket send and the local
        // append, so both copies carry the same id.
        chatBean.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        roomController.sendRoomMsg(chatBean, callback);
        if (appendLocal) {
            appendChatMsg(chatBean);
        }
    }

    /**
     * 添加消息
     *
     * @param itemBean 消息内容
     */
    public final void appendChatMsg(RoomMsgBean itemBean) {
        try {
            if (itemBean.getUserInfo() != null) {
                RoomRepository.getInstance().cacheUserInfo(itemBean.getUserInfo());
            }
            if (!this.chatAdapter.markLocalImageSent(itemBean)) {
                runOnUiThread(() -> {
                    chatAdapter.addData(itemBean);
                });
            }
            // Once the list passes 500 items, the oldest 100 go in one pass rather than one per
            // append. Worked: 501 items drop to 401, and the next trim happens only after 100 more
            // arrive.
            if (chatAdapter.getItemCount() > 500) {
                // 清理消息
                runOnUiThread(() -> {
                    List<RoomMsgBean> data = chatAdapter.getData();
                    // The posted steps run on the UI thread in the order they are posted, so this
                    // trim counts the item just added and the scroll below sees the trimmed list.
                    data.removeAll(data.subList(0, 100));
                    chatAdapter.notifyDataSetChanged();
                    mRvChat.O0OO0O(this.chatAdapter.getItemCount() - 1);
                });
            }
            runOnUiThread(() -> {
                final int lastIndex = chatLayoutManager.oooo0ooo();
                if (lastIndex < this.chatAdapter.getItemCount() - 1) {
                    if (isMusicPlaying) {
                        return;
                    }
                    //  距离上次手动滚动 5s 再滚到最后
                    if (System.currentTimeMillis() - lastScrollTime < 5000) {
                        return;
                    }
                    // 距离较远时直接跳到最后，否则平滑滚动
                    if (this.chatAdapter.getItemCount() - 1 - lastIndex > 20) {
                        // Worked: with 100 items and lastIndex 70 the gap is 29, over 20, so this
                        // jump runs; with lastIndex 85 the gap is 14 and the smooth branch runs.
                        mRvChat.O0OO0O(this.chatAdapter.getItemCount() - 1);
                    } else {
                        mRvChat.O0Oo0o0(this.chatAdapter.getItemCount() - 1);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(e);
        }
    }


    public final void showMountEnter(String mountId, BasicUserInfoBean userInfo) {
        // Without a mount, only other users' joins show a tip; the current user's own join shows
        // nothing.
        if (TextUtils.isEmpty(mountId)) {
            if (!TextUtils.equals(currentUser.get_id(), userInfo.get_id())) {
                headerHolder.showUserJoinTip(userInfo.getNickname());
            }
        } else {
            super.disposables.add(CardConfigCache.getInstance().observeById(mountId).subscribe(cardConfigBean -> {
                MountView mountView = new MountView(super.activity);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Each entry adds a new MountView to
                // the layout.
                mLayoutMount.addView(mountView, new FrameLayout.LayoutParams(-1, -2));
                mountView.playAnimation(CdnUrl.getMagicShopUrl(cardConfigBean.get_id() + ".svga"), userInfo.getNickname() + "坐着" + cardConfigBean.getName() + "进来了");
            }));
        }
    }

    public final void playChatGiftAnim(ChatGiftBean chatGiftBean, String fromUserId) {
        final ImageView fromUserEmojiTo = getBigEmojiViewByUserId(fromUserId);
        final ImageView toUserEmojiFrom = getBigEmojiViewByUserId(chatGiftBean.getReceiverId());
        final Point fromPoint = getViewCenter(fromUserEmojiTo);
        final Point toPoint = getViewCenter(toUserEmojiFrom);
        mRoomGiftView.addGift(chatGiftBean, fromPoint, toPoint, chatGiftBean.getCount());
    }

    public final void playGiftAnim(String giftId, String fromUserId, String toUserId, int giftCount) {
        super.disposables.add(GiftCache.getInstance().observeById(giftId).subscribe(giftBean -> {
            if (giftBean != null) {
                final ImageView fromUserEmojiTo = getBigEmojiViewByUserId(fromUserId);
                final ImageView toUserEmojiFrom = getBigEmojiViewByUserId(toUserId);
                final Point fromPoint = getViewCenter(fromUserEmojiTo);
                final Point toPoint = getViewCenter(toUserEmojiFrom);
                mRoomGiftView.addGift(giftBean, fromPoint, toPoint, giftCount);
            }
        }, throwable -> {
            handleError(throwable);
            throwable.printStackTrace();
        }));
    }

    /**
     * 处理大表情消息
     */
    public final void handleBigEmojiMsg(RoomMsgBean roomMsgBean, String userId) {
        try {
            runOnUiThread(() -> {
                String emojiId = roomMsgBean.getEmojiId();
                if (TextUtils.isEmpty(emojiId)) {
                    // With no emoji id, the id is built from the message text. An id unknown to
                    // BigEmojiManager shows nothing.
                    emojiId = "room_emoji" + roomMsgBean.getText();
                }
                ImageView bigEmojiImage = getBigEmojiViewByUserId(userId);
                BigEmojiBean emoji = BigEmojiManager.getInstance().getEmoji(emojiId);
                if (emoji == null) {
                    return;
                }
                // 找不到麦位视图时，改为在公屏显示
                if (bigEmojiImage == null) {
                    RoomUserInfoBean userInfo = roomMsgBean.getUserInfo();
                    if (userInfo == null) {
                        // If the message carries no profile, the cached one is used. If neither
                        // exists, the emoji is dropped rather than shown without a sender.
                        userInfo = RoomRepository.getInstance().getCachedUserInfo(userId);
                    }
                    if (userInfo != null) {
                        appendChatMsg(RoomMsgBean.createLocalBigEmojiMsg(
                                emojiId,
                                emoji.getResId(),
                                userInfo
                        ));
                    }
                    return;
                }
                showBigEmoji(emoji.getResId(), bigEmojiImage);
            });
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    /**
     * 更新唱歌头部的送礼用户
     */
    public final void handleSingGiftCmd(RoomCmdSingGiftBean cmdBean) {
        // Only the sing header takes this command; other header types ignore it.
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            final RoomLiveHeaderSingHolder headerView = (RoomLiveHeaderSingHolder) headerHolder;
            if (cmdBean.isClear()) {
                headerView.resetTopUser();
            } else {
                headerView.bindTopUser(cmdBean.getTopGiftUser(), cmdBean.getRecentGiftUsers());
            }
        }
    }

    public final void showSingScoreResult(RoomCmdSingScoreBean cmdBean) {
        final float score = cmdBean.getScore();
        final int userCount = cmdBean.getScorerCount();
        final List<BasicUserInfoBean> users = cmdBean.getUsers();
        BasicUserInfoBean leftUser = null;
        BasicUserInfoBean rightUser = null;
        // At most two users are shown. With fewer than two the right side is hidden, and with an
        // empty list both sides stay null.
        if (users.size() > 0) {
            leftUser = users.get(0);
        }
        if (users.size() > 1) {
            rightUser = users.get(1);
        }
        new RoomSingScoreResultDialog(super.activity)
                .setLeftMasked(roomInfo.isSingMask())
                .setScore(score)
                .setLeftUser(leftUser)
                .setRightUser(rightUser)
                .setRightVisible(rightUser != null)
                .setUserCount(userCount)
                .show();
    }

    /**
     * 根据拍卖状态更新倒计时的秒的倒计时效果
     *
     * @param auctionHeader RoomLiveHeaderAuctionHolder
     * @param remainSecond long
     */
    public final void updateAuctionCountDown(RoomLiveHeaderAuctionHolder auctionHeader, long remainSecond) {
        // Images exist only for 1 to 10. Any other value, including 0 and anything above 10, hides
        // the view but keeps its space, since it is INVISIBLE rather than GONE.
        if (remainSecond == 10) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_10);
        } else if (remainSecond == 9) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_9);
        } else if (remainSecond == 8) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_8);
        } else if (remainSecond == 7) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_7);
        } else if (remainSecond == 6) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_6);
        } else if (remainSecond == 5) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_5);
        } else if (remainSecond == 4) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_4);
        } else if (remainSecond == 3) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_3);
        } else if (remainSecond == 2) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_2);
        } else if (remainSecond == 1) {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            auctionHeader.mIvAuctionTopCountDown.setImageResource(R.mipmap.ic_room_auction_count_down_1);
        } else {
            auctionHeader.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
        }
    }

    public final void updateContributionAfterGift(final GiftBean giftBean, int number, BasicUserInfoBean toUserInfoBean) {
        // Worked: a 52-coin gift sent 10 times adds 520 to both contribution and consume value.
        final int contribution = giftBean.getCoin() * number;
        currentUser2.setContribution(currentUser2.getContribution() + contribution);
        currentUser2.setConsumeValue(currentUser2.getConsumeValue() + contribution);
        // 蒙面时用嘉宾编号代替昵称
        String toUserName = toUserInfoBean.getNickname();
        // In masked sing mode, receivers on sing seat 1 or 2 are named by guest number. Any other
        // receiver keeps the nickname.
        if (isSingMaskShown()) {
            if (RoomSeatBean.equalsUser(singSeat1, toUserInfoBean.get_id())) {
                toUserName = "嘉宾1";
            } else if (RoomSeatBean.equalsUser(singSeat2, toUserInfoBean.get_id())) {
                toUserName = "嘉宾2";
            }
        }
        // Passing false means the gift message is sent to the room only and is not appended to the
        // local chat.
        sendRoomMsg(RoomMsgBean.createGiftMsg(giftBean, number, toUserName, currentUser2, toUserInfoBean.get_id()), false);
    }

}
