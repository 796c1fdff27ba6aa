/*
 * Turns the notice creation screen's right title action on or off through setTitleRightEnabled,
 * based on whether the activity's title field currently holds any text.
 */
package app.family.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.chat.ui.family.FamilyNoticeCreateActivity;

public class FamilyNoticeCreateTitleWatcher implements TextWatcher {

    public final FamilyNoticeCreateActivity activity;

    public FamilyNoticeCreateTitleWatcher(FamilyNoticeCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Checked on every edit, so clearing the field disables the action at once. TextUtils.isEmpty
     * is true only for null or zero length, so a title of a single space still enables it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String title = activity.mEtTitle.getText().toString();
        activity.setTitleRightEnabled(!TextUtils.isEmpty(title));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
