/*
 * Response page of CardConfigBean entries with a separate totalCount. totalCount is stored
 * independently and is not derived from the list size; both setters return this for chaining.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class CardConfigListBean extends ResponseBean {

    public List<CardConfigBean> list;
    public int totalCount;

    public List<CardConfigBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public CardConfigListBean setList(List<CardConfigBean> list) {
        this.list = list;
        return this;
    }

    public CardConfigListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
