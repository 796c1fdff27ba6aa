/*
 * Applies one page of trend results to UserInfoTrendFragment, updating its adapter, page index and
 * refresh layout. The isLoadMore flag picks the branch: append and end a load-more, or replace the
 * list and end a refresh. The subscription is added to the fragment's disposables as soon as it
 * starts.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.common.util.ViewAnimUtils;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.user.ui.UserInfoTrendFragment;

public class UserInfoTrendListener extends ResponseObserver<TrendListBean> {

  public final UserInfoTrendFragment trendFragment;
  // true when appending the next page, false when reloading from the first page
  public final boolean isLoadMore;

  public UserInfoTrendListener(UserInfoTrendFragment fragment, boolean isLoadMore) {
    this.trendFragment = fragment;
    this.isLoadMore = isLoadMore;
  }

  @Override
  public void onSubscribe(Disposable d) {
    super.onSubscribe(d);
    UserInfoTrendFragment.getDisposables(trendFragment).add(d);
  }

  @Override
  public void handleError(ApiException e) {
    super.handleError(e);
    trendFragment.onError(e);

    // A failed load-more steps the page index back by one; a failed reload resets it to 1. Either
    // way the matching spinner is stopped.
    if (isLoadMore) {
      UserInfoTrendFragment.decrementPageIndex(trendFragment);
      trendFragment.mRefresh.finishLoadMore();
    } else {
      UserInfoTrendFragment.setPageIndex(trendFragment, 1);
      trendFragment.mRefresh.finishRefresh();
    }
  }

  @Override
  public void onSuccess(TrendListBean successInfo) {
    super.onSuccess(successInfo);

    if (isLoadMore) {
      UserInfoTrendFragment.getAdapter(trendFragment).addData(successInfo.getList());
      // A page with fewer than 10 items ends paging: a count of 7 sets no-more-data, while a count
      // of 10 leaves load-more open.
      if (successInfo.getCountWithPage() < 10) {
        trendFragment.mRefresh.setNoMoreData(true);
      }
      trendFragment.mRefresh.finishLoadMore();
    } else {
      trendFragment.mRefresh.finishRefresh();
      UserInfoTrendFragment.getAdapter(trendFragment).resetData(successInfo.getList());
      // An empty first page fades in the empty view and blocks load-more; otherwise the empty view
      // is hidden and load-more is turned back on.
      if (successInfo.getList().size() == 0) {
        ViewAnimUtils.fadeIn(trendFragment.mEmptyView);
        trendFragment.mRefresh.setNoMoreData(true);
      } else {
        trendFragment.mEmptyView.setVisibility(View.INVISIBLE);
        trendFragment.mRefresh.setNoMoreData(false);
      }
    }
  }
}
