/*
 * Shows a gift message without the bubble background. The attachment's gift info supplies the
 * count and an image loaded through the CDN url helper, and the caption depends on whether the
 * message was received or sent. inflateContentView finds its views by id itself, and
 * bindContentView then paints the caption, multiplier and count white.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;

public class AvchatMsgHolderGift extends AvchatMsgHolderBase {

    public TextView mTvGiftSend;
    public TextView mTvGiftX;
    public TextView mTvGiftCount;
    public ImageView mIvGift;

    public int mColorSendText, mColorSendCount, mColorReceiveText, mColorReceiveCount;

    public AvchatMsgHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        CustomGiftAttachment attachment = (CustomGiftAttachment) message.getAttachment();
        ChatGiftBean giftInfo = attachment.getGiftInfo();
        // When the attachment has no gift info, the count and image keep whatever the recycled row
        // showed last.
        if (giftInfo != null) {
            // A count of zero shows as 1: count 0 displays "1", and count 5 displays "5".
            mTvGiftCount.setText(String.valueOf(giftInfo.getCount() == 0 ? 1 : giftInfo.getCount()));
            ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftInfo.getImg()), mIvGift);
        }

        mTvGiftSend.setText(isReceivedMessage() ? "收到礼物" : "送出礼物");
        mTvGiftSend.setTextColor(Color.WHITE);
        mTvGiftX.setTextColor(Color.WHITE);
        mTvGiftCount.setTextColor(Color.WHITE);
    }

    @Override
    public void inflateContentView() {
        mColorSendText = context.getResources().getColor(R.color.text_title_color_white);
        mColorSendCount = context.getResources().getColor(R.color.white);
        mColorReceiveText = context.getResources().getColor(R.color.text_title_color);
        mColorReceiveCount = context.getResources().getColor(R.color.text_title_color);

        // Found with the base findViewById, which searches the whole row after the layout was
        // inflated into the content frame.
        mTvGiftSend = (TextView) findViewById(R.id.tv_gift_send);
        mTvGiftX = (TextView) findViewById(R.id.tv_gift_x);
        mTvGiftCount = (TextView) findViewById(R.id.tv_gift_count);
        mIvGift = (ImageView) findViewById(R.id.iv_gift);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_avchat_holder_gift;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
