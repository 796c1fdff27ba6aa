/*
 * Routes debounced clear-control clicks on the online-service screen into onViewClicked, the same
 * method the back and edit listeners use. The passed view is therefore the only thing that marks
 * this as a clear action.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity;
import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity_ViewBinding;

public class OnlineServiceClearClickListener extends DebouncingOnClickListener {
    public final UserOnlineServiceActivity_ViewBinding binding;
    public final UserOnlineServiceActivity activity;

    public OnlineServiceClearClickListener(UserOnlineServiceActivity_ViewBinding binding, UserOnlineServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
