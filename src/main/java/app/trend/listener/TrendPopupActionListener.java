/*
 * Handles the copy, delete and report actions from the popup for the trend itself. Copy converts
 * the content with AppUtils.toSpannableText and copies its plain text, unless the trend's code is
 * manual. Delete goes to the activity's deleteTrend. Report passes the trend author and trend id,
 * with null for the comment id.
 */
package app.trend.listener;

import app.common.util.AppUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

public class TrendPopupActionListener implements TrendCommentPopupWindow.PopupActionListener<TrendListBean.TrendBean>{

  public final TrendDetailActivity activity;

  public TrendPopupActionListener(TrendDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCopy(TrendListBean.TrendBean data) {
    if (!data.isCodeManual()) {
      // toString on the converted CharSequence drops any spans, so only plain text reaches the
      // clipboard.
      CharSequence content = AppUtils.toSpannableText(activity.context, data.getContent());
      activity.copyToClipboard(content.toString());
      activity.showToastRes(R.string.copied);
    } else {
      activity.showToastRes(R.string.manual_code_copy_tip);
    }
  }

  @Override
  public void onDelete(TrendListBean.TrendBean data) {
    activity.deleteTrend(data);
  }

  @Override
  public void onReport(TrendListBean.TrendBean data) {
    App.getInstance().reportContent(
      "动态",
      data.getUserData().get_id(),
      data.getUserData().getNickname(),
      data.get_id(),
      null
    );
  }
}
