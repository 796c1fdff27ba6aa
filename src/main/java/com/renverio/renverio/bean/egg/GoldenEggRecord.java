/*
 * Holds a total count and a list of RecordBean entries, and unlike the rank classes it does not
 * extend ResponseBean. Each RecordBean nests its own Prize type with icon, name and count. That
 * type is separate from GoldenEggConfig.Prize and RankBean.PrizeData, so none of the three can be
 * assigned to another.
 */
package com.renverio.renverio.bean.egg;

import java.util.List;

public class GoldenEggRecord {

    /**
     * This is stored apart from list and is not derived from the list's size.
     */
    public int totalCount;
    public List<RecordBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<RecordBean> getList() {
        return list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setList(List<RecordBean> list) {
        this.list = list;
    }

    public static class RecordBean {

        public Prize itemData;
        public String hammerType;
        /**
         * A long, unlike the int time in RankBean. No unit is fixed by this code.
         */
        public long time;
        public String _id;
        public String userid;

        public Prize getItemData() {
            return itemData;
        }

        public String getHammerType() {
            return hammerType;
        }

        public long getTime() {
            return time;
        }

        public String get_id() {
            return _id;
        }

        public String getUserid() {
            return userid;
        }

        public void setItemData(Prize itemData) {
            this.itemData = itemData;
        }

        public void setHammerType(String hammerType) {
            this.hammerType = hammerType;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * A static nested class, so it can be created as GoldenEggRecord.RecordBean.Prize without
         * a RecordBean instance.
         */
        public static class Prize {

            public String icon;
            public String name;
            public int count;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
