/*
 * Response wrapping a list of join requests and a total count. totalCount is stored on its own and
 * is never derived from the list's size.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

/**
 * 入群请求列表
 */
public class FamilyJoinRequestListBean extends ResponseBean {

    /**
     * Null until set or filled, so check it before iterating.
     */
    public List<FamilyJoinRequestBean> list;
    public int totalCount;

    public List<FamilyJoinRequestBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public FamilyJoinRequestListBean setList(List<FamilyJoinRequestBean> list) {
        this.list = list;
        return this;
    }

    public FamilyJoinRequestListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
