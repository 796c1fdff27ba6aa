/*
 * Carries the roomUsers command with a list of RoomUserInfoBean entries plus page, pageSize and
 * totalCount. The three counters are boxed Integers, so they can be null when absent, and
 * assigning a null one to an int throws NullPointerException.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

public class RoomCmdOnlineUsersBean extends RoomCmdBaseBean {
    public List<RoomUserInfoBean> list;

    public Integer page;

    public Integer pageSize;

    /**
     * Kept apart from list.size(), so the two can differ; nothing here ties totalCount to the
     * list.
     */
    public Integer totalCount;

    public RoomCmdOnlineUsersBean() {
        super("roomUsers");
    }

    public List<RoomUserInfoBean> getList() {
        return list;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public RoomCmdOnlineUsersBean setList(List<RoomUserInfoBean> list) {
        this.list = list;
        return this;
    }

    public RoomCmdOnlineUsersBean setPage(Integer page) {
        this.page = page;
        return this;
    }

    public RoomCmdOnlineUsersBean setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RoomCmdOnlineUsersBean setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
