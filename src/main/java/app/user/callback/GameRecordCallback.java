/*
 * Connects the game record screen's refresh layout to its record loading. Pull-to-refresh and
 * load-more both call the activity's static callLoadRecords, and the boolean is the only
 * difference between the two calls.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserInfoGameRecordActivity;

public class GameRecordCallback extends SimpleMultiPurposeListener {
    public final UserInfoGameRecordActivity activity;

    public GameRecordCallback(UserInfoGameRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // false marks a fresh load from pull-to-refresh.
        UserInfoGameRecordActivity.callLoadRecords(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // true marks a load-more request, as opposed to the refresh above.
        UserInfoGameRecordActivity.callLoadRecords(activity, true);
    }
}
