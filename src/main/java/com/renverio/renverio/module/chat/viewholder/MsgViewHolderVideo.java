/*
 * Shows a video message as a thumbnail with its length, and opens a player screen on tap. The base
 * thumbnail holder's inflate and bind steps run first, then this class adds the duration label.
 * thumbFromSourceFile supplies a thumbnail that it writes to the attachment's save path.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.app.Activity;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

public class MsgViewHolderVideo extends MsgViewHolderThumbBase {

    public TextView mTvDuration;

    public MsgViewHolderVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();
        mTvDuration = (TextView) findViewById(R.id.tv_duration);
    }

    @Override
    public void bindContentView() {
        super.bindContentView();
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();

        // The attachment duration is in milliseconds and is turned into seconds before formatting,
        // e.g. 65000 ms becomes 65 seconds.
        long duration = TimeUtil.getSecondsByMilliseconds(videoAttachment.getDuration());

        mTvDuration.setText(TimeUtil.secToTime(duration));
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_chat_holder_video;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public void onItemClick() {
        // This cast requires the holder's context to be an Activity.
        WatcherActivity.launchForChat((Activity) context, message);
    }

    @Override
    public String thumbFromSourceFile(String path) {
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        String thumbPath = videoAttachment.getThumbPathForSave();
        if (BitmapDecoder.extractThumbnail(path, thumbPath)) {
            return thumbPath;
        }

        // Null means that no thumbnail could be extracted from the source file.
        return null;
    }
}
