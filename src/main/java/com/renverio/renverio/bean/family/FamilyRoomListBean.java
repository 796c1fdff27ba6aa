/*
 * Response wrapping a list of room entries with no total count, unlike the other list responses
 * here.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

/**
 * 家族房间列表
 */
public class FamilyRoomListBean extends ResponseBean {

    /**
     * Null until set, so check it before iterating.
     */
    public List<FamilyRoomBean> list;

    public List<FamilyRoomBean> getList() {
        return list;
    }

    public FamilyRoomListBean setList(List<FamilyRoomBean> list) {
        this.list = list;
        return this;
    }
}
