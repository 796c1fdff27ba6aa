/*
 * Butter Knife click handler for the wallet home activity. Unlike the other click listeners here,
 * it drops the clicked View and calls the parameterless onViewClicked, so the activity cannot tell
 * which view fired.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserWalletHomeActivity;
import com.renverio.renverio.module.user.ui.UserWalletHomeActivity_ViewBinding;

public class WalletHomeClickListener extends DebouncingOnClickListener {
    public final UserWalletHomeActivity_ViewBinding viewBinding;
    public final UserWalletHomeActivity activity;

    public WalletHomeClickListener(UserWalletHomeActivity_ViewBinding viewBinding, UserWalletHomeActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
