/*
 * Counts started activities through the lifecycle callbacks after register is called with the
 * application. The app counts as in the foreground while at least one activity is between onStart
 * and onStop.
 */
package base.app.common.data;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 前后台状态监听：按已启动的页面数判断应用是否在前台。
 */
public class AppStateObserver implements Application.ActivityLifecycleCallbacks {

    private static class InstanceHolder {
        private static final AppStateObserver instance = new AppStateObserver();
    }

    /**
     * Rises on each start and falls on each stop. When one activity opens another, the new one
     * starts before the old one stops, so the count stays above zero during the switch and
     * isForeground does not dip.
     */
    public int startedCount;

    public static AppStateObserver getInstance() {
        return InstanceHolder.instance;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
