/*
 * Sends debounced back-button clicks on the online-service screen to the activity's onViewClicked.
 * The clear and edit listeners call that same method, so the activity must tell the three apart by
 * the View it receives.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity;
import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity_ViewBinding;

public class OnlineServiceBackClickListener extends DebouncingOnClickListener {
    public final UserOnlineServiceActivity_ViewBinding binding;
    public final UserOnlineServiceActivity activity;

    public OnlineServiceBackClickListener(UserOnlineServiceActivity_ViewBinding binding, UserOnlineServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Any new control on this screen that needs its own behaviour must be recognised by the
        // view inside onViewClicked.
        activity.onViewClicked(v);
    }
}
