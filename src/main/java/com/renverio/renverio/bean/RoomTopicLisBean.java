/*
 * Holds a topic list reply: totalCount and a list of topics, each a content string with an id.
 * Both classes only store these values, and their setters return the object for chaining.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomTopicLisBean extends ResponseBean {

    /**
     * Stored apart from list and never checked against its size.
     */
    public int totalCount;
    public List<RoomTopicBean> list;

    public List<RoomTopicBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public RoomTopicLisBean setList(List<RoomTopicBean> list) {
        this.list = list;
        return this;
    }


    public RoomTopicLisBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * One topic; content and _id stay null until the response or a setter fills them.
     */
    public static class RoomTopicBean {

        public String content;
        public String _id;

        public String getContent() {
            return content;
        }

        public String get_id() {
            return _id;
        }

        public RoomTopicBean setContent(String content) {
            this.content = content;
            return this;
        }

        public RoomTopicBean set_id(String _id) {
            this._id = _id;
            return this;
        }
    }
}
