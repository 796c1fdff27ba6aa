/*
 * Enables the set-phone confirm button only while the phone field, once trimmed, still holds text,
 * re-checking after every change.
 */
package app.setting.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingAccountSetPhoneActivity;

public class SetPhoneTextWatcher implements TextWatcher {
    public final SettingAccountSetPhoneActivity activity;

    public SetPhoneTextWatcher(SettingAccountSetPhoneActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means input of only spaces, such as "   ", leaves the button disabled, while "
        // 5 " enables it.
        this.activity.mButtonOk.setEnabled(!TextUtils.isEmpty(this.activity.mInputPhone.getText().toString().trim()));
    }

    public void afterTextChanged(Editable s) {
    }
}
