/*
 * Describes a batchSetRoomData command that carries several room-data updates at once. The outer
 * bean fixes the command name and holds the list, and the nested Update describes one entry.
 * Setters on both classes return this, so a request can be built by chaining.
 */
package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomCmdBatchSetRoomDataBean extends RoomCmdBaseBean {

    public List<Update> upList;

    public RoomCmdBatchSetRoomDataBean() {
        super("batchSetRoomData");
    }

    public List<Update> getUpList() {
        return upList;
    }

    public RoomCmdBatchSetRoomDataBean setUpList(List<Update> upList) {
        this.upList = upList;
        return this;
    }

    public static class Update{
        /**
         * dname :
         * updata : S1001_tempCallRank
         * reset : true
        */

        public String dname;
        public Object updata;
        /**
         * Boxed so it can be null. The no-argument and two-argument constructors leave it null,
         * and only the three-argument constructor or setReset assign it.
         */
        public Boolean reset;

        public Update() {}

        public String getDname() {
            return dname;
        }

        public Boolean getReset() {
            return reset;
        }

        public Object getUpdata() {
            return updata;
        }

        public Update setDname(String dname) {
            this.dname = dname;
            return this;
        }

        public Update setReset(Boolean reset) {
            this.reset = reset;
            return this;
        }

        public Update setUpdata(Object updata) {
            this.updata = updata;
            return this;
        }

        public Update(String dname, Object updata) {
            this.dname = dname;
            this.updata = updata;
        }

        public Update(String dname, Object updata, Boolean reset) {
            this.dname = dname;
            this.updata = updata;
            this.reset = reset;
        }
    }
}
