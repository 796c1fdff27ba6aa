/*
 * Bottom dialog for typing a custom part count. Pressing done or enter parses the text into count
 * and closes the dialog, and the dismiss listener then hands count to countCallback. The window
 * sits at the bottom with a slide style and stretches to full width.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import app.callback.ValueCallback;
import com.app.base.util.ui.keyboard.KeyboardUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class RalneDexCountCustomDialog extends BaseDialog {

    public ValueCallback<Integer> countCallback;

    public EditText mEtCount;

    /**
     * Keeps the last submitted value, or 0 if none was submitted, and that is what the dismiss
     * listener delivers.
     */
    public int count;

    public RalneDexCountCustomDialog(Context context) {
        super(context);
        // Deliver the entered count once the dialog closes
        setDismissListener(() -> {
            if (countCallback != null) {
                countCallback.accept(count);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lucky_zodiac_count_custom;
    }

    @Override
    public void initViews() {
        mEtCount.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts both the keyboard's done action and a hardware enter key; only the key-down
            // event counts, so the matching key-up is ignored.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                String content = mEtCount.getText().toString();
                try {
                    count = Integer.parseInt(content);
                } catch (Exception e) {
                    count = 1;
                }
                dismiss();
                return true;
            }
            return false;
        });
        // Posted so that the keyboard request runs after the current pass, once the edit text is
        // in place.
        mEtCount.post(() -> KeyboardUtils.showKeyboard(mEtCount));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
