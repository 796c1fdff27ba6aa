/*
 * Carries a list of UserGuardRankBean rows under ResponseBean. Each row pairs a BasicUserInfoBean
 * with an int value.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class UserGuardRankListBean extends ResponseBean {
    public List<UserGuardRankBean> list;

    public List<UserGuardRankBean> getList() {
        return list;
    }

    public UserGuardRankListBean setList(List<UserGuardRankBean> list) {
        this.list = list;
        return this;
    }

    /**
     * One row of the list. Rows keep the order they are stored in, and nothing here sorts them by
     * value. Setters return the row for chaining.
     */
    public static class UserGuardRankBean{
        public BasicUserInfoBean userData;
        public int value;

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public int getValue() {
            return value;
        }

        public UserGuardRankBean setUserData(BasicUserInfoBean userData) {
            this.userData = userData;
            return this;
        }

        public UserGuardRankBean setValue(int value) {
            this.value = value;
            return this;
        }
    }
}
