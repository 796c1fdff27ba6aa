/*
 * Carries the liaota command: an _id and name, a sender, a list of svgaList strings, and two user
 * lists, userids as plain strings and users as RoomUserInfoBean entries. All fields start null,
 * and each setter returns this so a bean is filled by chaining.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

public class RoomCmdLiaoTaBean extends RoomCmdBaseBean {
    public String _id;
    public String name;
    public RoomUserInfoBean sender;
    public List<String> svgaList;
    /**
     * Nothing here keeps userids and users the same length or in the same order; each list is
     * stored as given.
     */
    public List<String> userids;
    public List<RoomUserInfoBean> users;

    public RoomCmdLiaoTaBean() {
        super("liaota");
    }

    public String getName() {
        return name;
    }

    public RoomUserInfoBean getSender() {
        return sender;
    }

    public List<String> getSvgaList() {
        return svgaList;
    }

    public List<String> getUserids() {
        return userids;
    }

    public List<RoomUserInfoBean> getUsers() {
        return users;
    }

    public String get_id() {
        return _id;
    }

    public RoomCmdLiaoTaBean setName(String name) {
        this.name = name;
        return this;
    }

    public RoomCmdLiaoTaBean setSender(RoomUserInfoBean sender) {
        this.sender = sender;
        return this;
    }

    public RoomCmdLiaoTaBean setSvgaList(List<String> svgaList) {
        this.svgaList = svgaList;
        return this;
    }

    public RoomCmdLiaoTaBean setUserids(List<String> userids) {
        this.userids = userids;
        return this;
    }

    public RoomCmdLiaoTaBean setUsers(List<RoomUserInfoBean> users) {
        this.users = users;
        return this;
    }

    public RoomCmdLiaoTaBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
