/*
 * Response wrapper for a list of IdentifyLogBean entries; the list is public, and setList returns
 * this after storing whatever list it gets, null included.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class IdentifyLogListBean extends ResponseBean {

    public List<IdentifyLogBean> getList() {
        return list;
    }

    public IdentifyLogListBean setList(List<IdentifyLogBean> list) {
        this.list = list;
        return this;
    }

    public List<IdentifyLogBean> list;
}
