/*
 * Observes the send-comment request for TrendDetailActivity. It registers its subscription with
 * the activity's disposables and passes errors to the activity's handleError. On success it clears
 * the input, the reply target and the picked images, then reloads the detail. When resetPanel is
 * set, it also discards the recorded voice.
 */
package app.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

/**
 * 发送动态评论回调
 */
public class TrendDetailCommentSendListener extends ResponseObserver<ResponseBean> {

  public final TrendDetailActivity activity;

  public final boolean resetPanel;

  public TrendDetailCommentSendListener(TrendDetailActivity activity, boolean resetPanel) {
    this.activity = activity;
    this.resetPanel = resetPanel;
  }

  @Override
  public void onDataResult(Disposable disposable) {
    super.onDataResult(disposable);
    activity.disposables.add(disposable);
  }

  @Override
  public void handleError(ApiException e) {
    super.handleError(e);
    activity.handleError(e);
  }

  @Override
  public void onSuccess(ResponseBean data) {
    super.onSuccess(data);
    activity.showToastRes(R.string.comment_success);

    // Clearing the text and restoring the default hint also removes any reply prompt that
    // TrendDetailHeaderListener.onCommentClick put in the hint.
    activity.etComment.setText("");
    activity.etComment.setHint(R.string.hint_text_chat_content);
    activity.ivCommentEmoji.setSelected(false);
    activity.ivCommentVoice.setSelected(false);
    // Drops the reply target that onCommentClick set.
    activity.replyComment = null;
    activity.imagePaths.clear();
    activity.loadTrendDetail();

    // The voice path, its seconds and the record panel state are reset only in this case.
    if(resetPanel) {
      activity.voicePath = "";
      activity.voiceSeconds = 0;
      activity.mPanelVoice.resetRecordState();
    }
  }
}
