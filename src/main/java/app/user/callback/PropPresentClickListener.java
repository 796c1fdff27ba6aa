/*
 * Forwards debounced clicks on the prop gift control to UserPropActivity.onViewClicked. The buy
 * listener uses the same method, so the view passed here must let the activity choose the gift
 * path.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserPropActivity;
import com.renverio.renverio.module.user.ui.UserPropActivity_ViewBinding;

public class PropPresentClickListener extends DebouncingOnClickListener {
    public final UserPropActivity_ViewBinding binding;
    public final UserPropActivity activity;

    public PropPresentClickListener(UserPropActivity_ViewBinding binding, UserPropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
