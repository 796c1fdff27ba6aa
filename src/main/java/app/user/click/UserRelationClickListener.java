/*
 * Handles clicks on the user relation view. DebouncingOnClickListener drops quick repeat clicks,
 * and each accepted click is forwarded with its View to UserRelationView.onViewClicked.
 */
package app.user.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserRelationView;
import com.renverio.renverio.module.user.ui.view.UserRelationView_ViewBinding;

public class UserRelationClickListener extends DebouncingOnClickListener {
    public final UserRelationView_ViewBinding binding;
    public final UserRelationView view;

    public UserRelationClickListener(UserRelationView_ViewBinding viewBinding, UserRelationView userRelationView) {
        this.binding = viewBinding;
        this.view = userRelationView;
    }

    @Override
    public void doClick(View view) {
        // this.view is required because the parameter of the same name, the clicked View, shadows
        // the field.
        this.view.onViewClicked(view);
    }
}
