/*
 * Response listing MemorialDay entries alongside one CpDataBean that holds an id, a nickname, a
 * sex, a head and a head frame. MemorialDay's type is a plain string, and the TYPE_ constants give
 * the values defined in code. Both nested classes use void setters, so their calls cannot be
 * chained.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class MemorialDays extends ResponseBean {

    public List<MemorialDay> list;
    /**
     * Null on a new instance, so getCpData() must be checked before reading its fields.
     */
    public CpDataBean cpData;

    public CpDataBean getCpData() {
        return cpData;
    }

    public List<MemorialDay> getList() {
        return list;
    }

    public void setCpData(CpDataBean cpData) {
        this.cpData = cpData;
    }

    /**
     * Stores the list reference as given without copying.
     */
    public void setList(List<MemorialDay> list) {
        this.list = list;
    }

    public static class MemorialDay {
        /**
         * These are lowercase strings, and nothing in this class restricts type to them.
         */
        public static final String TYPE_MY_BIRTHDAY = "mybirthday";
        public static final String TYPE_CP_BIRTHDAY = "cpbirthday";
        public static final String TYPE_TOGETHER = "together";
        public static final String TYPE_KISS = "kiss";
        public static final String TYPE_HUG = "hug";
        public static final String TYPE_FRIEND = "friend";

        public String _id;
        public String type;
        public String name;
        /**
         * A long with no unit stated here; it is 0 on a new instance.
         */
        public long time;
        /**
         * A plain string, not a CpDataBean, so it carries no nested profile fields.
         */
        public String creator;

        public String getCreator() {
            return creator;
        }

        public String getName() {
            return name;
        }

        public long getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String get_id() {
            return _id;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * Five string fields, each null until set; sex is a string here, as it is in
     * MatchInfoBean.Setting.
     */
    public static class CpDataBean {

        public String sex;
        public String headFrame;
        public String _id;
        public String head;
        public String nickname;

        public String getHead() {
            return head;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String get_id() {
            return _id;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setHeadFrame(String headFrame) {
            this.headFrame = headFrame;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
