/*
 * Modal dialog for a room password that works in two modes: setting a password or entering one.
 * Callers chain setInputMode and setOnLockSetListener; initData then reads inputMode to choose the
 * title and show or hide the hidden checkbox, clears the field, disables OK and raises the
 * keyboard. onViewClicked hides the keyboard and reports either cancel or the trimmed password
 * with the checkbox state.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.SetLockPasswordWatcher;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * Room password dialog. Supports set mode (with the hidden checkbox) and
 * input mode (password field only).
 */
public class RoomSetLockDialog extends BaseDialog {

    /**
     * hidden is read from the checkbox even in input mode, where the checkbox is hidden.
     */
    public interface OnLockSetListener {
        void onPasswordConfirmed(String password, boolean hidden);
        void onCancel();
    }

    public TextView mTvTitle;

    public EditText mEtPassword;

    public TextView mTvOk;

    public CheckBox mCbHidden;

    public OnLockSetListener callback;
    /**
     * Defaults to false, which is set mode; it must be set before initData runs to change the
     * title and checkbox.
     */
    public boolean inputMode;

    public RoomSetLockDialog(Context context) {
        super(context);
        // Back presses and outside touches do not close the dialog, so users leave it through the
        // cancel or OK button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Switch the dialog between "input password" and "set password" modes.
     */
    public RoomSetLockDialog setInputMode(boolean input) {
        this.inputMode = input;
        return this;
    }

    public RoomSetLockDialog setOnLockSetListener(OnLockSetListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_lock_set;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // The dialog window is sized to its content rather than the screen.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        mEtPassword.addTextChangedListener(new SetLockPasswordWatcher(this));
    }

    @Override
    public void initData() {
        mTvTitle.setText(inputMode ? "输入房间密码" : "设置房间密码");
        mEtPassword.setText("");
        // OK starts disabled each time the data is initialized.
        mTvOk.setEnabled(false);
        mCbHidden.setVisibility(inputMode ? View.GONE : View.VISIBLE);
        // Posted so the keyboard request runs once the field is attached and laid out.
        mEtPassword.post(() -> KeyboardHelper2.showKeyboard(mEtPassword));
    }

    public void onViewClicked(View view) {
        // Ids other than cancel and OK fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.tv_cancel:
                KeyboardHelper2.hideKeyboard(mEtPassword);
                // callback is not null-checked, so setOnLockSetListener must be called before either
                // button is clicked.
                callback.onCancel();
                break;
            case R.id.tv_ok:
                KeyboardHelper2.hideKeyboard(mEtPassword);
                // Surrounding spaces are dropped, so input like " ab1 " is reported as "ab1".
                String password = mEtPassword.getText().toString().trim();
                callback.onPasswordConfirmed(password, mCbHidden.isChecked());
                break;
        }
    }
}
