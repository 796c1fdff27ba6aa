/*
 * Debounced click handler for the VIP purchase screen. Each tap that the butterknife base class
 * lets through calls the activity's no-argument onViewClicked, so the tapped view is not passed
 * on.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipOpenActivity;
import com.renverio.renverio.module.user.ui.UserVipOpenActivity_ViewBinding;

public class VipOpenClickListener extends DebouncingOnClickListener {

    public final UserVipOpenActivity_ViewBinding binding;
    public final UserVipOpenActivity activity;

    public VipOpenClickListener(UserVipOpenActivity_ViewBinding binding, UserVipOpenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }

}
