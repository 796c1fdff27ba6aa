/*
 * Tracks one diary publish request for CouplingDiaryPublishActivity. At the start it stores the
 * disposable, shows a submitting state and sets uploading. On error or success it dismisses
 * progress, shows a toast and clears uploading. Only success sets RESULT_OK and finishes the
 * activity, so a failure leaves the screen open for another try.
 */
package app.diary.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import ui.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;

public class CouplingDiaryPublishCallback extends ResponseObserver<ResponseBean> {
    public final CouplingDiaryPublishActivity activity;

    public CouplingDiaryPublishCallback(CouplingDiaryPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        // Keeping d in activity.disposables ties this request to that collection, so whatever
        // clears the collection also stops the request.
        this.activity.disposables.add(d);
        this.activity.showSubmitting();
        activity.uploading = true;
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        this.activity.dismissProgress();
        // The failure toast is the release_failed text with the exception message added directly
        // after it.
        ToastUtils.showFailed(this.activity.getString(R.string.release_failed) + e.getMessage());
        activity.uploading = false;
    }

    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        this.activity.dismissProgress();
        ToastUtils.showSuccess(this.activity.getString(R.string.release_success));
        activity.uploading = false;
        // setResult runs before finish so the calling screen receives RESULT_OK.
        this.activity.setResult(CouplingDiaryPublishActivity.RESULT_OK);
        this.activity.finish();
    }
}
