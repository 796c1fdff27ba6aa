/*
 * Subclass of NotificationBuilder that adds no state or behaviour. buildNotification calls create,
 * which calls the constructor, so all three ways yield the same object, which is then built and
 * shown as a NotificationBuilder.
 */
package app.common.util.notification;

import android.app.PendingIntent;

import app.common.util.notification.builder.NotificationBuilder;

/**
 * The app's notification builder under this name.
 */
public class NotificationHelper extends NotificationBuilder {

    public NotificationHelper(int id, int smallIcon, String title, String content, PendingIntent pendingIntent) {
        super(id, smallIcon, title, content, pendingIntent);
    }

    public static NotificationHelper create(int id, int smallIcon, String title, String content, PendingIntent pendingIntent) {
        return new NotificationHelper(id, smallIcon, title, content, pendingIntent);
    }

    public static NotificationHelper buildNotification(int id, int smallIcon, String title, String content, PendingIntent pendingIntent) {
        return create(id, smallIcon, title, content, pendingIntent);
    }
}
