/*
 * Response carrying a single _id string, set through a chaining setter.
 */
package com.renverio.renverio.bean;

public class ApplyFriendBean extends ResponseBean {

    public String _id;

    public String get_id() {
        return _id;
    }

    public ApplyFriendBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
