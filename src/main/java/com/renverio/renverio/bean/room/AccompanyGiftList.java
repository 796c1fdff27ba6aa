/*
 * Carries a list of accompany-gift records, each holding a gift id, the sending user, counts, a
 * rest amount, second-based durations, timestamps and take/finish flags. Records are mutable
 * public fields with paired accessors. The only accessor with logic is getFromUserData, which
 * creates an empty sender profile on first read when none is set. Callers reading sender details
 * from it therefore never get null, while the other getters return fields exactly as stored.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

public class AccompanyGiftList extends ResponseBean {


    /**
     * Null until set; getList does not substitute an empty list.
     */
    public List<AccompanyGift> list;

    public List<AccompanyGift> getList() {
        return list;
    }

    public void setList(List<AccompanyGift> list) {
        this.list = list;
    }

    public static class AccompanyGift {

        public String userid;
        /**
         * A duration in seconds held as an int; it is stored apart from seconds and nothing here
         * relates the two.
         */
        public int companionSeconds;
        public String giftId;
        public String _id;
        public String fromUser;
        /**
         * Stored as given; this class never derives it from count or total.
         */
        public int rest;
        public String message;
        public int count;
        public int total;
        public int seconds;
        /**
         * A long timestamp, unlike createTs which is a float, so the two need converting before
         * any comparison.
         */
        public long companionStartTs;
        public long takeExpireAt;
        /**
         * A plain stored flag; it is not recomputed from takeExpireAt or isFinished here.
         */
        public boolean canTake;
        public boolean isFinished;
        public RoomUserInfoBean fromUserData;
        /**
         * Held as float while the other timestamps here are long, so convert before mixing it with
         * them.
         */
        public float createTs;

        public int getCompanionSeconds() {
            return companionSeconds;
        }

        public long getCompanionStartTs() {
            return companionStartTs;
        }

        public int getCount() {
            return count;
        }

        public float getCreateTs() {
            return createTs;
        }

        public String getFromUser() {
            return fromUser;
        }

        public RoomUserInfoBean getFromUserData() {
            // The empty profile is stored back into the field, so later reads return that same
            // instance and edits to it persist. Calling setFromUserData(null) and then reading
            // yields a fresh empty profile, not null.
            if (null == fromUserData) {
                fromUserData = new RoomUserInfoBean();
            }
            return fromUserData;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getMessage() {
            return message;
        }

        public int getRest() {
            return rest;
        }

        public int getSeconds() {
            return seconds;
        }

        public long getTakeExpireAt() {
            return takeExpireAt;
        }

        public int getTotal() {
            return total;
        }

        public String getUserid() {
            return userid;
        }

        public String get_id() {
            return _id;
        }

        public boolean isCanTake() {
            return canTake;
        }

        /**
         * The field is named isFinished while its setter is setFinished, so the property name and
         * the field name differ.
         */
        public boolean isFinished() {
            return isFinished;
        }

        public void setCanTake(boolean canTake) {
            this.canTake = canTake;
        }

        public void setCompanionSeconds(int companionSeconds) {
            this.companionSeconds = companionSeconds;
        }

        public void setCompanionStartTs(long companionStartTs) {
            this.companionStartTs = companionStartTs;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreateTs(float createTs) {
            this.createTs = createTs;
        }

        /**
         * Writes the isFinished field; there is no setIsFinished.
         */
        public void setFinished(boolean finished) {
            isFinished = finished;
        }

        public void setFromUser(String fromUser) {
            this.fromUser = fromUser;
        }

        public void setFromUserData(RoomUserInfoBean fromUserData) {
            this.fromUserData = fromUserData;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRest(int rest) {
            this.rest = rest;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public void setTakeExpireAt(long takeExpireAt) {
            this.takeExpireAt = takeExpireAt;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
