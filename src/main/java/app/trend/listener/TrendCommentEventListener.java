/*
 * Routes comment header events to TrendCommentActivity. A sort change reloads comments through
 * loadComments. A long press opens the comment menu with the comment, the isTrendDetail flag and
 * its list position, all passed through unchanged.
 */
package app.trend.listener;

import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;

public class TrendCommentEventListener implements TrendCommentHeaderView.CommentEventListener {

  /**
   * Held for the listener's lifetime. Both callbacks delegate to it.
   */
  public final TrendCommentActivity activity;

  public TrendCommentEventListener(TrendCommentActivity activity) {
    this.activity = activity;
  }

  /**
   * Switching the sort reuses loadComments and passes the newest flag as its boolean.
   */
  @Override
  public void onSortChanged(boolean newest) {
    activity.loadComments(newest);
  }

  @Override
  public void onCommentLongClick(CommentListBean.CommentBean data, boolean isTrendDetail, int position) {
    activity.showCommentMenu(data, isTrendDetail, position);
  }
}
