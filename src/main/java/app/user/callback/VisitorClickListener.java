/*
 * Sends debounced clicks on the visitor screen to the activity's onViewClicked, which takes no
 * argument. The clicked view is discarded, so the activity cannot tell which bound control was
 * pressed.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;
import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity_ViewBinding;

public class VisitorClickListener extends DebouncingOnClickListener {
    public final UserInfoVisitorActivity_ViewBinding binding;
    public final UserInfoVisitorActivity activity;

    public VisitorClickListener(UserInfoVisitorActivity_ViewBinding binding, UserInfoVisitorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // A second control bound through this listener would trigger exactly the same action.
        activity.onViewClicked();
    }
}
