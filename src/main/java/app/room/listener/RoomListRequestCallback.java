package app.room.listener;

import app.common.util.ViewAnimUtils;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.module.room.ui.RoomListFragment;

import java.util.List;

public class RoomListRequestCallback extends ResponseObserver<GameRoomListBean> {
    public final RoomListFragment fragment;
    public final boolean loadMore;

    public RoomListRequestCallback(RoomListFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(GameRoomListBean bean) {
        super.onSuccess(bean);
        List<GameRoomListBean.GameRoomBean> rooms = bean.getList();
        if (this.loadMore) {
            RoomListFragment.getAdapter(this.fragment).addData(rooms);
            this.fragment.mRefresh.finishLoadMore();
        } else {
            // An empty first page shows the empty view and hides the list as INVISIBLE, which
            // keeps its layout space.
            if (rooms.size() == 0) {
                ViewAnimUtils.fadeIn(this.fragment.mEmptyView);
                this.fragment.mRvRoom.setVisibility(View.INVISIBLE);
            } else {
                ViewAnimUtils.fadeIn(this.fragment.mRvRoom);
                this.fragment.mEmptyView.setVisibility(View.INVISIBLE);
            }
            RoomListFragment.getAdapter(this.fragment).resetData(rooms);
            this.fragment.mRefresh.finishRefresh();
        }
        // A short page means there is nothing more to load
        if (rooms.size() < 30) {
            this.fragment.mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        // The subscription is collected in the fragment's container.
        RoomListFragment.getDisposables(this.fragment).add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // A failed load-more steps the page back so the next load-more asks for the same page
        // again; a failed refresh resets to page 1.
        if (this.loadMore) {
            RoomListFragment.decrementPage(this.fragment);
        } else {
            RoomListFragment.setPage(this.fragment, 1);
        }
        // Both are called because either kind of request may have failed; on success, load-more
        // calls finishLoadMore and refresh calls finishRefresh.
        this.fragment.mRefresh.finishRefresh();
        this.fragment.mRefresh.finishLoadMore();
    }
}
