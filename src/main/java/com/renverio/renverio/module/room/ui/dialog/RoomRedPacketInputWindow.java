/*
 * Full-screen, transparent popup that shows a red packet code above an input field and passes the
 * submitted text to a string callback. The constructor inflates and binds the layout, then
 * setupListeners builds a PanelSwitchHelper once and wires the editor actions. showWithCode
 * displays the window, fills in the code, clears the input and asks the helper to raise the
 * keyboard. The send button, the IME send action and the Enter key all go through sendPassword,
 * which rejects empty text and otherwise hands it to the callback and dismisses.
 */
package com.renverio.renverio.module.room.ui.dialog;

import com.effective.android.panel.PanelSwitchHelper;
import app.callback.ValueCallback;
import app.room.dialog.listener.RedPacketInputWindowCallback;
import ui.toast.ToastUtils;
import app.common.util.DisplayUtils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

/**
 * Popup window that shows a red packet code and an input field for entering it.
 */
public class RoomRedPacketInputWindow extends PopupWindow {

    public TextView mTvRedPackerCode;

    public EditText mEtRedPacketInput;

    /**
     * Built once in setupListeners, then used by showWithCode to open the keyboard and by dismiss
     * to decide whether the window really closes.
     */
    public PanelSwitchHelper keyboardHelper;
    public Activity activity;
    /**
     * Receives only non-empty input, from sendPassword.
     */
    public ValueCallback<String> inputCallback;

    public RoomRedPacketInputWindow(Activity activity, ValueCallback<String> inputCallback) {
        super(activity);
        this.activity = activity;
        this.inputCallback = inputCallback;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_room_red_packet_input_window, null, false);
        // Focus is needed so the EditText can take key events and the IME; INPUT_METHOD_NEEDED
        // below lets the keyboard show alongside the popup.
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The content view must be set before setupListeners, because the helper builder reads it
        // through getContentView.
        setContentView(contentView);
        DisplayUtils.applyGlobalViewStyle(contentView);
        // Binding has to happen before setupListeners, which dereferences mEtRedPacketInput.
        ButterKnife.bind(this, contentView);
        setupListeners();
    }

    /**
     * Shows the window with the given red packet code and opens the keyboard.
     */
    public void showWithCode(String code) {
        // Anchored at 0,0 on the decor view with no gravity; together with MATCH_PARENT width and
        // height, the window covers the whole activity.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        mTvRedPackerCode.setText(code);
        mEtRedPacketInput.setText("");
        // Posted so the keyboard request runs after the popup has been shown and laid out.
        mEtRedPacketInput.post(() -> keyboardHelper.toKeyboardState());
    }

    @Override
    public void dismiss() {
        // When the helper is present and hookSystemBackByPanelSwitcher returns true, the window
        // stays open and this call ends there, so one dismiss may not close it.
        if (keyboardHelper == null || !keyboardHelper.hookSystemBackByPanelSwitcher()) {
            super.dismiss();
        }
    }

    public final void setupListeners() {
        // The null check keeps a second call from building a second helper.
        if (keyboardHelper == null) {
            PanelSwitchHelper.Builder actionCallback = new PanelSwitchHelper.Builder(activity.getWindow(), getContentView());
            actionCallback.addPanelChangeListener(new RedPacketInputWindowCallback(this));
            keyboardHelper = actionCallback.build(false);
        }

        // Send on the IME send action or on an Enter key press.
        mEtRedPacketInput.setOnEditorActionListener((v, actionId, event) -> {
            boolean consumed = false;
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                sendPassword();
                consumed = true;
            }
            return consumed;
        });
    }

    public final void sendPassword() {
        String password = mEtRedPacketInput.getText().toString();
        // Only empty text is rejected; whitespace-only input is not trimmed and is passed on.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showError("请输入口令");
            return;
        }
        inputCallback.accept(password);
        // Cleared after the callback has the value, so the next showing starts empty.
        mEtRedPacketInput.setText("");
        dismiss();
    }

    /**
     * Click handler for the send button.
     */
    public void onSendClicked() {
        sendPassword();
    }

    /**
     * Click handler for the code area: copies the code into the input.
     */
    public void onViewClicked() {
        // Moves the cursor to the end of the copied code, for example to position 6 for a
        // six-character code.
        mEtRedPacketInput.setText(mTvRedPackerCode.getText());
        mEtRedPacketInput.setSelection(mEtRedPacketInput.length());
    }
}
