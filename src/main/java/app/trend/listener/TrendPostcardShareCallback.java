/*
 * Reports the outcome of sharing a postcard as a toast, always after the base callback has run.
 */
package app.trend.listener;

import app.callback.NoOpRequestCallback;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;

public class TrendPostcardShareCallback extends NoOpRequestCallback<Void> {

    public final TrendPostcardInfoActivity activity;

    public TrendPostcardShareCallback(TrendPostcardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void result) {
        super.onSuccess(result);
        activity.showToastRes(R.string.share_success);
    }

    @Override
    public void onFailed(int errorCode) {
        super.onFailed(errorCode);
        // The error code is appended directly to the text. For example, code 3 gives the
        // share_failed text followed by 3.
        activity.showToast(activity.getString(R.string.share_failed) + errorCode);
    }
}
