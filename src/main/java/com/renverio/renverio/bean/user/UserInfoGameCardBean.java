/*
 * Holds one game card with string ids and names for the game and a nickname. It has a single
 * UserGameItemBean each for rank and server, and lists of them for positions and styles. Every
 * setter returns this, so a card can be filled in one chained expression. Each getter returns the
 * stored reference itself, so changes made to a returned list show in the card.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class UserInfoGameCardBean extends ResponseBean {

    /**
     * Separate from game and gameName. This class sets none of them from the others, so each one
     * must be assigned on its own.
     */
    public String _id;
    public String game;
    public String nickname;
    public String gameName;
    /**
     * Stays null when never set, because getPositions and getStyles do not substitute an empty
     * list.
     */
    public List<UserGameItemBean> positions;
    public UserGameItemBean rank;
    public UserGameItemBean server;
    public List<UserGameItemBean> styles;

    public String getGame() {
        return game;
    }

    public String getGameName() {
        return gameName;
    }

    public String getNickname() {
        return nickname;
    }

    public List<UserGameItemBean> getPositions() {
        return positions;
    }

    public UserGameItemBean getRank() {
        return rank;
    }

    public UserGameItemBean getServer() {
        return server;
    }

    public List<UserGameItemBean> getStyles() {
        return styles;
    }

    public String get_id() {
        return _id;
    }

    public UserInfoGameCardBean setGame(String game) {
        this.game = game;
        return this;
    }

    public UserInfoGameCardBean setGameName(String gameName) {
        this.gameName = gameName;
        return this;
    }

    public UserInfoGameCardBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UserInfoGameCardBean setPositions(List<UserGameItemBean> positions) {
        this.positions = positions;
        return this;
    }

    public UserInfoGameCardBean setRank(UserGameItemBean rank) {
        this.rank = rank;
        return this;
    }

    public UserInfoGameCardBean setServer(UserGameItemBean server) {
        this.server = server;
        return this;
    }

    public UserInfoGameCardBean setStyles(List<UserGameItemBean> styles) {
        this.styles = styles;
        return this;
    }

    public UserInfoGameCardBean set_id(String _id) {
        this._id = _id;
        return this;
    }

}
