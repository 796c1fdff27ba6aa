/*
 * First login step. The user enters a phone number and may pick a nation code from
 * "/other/nation". Submitting asks LoginApi.checkRegistered about the number, and the answer picks
 * the next route. Registered users with a password and no WxCode go to "/login/pw"; everyone else
 * goes to "/login/code" with an isRegist flag, and a "startRegist" event is logged for numbers
 * that are not registered. nationCode starts as "86" and changes only when the nation picker
 * returns a result. wxCode comes from the launching intent and is passed on to either next screen.
 */
package com.renverio.renverio.module.login.ui;

import app.login.api.LoginApi;
import app.login.flow.LoginPhoneTextWatcher;
import app.common.manager.EventStats;
import com.app.core.util.StatusBarUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

@Route(path = "/login/phone")
public class LoginPhoneActivity extends BaseActivity {
    public EditText mEtPhone;
    public TextView mTvNation;
    public Button mBtnLoginPhone;
    public ImageView mIvClear;

    /**
     * The default used until onActivityResult receives a code from the nation picker.
     */
    public String nationCode = "86";
    public String wxCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone);
        setTitle("");
        setBackImageResource(R.mipmap.ic_back);
        setTitleBarBackground(R.color.colorPrimary);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarUtils.setLightMode(this, true);
        wxCode=getIntent().getStringExtra("WxCode");
        setupPhoneWatcher();
    }

    public final void setupPhoneWatcher() {
        // Attaches the phone watcher and raises the keyboard. It depends on mEtPhone already being
        // bound after setContentView.
        mEtPhone.addTextChangedListener(new LoginPhoneTextWatcher(this));
        KeyboardHelper2.showSoftInput(mEtPhone);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nation:
                ARouter.getInstance().build("/other/nation")
                        .navigation(this, 1);
                break;
            case R.id.btn_login_phone:
                submitPhone();
                break;
            case R.id.iv_clear:
                // Clearing goes through setText, so the attached LoginPhoneTextWatcher sees the
                // change like any other edit.
                mEtPhone.setText("");
                break;
        }
    }

    public final void submitPhone() {
        String phone = mEtPhone.getText().toString().trim();
        // Only emptiness is checked: "   " trims to "" and is rejected with a toast, and any other
        // text is sent as typed minus the surrounding spaces.
        if (TextUtils.isEmpty(phone)) {
            showToastRes(R.string.hint_text_phone);
            return;
        }
        // The subscription is held in the inherited disposables; a failed check goes to
        // handleError and opens no screen.
        disposables.add(LoginApi.getInstance().checkRegistered(phone)
                .subscribe(bean -> {
                    // Registered users with a password and no WeChat code log in by password
                    if (TextUtils.isEmpty(wxCode) && bean.isRegist() && bean.isSetPassword()) {
                        ARouter.getInstance().build("/login/pw")
                                .withString("phone", phone)
                                .withString("WxCode", wxCode)
                                .withString("nationCode", nationCode)
                                .navigation();
                    } else {
                        if (!bean.isRegist()) {
                            EventStats.getInstance().logEventName("startRegist");
                        }
                        // This route receives phone and nationCode as CharSequence extras, while
                        // "/login/pw" receives Strings. The isRegist extra is the negation of
                        // bean.isRegist(), so it is true for a number that is not yet registered.
                        ARouter.getInstance().build("/login/code")
                                .withCharSequence("phone", phone)
                                .withCharSequence("nationCode", nationCode)
                                .withString("WxCode", wxCode)
                                .withBoolean("isRegist", !bean.isRegist())
                                .navigation();
                    }
                }, this::handleError));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 3 is handled. The label adds a plus sign, so "44"
        // is shown as "+44".
        if (requestCode == 1) {
            if (resultCode == 3) {
                nationCode = data.getStringExtra("nation_code");
                mTvNation.setText(String.format("+%s", nationCode));
            }
        }
    }
}
