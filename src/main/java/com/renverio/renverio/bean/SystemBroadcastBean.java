package com.renverio.renverio.bean;

/**
 * 系统广播/活动通知 carried by the system broadcast and activity messages (Gson fields).
 */
public class SystemBroadcastBean {
    public String title;
    public String content;
    public String image;
    /**
     * Seconds since the epoch.
     */
    public long time;
    /**
     * "vip", "url", ... ; empty shows no link.
     */
    public String jumpType;
    public String jumpValue;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public long getTime() {
        return time;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }
}
