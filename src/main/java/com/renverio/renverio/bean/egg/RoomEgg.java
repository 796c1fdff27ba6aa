/*
 * Carries an expiry value, a hammer type string and an id, with no base class and no logic beyond
 * its accessors.
 */
package com.renverio.renverio.bean.egg;

public class RoomEgg{

    /**
     * An int, and no unit is fixed here.
     */
    public int expireAt;
    public String hammerType;
    public String _id;

    public int getExpireAt() {
        return expireAt;
    }

    public String getHammerType() {
        return hammerType;
    }

    public String get_id() {
        return _id;
    }

    public void setExpireAt(int expireAt) {
        this.expireAt = expireAt;
    }

    public void setHammerType(String hammerType) {
        this.hammerType = hammerType;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
