/*
 * Renders a wish-help custom message as a sentence with the wished count and a gift image loaded
 * from its CDN URL. It sits on a gray right-hand bubble and shows no send status or read receipt.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomWishHelpAttachment;

import java.util.Locale;

/**
 * Wish Help
 */

public class MsgViewHolderWishHelp extends MsgViewHolderBase {

    public TextView mTvTitle;
    public ImageView mIvGift;

    public MsgViewHolderWishHelp(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_wish_help;
    }

    /**
     * Nothing is looked up here, so mTvTitle and mIvGift must already be assigned, as
     * MsgViewHolderWishHelp_ViewBinding does; otherwise bindContentView fails on null.
     */
    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        CustomWishHelpAttachment attachment = (CustomWishHelpAttachment) message.getAttachment();

        // Locale.CHINA fixes how %d is rendered; a count of 3 puts 3 into the sentence.
        mTvTitle.setText(String.format(Locale.CHINA, "我已为你许下%d份心愿", attachment.getCount()));
        ImageLoader.loadImage(context, CdnUrl.getGiftUrl(attachment.getGiftImg()), mIvGift);
    }

    @Override
    public int rightBackground() {
        return R.drawable.selector_chat_msg_right_gray;
    }

    @Override
    public boolean isShowStatus() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }
}
