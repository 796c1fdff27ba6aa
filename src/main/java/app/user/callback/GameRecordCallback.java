package app.user.callback;

import app.refresh.layout.core.api.LifecycleEvent;
import app.refresh.layout.core.listener.LifecycleListener;

import com.renverio.renverio.module.user.ui.UserInfoGameRecordActivity;

public class GameRecordCallback extends LifecycleListener {
    public final UserInfoGameRecordActivity activity;

    public GameRecordCallback(UserInfoGameRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        // Pull-to-refresh passes false and load-more passes true. Both go to the same loader,
        // which tells them apart only by this flag.
        UserInfoGameRecordActivity.callLoadRecords(activity, false);
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        UserInfoGameRecordActivity.callLoadRecords(activity, true);
    }
}
