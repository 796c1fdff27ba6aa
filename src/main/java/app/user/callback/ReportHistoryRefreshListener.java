package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserReportHistoryFragment;

/**
 * Passes false from onRefresh and true from onLoadMore to loadReports. Nothing else differs
 * between the two callbacks.
 */
public class ReportHistoryRefreshListener extends SimpleMultiPurposeListener {
    public final UserReportHistoryFragment fragment;

    public ReportHistoryRefreshListener(UserReportHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.loadReports(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.loadReports(true);
    }
}
