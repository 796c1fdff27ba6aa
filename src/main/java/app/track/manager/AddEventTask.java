/*
 * Executor task queued for each tracked event: it appends the event, makes sure an upload timer is
 * pending, and uploads straight away once the batch size is reached.
 */
package app.track.manager;

import app.report.model.AnalyticsEvent;

import java.util.concurrent.TimeUnit;

/**
 * Add event task
 *
 */
public class AddEventTask implements Runnable {

    public final TrackManager manager;
    public final AnalyticsEvent event;

    public AddEventTask(TrackManager manager, AnalyticsEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        TrackManager.getEvents(manager).add(event);
        if (!TrackManager.getHandler(manager).hasMessages(TrackManager.MSG_TIMER)) {
            TrackManager.getHandler(manager).sendEmptyMessageDelayed(TrackManager.MSG_TIMER,
                    TimeUnit.SECONDS.toMillis(5));
        }
        // With the default batch size of 10, the tenth buffered event triggers an upload right
        // here on the executor thread.
        if (TrackManager.getEvents(manager).size() >= TrackManager.getConfig(manager).getBatchSize()) {
            TrackManager.uploadEventsFor(manager);
        }
    }
}
