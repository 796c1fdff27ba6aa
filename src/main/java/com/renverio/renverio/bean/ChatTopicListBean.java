/*
 * Response payload with a list of chat topics and a total count, where each topic holds only its
 * content and _id and also extends ResponseBean.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class ChatTopicListBean extends ResponseBean {

    public List<ChatTopicBean> list;
    /**
     * Stored as received; nothing here checks it against list.size().
     */
    public int totalCount;

    public List<ChatTopicBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<ChatTopicBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static class ChatTopicBean extends ResponseBean {

        public String content;
        public String _id;

        public String getContent() {
            return content;
        }

        public String get_id() {
            return _id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
