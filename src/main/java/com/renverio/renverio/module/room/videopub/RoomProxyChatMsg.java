/*
 * Runs a video room's chat list. onEnter wraps the chat adapter in a header adapter that adds one
 * tip row, and onExit disposes the chat adapter. dispatchMsg plays gift effects, routes emoji
 * messages to the seat proxy and appends only chat-list messages. Each send helper ends in
 * sendMsgWithCallback, which gives the message a short random id, wraps it in a RoomCmdMsgBean and
 * sends it through the activity's video helper. replyUser carries a long-pressed user from
 * replyToUser to the next sendTextMsg.
 */
package com.renverio.renverio.module.room.videopub;

import app.log.util.LogUtil;
import app.room.ui.panels.VideoPubPageBase;
import app.ui.widget.anim.HeaderFooterAdapter;
import app.callback.ActionCallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdMsgBean;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;

import java.util.UUID;

/**
 * 音视频房间消息发送
 */
public class RoomProxyChatMsg extends VideoPubPageBase {

    /**
     * Counts one more item than chatAdapter because of the single ChatHeader row, which affects
     * the scroll math in appendChatMsg.
     */
    public HeaderFooterAdapter headerAdapter;
    public RvRoomChatAdapter chatAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Null unless a reply is pending; sendTextMsg clears it after each send, so a reply covers
     * exactly one message.
     */
    public RoomUserInfoBean replyUser;

    public RoomProxyChatMsg(RoomVideoPubActivity activity) {
        super(activity);
    }

    @Override
    public void onEnter() {
        super.onEnter();
        layoutManager = new LinearLayoutManager(activity);
        activity.mRvChat.setLayoutManager(layoutManager);

        chatAdapter = new RvRoomChatAdapter(activity);
        chatAdapter.setUserClickListener(user -> activity.proxies.roomManager.showUserInfo(user.get_id()));
        chatAdapter.setUserLongClickListener(user -> {
            //回复对方
            if (!user.get_id().equals(activity.currentUser.get_id())) {
                replyToUser(user);
            }
        });
        chatAdapter.setRedPacketClickListener(msg -> {
            activity.proxies.roomManager.showWishDialog();
        });
        chatAdapter.setRalneDexClickListener(msg -> {
            activity.proxies.roomManager.showRalneDexDialog();
        });
        headerAdapter = new HeaderFooterAdapter(chatAdapter);
        headerAdapter.addHeaderView(new ChatHeader(activity));
        activity.mRvChat.setAdapter(headerAdapter);
    }

    @Override
    public void onExit() {
        super.onExit();
        if (null != chatAdapter) {
            chatAdapter.disposeAll();
        }
    }

    /**
     * 处理消息，展示以及消息列表
     *
     * @param msg   消息体
     * @param fromUser 发送人id
     */
    public void dispatchMsg(RoomMsgBean msg, String fromUser) {
        // Type 13 plays an effect and stops, type 2 may play a gift animation and then continues
        // to the chat-list check, and type 4 goes to the seat proxy and stops.
        int type = msg.getMessageType();
        //房间特效
        if (type == 13) {
            ChatGiftBean giftInfo = msg.getGiftInfo();
            activity.loadAndShowGift(giftInfo.get_id(), "", giftInfo.getCount(), null);
            return;
        }
        //送礼
        if (type == 2) {
            ChatGiftBean giftInfo = msg.getGiftInfo();
            // The private gift animation plays only when neither fromUser nor the message's
            // fromAccount is the current user, the receiver is the current user, and the gift is
            // not visible to the whole room.
            if (!TextUtils.equals(fromUser, activity.currentUser.get_id()) && TextUtils.equals(giftInfo.getReceiverId(), activity.currentUser.get_id())) {
                if (!TextUtils.equals(activity.currentUser.get_id(), msg.getFromAccount())) {
                    if (null != activity && !giftInfo.isAllRoomUsersVisible()) {
                        String from = msg.getUserInfo().getNickname();
                        // For example, sender "X" with 3 of a gift named "Rose" gives
                        // "X送给你3个Rose".
                        String desc = String.format("%s送给你%d个%s", from, giftInfo.getCount(), giftInfo.getName());
                        activity.loadAndShowGift(giftInfo.get_id(), desc, giftInfo.getCount(), null);
                    }
                }
            }
        }
        if (type == 4) {
            activity.proxies.seatProxy.showEmojiMsg(msg, fromUser);
            return;
        }

        if (!RoomMsgBean.isChatListMessage(msg)) {
            return;
        }
        // The sender passed in overwrites the message's own fromAccount before it is listed.
        msg.setFromAccount(fromUser);
        appendChatMsg(msg);
    }

    /**
     * 添加消息到列表
     *
     * @param msg 消息体
     */
    public void appendChatMsg(RoomMsgBean msg) {
        try {
            //超出500条，移除前100条
            if (chatAdapter.getItemCount() > 500) {
                chatAdapter.getData().removeAll(chatAdapter.getData().subList(0, 100));
                chatAdapter.notifyDataSetChanged();
            }
            //替换为url展示
            if (!chatAdapter.markLocalImageSent(msg)) {
                //添加到尾部
                chatAdapter.addData(msg);
            }
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            // Scrolls whenever the last row is not visible. With 100 chat items (101 in
            // headerAdapter) and last visible position 50, the gap 100-1-50=49 exceeds 20, so it
            // jumps; the gap uses chatAdapter's count, which is one less than headerAdapter's.
            if (lastPosition < headerAdapter.getItemCount() - 1) {
                //偏差过大时直接跳到末尾，否则滚动到末尾
                if (chatAdapter.getItemCount() - 1 - lastPosition > 20) {
                    layoutManager.scrollToPosition(headerAdapter.getItemCount() - 1);
                } else {
                    activity.mRvChat.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                }
            }
        } catch (Exception e) {
            // Any failure while trimming, adding or scrolling is logged and the message is dropped
            // from the list.
            LogUtil.log(e);
        }
    }

    /**
     * 回复指定用户
     *
     * @param user 用户实体
     */
    public void replyToUser(RoomUserInfoBean user) {
        replyUser = user;
        // For example, nickname "X" prefills the input with "@X ", followed by a space.
        String txt = String.format("@%s ", user.getNickname());
        activity.proxies.roomManager.showInputWindow(txt, false);
    }

    public void sendNotice(String msg) {
        sendMsg(RoomMsgBean.createNoticeMsg(msg, activity.selfRoomUser), false);
    }

    public void sendTextMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            activity.showToast("请输入内容");
            return;
        }
        //移除@内容
        if (null != replyUser) {
            String content = "@" + replyUser.getNickname();
            // Every "@nickname" occurrence is removed and trim drops leftover spaces, so "@X hi"
            // is sent as "hi" with replyUser attached.
            msg = msg.replace(content, "");
        }
        sendMsg(RoomMsgBean.createTextMsg(msg.trim(), activity.selfRoomUser, replyUser), false);
        replyUser = null;
    }

    public void sendGiftMsg(GiftBean giftBean, int giftCount, BasicUserInfoBean to) {
        // to must be non-null, since both its nickname and id are read.
        sendMsg(RoomMsgBean.createGiftMsg(giftBean, giftCount, to.getNickname(), activity.selfRoomUser, to.get_id()), false);
    }

    public void sendMsg(RoomMsgBean msg, boolean isMine) {
        sendMsgWithCallback(msg, isMine, null);
    }

    /**
     * 发送消息，并添加到消息列表
     *
     * @param msg      消息体
     * @param isMine   是否添加到本地列表
     * @param callback 发送回调方法
     */
    public void sendMsgWithCallback(RoomMsgBean msg, boolean isMine, ActionCallback callback) {
        // The first 8 characters of a random UUID string are 8 hex digits.
        msg.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        //消息包装
        RoomCmdMsgBean cmdMsg = new RoomCmdMsgBean();
        cmdMsg.setMsgBody(msg);
        //消息发送
        activity.videoHelper.sendRaw(cmdMsg, callback);
        // Only isMine adds the message to the local list; every helper in this class passes false.
        if (isMine) appendChatMsg(msg);
    }

    /**
     * A fixed-width tip row built in code, with 8/10 padding, 16 margins on the top and sides and
     * 8 at the bottom.
     */
    static class ChatHeader extends AppCompatTextView {
        public ChatHeader(Context context) {
            this(context, null);
        }

        public ChatHeader(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public ChatHeader(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            final int padding_8 = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            final int padding_10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            final int padding_12 = getResources().getDimensionPixelOffset(R.dimen.dp_12);
            final int padding_16 = getResources().getDimensionPixelOffset(R.dimen.dp_16);
            final int padding_250 = getResources().getDimensionPixelOffset(R.dimen.dp_250);
            final int textSize = getResources().getDimensionPixelOffset(R.dimen.sp_12);
            setPadding(padding_8, padding_10, padding_8, padding_10);
            setBackgroundResource(R.drawable.selector_room_chat);
            ViewGroup.MarginLayoutParams rvParams = new ViewGroup.MarginLayoutParams(padding_250, ViewGroup.LayoutParams.WRAP_CONTENT);
            rvParams.leftMargin = rvParams.rightMargin = rvParams.topMargin = padding_16;
            rvParams.bottomMargin = padding_8;
            setLayoutParams(rvParams);
            // Adds 2 pixels of extra spacing on top of a 1.2 line-height multiplier.
            setLineSpacing(2f, 1.2f);
            setTextColor(getResources().getColor(R.color.color_text_room_chat));
            // The size is read as a pixel offset from an sp dimension, so it is applied in pixels
            // to avoid scaling it twice.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setText(R.string.room_video_chat_header_tip);

        }
    }
}
