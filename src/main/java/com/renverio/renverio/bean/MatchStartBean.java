/*
 * Response with an online user count and a sex ratio kept as a string, not a number. The count
 * starts at 0 and the ratio at null, and both setters chain.
 */
package com.renverio.renverio.bean;

public class MatchStartBean extends ResponseBean {
    public String sexRatio;
    public int onlineUsers;

    public int getOnlineUsers() {
        return onlineUsers;
    }

    public String getSexRatio() {
        return sexRatio;
    }

    public MatchStartBean setOnlineUsers(int onlineUsers) {
        this.onlineUsers = onlineUsers;
        return this;
    }

    public MatchStartBean setSexRatio(String sexRatio) {
        this.sexRatio = sexRatio;
        return this;
    }
}
