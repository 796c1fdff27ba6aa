package com.renverio.renverio.bean.title;

import com.renverio.renverio.bean.ResponseBean;

/**
 * One title (称号). state "1" means received. expireAt is in seconds, compared with the server
 * time divided by 1000.
 */
public class TitleBean extends ResponseBean {

    public String _id;
    public String img;
    public String desc;
    public int count;
    public int needCount;
    public String state;
    public long expireAt;

    public String get_id() {
        return _id;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public int getCount() {
        return count;
    }

    public int getNeedCount() {
        return needCount;
    }

    public String getState() {
        return state;
    }

    public long getExpireAt() {
        return expireAt;
    }
}
