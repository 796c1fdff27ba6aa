/*
 * Holds a list of exchange-log records inside a ResponseBean. Each record describes one exchange:
 * how it was made, the two gained amounts, a per-key gift count map with its total, a state and a
 * time. Every setter on both the list and the record returns its own instance, so fields can be
 * filled in one chained expression. Nothing is copied or checked, so callers share the exact list
 * and map objects stored here.
 */
package com.renverio.renverio.bean;

import java.util.List;
import java.util.Map;

public class ExchangeLogListBean extends ResponseBean {
    /**
     * Public and null until set; getList hands back this same reference, not a copy.
     */
    public List<ExchangeLogBean> list;

    public List<ExchangeLogBean> getList() {
        return list;
    }

    public ExchangeLogListBean setList(List<ExchangeLogBean> list) {
        this.list = list;
        return this;
    }

    /**
     * Static nested, so it can be built without an outer instance. Unlike the outer class, it does
     * not extend ResponseBean.
     */
    public static class ExchangeLogBean {
        public String _id;
        public String exchangeType;//兑换方式
        public float getBean;
        public float getValue;//兑换的实际价值
        /**
         * Returned as stored, so a caller's edits show up in this record; nothing here checks that
         * giftTotalCount equals the sum of these counts.
         */
        public Map<String, Integer> giftDict;
        public int giftTotalCount;//礼物总个数
        public String state;//当前状态
        /**
         * Held as int, while the time fields of the fan, feedback and gift-log records are long.
         */
        public int time;//兑换时间


        public String getExchangeType() {
            return exchangeType;
        }

        /**
         * The doubled "get" comes from the field being named getBean.
         */
        public float getGetBean() {
            return getBean;
        }

        public float getGetValue() {
            return getValue;
        }

        public Map<String, Integer> getGiftDict() {
            return giftDict;
        }

        public int getGiftTotalCount() {
            return giftTotalCount;
        }

        public String getState() {
            return state;
        }

        public int getTime() {
            return time;
        }

        public String get_id() {
            return _id;
        }

        public ExchangeLogBean setExchangeType(String exchangeType) {
            this.exchangeType = exchangeType;
            return this;
        }

        public ExchangeLogBean setGetBean(float getBean) {
            this.getBean = getBean;
            return this;
        }

        public ExchangeLogBean setGetValue(float getValue) {
            this.getValue = getValue;
            return this;
        }

        public ExchangeLogBean setGiftDict(Map<String, Integer> giftDict) {
            this.giftDict = giftDict;
            return this;
        }

        public ExchangeLogBean setGiftTotalCount(int giftTotalCount) {
            this.giftTotalCount = giftTotalCount;
            return this;
        }

        public ExchangeLogBean setState(String state) {
            this.state = state;
            return this;
        }

        public ExchangeLogBean setTime(int time) {
            this.time = time;
            return this;
        }

        public ExchangeLogBean set_id(String _id) {
            this._id = _id;
            return this;
        }
    }
}
