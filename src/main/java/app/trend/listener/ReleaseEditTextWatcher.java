/*
 * Holds edits in the release text view at its maximum length. It records the length before each
 * change, and once the text was or becomes that long, it hands the text to the view's
 * applyOverText and puts the caret back.
 */
package app.trend.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendReleaseEditView;

public class ReleaseEditTextWatcher implements TextWatcher {
    public final TrendReleaseEditView editView;
    public int lastLength;

    public ReleaseEditTextWatcher(final TrendReleaseEditView editView) {
        this.editView = editView;
        this.lastLength = 0;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        lastLength = s.length();
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (lastLength >= TrendReleaseEditView.getMaxLength(editView)
            || s.length() >= TrendReleaseEditView.getMaxLength(editView)) {
            // A change whose inserted count equals the whole text length, such as the first text
            // set into the view, is skipped.
            if (count != s.length()) {
                final int selection = editView.getSelectionStart();
                // With a maximum of 10 and 10 characters, typing one more at the end gives count 1
                // and a caret at 11, so applyOverText runs. A deletion has count 0 and only
                // re-sets the caret.
                if (count > 0 && selection >= TrendReleaseEditView.getMaxLength(editView)) {
                    TrendReleaseEditView.applyOverText(editView, s);
                }
                editView.setSelection(selection);
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}
