/*
 * Pairs a total count with a list of RankBean rows on top of ResponseBean. Its fields match
 * GoldenEggLuckyRank field for field.
 */
package com.renverio.renverio.bean.egg;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class GoldenEggCostRank extends ResponseBean{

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
