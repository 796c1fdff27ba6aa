/*
 * Runs the screen where the user chooses which account data to reset. Two checkbox rows toggle on
 * tap, a verification code is requested for the stored mobile, and confirming submits the two
 * flags, the mobile and the typed code. setupViews caches the user info and mobile and fills in
 * the account line. startCountdown drives the resend timer through ManagerCountdownObserver.
 * submitDataReset makes the final call, then shows a toast and closes the screen on success.
 */
package com.renverio.renverio.module.setting.ui;

import app.login.api.LoginApi;
import app.setting.listener.ManagerCodeTextWatcher;
import app.setting.listener.ManagerCountdownObserver;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import com.app.core.util.ChineseNumberFormatter;
import com.app.core.util.StatusBarUtils;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.concurrent.TimeUnit;

/**
 * 管理权益资料
 */
@Route(path = "/setting/account/manager")
public class SettingAccountManagerActivity extends BaseActivity {

    public EditText mEtCode;
    public TextView mTvSendCode;
    public TextView mTvAccount;
    public Button mBtnOk;
    public CheckBox mRbConsume;
    public CheckBox mRbHeart;

    /**
     * Copied from userInfo in setupViews and used for both the code request and the submission.
     */
    public String mobile;
    public UserInfoBean userInfo;
    public String mAccountVerify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_manager);
        setTitle(getString(R.string.account_manager_title));
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setupViews();
        initData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_consume:
                // Tapping anywhere on a row flips its checkbox, so a second tap unchecks it.
                mRbConsume.setChecked(!mRbConsume.isChecked());
                break;

            case R.id.layout_heart:
                mRbHeart.setChecked(!mRbHeart.isChecked());
                break;

            case R.id.tv_send_code:
                // Errors go to handleError and skip the countdown.
                disposables.add(LoginApi.getInstance()
                        .loginByCredential(mobile, userInfo.getNationCode())
                        .subscribe(responseBean -> {
                            showToastRes(R.string.send_code_success);
                            startCountdown();
                        }, this::handleError));
                break;

            case R.id.btn_ok:
                submitDataReset();
                break;
        }
    }

    // emits 60 down to 0, one value per second
    public final void startCountdown() {
        // Gives 61 ticks: 60 at once, then one per second down to 0, each delivered on the main
        // thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .map(aLong -> 60L - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ManagerCountdownObserver(this));
    }

    public final void initData() {

    }

    public final void setupViews() {
        // setupViews uses mTvAccount, mEtCode and mAccountVerify, so all three must already be
        // bound when it runs.
        userInfo = UserDataManager.getInstance().getUserInfo();
        mobile = userInfo.getMobile();
        mTvAccount.setText(String.format(mAccountVerify, userInfo.getNationCode(), ChineseNumberFormatter.maskPhone(mobile)));

        mEtCode.addTextChangedListener(new ManagerCodeTextWatcher(this));
    }

    public final void submitDataReset() {
        String code = mEtCode.getText().toString();
        // Arguments go in this order: heart flag, consume flag, mobile, code. A checked box is
        // sent as "1", so with only consume checked, only the second argument is "1".
        disposables.add(UserRepository.getInstance()
                .submitComplaint(mRbHeart.isChecked() ? "1" : "", mRbConsume.isChecked() ? "1" : "", mobile, code)
                .subscribe(responseBean -> {
                    // finish runs only after success, so a failed submission leaves the screen
                    // open for another try.
                    showToastRes(R.string.account_data_reset);
                    finish();
                }, this::handleError));
    }

}
