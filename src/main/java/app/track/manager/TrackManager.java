/*
 * Buffers analytics events and hands them in batches to a pluggable uploader. Adds and uploads run
 * as tasks on one single-thread executor, so they run one at a time in submission order. A handler
 * on the main looper drives a five-second timer: each tick flushes the buffer, and the resulting
 * upload task re-arms the timer. init starts the timer, and release does a final upload without
 * re-arming, then clears the handler's messages five seconds later.
 */
package app.track.manager;

import app.log.util.LogUtil;
import app.track.TrackApi;
import app.report.model.AnalyticsEvent;
import app.report.model.NavigationInfo;
import app.track.upload.UploadCallback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TrackManager {

    public static final int MSG_TIMER = 1;
    private static final int MSG_EXIT = 2;
    private static final String TAG = "RPTrackManager";

    public static boolean debug = false;
    public TrackHandler handler;
    public List<AnalyticsEvent> events;
    public Context context;
    public TrackApi.TrackConfig config;
    public NavigationInfo appInfo;
    public ExecutorService executor;
    public UploadCallback uploader;

    /**
     * Holder idiom: the singleton is created only when getInstance first touches this class.
     */
    private static final class InstanceHolder {
        public static final TrackManager instance = new TrackManager();

        public static TrackManager getInstance() {
            return instance;
        }
    }

    public static TrackManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public TrackManager() {
        handler = new TrackHandler(this);
        events = new ArrayList<>();
        config = createDefaultConfig();
        // One thread with an unbounded queue, so AddEventTask and UploadTask never overlap and run
        // in the order they were submitted.
        executor = new ThreadPoolExecutor(1, 1,
                10L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    public static List<AnalyticsEvent> getEvents(TrackManager manager) {
        return manager.events;
    }

    public static TrackHandler getHandler(TrackManager manager) {
        return manager.handler;
    }

    public static void uploadEventsFor(TrackManager manager) {
        manager.uploadEvents();
    }

    public static TrackApi.TrackConfig getConfig(TrackManager manager) {
        return manager.config;
    }

    public static void cancelTimerFor(TrackManager manager) {
        manager.cancelTimer();
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void scheduleUploadFor(TrackManager manager, boolean release) {
        manager.scheduleUpload(release);
    }

    /**
     * Bound to the main looper, so timer and exit messages are handled on the main thread rather
     * than on the executor.
     */
    static class TrackHandler extends Handler {

        public final TrackManager manager;

        public TrackHandler(TrackManager manager) {
            super(Looper.getMainLooper());
            this.manager = manager;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIMER:
                    // Timer tick: flush queues an UploadTask, which re-arms the timer when it
                    // finishes, keeping the five-second cycle going.
                    manager.flush();
                    break;
                case MSG_EXIT:
                    manager.cancelTimer();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Removing before sending leaves at most one pending timer message; with release true the
     * timer is only removed, ending the cycle.
     */
    public final void scheduleUpload(boolean release) {
        handler.removeMessages(MSG_TIMER);
        if (!release) {
            handler.sendEmptyMessageDelayed(MSG_TIMER, TimeUnit.SECONDS.toMillis(5));
        }
    }

    public final void uploadNow(final boolean release) {
        if (debug) {
            LogUtil.debug(TAG, "uploadNow: " + release + " size: " + events.size());
        }
        // With nothing to send, the executor is skipped, but the timer is still re-armed or
        // stopped as an UploadTask would do.
        if (events.isEmpty()) {
            scheduleUpload(release);
            return;
        }
        executor.execute(new UploadTask(this, release));
    }

    public final TrackApi.TrackConfig createDefaultConfig() {
        TrackApi.TrackConfig.ConfigBuilder builder = new TrackApi.TrackConfig.ConfigBuilder();
        builder.setBatchSize(10);
        return builder.build();
    }

    /**
     * Immediately send the uploaded data.
     */
    public void flush() {
        uploadNow(false);
    }

    public final void cancelTimer() {
        if (debug) {
            LogUtil.info(TAG, "remove time handler");
        }
        // A null token removes every pending message, both timer and exit.
        handler.removeCallbacksAndMessages(null);
    }

    public final void uploadEvents() {
        if (events.isEmpty()) {
            return;
        }
        if (debug) {
            for (AnalyticsEvent event : events) {
                LogUtil.debug(TAG, "uploadNow: " + event.getMethod());
            }
        }
        // A list of nulls sized to the buffer lets Collections.copy, which needs a destination at
        // least as long as the source, fill it, so the uploader gets a snapshot that the clear
        // below does not empty.
        List<AnalyticsEvent> eventsToRemove = new ArrayList<>(
                Arrays.asList(new AnalyticsEvent[events.size()]));
        Collections.copy(eventsToRemove, events);
        // Without an uploader the events stay buffered and are offered again on the next upload.
        if (uploader != null) {
            uploader.upload(eventsToRemove);
            events.clear();
        }
    }

    public NavigationInfo getAppInfo() {
        return appInfo;
    }

    /**
     * Enter the upload release state. In this state,
     * the locally created events are uploaded immediately, and the timer is stopped later.
     */
    public void release() {
        if (debug) {
            LogUtil.info(TAG, "release");
        }
        uploadNow(true);
        // Five seconds later the exit message clears anything still pending, including a timer
        // armed by an event added in between.
        handler.sendEmptyMessageDelayed(MSG_EXIT, TimeUnit.SECONDS.toMillis(5));
    }

    /**
     * Set the SDK uploader.
     *
     * @param uploader The uploader set by the user.
     */
    public void setUploader(UploadCallback uploader) {
        this.uploader = uploader;
    }

    /**
     * Initialize Track framework.
     *
     * @param context Application context.
     */
    public void init(Context context, TrackApi.TrackConfig config) {
        this.context = context;
        // A null config falls back to the default batch size of 10.
        this.config = config != null ? config : createDefaultConfig();
        // Removing first means a repeated init restarts the timer instead of leaving two timer
        // messages pending.
        handler.removeMessages(MSG_TIMER);
        handler.sendEmptyMessageDelayed(MSG_TIMER, TimeUnit.SECONDS.toMillis(5));
    }

    /**
     * add an event.
     * @param event Tracking event.
     */
    public void addEvent(AnalyticsEvent event) {
        boolean debugEnabled = debug;
        executor.execute(new AddEventTask(this, event));
    }


    public void setAppInfo(NavigationInfo info) {
        this.appInfo = info;
    }
}
