/*
 * Extends ResponseBean with a list of RoomVideoWebSetBean entries; setList stores the given list
 * reference as is and returns this for chaining.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RoomVideoWebSetListBean extends ResponseBean{
    public List<RoomVideoWebSetBean> list;

    public List<RoomVideoWebSetBean> getList() {
        return list;
    }

    public RoomVideoWebSetListBean setList(List<RoomVideoWebSetBean> list) {
        this.list = list;
        return this;
    }
}
