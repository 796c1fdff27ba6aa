/*
 * Holds a daily response made of eight strings: luckyColor, luckyNumber, ralneDexSign, and five
 * text fields fortune, luck, love, work and health. Nothing is computed. Each getter returns its
 * field, and each setter replaces it and returns this, so several setters can be chained on one
 * instance.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.ResponseBean;

public class IdentityDailyBean extends ResponseBean {
    public String luckyColor;
    /**
     * Kept as a String, not a number, so a value such as "07" keeps its leading zero and no
     * parsing can fail here.
     */
    public String luckyNumber;
    public String ralneDexSign;
    public String fortune;
    public String luck;
    public String love;
    public String work;
    public String health;

    /**
     * Getters return fields unchanged, so any may be null. Unlike RalneDexInfoBean.getRuleDesc,
     * there is no fallback to an empty string.
     */
    public String getFortune() {
        return fortune;
    }

    public String getHealth() {
        return health;
    }

    public String getLove() {
        return love;
    }

    public String getLuck() {
        return luck;
    }

    public String getLuckyColor() {
        return luckyColor;
    }

    public String getLuckyNumber() {
        return luckyNumber;
    }

    public String getRalneDexSign() {
        return ralneDexSign;
    }

    public String getWork() {
        return work;
    }

    /**
     * No setter trims or checks its argument, so an empty string is stored and later returned as
     * empty, which is distinct from null.
     */
    public IdentityDailyBean setFortune(String fortune) {
        this.fortune = fortune;
        return this;
    }

    public IdentityDailyBean setHealth(String health) {
        this.health = health;
        return this;
    }

    public IdentityDailyBean setLove(String love) {
        this.love = love;
        return this;
    }

    public IdentityDailyBean setLuck(String luck) {
        this.luck = luck;
        return this;
    }

    public IdentityDailyBean setLuckyColor(String luckyColor) {
        this.luckyColor = luckyColor;
        return this;
    }

    public IdentityDailyBean setLuckyNumber(String luckyNumber) {
        this.luckyNumber = luckyNumber;
        return this;
    }

    public IdentityDailyBean setRalneDexSign(String ralneDexSign) {
        this.ralneDexSign = ralneDexSign;
        return this;
    }

    public IdentityDailyBean setWork(String work) {
        this.work = work;
        return this;
    }
}
