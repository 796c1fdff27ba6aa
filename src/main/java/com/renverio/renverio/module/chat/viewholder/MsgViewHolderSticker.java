/*
 * Shows a sticker message as one image. Its size comes from the attachment's width and height,
 * scaled down to fit a MAX_SIZE box and converted from dp to pixels. The image is then loaded from
 * the emoji URL that CdnUrl builds from the sticker name.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;
import app.common.util.DisplayUtils;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;

public class MsgViewHolderSticker extends MsgViewHolderBase {

    /**
     * The largest allowed side in dp, because the scaled sizes are later passed through dpToPx.
     */
    public static final int MAX_SIZE = 120;

    public ImageView mIvSticker;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Unlike the other holders here, this one looks up its view directly rather than through a
        // binding class.
        mIvSticker = (ImageView) findViewById(R.id.iv_sticker);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_sticker;
    }

    @Override
    public void bindContentView() {
        CustomStickerAttachment attachment = (CustomStickerAttachment) message.getAttachment();
        String url = CdnUrl.getEmojiUrl(attachment.getName());
        ViewGroup.LayoutParams layoutParams = mIvSticker.getLayoutParams();
        int width = attachment.getWidth();
        int height = attachment.getHeight();
        // Scaling keeps the aspect ratio and makes the longer side MAX_SIZE. The divisor is always
        // the longer side, which exceeds MAX_SIZE in this branch, so it is never zero. For
        // example, 240x180 becomes 120x90 and 100x300 becomes 40x120, while sizes within 120x120
        // are kept.
        if (width > MAX_SIZE || height > MAX_SIZE) {
            if (width > height) {
                height = (int) (height * (MAX_SIZE / (float) width));
                width = MAX_SIZE;
            } else {
                width = (int) (width * (MAX_SIZE / (float) height));
                height = MAX_SIZE;
            }
        }
        layoutParams.width = DisplayUtils.dpToPx(context,width);
        layoutParams.height = DisplayUtils.dpToPx(context,height);

        // The size is reset on every bind, so a recycled holder never keeps the previous sticker's
        // dimensions.
        mIvSticker.setLayoutParams(layoutParams);

        ImageLoader.loadPlaceholderImage(context, url, mIvSticker);
    }
}
