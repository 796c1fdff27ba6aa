/*
 * Friend state payload tagged with the default action text clientFriendState, with fluent setters
 * that return this.
 */
package com.renverio.renverio.bean;

public class EventFriendStateData {
    /**
     * Preset at construction, so an instance carries this tag unless setAction replaces it.
     */
    public String action = "clientFriendState";
    public boolean isFriend;
    public String account;

    /**
     * Only the friend flag is set here; account stays null until setAccount is called.
     */
    public EventFriendStateData(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public String getAccount() {
        return account;
    }

    public String getAction() {
        return action;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public EventFriendStateData setAccount(String account) {
        this.account = account;
        return this;
    }

    public EventFriendStateData setAction(String action) {
        this.action = action;
        return this;
    }

    public EventFriendStateData setFriend(boolean friend) {
        isFriend = friend;
        return this;
    }

}
