/*
 * Runs the account-cancellation screen. The user picks one of four reasons, requests a
 * verification code for the stored mobile number, types the code and confirms. setupViews gathers
 * the bound reason views into arrays and fills in the account line, selectReason tracks the single
 * chosen index, and onViewClicked handles every tap. Confirming first fetches the account bean to
 * choose the dialog text. Only the dialog's left button reaches doLogout, which posts the chosen
 * reason text, the mobile and the code, then forces a logout. Subscriptions started by taps go
 * into the inherited disposables.
 */
package com.renverio.renverio.module.setting.ui;

import app.login.api.LoginApi;
import app.setting.listener.LogoutCodeTextWatcher;
import app.setting.listener.LogoutCountdownObserver;
import app.repository.transform.UserRepository;
import app.common.manager.UserDataManager;
import com.app.core.util.ChineseNumberFormatter;
import com.app.core.util.StatusBarUtils;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.util.concurrent.TimeUnit;

/**
 * 注销
 */

@Route(path = "/setting/account/logout")
public class SettingAccountLogoutActivity extends BaseActivity {
    public TextView mTvReason1;
    public ImageView mIvReason1;
    public LinearLayout mLayoutReason1;
    public TextView mTvReason2;
    public ImageView mIvReason2;
    public LinearLayout mLayoutReason2;
    public TextView mTvReason3;
    public ImageView mIvReason3;
    public LinearLayout mLayoutReason3;
    public TextView mTvReason4;
    public ImageView mIvReason4;
    public LinearLayout mLayoutReason4;
    public TextView mTvAccount;
    public EditText mEtCode;
    public TextView mTvSendCode;
    public Button mBtnOk;

    /**
     * Index of the chosen reason, from 0 to 3, matching positions in reasonTextViews and
     * reasonImageViews; -1 means nothing has been chosen yet.
     */
    public int selectedReason = -1;
    public TextView[] reasonTextViews;
    public ImageView[] reasonImageViews;
    public UserInfoBean userInfo;
    /**
     * Format pattern that takes the nation code and the masked phone; the view binding loads it
     * from resources.
     */
    public String mAccountVerify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_logout);
        setTitle(getString(R.string.account_logout_title));
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // setupViews reads the bound view fields and mAccountVerify, so the binding must have
        // filled them before this point, or the account line throws a NullPointerException.
        setupViews();
        initData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each reason row maps to a zero-based position, so the fourth row selects index 3.
            case R.id.layout_reason_1:
                selectReason(0);
                break;

            case R.id.layout_reason_2:
                selectReason(1);
                break;

            case R.id.layout_reason_3:
                selectReason(2);
                break;

            case R.id.layout_reason_4:
                selectReason(3);
                break;

            case R.id.tv_send_code:
                // On success the toast and countdown run; any error goes to handleError and no
                // countdown starts.
                disposables.add(LoginApi.getInstance()
                        .loginByCredential(userInfo.getMobile(), userInfo.getNationCode())
                        .subscribe(responseBean -> {
                            showToastRes(R.string.send_code_success);
                            startCountdown();
                        }, this::handleError));
                break;

            case R.id.btn_ok:
                // This guard keeps doLogout from indexing reasonTextViews with -1, which would
                // throw ArrayIndexOutOfBoundsException.
                if (selectedReason < 0) {
                    showToastRes(R.string.please_select_reason);
                    return;
                }

                disposables.add(UserRepository.getInstance().getAccountBean()
                        .subscribe(bean -> {
                            // A users list with zero or one entry shows account_logout_tip_1, and
                            // two or more show account_logout_tip_2; only the left button gets a
                            // listener here, and that listener is doLogout.
                            new CustomAlertDialog(context)
                                    .setContent(bean.getUsers().size() <= 1 ? getString(R.string.account_logout_tip_1) : getString(R.string.account_logout_tip_2))
                                    .setLeftText(getString(R.string.account_logout_btn_left))
                                    .setOnLeftClickListener(this::doLogout)
                                    .setRightText(getString(R.string.account_logout_btn_right))
                                    .show();
                        }, this::handleError));
                break;
        }
    }

    /**
     * Stores pos and marks only the matching image as selected; for example, pos 2 selects
     * mIvReason3 and clears the other three, while the text views are left untouched.
     */
    public final void selectReason(int pos) {
        selectedReason = pos;
        for (int i = 0; i < reasonImageViews.length; i++) {
            reasonImageViews[i].setSelected(i == selectedReason);
        }
    }

    // emits 60 down to 0, one value per second
    public final void startCountdown() {
        // The first value, 60, arrives at once and the last, 0, arrives after 60 seconds, 61
        // values in all; observeOn delivers each value to the observer on the Android main thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .map(aLong -> 60L - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutCountdownObserver(this));
    }

    public final void initData() {

    }

    public final void setupViews() {
        // Array order fixes which text a position means: position 0 is mTvReason1 and position 3
        // is mTvReason4.
        reasonTextViews = new TextView[]{
                mTvReason1,
                mTvReason2,
                mTvReason3,
                mTvReason4,
        };
        reasonImageViews = new ImageView[]{
                mIvReason1,
                mIvReason2,
                mIvReason3,
                mIvReason4
        };

        // The user info read here is reused later for the mobile and nation code in both the code
        // request and the logout call.
        userInfo = UserDataManager.getInstance().getUserInfo();
        mTvAccount.setText(String.format(mAccountVerify, userInfo.getNationCode(), ChineseNumberFormatter.maskPhone(userInfo.getMobile())));

        mEtCode.addTextChangedListener(new LogoutCodeTextWatcher(this));
    }

    public final void doLogout() {
        // The reason sent is the visible text of the chosen row, not its index.
        String reason = reasonTextViews[selectedReason].getText().toString();
        String code = mEtCode.getText().toString();
        disposables.add(UserRepository.getInstance()
                .searchUsers(reason, userInfo.getMobile(), code)
                .subscribe(responseBean -> {
                    // Runs only after the call succeeds; a failure goes to handleError instead.
                    App.getInstance().forceLogout("");
                }, this::handleError));
    }

}
