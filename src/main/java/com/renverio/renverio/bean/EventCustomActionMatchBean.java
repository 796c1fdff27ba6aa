/*
 * Match state for a user id, with fluent setters for one-line building; without those calls userid
 * is null and isMatching is false.
 */
package com.renverio.renverio.bean;

public class EventCustomActionMatchBean {
    public String userid;
    public boolean isMatching;


    public String getUserid() {
        return userid;
    }

    public boolean isMatching() {
        return isMatching;
    }

    public EventCustomActionMatchBean setMatching(boolean matching) {
        isMatching = matching;
        return this;
    }

    public EventCustomActionMatchBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }

}
