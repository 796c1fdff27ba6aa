package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserReportHistoryFragment;

/**
 * Passes false from O0000O0o and true from O0000OOo to callLoadReports. Nothing else differs
 * between the two callbacks.
 */
public class ReportHistoryRefreshListener extends O0000o00_2 {
    public final UserReportHistoryFragment fragment;

    public ReportHistoryRefreshListener(UserReportHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        UserReportHistoryFragment.callLoadReports(fragment, false);
    }

    @Override
    public void O0000OOo(O000OOOo_2 refreshLayout) {
        super.O0000OOo(refreshLayout);
        UserReportHistoryFragment.callLoadReports(fragment, true);
    }
}
