package app.home.listener;

import app.base.lifecycle.core.event.LifecycleEvent;
import app.base.lifecycle.core.listener.LifecycleListener;

import com.renverio.renverio.module.home.ui.HomeOnlineUserActivity;

public class OnlineUserListener extends LifecycleListener {
    public final HomeOnlineUserActivity activity;

    public OnlineUserListener(HomeOnlineUserActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onStarted(LifecycleEvent event) {
        super.onStarted(event);
        // The base handler runs before the load; a first start passes false, while onRestarted
        // below passes true.
        HomeOnlineUserActivity.loadUsersFor(activity, false);
    }

    @Override
    public void onRestarted(LifecycleEvent event) {
        super.onRestarted(event);
        HomeOnlineUserActivity.loadUsersFor(activity, true);
    }
}
