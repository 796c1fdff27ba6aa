/*
 * Holds one theme entry from a response: a description, an image name, a state string and an id.
 * Its setters return the object for chaining.
 */
package com.renverio.renverio.bean;

public class RoomThemeBean extends ResponseBean {

    public String desc;
    public String imgName;
    public String state;
    public String _id;

    public RoomThemeBean() {
    }

    /**
     * Fills only desc and imgName; state and _id stay null until set.
     */
    public RoomThemeBean(String desc, String imgName) {
        this.desc = desc;
        this.imgName = imgName;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgName() {
        return imgName;
    }

    public String getState() {
        return state;
    }

    public String get_id() {
        return _id;
    }

    public RoomThemeBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RoomThemeBean setImgName(String imgName) {
        this.imgName = imgName;
        return this;
    }

    public RoomThemeBean setState(String state) {
        this.state = state;
        return this;
    }

    public RoomThemeBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
