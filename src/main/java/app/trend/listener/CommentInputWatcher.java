/*
 * Text watcher for the comment box that enables the send button only while the box holds text.
 */
package app.trend.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

/**
 * 监听评论文本变化，控制发送按钮状态
 */
public class CommentInputWatcher implements TextWatcher {

  public final TrendCommentActivity activity;

  public CommentInputWatcher(TrendCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // This check runs on every change, so deleting the last character disables send at once, and
    // typing one re-enables it.
    activity.ivCommentSend.setEnabled(!TextUtils.isEmpty(activity.etComment.getText().toString()));
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
