/*
 * Screen for setting a password, or changing it when the EXTRA_IS_CHANGE intent extra is true. The
 * OK click checks that the trimmed password has at least six characters. It then sends a change
 * request through the session's ApiService, or a set request through LoginApi, each handled by its
 * own observer class. The intent flags are read in initData, and the static accessors expose them
 * and the context to those callbacks. The back key and the title-bar back button work only in
 * change mode.
 */
package com.renverio.renverio.module.login.ui;

import app.login.api.LoginApi;
import app.login.flow.LoginSetPwObserver;
import app.login.flow.LoginSetPwTextWatcher;
import app.login.flow.LoginSetPwResultObserver;
import app.network.retrofit.ResponseChecker;
import app.net.api.ApiService;
import com.app.core.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;

@Route(path = "/login/set_pw")
public    class LoginSetPWActivity extends BaseActivity {


    public         TextView  mTvTitle;
    public         EditText  mEtPassword;
    public         ImageView mIvShowPw;
    public         Button    mBtnOk;

    public boolean setInfo;
    public boolean regist;
    /**
     * True only when the EXTRA_IS_CHANGE extra is true; it picks the title, the request path and
     * whether back is allowed.
     */
    public boolean change;

    // 供回调类访问
    public static boolean isSetInfo(LoginSetPWActivity activity) {
        return activity.setInfo;
    }

    public static boolean isRegist(LoginSetPWActivity activity) {
        return activity.regist;
    }

    public static Context contextOf(LoginSetPWActivity activity) {
        return activity.context;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //非修改密码时屏蔽返回键
        if (!change && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return  true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public    void      onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_set_pw);

        // The title bar is first shown without back; initData shows it again with back enabled
        // when change is true.
        showTitleWithBack("",false);
        setTitleBarBackground(R.color.colorPrimary);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarUtils.setLightStatusBar(this, true);

        initListeners();
        initData();
    }

    public final void initData() {
        // These extras are read after initListeners has already run, so the text watcher must not
        // depend on them at attach time.
        setInfo = getIntent().getBooleanExtra("isSetInfo", false);
        regist = getIntent().getBooleanExtra("isRegist", false);
        change = getIntent().getBooleanExtra("EXTRA_IS_CHANGE", false);
        showTitleWithBack("",change);

        if (change){
            mTvTitle.setText(getString(R.string.change_pw_title));
        }else {
            mTvTitle.setText(getString(R.string.set_pw_title));
        }
    }

    public final void initListeners() {
        mEtPassword.addTextChangedListener(new LoginSetPwTextWatcher(this));
    }

    public final void submitPassword() {
        String password = mEtPassword.getText().toString().trim();
        // The length is measured after trimming. For example, "  ab12c  " trims to five characters
        // and is rejected, while "ab12cd" passes with six.
        if (password.length() < 6) {
            showToastRes(R.string.set_pw_tips);
            return;
        }
        if (change) changePassword(password);
        else requestPassword(password);
    }

    /**
     * 修改密码
     *
     * @param password 密码
     */
    public final void changePassword(String password) {
        // The ResponseChecker map runs before the result reaches LoginSetPwObserver. The request
        // runs on the io scheduler, and the observer runs on the main thread.
        App.getSession().create(ApiService.class)
                .changePassword(password)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSetPwObserver(LoginSetPWActivity.this));
    }

    public final void requestPassword(String password) {
        // No schedulers are set here, so the threads used depend on the Observable that
        // requestSetPassword returns.
        LoginApi.getInstance().requestSetPassword(password)
                .subscribe(new LoginSetPwResultObserver(LoginSetPWActivity.this));
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_pw:
                mIvShowPw.setSelected(!mIvShowPw.isSelected());
                // The selected state of the eye icon decides visibility: selected shows the plain
                // text, unselected masks it again.
                mEtPassword.setInputType(mIvShowPw.isSelected() ?
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) :
                        (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                mEtPassword.setSelection(mEtPassword.length());
                break;
            case R.id.btn_ok:
                submitPassword();
                break;
        }
    }
}
