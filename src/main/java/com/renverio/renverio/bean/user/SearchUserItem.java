/*
 * Pairs a BasicUserInfoBean with an int type code and turns that code into a display label through
 * getTypeStr. The setters return this, so a caller can change both fields in one chained
 * expression.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class SearchUserItem {

    public static int TYPE_RECOMMEND = 1;// 推荐
    public static int TYPE_HISTORY = 2;// 历史
    public static int TYPE_RECENT = 3;//最近
    public static int TYPE_SEARCH = 0;//搜索
    public int type;
    public BasicUserInfoBean user;

    public SearchUserItem(int type, BasicUserInfoBean user) {
        this.type = type;
        this.user = user;
    }

    public int getType() {
        return type;
    }

    /**
     * Compares type against the static codes in order. Any value that matches none of them,
     * including TYPE_SEARCH's 0, falls through to the search-result label.
     */
    public String getTypeStr() {
        if (type == TYPE_RECOMMEND) {
            return "推荐";
        } else if (type == TYPE_HISTORY) {
            return "搜索历史";
        } else if (type == TYPE_RECENT) {
            return "最近聊天";
        }
        return "搜索结果";
    }

    public BasicUserInfoBean getUser() {
        return user;
    }

    public SearchUserItem setType(int type) {
        this.type = type;
        return this;
    }

    public SearchUserItem setUser(BasicUserInfoBean user) {
        this.user = user;
        return this;
    }

}
