/*
 * Password change screen. Tapping one of three rows opens the keyboard on the matching password
 * field, and the OK button shows a toast. onCreate binds the views before anything reads them. It
 * then sets the title and a transparent, light status bar, and calls initView and initData in that
 * order.
 */
package com.renverio.renverio.module.setting.ui;

import com.app.core.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

@Route(path = "/setting/updatePw")
public class SettingUpdatePwActivity extends BaseActivity {

    public EditText mEtOldPassword;
    public EditText mEtNewPassword;
    public EditText mEtConfirmPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_update_pw);
        // Fills mEtOldPassword, mEtNewPassword and mEtConfirmPassword, which onViewClicked passes
        // to showKeyboard.
        ButterKnife.bind(this);
        setTitle(getString(R.string.setting_account_password));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        initView();
        initData();
    }

    public final void initView() {

    }

    public final void initData() {

    }

    /**
     * Called by the click listeners that the binding attaches. Each row id maps to its own field,
     * btn_ok shows a toast, and any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_old_password:
                showKeyboard(mEtOldPassword);
                break;
            case R.id.ll_new_password:
                showKeyboard(mEtNewPassword);
                break;
            case R.id.ll_confirm_password:
                showKeyboard(mEtConfirmPassword);
                break;
            case R.id.btn_ok:
                showToastRes(R.string.ok);
                break;
            default:
                break;
        }
    }
}
