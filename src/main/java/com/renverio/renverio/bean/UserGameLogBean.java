/*
 * A record of one game: an id, a game name, an int time, and three lists of user id strings for
 * winners, all participants and players. It is neither a ResponseBean nor Parcelable. The setters
 * chain, and the getters return the stored lists directly without copying them or guarding against
 * null, so editing a returned list edits the bean.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class UserGameLogBean {

    public String _id;
    public String game;
    /**
     * An int, unlike the double time fields of TrendBean and TrendMsgBean.
     */
    public int time;
    /**
     * May be null, and this class never checks whether these ids also appear in allUids or
     * playUids.
     */
    public List<String> winnerUids;
    public List<String> allUids;
    public List<String> playUids;

    public String get_id() {
        return _id;
    }

    public String getGame() {
        return game;
    }

    public int getTime() {
        return time;
    }

    public List<String> getWinnerUids() {
        return winnerUids;
    }

    public List<String> getAllUids() {
        return allUids;
    }

    public List<String> getPlayUids() {
        return playUids;
    }

    public UserGameLogBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public UserGameLogBean setGame(String game) {
        this.game = game;
        return this;
    }

    public UserGameLogBean setTime(int time) {
        this.time = time;
        return this;
    }

    public UserGameLogBean setWinnerUids(List<String> winnerUids) {
        this.winnerUids = winnerUids;
        return this;
    }

    public UserGameLogBean setAllUids(List<String> allUids) {
        this.allUids = allUids;
        return this;
    }

    public UserGameLogBean setPlayUids(List<String> playUids) {
        this.playUids = playUids;
        return this;
    }
}
