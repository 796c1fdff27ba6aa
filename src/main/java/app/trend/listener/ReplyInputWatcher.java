/*
 * Keeps the reply activity's character counter in step with its input box: each text change writes
 * the current length of mEtContent into mTvInputNum.
 */
package app.trend.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

public class ReplyInputWatcher implements TextWatcher {
    public final TrendReplyActivity activity;

    public ReplyInputWatcher(TrendReplyActivity activity) {
       this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
       // Counts the UTF-16 chars of the whole field, so "hello" shows 5 and an emptied field shows
       // 0.
       int length = activity.mEtContent.getText().toString().length();
       activity.mTvInputNum.setText(String.valueOf(length));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
