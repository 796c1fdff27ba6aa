/*
 * Wraps a list of WishResultBean; setList stores the reference as given and returns this, and the
 * list starts null.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class WishResultListBean extends ResponseBean {
    public List<WishResultBean> list;

    public List<WishResultBean> getList() {
        return list;
    }

    public WishResultListBean setList(List<WishResultBean> list) {
        this.list = list;
        return this;
    }
}
