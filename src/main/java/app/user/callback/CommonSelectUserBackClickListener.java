/*
 * Debounced click handler for the back control of the user-selection screen. It holds the view
 * binding and the activity, and passes each click that gets through to the activity's
 * onViewClicked along with the clicked view.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity_ViewBinding;

/**
 * Same target as search and ok, so onViewClicked must branch on the view passed.
 */
public class CommonSelectUserBackClickListener extends DebouncingOnClickListener {
    public final CommonSelectUserActivity_ViewBinding binding;
    public final CommonSelectUserActivity activity;

    public CommonSelectUserBackClickListener(final CommonSelectUserActivity_ViewBinding binding, final CommonSelectUserActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls doClick only for clicks that pass its debounce, so a quick
     * burst of taps reaches onViewClicked once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
