/*
 * Shows or hides the clear-input icon as the search text changes: a fade-out when the trimmed text
 * is empty, and a fade-in otherwise.
 */
package app.chat.avchat.callback;

import app.common.util.ViewUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity;

public class ReportSearchTextWatcher implements TextWatcher {

    public final ChatReportSearchActivity activity;

    public ReportSearchTextWatcher(ChatReportSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field is read directly and trimmed, so input of only spaces counts as empty and
        // hides the icon.
        String search = activity.mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            ViewUtils.fadeOutInvisibleNoListener(activity.mIvCleanInput);
        } else {
            ViewUtils.fadeIn(activity.mIvCleanInput);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
