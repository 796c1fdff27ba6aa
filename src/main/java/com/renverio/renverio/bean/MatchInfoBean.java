/*
 * Matching response with a list of users, separate remaining counts and coin costs for chat and
 * voice chat, and a nested Setting. The counts and costs start at 0 and setting starts null. A
 * Setting built on its own carries the defaults given below.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class MatchInfoBean extends ResponseBean {
    /**
     * Null until set; setUsers keeps the list passed in rather than a copy.
     */
    public List<BasicUserInfoBean> users;
    /**
     * remainCount and voiceRemainCount are separate fields, as are buyChatNeedCoin and
     * buyVoiceChatNeedCoin, so chat and voice values never share a field.
     */
    public int remainCount;
    public int voiceRemainCount;
    public int buyChatNeedCoin;
    public int buyVoiceChatNeedCoin;
    public Setting setting;


    public int getBuyChatNeedCoin() {
        return buyChatNeedCoin;
    }

    public int getBuyVoiceChatNeedCoin() {
        return buyVoiceChatNeedCoin;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public Setting getSetting() {
        return setting;
    }

    public List<BasicUserInfoBean> getUsers() {
        return users;
    }

    public int getVoiceRemainCount() {
        return voiceRemainCount;
    }

    /**
     * Returns this, like every setter here, so the whole response can be filled in one chained
     * expression.
     */
    public MatchInfoBean setBuyChatNeedCoin(int buyChatNeedCoin) {
        this.buyChatNeedCoin = buyChatNeedCoin;
        return this;
    }

    public MatchInfoBean setBuyVoiceChatNeedCoin(int buyVoiceChatNeedCoin) {
        this.buyVoiceChatNeedCoin = buyVoiceChatNeedCoin;
        return this;
    }

    public MatchInfoBean setRemainCount(int remainCount) {
        this.remainCount = remainCount;
        return this;
    }

    public MatchInfoBean setSetting(Setting setting) {
        this.setting = setting;
        return this;
    }

    public MatchInfoBean setUsers(List<BasicUserInfoBean> users) {
        this.users = users;
        return this;
    }

    public MatchInfoBean setVoiceRemainCount(int voiceRemainCount) {
        this.voiceRemainCount = voiceRemainCount;
        return this;
    }

    /**
     * Holds the matching options. A new Setting carries the defaults below, and its setters store
     * any value unchecked and return this for chaining.
     */
    public static class Setting {
        /**
         * Three options are strings rather than booleans or ints, so they hold text values such as
         * "1", "-1" and "0", and comparisons must use string equality.
         */
        public String nearbyFirst = "1";
        public String sex = "-1";
        public String dontMatchMe = "0";
        /**
         * The defaults span 12 to 50. setAgeStart and setAgeEnd don't compare the two values, so
         * keeping ageStart no greater than ageEnd is left to callers.
         */
        public int ageStart = 12;
        public int ageEnd = 50;

        public Setting setAgeEnd(int ageEnd) {
            this.ageEnd = ageEnd;
            return this;
        }

        public Setting setAgeStart(int ageStart) {
            this.ageStart = ageStart;
            return this;
        }

        public Setting setDontMatchMe(String dontMatchMe) {
            this.dontMatchMe = dontMatchMe;
            return this;
        }

        public Setting setNearbyFirst(String nearbyFirst) {
            this.nearbyFirst = nearbyFirst;
            return this;
        }

        public Setting setSex(String sex) {
            this.sex = sex;
            return this;
        }

        public int getAgeEnd() {
            return ageEnd;
        }

        public int getAgeStart() {
            return ageStart;
        }

        public String getDontMatchMe() {
            return dontMatchMe;
        }

        public String getNearbyFirst() {
            return nearbyFirst;
        }

        public String getSex() {
            return sex;
        }
    }
}
