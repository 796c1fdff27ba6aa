package com.renverio.renverio.bean.user;

/**
 * A tag with a name and an id; setters return this for chaining.
 */
public class UserTagBean {

    public String name;
    public String _id;

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }


    public UserTagBean setName(String name) {
        this.name = name;
        return this;
    }

    public UserTagBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
