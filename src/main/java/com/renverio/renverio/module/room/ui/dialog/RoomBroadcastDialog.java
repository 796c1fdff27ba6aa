/*
 * Collects one line of broadcast text. When the dialog opens, the keyboard is raised for the text
 * field. The confirm button passes the trimmed text to the RequestListener, and cancel dismisses
 * the dialog.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.RequestListener;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

import ui.toast.ToastUtils;

public class RoomBroadcastDialog extends BaseDialog {

    /**
     * Set by RoomBroadcastDialog_ViewBinding before use.
     */
    public EditText mEtText;

    public RequestListener<String> callback;

    public RoomBroadcastDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_broadcast;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {

    }

    public void setCallback(RequestListener<String> callback) {
        this.callback = callback;
    }

    @Override
    public void initData() {

        //弹出键盘
        mEtText.postDelayed(() -> KeyboardHelper2.showKeyboard(mEtText), 100);
    }

    public void onViewClicked(View view) {

        // The keyboard is hidden before either button's action, even when confirm then rejects the
        // input.
        KeyboardHelper2.hideKeyboard(mEtText);
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                String trim = mEtText.getText().toString().trim();
                // Blank or whitespace-only input shows an error and returns, leaving the dialog
                // open.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showError("\u8bf7\u8f93\u5165\u5185\u5bb9");
                    return;
                }

                // On success the dialog is not dismissed here; the listener receives the trimmed
                // text and nothing else happens.
                if (callback != null) callback.onSuccess(trim);
                break;
            default:
                break;
        }
    }
}
