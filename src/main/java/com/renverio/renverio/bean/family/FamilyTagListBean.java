/*
 * Response wrapping a list of tags and a separate total count, with setters that chain. The count
 * is not taken from the list's size.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

/*
家族标签列表
 */
public class FamilyTagListBean extends ResponseBean {

    /**
     * Null until set, so check it before iterating.
     */
    public List<FamilyTagBean> list; //标签列表
    public int totalCount; //总数

    public List<FamilyTagBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public FamilyTagListBean setList(List<FamilyTagBean> list) {
        this.list = list;
        return this;
    }

    public FamilyTagListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
