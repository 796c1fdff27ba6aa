/*
 * Response carrying a list of user id strings; its setter returns the bean so calls can chain.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class RoomInviteUsersBean extends ResponseBean {

    public List<String> userids;

    public List<String> getUserids() {
        return userids;
    }

    public RoomInviteUsersBean setUserids(List<String> userids) {
        this.userids = userids;
        return this;
    }
}
