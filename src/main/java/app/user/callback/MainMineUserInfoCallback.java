/*
 * Receives the profile user-info request on behalf of the fragment. The subscription is added to
 * the fragment's disposables, a successful result is saved, timestamped and rendered, and the
 * refresh indicator is closed whether the request succeeds or fails.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.MainMineFragment;

/**
 * Stores the result before binding it, and calls finishRefresh on mRefresh on both success and error.
 */
public class MainMineUserInfoCallback extends ResponseObserver<UserInfoBean> {

    public final MainMineFragment fragment;

    public MainMineUserInfoCallback(final MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        fragment.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException exception) {
        super.handleError(exception);
        fragment.mRefresh.finishRefresh();
    }

    @Override
    public void onSuccess(UserInfoBean bean) {
        super.onSuccess(bean);
        MainMineFragment.setUserInfo(fragment, bean);
        // The timestamp is taken after the data is stored and records, in milliseconds since the
        // epoch, when this fetch completed.
        MainMineFragment.setLastRefreshTime(fragment, System.currentTimeMillis());
        MainMineFragment.bindUserInfo(fragment);
        // finishRefresh comes last, so the indicator closes only after the new data has been bound
        // to the views.
        fragment.mRefresh.finishRefresh();
    }
}
