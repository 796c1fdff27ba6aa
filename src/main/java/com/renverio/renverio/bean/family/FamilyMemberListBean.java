/*
 * Response holding a page of members and a total count. The list field is exposed as getMemberList
 * and setMemberList, and the setters return void.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

/*
成员列表
 */
public class FamilyMemberListBean extends ResponseBean {

    public List<FamilyMemberBean> list;
    public int totalCount;

    /**
     * Returns the list field itself, which may be null.
     */
    public List<FamilyMemberBean> getMemberList() {
        return list;
    }

    public void setMemberList(List<FamilyMemberBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
