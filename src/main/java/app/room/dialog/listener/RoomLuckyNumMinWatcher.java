/*
 * Keeps the minimum field of the lucky-number dialog within 0..99. It does this by parsing,
 * clamping with a message, refreshing state and rewriting the text when it differs.
 */
package app.room.dialog.listener;

import android.text.TextUtils;

import app.callback.NoOpTextWatcher;

import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;

public class RoomLuckyNumMinWatcher extends NoOpTextWatcher {
    public final RoomLuckyNumDialog dialog;

    public RoomLuckyNumMinWatcher(RoomLuckyNumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = dialog.mEtMin.getText().toString();
        // Anything that fails to parse, including a number too large for int such as
        // "99999999999", becomes 1 rather than 99.
        int num = 1;
        try {
            num = Integer.parseInt(string);
        } catch (Exception ex) {
            // not a number: keep the default
        }
        if (num < 0) {
            num = 0;
            RoomLuckyNumDialog.showToast(dialog, "最小值为0");
        } else if (num > 99) {
            RoomLuckyNumDialog.showMessage(dialog, "最大值为99");
            num = 99;
        }
        // Runs before any rewrite, so it sees the old text. The setText below re-enters this
        // watcher and refreshes again.
        RoomLuckyNumDialog.refreshState(dialog);
        // For example, "-5" is rewritten as "0".
        if (!TextUtils.equals(String.valueOf(num), string)) {
            dialog.mEtMin.setText(String.valueOf(num));
        }
    }
}
