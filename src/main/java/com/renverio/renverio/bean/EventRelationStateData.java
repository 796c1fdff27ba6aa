/*
 * Relation state payload tagged clientRelationState, with a message id, a state and a relation
 * type. All are plain strings built up through fluent setters that return this.
 */
package com.renverio.renverio.bean;

public class EventRelationStateData {
    public String action = "clientRelationState";
    public String messageId;
    /**
     * Any string is accepted for state and relationType; the class checks neither.
     */
    public String state;
    public String relationType;

    public String getAction() {
        return action;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getState() {
        return state;
    }

    public EventRelationStateData setAction(String action) {
        this.action = action;
        return this;
    }

    public EventRelationStateData setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public EventRelationStateData setRelationType(String relationType) {
        this.relationType = relationType;
        return this;
    }

    public EventRelationStateData setState(String state) {
        this.state = state;
        return this;
    }

}
