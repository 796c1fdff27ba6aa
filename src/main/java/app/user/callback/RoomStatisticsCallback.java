/*
 * Handles a page of room statistics. loadMore chooses between appending and replacing the adapter
 * rows. Unlike the relation callback, each path finishes only its own indicator, and a failure
 * also adjusts the activity's page field.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import android.view.View;

import com.renverio.renverio.bean.RoomStatisticsListBean;
import com.renverio.renverio.module.user.ui.UserRoomStatisticsActivity;

public class RoomStatisticsCallback extends ResponseObserver<RoomStatisticsListBean> {
    public final UserRoomStatisticsActivity activity;
    public final boolean loadMore;

    public RoomStatisticsCallback(UserRoomStatisticsActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        if (loadMore) {
            // A failed load-more lowers page by one, so if page was 3 it becomes 2. A failed
            // refresh sets page back to 1.
            activity.page--;
            activity.mRefresh.finishLoadMore();
        } else {
            activity.page = 1;
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(RoomStatisticsListBean model) {
        super.onSuccess(model);
        if (loadMore) {
            activity.adapter.addData(model.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            // An empty first page shows the empty view and clears the adapter's existing data.
            if (model.getList() == null || model.getList().size() == 0) {
                activity.mEmptyView.setVisibility(View.VISIBLE);
                // A fresh empty list is passed rather than the null or empty model list.
                activity.adapter.resetData(new ArrayList<>());
            } else {
                activity.mEmptyView.setVisibility(View.INVISIBLE);
                activity.adapter.resetData(model.getList());
            }
            activity.mRefresh.finishRefresh();
        }
        // Fewer than 20 rows, or a null list, disables further load-more, for example 19 rows. A
        // full 20 keeps it on.
        if (model.getList() == null || model.getList().size() < 20) {
            activity.mRefresh.setNoMoreData(true);
        }
    }
}
