/*
 * Reports the result of a request that removes a user from the blacklist. It works like the join
 * callback: the handle goes into the fragment's disposables, and failure or success each show one
 * fixed toast on the user info fragment.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

public class BlackListRemoveCallback extends ResponseObserver<ResponseBean> {
    public final UserInfoMainFragment fragment;

    public BlackListRemoveCallback(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataResult(Disposable handle) {
        super.onDataResult(handle);
        // The fragment stores this handle with its other request handles, so the fragment decides
        // when this request is disposed.
        this.fragment.disposables.add(handle);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // The error is not forwarded to the fragment's own error handling; the user only sees a
        // fixed message.
        this.fragment.showToastResId(R.string.black_list_remove_failed);
    }

    @Override
    public void onSuccess(ResponseBean responseBody) {
        super.onSuccess(responseBody);
        this.fragment.showToastResId(R.string.black_list_remove_success);
    }
}
