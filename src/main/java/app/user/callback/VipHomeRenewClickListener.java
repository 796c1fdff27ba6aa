/*
 * Debounced click handler for the VIP home screen that sends each accepted tap, with its view, to
 * the activity's onViewClicked. This differs from the onClick used by the back and settings
 * listeners. Rapid repeat taps are dropped by the butterknife base class.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipHomeActivity;
import com.renverio.renverio.module.user.ui.UserVipHomeActivity_ViewBinding;

public class VipHomeRenewClickListener extends DebouncingOnClickListener {

    public final UserVipHomeActivity_ViewBinding binding;
    public final UserVipHomeActivity activity;

    public VipHomeRenewClickListener(UserVipHomeActivity_ViewBinding binding, UserVipHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
