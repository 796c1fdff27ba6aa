package com.renverio.renverio.module.chat.viewholder;

import app.common.util.ImageLoader;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.renverio.cpdd.R;

/**
 * Base of the picture and video items: shows a thumbnail of the attachment and the upload or
 * download progress over it.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    public ImageView thumbnail;
    public View progressCover;
    public TextView progressLabel;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = findViewById(R.id.message_item_thumb_progress_text);
    }

    /**
     * The local thumbnail first, then one made from the local source file, else the remote url;
     * an attachment that is on neither side yet is downloaded.
     */
    @Override
    public void bindContentView() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String thumbPath = attachment.getThumbPath();
        String path = attachment.getPath();
        String source = null;
        if (!TextUtils.isEmpty(thumbPath)) {
            source = thumbPath;
        } else if (!TextUtils.isEmpty(path)) {
            source = thumbFromSourceFile(path);
        }
        if (source == null) {
            source = attachment.getUrl();
            if (isReceivedMessage() && message.getAttachStatus() != AttachStatusEnum.transferring) {
                downloadAttachment();
            }
        }
        ImageLoader.loadPlaceholderImage(context, source, thumbnail);
        refreshStatus();
    }

    /**
     * The cover and the percentage show while the message is sending or its attachment is moving.
     */
    private void refreshStatus() {
        if (progressCover == null || progressLabel == null) {
            return;
        }
        if (message.getStatus() == MsgStatusEnum.sending || message.getAttachStatus() == AttachStatusEnum.transferring) {
            progressCover.setVisibility(View.VISIBLE);
            progressLabel.setVisibility(View.VISIBLE);
            progressLabel.setText((int) (getMsgAdapter().getProgress(message) * 100) + "%");
        } else {
            progressCover.setVisibility(View.GONE);
            progressLabel.setVisibility(View.GONE);
        }
    }

    /**
     * The thumbnail path made from the local source file, or null when none can be made.
     */
    public abstract String thumbFromSourceFile(String path);
}
