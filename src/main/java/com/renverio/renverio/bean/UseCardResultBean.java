/*
 * A response holding a user id string and a data string, each with a getter and a chainable
 * setter; nothing here parses data.
 */
package com.renverio.renverio.bean;

public class UseCardResultBean extends ResponseBean {

    public String userid;
    public String data;

    public String getUserid() {
        return userid;
    }

    public String getData() {
        return data;
    }

    public UseCardResultBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public UseCardResultBean setData(String data) {
        this.data = data;
        return this;
    }
}
