/*
 * Response model for one tag: an id and a display name, with setters that chain.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

/*
家族标签
 */
public class FamilyTagBean extends ResponseBean {

    public String _id; //标签标识
    public String name; //标签名称

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public FamilyTagBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public FamilyTagBean setName(String name) {
        this.name = name;
        return this;
    }
}
