/*
 * Wraps a NotificationCompat.Builder with chainable setters and keeps the channel's name and
 * importance beside it, because the channel is created only when build runs. The constructor takes
 * App's context and the app name as the default channel name. setPriority and setImportance keep
 * the builder's priority and the channel importance in step. show builds and posts under the same
 * id. The static createChannel and cancel work by id without an instance.
 */
package app.common.util.notification.builder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;

/**
 * One notification of the app: the id is its notification id and the id of its channel, so show
 * replaces an earlier one with the same id and cancel removes it.
 */
public class NotificationBuilder {

    /**
     * Ids to pass as the constructor's id; each is both a notification id and, as a decimal
     * string, a channel id, e.g. ROOM_ID posts on channel "1002".
     */
    public static final int channelId = 1001;
    public static final int ROOM_ID = 1002;
    public static final int VOICE_ID = 1003;
    public static final int NOTIFICATION_ID = 1004;
    public static final int CHANNEL_ID = 1005;
    public static final int defaultId = 1006;

    public final int id;
    public final NotificationCompat.Builder builder;
    /**
     * Held here because the compat builder carries only the channel id; build reads these two to
     * create the channel.
     */
    public String channelName;
    public int importance = NotificationManager.IMPORTANCE_DEFAULT;

    public NotificationBuilder(int id, int smallIcon, String title, String content, PendingIntent pendingIntent) {
        this.id = id;
        this.channelName = App.getInstance().getString(R.string.app_name);
        // The channel id is String.valueOf(id), the same string createChannel uses, so build
        // creates exactly the channel this builder posts on.
        this.builder = new NotificationCompat.Builder(App.getInstance(), String.valueOf(id))
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent);
    }

    public static NotificationBuilder create(int id, int smallIcon, String title, String content, PendingIntent pendingIntent) {
        return new NotificationBuilder(id, smallIcon, title, content, pendingIntent);
    }

    public static NotificationManager getManager() {
        return (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void createChannel(int id) {
        createChannel(id, App.getInstance().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void createChannel(int id, String name, int importance) {
        // Channels exist only from Android O; below it the builder's priority decides how the
        // notification alerts. The system keeps an existing channel's settings, so a higher
        // importance passed later for the same id does not take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getManager().createNotificationChannel(new NotificationChannel(String.valueOf(id), name, importance));
        }
    }

    public static void cancel(int id) {
        getManager().cancel(id);
    }

    public NotificationBuilder setOngoing(boolean ongoing) {
        builder.setOngoing(ongoing);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder setSubText(String subText) {
        builder.setSubText(subText);
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public NotificationBuilder setTitle(String title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setContentText(String text) {
        builder.setContentText(text);
        return this;
    }

    public NotificationBuilder setChannelName(String name) {
        channelName = name;
        return this;
    }

    public NotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
        builder.setOnlyAlertOnce(onlyAlertOnce);
        return this;
    }

    public NotificationBuilder setShowWhen(boolean showWhen) {
        builder.setShowWhen(showWhen);
        return this;
    }

    public NotificationBuilder setWhenNow() {
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        return this;
    }

    public NotificationBuilder setPriority(int priority) {
        builder.setPriority(priority);
        // Any positive priority (PRIORITY_HIGH 1, PRIORITY_MAX 2) becomes IMPORTANCE_HIGH; zero
        // and negative ones, PRIORITY_LOW included, become IMPORTANCE_DEFAULT.
        importance = priority > 0 ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
        return this;
    }

    public NotificationBuilder setImportance(int importance) {
        this.importance = importance;
        // Reverse mapping: IMPORTANCE_HIGH or MAX gives PRIORITY_HIGH, IMPORTANCE_LOW, MIN or NONE
        // give PRIORITY_LOW, and IMPORTANCE_DEFAULT gives PRIORITY_DEFAULT.
        builder.setPriority(importance >= NotificationManager.IMPORTANCE_HIGH ? NotificationCompat.PRIORITY_HIGH
                : importance <= NotificationManager.IMPORTANCE_LOW ? NotificationCompat.PRIORITY_LOW : NotificationCompat.PRIORITY_DEFAULT);
        return this;
    }

    public NotificationBuilder applyDefaults() {
        builder.setDefaults(Notification.DEFAULT_ALL);
        return this;
    }

    /**
     * Each flag turns the default sound, vibration or light on.
     */
    public NotificationBuilder setAlerts(boolean sound, boolean vibrate, boolean lights) {
        // Starts from zero so a false flag also clears a default set earlier, e.g. (true, false,
        // false) leaves only DEFAULT_SOUND.
        int defaults = 0;
        if (sound) defaults |= Notification.DEFAULT_SOUND;
        if (vibrate) defaults |= Notification.DEFAULT_VIBRATE;
        if (lights) defaults |= Notification.DEFAULT_LIGHTS;
        builder.setDefaults(defaults);
        // Also drops any explicit sound or vibration pattern set on the builder, not only the
        // default one.
        if (!sound) builder.setSound(null);
        if (!vibrate) builder.setVibrate(null);
        return this;
    }

    /**
     * Same as setAlerts.
     */
    public NotificationBuilder setDefaults(boolean sound, boolean vibrate, boolean lights) {
        return setAlerts(sound, vibrate, lights);
    }

    /**
     * Same as setAlerts.
     */
    public NotificationBuilder setAlertFlags(boolean sound, boolean vibrate, boolean lights) {
        return setAlerts(sound, vibrate, lights);
    }

    /**
     * Makes sure the channel exists first.
     */
    public Notification build() {
        // On O and later a notification posted to a channel that does not exist is not shown, so
        // the channel is created here on every build and callers need not call createChannel
        // first.
        createChannel(id, channelName, importance);
        return builder.build();
    }

    public void show() {
        // Posting with an id already on screen replaces that notification instead of adding
        // another.
        getManager().notify(id, build());
    }
}
