/*
 * Response holding a list of LrcInfoBean entries, each with a singer, a name, an id and an integer
 * duration. The setters of both classes return this for chaining.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class LrcInfoListBean extends ResponseBean {

    /**
     * Null on a new instance, so code reading getList() must handle null as well as an empty list.
     */
    public List<LrcInfoBean> list;

    public List<LrcInfoBean> getList() {
        return list;
    }

    public LrcInfoListBean setList(List<LrcInfoBean> list) {
        this.list = list;
        return this;
    }

    public static class LrcInfoBean {

        public String singer;
        public String name;
        /**
         * A plain int with no unit stated here; it is 0 on a new instance.
         */
        public int duration;
        public String _id;

        public int getDuration() {
            return duration;
        }

        public String getName() {
            return name;
        }

        public String getSinger() {
            return singer;
        }

        public String get_id() {
            return _id;
        }

        public LrcInfoBean setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public LrcInfoBean setName(String name) {
            this.name = name;
            return this;
        }

        public LrcInfoBean setSinger(String singer) {
            this.singer = singer;
            return this;
        }

        public LrcInfoBean set_id(String _id) {
            this._id = _id;
            return this;
        }
    }
}
