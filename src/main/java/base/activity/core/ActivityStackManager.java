/*
 * Tracks live activities through the application's lifecycle callbacks. register must be called
 * with the application before activities are created, or those activities are never listed.
 * getTopActivity returns the newest activity still alive, which is not necessarily the one in
 * front.
 */
package base.activity.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈管理类。
 *
 * Keeps the created activities in creation order; the last one still alive is the top.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * The holder class is loaded on the first getInstance call, so class initialization creates
     * the single instance once, even across threads.
     */
    private static class InstanceHolder {
        private static final ActivityStackManager instance = new ActivityStackManager();
    }

    /**
     * The synchronized methods lock this object around every change and read made here.
     */
    public final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return InstanceHolder.instance;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Null when no activity is alive.
     */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Activities use identity equality, so only this instance leaves the list, wherever it
        // sits.
        activities.remove(activity);
    }
}
