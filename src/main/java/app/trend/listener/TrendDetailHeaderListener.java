/*
 * Routes events from TrendDetailHeaderView into TrendDetailActivity. Most callbacks forward
 * straight to one activity method. The comment click and the gift-code click prepare the comment
 * input instead: they set or clear replyComment, fill the hint or text, and open the keyboard
 * panel on etComment.
 */
package app.trend.listener;

import lib.app.core.util.keyboard.panel.KeyboardHelper;
import app.common.util.DisplayUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;

/**
 * 动态详情页面控件事件监听器
 */
public class TrendDetailHeaderListener implements TrendDetailHeaderView.TrendDetailListener {

  public final TrendDetailActivity activity;

  public TrendDetailHeaderListener(TrendDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTrendClick(TrendListBean.TrendBean trendData) {
    activity.showTrendPopup(trendData);
  }

  @Override
  public void onRewardMoreClick() {
    activity.showRewardDialog();
  }

  @Override
  public void onCommentClick(CommentListBean.CommentBean data) {
    activity.replyComment = data;

    // The hint is the reply string followed by the nickname of the user of
    // activity.currentComment.
    String replyName = DisplayUtils.getAppString(R.string.reply) + activity.currentComment.getUserData().getNickname();
    activity.etComment.setHint(replyName);
    KeyboardHelper.showKeyboard(activity.kplPanelView, activity.etComment);

    // With an offset of minus the detail height, the top of item 0 sits that many pixels above the
    // list's top edge. For example, a 600 px detail gives scrollToPositionWithOffset(0, -600).
    int offsetY = activity.headerView.getDetailHeight();
    activity.commentLayoutManager.scrollToPositionWithOffset(0, -offsetY);
    // Makes the list fill from the top so that offset holds.
    activity.commentLayoutManager.setStackFromEnd(false);
  }

  @Override
  public void onFollowClick(TrendListBean.TrendBean data) {
    activity.followUser(data);
  }

  @Override
  public void onCommentLongClick(CommentListBean.CommentBean data, int position) {
    activity.showCommentPopup(data, position);
  }

  @Override
  public void onCommentSortChanged(boolean newest) {
    activity.loadComments(newest);
  }

  @Override
  public void onMoreCommentsClick() {
    KeyboardHelper.showKeyboard(activity.kplPanelView, activity.etComment);
  }

  @Override
  public void onGiftCodeClick(String code, boolean isManualCode) {
    if (isManualCode) {
      // A manual code is not placed in the input. The user is only told to type it.
      activity.showToastRes(R.string.please_enter_the_password_manually);
    } else {
      // Clears any reply target, puts the code in the input with the cursor at its end, and opens
      // the keyboard.
      activity.replyComment = null;
      activity.etComment.setText(code);
      activity.etComment.setSelection(activity.etComment.length());
      KeyboardHelper.showKeyboard(activity.kplPanelView, activity.etComment);
    }
  }
}
