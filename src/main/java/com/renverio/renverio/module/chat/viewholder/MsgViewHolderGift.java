/*
 * Renders a gift message as the gift image, a count and a label saying whether the gift was
 * received, sent or sent to a named receiver. inflateContentView caches four colors and four views
 * once. bindContentView then reads the ChatGiftBean from the message's CustomGiftAttachment and
 * fills those views in. When the attachment has no gift info, only the label and colors are set,
 * and the count and image keep whatever they showed before.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.common.util.CdnUrl;
import com.app.base.util.ImageUtils;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;

/**
 * 礼物
 */
public class MsgViewHolderGift extends MsgViewHolderBase {

    public TextView mTvGiftSend;
    public TextView mTvGiftX;
    public TextView mTvGiftCount;
    public ImageView mIvGift;

    /**
     * Resolved once in inflateContentView; bindContentView applies only the two receive-side
     * values.
     */
    public int mColorSendText;
    public int mColorSendCount;
    public int mColorReceiveText;
    public int mColorReceiveCount;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_gift;
    }

    @Override
    public int rightBackground() {
        return R.drawable.selector_chat_msg_right_gray;
    }

    @Override
    public void inflateContentView() {
        mColorSendText = context.getResources().getColor(R.color.text_title_color_white);
        mColorSendCount = context.getResources().getColor(R.color.white);
        mColorReceiveText = context.getResources().getColor(R.color.text_title_color);
        mColorReceiveCount = context.getResources().getColor(R.color.text_title_color);

        mTvGiftSend = (TextView) findViewById(R.id.tv_gift_send);
        mTvGiftX = (TextView) findViewById(R.id.tv_gift_x);
        mTvGiftCount = (TextView) findViewById(R.id.tv_gift_count);
        mIvGift = (ImageView) findViewById(R.id.iv_gift);

    }

    @Override
    public void bindContentView() {
        CustomGiftAttachment attachment = (CustomGiftAttachment) message.getAttachment();

        ChatGiftBean gift = attachment.getGiftInfo();

        // The default label depends on direction: received messages show 收到礼物 and sent ones show
        // 送出礼物.
        String mTarget = isReceivedMessage() ? "收到礼物" : "送出礼物";
        if (gift != null) {
            // A count of 0 is shown as 1, so count 0 gives "1" and count 3 gives "3".
            mTvGiftCount.setText(String.valueOf(gift.getCount() == 0 ? 1 : gift.getCount()));
            ImageUtils.loadPlaceholderImage(context, CdnUrl.getGiftUrl(gift.getImg()), mIvGift);
            String receiver = gift.getReceiver();
            // A non-empty receiver overrides the direction label, so receiver Ann gives 送给Ann; a
            // null or empty receiver keeps the default.
            if (!TextUtils.isEmpty(receiver)) {
                mTarget = "送给" + receiver;
            }
        }
        mTvGiftSend.setText(mTarget);
        // Sent and received messages both get the receive-side colors here.
        mTvGiftSend.setTextColor(mColorReceiveText);
        mTvGiftX.setTextColor(mColorReceiveCount);
        mTvGiftCount.setTextColor(mColorReceiveCount);
    }

}
