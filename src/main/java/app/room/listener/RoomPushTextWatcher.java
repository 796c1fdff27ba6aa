/*
 * Keeps the push message dialog's OK button and character counter in step with its text field on
 * each text change.
 */
package app.room.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.room.ui.RoomPushMsgDialog;

public class RoomPushTextWatcher implements TextWatcher {
    public final RoomPushMsgDialog dialog;

    public RoomPushTextWatcher(RoomPushMsgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence section, int start, int count, int after) {
    }

    /**
     * Reads the whole field rather than the change arguments; the button is enabled only for
     * non-empty text, and five characters show as 5/200.
     */
    @Override
    public void onTextChanged(CharSequence input, int start, int before, int count) {
        String string = dialog.mEtText.getText().toString();
        dialog.mBtnOk.setEnabled(!TextUtils.isEmpty(string));
        int length = string.length();
        dialog.mTvCount.setText(String.format("%d/200", new Object[]{Integer.valueOf(length)}));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
