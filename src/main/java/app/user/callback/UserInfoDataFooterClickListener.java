/*
 * Forwards each click that passes ButterKnife's debouncing to
 * UserInfoDataFooterView.onViewClicked. Unlike the header listeners, it calls the no-argument
 * form, so the clicked view is not passed on.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataFooterView;
import com.renverio.renverio.module.user.ui.UserInfoDataFooterView_ViewBinding;

public class UserInfoDataFooterClickListener extends DebouncingOnClickListener {
    public final UserInfoDataFooterView_ViewBinding binding;
    public final UserInfoDataFooterView view;

    public UserInfoDataFooterClickListener(UserInfoDataFooterView_ViewBinding v, UserInfoDataFooterView view) {
        this.binding = v;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked ();
    }
}
