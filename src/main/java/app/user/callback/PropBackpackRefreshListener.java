package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserPropBackpackActivity;

public class PropBackpackRefreshListener extends O0000o00_2 {
    public final UserPropBackpackActivity activity;

    public PropBackpackRefreshListener(UserPropBackpackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        UserPropBackpackActivity.triggerLoadItems(activity);
    }
}
