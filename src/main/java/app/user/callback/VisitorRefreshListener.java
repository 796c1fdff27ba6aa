/*
 * Turns pull-to-refresh and load-more gestures on the visitor list into calls to the activity's
 * static loadVisitorsOf. A refresh passes false and load-more passes true. The scroll listener for
 * this activity also calls loadVisitorsOf with true, so paging can start from either place.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;

public class VisitorRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoVisitorActivity activity;

    public VisitorRefreshListener(UserInfoVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        UserInfoVisitorActivity.loadVisitorsOf(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        UserInfoVisitorActivity.loadVisitorsOf(activity, true);
    }
}
