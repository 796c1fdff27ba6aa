/*
 * Plain record for one account entry with identity, profile and ban fields. Its setters return
 * this for chaining, and getSid decides which of the two ids to hand out.
 */
package com.renverio.renverio.bean;

import android.text.TextUtils;

public class AccountChildBean {

    public String _id;
    public String banDesc;
    public String head;
    public boolean isBanLogin;
    public String nickname;
    public String sex;
    public String sid;

    /**
     * Returns _id whenever sid is null or empty, so for sid "" and _id "a1" the result is "a1".
     * While sid stays empty, set_id therefore also changes what getSid returns.
     */
    public String getSid() {
        if (TextUtils.isEmpty(sid)) {
            return _id;
        } else {
            return sid;
        }
    }

    public AccountChildBean setSid(String sid) {
        this.sid = sid;
        return this;
    }

    public String get_id() {
        return _id;
    }

    public AccountChildBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public String getBanDesc() {
        return banDesc;
    }

    public AccountChildBean setBanDesc(String banDesc) {
        this.banDesc = banDesc;
        return this;
    }

    public String getHead() {
        return head;
    }

    public AccountChildBean setHead(String head) {
        this.head = head;
        return this;
    }

    public boolean isBanLogin() {
        return isBanLogin;
    }

    /**
     * Writes the isBanLogin field; the setter drops the "is" prefix while the getter keeps it.
     */
    public AccountChildBean setBanLogin(boolean banLogin) {
        isBanLogin = banLogin;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public AccountChildBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public AccountChildBean setSex(String sex) {
        this.sex = sex;
        return this;
    }
}
