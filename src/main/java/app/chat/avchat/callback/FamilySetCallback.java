/*
 * Result callback for a family setting request. Success only defers to the no-op base, while
 * failure shows a toast of the localized failure text followed by the numeric error code.
 */
package app.chat.avchat.callback;

import app.callback.NoOpRequestCallback;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

public class FamilySetCallback extends NoOpRequestCallback<Void> {
    public final FamilyMessageActivity activity;

    public FamilySetCallback(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void param) {
        super.onSuccess(param);
    }

    @Override
    public void onFailed(int code) {
        super.onFailed(code);
        // The code is appended with no separator; for example, 408 ends up directly after the
        // text.
        activity.showToast(activity.getString(R.string.chat_family_set_failed) + code);
    }
}
