/*
 * Adds a list of UserGameBean entries to ResponseBean. setList stores the given reference and
 * returns this for chaining.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class UserGameListBean extends ResponseBean {
    public List<UserGameBean> list;

    public List<UserGameBean> getList() {
        return list;
    }

    public UserGameListBean setList(List<UserGameBean> list) {
        this.list = list;
        return this;
    }
}
