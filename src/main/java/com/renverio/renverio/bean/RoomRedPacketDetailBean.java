/*
 * Carries the details of one red packet from a response: the packet itself and a list of fetch
 * records. Both the packet and each record hold a BasicUserInfoBean. The two nested classes only
 * hold fields, and their setters return the object for chaining. No method here checks or derives
 * any value.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomRedPacketDetailBean extends ResponseBean {

    public RedbagBean redbag;
    public List<FetchLogs> fetchLogs;

    public RedbagBean getRedbag() {
        return redbag;
    }

    public RoomRedPacketDetailBean setRedbag(RedbagBean redbag) {
        this.redbag = redbag;
        return this;
    }

    public List<FetchLogs> getFetchLogs() {
        return fetchLogs;
    }

    public RoomRedPacketDetailBean setFetchLogs(List<FetchLogs> fetchLogs) {
        this.fetchLogs = fetchLogs;
        return this;
    }

    /**
     * Keeps coin, count, fetchCoin and fetchCount as independent ints. Nothing here keeps
     * fetchCoin within coin or fetchCount within count, so code that compares them must check for
     * itself.
     */
    public static class RedbagBean {

        public String code;
        public int coin;
        public int count;
        public int fetchCoin;
        public int fetchCount;
        public String roomid;
        /**
         * time is a float here and in FetchLogs, not a long like the timestamps in other beans of
         * this package.
         */
        public float time;
        public String type;
        public String userid;
        public BasicUserInfoBean userData;

        public String getCode() {
            return code;
        }

        public int getCoin() {
            return coin;
        }

        public int getCount() {
            return count;
        }

        public int getFetchCoin() {
            return fetchCoin;
        }

        public int getFetchCount() {
            return fetchCount;
        }

        public String getRoomid() {
            return roomid;
        }

        public float getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getUserid() {
            return userid;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public RedbagBean setCode(String code) {
            this.code = code;
            return this;
        }

        public RedbagBean setCoin(int coin) {
            this.coin = coin;
            return this;
        }

        public RedbagBean setCount(int count) {
            this.count = count;
            return this;
        }

        public RedbagBean setFetchCoin(int fetchCoin) {
            this.fetchCoin = fetchCoin;
            return this;
        }

        public RedbagBean setFetchCount(int fetchCount) {
            this.fetchCount = fetchCount;
            return this;
        }

        public RedbagBean setRoomid(String roomid) {
            this.roomid = roomid;
            return this;
        }

        public RedbagBean setTime(float time) {
            this.time = time;
            return this;
        }

        public RedbagBean setType(String type) {
            this.type = type;
            return this;
        }

        public RedbagBean setUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public RedbagBean setUserData(BasicUserInfoBean userData) {
            this.userData = userData;
            return this;
        }
    }

    /**
     * One entry of fetchLogs; it carries its own _id apart from the userid of the user it belongs
     * to.
     */
    public static class FetchLogs {

        /**
         * The field name starts with get, so its accessors become getGetCoin and setGetCoin.
         */
        public int getCoin;
        public boolean isMax;
        public float time;
        public String userid;
        public String _id;
        public BasicUserInfoBean userData;

        public int getGetCoin() {
            return getCoin;
        }

        /**
         * The getter and the field share the name isMax, but the setter is named setMax. A tool
         * that matches accessors by name may see a property called max rather than isMax.
         */
        public boolean isMax() {
            return isMax;
        }

        public float getTime() {
            return time;
        }

        public String getUserid() {
            return userid;
        }

        public String get_id() {
            return _id;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public FetchLogs setGetCoin(int getCoin) {
            this.getCoin = getCoin;
            return this;
        }

        /**
         * Sets the isMax field despite the shorter name.
         */
        public FetchLogs setMax(boolean max) {
            this.isMax = max;
            return this;
        }

        public FetchLogs setTime(float time) {
            this.time = time;
            return this;
        }

        public FetchLogs setUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public FetchLogs set_id(String _id) {
            this._id = _id;
            return this;
        }

        public FetchLogs setUserData(BasicUserInfoBean userData) {
            this.userData = userData;
            return this;
        }
    }
}
