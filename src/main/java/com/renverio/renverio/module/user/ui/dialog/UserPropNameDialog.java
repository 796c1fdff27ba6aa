/*
 * Collects a name in a dialog and hands it to a ValueCallback<String> when the tv_delete view is
 * clicked. initViews limits the EditText input, and initData opens the soft keyboard on it. The
 * companion view binding fills the view fields and sends all three clickable views into
 * onViewClicked.
 */
package com.renverio.renverio.module.user.ui.dialog;

import app.callback.ValueCallback;
import app.ui.widget.anim.MaxLengthInputFilter;
import com.app.base.util.ui.keyboard.KeyboardUtils;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class UserPropNameDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtInput;
    public TextView mTvCancel;
    public TextView mTvDelete;
    public ImageView mIvClose;

    /**
     * May be null; the confirm branch checks it before calling it.
     */
    public ValueCallback<String> callback;

    public UserPropNameDialog(Context context, ValueCallback<String> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_prop_name;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
    }

    @Override
    public void initViews() {
        // setFilters replaces any filters declared in the layout, so this MaxLengthInputFilter
        // with limit 14 is the only filter on the field.
        mEtInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(14)});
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
                String name = mEtInput.getText().toString();
                // Only the emptiness test trims: input "  " is rejected with a toast, while " Bob
                // " passes and is handed over untrimmed.
                if (TextUtils.isEmpty(name.trim())) {
                    showToastRes(R.string.hint_text_name_tip_change);
                    return;
                }
                // The dialog is dismissed before the callback runs.
                dismiss();
                if (callback != null) {
                    callback.accept(name);
                }
                break;
            default:
                break;
        }
    }
}
