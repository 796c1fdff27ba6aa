/*
 * Observer for the reply submit request. On subscription it registers the disposable with the
 * activity and shows submitting progress. An error goes to the activity and hides the progress.
 * Success shows a toast, hides the progress, sets the result to -1 and finishes the activity.
 */
package app.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

public class ReplyRequestCallback extends ResponseObserver<ResponseBean> {
    public final TrendReplyActivity activity;

    public ReplyRequestCallback(TrendReplyActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onDataResult(Disposable disposable) {
       super.onDataResult(disposable);
       activity.disposables.add(disposable);
       activity.showSubmitting();
    }

    @Override
    public void handleError(ApiException exception) {
       super.handleError(exception);
       activity.handleError(exception);
       activity.dismissProgress();
    }

    @Override
    public void onSuccess(ResponseBean bean) {
       super.onSuccess(bean);
       activity.showToastRes(R.string.published_successfully);
       activity.dismissProgress();
       // -1 equals Activity.RESULT_OK, so the caller's onActivityResult sees a successful result.
       activity.setResult(-1);
       activity.finish();
    }
}
