/*
 * Adds a list of UserViolationBean records to ResponseBean. setList stores the given reference and
 * returns this.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class UserViolationList extends ResponseBean {
    public List<UserViolationBean> list;

    public List<UserViolationBean> getList() {
        return list;
    }

    public UserViolationList setList(List<UserViolationBean> list) {
        this.list = list;
        return this;
    }
}
