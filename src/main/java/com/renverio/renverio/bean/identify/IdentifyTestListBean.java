/*
 * Response wrapper for a list of IdentifyTestBean entries; setList returns this and stores the
 * list by reference, null included.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class IdentifyTestListBean extends ResponseBean {

    public List<IdentifyTestBean> getList() {
        return list;
    }

    public IdentifyTestListBean setList(List<IdentifyTestBean> list) {
        this.list = list;
        return this;
    }

    public List<IdentifyTestBean> list;
}
