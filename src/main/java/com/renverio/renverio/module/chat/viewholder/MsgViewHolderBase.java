/*
 * Base for every chat list item. convert stores the view, context and message, and then always
 * runs inflate, refresh and bindHolder in that order. inflate finds the shared views and inflates
 * the subclass's content layout into its container once per item view. refresh then sets bubble,
 * avatar, nickname, time, send status, listeners, background, read receipt and team receipt, and
 * calls bindContentView last. Per-session data comes from the MsgAdapter: peer and self user info,
 * which messages show a time, the uuid of the last read message and the event listener. The
 * boolean methods are hooks that subclasses override to turn parts off.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.chat.adapter.MsgAdapter;
import app.common.manager.UserDataManager;
import app.common.util.TimeFormatUtils;
import app.feature.main.manager.im.contact.RecentUserApi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.chat.ChatBubbleBean;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * Base for the items of the chat message list. Every bind runs inflate, then refresh, then
 * bindHolder. Subclasses supply the content layout and fill it.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {
    /**
     * view, context and message are replaced on every convert call, because a recycled holder is
     * rebound to other messages.
     */
    public View view;
    public BaseMultiItemFetchLoadAdapter adapter;
    public Context context;
    public IMMessage message;

    public ProgressBar progressBar;
    public TextView timeTextView;
    public VipTextView nameTextView;
    public TextView readReceiptTextView;
    public VipHeadView avatarLeft;
    public VipHeadView avatarRight;
    public FrameLayout contentContainer;
    public FrameLayout fillContentContainer;
    public View alertButton;
    public ImageView nameIconView;
    public LinearLayout nameContainer;
    public TextView ackMsgTextView;

    // 聊天气泡, null when the sender uses none or bubbles are switched off
    public ChatBubbleBean mChatBubbleBean;

    /**
     * Rebuilt on each refresh and shared by both content containers.
     */
    public View.OnLongClickListener longClickListener;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * The adapter passed to the constructor must be a MsgAdapter, otherwise this cast throws.
     */
    public MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    // 对于需要填充到父布局的自定义View,返回true
    public boolean isFill() {
        // When true, inflate puts the content into fillContentContainer instead of the bubble
        // container.
        return false;
    }

    public boolean isMiddleItem() {
        // A middle item is centred and shows no avatar, nickname or bubble image.
        return false;
    }

    // 是否显示已读
    public boolean shouldDisplayReceipt() {
        return true;
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    // 绑定布局内的控件，内容
    public abstract void bindContentView();

    // 是否显示气泡背景
    public boolean isShowBubble() {
        return true;
    }

    // 是否显示头像
    public boolean isShowHeadImage() {
        return true;
    }

    // 是否显示发送状态(进度/失败)
    public boolean isShowStatus() {
        return true;
    }

    /**
     * 是否响应头像点击。
     */
    public boolean isHeadClick() {
        return true;
    }

    // 右边气泡背景
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    // 左边气泡背景
    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    /**
     * Images, videos and sticker attachments get no bubble background. Every other message type
     * does.
     */
    public boolean isShowBackground(IMMessage message) {
        return message.getMsgType() != MsgTypeEnum.image
                && message.getMsgType() != MsgTypeEnum.video
                && !(message.getAttachment() instanceof CustomStickerAttachment);
    }

    public void bindHolder(final BaseViewHolder holder) {

    }

    public void refreshCurrentItem() {
        // A holder that has not been bound yet has no message, so nothing is refreshed.
        if (message != null) {
            this.refresh();
        }
    }

    // 限制ITEM宽度
    public void setLayoutParams(int width, int height, View... views) {
        // Width and height are written to the same params object that is then set back, which
        // triggers a new layout; for example, 200 and 300 size each view passed in to 200 by 300
        // pixels.
        for (View view : views) {
            ViewGroup.LayoutParams vlp = view.getLayoutParams();
            vlp.width = width;
            vlp.height = height;
            view.setLayoutParams(vlp);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // The unchecked cast lets callers assign to any View subtype; a wrong type fails at the
        // assignment, not here.
        return (T) view.findViewById(id);
    }

    public void downloadAttachment() {
        // Only attachments that are FileAttachment instances are downloaded; a message without an
        // attachment is skipped.
        if (message.getAttachment() != null && (message.getAttachment() instanceof FileAttachment)) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, true);
        }
    }

    // 长按事件响应处理函数, true when the holder consumed it
    public boolean onItemLongClick() {
        // The default false lets setLongClickListener fall through to the list's event listener.
        return false;
    }

    // 点击事件响应处理函数
    public void onItemClick() {

    }

    /**
     * A colour string of the bubble config, or 0 (transparent) if it is empty or cannot be parsed.
     */
    public int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some colour names; for example
            // "#FF0000" gives opaque red, 0xFFFF0000.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Draws the bubble image behind the content and applies its padding. Subclasses add the text
     * colour.
     */
    public void setBubbleConfig(ChatBubbleBean bubbleBean) {
        // Returns without any change when there is no bubble, no bubble image, bubbles are off for
        // this holder, or the item is a middle item.
        if (bubbleBean == null || bubbleBean.getBackgroundBitmap() == null || !isShowBubble() || isMiddleItem()) {
            return;
        }
        // If a subclass calls this from bindContentView, it runs after setContent, so this bubble
        // image replaces the default background set there.
        contentContainer.setBackground(new BitmapDrawable(context.getResources(), bubbleBean.getBackgroundBitmap()));
        if (bubbleBean.getConfig() != null) {
            // Only top and bottom padding come from the config. Left and right keep their current
            // values.
            contentContainer.setPadding(contentContainer.getPaddingLeft(), bubbleBean.getConfig().getPaddingTop(),
                    contentContainer.getPaddingRight(), bubbleBean.getConfig().getPaddingBottom());
        }
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.getConvertView();
        context = holder.getContext();
        message = data;

        // The order matters: refresh uses the views that inflate found, and bindHolder runs after
        // everything is filled.
        inflate();
        refresh();
        bindHolder(holder);
    }

    public final void inflate() {
        // Lookups go through the holder's findViewById, so they search the item view stored by
        // convert.
        timeTextView = (TextView) findViewById(R.id.message_item_time);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        alertButton = (View) findViewById(R.id.message_item_alert);
        progressBar = (ProgressBar) findViewById(R.id.message_item_progress);
        nameTextView = (VipTextView) findViewById(R.id.message_item_nickname);
        contentContainer = (FrameLayout) findViewById(R.id.message_item_content);
        fillContentContainer = (FrameLayout) findViewById(R.id.message_item_fill_content);
        nameIconView = (ImageView) findViewById(R.id.message_item_name_icon);
        nameContainer = (LinearLayout) findViewById(R.id.message_item_name_layout);
        readReceiptTextView = (TextView) findViewById(R.id.textViewAlreadyRead);
        ackMsgTextView = (TextView) findViewById(R.id.team_ack_msg);

        FrameLayout container = isFill() ? fillContentContainer : contentContainer;
        // A container that already has a child was inflated on an earlier bind of this recycled
        // view, so the content is not inflated twice.
        if (null == container.getChildAt(0)) {
            LayoutInflater.from(context).inflate(getContentResId(), container, true);
        }
        // Binds this holder's annotated fields against the chosen container before the subclass
        // looks up its own views.
        ButterKnife.bind(this, container);

        inflateContentView();
    }

    /**
     * Team member display name in a team session; empty elsewhere.
     */
    public String getNameText() {
        if (message.getSessionType() == SessionTypeEnum.Team) {
            return TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount());
        }
        return "";
    }

    public boolean shouldDisplayNick() {
        // Nicknames show only on received team messages that are not middle items.
        return message.getSessionType() == SessionTypeEnum.Team && isReceivedMessage() && !isMiddleItem();
    }

    /**
     * 判断消息是否是接收消息
     */
    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * 消息刷新显示
     */
    public final void refresh() {
        loadBubble();
        setHeadImageView();
        setNameTextView();
        setTimeTextView();
        setStatus();
        setOnClickListener();
        setLongClickListener();
        setContent();
        setReadReceipt();
        setAckMsg();

        bindContentView();
    }

    /**
     * The sender's bubble comes from the bubble cache; it is used only when the user's setting
     * shows bubbles.
     */
    private void loadBubble() {
        // Reset on every bind, so a recycled holder never keeps the previous message's bubble.
        mChatBubbleBean = null;
        String bubbleId = null;
        // Received messages use the peer's bubble id and sent ones use the user's own. Either
        // stays null while that user info has not loaded.
        if (isReceivedMessage() && getMsgAdapter().getBasicUserInfo() != null) {
            bubbleId = getMsgAdapter().getBasicUserInfo().getChatBubble();
        } else if (!isReceivedMessage() && getMsgAdapter().getSelfUserInfo() != null) {
            bubbleId = getMsgAdapter().getSelfUserInfo().getChatBubble();
        }
        // Bubbles apply only to one-to-one sessions, and only when the user's setting shows them.
        if (message.getSessionType() == SessionTypeEnum.P2P && !TextUtils.isEmpty(bubbleId)
                && UserDataManager.getInstance().getUserSetting().isShowChatBubble()) {
            mChatBubbleBean = RecentUserApi.getInstance().getCachedBubble(bubbleId);
        }
    }

    /**
     * The sender's avatar shows on its side; the other side stays hidden.
     */
    private void setHeadImageView() {
        VipHeadView headImageView = isReceivedMessage() ? avatarLeft : avatarRight;
        VipHeadView otherImageView = isReceivedMessage() ? avatarRight : avatarLeft;

        // The avatar on the other side is always hidden, so it never shows the previous message's
        // state.
        otherImageView.setVisibility(View.GONE);
        if (!isShowHeadImage() || isMiddleItem()) {
            headImageView.setVisibility(View.GONE);
            return;
        }
        headImageView.setVisibility(View.VISIBLE);
        BasicUserInfoBean peer = getMsgAdapter().getBasicUserInfo();
        UserInfoBean self = getMsgAdapter().getSelfUserInfo();
        // In one-to-one sessions the avatar and frame come from the adapter's user info. Team
        // messages, and chats whose info has not loaded yet, fall back to loadMessageAvatar.
        if (message.getSessionType() == SessionTypeEnum.P2P && isReceivedMessage() && peer != null) {
            headImageView.setHeadQuietly(peer.getHead(), peer.getHeadFrame());
        } else if (message.getSessionType() == SessionTypeEnum.P2P && !isReceivedMessage() && self != null) {
            headImageView.setHeadQuietly(self.getHead(), self.getHeadFrame());
        } else {
            headImageView.loadMessageAvatar(message);
        }
    }

    private void setNameTextView() {
        if (!shouldDisplayNick()) {
            nameContainer.setVisibility(View.GONE);
            return;
        }
        nameContainer.setVisibility(View.VISIBLE);
        nameTextView.setText(getNameText());
    }

    /**
     * The time shows on the messages the adapter marked, see MsgAdapter.setShowTimeFlag.
     */
    private void setTimeTextView() {
        if (getMsgAdapter().needShowTime(message)) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeFormatUtils.formatChatTime(message.getTime()));
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    private void setStatus() {
        if (!isShowStatus()) {
            progressBar.setVisibility(View.GONE);
            alertButton.setVisibility(View.GONE);
            return;
        }
        switch (message.getStatus()) {
            // A failed message shows the resend button. A sending one shows the spinner. Every
            // other status hides both.
            case fail:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.VISIBLE);
                break;
            case sending:
                progressBar.setVisibility(View.VISIBLE);
                alertButton.setVisibility(View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                alertButton.setVisibility(View.GONE);
        }
    }

    private void setOnClickListener() {
        // 重发
        alertButton.setOnClickListener(v -> {
            // A tap on the resend button does nothing when no event listener is set.
            if (getMsgAdapter().getEventListener() != null) {
                getMsgAdapter().getEventListener().onFailedBtnClick(message);
            }
        });
        contentContainer.setOnClickListener(v -> onItemClick());
        fillContentContainer.setOnClickListener(v -> onItemClick());

        // Avatar taps are wired only when the holder allows them and a session listener exists.
        if (isHeadClick() && NimUIKitImpl.getSessionListener() != null) {
            View.OnClickListener listener = v -> NimUIKitImpl.getSessionListener().onAvatarClicked(context, message);
            avatarLeft.setOnClickListener(listener);
            avatarRight.setOnClickListener(listener);
        }

        if (NimUIKitImpl.getSessionListener() != null) {
            ackMsgTextView.setOnClickListener(v -> NimUIKitImpl.getSessionListener().onAckMsgClicked(context, message));
        }
    }

    /**
     * A long press goes to the holder first; when it does not consume it, the list's listener
     * shows the message menu.
     */
    private void setLongClickListener() {
        longClickListener = v -> {
            // A holder that consumes the long press stops it here; otherwise the adapter's
            // listener handles it and the event counts as consumed.
            if (onItemLongClick()) {
                return true;
            }
            if (getMsgAdapter().getEventListener() != null) {
                getMsgAdapter().getEventListener().onViewHolderLongClick(contentContainer, view, message);
                return true;
            }
            // Without an event listener, false leaves the long press unconsumed.
            return false;
        };
        contentContainer.setOnLongClickListener(longClickListener);
        fillContentContainer.setOnLongClickListener(longClickListener);
    }

    /**
     * "已读" shows under the sent message whose uuid the adapter holds as the last one read.
     */
    private void setReadReceipt() {
        // Shows only on a sent one-to-one message whose uuid equals the adapter's uuid. With an
        // empty adapter uuid, no message shows it.
        if (shouldDisplayReceipt() && !isReceivedMessage() && message.getSessionType() == SessionTypeEnum.P2P
                && !TextUtils.isEmpty(getMsgAdapter().getUuid()) && message.getUuid().equals(getMsgAdapter().getUuid())) {
            readReceiptTextView.setVisibility(View.VISIBLE);
        } else {
            readReceiptTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 群消息已读回执
     */
    private void setAckMsg() {
        // Receipts apply only to team messages that ask for one.
        if (message.getSessionType() != SessionTypeEnum.Team || !message.needMsgAck()) {
            ackMsgTextView.setVisibility(View.GONE);
            return;
        }
        if (isReceivedMessage()) {
            ackMsgTextView.setVisibility(View.GONE);
            // The read receipt is sent each time a received message that needs one is bound.
            NIMSDK.getTeamService().sendTeamMessageReceipt(message);
        } else {
            ackMsgTextView.setVisibility(View.VISIBLE);
            // A sent message shows "还未查看" while both counts are 0. Otherwise it shows the unread
            // count, for example 3 gives "3人未读".
            if (message.getTeamMsgAckCount() == 0 && message.getTeamMsgUnAckCount() == 0) {
                ackMsgTextView.setText("还未查看");
            } else {
                ackMsgTextView.setText(message.getTeamMsgUnAckCount() + "人未读");
            }
        }
    }

    /**
     * 消息体内容, 含背景
     */
    private void setContent() {
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.message_item_body);

        // A middle item is only centred, and its background is left as it is.
        if (isMiddleItem()) {
            setGravity(parent, Gravity.CENTER);
        } else if (isReceivedMessage()) {
            setGravity(parent, Gravity.START);
            if (isShowBackground(message) && isShowBubble()) {
                contentContainer.setBackgroundResource(leftBackground());
            } else {
                contentContainer.setBackground(null);
            }
        } else {
            setGravity(parent, Gravity.END);
            if (isShowBackground(message) && isShowBubble()) {
                contentContainer.setBackgroundResource(rightBackground());
            } else {
                contentContainer.setBackground(null);
            }
        }
    }

    public final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The params object is changed in place and is not set again. The body's parent must use
        // FrameLayout params, or the cast throws.
        layoutParams.gravity = gravity;
    }
}
