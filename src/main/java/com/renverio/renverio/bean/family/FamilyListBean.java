/*
 * Response wrapping a list of families and a separate total count, with setters that chain. The
 * count is not computed from the list.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

/*
 * 我的家族列表
 */
public class FamilyListBean extends ResponseBean {

    /**
     * Null until set, so check it before iterating.
     */
    public List<FamilyBean> list; //群组列表
    public int totalCount; //总数

    public List<FamilyBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public FamilyListBean setList(List<FamilyBean> list) {
        this.list = list;
        return this;
    }

    public FamilyListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
