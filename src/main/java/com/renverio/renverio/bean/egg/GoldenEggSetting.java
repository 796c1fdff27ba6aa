/*
 * Holds the two hammer prices and a wish-card count on top of ResponseBean, plus string constants
 * for the two hammer types.
 */
package com.renverio.renverio.bean.egg;

import com.renverio.renverio.bean.ResponseBean;

public class GoldenEggSetting extends ResponseBean {

    /**
     * These are plain string values that nothing in this class compares against. A string read
     * from elsewhere must be matched with equals, not ==.
     */
    public static final String HAMMER_TYPE_NORMAL = "normal";
    public static final String HAMMER_TYPE_MAGIC = "magic";

    public int wishCardCount;
    
    public int magicHammerPrice;
    public int normalHammerPrice;

    public int getMagicHammerPrice() {
        return magicHammerPrice;
    }

    public int getNormalHammerPrice() {
        return normalHammerPrice;
    }

    public int getWishCardCount() {
        return wishCardCount;
    }

    public GoldenEggSetting setWishCardCount(int wishCardCount) {
        this.wishCardCount = wishCardCount;
        return this;
    }

    public void setMagicHammerPrice(int magicHammerPrice) {
        this.magicHammerPrice = magicHammerPrice;
    }

    public void setNormalHammerPrice(int normalHammerPrice) {
        this.normalHammerPrice = normalHammerPrice;
    }
}
