/*
 * Extends ResponseBean with the count, name, gift id, icon, wish-card count and big-reward flag of
 * one result. setIsBigReward, setGiftId and setWishCardCount return this so they can be chained,
 * while setCount, setName and setIcon return void.
 */
package com.renverio.renverio.bean.egg;

import android.text.TextUtils;

import com.renverio.renverio.bean.ResponseBean;

public class GoldenEggResult extends ResponseBean {

    public int count;
    public int wishCardCount;
    public String name;
    public String giftId;
    public String icon;
    public String isBigReward;

    /**
     * Returns true only when the raw field equals "1". TextUtils.equals treats null as unequal to
     * "1", so null, "0" and "true" all give false.
     */
    public boolean isBigReward() {
        return TextUtils.equals(isBigReward, "1");
    }

    public GoldenEggResult setIsBigReward(String isBigReward) {
        this.isBigReward = isBigReward;
        return this;
    }

    public GoldenEggResult setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public int getCount() {
        return count;
    }

    public int getWishCardCount() {
        return wishCardCount;
    }

    public String getName() {
        return name;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getIcon() {
        return icon;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public GoldenEggResult setWishCardCount(int wishCardCount) {
        this.wishCardCount = wishCardCount;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
