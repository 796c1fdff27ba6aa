/*
 * On a successful user info response, runs the base ResponseObserver handling first and then calls
 * loginNim on LoginApi with a null listener, so that call's outcome is not reported back here.
 */
package app.common.manager;

import app.callback.RequestListener;
import app.login.api.LoginApi;
import app.network.retrofit.ResponseObserver;

import com.renverio.renverio.bean.UserInfoBean;

public class UserInfoCallback extends ResponseObserver<UserInfoBean> {

    public final UserDataManager accountManager;

    public UserInfoCallback(UserDataManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        super.onSuccess(data);
        LoginApi.getInstance().loginNim((RequestListener) null);
    }
}
