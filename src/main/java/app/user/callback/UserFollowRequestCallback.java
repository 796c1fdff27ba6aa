/*
 * Handles one page of follow-list results for UserFollowFragment. loadMore, fixed at construction,
 * selects between appending to the adapter and replacing its data. The subscription is added to
 * the fragment's disposables as soon as it starts. Every success and error path ends the matching
 * refresh-layout animation, so the spinner never stays on.
 */
package app.user.callback;

import io.reactivex.disposables.Disposable;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.common.util.ViewUtils;

import android.view.View;

import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.module.user.ui.UserFollowFragment;

public class UserFollowRequestCallback extends ResponseObserver<FollowListBean> {
  public final UserFollowFragment fragment;

  public final boolean loadMore;

  public UserFollowRequestCallback(UserFollowFragment fragment, boolean loadMore) {
    this.fragment = fragment;
    this.loadMore = loadMore;
  }

  @Override
  public void onSubscribe(Disposable d) {
    super.onSubscribe(d);
    fragment.disposables
        .add(d);
  }

  @Override
  public void handleError(ApiException exception) {
    super.handleError(exception);
    if (loadMore) {
      // A failed load-more steps the fragment's page back, while a failed refresh sets it to 1, so
      // the next request repeats or restarts the page count.
      UserFollowFragment.decrementPage(fragment);
      fragment.mRefresh.finishLoadMore();
    } else {
      UserFollowFragment.setPage(fragment, 1);
      fragment.mRefresh.finishRefresh();
    }
  }

  @Override
  public void onSuccess(FollowListBean followListBean) {
    super.onSuccess(followListBean);
    if (loadMore) {
      UserFollowFragment.getAdapter(fragment).addData(followListBean.getList());
      fragment.mRefresh.finishLoadMore();
    } else {
      // On a refresh, a null or empty list shows the empty view and hides the list; INVISIBLE
      // keeps the list's layout space.
      if (followListBean.getList() == null || followListBean.getList().size() == 0) {
        ViewUtils.show(fragment.mEmptyView);
        fragment.mRvFollow.setVisibility(View.INVISIBLE);
      } else {
        fragment.mEmptyView.setVisibility(View.INVISIBLE);
        ViewUtils.show(fragment.mRvFollow);
        UserFollowFragment.getAdapter(fragment).resetData(followListBean.getList());
      }
      // finishRefresh runs in both the empty and the filled case.
      fragment.mRefresh.finishRefresh();
    }
    // A page of fewer than two items, for example one, calls setNoMoreData(true) after either mode.
    if (followListBean.getList() == null || followListBean.getList().size() < 2) {
      fragment.mRefresh.setNoMoreData(true);
    }
  }
}
