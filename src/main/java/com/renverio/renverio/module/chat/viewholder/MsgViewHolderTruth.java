/*
 * Shows a truth message's content in quotes inside a self-styled text body, with a tag view on the
 * side opposite the sender. The base bubble is turned off, and the body takes the direction's
 * background, padding and text color instead.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomTruthAttachment;

public class MsgViewHolderTruth extends MsgViewHolderBase {

    public TextView mNimMessageItemTextBody;
    public TextView mTvTagLeft;
    public TextView mTvTagRight;
    public int mDp12;
    public int mDp8;

    public int mTextColor;
    public int mTextColorRight;

    public MsgViewHolderTruth(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_truth;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {

        CustomTruthAttachment attachment = (CustomTruthAttachment) message.getAttachment();

        // Sent messages show the left tag, and received messages show the right tag.
        mTvTagLeft.setVisibility(isReceivedMessage() ? View.GONE : View.VISIBLE);
        mTvTagRight.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);

        // Because isShowBubble returns false, the body itself carries the left or right bubble
        // background.
        mNimMessageItemTextBody.setBackgroundResource(isReceivedMessage() ? leftBackground() : rightBackground());
        // Wraps the content in curly quotes, so "abc" shows as “abc”.
        mNimMessageItemTextBody.setText(String.format("“%s”", attachment.getContent()));
        // Padding is set after the background because setBackgroundResource can reset padding to
        // the drawable's own padding.
        mNimMessageItemTextBody.setPadding(mDp12, mDp8, mDp12, mDp8);
        // Text color follows the same direction rule as the plain text holder: mTextColor for
        // received messages and mTextColorRight for sent ones.
        if (isReceivedMessage()) {
            mNimMessageItemTextBody.setTextColor(mTextColor);
        } else {
            mNimMessageItemTextBody.setTextColor(mTextColorRight);
        }
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
