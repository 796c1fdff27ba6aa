/*
 * Watches IM message status changes and reacts only to the message shown on the video page. A
 * transferred attachment that is confirmed as downloaded triggers the success path, a failed one
 * triggers the failure path, and any other status is ignored.
 */
package app.ui.callback;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.other.ui.VideoWatchActivity;

/**
 * 视频消息附件状态观察者，负责下载与失败处理。
 */
public class VideoMessageObserver implements Observer<IMMessage> {

    public final VideoWatchActivity activity;

    public VideoMessageObserver(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(IMMessage message) {
        // The observer also receives events for other messages, so any message that is not the
        // page's own is dropped here.
        if (!message.isTheSame(VideoWatchActivity.getMessage(activity))) {
            return;
        }
        if (message.getAttachStatus() == AttachStatusEnum.transferred) {
            if (VideoWatchActivity.isVideoDownloaded(activity, message)) {
                // 已下载
                VideoWatchActivity.onDownloadSuccess(activity, message);
            }
        } else if (message.getAttachStatus() == AttachStatusEnum.fail) {
            VideoWatchActivity.onDownloadFailed(activity);
        }
    }
}
