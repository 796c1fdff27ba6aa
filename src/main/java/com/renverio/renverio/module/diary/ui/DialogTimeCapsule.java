/*
 * Shows a dialog with a text field for a number of days. setDays can pre-fill the field through
 * initData. onClick handles the cancel and submit buttons by id: cancel only closes the dialog,
 * while submit closes it and passes the parsed number, or null, to an optional callback.
 */
package com.renverio.renverio.module.diary.ui;

import app.callback.ValueCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class DialogTimeCapsule extends BaseDialog {
    public EditText mEditText;

    /**
     * Read only by initData. When it is null, the field is left as the layout defines it.
     */
    public Integer days;
    public ValueCallback<Integer> onSubmitListener;

    public DialogTimeCapsule(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_capsule;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams wlp) {
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {

    }

    public DialogTimeCapsule setDays(Integer days) {
        this.days = days;
        return this;
    }

    /**
     * Without a listener, submit simply closes the dialog.
     */
    public DialogTimeCapsule setOnSubmitListener(ValueCallback<Integer> onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        return this;
    }

    @Override
    public void initData() {
        if (days != null) {
            mEditText.setText(String.valueOf(days));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_submit:
                // Unlike DialogSelectMood, this dialog dismisses before the callback runs.
                dismiss();
                if (onSubmitListener != null) {
                    String value = mEditText.getText().toString();
                    // This local shadows the field, so submitting never changes the days field
                    // itself.
                    Integer days = null;
                    // Empty text and the exact text "0" both map to null. Anything else goes to
                    // Integer.valueOf; text it cannot parse as an int also maps to null.
                    if (!TextUtils.isEmpty(value) && !TextUtils.equals("0", value)) {
                        try {
                            // Only the exact text "0" is filtered out, so "00" still parses to 0
                            // and "-3" to -3, and both reach the callback.
                            days = Integer.valueOf(value);
                        } catch (NumberFormatException e) {
                            days = null;
                        }
                    }
                    onSubmitListener.accept(days);
                }
                break;
        }
    }
}
