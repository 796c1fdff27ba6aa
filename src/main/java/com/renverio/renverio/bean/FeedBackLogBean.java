/*
 * Wraps one feedback record, of the type FeedbackListBean lists, as a response's log field; setLog
 * returns this bean for chaining.
 */
package com.renverio.renverio.bean;

public class FeedBackLogBean extends ResponseBean {
    public FeedbackListBean.FeedBackBean log;

    public FeedbackListBean.FeedBackBean getLog() {
        return log;
    }

    public FeedBackLogBean setLog(FeedbackListBean.FeedBackBean log) {
        this.log = log;
        return this;
    }
}
