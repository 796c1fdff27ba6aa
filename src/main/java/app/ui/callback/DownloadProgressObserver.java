/*
 * Throttles attachment download progress into the video page's progress text. The text refreshes
 * on steps of at least 0.1, on any event while the stored percent is still 0, and on reaching 1.0.
 */
package app.ui.callback;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.other.ui.VideoWatchActivity;

/**
 * 下载进度观察者，根据进度刷新提示。
 */
public class DownloadProgressObserver implements Observer<AttachmentProgress> {

    public final VideoWatchActivity activity;

    public DownloadProgressObserver(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(AttachmentProgress progress) {
        long total = progress.getTotal();
        long current = progress.getTransferred();
        float percentage = (float) current / (float) total;
        // The transferred count can exceed the total. Both the ratio and the displayed count are
        // clamped here, so the shown values stop at the total.
        if (percentage > 1.0f) {
            percentage = 1.0f;
            current = total;
        }
        // Example: with a stored value of 0.30, a new value of 0.42 differs by 0.12, so the text
        // refreshes and the method returns. A new value of 0.35 differs by only 0.05 and falls
        // through to the two checks below.
        if (percentage - VideoWatchActivity.getLastPercent(activity) >= 0.1) {
            VideoWatchActivity.setLastPercent(activity, percentage);
            VideoWatchActivity.setDownloadProgress(activity, activity.getString(R.string.download_video), current, total);
            return;
        }
        if (VideoWatchActivity.getLastPercent(activity) == 0) {
            VideoWatchActivity.setLastPercent(activity, percentage);
            VideoWatchActivity.setDownloadProgress(activity, activity.getString(R.string.download_video), current, total);
        }
        // Makes sure completion is shown even when the final step is under 0.1. For example, a
        // stored value of 0.95 followed by 1.0 still refreshes here.
        if (percentage == 1.0f && VideoWatchActivity.getLastPercent(activity) != 1.0f) {
            VideoWatchActivity.setLastPercent(activity, percentage);
            VideoWatchActivity.setDownloadProgress(activity, activity.getString(R.string.download_video), current, total);
        }
    }
}
