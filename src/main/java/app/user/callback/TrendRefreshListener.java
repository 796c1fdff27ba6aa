package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserInfoTrendFragment;

public class TrendRefreshListener extends O0000o00_2 {
    public final UserInfoTrendFragment fragment;

    public TrendRefreshListener(UserInfoTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 event) {
        super.O0000O0o(event);
        UserInfoTrendFragment.requestTrends(fragment, false);
    }

    /**
     * Unlike O0000O0o, this override skips the parent method and only requests trends with true.
     */
    @Override
    public void O0000OOo(O000OOOo_2 event) {
        UserInfoTrendFragment.requestTrends(fragment, true);
    }
}
