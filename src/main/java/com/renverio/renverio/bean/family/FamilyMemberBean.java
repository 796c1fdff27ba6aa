/*
 * Extends basic user info with a job code and a last-message timestamp. The JOB_* constants name
 * four codes, and three of them back the role checks. The member code has no check method.
 */
package com.renverio.renverio.bean.family;

import android.text.TextUtils;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class FamilyMemberBean extends BasicUserInfoBean {

    public static final String JOB_LEADER = "0";
    public static final String JOB_ASSISTANT = "2";
    public static final String JOB_MEMBER = "4";
    /**
     * Value the other beans in this package test as a raw literal in their isTourists checks.
     */
    public static final String JOB_TOURISTS = "6";

    public String job;
    public double lastMsgTs;

    public boolean isMaster() {
        return TextUtils.equals(job, JOB_LEADER);
    }

    public boolean isManager() {
        return TextUtils.equals(job, JOB_ASSISTANT);
    }

    public boolean isTourists() {
        return TextUtils.equals(job, JOB_TOURISTS);
    }

    /**
     * Rounds the stored double to the nearest long: 12.5 becomes 13 and 12.4 becomes 12, while NaN
     * becomes 0.
     */
    public long getLastMsgTs() {
        return Math.round(lastMsgTs);
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public FamilyMemberBean setLastMsgTs(double lastMsgTs) {
        this.lastMsgTs = lastMsgTs;
        return this;
    }

}
