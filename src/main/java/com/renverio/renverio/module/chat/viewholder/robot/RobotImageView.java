/*
 * Image version of a robot content view. It loads the image from the element's url, or from the
 * text when no element is given, into a thumbnail with centre-crop and a rounded placeholder.
 * initViews must run before refreshContent, because refreshContent writes into the thumbnail it
 * finds.
 */
package com.renverio.renverio.module.chat.viewholder.robot;

import app.image.request.ImageLoader;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.business.robot.parser.elements.element.ImageElement;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.renverio.cpdd.R;

public class RobotImageView extends RobotViewBase<ImageElement> {

    public RobotImageView(Context context, ImageElement element, String text) {
        super(context, element, text);
    }

    @Override
    public int getResLayout() {
        return R.layout.nim_message_robot_image;
    }

    @Override
    public void initViews() {
        thumbnail = (MsgThumbImageView) findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    public void refreshContent() {
        String url;
        // A non-null element always wins over the text, even when its url is empty; in that case
        // nothing is loaded.
        url = text;
        if (element != null) {
            url = element.getUrl();
        }
        // A null or empty url returns without a request, so the thumbnail keeps whatever it
        // already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageLoader.with(getContext())
                .asDrawable()
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.nim_message_item_round_bg))
                .into(thumbnail);

    }

    @Override
    public void onLayoutSize(int width, int height) {
        // Views built from text alone, with no element, skip size handling entirely.
        if (element == null) {
            return;
        }
        thumbnail.getLayoutParams();
    }

    /**
     * Assigned in initViews from the inflated layout, and used as the load target in
     * refreshContent.
     */
    public MsgThumbImageView thumbnail;
}
