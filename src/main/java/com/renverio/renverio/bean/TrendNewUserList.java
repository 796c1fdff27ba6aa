/*
 * Wraps a list of TrendNewUserBean entries in a response; TrendBean keeps one of these in its
 * transient newUserList field.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class TrendNewUserList extends ResponseBean {

    public List<TrendNewUserBean> list;

    public List<TrendNewUserBean> getList() {
        return list;
    }

    public TrendNewUserList setList(List<TrendNewUserBean> list) {
        this.list = list;
        return this;
    }
}
