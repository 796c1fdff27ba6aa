/*
 * Keeps RewardDialog's count field from staying blank: on each text change, empty or
 * whitespace-only text is replaced with "1".
 */
package app.ui.dialog.handlers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.widget.dialog.RewardDialog;

public class RewardDialogTextWatcher implements TextWatcher {
    public final RewardDialog dialog;

    public RewardDialogTextWatcher(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s; text such as "  " trims to empty and is reset too.
        if (TextUtils.isEmpty(dialog.mTvCount.getText().toString().trim())) {
            // This setText fires onTextChanged again, but "1" is non-empty, so the check stops
            // there.
            dialog.mTvCount.setText("1");
            // Places the cursor after the inserted digit, at index 1.
            dialog.mTvCount.setSelection(dialog.mTvCount.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
