/*
 * Keeps the release setting dialog's gift count in step with its text field: on each text change
 * the field's text, not the CharSequence passed in, is parsed into the count and the gift view is
 * redrawn.
 */
package app.trend.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog;

public class TrendGiftCountWatcher implements TextWatcher {

    public final TrendReleaseSettingDialog dialog;

    public TrendGiftCountWatcher(TrendReleaseSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String content = dialog.mEtGiftCount.getText().toString();
        try {
            TrendReleaseSettingDialog.setGiftCount(dialog, Integer.parseInt(content));
        } catch (Exception e) {
            // Unparsable text, such as an empty field or a number beyond int range, is replaced
            // with 3; refreshGiftView below still runs on this pass with the count left as it was.
            dialog.mEtGiftCount.setText("3");
        }
        TrendReleaseSettingDialog.refreshGiftView(dialog);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
