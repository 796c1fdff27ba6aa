/*
 * Applies the result of a comment-list request to the voice detail screen, writing directly into
 * the activity's adapter, empty-state header and refresh layout. The loadMore flag, fixed at
 * construction, chooses between replacing the list with a first page and appending a later page.
 * Each subscription is added to the activity's disposables so it is disposed along with them.
 */
package app.voice.detail.listener;

import io.reactivex.disposables.Disposable;

import app.common.util.FileLogger;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import java.util.ArrayList;

public class CommentLoadCallback extends ResponseObserver<CommentListBean> {
    public final VoiceDetailActivity activity;
    public final boolean loadMore;

    public CommentLoadCallback(VoiceDetailActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(CommentListBean commentListBean) {
        super.onSuccess(commentListBean);
        if (!loadMore) {
            // First page: the best comment, if any, goes on top.
            ArrayList arrayList = new ArrayList();
            CommentListBean.CommentBean bestComment = commentListBean.getBestComment();
            if (bestComment != null) {
                bestComment.setBestComment(true);
                arrayList.add(bestComment);
            }
            arrayList.addAll(commentListBean.getList());
            activity.commentAdapter.resetData(arrayList);
            // The empty state counts the best comment too. No best comment and an empty list give
            // size 0 and show it, while a lone best comment gives size 1 and hides it.
            activity.voiceHeader.setEmptyVisible(arrayList.size() == 0);
        } else {
            // A later page with fewer than 10 items, including an empty one, triggers
            // setNoMoreData(true). A full page of 10 does not.
            if (commentListBean.getList().size() < 10) {
                activity.mRefresh.setNoMoreData(true);
            }
            activity.commentAdapter.addData(commentListBean.getList());
        }
        // Both spinners are finished on success whatever the mode, while the error path below
        // finishes only the one that matches loadMore.
        activity.mRefresh.finishRefresh();
        activity.mRefresh.finishLoadMore();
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
        FileLogger.getInstance().writeLog("Trend Detail", "getTrendCommentByTrendId 异常", apiException);
        if (loadMore) {
            // Steps pageIndex back by one after a later page fails, while a failed first page
            // leaves it as it is.
            activity.pageIndex--;
            activity.mRefresh.finishLoadMore();
            return;
        }
        activity.mRefresh.finishRefresh();
    }
}
