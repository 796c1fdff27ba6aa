/*
 * Shows a full-screen, transparent popup for typing a game answer over the activity's decor view,
 * with the soft keyboard raised. The constructor inflates the layout and binds mEtInputAnswer,
 * then wires a PanelSwitchHelper and the editor action. Binding must come first, because
 * setupPopupHelper dereferences the bound field. The keyboard's send/enter action and the send
 * button both lead to sendAnswer. It passes a trimmed, non-empty answer to answerCallback and then
 * closes the window through the overridden dismiss.
 */
package com.renverio.renverio.module.game.ui.dialog;

import com.effective.android.panel.PanelSwitchHelper;
import app.callback.ValueCallback;
import app.game.dialog.listeners.AnswerInputWindowCallback;
import app.common.util.DisplayUtils;
import ui.toast.ToastUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;

public class GameAnswerInputWindow extends PopupWindow {

    public Activity activity;
    public ValueCallback<String> answerCallback;

    public YTEditText mEtInputAnswer;

    public PanelSwitchHelper popupHelper;

    public GameAnswerInputWindow(Activity activity, ValueCallback<String> answerCallback) {
        super(activity);
        this.activity = activity;
        this.answerCallback = answerCallback;

        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_game_answer_input_window, null, false);
        setFocusable(true);
        // -1 is MATCH_PARENT for both sizes, and ColorDrawable(0) is fully transparent, so the
        // popup covers the screen without drawing a backdrop.
        setWidth(-1);
        setHeight(-1);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(rootView);
        DisplayUtils.applyGlobalViewStyle(rootView);
        ButterKnife.bind(this, rootView);
        setupPopupHelper();
    }

    public void show() {
        mEtInputAnswer.setText("");
        // Cleared on every show, so a reopened window starts empty.
        showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        // Posted so the keyboard request runs after the popup has been attached and laid out.
        mEtInputAnswer.post(() -> popupHelper.toKeyboardState());
    }

    @Override
    public void dismiss() {
        // A true result means the helper took the call, and the window stays open. This also
        // applies to the dismiss issued by sendAnswer.
        if (popupHelper != null && popupHelper.hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.dismiss();
    }

    public final void setupPopupHelper() {
        if (popupHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(activity.getWindow(), getContentView());
            builder.addPanelChangeListener(new AnswerInputWindowCallback(this));
            popupHelper = builder.build(false);
        }

        // 输入框动作监听
        mEtInputAnswer.setOnEditorActionListener((v, actionId, event) -> {
            // && binds tighter than ||, so this fires on the IME send action or on an Enter
            // key-down (one press sends once); returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEND || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                sendAnswer();
                return true;
            }
            return false;
        });
    }

    public final void sendAnswer() {
        String answer = mEtInputAnswer.getText().toString().trim();
        // Whitespace-only input trims to an empty string and is rejected with a toast, leaving the
        // window open.
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.showError(DisplayUtils.getAppString(R.string.hint_text_answer));
            return;
        }

        answerCallback.accept(answer);
        mEtInputAnswer.setText("");
        dismiss();
    }

    public void onViewClicked() {
        sendAnswer();
    }
}
