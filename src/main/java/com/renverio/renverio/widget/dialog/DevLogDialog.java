/*
 * Dialog with one user text field whose confirm action sends a trend-block request for the entered
 * user and shows a toast with the result. The binding class sets mEtUser, and the window layout
 * params are left unchanged. The request subscription is added to the inherited disposables.
 */
package com.renverio.renverio.widget.dialog;

import app.common.manager.UserDataManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * 开发日志对话框
 */
public class DevLogDialog extends BaseDialog {

    /**
     * Assigned by DevLogDialog_ViewBinding and set back to null by its unbind, so it is only
     * usable while bound.
     */
    public EditText mEtUser;

    public DevLogDialog(Context context) {
        super(context);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dev_log;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    /**
     * Empty input stops here with a toast and sends no request. A failed request goes to
     * handleError instead of the success toast.
     */
    public void onViewClicked() {
        String user = mEtUser.getText().toString();
        if (TextUtils.isEmpty(user)) {
            showToastMessage("请输入用户");
            return;
        }
        disposables.add(UserDataManager.getInstance()
                .requestTrendBlock(user)
                .subscribe(bean -> {
                    showToastMessage("请求成功");
                }, this::handleError));
    }
}
