/*
 * Wraps a list of RoomMiaiMatchBean entries in a reply. Each entry pairs two ids, uid1 and uid2,
 * with an integer value. The entries do not extend ResponseBean, so only the outer list carries
 * code, msg and tipType.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomMiaiMatchListBean extends ResponseBean {

    public List<RoomMiaiMatchBean> list;

    public List<RoomMiaiMatchBean> getList() {
        return list;
    }

    public void setList(List<RoomMiaiMatchBean> list) {
        this.list = list;
    }

    public static class RoomMiaiMatchBean {
        public String uid1;
        public String uid2;
        public int value;

        public String getUid1() {
            return uid1;
        }

        public String getUid2() {
            return uid2;
        }

        public int getValue() {
            return value;
        }

        public void setUid1(String uid1) {
            this.uid1 = uid1;
        }

        public void setUid2(String uid2) {
            this.uid2 = uid2;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
