/*
 * Holds a theme list reply: totalCount, a list of RoomThemeBean entries and a needCoin amount sent
 * with them. Setters return the object so they can be chained.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomThemeListBean extends ResponseBean {

    public int totalCount;
    public int needCoin;
    public List<RoomThemeBean> list;

    public List<RoomThemeBean> getList() {
        return list;
    }

    public int getNeedCoin() {
        return needCoin;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public RoomThemeListBean setList(List<RoomThemeBean> list) {
        this.list = list;
        return this;
    }

    public RoomThemeListBean setNeedCoin(int needCoin) {
        this.needCoin = needCoin;
        return this;
    }

    public RoomThemeListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
