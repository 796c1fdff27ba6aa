package app.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.common.util.AppLogger;
import app.common.util.ViewAnimUtils;

import android.view.View;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载评论回调
 */
public class TrendCommentLoadListener extends ResponseObserver<CommentListBean> {

  public final TrendDetailActivity activity;

  public final boolean loadMore;

  public TrendCommentLoadListener(TrendDetailActivity activity, boolean loadMore) {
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
    activity.showToastRes(R.string.get_comments_failed);
    AppLogger.getInstance().writeLog("Trend Detail", "getTrendCommentByTrendId 异常", e);
    // When loadMore is true, success appends a page, so on failure the page counter steps back
    // before finishLoadMore is called. Otherwise finishRefresh is called.
    if(loadMore) {
      activity.page--;
      activity.mRefresh.finishLoadMore();
    }else {
      activity.mRefresh.finishRefresh();
    }
  }

  @Override
  public void onSuccess(CommentListBean data) {
    super.onSuccess(data);
    // When loadMore is false, the list is replaced: the best comment comes first, flagged, then
    // the page. An empty result fades in the empty view.
    if (!loadMore) {
      // 最佳评论放在首位
      List<CommentListBean.CommentBean> latestComment = new ArrayList<>();
      CommentListBean.CommentBean bestComment = data.getBestComment();
      if (bestComment != null) {
        bestComment.setBestComment(true);
        latestComment.add(bestComment);
      }

      List<CommentListBean.CommentBean> comments = data.getList();
      // getList must be non-null here and also in the append branch.
      latestComment.addAll(comments);

      activity.commentAdapter.resetData(latestComment);
      if (latestComment.size() == 0) {
        ViewAnimUtils.fadeIn(activity.headerView.mEmptyView);
      } else {
        activity.headerView.mEmptyView.setVisibility(View.GONE);
      }
    } else {
      // A page shorter than 10 items, e.g. 7, triggers setNoMoreData(true).
      if (data.getList().size() < 10) {
        activity.mRefresh.setNoMoreData(true);
      }

      activity.commentAdapter.addData(data.getList());
    }

    // Both of these calls run on every success, whichever branch ran.
    activity.mRefresh.finishRefresh();
    activity.mRefresh.finishLoadMore();
  }
}
