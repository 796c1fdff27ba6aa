/*
 * Tracks which activity is in the foreground and reports when an activity is destroyed, once
 * register hooks it into the application's lifecycle callbacks. Resume records the activity's full
 * class name. Pause clears that name only when it still names the pausing class. Both resume and
 * pause log the simple class name to the file logger. Destruction posts an
 * EVENT_TYPE_ACTIVITY_DESTROY event carrying the full class name on the event bus.
 */
package app.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.util.EventBus;
import app.common.util.FileLogger;
import com.renverio.renverio.bean.Event;

/**
 * 页面生命周期管理类。
 *
 * 跟踪当前前台页面，并在页面销毁时发出事件。
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the full class name of the resumed activity, or null between a pause and the next
     * resume. It stays unset until register has been called.
     */
    public String currentActivityName;

    private static class InstanceHolder {
        private static final ActivityTracker instance = new ActivityTracker(null);

        static ActivityTracker get() {
            return instance;
        }
    }

    public ActivityTracker(ActivityRegistryStub marker) {
        this();
    }

    public ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return InstanceHolder.get();
    }

    public void register(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivityName = activity.getClass().getName();
        FileLogger.getInstance().log("Lifecycle", "onResume:" + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Comparing before clearing keeps a late pause of one activity from wiping a name that
        // another activity already set on resume.
        if (TextUtils.equals(currentActivityName, activity.getClass().getName())) {
            currentActivityName = null;
        }
        FileLogger.getInstance().log("Lifecycle", "onPaused:" + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        EventBus.getInstance()
                .post(new Event<>("EVENT_TYPE_ACTIVITY_DESTROY", activity.getClass().getName()));
    }
}
