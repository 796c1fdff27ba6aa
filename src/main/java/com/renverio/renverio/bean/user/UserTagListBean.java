/*
 * Adds a list of UserTagBean entries to ResponseBean, stored by reference. setList returns this
 * for chaining.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class UserTagListBean extends ResponseBean {
    public List<UserTagBean> list;

    public List<UserTagBean> getList() {
        return list;
    }

    public UserTagListBean setList(List<UserTagBean> list) {
        this.list = list;
        return this;
    }
}
