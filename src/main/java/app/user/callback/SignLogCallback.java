/*
 * Receives the sign-in log for the sign-in activity. The first result is stored as the activity's
 * signLogList, and the calendar is refreshed from the list in every result. Disposables and errors
 * go to the activity, the same way as in the sign-in callback.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.module.user.ui.UserSignInActivity;

public class SignLogCallback extends ResponseObserver<SignLogListBean> {
    public final UserSignInActivity activity;

    public SignLogCallback(UserSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SignLogListBean signLogListBean) {
        super.onSuccess(signLogListBean);
        // Only the first log sets signLogList and the reward info. Later results update the
        // calendar alone and leave in place the counter that the sign-in callback increments.
        if (activity.signLogList == null) {
            activity.signLogList = signLogListBean;
            activity.updateRewardInfo();
        }
        activity.updateCalendar(signLogListBean.getList());
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException exception) {
        super.handleError(exception);
        activity.handleError(exception);
    }
}
