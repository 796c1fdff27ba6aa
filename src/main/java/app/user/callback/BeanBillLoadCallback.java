/*
 * Applies one bean-bill page response to UserInfoBeanBillActivity. With loadMore set it appends
 * rows; otherwise it replaces them and shows or hides the empty view. Each request's Disposable is
 * added to the activity's disposables. A success ends the matching refresh or load-more animation,
 * and a short page turns off further loading. On an error, a load-more steps the activity's
 * pageIndex back by one and a refresh resets it to 1, then the matching animation is ended.
 */
package app.user.callback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import android.view.View;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.renverio.renverio.bean.ConsumeLogListBean;
import com.renverio.renverio.module.user.ui.UserInfoBeanBillActivity;

public class BeanBillLoadCallback extends ResponseObserver<ConsumeLogListBean> {

    public final UserInfoBeanBillActivity activity;
    /**
     * Fixed for each request; it picks append or replace in onSuccess, and step-back or reset in
     * handleError.
     */
    public final boolean loadMore;

    public BeanBillLoadCallback(UserInfoBeanBillActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(ConsumeLogListBean data) {
        super.onSuccess(data);
        if (loadMore) {
            activity.adapter.addData(data.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            // A null or empty first page shows the empty view and clears the adapter's
            // previous rows.
            if (data.getList() != null && data.getList().size() != 0) {
                activity.mEmptyView.setVisibility(View.INVISIBLE);
                activity.adapter.resetData(data.getList());
            } else {
                activity.mEmptyView.setVisibility(View.VISIBLE);
                activity.adapter.resetData(new ArrayList<>());
            }
            activity.mRefresh.finishRefresh();
        }

        // This runs for both refresh and append. A null list or under 20 rows calls
        // setNoMoreData(true): 19 rows does, 20 does not.
        if (data.getList() == null || data.getList().size() < 20) {
            activity.mRefresh.setNoMoreData(true);
        }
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
            // If pageIndex was 3 when the load-more failed, it becomes 2.
            activity.pageIndex--;
            activity.mRefresh.finishLoadMore();
        } else {
            activity.pageIndex = 1;
            activity.mRefresh.finishRefresh();
        }
    }
}
