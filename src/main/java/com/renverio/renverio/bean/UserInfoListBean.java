/*
 * Carries a list of BasicUserInfoBean plus a total count on top of ResponseBean; setTotalCount
 * returns this for chaining, setList does not.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class UserInfoListBean extends ResponseBean {

    public List<BasicUserInfoBean> list;
    public int totalCount;

    public List<BasicUserInfoBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<BasicUserInfoBean> list) {
        this.list = list;
    }

    public UserInfoListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
