/*
 * Displays an image message through the thumbnail handling of MsgViewHolderThumbBase, using the
 * picture layout, and opens the chat image viewer on click.
 */
package com.renverio.renverio.module.chat.viewholder;

import androidx.core.app.ActivityOptionsCompat;

import android.app.Activity;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

/**
 * 图片消息
 */

public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    public String thumbFromSourceFile(String path) {
        return path;
    }

    @Override
    public void onItemClick() {
        // The scale-up options start from the center of the thumbnail, with its full width and
        // height as the starting size.
        ActivityOptionsCompat.makeScaleUpAnimation(thumbnail, thumbnail.getWidth() / 2, thumbnail.getHeight() / 2,
                thumbnail.getWidth(), thumbnail.getHeight());
        // The whole message is handed to the viewer, and context must be an Activity for the cast
        // to succeed.
        WatcherActivity.launchForChat((Activity) context, message);
    }
}
