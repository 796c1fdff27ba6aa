package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserPropActivity;
import com.renverio.renverio.module.user.ui.UserPropActivity_ViewBinding;

/**
 * Shares onViewClicked with PropClickListener, and the activity separates the two by the view.
 */
public class PropShopClickListener extends O0000OOo_2 {
    public final UserPropActivity_ViewBinding binding;
    public final UserPropActivity activity;

    public PropShopClickListener(UserPropActivity_ViewBinding binding, UserPropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View v) {
        activity.onViewClicked(v);
    }
}
