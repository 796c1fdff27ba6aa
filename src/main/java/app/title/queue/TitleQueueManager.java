/*
 * Queues title messages and shows them one by one in GetNewTitleDialog instances on a given
 * activity. enqueueTitle always stores the message, then shows right away unless the activity is a
 * splash or login screen; there the message waits in the queue. Each dialog's dismiss listener
 * calls showNextTitle again, so dismissing one dialog opens the next until the queue is empty.
 * Access goes through one lazily created shared instance.
 */
package app.title.queue;

import android.app.Activity;

import com.renverio.renverio.module.login.ui.LoginCodeActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.module.title.dialog.GetNewTitleDialog;

import java.util.ArrayList;
import java.util.List;

public class TitleQueueManager {
    /**
     * Messages waiting to be shown; the oldest is at index 0.
     */
    public List<String> titleQueue;
    // Activities on which queued titles are not shown right away
    public List<String> skipActivities;

    private static class InstanceHolder {
        public static TitleQueueManager INSTANCE = new TitleQueueManager();

        public static TitleQueueManager getInstance() {
            return INSTANCE;
        }
    }

    public TitleQueueManager() {
        this.titleQueue = new ArrayList();
        this.skipActivities = new ArrayList();
        // Matched against activity.getClass().getName(), so a subclass of one of these activities
        // is not skipped.
        this.skipActivities.add(SplashActivity.class.getName());
        this.skipActivities.add(LoginMainActivity.class.getName());
        this.skipActivities.add(LoginPhoneActivity.class.getName());
        this.skipActivities.add(LoginCodeActivity.class.getName());
        this.skipActivities.add(LoginPWActivity.class.getName());
        this.skipActivities.add(LoginSetPWActivity.class.getName());
        this.skipActivities.add(LoginSetInfoActivity.class.getName());
    }

    public static TitleQueueManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Messages added while on a skipped activity stay queued until a later enqueueTitle on another
     * activity, or a direct showNextTitle call, starts the chain.
     */
    public void enqueueTitle(Activity activity, String msg) {
        this.titleQueue.add(msg);
        if (!this.skipActivities.contains(activity.getClass().getName())) {
            showNextTitle(activity);
        }
    }

    /**
     * Does nothing when the queue is empty, which ends the chain of dismiss callbacks.
     */
    public void showNextTitle(final Activity activity) {
        if (this.titleQueue.size() > 0) {
            // remove(0) takes the oldest message, giving first-in, first-out order.
            GetNewTitleDialog dialog = new GetNewTitleDialog(activity, this.titleQueue.remove(0));
            // Show the next queued title once this dialog is dismissed
            dialog.setDismissListener(() -> TitleQueueManager.this.showNextTitle(activity));
            dialog.show();
        }
    }
}
