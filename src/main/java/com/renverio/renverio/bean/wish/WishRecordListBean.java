/*
 * Wraps a list of WishRecordBean; setList keeps the passed reference and returns this, leaving the
 * list null until called.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class WishRecordListBean extends ResponseBean {
    public List<WishRecordBean> list;

    public List<WishRecordBean> getList() {
        return list;
    }

    public WishRecordListBean setList(List<WishRecordBean> list) {
        this.list = list;
        return this;
    }
}
