/*
 * Drives MainCpddRoomListFragment's list paging from its refresh layout: pull-to-refresh reloads
 * page 1, and load-more asks for the page after the fragment's current one.
 */
package app.room.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.renverio.renverio.module.room.ui.MainCpddRoomListFragment;

public class RoomListPagingListener implements OnRefreshLoadMoreListener {
    public final MainCpddRoomListFragment fragment;

    public RoomListPagingListener(MainCpddRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        MainCpddRoomListFragment.loadPage(this.fragment, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout lifecycleEvent) {
        // If the fragment's page is 3, this requests page 4; the counter is read from the fragment
        // and not advanced here.
        int nextPage = MainCpddRoomListFragment.getPage(this.fragment) + 1;
        MainCpddRoomListFragment.loadPage(this.fragment, nextPage);
    }
}
