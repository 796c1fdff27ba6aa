package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import reactive.core.handle.RequestHandle;

import android.text.TextUtils;

import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

/**
 * Delivers the profile request result into the fragment. Errors go through the fragment's own
 * handleError.
 */
public class OtherUserInfoCallback extends ResponseObserver<OtherUserInfo> {
    public final UserInfoMainFragment fragment;
    public final boolean shouldRefresh;

    public OtherUserInfoCallback(UserInfoMainFragment fragment, boolean shouldRefresh) {
        this.fragment = fragment;
        this.shouldRefresh = shouldRefresh;
    }

    @Override
    public void onDataResult(RequestHandle handle) {
        super.onDataResult(handle);
        // Profile requests are held in the first manager. Follow, block, unblock and gift requests
        // each use a separate one.
        UserInfoMainFragment.getRxManager(fragment).add(handle);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        fragment.handleError(e);
    }

    @Override
    public void onSuccess(OtherUserInfo otherUserInfo) {
        super.onSuccess(otherUserInfo);
        // This must run before the sync below, which reads the stored user info back expecting
        // this response.
        UserInfoMainFragment.setUserInfo(fragment, otherUserInfo);
        // Viewing the logged-in user's own page: keep its rcp data in sync
        if (TextUtils.equals(UserInfoMainFragment.getLoginUser(fragment).get_id(), UserInfoMainFragment.getUserId(fragment))) {
            // TextUtils.equals treats two null ids as equal, so the copy also runs in that case.
            UserInfoMainFragment.getLoginUser(fragment).setRcp(UserInfoMainFragment.getUserInfo(fragment).getRcpUserData());
        }
        // Runs after the rcp sync. shouldRefresh is passed through unchanged.
        UserInfoMainFragment.updateUserInfo(fragment, otherUserInfo, this.shouldRefresh);
    }
}
