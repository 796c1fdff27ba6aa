/*
 * Handles the sign-in request's response for the sign-in activity. The subscription joins the
 * activity's disposables, and errors go to the activity's handleError. A success marks today as
 * signed on the calendar, on the button, in the signedToday flag and in the streak counter.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserSignInActivity;

public class SignInCallback extends ResponseObserver<ResponseBean> {
    public final UserSignInActivity activity;

    public SignInCallback(UserSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        // Adding the disposable to the activity's collection lets the activity dispose of this
        // request along with its other subscriptions.
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException exception) {
        super.handleError(exception);
        activity.handleError(exception);
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        // The map key is today's string form, so a second put on the same day replaces the entry
        // rather than adding one.
        activity.schemes.put(activity.today.toString(), activity.today);
        activity.mCalendarView.setSchemeDate(activity.schemes);
        activity.mBtnSign.setEnabled(false);
        activity.mBtnSign.setText("已签到");
        activity.signedToday = true;
        // The streak grows locally, for example from 4 continuous days to 5, and updateRewardInfo
        // then reads the new count.
        activity.signLogList.setContinueSignDays(activity.signLogList.getContinueSignDays() + 1);
        activity.updateRewardInfo();
    }
}
