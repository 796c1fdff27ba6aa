/*
 * Adds a list of RoomPlayBean entries and a total count to ResponseBean, with chainable setters.
 * totalCount is stored on its own and is not derived from the list's size.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomPlayListBean extends ResponseBean {
    public List<RoomPlayBean> playlist;
    public int totalCount;

    public RoomPlayListBean setPlaylist(List<RoomPlayBean> playlist) {
        this.playlist = playlist;
        return this;
    }

    public RoomPlayListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public List<RoomPlayBean> getPlaylist() {
        return playlist;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
