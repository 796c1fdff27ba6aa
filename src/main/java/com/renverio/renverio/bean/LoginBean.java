/*
 * Response from a login, holding a user id, a token and three flags: isBindMobile, isSetInfo and
 * isSetPassword. All three flags are false until set.
 */
package com.renverio.renverio.bean;

public class LoginBean extends ResponseBean {

    public String userid;
    public String token;
    public boolean isBindMobile;
    public boolean isSetInfo;
    public boolean isSetPassword;

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isBindMobile() {
        return isBindMobile;
    }

    public boolean isSetInfo() {
        return isSetInfo;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    /**
     * Only this setter and setUserid return this; the other setters return void, so a chain must
     * end before calling any of them.
     */
    public LoginBean setBindMobile(boolean bindMobile) {
        isBindMobile = bindMobile;
        return this;
    }

    public void setSetInfo(boolean setInfo) {
        isSetInfo = setInfo;
    }

    public void setSetPassword(boolean setPassword) {
        isSetPassword = setPassword;
    }

    /**
     * Void setter, so it cannot appear in the middle of a chain started with setUserid.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public LoginBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }
}
