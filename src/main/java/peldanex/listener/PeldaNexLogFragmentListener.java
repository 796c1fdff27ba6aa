/*
 * Connects the refresh and load-more gestures of a SmartRefresh layout to the log fragment:
 * refresh reloads page 1, and load-more asks for the page after the one the fragment holds now.
 */
package peldanex.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.renverio.renverio.module.peldanex.ui.PeldaNexLogFragment;

public class PeldaNexLogFragmentListener implements OnRefreshLoadMoreListener {

    public final PeldaNexLogFragment fragment;

    public PeldaNexLogFragmentListener(PeldaNexLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout observable) {
        PeldaNexLogFragment.loadPage(fragment, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout observable) {
        // Pages count from 1, so with page 3 loaded this requests page 4.
        int nextPage = PeldaNexLogFragment.getCurrentPage(fragment) + 1;
        PeldaNexLogFragment.loadPage(fragment, nextPage);
    }
}
