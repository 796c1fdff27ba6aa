/*
 * Carries the queueDatas command: a queue name and its entries as Queue key/value pairs, the same
 * shape RoomCmdPushQueueBean sends one at a time. Both the outer bean and Queue return this from
 * their setters, so items can be built inline.
 */
package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomCmdQueueDatasBean extends RoomCmdBaseBean {

    public String qname;
    /**
     * Null until setList runs; this bean does not turn a null list into an empty one or the
     * reverse.
     */
    public List<Queue> list;

    public RoomCmdQueueDatasBean() {
        super("queueDatas");
    }

    public List<Queue> getList() {
        return list;
    }

    public String getQname() {
        return qname;
    }

    public RoomCmdQueueDatasBean setList(List<Queue> list) {
        this.list = list;
        return this;
    }

    public RoomCmdQueueDatasBean setQname(String qname) {
        this.qname = qname;
        return this;
    }

    public static class Queue {
        /**
         * key : 此key为用户uid
         * value : 此value为用户信息Object，需要解析为json
         */

        public String key;
        public String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public Queue setKey(String key) {
            this.key = key;
            return this;
        }

        public Queue setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
