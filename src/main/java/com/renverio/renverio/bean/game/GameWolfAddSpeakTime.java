/*
 * Command bean for CMD_ADD_SPEAK_TIME carrying duration, addCount and subCoin, the amount of coins
 * paid. The three ints start at 0, and nothing checks them against each other.
 */
package com.renverio.renverio.bean.game;

public class GameWolfAddSpeakTime extends  GameWolfCmdBaseBean {

    /**
     * The command name is fixed here, so callers never pass it.
     */
    public GameWolfAddSpeakTime() {
        super(CMD_ADD_SPEAK_TIME);
    }
    public int duration;
    public int addCount;

    public int subCoin; //支付多少金币



    public int getAddCount() {
        return addCount;
    }

    public int getDuration() {
        return duration;
    }

    public int getSubCoin() {
        return subCoin;
    }

    public GameWolfAddSpeakTime setAddCount(int addCount) {
        this.addCount = addCount;
        return this;
    }

    public GameWolfAddSpeakTime setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public GameWolfAddSpeakTime setSubCoin(int subCoin) {
        this.subCoin = subCoin;
        return this;
    }
}
