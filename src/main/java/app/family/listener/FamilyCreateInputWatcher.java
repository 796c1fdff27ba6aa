/*
 * Keeps the family-create screen's controls in step with its name field on each text change. The
 * title's right action is enabled only for non-empty trimmed text, the clear icon is shown or
 * hidden, and a length counter is refreshed.
 */
package app.family.listener;

import app.common.util.ViewAnimUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.chat.ui.family.FamilyCreateActivity;

public class FamilyCreateInputWatcher implements TextWatcher {

    public final FamilyCreateActivity activity;

    public FamilyCreateInputWatcher(FamilyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the activity's edit text instead of the callback's s and trims it, so
        // whitespace-only input counts as empty.
        String str = activity.mEtInput.getText().toString().trim();
        boolean isNull = TextUtils.isEmpty(str);
        activity.setTitleRightEnabled(!isNull);
        if (isNull) {
            ViewAnimUtils.setInvisible(activity.mIvCleanInput);
        } else {
            ViewAnimUtils.fadeIn(activity.mIvCleanInput);
        }
        // Counts trimmed characters against a fixed 10. For example, "  ab c " trims to "ab c" and
        // shows "4/10".
        activity.mTvSize.setText(String.format("%d/10", str.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
