/*
 * Plain data holder for one task-list response: it extends ResponseBean and adds progress counters
 * plus two nested lists. The progress counters are three parallel level tracks (overall, consume
 * and heart), along with bean, today and total counts. The two lists are task entries
 * (UserTaskBean) and bean threshold entries (BeanConfig). Every field is public and also has a
 * getter and setter, so reading or writing through either route touches the same state. Nothing
 * here computes or checks values; any relation between the counters is left to whoever fills and
 * reads the bean.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class UserTaskListBean extends ResponseBean {
    /**
     * Each track is stored as a level, a current exp and an exp needed to level up. For example,
     * level is paired with currentExp and levelUpNeedExp. No code here keeps current exp below the
     * needed amount or keeps levels non-negative.
     */
    public int consumeLevel;
    public int currentExp;
    public int currentConsumeExp;
    public int heartLevel;
    public int currentHeartExp;
    public int level;
    public int totalCount;
    public int consumeLevelUpNeedExp;
    public int heartLevelUpNeedExp;
    public int levelUpNeedExp;
    public int bean;
    public int todayExp;
    /**
     * Both lists stay null until assigned. Their getters return the stored reference itself, so a
     * caller that edits the returned list changes this bean's contents.
     */
    public List<BeanConfig> beanConfig;
    public List<UserTaskBean> list;

    /**
     * One task entry. doneCount and countLimit are stored side by side with no clamping, so
     * doneCount can exceed countLimit if the data says so.
     */
    public static class UserTaskBean {

        public String name;
        public int bean;
        public int order;
        public String repeatType;
        public String desc;
        public int score;
        public int creditScore;
        public int countLimit;
        public int doneCount;

        /**
         * Kept as given. It is not checked for null, empty or uniqueness across the list.
         */
        public String _id;

        public int getBean() {
            return bean;
        }

        public int getCountLimit() {
            return countLimit;
        }

        public int getCreditScore() {
            return creditScore;
        }

        public String getDesc() {
            return desc;
        }

        public int getDoneCount() {
            return doneCount;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public String getRepeatType() {
            return repeatType;
        }

        public int getScore() {
            return score;
        }

        public String get_id() {
            return _id;
        }

        /**
         * Only setBean, setCreditScore and setDoneCount return this for chaining. The other
         * setters in this class return void, so a chain must end at one of those.
         */
        public UserTaskBean setBean(int bean) {
            this.bean = bean;
            return this;
        }

        public void setCountLimit(int countLimit) {
            this.countLimit = countLimit;
        }

        public UserTaskBean setCreditScore(int creditScore) {
            this.creditScore = creditScore;
            return this;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public UserTaskBean setDoneCount(int doneCount) {
            this.doneCount = doneCount;
            return this;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setRepeatType(String repeatType) {
            this.repeatType = repeatType;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * One bean threshold entry pairing a needValue with a getValue and a fetched flag. Nothing
     * here compares needValue against any of the outer bean's counters.
     */
    public static class BeanConfig {

        /**
         * Despite its name this is an int field, not a method. Its getter is therefore getGetValue
         * and its setter setGetValue.
         */
        public int getValue;
        public int needValue;
        public String _id;
        /**
         * The accessors isFetch() and setFetch follow the JavaBeans boolean pattern, which names
         * the property fetch. Anything mapping by field name sees isFetch instead, so the two
         * views use different names for the same flag.
         */
        public boolean isFetch;

        public int getGetValue() {
            return getValue;
        }

        public int getNeedValue() {
            return needValue;
        }

        public String get_id() {
            return _id;
        }

        public boolean isFetch() {
            return isFetch;
        }

        public void setFetch(boolean fetch) {
            isFetch = fetch;
        }

        public void setGetValue(int getValue) {
            this.getValue = getValue;
        }

        public void setNeedValue(int needValue) {
            this.needValue = needValue;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    public int getBean() {
        return bean;
    }

    public List<BeanConfig> getBeanConfig() {
        return beanConfig;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public int getConsumeLevelUpNeedExp() {
        return consumeLevelUpNeedExp;
    }

    public int getCurrentConsumeExp() {
        return currentConsumeExp;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public int getCurrentHeartExp() {
        return currentHeartExp;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public int getHeartLevelUpNeedExp() {
        return heartLevelUpNeedExp;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelUpNeedExp() {
        return levelUpNeedExp;
    }

    public List<UserTaskBean> getList() {
        return list;
    }

    public int getTodayExp() {
        return todayExp;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public void setBeanConfig(List<BeanConfig> beanConfig) {
        this.beanConfig = beanConfig;
    }

    /**
     * The nine level and exp setters return this, so they can be chained. setBean, setBeanConfig,
     * setList, setTodayExp and setTotalCount return void.
     */
    public UserTaskListBean setConsumeLevel(int consumeLevel) {
        this.consumeLevel = consumeLevel;
        return this;
    }

    public UserTaskListBean setConsumeLevelUpNeedExp(int consumeLevelUpNeedExp) {
        this.consumeLevelUpNeedExp = consumeLevelUpNeedExp;
        return this;
    }

    public UserTaskListBean setCurrentConsumeExp(int currentConsumeExp) {
        this.currentConsumeExp = currentConsumeExp;
        return this;
    }

    public UserTaskListBean setCurrentExp(int currentExp) {
        this.currentExp = currentExp;
        return this;
    }

    public UserTaskListBean setCurrentHeartExp(int currentHeartExp) {
        this.currentHeartExp = currentHeartExp;
        return this;
    }

    public UserTaskListBean setHeartLevel(int heartLevel) {
        this.heartLevel = heartLevel;
        return this;
    }

    public UserTaskListBean setHeartLevelUpNeedExp(int heartLevelUpNeedExp) {
        this.heartLevelUpNeedExp = heartLevelUpNeedExp;
        return this;
    }

    public UserTaskListBean setLevel(int level) {
        this.level = level;
        return this;
    }

    public UserTaskListBean setLevelUpNeedExp(int levelUpNeedExp) {
        this.levelUpNeedExp = levelUpNeedExp;
        return this;
    }

    /**
     * Stores the caller's list reference rather than a copy. Later changes to that list show
     * through getList.
     */
    public void setList(List<UserTaskBean> list) {
        this.list = list;
    }

    public void setTodayExp(int todayExp) {
        this.todayExp = todayExp;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
