/*
 * A response wrapping a list of bed configurations; setList returns the instance for chaining, and
 * getList returns null when unset.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RoomBedConfigList extends ResponseBean {

    public List<RoomBedConfigBean> list;

    public List<RoomBedConfigBean> getList() {
        return list;
    }

    public RoomBedConfigList setList(List<RoomBedConfigBean> list) {
        this.list = list;
        return this;
    }
}
