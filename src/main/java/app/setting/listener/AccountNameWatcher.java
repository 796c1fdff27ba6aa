/*
 * Enables the OK button of SettingAccountCompleteActivity only while the name field holds
 * non-blank text. The check runs on every text change, and the other two TextWatcher hooks do
 * nothing.
 */
package app.setting.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity;

public class AccountNameWatcher implements TextWatcher {
    public final SettingAccountCompleteActivity activity;

  public AccountNameWatcher(final SettingAccountCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // The field is read and trimmed here rather than using charSequence. A name of only
        // spaces, such as "   ", trims to empty and disables the button.
        final String trim = this.activity.mEtName.getText().toString().trim();
        this.activity.mBtnOk.setEnabled(!TextUtils.isEmpty(trim));
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }
}
