/*
 * Response holding a list of TopicBean objects, with a chainable setter.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class TopicListBean extends ResponseBean {

    public List<TopicBean> list;

    public List<TopicBean> getList() {
        return list;
    }

    public TopicListBean setList(List<TopicBean> list) {
        this.list = list;
        return this;
    }
}
