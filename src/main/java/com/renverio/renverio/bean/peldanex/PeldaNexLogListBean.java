/*
 * Holds a visit count, a todayClose count and a list of CpLogBean log entries on top of
 * ResponseBean. Each entry carries an op string, content text, a list of RelatedInfo and a list of
 * Item. Each RelatedInfo holds an _id and a Position made of a start and a length.
 */
package com.renverio.renverio.bean.peldanex;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class PeldaNexLogListBean extends ResponseBean {
    /**
     * Plain counters with no link to the size of list.
     */
    public int visitCount;
    public int todayClose;
    public List<CpLogBean> list;

    public int getVisitCount() {
        return visitCount;
    }

    public int getTodayClose() {
        return todayClose;
    }

    public List<CpLogBean> getList() {
        return list;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setTodayClose(int todayClose) {
        this.todayClose = todayClose;
    }

    public void setList(List<CpLogBean> list) {
        this.list = list;
    }

    /**
     * One log entry. Its op value is checked only by isMessage(), and relatedInfo and items are
     * separate lists that may each be null or empty on their own.
     */
    public static class CpLogBean {
        public String _id;
        /**
         * A float, so it cannot be assigned the long time of GoldenEggRecord.RecordBean without a
         * cast.
         */
        public float time;
        public String opUid;
        public String peldaNexId;
        public String content;
        /**
         * isMessage() compares this against "message", and no other value is checked in this
         * class.
         */
        public String op;
        public boolean isRead;
        public List<RelatedInfo> relatedInfo;

        /**
         * Typed as the outer PeldaNexLogListBean.Item. Both this list and relatedInfo are null
         * until they are set.
         */
        public List<Item> items;

        public float getTime() {
            return time;
        }

        public String getOpUid() {
            return opUid;
        }

        public String getPeldaNexId() {
            return peldaNexId;
        }

        public String getContent() {
            return content;
        }

        public String getOp() {
            return op;
        }

        public boolean isRead() {
            return isRead;
        }

        public List<RelatedInfo> getRelatedInfo() {
            return relatedInfo;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setTime(float time) {
            this.time = time;
        }

        public void setOpUid(String opUid) {
            this.opUid = opUid;
        }

        public void setPeldaNexId(String peldaNexId) {
            this.peldaNexId = peldaNexId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOp(String op) {
            this.op = op;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public void setRelatedInfo(List<RelatedInfo> relatedInfo) {
            this.relatedInfo = relatedInfo;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * Calls "message".equals(op), so a null op returns false instead of throwing. The match is
         * exact and case-sensitive, so "Message" gives false.
         */
        public boolean isMessage (){
            return "message".equals(op);
        }
    }

    /**
     * Nested in the outer bean, not in CpLogBean, so refer to it as PeldaNexLogListBean.Item.
     */
    public static class Item {
        public int count;
        /**
         * countDesc and desc are strings stored next to the int count, and nothing here formats
         * one from another.
         */
        public String countDesc;
        public String desc;
        public String name;
        public String img;
        public String typeName;
        public String _id;

        public int getCount() {
            return count;
        }

        public String getCountDesc() {
            return countDesc;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getTypeName() {
            return typeName;
        }

        public String get_id() {
            return _id;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCountDesc(String countDesc) {
            this.countDesc = countDesc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * Links an _id to a Position, and either one may be null.
     */
    public static class RelatedInfo {
        public String _id;
        public Position position;

        public Position getPosition() {
            return position;
        }

        public String get_id() {
            return _id;
        }

        public void setPosition(Position position) {
            this.position = position;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * Stores start and length as two separate ints with no range check, so negative or oversized
     * values pass through unchanged.
     */
    public static class Position {
        public int start;
        public int length;

        public int getLength() {
            return length;
        }

        public int getStart() {
            return start;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }

}
