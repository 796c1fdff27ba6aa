/*
 * Reports the result of a request that adds a user to the blacklist. The subscription handle goes
 * into the user info fragment's disposables, and the failure and success paths each show one fixed
 * toast on that fragment.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

public class BlackListJoinCallback extends ResponseObserver<ResponseBean> {
    public final UserInfoMainFragment fragment;

    public BlackListJoinCallback(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataResult(Disposable handle) {
        super.onDataResult(handle);
        // The fragment keeps the handle alongside its other request handles, so the fragment
        // decides when this request is disposed.
        this.fragment.disposables.add(handle);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // The error is not passed on to the fragment; the user only sees a fixed failure toast.
        this.fragment.showToastResId(R.string.black_list_join_failed);
    }

    @Override
    public void onSuccess(ResponseBean responseBody) {
        super.onSuccess(responseBody);
        this.fragment.showToastResId(R.string.black_list_join_success);
    }
}
