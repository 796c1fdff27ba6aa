/*
 * Routes the user after the server says whether a phone number is registered. If activity.wxCode
 * is empty and the number is registered with a password set, it opens the password page. Otherwise
 * it opens the code page and marks it as a new registration when the number is unregistered.
 * Errors hide loading, then either show the login error dialog with the phone or go to the
 * activity's handler.
 */
package app.login.flow;

import app.common.manager.EventStats;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.renverio.renverio.bean.IsRegistBean;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

/**
 * {@link LoginMainActivity} subscriber for regist check
 *
 * <p>登录注册主页 验证手机号是否注册回调</p>
 */
public class LoginMainRegistCheckSubscriber extends ResponseObserver<IsRegistBean> {

    public final LoginMainActivity activity;
    public final String            phone;

    public LoginMainRegistCheckSubscriber(LoginMainActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(IsRegistBean value) {
        super.onSuccess(value);

        // A non-empty wxCode always leads to the code page, even for a registered number with a
        // password.
        if (TextUtils.isEmpty(activity.wxCode) && value.isRegist() && value.isSetPassword()) {
            // is regist by phone and set password
            ARouter.getInstance().build("/login/pw")
                  .withString("phone", phone)
                  .withString("WxCode", activity.wxCode)
                  .withString("nationCode", activity.nationCode)
                  .navigation();
        } else {
            if (!value.isRegist()) {
                // startRegist fires only for unregistered numbers. The code page's isRegist is the
                // inverse of the server flag, so true means a new account.
                EventStats.getInstance().logEventName("startRegist");
            }

            ARouter.getInstance().build("/login/code")
                  .withCharSequence("phone", phone)
                  .withCharSequence("nationCode", activity.nationCode)
                  .withString("WxCode", activity.wxCode)
                  .withBoolean("isRegist", !value.isRegist())
                  .navigation();
        }
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);

        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);

        activity.hideLoading();
        if (e.getCode() == -46) {
            activity.showLoginErrorDialog(phone, e, true);
        } else {
            activity.handleError(e);
        }
    }
}
