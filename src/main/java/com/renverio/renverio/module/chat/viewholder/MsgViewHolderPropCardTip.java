/*
 * Renders a prop card notice as a full-width centered row, with no avatar, bubble, receipt or
 * status, stating who used a chat or follow card. inflateContentView wires the blacklist text to a
 * confirmation dialog. Confirming that dialog calls add2Black, which blocks the session's peer
 * through UserRepository. bindContentView picks the icon, color, name and description from the
 * card type, while the views and both colors come from MsgViewHolderPropCardTip_ViewBinding.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.repository.transform.UserRepository;
import ui.toast.ToastUtils;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

/**
 * 道具卡片通知
 */
public class MsgViewHolderPropCardTip extends MsgViewHolderBase {

    public TextView mTvBlack;
    public TextView mTvUser;
    public ImageView mIvCard;
    public TextView mTvCard;
    public TextView mTvDes;

    public CustomAlertDialog mBlackDialog;

    public int mColorCardChat;
    public int mColorCardFollow;

    public MsgViewHolderPropCardTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_prop_card_tip;
    }

    @Override
    public void inflateContentView() {
        // The handler reads mBlackDialog at click time, and by then the next statement has already
        // created the dialog.
        findViewById(R.id.tv_black).setOnClickListener(v -> {
            if (mBlackDialog != null) {
                mBlackDialog.show();
            }
        });

        // One dialog is created per holder and reused for every message bound to it; its listener
        // calls add2Black, which reads the message bound at that moment.
        mBlackDialog = new CustomAlertDialog(context)
                .setContent("确定将对方加入黑名单？")
                .setRightText("确定")
                .setDismissListener((CustomAlertDialog.OnRightClickListener) this::add2Black);
    }

    @Override
    public void bindContentView() {
        CustomPropCardAttachment attachment = (CustomPropCardAttachment) message.getAttachment();
        // getCardInfo must return a non-null value here, because getType is called on it directly.
        CardConfigBean propCard = attachment.getCardInfo();

        mTvUser.setText(isReceivedMessage() ? "对方使用" : "你使用");
        // Only the types chat and follow are handled; any other type leaves the icon, card name,
        // color and description with their earlier values.
        if ("chat".equals(propCard.getType())) {
            mIvCard.setImageResource(R.mipmap.ic_chat_card_chat);
            mTvCard.setTextColor(mColorCardChat);
            mTvCard.setText(propCard.getName());
            // For a chat card the description names the other side: 你 when the card was received
            // and ta when it was sent.
            mTvDes.setText(String.format("跟%s进行聊天哦…", isReceivedMessage() ? "你" : "ta"));
        } else if ("follow".equals(propCard.getType())) {
            mIvCard.setImageResource(R.mipmap.ic_chat_card_follow);
            mTvCard.setTextColor(mColorCardFollow);
            mTvCard.setText(propCard.getName());
            mTvDes.setText("你们已成为好友。");
        }

    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isShowStatus() {
        return false;
    }

    @Override
    public boolean isFill() {
        return true;
    }

    private void add2Black() {
        // The message's session id is passed as the user to block, and the 已拉黑 toast appears only
        // when the call emits a response.
        UserRepository.getInstance().blockUser(message.getSessionId())
                .subscribe(responseBean -> {
                    ToastUtils.showText("已拉黑");
                });
    }
}
