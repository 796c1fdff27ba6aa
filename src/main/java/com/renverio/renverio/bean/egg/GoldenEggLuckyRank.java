/*
 * Carries a total count and a list of RankBean rows on top of ResponseBean, in the same shape as
 * GoldenEggCostRank.
 */
package com.renverio.renverio.bean.egg;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class GoldenEggLuckyRank extends ResponseBean {

    /**
     * This is set apart from list, so it need not equal list.size().
     */
    public int totalCount;
    public List<RankBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<RankBean> getList() {
        return list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setList(List<RankBean> list) {
        this.list = list;
    }

}
