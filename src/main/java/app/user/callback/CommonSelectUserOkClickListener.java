/*
 * Debounced click handler for the confirm control of the user-selection screen. It keeps the view
 * binding and the activity, and hands each accepted click to the activity's onViewClicked with the
 * view that was pressed.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity_ViewBinding;

/**
 * Shares onViewClicked with search and back, so that method must branch on the view passed.
 */
public class CommonSelectUserOkClickListener extends DebouncingOnClickListener {
    public final CommonSelectUserActivity_ViewBinding binding;
    public final CommonSelectUserActivity activity;

    public CommonSelectUserOkClickListener(final CommonSelectUserActivity_ViewBinding binding, final CommonSelectUserActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick runs only for clicks the ButterKnife debounce lets through, so double taps do not
     * confirm twice.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
