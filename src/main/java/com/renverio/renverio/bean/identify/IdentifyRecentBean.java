/*
 * Extends BasicUserInfoBean with a long time and a tipMsg string, so one entry combines the
 * inherited user fields with these two values; both setters return this for chaining.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class IdentifyRecentBean extends BasicUserInfoBean {
    public long time;
    public String tipMsg;

    public long getTime() {
        return time;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public IdentifyRecentBean setTime(long time) {
        this.time = time;
        return this;
    }

    public IdentifyRecentBean setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
        return this;
    }
}
