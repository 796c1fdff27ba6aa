/*
 * Receives the profile of the user shown on the user info page. It stores the profile on the
 * fragment, copies its rcp data onto the logged-in user when the page shows that same user, and
 * then binds the view. Errors go to the fragment's handleError.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

public class OtherUserInfoCallback extends ResponseObserver<OtherUserInfo> {
    public final UserInfoMainFragment fragment;
    /**
     * Passed through unchanged to bindUserInfo.
     */
    public final boolean shouldRefresh;

    public OtherUserInfoCallback(UserInfoMainFragment fragment, boolean shouldRefresh) {
        this.fragment = fragment;
        this.shouldRefresh = shouldRefresh;
    }

    @Override
    public void onDataResult(Disposable handle) {
        super.onDataResult(handle);
        // The handle joins the fragment's disposables, so the fragment decides when this request
        // is disposed.
        fragment.disposables.add(handle);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        fragment.handleError(e);
    }

    @Override
    public void onSuccess(OtherUserInfo otherUserInfo) {
        super.onSuccess(otherUserInfo);
        // The profile is stored before the id check and bind, because the rcp copy below reads it
        // from fragment.userInfo.
        fragment.userInfo = otherUserInfo;
        // Viewing the logged-in user's own page: keep its rcp data in sync
        if (TextUtils.equals(fragment.loginUser.get_id(), fragment.userId)) {
            fragment.loginUser.setRcp(fragment.userInfo.getRcpUserData());
        }
        // Binding runs last, after userInfo and any rcp update are in place.
        fragment.bindUserInfo(otherUserInfo, this.shouldRefresh);
    }
}
