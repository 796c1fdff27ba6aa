/*
 * Extends ResponseBean with a list of WeddingHall entries, each carrying only an id. The list
 * reference is stored and returned as is, and the setters return void, so they do not chain.
 */
package com.renverio.renverio.bean.room.wedding;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class WeddingHallListBean extends ResponseBean{

    public List<WeddingHall> list;

    public List<WeddingHall> getList() {
        return list;
    }

    public void setList(List<WeddingHall> list) {
        this.list = list;
    }

    public static class WeddingHall {
        public String _id;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
