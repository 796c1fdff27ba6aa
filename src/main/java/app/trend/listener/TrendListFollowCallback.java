/*
 * Receives the result of a follow or unfollow request made from the trend list. It ties the
 * subscription to the fragment's container and, on success, shows a toast that matches the user's
 * follow state.
 */
package app.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendListFragment;

public class TrendListFollowCallback extends ResponseObserver<ResponseBean> {

    public final TrendListFragment fragment;
    /**
     * The user whose follow flag decides which toast text to show once the request succeeds.
     */
    public final UserInfoBean userInfo;

    public TrendListFollowCallback(TrendListFragment fragment, UserInfoBean userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }
    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        // Adds the subscription to the fragment's container so the fragment can cancel the request
        // along with its other work.
        fragment.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
    }

    @Override
    public void onSuccess(ResponseBean response) {
        super.onSuccess(response);
        // Reads the flag at success time: a followed user gets the success text, anyone else gets
        // the cancel text.
        fragment.showToastResId(userInfo.isFollowHe() ? R.string.follow_success : R.string.follow_cancel);
    }
}
