/*
 * Pairs a GiftBean with an int count; both setters return this, so an item can be built in one
 * chained call, and neither checks for null or negative values.
 */
package com.renverio.renverio.bean.ralnedex;

import com.renverio.renverio.bean.GiftBean;

public class RalneDexItem {

    public GiftBean gift;
    public int count;

    public int getCount() {
        return count;
    }

    public GiftBean getGift() {
        return gift;
    }

    public RalneDexItem setCount(int count) {
        this.count = count;
        return this;
    }

    public RalneDexItem setGift(GiftBean gift) {
        this.gift = gift;
        return this;
    }
}
