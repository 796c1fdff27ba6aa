/*
 * Keeps the main page's phone login button and clear icon in step with the phone field. Only
 * onTextChanged acts, and the before and after callbacks are empty.
 */
package app.login.flow;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.common.util.ViewAnimUtils;

import com.renverio.renverio.module.login.ui.LoginMainActivity;

/**
 * {@link LoginMainActivity} text watcher for phone
 *
 * <p>登录注册页面 手机号输入框文本变化监听</p>
 */
public class LoginMainPhoneTextWatcher implements TextWatcher {

    public final LoginMainActivity activity;

    public LoginMainPhoneTextWatcher(LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field instead of s and trims it, so input of only spaces counts as empty: the
        // login button is disabled and the clear icon fades out.
        String phone = activity.mEtPhone.getText().toString().trim();
        activity.mBtnLoginPhone.setEnabled(!TextUtils.isEmpty(phone));

        if (TextUtils.isEmpty(phone)) {
            ViewAnimUtils.fadeOutInvisibleNoListener(activity.mIvClear);
        } else {
            ViewAnimUtils.fadeIn(activity.mIvClear);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
