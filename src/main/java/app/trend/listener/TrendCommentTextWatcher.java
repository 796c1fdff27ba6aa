/*
 * Enables the comment send button only while the comment input holds text, checking again on each
 * change. It reads etComment's current text instead of the callback's arguments.
 */
package app.trend.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

public class TrendCommentTextWatcher implements TextWatcher {

  public final TrendDetailActivity activity;

  public TrendCommentTextWatcher(TrendDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // An empty string, for example after every character is deleted, disables the button.
    this.activity.ivCommentSend.setEnabled(!TextUtils.isEmpty(this.activity.etComment.getText().toString()));
  }


  @Override
  public void afterTextChanged(Editable s) {

  }
}
