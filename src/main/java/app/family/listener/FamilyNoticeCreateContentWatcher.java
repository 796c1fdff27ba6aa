/*
 * Keeps a character counter in sync with the notice content field of FamilyNoticeCreateActivity.
 * On each text change it reads the activity's mEtContent and writes that text's length into
 * mTvSize.
 */
package app.family.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.chat.ui.family.FamilyNoticeCreateActivity;

public class FamilyNoticeCreateContentWatcher implements TextWatcher {

    public final FamilyNoticeCreateActivity activity;

    public FamilyNoticeCreateContentWatcher(FamilyNoticeCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs after every edit, deletions included. It measures the whole field rather than the
     * changed range, so typing "hello" shows 5, and deleting one letter then shows 4.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String notice = activity.mEtContent.getText().toString();
        activity.mTvSize.setText(String.valueOf(notice.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
