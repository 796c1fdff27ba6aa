/*
 * Response carrying a user id and two flags, isRegist and isSetPassword, which start false; each
 * setter returns this for chaining.
 */
package com.renverio.renverio.bean;

public class IsRegistBean extends ResponseBean {

    /**
     * Null on a new instance; nothing here requires it to be set when isRegist is true.
     */
    public String userid;
    public boolean isRegist;
    public boolean isSetPassword;

    public String getUserid() {
        return userid;
    }

    public boolean isRegist() {
        return isRegist;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public IsRegistBean setRegist(boolean regist) {
        isRegist = regist;
        return this;
    }

    public IsRegistBean setSetPassword(boolean setPassword) {
        isSetPassword = setPassword;
        return this;
    }

    public IsRegistBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }
}
