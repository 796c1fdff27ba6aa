/*
 * Response wrapper holding a list of user-info entries; setList returns this so calls can be
 * chained.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class BasicUserInfoListBean extends ResponseBean {


    public List<BasicUserInfoBean> list;

    public List<BasicUserInfoBean> getList() {
        return list;
    }

    public BasicUserInfoListBean setList(List<BasicUserInfoBean> list) {
        this.list = list;
        return this;
    }

}
