/*
 * Executor task that uploads the buffered events and then re-arms the five-second timer, or only
 * cancels it when release is set.
 */
package app.track.manager;

import app.log.util.LogUtil;

/**
 * Upload Task
 *
 */
public class UploadTask implements Runnable {

    public final TrackManager manager;
    public final boolean release;

    public UploadTask(TrackManager manager, boolean release) {
        this.manager = manager;
        this.release = release;
    }

    @Override
    public void run() {
        if (TrackManager.isDebug()) {
            LogUtil.debug("RPTrackManager",
                    "uploadNow: " + TrackManager.getEvents(manager).size() + " release： " + release);
        }
        // Uploading before rescheduling makes the next tick come five seconds after this upload
        // ends.
        TrackManager.uploadEventsFor(manager);
        TrackManager.scheduleUploadFor(manager, release);
    }
}
