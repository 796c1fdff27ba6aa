/*
 * Holds a list of accompany-gift log entries, each with a user id, a gift id, a record id, a float
 * time and that user's room profile. Entries are plain mutable holders with no logic of their own.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

public class AccompanyGiftLog extends ResponseBean {

    /**
     * Null until set; getList returns it unchanged.
     */
    public List<LogBean> list;


    public List<LogBean> getList() {
        return list;
    }

    public void setList(List<LogBean> list) {
        this.list = list;
    }

    public static class LogBean {

        public String userid;
        public String giftId;
        public String _id;
        /**
         * Stored as float rather than long, so convert it before comparing with long timestamps
         * elsewhere.
         */
        public float time;
        public RoomUserInfoBean userData;

        public String getGiftId() {
            return giftId;
        }

        public float getTime() {
            return time;
        }

        /**
         * Returns null when unset, unlike AccompanyGiftList's getFromUserData, which creates a
         * default profile.
         */
        public RoomUserInfoBean getUserData() {
            return userData;
        }

        public String getUserid() {
            return userid;
        }

        public String get_id() {
            return _id;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setTime(float time) {
            this.time = time;
        }

        public void setUserData(RoomUserInfoBean userData) {
            this.userData = userData;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
