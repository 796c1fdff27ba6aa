/*
 * Shows a system punishment notice as a full-width, centered chat row with no bubble, avatar or
 * receipt. bindContentView casts the message attachment to CustomSystemPunishmentAttachment and
 * fills in the title, the formatted time, a signed score and a description.
 * MsgViewHolderSystemPunishment_ViewBinding fills the TextView and color fields, and it must do so
 * before bindContentView runs.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.common.util.TimeFormatUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomSystemPunishmentAttachment;

/**
 * 系统自定义消息（惩罚）
 */

public class MsgViewHolderSystemPunishment extends MsgViewHolderBase {

    public int mColor33;
    public int mColorRed;
    public TextView mTvScore;
    public TextView mTvTime;
    public TextView mTvDes;
    public TextView mTvTitle;

    public MsgViewHolderSystemPunishment(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_system_punishment;
    }

    @Override
    public void inflateContentView() {
       
    }

    @Override
    public void bindContentView() {
        CustomSystemPunishmentAttachment attachment = ((CustomSystemPunishmentAttachment) message.getAttachment());
        mTvTitle.setText(attachment.getTitle());//标题
        mTvTime.setText(TimeFormatUtils.formatChatTime(message.getTime()));//时间
        // Non-negative values get an explicit plus sign. A change of 10 shows "积分+10", -5 shows
        // "积分-5" (the minus comes from the number itself), and 0 shows "积分+0".
        mTvScore.setText(String.format("积分%s", (attachment.getChangeValue() >= 0 ? "+" : "") + attachment.getChangeValue()));//积分
        // This uses the same test as the sign, so zero and gains use color_33 and only losses turn
        // red.
        mTvScore.setTextColor(attachment.getChangeValue() >= 0 ? mColor33 : mColorRed);
        // content takes priority, and msg is used only when content is null or empty.
        mTvDes.setText(TextUtils.isEmpty(attachment.getContent()) ? attachment.getMsg() : attachment.getContent());//描述
        // This reads back the text just set, so the line is hidden only when both content and msg
        // are empty.
        mTvDes.setVisibility(TextUtils.isEmpty(mTvDes.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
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
    public boolean isFill() {
        return true;
    }

    @Override
    public void onItemClick() {

    }
}
