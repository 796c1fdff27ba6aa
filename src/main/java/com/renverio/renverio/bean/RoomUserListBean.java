/*
 * Response body of the same shape as RoomUserInfoListBean: one list of RoomUserInfoBean entries.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomUserListBean extends ResponseBean{
    public List<RoomUserInfoBean> list;

    public List<RoomUserInfoBean> getList() {
        return list;
    }

    public void setList(List<RoomUserInfoBean> list) {
        this.list = list;
    }
}
