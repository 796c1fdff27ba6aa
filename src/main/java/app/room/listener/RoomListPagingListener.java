package app.room.listener;

import app.refresh.layout.core.api.LifecycleEvent;
import app.refresh.layout.core.listener.PagingListener;

import com.renverio.renverio.module.room.ui.MainCpddRoomListFragment;

public class RoomListPagingListener implements PagingListener {
    public final MainCpddRoomListFragment fragment;

    public RoomListPagingListener(MainCpddRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        MainCpddRoomListFragment.loadPage(this.fragment, 1);
    }

    @Override
    public void onLoadMore(LifecycleEvent lifecycleEvent) {
        int nextPage = MainCpddRoomListFragment.getPage(this.fragment) + 1;
        MainCpddRoomListFragment.loadPage(this.fragment, nextPage);
    }
}
