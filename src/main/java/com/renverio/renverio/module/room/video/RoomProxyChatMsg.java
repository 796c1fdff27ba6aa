/*
 * Runs the chat list of the video room: it sets up the chat RecyclerView with a fixed tip header
 * above the chat adapter, turns outgoing text, notice and gift actions into room messages, and
 * routes incoming messages to gift display and to the list. Every send goes through sendMsg, which
 * stamps a short id and hands the message to the room controller; the message is added to the
 * local list only when the caller passes true. A long press on another user stores that user in
 * atUser and opens the input with an @ prefix, and the next sendText consumes and clears it.
 * initView must run before any message is added, because addChatMsg relies on the adapters and
 * layout manager it creates.
 */
package com.renverio.renverio.module.room.video;

import app.log.util.LogUtil;
import app.ui.widget.anim.HeaderFooterAdapter;
import app.callback.ActionCallback;
import app.room.video.presenter.BaseRoomVideoController;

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

public class RoomProxyChatMsg extends BaseRoomVideoController {
    public LinearLayoutManager layoutManager;
    public HeaderFooterAdapter headerAdapter;
    public RvRoomChatAdapter chatAdapter;
    /**
     * User picked by a long press and mentioned in the next text message; sendText reads it and
     * resets it to null after sending.
     */
    public RoomUserInfoBean atUser;

    public RoomProxyChatMsg(RoomVideoActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        layoutManager = new LinearLayoutManager(activity);
        activity.mRvChat.setLayoutManager(layoutManager);
        chatAdapter = new RvRoomChatAdapter(activity);
        chatAdapter.setUserClickListener(data -> activity.showUserInfoDialog(data.get_id()));
        chatAdapter.setUserLongClickListener(data -> {
            // 不是自己
            if (!data.get_id().equals(activity.currentUser.get_id())) {
                insertAtUser(data);
            }
        });
        // The header adapter wraps the chat adapter, so the tip header takes position 0 and every
        // chat item sits one position later in the RecyclerView.
        headerAdapter = new HeaderFooterAdapter(chatAdapter);
        headerAdapter.addHeaderView(new ChatHeader(activity));
        activity.mRvChat.setAdapter(headerAdapter);
    }

    public void sendGiftMsg(GiftBean gift, int count, BasicUserInfoBean user) {
        sendMsg(RoomMsgBean.createGiftMsg(gift, count, user.getNickname(), activity.roomUser, user.get_id()), false);
    }

    /**
     * Types 13 and 2 trigger a gift display; type 13 returns right away and never reaches the chat
     * list, while type 2 and all other types fall through to the chat-list check below.
     */
    public void handleReceivedMsg(RoomMsgBean msg, String fromAccount) {
        /*
         * 收到礼物
         */
        switch (msg.getMessageType()) {
            case 13:
                ChatGiftBean chatGiftBean = msg.getGiftInfo();
                activity.loadAndShowGift(chatGiftBean.get_id(), "", chatGiftBean.getCount(), null);
                return;
            case 2:
                ChatGiftBean giftBean = msg.getGiftInfo();
                // 不是自己发的 收礼人是自己 自己不是发礼物人
                if (!TextUtils.equals(fromAccount,
                        activity.currentUser.get_id()) && TextUtils.equals(giftBean.getReceiverId(), activity.currentUser.get_id())
                        && !TextUtils.equals(activity.currentUser.get_id(), msg.getFromAccount())) {
                    if (activity != null) {
                        if (!giftBean.isAllRoomUsersVisible()) {
                            String content = String.format("%s送给你%d个%s", msg.getUserInfo().getNickname(), giftBean.getCount(), giftBean.getName());
                            activity.loadAndShowGift(giftBean.get_id(), content, giftBean.getCount(), null);
                        }
                    }
                }
                break;
        }
        if (!RoomMsgBean.isChatListMessage(msg)) return;
        // The sender id from the transport overwrites whatever the message body carried before the
        // message is listed.
        msg.setFromAccount(fromAccount);
        addChatMsg(msg);
    }

    public void addChatMsg(RoomMsgBean msg) {
        try {
            // 最多展示500条消息
            if (chatAdapter.getItemCount() > 500) {
                chatAdapter.getData().removeAll(chatAdapter.getData().subList(0, 100));
                chatAdapter.notifyDataSetChanged();
            }
            chatAdapter.addData(msg);
            // The value from findLastVisibleItemPosition is compared with the last header-adapter position, which is
            // the chat count plus one for the header. The list moves to the end only when it is
            // short of that. More than 20 chat items behind uses the layoutManager call; otherwise
            // the RecyclerView call is used.
            int last = layoutManager.findLastVisibleItemPosition();
            if (last < headerAdapter.getItemCount() - 1) {
                if (chatAdapter.getItemCount() - 1 - last > 20) {
                    layoutManager.scrollToPosition(headerAdapter.getItemCount() - 1);
                } else {
                    activity.mRvChat.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                }
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    public void insertAtUser(RoomUserInfoBean data) {
        atUser = data;
        // The trailing space separates the prefilled mention from what the user types next.
        String text = String.format("@%s ", data.getNickname());
        activity.roomProxies.roomProxy.showInputWindow(text, false);
    }

    public void sendNotice(String message) {
        sendMsg(RoomMsgBean.createNoticeMsg(message, activity.roomUser), false);
    }

    public void sendText(String msg) {
        // TextUtils.isEmpty covers both null and ""; a string of only spaces passes here and is
        // sent trimmed to empty.
        if (TextUtils.isEmpty(msg)) {
            activity.showToast("请输入内容");
            return;
        }
        if (atUser != null) {
            // Removes every "@nickname" occurrence from the text, since the mention travels as the
            // separate atUser argument.
            msg = msg.replace("@" + atUser.getNickname(), "");
        }
        sendMsg(RoomMsgBean.createTextMsg(msg.trim(), activity.roomUser, atUser), false);
        atUser = null;
    }

    public void sendMsg(RoomMsgBean msg, boolean silence) {
        sendMsg(msg, silence, null);
    }

    public void sendMsg(RoomMsgBean msg, boolean silence, ActionCallback callback) {
        // The id is the first 8 characters of a random UUID, for example the leading hex block
        // before the first dash.
        msg.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        RoomCmdMsgBean bean = new RoomCmdMsgBean();
        bean.setMsgBody(msg);
        activity.roomVideoController.sendRaw(bean, callback);
        // When true, the sender's own copy is shown at once instead of waiting for it to come back
        // through handleReceivedMsg.
        if (silence) {
            addChatMsg(msg);
        }
    }

    @Override
    public void release() {
        super.release();
        // chatAdapter is null if initView never ran, so the check avoids a crash on early release.
        if (chatAdapter != null) {
            chatAdapter.disposeAll();
        }
    }

    /**
     * Static tip view shown as the first row of the chat list; all its styling is applied in code
     * from dimension, color and string resources.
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
            int padding8 = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            int padding10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            int padding12 = getResources().getDimensionPixelOffset(R.dimen.dp_12);
            int margin16 = getResources().getDimensionPixelOffset(R.dimen.dp_16);
            int width250 = getResources().getDimensionPixelOffset(R.dimen.dp_250);
            // The sp dimension is read as pixels and then applied with COMPLEX_UNIT_PX, so the
            // font scaling is already in the value and is not applied twice.
            int textSize12 = getResources().getDimensionPixelOffset(R.dimen.sp_12);
            setPadding(padding8, padding10, padding8, padding10);
            setBackgroundResource(R.drawable.selector_room_chat);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width250, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = layoutParams.leftMargin = layoutParams.topMargin = margin16;
            layoutParams.bottomMargin = padding8;
            setLayoutParams(layoutParams);
            // Adds 2 pixels of extra spacing on top of a 1.2 line-height multiplier.
            setLineSpacing(2f, 1.2f);
            setTextColor(getResources().getColor(R.color.color_text_room_chat));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12);
            setText(R.string.room_video_chat_header_tip);
        }
    }
}
