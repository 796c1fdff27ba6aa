/*
 * Asks for a whole number and reports it through a result callback. Cancel closes the dialog
 * without calling back, and OK parses the edit text and passes on the number. Both paths hide the
 * soft keyboard before dismissing, and neither back nor an outside tap closes the dialog.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ResultCallback;

import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class RoomMiaiSettingDialog extends BaseDialog {

    public TextView mTvCancel;
    public TextView mTvOk;

    public ResultCallback<Integer> valueCallback;
    public EditText mEtValue;
    public TextView mTvTitle;

    public RoomMiaiSettingDialog(Context context, ResultCallback<Integer> valueCallback) {
        super(context);
        this.valueCallback = valueCallback;
        // Together with setCancelable(false), this leaves the two buttons as the only way to close
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_miai_setting;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_ok:
                // Falls back to 520 when the input is not a valid number
                int value = 520;
                try {
                    // An empty field, text such as "abc", " 13" with a space, or a value beyond
                    // the int range throws NumberFormatException and keeps the default, while "13"
                    // gives 13.
                    value = Integer.parseInt(mEtValue.getText().toString());
                } catch (Exception e) {
                }
                if (valueCallback != null) {
                    valueCallback.onResult(value);
                }
                break;
        }

        // Runs after every branch, so the keyboard opened for the edit text is hidden before the
        // window goes away.
        KeyboardHelper2.hideSoftInput(mEtValue);
        dismiss();
    }
}
