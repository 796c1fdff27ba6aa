/*
 * Holds reward figures: int coin, rate and nextRate, a long todayTotal, an enable flag and a url
 * string. Setters return this so values chain, and no field is computed from another.
 */
package com.renverio.renverio.bean.user;

public class UserRoomRewardBean {
    public int coin;
    public int nextRate;
    public int rate;
    public boolean roomRewardEnable;
    /**
     * A long rather than an int like coin, so totals above Integer.MAX_VALUE (2147483647) still
     * fit.
     */
    public long todayTotal;
    public String url;

    public int getCoin() {
        return coin;
    }

    public int getNextRate() {
        return nextRate;
    }

    public int getRate() {
        return rate;
    }

    public long getTodayTotal() {
        return todayTotal;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Uses the is prefix because the field is a boolean. It is false when never set.
     */
    public boolean isRoomRewardEnable() {
        return roomRewardEnable;
    }

    public UserRoomRewardBean setCoin(int coin) {
        this.coin = coin;
        return this;
    }

    public UserRoomRewardBean setNextRate(int nextRate) {
        this.nextRate = nextRate;
        return this;
    }

    public UserRoomRewardBean setRate(int rate) {
        this.rate = rate;
        return this;
    }

    public UserRoomRewardBean setRoomRewardEnable(boolean roomRewardEnable) {
        this.roomRewardEnable = roomRewardEnable;
        return this;
    }

    public UserRoomRewardBean setTodayTotal(long todayTotal) {
        this.todayTotal = todayTotal;
        return this;
    }

    public UserRoomRewardBean setUrl(String url) {
        this.url = url;
        return this;
    }
}
