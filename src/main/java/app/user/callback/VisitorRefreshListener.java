package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;

public class VisitorRefreshListener extends O0000o00_2 {
    public final UserInfoVisitorActivity activity;

    public VisitorRefreshListener(UserInfoVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        UserInfoVisitorActivity.requestVisitors(activity, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 refreshLayout) {
        super.O0000OOo(refreshLayout);
        UserInfoVisitorActivity.requestVisitors(activity, true);
    }
}
