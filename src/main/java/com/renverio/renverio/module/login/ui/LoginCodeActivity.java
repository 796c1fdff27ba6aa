/*
 * Runs the screen where a user enters a four-digit verification code sent to a phone number.
 * handleIntent reads the phone, country code and mode flags from the launching Intent, then either
 * resumes a countdown or requests a new code. Digits gather in codeDigits, and updateCodeViews
 * copies them into four boxes. When the fourth digit arrives, onCodeComplete either logs in or, in
 * change mode, moves on to setting a password. The static call* and getter methods give the
 * separate listener and callback classes access to the activity's members.
 */
package com.renverio.renverio.module.login.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.login.api.LoginApi;
import app.login.flow.LoginCodeCountdownObserver;
import app.login.flow.LoginCodeImCallback;
import app.login.flow.LoginCodeLoginSubscriber;
import app.login.flow.LoginCodeMapType;
import app.login.flow.LoginCodeSendSubscriber;
import app.client.common.module.login.flow.LoginCodeTextWatcher;
import app.network.retrofit.ApiException;
import app.common.manager.AppPrefs2;
import com.app.core.util.StatusBarUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/login/code")
public class LoginCodeActivity extends BaseActivity {
    public String wxCode;

    public TextView mTvPhone;

    public TextView mTvCode1;
    public TextView mTvCode2;
    public TextView mTvCode3;
    public TextView mTvCode4;
    public EditText mEtCode;
    public TextView mTvSendCode;
    public TextView mTvLoginPw;

    /**
     * Digits entered so far, in order. The four boxes show the first four, and a size of exactly 4
     * triggers onCodeComplete.
     */
    public List<String> codeDigits = new ArrayList<>();
    public boolean isRegist; // 是否是注册
    /**
     * When set, completing the code leads to the set-password screen instead of logging in, and
     * the password-login link is hidden.
     */
    public boolean isChange;
    /**
     * 手机号
     */
    public String phone = "";
    /**
     * Shown after a plus sign, for example nationCode "1" and phone "5550100" display as "+1
     * 5550100".
     */
    public String nationCode = "";

    // Accessors used by the listener and callback classes
    public static List getCodeDigits(LoginCodeActivity activity) {
        // Returns the live list, not a copy, so callers that change it change the activity's
        // state.
        return activity.codeDigits;
    }

    public static void callUpdateCodeViews(LoginCodeActivity activity) {
        activity.updateCodeViews();
    }

    public static boolean isRegist(LoginCodeActivity activity) {
        return activity.isRegist;
    }

    public static void callLogin(LoginCodeActivity activity, LoginBean bean) {
        activity.login(bean);
    }

    public static void callShowReportDialog(LoginCodeActivity activity, ApiException exception) {
        activity.showReportDialog(exception);
    }

    public static void callStartCountdown(LoginCodeActivity activity, int countdown) {
        activity.startCountdown(countdown);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initCodeInput and handleIntent both use the view fields, so they run after the layout is
        // set.
        setContentView(R.layout.activity_login_code);

        setTitle("");
        setBackImageResource(R.mipmap.ic_back);
        setTitleBarBackground(R.color.colorPrimary);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarUtils.setLightStatusBar(this, true);

        initCodeInput();

        handleIntent(getIntent());
    }

    public final void handleIntent(Intent intent) {
        phone = intent.getStringExtra("phone");
        nationCode = intent.getStringExtra("nationCode");
        wxCode = intent.getStringExtra("WxCode");
        isRegist = intent.getBooleanExtra("isRegist", false);
        isChange = intent.getBooleanExtra("EXTRA_IS_CHANGE", false);

        // INVISIBLE rather than GONE keeps the link's space in the layout.
        mTvPhone.setText(String.format("+%s %s", nationCode, phone));
        if (!TextUtils.isEmpty(wxCode) || isChange) {
            mTvLoginPw.setVisibility(View.INVISIBLE);
        }

        long lastTime = AppPrefs2.getInstance().getChatTime();
        // This is the time elapsed since the stored value. If 15500 ms have passed, 15500 / 1000 =
        // 15 and the countdown resumes at 45. At zero, at 60000 ms or more, or if the stored time
        // is in the future, a new code is requested.
        long timeRemaining = System.currentTimeMillis() - lastTime;
        if (timeRemaining > 0 && timeRemaining < 60000) {
            startCountdown(60 - (int) (timeRemaining / 1000));
        } else {
            sendCode();
        }
    }

    /**
     * 60s倒计时
     */
    public final void startCountdown(int countdown) {
        // interval emits 0, 1, 2, and so on, one second apart. take(countdown + 1) stops after
        // countdown + 1 values, and map turns them into countdown, countdown - 1, down to 0. For
        // example, 60 gives 61 ticks from 60 to 0. Ticks are handled on the main thread so the
        // observer can update views.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(countdown + 1).map(aLong -> countdown - aLong).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginCodeCountdownObserver(this));
    }

    /**
     * 验证码登录
     */
    public final void loginWithCode() {
        // The progress indicator is shown before the request is subscribed.
        showProgress(getString(R.string.logging));
        LoginApi.getInstance().loginByVerifyCode(phone, joinCode(), nationCode, wxCode).subscribe(new LoginCodeLoginSubscriber(this));
    }


    /**
     * Called from updateCodeViews once exactly four digits are held.
     */
    public final void onCodeComplete() {
        if (isChange) {
            navigateToSetPw();
        } else {
            loginWithCode();
        }
    }

    /**
     * Concatenates the digits in order, and returns "" when none have been entered.
     */
    public final String joinCode() {
        StringBuilder builder = new StringBuilder();
        for (String p : codeDigits) {
            builder.append(p);
        }
        return builder.toString();
    }

    public final void initCodeInput() {
        mEtCode.addTextChangedListener(new LoginCodeTextWatcher(this));
        // Delete is handled only on key-down, so one press removes one digit. Returning true
        // consumes the event only when a digit was removed. Otherwise false lets the EditText
        // handle the key normally.
        mEtCode.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (codeDigits.size() > 0) {
                    codeDigits.remove(codeDigits.size() - 1);
                    updateCodeViews();
                    return true;
                }
            }

            return false;
        });
        mEtCode.requestFocus();
    }

    public final void updateCodeViews() {
        // Boxes beyond the current digit count are set to "", so a deleted digit also clears its
        // box.
        String code1 = "", code2 = "", code3 = "", code4 = "";
        if (codeDigits.size() >= 1) {
            code1 = codeDigits.get(0);
        }
        if (codeDigits.size() >= 2) {
            code2 = codeDigits.get(1);
        }
        if (codeDigits.size() >= 3) {
            code3 = codeDigits.get(2);
        }
        if (codeDigits.size() >= 4) {
            code4 = codeDigits.get(3);
        }

        mTvCode1.setText(code1);
        mTvCode2.setText(code2);
        mTvCode3.setText(code3);
        mTvCode4.setText(code4);

        // Uses == rather than >=, so completion fires on the change that brings the count to four.
        if (codeDigits.size() == 4) {
            onCodeComplete();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_login_pw:
                ARouter.getInstance().build("/login/pw")
                        .withString("phone", phone)
                        .withString("nationCode", nationCode)
                        .navigation();
                break;
            default:
        }
    }

    /**
     * 发送验证码请求
     */
    public final void sendCode() {
        // Uses the same phone and country code that are shown on screen. LoginCodeSendSubscriber
        // handles the result.
        LoginApi.getInstance().loginByCredential(phone, nationCode).subscribe(new LoginCodeSendSubscriber(this));
    }

    public final void navigateToSetPw() {
        ARouter.getInstance().build("/login/set_pw")
                .withBoolean("EXTRA_IS_CHANGE", isChange)
                .withString("phone", phone)
                .withString("EXTRA_VERIFY_CODE", joinCode())
                .navigation();
    }

    public final void login(LoginBean bean) {
        // The next screen is routed before the IM login starts, and the IM result goes to
        // LoginCodeImCallback.
        routeAfterLogin(bean);
        // 登录IM
        LoginApi.getInstance().loginNim(new LoginCodeImCallback(this));
    }

    public final void showReportDialog(ApiException exception) {
        // The exception's data is parsed as a JSON object of strings, and its "userid" becomes the
        // id passed to the report screen when the feedback button is pressed.
        Map<String, String> map = new Gson().fromJson(exception.getData(), new LoginCodeMapType(this).getType());
        String id = map.get("userid");
        new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(exception.getMessage())
                .setLeftText(getString(R.string.feedback))
                .setOnLeftClickListener(() -> ARouter.getInstance()
                        .build("/login/report")
                        .withString("EXTRA_USER_ID", id)
                        .navigation())
                .setRightText(getString(R.string.ok))
                .show();
    }

    /**
     * 登录成功后的跳转
     */
    public final void routeAfterLogin(LoginBean bean) {
        // The password check comes first, so a user missing both a password and profile info goes
        // to set_pw, which receives isSetInfo to carry that state on.
        if (!bean.isSetPassword()) {
            showToastRes(R.string.login_not_set_pw);
            ARouter.getInstance().build("/login/set_pw")
                    .withBoolean("isSetInfo", bean.isSetInfo())
                    .withBoolean("isRegist", isRegist)
                    .navigation();
            return;
        } else if (!bean.isSetInfo()) {
            showToastRes(R.string.login_not_set_user_info);
            ARouter.getInstance().build("/login/set_info")
                    .withBoolean("isRegist", isRegist)
                    .navigation();
            return;
        }
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only with FLAG_ACTIVITY_NEW_TASK. Together they
        // clear the back stack, so Back cannot return to the login screens.
        ARouter.getInstance().build("/main/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(this);
        showToastRes(R.string.login_success);
    }
}
