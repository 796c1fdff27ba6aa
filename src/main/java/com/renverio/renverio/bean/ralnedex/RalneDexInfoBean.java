/*
 * Carries the response that describes a round: per-key Integer counts in buyDict, a long end
 * timestamp, a per-unit coin cost, lists of OpenLog entries and recent lucky users, the round
 * number, rule text, a wish card count and wish coin text. Only getRuleDesc does more than return
 * its field: it turns null or empty text into an empty string. OpenLog pairs an id with a
 * GiftBean. Setters return this and store lists and maps by reference.
 */
package com.renverio.renverio.bean.ralnedex;

import android.text.TextUtils;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;
import java.util.Map;

public class RalneDexInfoBean extends ResponseBean {

    /**
     * Values are boxed Integers, so get on a missing key returns null, and unboxing that into an
     * int throws NullPointerException.
     */
    public Map<String, Integer> buyDict;
    public long endTs;
    public int needCoinPer;
    public List<OpenLog> openLogs;
    public List<BasicUserInfoBean> recentLuckyUsers;
    public int round;
    public String ruleDesc;
    public int wishCardCount;

    public String wishCoinDesc;

    public Map<String, Integer> getBuyDict() {
        return buyDict;
    }

    public long getEndTs() {
        return endTs;
    }

    public int getNeedCoinPer() {
        return needCoinPer;
    }

    public List<OpenLog> getOpenLogs() {
        return openLogs;
    }

    public List<BasicUserInfoBean> getRecentLuckyUsers() {
        return recentLuckyUsers;
    }

    public int getRound() {
        return round;
    }

    /**
     * Returns the stored text unless TextUtils.isEmpty reports it null or zero-length, in which
     * case it returns an empty string. For example, null gives "", "" gives "", and a single space
     * is returned as is because it is not empty.
     */
    public String getRuleDesc() {
        // never hand out null
        if (TextUtils.isEmpty(ruleDesc)) {
            return "";
        }
        return ruleDesc;
    }

    public int getWishCardCount() {
        return wishCardCount;
    }

    /**
     * Unlike getRuleDesc, this getter has no fallback, so it can return null.
     */
    public String getWishCoinDesc() {
        return wishCoinDesc;
    }

    public RalneDexInfoBean setBuyDict(Map<String, Integer> buyDict) {
        this.buyDict = buyDict;
        return this;
    }

    public RalneDexInfoBean setEndTs(long endTs) {
        this.endTs = endTs;
        return this;
    }

    public RalneDexInfoBean setNeedCoinPer(int needCoinPer) {
        this.needCoinPer = needCoinPer;
        return this;
    }

    public RalneDexInfoBean setOpenLogs(List<OpenLog> openLogs) {
        this.openLogs = openLogs;
        return this;
    }

    public RalneDexInfoBean setRecentLuckyUsers(List<BasicUserInfoBean> recentLuckyUsers) {
        this.recentLuckyUsers = recentLuckyUsers;
        return this;
    }

    public RalneDexInfoBean setRound(int round) {
        this.round = round;
        return this;
    }

    public RalneDexInfoBean setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
        return this;
    }

    public RalneDexInfoBean setWishCardCount(int wishCardCount) {
        this.wishCardCount = wishCardCount;
        return this;
    }

    public RalneDexInfoBean setWishCoinDesc(String wishCoinDesc) {
        this.wishCoinDesc = wishCoinDesc;
        return this;
    }

    /**
     * Static nested class pairing an id with a GiftBean; it can be built on its own with chained
     * setters.
     */
    public static class OpenLog {

        public String _id;
        public GiftBean gift;

        public GiftBean getGift() {
            return gift;
        }

        public String get_id() {
            return _id;
        }

        public OpenLog setGift(GiftBean gift) {
            this.gift = gift;
            return this;
        }

        public OpenLog set_id(String _id) {
            this._id = _id;
            return this;
        }
    }
}
