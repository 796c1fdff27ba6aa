/*
 * Describes one ranking row and is the element type of both the GoldenEggCostRank and
 * GoldenEggLuckyRank lists. A row holds a cost value, an in-room string, a prize in nested
 * PrizeData, an int time and a BasicUserInfoBean for the user.
 */
package com.renverio.renverio.bean.egg;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class RankBean {

    public int costValue;
    /**
     * A String rather than a boolean, so its meaning rests on whatever values are given to it.
     */
    public String inRoom;
    public PrizeData itemData;
    /**
     * An int, so it cannot be assigned the long time of GoldenEggRecord.RecordBean without a cast.
     */
    public int time;
    public BasicUserInfoBean userData;

    public int getCostValue() {
        return costValue;
    }

    public String getInRoom() {
        return inRoom;
    }

    public PrizeData getItemData() {
        return itemData;
    }

    public int getTime() {
        return time;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public void setCostValue(int costValue) {
        this.costValue = costValue;
    }

    public void setInRoom(String inRoom) {
        this.inRoom = inRoom;
    }

    public void setItemData(PrizeData itemData) {
        this.itemData = itemData;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
    }


    /**
     * This class stands apart from GoldenEggRecord.RecordBean.Prize even though the two have the
     * same three fields.
     */
    public static class PrizeData {

        public int count;
        public String icon;
        public String name;

        public int getCount() {
            return count;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
