/*
 * Runs a four-digit code screen whose follow-up depends on the EXTRA_ACTION intent value: 1 leads
 * to setting a new password, 2 to entering a new phone number, and 3 submits the phone change with
 * the code. Digits live in codeDigits, filled by a text watcher and trimmed by the delete key.
 * refreshCodeViews mirrors them into four labels and starts the action as soon as the list holds
 * exactly four. Sending a code starts a per-second countdown that is reported to an observer. The
 * network requests are added to the base class's disposables.
 */
package com.renverio.renverio.module.setting.ui;

import app.login.api.LoginApi;
import app.setting.listener.VerifyCodeTextWatcher;
import app.setting.listener.VerifyCodeCountdownObserver;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.manager.UserDataManager;
import ui.toast.ToastUtils;
import com.app.core.util.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/setting/account/verifyCode")
public class SettingAccountVerifyCodeActivity extends BaseActivity {

    public TextView mTvAccount;
    public EditText mEtCode;
    public TextView mTvSendCode;
    public TextView mTvCode1;
    public TextView mTvCode2;
    public TextView mTvCode3;
    public TextView mTvCode4;
    public TextView mTvPhoneNotUse;

    /**
     * Filled by the view binding from a string resource.
     */
    public String mAccountVerify;

    /**
     * Entered digits in order, one string per entry; only the first four are shown.
     */
    public List<String> codeDigits = new ArrayList<>();
    public UserInfoBean userInfo;

    /**
     * Read from EXTRA_ACTION in onCreate and defaults to 0, for which a complete code triggers
     * nothing.
     */
    public int action;
    public String verifyTitle;
    /**
     * nationCode and phone are where the code is sent: intent extras, falling back to the stored
     * user. newNationCode and newPhone are read from the same extras, but only in
     * submitPhoneChange.
     */
    public String newNationCode;
    public String nationCode;
    public String newPhone;
    public String phone;

    // Accessors used by the listener classes of this screen.
    public static List accessCodeDigits(SettingAccountVerifyCodeActivity activity) {
        // Hands out the field itself, so changes made by the listener classes change the entered
        // code directly.
        return activity.codeDigits;
    }

    public static void accessRefreshCodeViews(SettingAccountVerifyCodeActivity activity) {
        activity.refreshCodeViews();
    }

    /**
     * Reads the "nationCode" and "phone" extras, the same keys onCreate uses, so for action 3 the
     * code was also sent to the new number. On response code 0 the cached user info is updated
     * before routing to the account page with the new phone.
     */
    public final void submitPhoneChange() {
        newNationCode = getIntent().getStringExtra("nationCode");
        newPhone = getIntent().getStringExtra("phone");
        disposables.add(UserRelationApi.getInstance()
                .changePhone(newNationCode, newPhone, getEnteredCode())
                .subscribe(resp -> {
                    if (resp.getCode() == 0) {
                        userInfo.setMobile(newPhone);
                        userInfo.setNationCode(newNationCode);
                        ToastUtils.showText(getString(R.string.change_phone_success));
                        ARouter.getInstance().build("/setting/account").withString("phone", newPhone).navigation();
                    } else {
                        ToastUtils.showResToast(R.string.change_failed);
                    }
                }, ToastUtils::showErrorThrowable));
    }

    public final void startCountdown() {
        // Emits 0 through 60 once per second, starting at once, and maps them to 60 down to 0 (61
        // ticks). They are delivered on the main thread because the observer updates views.
        Observable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerifyCodeCountdownObserver(this));
    }

    /**
     * Joins the digits in order; with an empty list the result is "".
     */
    public final String getEnteredCode() {
        StringBuilder code = new StringBuilder();
        for (String codeDigit : codeDigits) {
            code.append(codeDigit);
        }
        return code.toString();
    }

    /**
     * Positions with no digit get "" so stale text is cleared. Example: digits [3, 7] produce
     * labels "3", "7", "", "".
     */
    public final void refreshCodeViews() {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";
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

        // action 1 and 2 verify the code first, action 3 submits the new phone number
        if (codeDigits.size() == 4) {
            if (action == 1) {
                verifyCode();
            } else if (action == 2) {
                verifyCode();
            } else if (action == 3) {
                submitPhoneChange();
            }
        }
    }

    public final void navigateToSetPassword() {
        ARouter.getInstance().build("/login/set_pw")
                .withBoolean("EXTRA_IS_CHANGE", true)
                .withString("phone", userInfo.getMobile())
                .navigation();
        // Finishing removes this screen, so back does not return to the code entry.
        finish();
    }

    public final void navigateToSetPhone() {
        ARouter.getInstance().build("/setting/account/set_phone").navigation();
        finish();
    }

    public final void initViews() {
        mTvAccount.setText(verifyTitle);
        mEtCode.addTextChangedListener(new VerifyCodeTextWatcher(this));
        mEtCode.setOnKeyListener((v, keyCode, event) -> {
            // Acts only on key-down and only when a digit exists. Returning true consumes the
            // delete key. With an empty list it returns false, and the key reaches the EditText as
            // usual.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codeDigits.size() > 0) {
                codeDigits.remove(codeDigits.size() - 1);
                refreshCodeViews();
                return true;
            }
            return false;
        });
        mEtCode.requestFocus();

        // The "phone not in use" option appears only in the action 2 flow.
        if (action == 2) {
            mTvPhoneNotUse.setVisibility(View.VISIBLE);
            mTvPhoneNotUse.setOnClickListener(v -> {
                // Disabled while the request runs to block repeated taps. Both the success path
                // and the error path enable it again.
                mTvPhoneNotUse.setEnabled(false);
                // Response code 0 leads to the set-phone screen. Any other code, or an error,
                // shows the device tips dialog.
                disposables.add(UserRelationApi.getInstance().clearUnread().subscribe(
                        resp -> {
                            if (resp.getCode() == 0) {
                                navigateToSetPhone();
                            } else {
                                showDeviceTipsDialog();
                            }
                            mTvPhoneNotUse.setEnabled(true);
                        },
                        e -> {
                            showDeviceTipsDialog();
                            mTvPhoneNotUse.setEnabled(true);
                        }));
            });
        }
    }

    /**
     * Response code 0 means the code was accepted, and action 1 or 2 picks the next screen. On
     * rejection the digits stay, so the user must delete one before the submission fires again.
     */
    public final void verifyCode() {
        disposables.add(UserRelationApi.getInstance()
                .checkVerifyCode(getEnteredCode())
                .subscribe(resp -> {
                    if (resp.getCode() == 0) {
                        if (action == 1) {
                            navigateToSetPassword();
                        } else if (action == 2) {
                            navigateToSetPhone();
                        }
                    } else {
                        ToastUtils.showResToast(R.string.verify_failed);
                    }
                }, ToastUtils::showErrorThrowable));
    }

    public final void showDeviceTipsDialog() {
        // A single-button dialog: the left button is hidden.
        new CustomAlertDialog(context)
                .setTitle(getString(R.string.common_dialog_title))
                .setContent(getString(R.string.account_verify_device_tips))
                .setRightText(getString(R.string.i_known))
                .setLeftVisible(false)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_change_pw);
        userInfo = UserDataManager.getInstance().getUserInfo();
        // The extras must be read before initViews, which uses verifyTitle and action.
        String title = getIntent().getStringExtra("EXTRA_PAGE_TITLE");
        action = getIntent().getIntExtra("EXTRA_ACTION", 0);
        verifyTitle = getIntent().getStringExtra("VERIFY_TITLE");
        nationCode = getIntent().getStringExtra("nationCode");
        // A missing or empty extra falls back to the logged-in user's stored values.
        if (TextUtils.isEmpty(nationCode)) {
            nationCode = userInfo.getNationCode();
        }
        phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)) {
            phone = userInfo.getMobile();
        }

        setTitle(title);
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        initViews();
    }

    /**
     * Wired to the send-code label by the view binding. It requests a code for phone and
     * nationCode, then shows a toast and starts the countdown. Errors go to handleError.
     */
    public void onViewClicked(View view) {
        disposables.add(LoginApi.getInstance()
                .loginByCredential(phone, nationCode)
                .subscribe(resp -> {
                    showToastRes(R.string.send_code_success);
                    startCountdown();
                }, this::handleError));
    }
}
