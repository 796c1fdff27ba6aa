/*
 * Holds an int lower bound and upper bound, each 0 until set; the setters store any pair as given
 * and return the object for chaining.
 */
package com.renverio.renverio.bean.room;

public class RoomLuckyNumSetting {

    public int maxNum;

    public int minNum;

    public int getMaxNum() {
        return maxNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public RoomLuckyNumSetting setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public RoomLuckyNumSetting setMinNum(int minNum) {
        this.minNum = minNum;
        return this;
    }
}
