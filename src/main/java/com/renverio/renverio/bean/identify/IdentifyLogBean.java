/*
 * Holds one log entry: an id, type and testType strings, a long time and an IdentifyTestBean in
 * testData. Every setter returns this, so a log can be built in one chained expression, and no
 * setter validates its value.
 */
package com.renverio.renverio.bean.identify;

public class IdentifyLogBean {
    public String logId;
    public String type;
    public String testType;
    public long time;
    /**
     * Holds a whole IdentifyTestBean, so a log entry carries that test's questions and answers
     * with it, not just a reference to it.
     */
    public IdentifyTestBean testData;

    public String getLogId() {
        return logId;
    }

    public IdentifyTestBean getTestData() {
        return testData;
    }

    public String getTestType() {
        return testType;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public IdentifyLogBean setLogId(String logId) {
        this.logId = logId;
        return this;
    }

    public IdentifyLogBean setTestData(IdentifyTestBean testData) {
        this.testData = testData;
        return this;
    }

    public IdentifyLogBean setTestType(String testType) {
        this.testType = testType;
        return this;
    }

    public IdentifyLogBean setTime(long time) {
        this.time = time;
        return this;
    }

    public IdentifyLogBean setType(String type) {
        this.type = type;
        return this;
    }
}
