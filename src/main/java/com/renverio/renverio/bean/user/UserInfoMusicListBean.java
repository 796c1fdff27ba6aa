/*
 * Adds a list of UserInfoMusicBean items to ResponseBean. The list is kept by reference and stays
 * null until setList is called.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class UserInfoMusicListBean extends ResponseBean {

    public List<UserInfoMusicBean> list;

    public List<UserInfoMusicBean> getList() {
        return list;
    }

    public UserInfoMusicListBean setList(List<UserInfoMusicBean> list) {
        this.list = list;
        return this;
    }

}
