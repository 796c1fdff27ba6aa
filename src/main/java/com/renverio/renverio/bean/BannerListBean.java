/*
 * Response holding a page of banners together with a totalCount. The count is a separate field and
 * is not computed from the list size.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class BannerListBean extends ResponseBean {

    public int totalCount;
    public List<BannerBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public BannerListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public List<BannerBean> getList() {
        return list;
    }

    public BannerListBean setList(List<BannerBean> list) {
        this.list = list;
        return this;
    }

}
