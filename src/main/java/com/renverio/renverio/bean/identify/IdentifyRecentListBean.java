/*
 * Response wrapper for a list of IdentifyRecentBean entries; setList returns this and stores the
 * list by reference, without copying it or checking for null.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class IdentifyRecentListBean extends ResponseBean {

    public List<IdentifyRecentBean> getList() {
        return list;
    }

    public IdentifyRecentListBean setList(List<IdentifyRecentBean> list) {
        this.list = list;
        return this;
    }

    public List<IdentifyRecentBean> list;
}
