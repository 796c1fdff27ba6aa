/*
 * Handles the follow request's result for UserInfoMainFragment. The request's disposable is added
 * to the fragment's disposables, an ApiException goes to the base handler and then to the
 * fragment's handleError, and a success shows the follow toast before passing the response's
 * isEachOther value to onFollowed.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.FollowUserBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

public class FollowUserCallback extends ResponseObserver<FollowUserBean> {

    public final UserInfoMainFragment fragment;

    public FollowUserCallback(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        fragment.disposables.add(d);
    }

    @Override
    public void handleError(ApiException error) {
        super.handleError(error);
        fragment.handleError(error);
    }

    @Override
    public void onSuccess(FollowUserBean data) {
        super.onSuccess(data);
        fragment.showToastResId(R.string.follow_success);
        fragment.onFollowed(data.isEachOther());
    }
}
