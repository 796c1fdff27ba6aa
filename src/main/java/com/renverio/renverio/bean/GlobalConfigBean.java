/*
 * Holds a config response that ObjectBox can also store as an entity: _id is the store key, and me
 * and cdnURL are string columns that the cursor reads through the getters.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class GlobalConfigBean extends ResponseBean {
    @Id
    public long _id;
    public String me;
    /**
     * Starts non-null, so a new instance is stored with this default unless setCdnURL replaces it.
     */
    public String cdnURL = "http://cdn.example";

    public String getCdnURL() {
        return cdnURL;
    }

    public String getMe() {
        return me;
    }

    public long get_id() {
        return _id;
    }

    public void setCdnURL(String cdnURL) {
        this.cdnURL = cdnURL;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
