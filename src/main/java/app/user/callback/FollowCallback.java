/*
 * Handles the result of a follow-state request for the user info page. The handle is kept in the
 * fragment's disposables. On failure a toast is shown. On success a toast is shown and the
 * fragment is told through onUnfollowed that the user was unfollowed.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

public class FollowCallback extends ResponseObserver<ResponseBean> {
    public final UserInfoMainFragment fragment;

    public FollowCallback(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataResult(Disposable handle) {
        super.onDataResult(handle);
        this.fragment.disposables.add(handle);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        this.fragment.showToastResId(R.string.follow_cancel_failed);
    }

    @Override
    public void onSuccess(ResponseBean responseBody) {
        super.onSuccess(responseBody);
        // The toast comes before onUnfollowed, so the message appears even if the fragment's
        // update later fails.
        this.fragment.showToastResId(R.string.follow_cancel);
        // Lets the fragment update its own follow state; this callback changes no view itself.
        this.fragment.onUnfollowed();
    }
}
