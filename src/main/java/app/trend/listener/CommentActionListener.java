/*
 * Reacts to the copy, delete and report choices from the comment popup. Copy puts the comment text
 * on the clipboard. Delete goes either straight to the delete API or through the activity's
 * deleteComment. Report forwards the comment id, its author and the trend id to the app-wide
 * report call.
 */
package app.trend.listener;

import app.network.response.ReviewRepository;

import io.reactivex.functions.BiConsumer;

import android.text.TextUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;

/**
 * Handles the actions chosen in the comment popup.
 */

public class CommentActionListener implements TrendCommentPopupWindow.PopupActionListener<CommentListBean.CommentBean> {

  public final TrendCommentActivity activity;
  /**
   * When true, a completed delete closes the activity; otherwise only that comment row is removed
   * from the adapter.
   */
  public final boolean closeOnDone;

  public CommentActionListener(TrendCommentActivity activity, boolean closeOnDone) {
    this.activity = activity;
    this.closeOnDone = closeOnDone;
  }

  @Override
  public void onCopy(CommentListBean.CommentBean item) {
    // If the comment text equals a non-empty manual code, it is not copied and a tip toast is
    // shown instead.
    if (!TextUtils.isEmpty(this.activity.manualCode) && TextUtils.equals(this.activity.manualCode, item.getContent())) {
      this.activity.showToastRes(R.string.manual_code_copy_tip);
      return;
    }
    this.activity.copyToClipboard(item.getContent());
    this.activity.showToastRes(R.string.copied);
  }

  @Override
  public void onDelete(CommentListBean.CommentBean item) {
    // The direct API path with "draw" runs only when the logged-in user is neither the activity's
    // userId nor the comment's author; otherwise the activity handles the delete.
    if (!this.activity.userInfo.get_id().equals(this.activity.userId)
        && !item.getUserData().get_id().equals(this.activity.userInfo.get_id())) {
      this.activity.disposables.add(ReviewRepository.getShared().deleteComment(item.get_id(), "draw").subscribe((BiConsumer<ResponseBean, Throwable>) (responseBean, th) -> {
        if (this.closeOnDone) {
          this.activity.finish();
        } else {
          this.activity.commentAdapter.removeItem(item);
        }
      }));
    } else {
      this.activity.deleteComment(item, this.closeOnDone);
    }
  }

  @Override
  public void onReport(CommentListBean.CommentBean item) {
    App.getInstance().reportContent("评论", item.getUserData().get_id(), item.getUserData().getNickname(), this.activity.trendId, item.get_id());
  }
}
