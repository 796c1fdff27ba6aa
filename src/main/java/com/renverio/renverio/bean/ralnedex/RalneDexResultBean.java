/*
 * Response carrying a result: an int count, a gid string, a GiftBean and a name. Fields are public
 * and setters return this for chaining. Nothing here ties gid to gift, so unlike
 * RalneDexRecordBean.isWin, no comparison between them is made.
 */
package com.renverio.renverio.bean.ralnedex;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

public class RalneDexResultBean extends ResponseBean {

    public int count;
    public String gid;
    public GiftBean gift;
    public String name;

    public int getCount() {
        return count;
    }

    public String getGid() {
        return gid;
    }

    public GiftBean getGift() {
        return gift;
    }

    public String getName() {
        return name;
    }

    public RalneDexResultBean setCount(int count) {
        this.count = count;
        return this;
    }

    public RalneDexResultBean setGid(String gid) {
        this.gid = gid;
        return this;
    }

    public RalneDexResultBean setGift(GiftBean gift) {
        this.gift = gift;
        return this;
    }

    public RalneDexResultBean setName(String name) {
        this.name = name;
        return this;
    }
}
