/*
 * Applies one page of the room gift log to UserRoomStatGiftActivity, with the loadMore flag
 * choosing between appending and replacing. A failure adjusts the activity's page counter. A
 * success fills or extends the adapter. Each outcome closes the matching refresh or load-more
 * animation, and a short page marks the end of data.
 */
package app.user.callback;

import android.view.View;

import java.util.ArrayList;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.module.user.ui.UserRoomStatGiftActivity;

public class GiftLogCallback extends ResponseObserver<GiftLogListBean> {

    public final UserRoomStatGiftActivity activity;
    public final boolean loadMore;

    public GiftLogCallback(UserRoomStatGiftActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException error) {
        super.handleError(error);
        if (loadMore) {
            // A failed load-more steps page back by one, so 3 becomes 2; a failed refresh resets
            // it to 1 instead.
            activity.page--;
            activity.mRefresh.finishLoadMore();
        } else {
            activity.page = 1;
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(GiftLogListBean data) {
        super.onSuccess(data);
        if (loadMore) {
            activity.adapter.addData(data.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            // An empty or null first page shows the empty view and clears the adapter.
            if (data.getList() == null || data.getList().size() == 0) {
                activity.mEmptyView.setVisibility(View.VISIBLE);
                activity.adapter.resetData(new ArrayList<>());
            } else {
                activity.mEmptyView.setVisibility(View.INVISIBLE);
                activity.adapter.resetData(data.getList());
            }
            activity.mRefresh.finishRefresh();
        }
        //不足一页时没有更多数据
        if (data.getList() == null || data.getList().size() < 30) {
            // This runs for refresh and load-more alike and only ever sets the flag to true. A
            // page of 30 leaves load-more on, while 12 items or a null list turn it off.
            activity.mRefresh.setNoMoreData(true);
        }
    }
}
