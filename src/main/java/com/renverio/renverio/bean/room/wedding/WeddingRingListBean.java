/*
 * Extends ResponseBean with a list of WeddingRing entries, each holding an id and a coin amount;
 * setList and the nested setters return void, so they cannot be chained.
 */
package com.renverio.renverio.bean.room.wedding;

import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class WeddingRingListBean extends ResponseBean {
    public List<WeddingRing> list;

    public List<WeddingRing> getList() {
        return list;
    }

    public void setList(List<WeddingRing> list) {
        this.list = list;
    }

    public static class WeddingRing {
        public String _id;
        /**
         * Primitive int, so an unset amount reads as 0.
         */
        public int coin;

        public int getCoin() {
            return coin;
        }

        public String get_id() {
            return _id;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
