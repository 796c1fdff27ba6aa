/*
 * Event describing a change in a relationship between an inviter and an invitee, carrying the
 * relation code and the kind of change. It does not extend ResponseBean, and every setter returns
 * this so an event can be built in one chain.
 */
package com.renverio.renverio.bean;

public class RelationChangeEvent {

    /**
     * 需要接收到邀请的用户id
     */
    public String inviteeUid;
    /**
     * 邀请人id
     */
    public String inviterUid;
    /**
     * 关系类型
     */
    public String relation;
    /**
     * 关系变更类型
     */
    public String type;

    public String getInviteeUid() {
        return inviteeUid;
    }

    public String getInviterUid() {
        return inviterUid;
    }

    public String getRelation() {
        return relation;
    }

    /**
     * The kinds of change this field can hold are not fixed by this class.
     */
    public String getType() {
        return type;
    }

    public RelationChangeEvent setInviteeUid(String inviteeUid) {
        this.inviteeUid = inviteeUid;
        return this;
    }

    public RelationChangeEvent setInviterUid(String inviterUid) {
        this.inviterUid = inviterUid;
        return this;
    }

    public RelationChangeEvent setRelation(String relation) {
        this.relation = relation;
        return this;
    }

    public RelationChangeEvent setType(String type) {
        this.type = type;
        return this;
    }
}
