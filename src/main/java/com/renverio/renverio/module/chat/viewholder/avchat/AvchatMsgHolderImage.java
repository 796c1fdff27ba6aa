/*
 * Shows an image attachment without a bubble, sized from the attachment's width and height with
 * each side capped at MAX_SIZE dp, and drawn with rounded corners of radius mDp12. A tap opens the
 * image viewer activity with a one-item list holding the attachment's image url.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import app.common.util.DisplayUtils;
import app.image.request.ImageLoader;
import app.image.transform.RoundedCornersTransformation;
import app.image.watcher.ImageInfo;

import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomImageAttachment;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.util.ArrayList;

public class AvchatMsgHolderImage extends AvchatMsgHolderBase {

    /**
     * Cap in dp for the longer side. When both sides are at or below it, the sizes are used as
     * given.
     */
    public static final int MAX_SIZE = 200;

    public int mDp12;
    public ImageView mIvImage;

    public AvchatMsgHolderImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {

        CustomImageAttachment attachment = (CustomImageAttachment) message.getAttachment();
        ViewGroup.LayoutParams layoutParams = mIvImage.getLayoutParams();
        int width = attachment.getWidth();
        int height = attachment.getHeight();
        // The longer side is clamped to MAX_SIZE and the other is scaled by the same ratio. So
        // 400x100 becomes 200x50, 100x300 becomes 66x200 after int truncation, and 300x300 takes
        // the else branch to 200x200. The divisor here always exceeds MAX_SIZE, so it is never
        // zero.
        if (width > MAX_SIZE || height > MAX_SIZE) {
            if (width > height) {
                width = MAX_SIZE;
                height = (int) ((MAX_SIZE / (float) attachment.getWidth()) * attachment.getHeight());
            } else {
                height = MAX_SIZE;
                width = (int) ((MAX_SIZE / (float) attachment.getHeight()) * attachment.getWidth());
            }
        }
        // The values are dp and are converted to pixels here. A 0x0 attachment yields a zero-size
        // view.
        layoutParams.width = DisplayUtils.dpToPx(context, width);
        layoutParams.height = DisplayUtils.dpToPx(context, height);
        mIvImage.setLayoutParams(layoutParams);

        ImageLoader.with(context).load(attachment.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(mDp12)))
                .placeholder(R.mipmap.ic_image_place)
                .into(mIvImage);
    }

    @Override
    public void inflateContentView() {
        // The tap reads the message at tap time. The context must be an Activity, because it is
        // cast before the viewer is launched at index 0.
        mIvImage.setOnClickListener(v -> {
            CustomImageAttachment attachment = (CustomImageAttachment) message.getAttachment();

            ArrayList<ImageInfo> list = new ArrayList<>();
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setUrl(attachment.getImage());

            list.add(imageInfo);

            WatcherActivity.launch((Activity) context, list, 0, null);
        });
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_image;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
