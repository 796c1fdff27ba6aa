/*
 * Collects a new phone number and its nation code, then hands both to the verification-code
 * screen. The nation code starts as "86" and changes only when the picker opened from tv_nation
 * returns request code 1000 with result code 3. On confirm, the code and phone go to the verify
 * route as extras, and this screen finishes.
 */
package com.renverio.renverio.module.setting.ui;

import app.setting.listener.SetPhoneTextWatcher;
import com.app.core.util.StatusBarUtils;

import ui.toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

/**
 * @说明: 设置新手机号
 */

@Route(path = "/setting/account/set_phone")
public class SettingAccountSetPhoneActivity extends BaseActivity {

    public Button mButtonOk;
    public TextView mTextViewNationCode;
    public EditText mInputPhone;
    /**
     * Sent both as an extra and inside the verify title, so a picker result counts only if it
     * arrives before the user confirms.
     */
    public String nationCode = "86";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_account_set_phone);
        setTitle(getString(R.string.account_set_new_phone));
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setupInputListener();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The raw text is passed on; only emptiness is checked.
                goToVerifyCode(mInputPhone.getText().toString());
                break;
            case R.id.tv_nation:
                // Request code 1000 is the value onActivityResult matches.
                ARouter.getInstance().build("/other/nation").navigation(this, 1000);
                break;

            default:
                break;

        }
    }

    public final void goToVerifyCode(String phone) {
        // An empty field shows the hint toast, and the user stays on this screen.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showResToast(R.string.phone_hint);
            return;
        }
        ARouter.getInstance()
                .build("/setting/account/verifyCode")
                .withString("nationCode", nationCode)
                .withString("phone", phone)
                .withInt("EXTRA_ACTION", 3)
                .withString("EXTRA_PAGE_TITLE", getString(R.string.new_phone))
                .withString("VERIFY_TITLE", String.format(getString(R.string.new_phone_verify), nationCode, phone))
                .navigation();
        // Finishing removes this screen, so going back from the verification screen skips it.
        finish();
    }

    public final void setupInputListener() {
        mInputPhone.addTextChangedListener(new SetPhoneTextWatcher(this));
        // Puts focus on the phone field as soon as the screen opens.
        mInputPhone.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored and nationCode stays unchanged; for example,
        // a returned "81" is shown as "+81".
        if (requestCode == 1000 && resultCode == 3) {
            nationCode = data.getStringExtra("nation_code");
            mTextViewNationCode.setText(String.format("+%s", nationCode));
        }
    }

}
