package app.core.common.module.room.accompany.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

/**
 * Watches the companion gift's message field and redraws the gift info after each edit, as the
 * gift count watcher does.
 */
public class GiftContentTextWatcher implements TextWatcher {

    public final AccompanyGiftDialog dialog;

    public GiftContentTextWatcher(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AccompanyGiftDialog.updateGiftInfo(dialog);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
