/*
 * Observer for one comment-list request. A first load replaces the adapter's data and a load-more
 * appends to it; either way both refresh spinners are stopped. Its subscription joins the
 * activity's disposables. A failure shows a toast, and for a load-more it also steps activity.page
 * back by one.
 */
package app.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

/**
 * 评论列表加载回调
 */
public class CommentLoadCallback extends ResponseObserver<CommentListBean> {

  public final TrendCommentActivity activity;
  public final boolean isLoadMore;

  public CommentLoadCallback(TrendCommentActivity activity, boolean isLoadMore) {
    this.activity = activity;
    this.isLoadMore = isLoadMore;
  }

  @Override
  public void onSuccess(CommentListBean response) {
    super.onSuccess(response);
    if (!isLoadMore) {
      activity.commentAdapter.resetData(response.getList());
    } else {
      // A page of fewer than 10 items, for example 7, marks the end of the list so load-more
      // stops; a full page of 10 leaves load-more on.
      if (response.getList().size() < 10) {
        activity.refresh.setNoMoreData(true);
      }
      activity.commentAdapter.addData(response.getList());
    }
    activity.refresh.finishRefresh();
    activity.refresh.finishLoadMore();
  }

  @Override
  public void onDataResult(Disposable disposable) {
    super.onDataResult(disposable);
    activity.disposables.add(disposable);
  }

  @Override
  public void handleError(ApiException apiException) {
    super.handleError(apiException);
    activity.showToastRes(R.string.get_comment_failed);
    if (isLoadMore) {
      activity.page--;
      activity.refresh.finishLoadMore();
    } else {
      activity.refresh.finishRefresh();
    }
  }
}
