/*
 * Response carrying a list of log entries, each recording a change amount, the value after the
 * change, a description, a type, a user and a time. Every setter in both classes returns this, so
 * an entry can be built in one chained expression.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class ConsumeLogListBean extends ResponseBean {

    public List<ConsumeLogBean> list;

    public List<ConsumeLogBean> getList() {
        return list;
    }

    public ConsumeLogListBean setList(List<ConsumeLogBean> list) {
        this.list = list;
        return this;
    }

    /**
     * Static nested class, so entries exist without an enclosing list instance, and unlike the
     * outer class it does not extend ResponseBean.
     */
    public static class ConsumeLogBean {

        public String _id;
        public String userid;
        public String desc;
        public String type;
        public String nickname;
        /**
         * A double, like the time fields of the comment beans.
         */
        public double time;
        /**
         * changeValue and afterValue are independent ints; nothing here checks that afterValue
         * minus changeValue equals an earlier value.
         */
        public int changeValue;
        public int afterValue;

        public int getAfterValue() {
            return afterValue;
        }

        public int getChangeValue() {
            return changeValue;
        }

        public String getDesc() {
            return desc;
        }

        public String getNickname() {
            return nickname;
        }

        public double getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getUserid() {
            return userid;
        }

        public String get_id() {
            return _id;
        }

        public ConsumeLogBean setAfterValue(int afterValue) {
            this.afterValue = afterValue;
            return this;
        }

        public ConsumeLogBean setChangeValue(int changeValue) {
            this.changeValue = changeValue;
            return this;
        }

        public ConsumeLogBean setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public ConsumeLogBean setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public ConsumeLogBean setTime(double time) {
            this.time = time;
            return this;
        }

        public ConsumeLogBean setType(String type) {
            this.type = type;
            return this;
        }

        public ConsumeLogBean setUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public ConsumeLogBean set_id(String _id) {
            this._id = _id;
            return this;
        }
    }
}
