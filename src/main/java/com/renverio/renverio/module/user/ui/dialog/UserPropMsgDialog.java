/*
 * Shows a dialog whose text field gets the soft keyboard on init and whose tv_delete view submits
 * the entered text to a ValueCallback. Close and cancel only dismiss the dialog, without calling
 * the callback.
 */
package com.renverio.renverio.module.user.ui.dialog;

import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.callback.ValueCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class UserPropMsgDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtInput;
    public TextView mTvCancel;
    public TextView mTvDelete;
    public ImageView mIvClose;

    /**
     * Called at most once per submit, with the field's text, and only when that text is not empty.
     */
    public ValueCallback<String> inputCallback;

    public UserPropMsgDialog(Context activity, ValueCallback<String> inputCallback) {
        super(activity);
        this.inputCallback = inputCallback;
    }

    @Override
    public void initData() {
        KeyboardHelper2.showSoftInput(mEtInput);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_prop_msg;
    }

    @Override
    public void initViews() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                    dismiss();
                break;
            case R.id.tv_delete:
                String signature = mEtInput.getText().toString();
                // An empty field shows its hint as a toast and keeps the dialog open; any other
                // text, including spaces, is passed on, and the dialog closes even when the
                // callback is null.
                if (TextUtils.isEmpty(signature)) {
                    showToastMessage(mEtInput.getHint().toString());
                } else {
                    if (inputCallback != null) {
                        inputCallback.accept(signature);
                    }
                    dismiss();
                }
                break;
        }
    }
}
