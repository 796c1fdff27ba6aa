/*
 * Base for the av chat message rows. convert stores the row view, context and message, then runs
 * inflate and refresh in that order. inflate looks up the shared row views, inflates the subclass
 * layout once into either the normal or the fill frame, binds it with ButterKnife and calls
 * inflateContentView. refresh hides the avatars and timestamp, then sets the nickname, send
 * status, click handlers, alignment, bubble and team read receipt. It ends with the subclass
 * bindContentView. Subclasses shape the row through the boolean and resource hooks they override.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import android.content.Context;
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
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public abstract class AvchatMsgHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {
    public View view;
    public BaseMultiItemFetchLoadAdapter adapter;
    public Context context;
    /**
     * Set in convert and read by every refresh step and subclass binding, so methods that use it
     * must not run before the first convert.
     */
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

    public View.OnLongClickListener longClickListener;

    public AvchatMsgHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    // 对于需要填充到父布局的自定义View,返回true
    public boolean isFill() {
        return false;
    }

    public boolean isMiddleItem() {
        return false;
    }

    // 是否显示已读
    public boolean shouldDisplayReceipt() {
        return false;
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    // 是否显示气泡背景
    public boolean isShowBubble() {
        return true;
    }

    /**
     * 是否响应头像点击。
     *
     * @return boolean
     */
    public boolean isHeadClick() {
        return true;
    }

    // 右边气泡背景
    public int rightBackground() {
        return R.drawable.shape_avchat_chat_bg;
    }

    // 左边气泡背景
    public int leftBackground() {
        return R.drawable.shape_avchat_chat_bg;
    }

    // 绑定布局内的控件，内容
    public abstract void bindContentView();

    /**
     * Empty hook that convert runs last, after refresh, with the adapter's holder.
     */
    public void bindHolder(final BaseViewHolder holder) {

    }

    public void refreshCurrentItem() {
        // message stays null until convert has run once, so on a fresh holder this does nothing.
        if (message != null) {
            // 刷新 Model
            this.refresh();
        }
    }

    // 限制ITEM宽度
    public void setLayoutParams(int maxWidth, int minWidth, View... views) {
        // Writes maxWidth into each view's width and minWidth into its height. Each view must
        // already have layout params, or the field writes throw.
        for (View view : views) {
            ViewGroup.LayoutParams vlp = view.getLayoutParams();
            vlp.width = maxWidth;
            vlp.height = minWidth;
            view.setLayoutParams(vlp);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Searches the whole row view, not only the content frame. Because of the unchecked cast,
        // a wrong type fails with ClassCastException at the caller's assignment.
        return (T) view.findViewById(id);
    }

    public void downloadAttachment() {
        // Skips messages that have no attachment or whose attachment is not a FileAttachment.
        if (message.getAttachment() != null && (message.getAttachment() instanceof FileAttachment)) {
            NIMClient.getService(MsgService.class).downloadAttachment(message, true);
        }
    }

    // 长按事件响应处理函数
    public boolean onItemLongClick() {
        return false;
    }

    // 点击事件响应处理函数
    public void onItemClick() {

    }

    /**
     * 基类调用
     *
     * @param holder
     * @param data
     * @param position
     * @param isScrolling
     */
    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        // The row view and context must be set before inflate's lookups, and inflate must find and
        // bind views before refresh touches them.
        view = holder.getConvertView();
        context = holder.getContext();
        message = data;

        inflate();
        refresh();
        bindHolder(holder);
    }

    public final void inflate() {
        // findView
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

        // The flag picks which of the two frames receives the subclass layout, and only that frame
        // gets ButterKnife binding.
        if (isFill()) {
            // A recycled row already holds the inflated child, so inflation happens only the first
            // time this view is used. The child check keeps layouts from stacking up.
            if (null == fillContentContainer.getChildAt(0)) {
                LayoutInflater.from(context).inflate(getContentResId(), fillContentContainer, true);
            }

            // Binding runs on every convert, so subclass fields are reassigned to the views of the
            // row being bound now.
            ButterKnife.bind(this, fillContentContainer);
        } else {
            if (null == contentContainer.getChildAt(0)) {
                LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            }

            ButterKnife.bind(this, contentContainer);
        }

        // Called after binding, so subclasses can already use their bound fields here.
        inflateContentView();
    }

    public String getNameText() {
        // Non-team sessions always yield the empty string.
        String name = "";

        if (message.getSessionType() == SessionTypeEnum.Team) {
            name = TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount());
        }

        return name;
    }

    public boolean shouldDisplayNick() {
        // Nicknames appear only for received team messages that are not centered rows.
        return message.getSessionType() == SessionTypeEnum.Team && isReceivedMessage() && !isMiddleItem();
    }

    public boolean isShowHeadImage() {
        return false;
    }

    /**
     * 判断消息是否是接收消息
     *
     * @return 返回true则为收到消息
     */
    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * 消息刷新显示
     */
    public final void refresh() {
        // Each step reads views found in inflate and the current message. bindContentView runs
        // last, so subclass content is set after the shared row state.
        setHeadImageView();
        setNameTextView();
        setTimeTextView();
        setStatus();
        setOnClickListener();
        setContent();
        setAckMsg();

        bindContentView();
    }

    /**
     * 隐藏头像处理
     */

    private void setHeadImageView() {
        // Whatever the direction, both avatars end up GONE.
        VipHeadView headImageView = isReceivedMessage() ? avatarLeft : avatarRight;
        VipHeadView otherImageView = isReceivedMessage() ? avatarRight : avatarLeft;

        otherImageView.setVisibility(View.GONE);
        headImageView.setVisibility(View.GONE);
    }

    /**
     * 显示昵称
     */
    private void setNameTextView() {
        if (!shouldDisplayNick()) {
            nameTextView.setVisibility(View.GONE);

            return;
        }

        nameTextView.setVisibility(View.VISIBLE);

        String name_str = getNameText();
        nameTextView.setText(name_str);
    }

    /**
     * 隐藏时间戳
     */
    private void setTimeTextView() {
        timeTextView.setVisibility(View.GONE);
    }

    /**
     * 发送和接受 类型按钮
     */
    private void setStatus() {
        // A failed send shows the alert view, a message still sending shows the progress bar, and
        // every other status hides both.
        switch (message.getStatus()) {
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

    /**
     * 点击
     */
    private void setOnClickListener() {

        // 点击
        contentContainer.setOnClickListener(v -> onItemClick());
        // Both frames route taps to the same onItemClick, so fill and non-fill subclasses share
        // one click path.
        fillContentContainer.setOnClickListener(v -> onItemClick());

        // Avatar taps are wired only when the subclass allows them and a session listener is
        // registered. The lambda fetches the listener again at tap time.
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
     * 群消息已读回执
     */
    private void setAckMsg() {
        // Non-team messages, and team messages that request no ack, hide the ack view and stop
        // here.
        if (message.getSessionType() != SessionTypeEnum.Team || !message.needMsgAck()) {
            ackMsgTextView.setVisibility(View.GONE);

            return;
        }

        // For incoming messages the view stays hidden, and a receipt goes to the team service
        // every time this row refreshes.
        if (isReceivedMessage()) {
            ackMsgTextView.setVisibility(View.GONE);

            // 已读回执
            NIMSDK.getTeamService().sendTeamMessageReceipt(message);
        } else {
            ackMsgTextView.setVisibility(View.VISIBLE);
            // With both the acked and unacked counts at zero, placeholder text shows. Otherwise
            // the unacked count is prefixed, so three unacked members gives "3人未读".
            if (message.getTeamMsgAckCount() == 0 && message.getTeamMsgUnAckCount() == 0) {
                ackMsgTextView.setText("还未查看");
            } else {
                ackMsgTextView.setText(message.getTeamMsgUnAckCount() + "人未读");
            }
        }
    }

    private boolean isShowBackground(IMMessage message) {
        // Images, videos and sticker attachments never get a bubble background, whatever
        // isShowBubble returns.
        return message.getMsgType() != MsgTypeEnum.image
                && message.getMsgType() != MsgTypeEnum.video
                && !(message.getAttachment() instanceof CustomStickerAttachment);
    }

    /**
     * 消息体内容, 含背景
     */
    private void setContent() {
        // The body must be a LinearLayout sitting in a FrameLayout, because setGravity casts its
        // layout params to FrameLayout.LayoutParams.
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.message_item_body);

        // Centered rows get no background here. Received rows align to start with leftBackground,
        // and sent rows align to end with rightBackground.
        if (isMiddleItem()) { // 居中提示条目
            setGravity(parent, Gravity.CENTER);
        } else if (isReceivedMessage()) { // 接收
            setGravity(parent, Gravity.START);

            if (isShowBackground(message) && isShowBubble()) {
                contentContainer.setBackgroundResource(leftBackground());
            }
        } else { // 发送
            setGravity(parent, Gravity.END);

            if (isShowBackground(message) && isShowBubble()) {
                contentContainer.setBackgroundResource(rightBackground());
            }
        }
    }

    public final void setGravity(View view, int gravity) {
        // Throws ClassCastException if the view's parent is not a FrameLayout. Only the gravity
        // field of the params object the view already holds is changed.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }
}
