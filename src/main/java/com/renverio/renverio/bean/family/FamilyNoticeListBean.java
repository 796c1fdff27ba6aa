/*
 * Response wrapping a list of notices and a separate total count, with setters that chain. The
 * count is not taken from the list's size.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

/*
公告列表
 */
public class FamilyNoticeListBean extends ResponseBean {

    /**
     * Null until set, so check it before iterating.
     */
    public List<FamilyNoticeBean> list;
    public int totalCount;

    public List<FamilyNoticeBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public FamilyNoticeListBean setList(List<FamilyNoticeBean> list) {
        this.list = list;
        return this;
    }

    public FamilyNoticeListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
