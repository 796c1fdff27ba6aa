/*
 * Response wrapper holding a list of BasicUserInfoBean users; getUsers returns the stored
 * reference, so callers see and can change the same list that setUsers received.
 */
package com.renverio.renverio.bean.ralnedex;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RalneDexRecentLuckyList extends ResponseBean {

    public List<BasicUserInfoBean> getUsers() {
        return users;
    }

    public RalneDexRecentLuckyList setUsers(List<BasicUserInfoBean> users) {
        this.users = users;
        return this;
    }

    public List<BasicUserInfoBean> users;
}
