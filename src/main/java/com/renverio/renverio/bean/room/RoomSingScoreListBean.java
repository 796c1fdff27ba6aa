/*
 * Response wrapping a list of sing score beans; its setter returns the bean so calls can chain.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RoomSingScoreListBean extends ResponseBean {

    public List<RoomSingScoreBean> list;

    public List<RoomSingScoreBean> getList() {
        return list;
    }

    public RoomSingScoreListBean setList(List<RoomSingScoreBean> list) {
        this.list = list;
        return this;
    }
}
