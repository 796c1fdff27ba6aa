/*
 * Response model that carries a list of UserGameLogBean entries, a total count kept apart from
 * that list, and a map from string keys to BasicUserInfoBean. Each setter returns the same object,
 * so a response can be filled in one chained expression.
 */
package com.renverio.renverio.bean;

import java.util.List;
import java.util.Map;

public class UserGameLogListBean extends ResponseBean {

    public List<UserGameLogBean> list;
    public int totalCount;
    public Map<String, BasicUserInfoBean> userDict;

    public List<UserGameLogBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public Map<String, BasicUserInfoBean> getUserDict() {
        return userDict;
    }

    public UserGameLogListBean setList(List<UserGameLogBean> list) {
        this.list = list;
        return this;
    }

    public UserGameLogListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public UserGameLogListBean setUserDict(Map<String, BasicUserInfoBean> userDict) {
        this.userDict = userDict;
        return this;
    }
}
