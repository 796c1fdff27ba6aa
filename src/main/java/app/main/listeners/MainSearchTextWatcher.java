/*
 * Watches the search field and switches the search screen between history and input mode as the
 * text changes. Only onTextChanged acts; the other two callbacks are empty.
 */
package app.main.listeners;

import app.common.util.ViewAnimUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.main.ui.MainSearchActivity;

public class MainSearchTextWatcher implements TextWatcher {

    public final MainSearchActivity activity;

    public MainSearchTextWatcher(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself, not s, and trims it, so input made only of spaces counts as
        // empty: "  " shows the history, while "a " fades in the clear-input button.
        if (TextUtils.isEmpty(activity.mEtSearch.getText().toString().trim())) {
            MainSearchActivity.showHistory(activity);
        } else {
            ViewAnimUtils.fadeIn(activity.mIvCleanInput);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
