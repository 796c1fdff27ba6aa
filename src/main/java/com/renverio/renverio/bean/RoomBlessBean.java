/*
 * Adds an integer expiry value, an integer named getBean and an id to the common reply fields.
 * Because the field is itself called getBean, its getter becomes getGetBean.
 */
package com.renverio.renverio.bean;

public class RoomBlessBean extends ResponseBean{

    public int expireTs;
    public int getBean;
    public String _id;

    public int getExpireTs() {
        return expireTs;
    }

    public int getGetBean() {
        return getBean;
    }

    public String get_id() {
        return _id;
    }

    public void setExpireTs(int expireTs) {
        this.expireTs = expireTs;
    }

    public void setGetBean(int getBean) {
        this.getBean = getBean;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
