package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity_ViewBinding;

/**
 * Same target as submit and cancel, so onViewClicked must branch on the view passed.
 */
public class CommonSelectUserSearchClickListener extends O0000OOo_2 {
    public final CommonSelectUserActivity_ViewBinding binding;
    public final CommonSelectUserActivity activity;

    public CommonSelectUserSearchClickListener(final CommonSelectUserActivity_ViewBinding binding, final CommonSelectUserActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View v) {
        activity.onViewClicked(v);
    }
}
