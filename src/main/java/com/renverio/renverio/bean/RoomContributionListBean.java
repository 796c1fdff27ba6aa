/*
 * Returns a contribution ranking: a list of room users, a total count, and the myContribution and
 * myRank values, alongside the common reply fields. The list is returned as-is and is null until
 * it is set.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomContributionListBean extends ResponseBean{
    public int totalCount;
    public int myContribution;
    public int myRank;
    public List<RoomUserInfoBean> list;

    public List<RoomUserInfoBean> getList() {
        return list;
    }

    public int getMyContribution() {
        return myContribution;
    }

    public int getMyRank() {
        return myRank;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<RoomUserInfoBean> list) {
        this.list = list;
    }

    public void setMyContribution(int myContribution) {
        this.myContribution = myContribution;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
