/*
 * Extends ResponseBean with a list of ReadContent entries and a separate int total. Nothing here
 * ties totalCount to the list's size, so the two can differ and each must be set.
 */
package com.renverio.renverio.bean.solromex;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class ReadingText extends ResponseBean {

    public int totalCount;
    public List<ReadContent> list;

    public List<ReadContent> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<ReadContent> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
