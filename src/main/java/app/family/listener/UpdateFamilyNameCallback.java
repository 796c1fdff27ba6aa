/*
 * Request callback for renaming: on success it broadcasts the new name and closes the editing
 * activity, and on failure it shows a toast with the error code.
 */
package app.family.listener;

import app.callback.NoOpRequestCallback;
import app.common.util.EventBus;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.ui.family.FamilyUpdateTextActivity;

public class UpdateFamilyNameCallback extends NoOpRequestCallback<Void> {

    public final FamilyUpdateTextActivity activity;
    public final String name;

    public UpdateFamilyNameCallback(FamilyUpdateTextActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onSuccess(Void aVoid) {
        super.onSuccess(aVoid);
        // The event carries the name given to the constructor, so listeners get the submitted
        // text. The post happens before finish.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_FAMILY_MY_NAME", name));
        activity.finish();
    }

    @Override
    public void onFailed(int code) {
        super.onFailed(code);
        // The code is appended straight after the failure text, so code 408 shows the message
        // followed by "408". The activity stays open so the user can try again.
        activity.showToast(activity.getString(R.string.chat_family_set_failed) + code);
    }
}
