/*
 * Watches the room lock password field and enables the dialog's OK button only while the trimmed
 * password is at least four characters long.
 */
package app.room.dialog.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;

public class SetLockPasswordWatcher implements TextWatcher {
    public final RoomSetLockDialog dialog;

    public SetLockPasswordWatcher(RoomSetLockDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The length comes from the dialog's password field, not from s, and is trimmed first. For
     * example, " abc " trims to "abc" (3, disabled), while "abcd" gives 4 (enabled).
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean enabled;
        TextView tvOk = this.dialog.mTvOk;
        if (this.dialog.mEtPassword.getText().toString().trim().length() > 3) {
            enabled = true;
        } else {
            enabled = false;
        }
        tvOk.setEnabled(enabled);
    }

    /**
     * No action is needed before the text changes.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * No action: the button state is already set in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
