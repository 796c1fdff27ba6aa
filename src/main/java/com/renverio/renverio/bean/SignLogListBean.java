/*
 * Response for a sign-in log: a count of consecutive sign days, a list of log entries and reward
 * amounts for today and tomorrow. Three nested value types give its shape: RewardBean holds three
 * int amounts, SignMood holds two strings, and each SignLogBean pairs two sign timestamps with a
 * SignMood. Some setters return this for chaining while others return void, so a chain has to end
 * at a void setter.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class SignLogListBean extends ResponseBean {

    public int continueSignDays;

    /**
     * Each element is a SignLogBean; the list can be null when it was never set.
     */
    public List<SignLogBean> list;

    /**
     * RewardBean has no default instance, so both reward fields stay null until they are set.
     */
    public RewardBean todayReward;

    public RewardBean tomorrowReward;

    public int getContinueSignDays() {
        return continueSignDays;
    }

    public List<SignLogBean> getList() {
        return list;
    }

    public RewardBean getTodayReward() {
        return todayReward;
    }

    public RewardBean getTomorrowReward() {
        return tomorrowReward;
    }

    public SignLogListBean setContinueSignDays(int continueSignDays) {
        this.continueSignDays = continueSignDays;
        return this;
    }

    /**
     * Returns void, unlike the other setters here, so it cannot be chained.
     */
    public void setList(List<SignLogBean> list) {
        this.list = list;
    }

    public SignLogListBean setTodayReward(RewardBean todayReward) {
        this.todayReward = todayReward;
        return this;
    }

    public SignLogListBean setTomorrowReward(RewardBean tomorrowReward) {
        this.tomorrowReward = tomorrowReward;
        return this;
    }

    /**
     * Three independent int amounts that all default to 0; every setter returns this.
     */
    public static class RewardBean {

        public int bean;

        public int exp;

        public int followCard;

        public int getBean() {
            return bean;
        }

        public int getExp() {
            return exp;
        }

        public int getFollowCard() {
            return followCard;
        }

        public RewardBean setBean(int bean) {
            this.bean = bean;
            return this;
        }

        public RewardBean setExp(int exp) {
            this.exp = exp;
            return this;
        }

        public RewardBean setFollowCard(int followCard) {
            this.followCard = followCard;
            return this;
        }
    }

    /**
     * Two strings, one for cp and one for mine, which match the two timestamps of SignLogBean.
     */
    public static class SignMood {
        public String cp;
        public String mine;

        public String getCp() {
            return cp;
        }

        public String getMine() {
            return mine;
        }

        public void setCp(String cp) {
            this.cp = cp;
        }

        public void setMine(String mine) {
            this.mine = mine;
        }
    }

    public static class SignLogBean {

        /**
         * Kept as a long; 0 is the default when nothing was set.
         */
        public long cpSignTs;

        /**
         * Null unless setMoods is called; callers reading cp or mine must check for null first.
         */
        public SignMood moods;

        public long mySignTs;

        public String _id;

        public long getCpSignTs() {
            return cpSignTs;
        }

        public SignMood getMoods() {
            return moods;
        }

        public long getMySignTs() {
            return mySignTs;
        }

        public String get_id() {
            return _id;
        }

        public SignLogBean setCpSignTs(long cpSignTs) {
            this.cpSignTs = cpSignTs;
            return this;
        }

        public void setMoods(SignMood moods) {
            this.moods = moods;
        }

        public void setMySignTs(long mySignTs) {
            this.mySignTs = mySignTs;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
