/*
 * Connects the refresh and load-more gestures of a SmartRefresh layout to the reward rank
 * fragment, where refresh reloads page 1 and load-more fetches the page after the one the fragment
 * last recorded.
 */
package peldanex.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.renverio.renverio.module.peldanex.ui.PeldaNexRewardRankFragment;

public class PeldaNexRewardRankFragmentListener implements OnRefreshLoadMoreListener {

    public final PeldaNexRewardRankFragment fragment;

    public PeldaNexRewardRankFragmentListener(PeldaNexRewardRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout observable) {
        PeldaNexRewardRankFragment.loadPage(fragment, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout observable) {
        // The next page is one past the fragment's stored page; for example, page 2 loaded gives a
        // request for page 3.
        int nextPage = PeldaNexRewardRankFragment.getCurrentPage(fragment) + 1;
        PeldaNexRewardRankFragment.loadPage(fragment, nextPage);
    }
}
