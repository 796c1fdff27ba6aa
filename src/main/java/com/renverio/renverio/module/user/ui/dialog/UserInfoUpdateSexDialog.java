/*
 * Lets the signed-in user pick a gender with two radio buttons. initData preselects the stored
 * value, and confirming passes the new choice to the callback as a boolean, true for woman.
 * Confirming is refused with a toast when nothing is checked or the choice is unchanged. Views and
 * clicks are wired by UserInfoUpdateSexDialog_ViewBinding.
 */
package com.renverio.renverio.module.user.ui.dialog;

import app.callback.ValueCallback;
import app.common.manager.UserDataManager;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * Description: 修改用户信息弹窗
 */

public class UserInfoUpdateSexDialog extends BaseDialog {

    public RadioButton mRbMan;
    public RadioButton mRbWoman;
    public RadioGroup mRgSex;

    public ValueCallback<Boolean> callback;

    /**
     * The stored value read when the dialog opens, used to detect an unchanged choice.
     */
    public boolean isWoman;

    public UserInfoUpdateSexDialog setCallback(ValueCallback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    public UserInfoUpdateSexDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_update_sex;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        isWoman = UserDataManager.getInstance().getUserInfo().isWoman();
        if (isWoman) {
            mRbWoman.setChecked(true);
        } else {
            mRbMan.setChecked(true);
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                boolean isWomanNew;
                // The checked id is compared with each button's id; when nothing is checked
                // (RadioGroup returns -1), a toast asks for a choice.
                int checkedId = mRgSex.getCheckedRadioButtonId();
                if (checkedId == mRbMan.getId()) {
                    isWomanNew = false;
                } else if (checkedId == mRbWoman.getId()) {
                    isWomanNew = true;
                } else {
                    showToastRes(R.string.please_select_gender);
                    return;
                }

                // Choosing the stored gender again shows a toast and keeps the dialog open without
                // calling back.
                if (isWomanNew == isWoman) {
                    showToastRes(R.string.unmodified);
                    return;
                }

                // Without a callback the OK button does nothing and the dialog stays open.
                if (callback != null) {
                    callback.accept(isWomanNew);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
