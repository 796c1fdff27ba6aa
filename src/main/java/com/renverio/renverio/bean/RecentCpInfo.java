/*
 * Response describing a user's most recent CP relationship: record id, both user ids, when it was
 * built, when it ended and whether the user is single now.
 */
package com.renverio.renverio.bean;

public class RecentCpInfo extends ResponseBean {

    /**
     * 分手时间
     */
    public Object brokeUpTs;
    /**
     * _id
     */
    public String _id;
    /**
     * uid
     */
    public String uid;
    /**
     * 另一半uid
     */
    public String cpUid;
    /**
     * 建立关系时间
     */
    public int builtTs;
    public boolean isSingleNow;

    /**
     * Typed as Object, so the value's runtime type depends on how the response was parsed; callers
     * must check it before casting.
     */
    public Object getBrokeUpTs() {
        return brokeUpTs;
    }

    public int getBuiltTs() {
        return builtTs;
    }

    public String getCpUid() {
        return cpUid;
    }

    public String getUid() {
        return uid;
    }

    public String get_id() {
        return _id;
    }

    /**
     * The getter has a doubled is prefix to match the field isSingleNow.
     */
    public boolean isIsSingleNow() {
        return isSingleNow;
    }

    public void setBrokeUpTs(Object brokeUpTs) {
        this.brokeUpTs = brokeUpTs;
    }

    public void setBuiltTs(int builtTs) {
        this.builtTs = builtTs;
    }

    public void setCpUid(String cpUid) {
        this.cpUid = cpUid;
    }

    public void setIsSingleNow(boolean singleNow) {
        this.isSingleNow = singleNow;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void set_id(String id) {
        this._id = id;
    }
}
