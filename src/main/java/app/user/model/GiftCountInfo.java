/*
 * Pairs a gift with a chosen count and an upper limit for that count.
 */
package app.user.model;

import com.renverio.renverio.bean.GiftBean;

public class GiftCountInfo {
    public int maxCount;
    public int count;
    public GiftBean gift;

    public GiftCountInfo() {

    }

    public GiftCountInfo(final int maxCount, final GiftBean gift) {
        this.maxCount = maxCount;
        this.gift = gift;
    }

    public GiftCountInfo(final int maxCount, final int count, final GiftBean gift) {
        this.maxCount = maxCount;
        this.count = count;
        this.gift = gift;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public GiftBean getGift() {
        return gift;
    }

    public int getCount() {
        return count;
    }

    /**
     * Clamps the value into 0..maxCount and returns this for chaining. For example, with maxCount
     * 5, -2 stores 0 and 8 stores 5. The constructors assign count without clamping.
     */
    public GiftCountInfo setCount(final int count) {
        int newCount = count < 0 ? 0 : count;
        this.count = newCount > maxCount ? maxCount : newCount;
        return this;
    }
}
