/*
 * Keeps the account-manager confirm button enabled only while the code field holds at least one
 * character, re-checking after every text change.
 */
package app.setting.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity;

public class ManagerCodeTextWatcher implements TextWatcher {
    public final SettingAccountManagerActivity activity;

    public ManagerCodeTextWatcher(SettingAccountManagerActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s; whitespace counts, so a single space still enables
        // the button.
        this.activity.mBtnOk.setEnabled(this.activity.mEtCode.getText().toString().length() != 0);
    }
}
