/*
 * Response holding one long timestamp value, which defaults to 0 until it is set.
 */
package com.renverio.renverio.bean;

public class TimestampBean extends ResponseBean {

    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
