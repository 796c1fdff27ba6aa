/*
 * Applies one page of room themes to the custom theme fragment, either appended for load-more or
 * reset for refresh, then moves the fragment's themeList items to the end and stores the required
 * coin amount. On failure it rolls the page number back and stops the matching refresh indicator.
 */
package app.room.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.RoomThemeBean;
import com.renverio.renverio.bean.RoomThemeListBean;
import com.renverio.renverio.module.room.ui.RoomThemeCustomFragment;

public class RoomThemeCallback extends ResponseObserver<RoomThemeListBean> {

    public final RoomThemeCustomFragment fragment;
    public final boolean loadMore;

    public RoomThemeCallback(RoomThemeCustomFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    /**
     * Example: a load-more page of 12 themes is appended, and 12 < 20 turns off further paging; a
     * refresh of 20 keeps paging on.
     */
    @Override
    public void onSuccess(RoomThemeListBean data) {
        int pageSize = data.getList().size();
        if (loadMore) {
            fragment.adapter.addData(data.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            // The first slot holds an empty theme entry
            data.getList().add(0, new RoomThemeBean());
            fragment.adapter.resetData(data.getList());
            fragment.mRefresh.finishRefresh();
        }
        // Re-append the extra item after the loaded themes
        fragment.adapter.removeItems(fragment.themeList);
        fragment.adapter.addData(fragment.themeList);
        fragment.payAmount = data.getNeedCoin();
        // A page under 20 ends paging; the count is taken before the empty entry is inserted on
        // refresh.
        fragment.mRefresh.setNoMoreData(pageSize < 20);
    }

    @Override
    public void onDataResult(Disposable disposable) {
        fragment.disposables.add(disposable);
    }

    /**
     * Load-more steps page back by one, a failed refresh sets page to 1, and each finishes only
     * its own indicator.
     */
    @Override
    public void handleError(ApiException exception) {
        fragment.handleError(exception);
        if (loadMore) {
            fragment.page--;
            fragment.mRefresh.finishLoadMore();
        } else {
            fragment.page = 1;
            fragment.mRefresh.finishRefresh();
        }
    }
}
