/*
 * Holds an _id and a name string. Both setters return this so they chain, as in new
 * UserGameItemBean().set_id(a).setName(b).
 */
package com.renverio.renverio.bean.user;

public class UserGameItemBean {

    public String _id;
    public String name;

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    public UserGameItemBean setName(String name) {
        this.name = name;
        return this;
    }

    public UserGameItemBean set_id(String _id) {
        this._id = _id;
        return this;
    }

}
