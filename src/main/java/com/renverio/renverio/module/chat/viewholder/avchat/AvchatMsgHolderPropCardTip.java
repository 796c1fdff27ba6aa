/*
 * Renders a notice that a card was used during the call, as a centred, full-width item with no
 * bubble, avatar or read receipt. bindContentView reads the card config from the message's
 * prop-card attachment and picks the icon, colour and description from its type.
 * inflateContentView wires the block button to a confirm dialog, built on first use, whose right
 * button blocks the session peer through UserRepository. The two colour fields are filled in by
 * the paired view-binding class before they are used here.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import app.repository.transform.UserRepository;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.nim.custom.CustomPropCardAttachment;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public class AvchatMsgHolderPropCardTip extends AvchatMsgHolderBase {
    public TextView mTvBlack;
    public TextView mTvUser;
    public ImageView mIvCard;
    public TextView mTvCard;
    public TextView mTvDes;

    /**
     * These hold resolved colour ints, not resource ids, and are passed straight to setTextColor.
     */
    public int mColorCardChat;
    public int mColorCardFollow;
    public CustomAlertDialog mBlackDialog;

    public AvchatMsgHolderPropCardTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // The cast requires this holder to be used only for messages carrying a
        // CustomPropCardAttachment; any other attachment throws ClassCastException.
        CustomPropCardAttachment attachment = (CustomPropCardAttachment) message.getAttachment();
        CardConfigBean cardInfo = attachment.getCardInfo();

        // The label shows the other party as the user for received messages and "you" for sent
        // ones.
        mTvUser.setText(isReceivedMessage() ? "对方使用" : "你使用");
        // Type strings other than "chat" and "follow" leave the icon, card text and description
        // untouched, so a recycled item keeps whatever the previous card set.
        if ("chat".equals(cardInfo.getType())) { // 聊天卡
            mIvCard.setImageResource(R.mipmap.ic_chat_card_chat);
            mTvCard.setTextColor(mColorCardChat);
            mTvCard.setText(cardInfo.getName());
            // The subject of the sentence flips: a received message addresses "you", a sent one
            // "ta".
            mTvDes.setText(String.format("跟%s进行聊天哦…", isReceivedMessage() ? "你" : "ta"));
        } else if ("follow".equals(cardInfo.getType())) { // 关注卡
            mIvCard.setImageResource(R.mipmap.ic_chat_card_follow);
            mTvCard.setTextColor(mColorCardFollow);
            mTvCard.setText(cardInfo.getName());
            mTvDes.setText("你们已成为好友。");
        }
    }

    @Override
    public void inflateContentView() {
        findViewById(R.id.tv_black).setOnClickListener(view -> {
            // The dialog is built once per holder on the first tap and then reused, so later taps
            // only show it again.
            if (mBlackDialog == null) {
                mBlackDialog = new CustomAlertDialog(context)
                        .setTitle("提示").setContent("拉黑对方将挂断语音聊天").setRightText("拉黑")
                        .setOnRightClickListener(this::add2Black);
            }
            mBlackDialog.show();
        });
    }

    // 加入黑名单
    private void add2Black() {
        // The message's session id is the chat peer that gets blocked; subscribe() is given no
        // callbacks, so the outcome is not observed here.
        UserRepository.getInstance().blockUser(message.getSessionId())
                .subscribe();
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isFill() {
        return true;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_avchat_holder_prop_card_tip;
    }
}
