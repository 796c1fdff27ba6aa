/*
 * Uses a hidden input to collect keystrokes and moves them into the activity's digit list, which
 * holds at most four entries. After each change the input is cleared and the code views are
 * redrawn through the activity's static accessors.
 */
package app.setting.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingAccountVerifyCodeActivity;

import java.util.List;

/**
 * Moves each typed digit out of the hidden input into the screen's four code slots.
 */
public class VerifyCodeTextWatcher implements TextWatcher {
    public final SettingAccountVerifyCodeActivity activity;

    public VerifyCodeTextWatcher(SettingAccountVerifyCodeActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // s.clear() below fires afterTextChanged again with empty text; this check ends that
        // second pass.
        if (s.length() == 0) {
            return;
        }
        List digits = SettingAccountVerifyCodeActivity.accessCodeDigits(this.activity);
        // Stops at four digits. For example, with three digits stored, pasting "123" adds only
        // "1"; the clear then drops "23".
        for (int i = 0; i < s.length() && digits.size() < 4; i++) {
            digits.add(String.valueOf(s.charAt(i)));
        }
        // Emptying the input means each new keystroke arrives alone.
        s.clear();
        SettingAccountVerifyCodeActivity.accessRefreshCodeViews(this.activity);
    }
}
