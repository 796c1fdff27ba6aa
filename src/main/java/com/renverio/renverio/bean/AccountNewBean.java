/*
 * Response carrying one userid string on top of ResponseBean, with a chaining setter.
 */
package com.renverio.renverio.bean;

public class AccountNewBean extends ResponseBean {

    public String userid;

    public String getUserid() {
        return userid;
    }

    public AccountNewBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }
}
