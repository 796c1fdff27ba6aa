/*
 * Handles the copy, delete and report actions from the comment popup on TrendDetailActivity. Copy
 * refuses a comment whose text equals the trend's manual gift code. Delete either goes through the
 * activity or calls ReviewRepository directly, then drops the item from the adapter. Report passes
 * the comment author, the trend id and the comment id to App.reportContent.
 */
package app.trend.listener;

import app.network.response.ReviewRepository;
import app.common.util.DisplayUtils;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

public class TrendCommentPopupActionListener implements TrendCommentPopupWindow.PopupActionListener<CommentListBean.CommentBean> {

  public final TrendDetailActivity activity;

  public TrendCommentPopupActionListener(TrendDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCopy(CommentListBean.CommentBean content) {
    // Copying is allowed when there is no trend, when its code is not manual, or when the text
    // differs from the gift code. For example, a manual trend with code X blocks only a comment
    // whose content is exactly X.
    boolean canCopy = (activity.trendBean == null || !activity.trendBean.isCodeManual())
      || !(TextUtils.equals(activity.trendBean.getGiftCode(), content.getContent()));

    if (canCopy) {
      activity.copyToClipboard(content.getContent());
      activity.showToastRes(R.string.copied);
    } else {
      activity.showToast(DisplayUtils.getAppString(R.string.manual_code_copy_tip));
    }
  }

  @Override
  public void onDelete(CommentListBean.CommentBean data) {
    // The trend owner or the comment author deletes directly. Anyone else goes through
    // deleteComment with "dongtai".
    boolean canDeleteComment = activity.currentUser.get_id().equals(activity.trendBean.getUserData().get_id())
      || data.getUserData().get_id().equals(activity.currentUser.get_id());

    if (canDeleteComment) {
      activity.deleteComment(data);
    } else {
      Disposable disposable = ReviewRepository.getShared()
        .deleteComment(data.get_id(), "dongtai")
        .subscribe((r, e) -> {
          activity.commentAdapter.removeItem(data);
        });

      // Registered with the activity's disposables alongside its other requests.
      activity.disposables.add(disposable);
    }
  }

  @Override
  public void onReport(CommentListBean.CommentBean data) {
    // trendId is sent along with the comment id, so the report links the comment to its trend.
    App.getInstance().reportContent(
      "评论",
      data.getUserData().get_id(),
      data.getUserData().getNickname(),
      activity.trendId,
      data.get_id()
    );
  }
}
