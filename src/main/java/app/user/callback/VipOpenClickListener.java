package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipOpenActivity;
import com.renverio.renverio.module.user.ui.UserVipOpenActivity_ViewBinding;

/**
 * Click listener built by the view binding; the view is dropped, so every bound view triggers the
 * same onViewClicked.
 */
public class VipOpenClickListener extends O0000OOo_2 {

    public final UserVipOpenActivity_ViewBinding binding;
    public final UserVipOpenActivity activity;

    public VipOpenClickListener(UserVipOpenActivity_ViewBinding binding, UserVipOpenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        activity.onViewClicked();
    }

}
