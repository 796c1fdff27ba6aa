/*
 * Passes debounced clicks on the online-service edit control to onViewClicked, which the back and
 * clear listeners also call. Because the entry point is shared, the activity must branch on the
 * View to react to edits.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity;
import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity_ViewBinding;

public class OnlineServiceEditClickListener extends DebouncingOnClickListener {
    public final UserOnlineServiceActivity_ViewBinding binding;
    public final UserOnlineServiceActivity activity;

    public OnlineServiceEditClickListener(UserOnlineServiceActivity_ViewBinding binding, UserOnlineServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
