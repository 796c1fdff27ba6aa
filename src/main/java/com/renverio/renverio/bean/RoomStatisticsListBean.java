/*
 * Holds one page of room statistics from a response: totalCount and a list of entries. Each entry
 * records a start timestamp, live seconds and a count of live times. It also holds counts of
 * entering and seated users, gift count and value, and a leave rate. The classes only store these
 * numbers and compute nothing from them.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomStatisticsListBean extends ResponseBean {

    /**
     * Stored apart from list and never checked against its size.
     */
    public int totalCount;
    public List<RoomStatisticsBean> list;

    public List<RoomStatisticsBean> getList() {
        return list;
    }

    public RoomStatisticsListBean setList(List<RoomStatisticsBean> list) {
        this.list = list;
        return this;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public RoomStatisticsListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * Every field is a plain number or id with a chaining setter. Nothing derives one field from
     * another, so leaveRate is not recomputed from the user counts, and liveSeconds is not tied to
     * startTs.
     */
    public static class RoomStatisticsBean {

        public long startTs;
        public float leaveRate;
        public int takeASeatUserCount;
        /**
         * Gift value and count are ints, so a total above 2147483647 cannot be held.
         */
        public int totalGiftValue;
        public int totalGiftCount;
        /**
         * As an int of seconds this holds up to about 68 years.
         */
        public int liveSeconds;
        public String roomId;
        public int roomLiveTimes;
        public int enterRoomUserCount;

        public long getStartTs() {
            return startTs;
        }

        public RoomStatisticsBean setStartTs(long startTs) {
            this.startTs = startTs;
            return this;
        }

        public float getLeaveRate() {
            return leaveRate;
        }

        public RoomStatisticsBean setLeaveRate(float leaveRate) {
            this.leaveRate = leaveRate;
            return this;
        }

        public int getTakeASeatUserCount() {
            return takeASeatUserCount;
        }

        public RoomStatisticsBean setTakeASeatUserCount(int takeASeatUserCount) {
            this.takeASeatUserCount = takeASeatUserCount;
            return this;
        }

        public int getTotalGiftValue() {
            return totalGiftValue;
        }

        public RoomStatisticsBean setTotalGiftValue(int totalGiftValue) {
            this.totalGiftValue = totalGiftValue;
            return this;
        }

        public int getTotalGiftCount() {
            return totalGiftCount;
        }

        public RoomStatisticsBean setTotalGiftCount(int totalGiftCount) {
            this.totalGiftCount = totalGiftCount;
            return this;
        }

        public int getLiveSeconds() {
            return liveSeconds;
        }

        public RoomStatisticsBean setLiveSeconds(int liveSeconds) {
            this.liveSeconds = liveSeconds;
            return this;
        }

        public String getRoomId() {
            return roomId;
        }

        public RoomStatisticsBean setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public int getRoomLiveTimes() {
            return roomLiveTimes;
        }

        public RoomStatisticsBean setRoomLiveTimes(int roomLiveTimes) {
            this.roomLiveTimes = roomLiveTimes;
            return this;
        }

        public int getEnterRoomUserCount() {
            return enterRoomUserCount;
        }

        public RoomStatisticsBean setEnterRoomUserCount(int enterRoomUserCount) {
            this.enterRoomUserCount = enterRoomUserCount;
            return this;
        }
    }
}
