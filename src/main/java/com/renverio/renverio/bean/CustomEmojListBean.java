/*
 * Holds a list of custom emoji entries together with a count. totalCount is a separate field from
 * the response and is not derived from list.size().
 */
package com.renverio.renverio.bean;

import java.util.List;

public class CustomEmojListBean extends ResponseBean {

    public int totalCount;
    public List<CustomEmojBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<CustomEmojBean> getList() {
        return list;
    }

    public void setList(List<CustomEmojBean> list) {
        this.list = list;
    }
}
