/*
 * Adds two integers, income and bigRoomLimit, to the common reply fields. Both are 0 until set,
 * and both setters return this for chaining.
 */
package com.renverio.renverio.bean;

public class RoomIncomeBean extends ResponseBean{
    public int income;
    public int bigRoomLimit;

    public int getBigRoomLimit() {
        return bigRoomLimit;
    }

    public int getIncome() {
        return income;
    }

    public RoomIncomeBean setBigRoomLimit(int bigRoomLimit) {
        this.bigRoomLimit = bigRoomLimit;
        return this;
    }

    public RoomIncomeBean setIncome(int income) {
        this.income = income;
        return this;
    }
}
