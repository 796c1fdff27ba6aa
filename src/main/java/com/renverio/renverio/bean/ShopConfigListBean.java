/*
 * Response holding a list of ShopConfigBean entries and a totalCount value, each set separately
 * with nothing that ties totalCount to the list size.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class ShopConfigListBean extends ResponseBean {

    public List<ShopConfigBean> list;

    public int totalCount;

    public List<ShopConfigBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<ShopConfigBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
