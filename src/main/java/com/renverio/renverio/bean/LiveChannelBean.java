/*
 * Response describing a channel by its name, a push URL and an RTMP pull URL, all null until set.
 * Each setter returns this so the three can be filled in one chained expression.
 */
package com.renverio.renverio.bean;

public class LiveChannelBean extends ResponseBean {

    public String name;
    public String pushUrl;
    public String rtmpPullUrl;

    public String getName() {
        return name;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    /**
     * Stores the reference as given; passing null clears the name.
     */
    public LiveChannelBean setName(String name) {
        this.name = name;
        return this;
    }

    public LiveChannelBean setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
        return this;
    }

    public LiveChannelBean setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
        return this;
    }
}
