/*
 * Collects a signature in a dialog and passes it to a ValueCallback<String> when tv_delete is
 * clicked, after length and emptiness checks. initData opens the soft keyboard on the input, and
 * cancel and close only dismiss the dialog.
 */
package com.renverio.renverio.module.user.ui.dialog;

import app.callback.ValueCallback;
import com.app.base.util.ui.keyboard.KeyboardUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class UserPropSignDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtInput;
    public TextView mTvCancel;
    public TextView mTvDelete;
    public ImageView mIvClose;

    public ValueCallback<String> callback;

    public UserPropSignDialog(Context context, ValueCallback<String> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_prop_sign;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
    }

    /**
     * No input filter is installed, so over-long text is caught only on confirm.
     */
    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        KeyboardUtils.showSoftInput(mEtInput);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_delete:
                String signature = mEtInput.getText().toString();
                // Length is checked before emptiness: 201 characters gives the 200-character
                // toast, while exactly 200 passes.
                if (signature.length() > 200) {
                    showToastRes(R.string.signature_cannot_exceed_200_characters);
                    return;
                }
                // Nothing is trimmed here, so whitespace-only text counts as non-empty; empty text
                // shows the field's hint as the toast.
                if (TextUtils.isEmpty(signature)) {
                    showToastMessage(mEtInput.getHint().toString());
                    return;
                }
                // Unlike the name dialog, this one runs the callback before dismiss.
                if (callback != null) {
                    callback.accept(signature);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
