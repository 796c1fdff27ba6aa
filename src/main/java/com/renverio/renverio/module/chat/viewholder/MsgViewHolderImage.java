/*
 * Shows a custom image message as a rounded thumbnail without a bubble, and opens a full-screen
 * viewer when tapped. The thumbnail is sized from the width and height stored in its
 * CustomImageAttachment. inflateContentView installs the click handler, so mIvImage must already
 * have been assigned by MsgViewHolderImage_ViewBinding, which also supplies the corner radius
 * mDp12. bindContentView scales the stored size, converts it from dp to pixels and loads the
 * image.
 */
package com.renverio.renverio.module.chat.viewholder;

import app.image.request.ImageLoader;
import app.common.util.DisplayUtils;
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

/**
 * 图片消息ViewHolder
 */
public class MsgViewHolderImage extends MsgViewHolderBase {

    /**
     * Bounds in dp: the longer side of a scaled thumbnail becomes MAX_SIZE, and the shorter side
     * is raised to at least MIN_SIZE.
     */
    public static final int MAX_SIZE = 150;
    public static final int MIN_SIZE = 100;

    public ImageView mIvImage;

    public int mDp12;

    public MsgViewHolderImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_image;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public void inflateContentView() {
        // The listener reads the attachment at click time, so it opens whichever message is bound
        // to the holder at that moment.
        mIvImage.setOnClickListener(v -> {
            CustomImageAttachment attachment = (CustomImageAttachment) message.getAttachment();
            ArrayList<ImageInfo> list = new ArrayList<>();
            ImageInfo info = new ImageInfo();
            info.setUrl(attachment.getImage());
            list.add(info);
            // The viewer gets a one-item list starting at index 0; context must be an Activity or
            // the cast throws.
            WatcherActivity.launch((Activity) context, list, 0, null);
        });
    }

    @Override
    public void bindContentView() {
        CustomImageAttachment attachment = (CustomImageAttachment) message.getAttachment();
        ViewGroup.LayoutParams params = mIvImage.getLayoutParams();
        int w = attachment.getWidth();
        int h = attachment.getHeight();
        // Only images wider or taller than 150 are scaled; for example, 80x60 stays 80x60, even
        // though it is below MIN_SIZE.
        if (w > MAX_SIZE || h > MAX_SIZE) {
            // 缩略图宽高按比例压缩，短边最小100长边最大150
            if (w > h) {
                float rateW = MAX_SIZE / (float) w;
                w = MAX_SIZE;
                h = (int) (rateW * h);
                if (h < MIN_SIZE) {
                    h = MIN_SIZE;
                }
            } else {
                // Portrait: 100x400 gives rate 0.375, height 150 and width 37, and the width is
                // then raised to 100.
                float rateH = MAX_SIZE / (float) h;
                h = MAX_SIZE;
                w = (int) (rateH * w);
                if (w < MIN_SIZE) {
                    w = MIN_SIZE;
                }
            }
        }

        // Width and height are treated as dp and converted to pixels for the layout params.
        params.width = DisplayUtils.dpToPx(context, w);
        params.height = DisplayUtils.dpToPx(context, h);
        mIvImage.setLayoutParams(params);


        ImageLoader.with(context).load(attachment.getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(mDp12)))
                .placeholder(R.mipmap.ic_image_place)
                .into(mIvImage);
    }
}
