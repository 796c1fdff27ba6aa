/*
 * One join request, made of an id, a state string, a time value and the requester's member data,
 * with setters that chain.
 */
package com.renverio.renverio.bean.family;

public class FamilyJoinRequestBean {

    public String _id; //id
    public String state; //状态
    public int time; //申请时间
    /**
     * Being a FamilyMemberBean, this also gives access to the requester's job code and role
     * checks.
     */
    public FamilyMemberBean userData; //用户信息

    public String get_id() {
        return _id;
    }

    public String getState() {
        return state;
    }

    public int getTime() {
        return time;
    }

    public FamilyMemberBean getUserData() {
        return userData;
    }

    public FamilyJoinRequestBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public FamilyJoinRequestBean setState(String state) {
        this.state = state;
        return this;
    }

    public FamilyJoinRequestBean setTime(int time) {
        this.time = time;
        return this;
    }

    public FamilyJoinRequestBean setUserData(FamilyMemberBean userData) {
        this.userData = userData;
        return this;
    }
}
