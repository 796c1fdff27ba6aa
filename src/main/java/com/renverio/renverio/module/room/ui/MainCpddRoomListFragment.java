/*
 * Shows one tab of paged room listings in a two-column grid with pull-to-refresh and load-more.
 * The list type comes from the "type" argument set by newInstance. When the root view is ready,
 * the recycler, click handlers and event-bus subscriptions are set up, and the lazy load hook then
 * fetches page 1. RoomListPagingListener, attached to the refresh layout, gets the page state
 * through the static helpers. Each successful response updates page, the adapter and the
 * no-more-data state, and bus events can scroll to the top and refresh, or reload from page 1.
 */
package com.renverio.renverio.module.room.ui;

import app.ui.base.LazyFragment;
import app.room.socket.RoomRepository;
import app.room.listener.RoomListPagingListener;
import app.common.manager.RoomNavigator;
import ui.toast.ToastUtils;
import com.app.core.util.RxEventBus;
import app.common.util.ViewAnimUtils;
import app.lib.router.core.launcher.Router;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.module.room.adapter.RvMainCpddRoomListAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

import reactive.core.android.schedulers.MainThreadScheduler;

public class MainCpddRoomListFragment extends LazyFragment{

    public EmptyView mEmptyView;
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Last page number that loaded successfully; it starts at 1 and changes only when a response
     * arrives.
     */
    public int page = 1;
    public String type;

    public RvMainCpddRoomListAdapter adapter;

    // used by the paging listener to read the current page
    public static int getPage(MainCpddRoomListFragment fragment) {
        return fragment.page;
    }

    public static MainCpddRoomListFragment newInstance(String type) {
        MainCpddRoomListFragment fragment = new MainCpddRoomListFragment();
        fragment.putStringArgument("type", type);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_room_main_list_cpdd);
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }

        setupRecycler();
        registerEvents();
    }

    @Override
    public void doLoad() {
        reloadRooms();
    }

    public final void registerEvents() {
        disposables.add(RxEventBus.getInstance()
                .getEvents(Event.class)
                .filter(event -> TextUtils.equals(event.getType(),
                        "EVENT_MAIN_TAB_DOUBLE_CLICK_ROOM"))
                .observeOn(MainThreadScheduler.instance())
                .subscribe(event -> {
                    // The filter already matched the type; this also requires the event's data to
                    // be this exact fragment, so a double-tap affects only the targeted tab.
                    if ("EVENT_MAIN_TAB_DOUBLE_CLICK_ROOM".equals(event.getType())
                            && this == event.getData()) {
                        mRvItems.smoothScrollToPosition(0);
                        // The refresh starts 200 ms after the scroll begins, re-reads
                        // mRefreshLayout and skips the refresh if the field has become null by
                        // then.
                        mRefreshLayout.postDelayed(() -> {
                            SmartRefreshLayout refreshLayout = mRefreshLayout;
                            if (refreshLayout != null) {
                                refreshLayout.autoRefresh();
                            }
                        }, 200L);
                    }
                })
        );

        disposables.add(
                RxEventBus.getInstance()
                        .getEvents(Event.class)
                        .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_REFRESH_HOME_ROOM_LIST"))
                        .observeOn(MainThreadScheduler.instance())
                        .subscribe(event -> reloadRooms())
        );
    }

    public final void reloadRooms() {
        loadRooms(1);
    }

    public final void setupRecycler() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new RoomListPagingListener(this));
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        mRvItems.setLayoutManager(layoutManager);
        adapter = new RvMainCpddRoomListAdapter(activity);
        adapter.setOnItemClickListener((bean, position) -> RoomNavigator.getInstance()
                    .enterRoom(activity, bean.getType(), bean.get_id()));
        mRvItems.setAdapter(adapter);

        // The empty view's button uses the same rule as the parent screen's submit button: a toast
        // for a user already owning a room, otherwise routing to room creation.
        mEmptyView.showPlainActionButton(getString(R.string.room_list_empty_action), v -> {
            if (RoomNavigator.getInstance().isOwningRoom()) {
                showToastResId(R.string.room_current_liveing);
            } else {
                Router.getInstance()
                        .build("/room/create")
                        .navigation(activity, 0);
            }
        });
    }

    public final void loadRooms(int pageNum) {
        disposables.add(
                RoomRepository.getInstance()
                        .getGameRoomList(type, pageNum, 20)
                        .subscribe(data -> {
                            // Stops both the refresh and the load-more spinner, whichever one
                            // started the request.
                            finishLoading();

                            page = pageNum;
                            List<GameRoomListBean.GameRoomBean> rooms = data.getList();

                            // Page 1 replaces the adapter's data and switches between the list and
                            // the empty view; later pages are appended.
                            if (pageNum == 1) {
                                adapter.resetData(rooms);

                                if (rooms.isEmpty()) {
                                    mRvItems.setVisibility(View.INVISIBLE);
                                    ViewAnimUtils.fadeIn(mEmptyView);
                                } else {
                                    mEmptyView.setVisibility(View.INVISIBLE);
                                    ViewAnimUtils.fadeIn(mRvItems);
                                }
                            } else {
                                adapter.addData(rooms);
                            }

                            // No-more-data is set once the adapter holds at least the server's
                            // total: 40 loaded of 40 turns load-more off, while 20 of 45 keeps it
                            // on.
                            finishRefresh(adapter.getDataSize() >= data.getTotalCount());
                        }, throwable -> {
                            // On failure only the spinners stop and the error is shown; page and
                            // the list stay as they were.
                            finishLoading();
                            ToastUtils.toastThrowable(throwable);
                        })
        );
    }

    public final void finishRefresh(boolean noMore) {
        // Applied 300 ms later, with a null check in case the layout field has been cleared in the
        // meantime.
        mRefreshLayout.postDelayed(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(noMore);
            }
        }, 300L);
    }

    public final void finishLoading() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    // used by the paging listener to load a given page
    public static void loadPage(MainCpddRoomListFragment fragment, int pageNum) {
        fragment.loadRooms(pageNum);
    }
}
