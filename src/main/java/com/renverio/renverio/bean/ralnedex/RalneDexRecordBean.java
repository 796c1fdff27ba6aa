/*
 * Holds one record: its id, a count, a time stored as a double, a gid, a state string and two
 * GiftBeans, luckGift and buyGift. Besides plain getters and chained setters, it derives two flags
 * from luckGift. isOpen checks whether luckGift has a non-empty id, and isWin checks whether that
 * id equals gid.
 */
package com.renverio.renverio.bean.ralnedex;

import android.text.TextUtils;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

public class RalneDexRecordBean extends ResponseBean {

    public String _id;
    public int count;
    /**
     * Stored as a double, and setTime takes a double, so set values keep their precision.
     */
    public double time;
    public String gid;
    public String state;
    public GiftBean luckGift;
    public GiftBean buyGift;

    public GiftBean getBuyGift() {
        return buyGift;
    }

    public int getCount() {
        return count;
    }

    public String getGid() {
        return gid;
    }

    public GiftBean getLuckGift() {
        return luckGift;
    }

    public String getState() {
        return state;
    }

    /**
     * Math.round rounds to the nearest long, with halves going up: 1.5 gives 2, 2.4 gives 2, -1.5
     * gives -1, and NaN gives 0.
     */
    public long getTime() {
        return Math.round(time);
    }

    public String get_id() {
        return _id;
    }


    /**
     * True only when luckGift exists and its id is neither null nor empty; the null check comes
     * first, so get_id is never called on null.
     */
    public boolean isOpen() {
        return luckGift != null && !TextUtils.isEmpty(luckGift.get_id());
    }

    /**
     * A null luckGift gives false. Otherwise TextUtils.equals compares gid with luckGift's id, and
     * two nulls compare equal, so a null gid with a null id gives true while isOpen gives false.
     */
    public boolean isWin() {
        if (luckGift == null) {
            return false;
        }
        return TextUtils.equals(gid, luckGift.get_id());
    }

    public RalneDexRecordBean setBuyGift(GiftBean buyGift) {
        this.buyGift = buyGift;
        return this;
    }

    public RalneDexRecordBean setCount(int count) {
        this.count = count;
        return this;
    }

    public RalneDexRecordBean setGid(String gid) {
        this.gid = gid;
        return this;
    }

    public RalneDexRecordBean setLuckGift(GiftBean luckGift) {
        this.luckGift = luckGift;
        return this;
    }

    public RalneDexRecordBean setState(String state) {
        this.state = state;
        return this;
    }

    public RalneDexRecordBean setTime(double time) {
        this.time = time;
        return this;
    }

    public RalneDexRecordBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
