package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity;
import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity_ViewBinding;

/**
 * Hands each click and its view to the online service activity. The binding field is kept but
 * unused here.
 */
public class OnlineServiceClickListener extends O0000OOo_2 {
    public final UserOnlineServiceActivity_ViewBinding binding;
    public final UserOnlineServiceActivity activity;

    public OnlineServiceClickListener(UserOnlineServiceActivity_ViewBinding binding, UserOnlineServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View v) {
        activity.onViewClicked(v);
    }
}
