/*
 * Observer for one reward-list page request in TrendRewardActivity; loadMore, fixed at
 * construction, chooses between appending and replacing. Success feeds the list to the adapter and
 * closes the matching refresh or load-more indicator. Failure reports the error to the activity,
 * undoes the page bookkeeping and also closes the indicator, so the spinner does not stay open.
 */
package app.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

public class RewardListRequestCallback extends ResponseObserver<RewardListBean> {
    public final TrendRewardActivity activity;
    public final boolean loadMore;

    public RewardListRequestCallback(TrendRewardActivity activity, boolean loadMore) {
       this.activity = activity;
       this.loadMore = loadMore;
    }

    @Override
    public void onDataResult(Disposable disposable) {
       super.onDataResult(disposable);
       // Adds the request to the activity's disposables, alongside its other subscriptions.
       activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(RewardListBean bean) {
       super.onSuccess(bean);
       // A load-more page is appended; otherwise resetData receives the list, as for a first page.
       if (loadMore) {
          TrendRewardActivity.getAdapter(activity).addData(bean.getList());
          activity.mRefresh.finishLoadMore();
       } else {
          TrendRewardActivity.getAdapter(activity).resetData(bean.getList());
          activity.mRefresh.finishRefresh();
       }
       // A page shorter than 20 items is treated as the last one, e.g. 12 items calls
       // mRefresh.setNoMoreData(true).
       if (bean.getList().size() < 20) {
          activity.mRefresh.setNoMoreData(true);
       }
    }

    @Override
    public void handleError(ApiException exception) {
       super.handleError(exception);
       activity.handleError(exception);
       if (loadMore) {
          // A failed load-more rolls the page index back through getAndDecrementPageIndex, so a
          // retry can target the same page.
          TrendRewardActivity.getAndDecrementPageIndex(activity);
          activity.mRefresh.finishLoadMore();
       } else {
          // A failed refresh resets the page index to 1, so the next request starts again from the
          // first page.
          TrendRewardActivity.setPageIndex(activity, 1);
          activity.mRefresh.finishRefresh();
       }
    }
}
