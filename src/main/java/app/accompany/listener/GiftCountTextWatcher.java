/*
 * Keeps the dialog's gift count in step with the count field. It parses the field's text into the
 * count and refreshes the gift info after each edit.
 */
package app.accompany.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

public class GiftCountTextWatcher implements TextWatcher {

    public final AccompanyGiftDialog dialog;

    public GiftCountTextWatcher(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable p) {
        // Reads the dialog's field rather than the Editable argument. Empty text sets the count to
        // 3 but leaves the field blank.
        String text = dialog.mEtGiftCount.getText().toString();
        if (TextUtils.isEmpty(text)) {
            AccompanyGiftDialog.setGiftCount(dialog,3);
        } else if("0".equals(text)){
            dialog.mEtGiftCount.setText("3");
            dialog.mEtGiftCount.setSelection(1);
        } else  {
            AccompanyGiftDialog.setGiftCount(dialog,Integer.parseInt(text));
        }
        AccompanyGiftDialog.updateGiftInfo(dialog);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {

    }
}
