/*
 * Extra call data: a type string with two named values, and a flag for accepting at once.
 */
package com.renverio.renverio.bean;

public class AvchatExtraBean {

    public static final String TYPE_NORMAL = "normal";
    public static final String TYPE_MATCH = "match";

    public String type;
    /**
     * Stays false unless setAcceptImmediately(true) is called.
     */
    public boolean acceptImmediately;

    public String getType() {
        return type;
    }

    public boolean isAcceptImmediately() {
        return acceptImmediately;
    }

    public AvchatExtraBean setType(String type) {
        this.type = type;
        return this;
    }

    public AvchatExtraBean setAcceptImmediately(boolean acceptImmediately) {
        this.acceptImmediately = acceptImmediately;
        return this;
    }
}
