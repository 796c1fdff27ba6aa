/*
 * Debounced click handler for the search control of the user-selection screen. It stores the view
 * binding and the activity, and forwards each click that clears the debounce to the activity's
 * onViewClicked with the clicked view.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity_ViewBinding;

/**
 * Search, ok and back all call the same onViewClicked, so only v tells them apart.
 */
public class CommonSelectUserSearchClickListener extends DebouncingOnClickListener {
    public final CommonSelectUserActivity_ViewBinding binding;
    public final CommonSelectUserActivity activity;

    public CommonSelectUserSearchClickListener(final CommonSelectUserActivity_ViewBinding binding, final CommonSelectUserActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class decides whether a click gets this far, so rapid repeat taps
     * trigger one search.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
