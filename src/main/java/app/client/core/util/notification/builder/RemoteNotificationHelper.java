/*
 * Adds no behavior to NotificationHelper: the constructor passes id, small icon, title, content
 * and tap intent straight through, and create is a static shorthand for that constructor.
 */
package app.client.core.util.notification.builder;

import android.app.PendingIntent;

import app.common.util.notification.NotificationHelper;

/**
 * The app's notification builder under this name.
 */
public class RemoteNotificationHelper extends NotificationHelper {

    public RemoteNotificationHelper(int id, int smallIcon, String title, String content, PendingIntent pendingIntent) {
        super(id, smallIcon, title, content, pendingIntent);
    }

    public static RemoteNotificationHelper create(int id, int smallIcon, String title, String content, PendingIntent pendingIntent) {
        return new RemoteNotificationHelper(id, smallIcon, title, content, pendingIntent);
    }
}
