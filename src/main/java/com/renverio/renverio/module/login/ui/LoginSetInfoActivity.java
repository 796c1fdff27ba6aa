/*
 * Profile setup screen where a new user types a name and picks a gender before submitting.
 * LoginSetInfoActivity_ViewBinding fills the view fields and routes clicks to onViewClicked. On
 * submit, a random head for the chosen gender is fetched first, and its result is passed with the
 * name and gender to sendVerifyCode. LoginSetInfoObserver handles the outcome on the main thread.
 * The static accessors give that observer and other callback classes the submitting flag, the
 * context and the regist flag. The back key is swallowed for the whole screen.
 */
package com.renverio.renverio.module.login.ui;

import app.login.api.LoginApi;
import app.login.flow.LoginSetInfoObserver;
import app.login.flow.LoginSetInfoTextWatcher;
import ui.toast.ToastUtils;
import app.ui.widget.anim.MaxLengthInputFilter;
import app.common.util.FileLogger;
import com.app.core.util.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RandomHeadBean;

@Route(path = "/login/set_info")
public    class LoginSetInfoActivity extends BaseActivity {
    /**
     * Guards against double submission; in this class it changes only through setSubmitting.
     */
    public boolean submitting;
    public         EditText  mEtName;
    public         Button    mBtnOk;
    public         ImageView mIvMan;
    public         ImageView mIvWoman;

    public boolean regist;
    /**
     * Filled by the binding with the pixel size of the dp_80 dimension.
     */
    public int     dp80;

    // 性别：1 男，0 女
    public int gender = 1;

    // 供回调类访问
    public static boolean setSubmitting(LoginSetInfoActivity activity, boolean submitting) {
        // Returns the value it stored so a callback can set the flag and use it in one expression.
        activity.submitting = submitting;
        return submitting;
    }

    public static Context contextOf(LoginSetInfoActivity activity) {
        return activity.context;
    }

    public static boolean isRegist(LoginSetInfoActivity activity) {
        return activity.regist;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //屏蔽返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Consuming every KEYCODE_BACK event, both down and up, keeps it from reaching the
            // superclass, so back never leaves this screen.
            return  true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public    void      onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FileLogger.getInstance().log("SetInfo", "onCreate");
        setContentView(R.layout.activity_login_set_info);

        showTitleWithBack("",false);
        setTitleBarBackground(R.color.colorPrimary);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarUtils.setLightStatusBar(this, true);

        // Defaults to false when the extra is absent; the callbacks read it through isRegist.
        regist = getIntent().getBooleanExtra("isRegist", false);

        initListeners();
        initData();
    }

    /**
     * 点击提交，防止重复提交
     */
    public final void submit() {
        // While a request is in flight, the progress dialog is shown again instead of sending a
        // second request.
        if (submitting) {
            showProgress(getString(R.string.submitting));
            return;
        }

        String name = mEtName.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showTextToast(getString(R.string.hint_text_name));
            return;
        }

        if (TextUtils.isEmpty(name.trim())) {
            ToastUtils.showTextToast(getString(R.string.hint_text_name_tip_change));
            return;
        }

        // Only the woman image decides: selected gives 0, anything else gives 1, so a state with
        // neither selected still counts as male.
        gender = !mIvWoman.isSelected() ? 1 : 0;

        // flatMap runs sendVerifyCode only after the random head arrives, and it uses that bean's
        // head. Both requests run on the io scheduler, and the observer runs on the main thread.
        LoginApi.getInstance().fetchRandomHead(gender)
                .flatMap((RandomHeadBean bean) -> LoginApi.getInstance().sendVerifyCode(name, bean.getRandomHead(), gender))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSetInfoObserver(LoginSetInfoActivity.this));

    }

    public final void initListeners() {
        // Preselecting the man image matches the default gender of 1.
        mIvMan.setSelected(true);
        mIvWoman.setSelected(false);
        // Replaces any filters set in the layout with a single limit of 14 characters.
        mEtName.setFilters(new InputFilter[]{new MaxLengthInputFilter(14)});
        mEtName.addTextChangedListener(new LoginSetInfoTextWatcher(this));
    }

    public final void initData() {
    }

    public void onViewClicked(View view) {
        // Any other id falls through and does nothing. The two gender cases keep exactly one image
        // selected.
        switch (view.getId()) {
            case R.id.iv_man:
                mIvMan.setSelected(true);
                mIvWoman.setSelected(false);
                break;
            case R.id.iv_woman:
                mIvMan.setSelected(false);
                mIvWoman.setSelected(true);
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }

}
