/*
 * Handles the result of loading the current user's own info for the mine fragment. It reaches the
 * fragment's members through static access helpers. It records the refresh time and binds the data
 * on success, and it stops the refresh indicator on both paths.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment;

public class MineInfoCallback extends ResponseObserver<UserInfoBean> {
    public final UserInfoMineFragment fragment;

    public MineInfoCallback(UserInfoMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataResult(Disposable handle) {
        super.onDataResult(handle);
        // The handle is stored in the fragment's disposables, which are reached through the static
        // accessor.
        UserInfoMineFragment.accessDisposables(this.fragment).add(handle);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // On failure the indicator is stopped so it does not spin forever. The last refresh time
        // and the bound data stay as they were.
        this.fragment.mRefresh.finishRefresh();
    }

    @Override
    public void onSuccess(UserInfoBean bean) {
        super.onSuccess(bean);
        // The time in epoch milliseconds is recorded before binding, so it is set even if binding
        // throws.
        UserInfoMineFragment.accessSetLastRefreshTime(this.fragment, System.currentTimeMillis());
        UserInfoMineFragment.accessBindUserInfo(this.fragment, bean);
        // Finishing the refresh comes last, after the new data is bound.
        this.fragment.mRefresh.finishRefresh();
    }
}
