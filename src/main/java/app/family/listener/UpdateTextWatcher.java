/*
 * Text watcher for the edit-text screen that reacts on every change. It trims the activity's
 * input, enables the title bar's right button only when text remains, and fades in or hides the
 * clear icon if showClear is set. It also updates a "length/max" counter.
 */
package app.family.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.common.util.ViewAnimUtils;

import com.renverio.renverio.module.chat.ui.family.FamilyUpdateTextActivity;

public class UpdateTextWatcher implements TextWatcher {

    public final FamilyUpdateTextActivity activity;
    public final boolean showClear;
    public final int maxLength;

    public UpdateTextWatcher(FamilyUpdateTextActivity activity, boolean showClear, int maxLength) {
        this.activity = activity;
        this.showClear = showClear;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read from mEtInput instead of s, and trimmed. So "  ab " counts as 2
        // characters, and input made only of spaces counts as empty.
        String content = activity.mEtInput.getText().toString().trim();
        boolean empty = TextUtils.isEmpty(content);
        activity.setTitleRightEnabled(!empty);
        if (showClear) {
            if (empty) {
                ViewAnimUtils.setInvisible(activity.mIvCleanInput);
            } else {
                ViewAnimUtils.fadeIn(activity.mIvCleanInput);
            }
        }
        // maxLength is only shown here and is not enforced. With maxLength 20 and "ab" typed, the
        // counter reads "2/20".
        activity.mTvSize.setText(String.format("%d/%d", content.length(), maxLength));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
