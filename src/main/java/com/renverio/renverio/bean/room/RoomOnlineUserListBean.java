/*
 * Response wrapping a list of online user beans; unlike the other list responses here, setList
 * returns void and cannot be chained.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

/**
 * Description: 在线用户实体
 */
public class RoomOnlineUserListBean extends ResponseBean {

    public List<RoomOnlineUserBean> list;

    public List<RoomOnlineUserBean> getList() {
        return list;
    }

    public void setList(List<RoomOnlineUserBean> list) {
        this.list = list;
    }


}
