package app.trend.listener;

import app.network.response.ResponseApi;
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
    // Copy is refused only when a trend exists, uses a manual code, and this comment's text equals
    // that gift code. Any other comment is copied.
    boolean canCopy = (TrendDetailActivity.getTrend(activity) == null || !TrendDetailActivity.getTrend(activity).isCodeManual())
      || !(TextUtils.equals(TrendDetailActivity.getTrend(activity).getGiftCode(), content.getContent()));

    if (canCopy) {
      TrendDetailActivity.copyText(activity, content.getContent());
      activity.showToastRes(R.string.copied);
    } else {
      activity.showToast(DisplayUtils.getAppString(R.string.manual_code_copy_tip));
    }
  }

  @Override
  public void onDelete(CommentListBean.CommentBean data) {
    // The trend owner or the comment author deletes directly. Anyone else goes through
    // requestWithExtra with "dongtai".
    boolean canDeleteComment = TrendDetailActivity.getCurrentUser(activity).get_id().equals(TrendDetailActivity.getTrend(activity).getUserData().get_id())
      || data.getUserData().get_id().equals(TrendDetailActivity.getCurrentUser(activity).get_id());

    if (canDeleteComment) {
      TrendDetailActivity.deleteCommentFrom(activity, data);
    } else {
      Disposable disposable = ResponseApi.getShared()
        .requestWithExtra(data.get_id(), "dongtai")
        .subscribe((r, e) -> {
          // The comment is removed from the list whether the request succeeded or failed.
          TrendDetailActivity.getCommentAdapter(activity).removeComment(data);
        });

      // The request is kept in the activity's disposables set.
      activity.disposables.add(disposable);
    }
  }

  @Override
  public void onReport(CommentListBean.CommentBean data) {
    App.getInstance().reportContent(
      "评论",
      data.getUserData().get_id(),
      data.getUserData().getNickname(),
      TrendDetailActivity.getTrendId(activity),
      data.get_id()
    );
  }
}
