/*
 * Holds three strings, an _id, a dtid and an img value. Each has a getter and a setter that
 * returns this, so several fields can be set in one chained expression.
 */
package com.renverio.renverio.bean.user;

public class TrendImgBean {

    public String _id;
    public String dtid;
    public String img;

    public String getDtid() {
        return dtid;
    }

    public String getImg() {
        return img;
    }

    public String get_id() {
        return _id;
    }

    public TrendImgBean setDtid(String dtid) {
        this.dtid = dtid;
        return this;
    }

    public TrendImgBean setImg(String img) {
        this.img = img;
        return this;
    }

    public TrendImgBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
