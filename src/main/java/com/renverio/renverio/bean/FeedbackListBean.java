/*
 * Holds a list of feedback records and a totalCount inside a ResponseBean. Each record keeps text
 * fields for the description, reason, report type, state and type, plus another user's id and
 * nickname, an image list, a credit score and a time. Setters on both the list and the record
 * return the instance, so values chain. FeedBackLogBean reuses the nested record type for a single
 * entry. No field is checked or copied.
 */
package com.renverio.renverio.bean;

import java.util.List;

/**
 * 反馈记录列表Bean
 */
public class FeedbackListBean extends ResponseBean {
    /**
     * Independent of list.size(); the list may be one page of a larger total.
     */
    public int totalCount;
    public List<FeedBackBean> list;//反馈记录列表
    public List<FeedBackBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public FeedbackListBean setList(List<FeedBackBean> list) {
        this.list = list;
        return this;
    }

    public FeedbackListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }


    /**
     * Extends ResponseBean itself, so a single record also carries whatever fields ResponseBean
     * declares, apart from being an element of the outer list.
     */
    public static class FeedBackBean extends ResponseBean {
        /**
         * Primitive, so an absent value reads as 0 rather than null.
         */
        public int creditScore;
        public String desc;
        public String heUid;
        public List<String> images;//图片列表
        /**
         * Held as a String, so any numeric use needs parsing and must cope with null or
         * non-numeric text.
         */
        public String newCount;
        public String nickname;
        public String reason;
        public String reportType;
        public String state;//当前状态
        public long time;
        public String type;
        public String _id;


        public int getCreditScore() {
            return creditScore;
        }

        public String getDesc() {
            return desc;
        }

        public String getHeUid() {
            return heUid;
        }

        /**
         * Returns the stored list itself, so a caller adding images changes this record.
         */
        public List<String> getImages() {
            return images;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReason() {
            return reason;
        }

        public String getReportType() {
            return reportType;
        }

        public String getState() {
            return state;
        }

        public long getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String get_id() {
            return _id;
        }

        public FeedBackBean setCreditScore(int creditScore) {
            this.creditScore = creditScore;
            return this;
        }

        public FeedBackBean setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public FeedBackBean setHeUid(String heUid) {
            this.heUid = heUid;
            return this;
        }

        /**
         * Stores the given list by reference; later changes to it by the caller are visible here.
         */
        public FeedBackBean setImages(List<String> images) {
            this.images = images;
            return this;
        }

        public FeedBackBean setNewCount(String newCount) {
            this.newCount = newCount;
            return this;
        }

        public FeedBackBean setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public FeedBackBean setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public FeedBackBean setReportType(String reportType) {
            this.reportType = reportType;
            return this;
        }

        public FeedBackBean setState(String state) {
            this.state = state;
            return this;
        }

        public FeedBackBean setTime(long time) {
            this.time = time;
            return this;
        }

        public FeedBackBean setType(String type) {
            this.type = type;
            return this;
        }

        public FeedBackBean set_id(String _id) {
            this._id = _id;
            return this;
        }
    }

}
