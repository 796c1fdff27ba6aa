/*
 * Handles the server reply to publishing a trend from TrendReleaseActivity. The uploading flag is
 * set when the request subscribes and cleared on both error and success. The LoadToast is moved to
 * its error or success state to match the outcome.
 */
package app.trend.listener;

import app.common.manager.AppPrefs;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.common.util.DisplayUtils;
import ui.toast.ToastUtils;
import ui.toast.anim.LoadToast;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;

public class ReleaseCallback extends ResponseObserver<ResponseBean> {
    public final TrendReleaseActivity activity;
    public final LoadToast task;
    public final boolean isVideo;

    public ReleaseCallback(TrendReleaseActivity activity, LoadToast task, boolean isVideo) {
        this.activity = activity;
        this.task = task;
        this.isVideo = isVideo;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        activity.disposables.add(d);
        TrendReleaseActivity.setUploading(activity, true);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        task.error();
        ToastUtils.showError(DisplayUtils.getAppString(R.string.release_failed) + e.getMessage());
        // Cleared on error too, so a failed release leaves the flag false.
        TrendReleaseActivity.setUploading(activity, false);
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        task.success();
        // Video posts show the needs-review message instead of the plain success message.
        ToastUtils.showSuccess(DisplayUtils.getAppString(isVideo ? R.string.video_need_reviewed : R.string.release_success));

        // The current time is stored through setTrt only when the visible limit is 0.
        if (TrendReleaseActivity.getVisibleLimit(activity) == 0) {
            AppPrefs.getInstance().setTrt(System.currentTimeMillis());
        }
        TrendReleaseActivity.setUploading(activity, false);

        // Closes the screen 1300 ms after success rather than at once.
        activity.runOnUiThreadDelayed(activity::finish, 1300L);
    }
}
