/*
 * Watches the dialog's search field and uses dialog.handler to delay searches until typing pauses.
 * When the field is cleared, it falls back to recommended topics. The keyword is read from
 * mEtSearch instead of from the callback arguments.
 */
package com.app.core.module.trend.listener;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;

/**
 * Watcher to watch keyword change
 */
public class TrendTopicSearchWatcher implements TextWatcher {
    public final TrendTopicDialog dialog;

    public TrendTopicSearchWatcher(TrendTopicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = dialog.mEtSearch.getText().toString();
        // The clear icon is visible only while the field holds text.
        dialog.mIvCleanInput.setVisibility(TextUtils.isEmpty(keyword) ? View.INVISIBLE : View.VISIBLE);
        if (TextUtils.isEmpty(keyword)) {
            // Dropping pending messages here stops a queued search from replacing the recommended
            // list after the field has been emptied.
            dialog.handler.removeCallbacksAndMessages(null);
            dialog.loadRecommended(false);
        } else {
            // Debounce: search only after the input has been idle for a while
            dialog.handler.removeCallbacksAndMessages(null);
            Message message = Message.obtain();
            message.obj = keyword;
            // Typing "a" and then "ab" within 2000 ms removes the first message, so only "ab" is
            // searched, 2 seconds after the last change.
            dialog.handler.sendMessageDelayed(message, 2000L);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Empty method body */ }

    @Override
    public void afterTextChanged(Editable s) { /* Empty method body */ }
}
