/*
 * Clamps the maximum field of the lucky-number dialog to 0..99 on each edit. It shows a message
 * when the value is out of range, refreshes the dialog and rewrites the field when needed.
 */
package app.room.dialog.listener;

import android.text.TextUtils;

import app.callback.NoOpTextWatcher;

import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;

public class RoomLuckyNumMaxWatcher extends NoOpTextWatcher {
    public final RoomLuckyNumDialog dialog;

    public RoomLuckyNumMaxWatcher(RoomLuckyNumDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = dialog.mEtMax.getText().toString();
        // Empty or non-numeric text falls back to 1, so clearing the field turns it into "1".
        int num = 1;
        try {
            num = Integer.parseInt(string);
        } catch (Exception ex) {
            // not a number: keep the default
        }
        if (num < 0) {
            num = 0;
            RoomLuckyNumDialog.showHint(dialog, "最小值为0");
        } else if (num > 99) {
            RoomLuckyNumDialog.showTip(dialog, "最大值为99");
            num = 99;
        }
        RoomLuckyNumDialog.refreshState(dialog);
        // For example, "150" becomes "99" and "007" becomes "7". The setText fires this watcher
        // again, and that second pass finds matching text and stops.
        if (!TextUtils.equals(String.valueOf(num), string)) {
            dialog.mEtMax.setText(String.valueOf(num));
        }
    }
}
