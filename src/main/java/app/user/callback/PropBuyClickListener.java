/*
 * Hands debounced clicks on the prop purchase control to UserPropActivity.onViewClicked together
 * with the clicked view. The activity alone decides what a purchase click does.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserPropActivity;
import com.renverio.renverio.module.user.ui.UserPropActivity_ViewBinding;

/**
 * Shares onViewClicked with PropPresentClickListener, and the activity separates the two by the view.
 */
public class PropBuyClickListener extends DebouncingOnClickListener {
    public final UserPropActivity_ViewBinding binding;
    /**
     * Holds the activity strongly for as long as the listener lives. The activity is the only
     * target that doClick calls.
     */
    public final UserPropActivity activity;

    public PropBuyClickListener(UserPropActivity_ViewBinding binding, UserPropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
