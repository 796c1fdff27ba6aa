/*
 * Response page of CardMineBean entries plus a separately stored totalCount, which can differ from
 * list.size(); both setters return this for chaining.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class CardMineListBean extends ResponseBean {

    public List<CardMineBean> list;
    public int totalCount;

    public List<CardMineBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public CardMineListBean setList(List<CardMineBean> list) {
        this.list = list;
        return this;
    }

    public CardMineListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
