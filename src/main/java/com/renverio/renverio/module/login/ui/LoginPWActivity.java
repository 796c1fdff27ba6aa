/*
 * Password login screen for the "/login/pw" route. It reads the phone, nation code and WxCode
 * extras and lets the user type a password, then sends all four to LoginApi.loginByPassword. The
 * result arrives through LoginPWCallback, which is given this activity and reaches it through the
 * static dispatch methods. Success opens the main screen or the set-info screen and then starts
 * loginNim. A failure shows a password dialog or the shared error handling, and a banned account
 * gets a dialog that links to "/login/report". mEtPassword must already be assigned, as
 * LoginPWActivity_ViewBinding does, before onCreate reaches setupPasswordWatcher.
 */
package com.renverio.renverio.module.login.ui;

import app.login.api.LoginApi;
import app.login.flow.LoginInfoCallback;
import app.login.flow.LoginPWCallback;
import app.login.flow.LoginPwParamsTypeToken;
import app.login.flow.LoginPwTextWatcher;
import app.network.retrofit.ApiException;
import com.app.core.util.StatusBarUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.lang.reflect.Type;
import java.util.Map;

@Route(path = "/login/pw")
public class LoginPWActivity extends BaseActivity {
    /**
     * Public so LoginPWActivity_ViewBinding can assign these views and set them back to null on
     * unbind; they are null outside that window.
     */
    public EditText mEtPassword;
    public ImageView mIvShowPw;
    public Button mBtnLogin;

    /**
     * Copied from the launching intent in initData; the empty-string defaults are replaced by null
     * if the intent lacks the extra, because getStringExtra returns null then.
     */
    public String phone = "";
    public String nationCode = "";
    /**
     * Passed unchanged to loginByPassword and to the code-login route, null included.
     */
    public String wxCode;

    // Entry points used by the login callbacks
    public static void dispatchLoginSuccess(LoginPWActivity activity, LoginBean bean) {
        activity.handleLoginSuccess(bean);
    }

    public static void dispatchLoginError(LoginPWActivity activity, ApiException e) {
        activity.onLoginFailed(e);
    }

    public static void dispatchAccountBanned(LoginPWActivity activity, ApiException e) {
        activity.showBannedDialog(e);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the watcher is attached, because setupPasswordWatcher
        // works on the bound password field.
        setContentView(R.layout.activity_login_pw);
        setTitle("");
        setBackImageResource(R.mipmap.ic_back);
        setTitleBarBackground(R.color.colorPrimary);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarUtils.setLightMode(this, true);
        setupPasswordWatcher();
        initData();
    }

    public final void setupPasswordWatcher() {
        mEtPassword.addTextChangedListener(new LoginPwTextWatcher(this));
        // Opens the soft keyboard on the password field as soon as the screen appears.
        KeyboardHelper2.showSoftInput(mEtPassword);
    }

    public final void initData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        nationCode = intent.getStringExtra("nationCode");
        wxCode = getIntent().getStringExtra("WxCode");
    }

    /**
     * Handles clicks from the eye icon, the login button and the code-login link by view id; any
     * other id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_pw:
                // The icon's selected state is the visibility flag: selected shows the password as
                // plain text, unselected masks it again.
                mIvShowPw.setSelected(!mIvShowPw.isSelected());
                mEtPassword.setInputType(mIvShowPw.isSelected() ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // Setting a new input type moves the cursor, so it is put back at the end of the
                // text.
                mEtPassword.setSelection(mEtPassword.length());
                break;
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.tv_login_code:
                // Switches to code login and carries over the phone, WxCode and nation code this
                // screen received.
                ARouter.getInstance().build("/login/code")
                        .withString("phone", phone)
                        .withString("WxCode", wxCode)
                        .withString("nationCode", nationCode)
                        .navigation();
                break;
        }
    }

    public final void submitLogin() {
        // The progress shown here is dismissed in onLoginSucceeded or onLoginFailed. The password
        // is trimmed, so "  abc " is sent as "abc".
        showProgress(getString(R.string.logging));
        String password = mEtPassword.getText().toString().trim();
        LoginApi.getInstance()
                .loginByPassword(phone, password, nationCode, wxCode)
                .subscribe(new LoginPWCallback(this));
    }

    public final void handleLoginSuccess(LoginBean loginBean) {
        // The next screen is opened first, and then the loginNim call is started with its own
        // callback, whichever screen was chosen.
        onLoginSucceeded(loginBean);
        LoginApi.getInstance().loginNim(new LoginInfoCallback(this));
    }

    public final void onLoginSucceeded(LoginBean loginBean) {
        dismissProgress();
        // Users with their info already set go to "/main/main" with CLEAR_TASK plus NEW_TASK,
        // which empties the back stack of login screens. The others go to "/login/set_info" with
        // no flags, so this screen stays beneath it.
        if (loginBean.isSetInfo()) {
            showToastRes(R.string.login_success);
            ARouter.getInstance().build("/main/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this);
        } else {
            showToastRes(R.string.login_not_set_user_info);
            ARouter.getInstance().build("/login/set_info").navigation();
        }
    }

    public final void onLoginFailed(ApiException e) {
        dismissProgress();
        // One specific error code gets a dedicated wrong-password dialog; every other code goes to
        // the inherited handleError.
        if (e.getCode() == 0xffffffe2) {
            new CommonMsgDialog(this)
                    .setContent(getString(R.string.pw_error_tip))
                    .setTitle(getString(R.string.pw_error))
                    .show();
        } else {
            handleError(e);
        }
    }

    // The error data carries the banned user's id, passed on to the appeal page
    public final void showBannedDialog(ApiException e) {
        // e.getData() is parsed with Gson as JSON into the map type given by
        // LoginPwParamsTypeToken. The lambda captures the "userid" entry and sends it as
        // EXTRA_USER_ID, the extra LoginReportActivity reads.
        Type type = new LoginPwParamsTypeToken(this).getType();
        String userId = (String) ((Map) new Gson().fromJson(e.getData(), type)).get("userid");
        new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(e.getMessage())
                .setLeftText(getString(R.string.feedback))
                .setOnLeftClickListener((CustomAlertDialog.OnLeftClickListener) () -> ARouter.getInstance()
                        .build("/login/report").withString("EXTRA_USER_ID", userId).navigation())
                .setRightText(getString(R.string.ok))
                .show();
    }
}
