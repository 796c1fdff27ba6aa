package app.track.upload;

import app.report.model.AnalyticsEvent;

import java.util.List;

/**
 * Event uploader.
 *
 */
public interface UploadCallback {

    /**
     * Event upload.
     *
     * @param events list of events.
     */
    void upload(List<AnalyticsEvent> events);
}
