/*
 * Connects the refresh and load-more gestures of a SmartRefresh layout to the user reward list
 * activity, where refresh reloads page 1 and load-more asks for the page just after the one the
 * activity currently holds.
 */
package peldanex.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.renverio.renverio.module.peldanex.ui.PeldaNexUserRewardListActivity;

public class PeldaNexUserRewardListActivityListener implements OnRefreshLoadMoreListener {

    public final PeldaNexUserRewardListActivity activity;

    public PeldaNexUserRewardListActivityListener(PeldaNexUserRewardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout observable) {
        PeldaNexUserRewardListActivity.loadPage(activity, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout observable) {
        // Page numbering starts at 1 here, so after page 1 the first load-more asks for page 2.
        int nextPage = PeldaNexUserRewardListActivity.getCurrentPage(activity) + 1;
        PeldaNexUserRewardListActivity.loadPage(activity, nextPage);
    }
}
