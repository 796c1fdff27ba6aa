/*
 * Static facade that forwards each call to the single TrackManager instance, so callers can track,
 * flush, release and set the uploader or app info without holding a manager. It also defines
 * TrackConfig, the batch-size setting the manager checks when deciding to upload, and a builder
 * for it.
 */
package app.track;

import app.track.manager.TrackManager;
import app.report.model.AnalyticsEvent;
import app.report.model.NavigationInfo;
import app.track.upload.UploadCallback;

import android.content.Context;

import java.io.Serializable;

/**
 * Track API
 *
 */
public class TrackApi {

    public static void track(AnalyticsEvent event) {
        TrackManager.getInstance().addEvent(event);
    }

    public static void init(Context context) {
        // Passes a null config, so the manager falls back to its default batch size of 10 and
        // starts its five-second upload timer.
        TrackManager.getInstance().init(context, null);
    }

    public static NavigationInfo getAppInfo() {
        return TrackManager.getInstance().getAppInfo();
    }

    public static void flush() {
        TrackManager.getInstance().flush();
    }

    public static void release() {
        TrackManager.getInstance().release();
    }

    public static void setUploader(UploadCallback uploader) {
        TrackManager.getInstance().setUploader(uploader);
    }

    public static void setAppInfo(NavigationInfo info) {
        TrackManager.getInstance().setAppInfo(info);
    }

    public static class TrackConfig implements Serializable {

        public int batchSize;

        public TrackConfig(int batchSize) {
            this.batchSize = batchSize;
        }

        public int getBatchSize() {
            return batchSize;
        }

        public static class ConfigBuilder implements Serializable {

            /**
             * Stays 0 if setBatchSize is never called; a config built that way makes every added
             * event reach the threshold and upload at once.
             */
            public int batchSize;

            public ConfigBuilder setBatchSize(int batchSize) {
                this.batchSize = batchSize;
                return this;
            }

            public TrackConfig build() {
                return new TrackConfig(batchSize);
            }
        }
    }
}
