/*
 * Holds one room's round state as public fields, read through getters and changed through setters
 * that mostly return this for chaining, on top of GameRoomInfo. Two helpers, isDescOrder and
 * isTextDesc, turn the descOrder and descMethod strings into booleans; every other value is stored
 * and returned exactly as given, with no checks. Every list field starts as an empty ArrayList and
 * voteDict as an empty HashMap, so a new instance can be read without null checks. seats starts
 * null, and any setter can replace a collection with null. The nested TurnDescInfo is the element
 * type of turnDescList.
 */
package com.renverio.renverio.bean.game;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameSpyRoomInfoBean extends GameRoomInfo {

    public GameSpyRoomInfoBean() {
    }

    /**
     * Forwards passwordOn to GameRoomInfo; the no-argument constructor calls the superclass
     * no-argument constructor instead.
     */
    public GameSpyRoomInfoBean(boolean passwordOn) {
        super(passwordOn);
    }

    public int stage;
    public String word;
    public int currentTurn;
    public int genCount;
    public int spyCount;
    public String spyGuessUid;
    public List<String> canDescUids = new ArrayList<>();
    public String currentDescUid;
    /**
     * Starts null, unlike the list fields, so code reading getSeats() must check for null before
     * iterating.
     */
    public Map<String, GameSpySeatBean> seats;
    public List<String> canVoteUids = new ArrayList<>();
    public String descOrder;

    //跳过发言选项
    public List<String> pinUids = new ArrayList<>();

    //文字描述的内容
    public List<TurnDescInfo> turnDescList = new ArrayList<>();

    /*
    投票相关数据
    */
    public List<String> votedUids = new ArrayList<>();  //已经投票的人列表
    /**
     * Maps a string key to a list of strings and starts empty; setVoteDict swaps in the caller's
     * map by reference.
     */
    public Map<String, List<String>> voteDict = new HashMap<>();

    public String descMethod;//描述方式，text（文字描述）

    public List<String> getCanDescUids() {
        return canDescUids;
    }

    public List<String> getCanVoteUids() {
        return canVoteUids;
    }

    public String getCurrentDescUid() {
        return currentDescUid;
    }

    public int getCurrentTurn() {
        return currentTurn;
    }

    public String getDescOrder() {
        return descOrder;
    }

    public String getDescMethod() {
        return descMethod;
    }

    public int getGenCount() {
        return genCount;
    }

    public List<String> getPinUids() {
        return pinUids;
    }

    public Map<String, GameSpySeatBean> getSeats() {
        return seats;
    }

    public int getSpyCount() {
        return spyCount;
    }

    public String getSpyGuessUid() {
        return spyGuessUid;
    }

    public int getStage() {
        return stage;
    }

    public List<String> getVotedUids() {
        return votedUids;
    }

    public Map<String, List<String>> getVoteDict() {
        return voteDict;
    }

    public String getWord() {
        return word;
    }

    public List<TurnDescInfo> getTurnDescList() {
        return turnDescList;
    }

    /**
     * TextUtils.equals accepts null, so a null descOrder gives false instead of throwing; the
     * match is exact and case-sensitive, so "Order" also gives false.
     */
    public boolean isDescOrder() {
        return TextUtils.equals(descOrder, "order");
    }

    /**
     * True only when descMethod is exactly "text"; null or any other value, such as "Text", gives
     * false.
     */
    public boolean isTextDesc() {
        return TextUtils.equals(descMethod, "text");
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here; passing null removes the empty default.
     */
    public GameSpyRoomInfoBean setCanDescUids(List<String> canDescUids) {
        this.canDescUids = canDescUids;
        return this;
    }

    public GameSpyRoomInfoBean setCanVoteUids(List<String> canVoteUids) {
        this.canVoteUids = canVoteUids;
        return this;
    }

    public GameSpyRoomInfoBean setCurrentDescUid(String currentDescUid) {
        this.currentDescUid = currentDescUid;
        return this;
    }

    public GameSpyRoomInfoBean setCurrentTurn(int currentTurn) {
        this.currentTurn = currentTurn;
        return this;
    }

    public GameSpyRoomInfoBean setDescOrder(String descOrder) {
        this.descOrder = descOrder;
        return this;
    }

    /**
     * Returns void, unlike the other setters here, so it cannot sit inside a chain of setter
     * calls.
     */
    public void setDescMethod(String descMethod) {
        this.descMethod = descMethod;
    }

    public GameSpyRoomInfoBean setGenCount(int genCount) {
        this.genCount = genCount;
        return this;
    }

    public GameSpyRoomInfoBean setPinUids(List<String> pinUids) {
        this.pinUids = pinUids;
        return this;
    }

    public GameSpyRoomInfoBean setSeats(Map<String, GameSpySeatBean> seats) {
        this.seats = seats;
        return this;
    }

    public GameSpyRoomInfoBean setSpyCount(int spyCount) {
        this.spyCount = spyCount;
        return this;
    }

    public GameSpyRoomInfoBean setSpyGuessUid(String spyGuessUid) {
        this.spyGuessUid = spyGuessUid;
        return this;
    }

    public GameSpyRoomInfoBean setStage(int stage) {
        this.stage = stage;
        return this;
    }

    public GameSpyRoomInfoBean setTurnDescList(List<TurnDescInfo> turnDescList) {
        this.turnDescList = turnDescList;
        return this;
    }

    public GameSpyRoomInfoBean setVoteDict(Map<String, List<String>> voteDict) {
        this.voteDict = voteDict;
        return this;
    }

    public GameSpyRoomInfoBean setVotedUids(List<String> votedUids) {
        this.votedUids = votedUids;
        return this;
    }

    public GameSpyRoomInfoBean setWord(String word) {
        this.word = word;
        return this;
    }

    /**
     * One element of turnDescList. It holds a turn number, the isPk flag and userDescDict, a
     * string-to-string map that stays null until it is set.
     */
    public static class TurnDescInfo {
        public int turn;
        public boolean isPk;
        public Map<String, String> userDescDict;

        public int getTurn() {
            return turn;
        }

        public boolean isPk() {
            return isPk;
        }

        public Map<String, String> getUserDescDict() {
            return userDescDict;
        }

        /**
         * Writes the isPk field; the matching getter is isPk(), so the property name seen by
         * reflection-based tools may differ from the field name.
         */
        public TurnDescInfo setPk(boolean pk) {
            isPk = pk;
            return this;
        }

        public TurnDescInfo setTurn(int turn) {
            this.turn = turn;
            return this;
        }

        public TurnDescInfo setUserDescDict(Map<String, String> userDescDict) {
            this.userDescDict = userDescDict;
            return this;
        }
    }
}
