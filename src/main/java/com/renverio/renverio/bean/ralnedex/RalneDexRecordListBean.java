/*
 * Response holding a list of RalneDexRecordBean entries and a separate int totalCount. The two are
 * stored independently, so totalCount need not equal the list's size; for example, a list of 20
 * with a totalCount of 85 is a state these setters allow.
 */
package com.renverio.renverio.bean.ralnedex;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RalneDexRecordListBean extends ResponseBean {


    public List<RalneDexRecordBean> list;
    public int totalCount;


    public List<RalneDexRecordBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public RalneDexRecordListBean setList(List<RalneDexRecordBean> list) {
        this.list = list;
        return this;
    }

    public RalneDexRecordListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
