/*
 * Shows one paged list of rooms for the room type given in the EXTRA_ROOM_TYPE argument. When the
 * root view is ready, it wires the RecyclerView, the refresh layout and their listeners. It then
 * listens on the event bus for a double tap on the main room tab. loadRooms resets the page to 1
 * or advances it, then fetches from RoomRepository. When appending, it drops rooms already shown
 * and passes the result to RoomListRequestCallback. The static helpers expose the page counter,
 * selection, adapter and disposables to code holding the fragment, such as the listeners built
 * with it.
 */
package com.renverio.renverio.module.room.ui;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.LazyFragment;
import app.common.manager.RoomNavigator;
import app.room.socket.RoomRepository;
import app.room.listener.RoomListLoadListener;
import app.room.listener.RoomListRequestCallback;
import app.room.listener.RoomListScrollListener;
import com.app.core.util.RxEventBus;

import io.reactivex.Observable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.module.room.adapter.RvRoomListAdapter;
import com.renverio.renverio.widget.TouchCallbackRecycleView;
import com.renverio.renverio.widget.layoutmanager.SmoothLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RoomListFragment extends LazyFragment {

    public TouchCallbackRecycleView mRvRoom;
    public SmartRefreshLayout mRefresh;
    public View mEmptyView;

    public LinearLayoutManager layoutManager;
    public RvRoomListAdapter adapter;
    public int selectedIndex;
    public String roomType;
    /**
     * Set by doLoad and reported by isLoadPending; RoomListHomeFragment calls doLoad again on
     * resume while this is true.
     */
    public boolean loadPending;

    public static RoomListFragment newInstance() {
        return new RoomListFragment();
    }

    public static void loadRooms(RoomListFragment fragment, boolean scroll) {
        fragment.loadRooms(scroll);
    }

    public static int getSelectedIndex(RoomListFragment fragment) {
        return fragment.selectedIndex;
    }

    public static int setSelectedIndex(RoomListFragment fragment, int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static RvRoomListAdapter getAdapter(RoomListFragment fragment) {
        return fragment.adapter;
    }

    public static LinearLayoutManager getLayoutManager(RoomListFragment fragment) {
        return fragment.layoutManager;
    }

    public static CompositeDisposable getDisposables(RoomListFragment fragment) {
        return fragment.disposables;
    }

    // Returns the page before stepping it back.
    public static int decrementPage(RoomListFragment fragment) {
        return fragment.page--;
    }

    /**
     * Returns the value set, like setSelectedIndex.
     */
    public static int setPage(RoomListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_room_list);
    }

    @Override
    public void onRootViewReady() {
        // initList must come first, since it creates the adapter and reads the roomType that
        // loadRooms uses.
        super.onRootViewReady();
        initList();
        subscribeEvents();
    }

    public final void subscribeEvents() {
        super.disposables.add(RxEventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Compares by reference, so only the fragment instance named in the event
                    // reacts; the cast runs only after the type matches.
                    if ("EVENT_MAIN_TAB_DOUBLE_CLICK_ROOM".equals(event.getType()) && this == (Fragment) event.getData()) {
                        mRvRoom.smoothScrollToPosition(0);
                        // Refresh starts 200 ms after the scroll begins; mRefresh is checked
                        // because unbinding the views sets it to null.
                        mRefresh.postDelayed(() -> {
                            if (mRefresh != null) {
                                mRefresh.autoRefresh();
                            }
                        }, 200);
                    }
                }));
    }

    @Override
    public void doLoad() {
        loadPending = true;
        loadRooms(false);
    }

    public final void initList() {
        // getArguments must be non-null here; RoomListHomeFragment sets this argument on every
        // page it builds.
        roomType = getArguments().getString("EXTRA_ROOM_TYPE");
        mRefresh.setOnMultiPurposeListener(new RoomListLoadListener(this));
        layoutManager = new SmoothLinearLayoutManager(getContext());
        mRvRoom.setLayoutManager(layoutManager);
        mRvRoom.addOnScrollListener(new RoomListScrollListener(this));
        adapter = new RvRoomListAdapter(getContext());
        // A click opens the room by that row's own id and type, not this list's roomType.
        adapter.setOnItemClickListener((data, position) -> openRoom(data.get_id(), data.getType()));
        mRvRoom.setAdapter(adapter);
    }

    /**
     * The 1-based page of the latest request; decrementPage and setPage let other code step it
     * back or set it.
     */
    public int page;

    public final void loadRooms(boolean scroll) {
        if (scroll) {
            // A scroll load asks for the next page, e.g. page 2 after the first load; any other
            // load starts again at 1.
            page++;
        } else {
            page = 1;
        }
        Observable<GameRoomListBean> observable;
        // The history type ignores page and page size and always fetches the open-room history.
        if (TextUtils.equals("history", roomType)) {
            observable = RoomRepository.getInstance().getRoomOpenHistory();
        } else {
            // Asks for 30 rooms per page; roomType may be a comma-joined list like those built in
            // RoomListHomeFragment.
            observable = RoomRepository.getInstance().getGameRoomList(roomType, page, 30);
        }
        observable
                .subscribeOn(Schedulers.computation())
                .map(bean -> {
                    // A refresh passes the response through unchanged.
                    if (!scroll) {
                        return bean;
                    }
                    // Drop rooms that are already shown
                    List<GameRoomListBean.GameRoomBean> list = new ArrayList<>();
                    for (GameRoomListBean.GameRoomBean b : bean.getList()) {
                        // Uses contains, so equality of GameRoomBean, against the adapter's
                        // current data. If the adapter holds A and B and the page returns B and C,
                        // only C is kept.
                        if (!adapter.getData().contains(b)) {
                            list.add(b);
                        }
                    }
                    bean.setList(list);
                    return bean;
                })
                .subscribe(new RoomListRequestCallback(this, scroll));
    }

    public final void openRoom(String roomId, String roomType) {
        // activity is not declared here; it is inherited from the base fragment.
        RoomNavigator.getInstance().enterRoom(activity, roomType, roomId);
    }

    public boolean isLoadPending() {
        return loadPending;
    }
}
