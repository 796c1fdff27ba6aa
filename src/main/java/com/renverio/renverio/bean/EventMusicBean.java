/*
 * Music progress payload with a file path and two progress values, long and float. Each is set
 * independently through fluent setters.
 */
package com.renverio.renverio.bean;

public class EventMusicBean {
    /**
     * Nothing keeps progress and progressFloat consistent; a sender that sets only one leaves the
     * other at zero.
     */
    public long progress;
    public float progressFloat;
    public String path;

    public String getPath() {
        return path;
    }

    public long getProgress() {
        return progress;
    }

    public float getProgressFloat() {
        return progressFloat;
    }

    public EventMusicBean setPath(String path) {
        this.path = path;
        return this;
    }

    public EventMusicBean setProgress(long progress) {
        this.progress = progress;
        return this;
    }

    public EventMusicBean setProgressFloat(float progressFloat) {
        this.progressFloat = progressFloat;
        return this;
    }

}
