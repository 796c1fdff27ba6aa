/*
 * Dialog for typing a short text and confirming it. The confirm button starts disabled, input is
 * capped at 200 characters and watched by RoomPushTextWatcher, and the keyboard opens once setup
 * is done. Confirm passes the text to the listener set through setConfirmListener; either button
 * hides the keyboard and dismisses the dialog.
 */
package com.renverio.renverio.module.room.ui;

import app.callback.ResultCallback;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;
import app.room.listener.RoomPushTextWatcher;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class RoomPushMsgDialog extends BaseDialog {

    public EditText mEtText;
    public TextView mTvCount;
    public Button mBtnOk;

    /**
     * May stay null; confirm then just closes the dialog without reporting the text.
     */
    public ResultCallback<String> confirmListener;

    public RoomPushMsgDialog(Context context) {
        super(context);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Both dimensions wrap content, so the dialog takes the size of its layout.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_push_msg;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public RoomPushMsgDialog setConfirmListener(ResultCallback<String> confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void initViews() {
        // Starts disabled; the text watcher added below is given this dialog.
        mBtnOk.setEnabled(false);
        mEtText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mEtText.addTextChangedListener(new RoomPushTextWatcher(this));
    }

    @Override
    public void initData() {
        // Posted so the keyboard request runs after the current main-thread work, once the view is
        // set up, rather than during initData itself.
        mEtText.post(() -> KeyboardHelper2.showKeyboard(mEtText));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                KeyboardHelper2.hideKeyboard(mEtText);
                dismiss();
                break;
            case R.id.btn_ok:
                String text = mEtText.getText().toString();
                if (confirmListener != null) {
                    confirmListener.onResult(text);
                }

                // The keyboard is hidden before dismiss on both paths so that it does not stay
                // open after the dialog closes.
                KeyboardHelper2.hideKeyboard(mEtText);
                dismiss();
                break;
        }
    }
}
