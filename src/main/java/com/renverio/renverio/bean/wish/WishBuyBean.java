/*
 * Carries three int counts in public fields with getters and fluent setters that return this. No
 * relation between the counts is enforced, so any combination, including negatives, is stored as
 * given; unset counts read as 0.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.ResponseBean;

public class WishBuyBean extends ResponseBean {
    public int wishCardCount;
    public int currentCount;
    public int forUserCount;

    public int getWishCardCount() {
        return wishCardCount;
    }

    public WishBuyBean setWishCardCount(int wishCardCount) {
        this.wishCardCount = wishCardCount;
        return this;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public WishBuyBean setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        return this;
    }

    public int getForUserCount() {
        return forUserCount;
    }

    public WishBuyBean setForUserCount(int forUserCount) {
        this.forUserCount = forUserCount;
        return this;
    }
}
