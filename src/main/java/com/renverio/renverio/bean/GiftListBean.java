/*
 * A ResponseBean holding a list of GiftBean entries and a totalCount set on its own; both setters
 * return void, so they can't be chained.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class GiftListBean extends ResponseBean {
    public int totalCount;
    public List<GiftBean> list;



        public List<GiftBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setList(List<GiftBean> list) {
            this.list = list;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

}
