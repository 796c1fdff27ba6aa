/*
 * Pairs an int action code with an optional JSON string, so one bean can carry several kinds of
 * custom action. The codes 1 through 9 are each used once, and the receiver chooses how to parse
 * json by the action.
 */
package com.renverio.renverio.bean;

public class EventCustomActionBean {

    /**
     * Declared out of numeric order; if a code is added, check the full list so it does not reuse
     * a number from 1 to 9.
     */
    public static final int ACTION_BEAN_CHANGE = 8;
    public static final int ACTION_COIN_CHANGE = 4;
    public static final int ACTION_FAN_CHANGE = 7;
    public static final int ACTION_MATCHED = 6;
    public static final int ACTION_NEW_DONGTAI_NOTIFY = 1;
    public static final int ACTION_NEW_FANS = 3;
    public static final int ACTION_NEW_VISITOR_NOTIFY = 2;
    public static final int ACTION_VIP_CHANGE = 5;
    public static final int ACTION_RED_PACKET_RESULT = 9;


    public int action;
    public String json;


    /**
     * Leaves json null; set it with setJson or use the two-argument constructor.
     */
    public EventCustomActionBean(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public String getJson() {
        return json;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Returns this so a caller can write new EventCustomActionBean(code).setJson(text), while
     * setAction returns void.
     */
    public EventCustomActionBean setJson(String json) {
        this.json = json;
        return this;
    }

    public EventCustomActionBean(int action, String json) {
        this.action = action;
        this.json = json;
    }

}
