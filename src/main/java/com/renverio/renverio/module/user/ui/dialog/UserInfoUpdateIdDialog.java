/*
 * Asks for a new user id and hands the result to the ValueCallback. When type equals "custom", an
 * input field is shown; for any other type, only a tip with maxLength is shown. The setters return
 * this for chaining and must run before initData, which reads type and maxLength to choose the
 * visible input and to format the tip and hint. Views and click routing come from
 * UserInfoUpdateIdDialog_ViewBinding, which sends the left and right buttons to onViewClicked.
 */
package com.renverio.renverio.module.user.ui.dialog;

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

/**
 * Description: 修改用户id dialog
 */

public class UserInfoUpdateIdDialog extends BaseDialog {

    public TextView mTvTitle;
    public TextView mTvContent;
    public EditText mEtAccount;
    public TextView mTvLeft;
    public TextView mTvRight;
    public ImageView mIvClose;
    public String type;

    /**
     * Used here only as the number formatted into the tip and hint strings.
     */
    public int maxLength;

    public ValueCallback<String> callback;

    public UserInfoUpdateIdDialog setCallback(ValueCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    public UserInfoUpdateIdDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public UserInfoUpdateIdDialog setType(String type) {
        this.type = type;
        return this;
    }

    public UserInfoUpdateIdDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_id;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Any other type, including null, hides the input and shows the second tip with maxLength
        // filled in.
        boolean isCustom = TextUtils.equals(type, "custom");
        mEtAccount.setVisibility(isCustom ? View.VISIBLE : View.GONE);
        mTvContent.setText(isCustom ? context.getString(R.string.update_id_tip_1) : String.format(context.getString(R.string.update_id_tip_2), maxLength));
        // The hint is set even when the input is hidden.
        mEtAccount.setHint(String.format(context.getString(R.string.hint_update_id), maxLength));
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                // For non-custom types id stays null, so the callback receives null. In custom
                // mode an empty entry shows a toast and returns before the callback.
                String id = null;
                if (TextUtils.equals(type, "custom")) {
                    id = mEtAccount.getText().toString();
                    if (TextUtils.isEmpty(id)) {
                        showToastRes(R.string.please_enter_id);
                        return;
                    }
                }

                // Confirming does not dismiss the dialog; only the left button does.
                if (callback != null) {
                    callback.accept(id);
                }
                break;
            default:
                break;
        }
    }
}
