/*
 * Pairs each of four String fields, open, pi, piJing and fanPi, with an Item in the matching Data
 * field that names an item type, id, count and display name. Setters on both the outer class and
 * Item return this, so a full setting can be built in one chained expression.
 * RoomDiceResultBean.Result reuses Item as its punishData, so the same shape carries over into
 * round results.
 */
package com.renverio.renverio.bean.room;

/**
 * 惩罚设置内容
 */
public class RoomDicePunishSetting {

    public String open;
    public String pi;
    public String piJing;
    public String fanPi;
    /**
     * Each Data field is independent of its String partner, and nothing here keeps them in step,
     * so setting open leaves openData as it was.
     */
    public Item openData;
    public Item piData;
    public Item piJingData;
    public Item fanPiData;

    /**
     * Item is also used outside this class as RoomDicePunishSetting.Item, so any change to its
     * fields also changes RoomDiceResultBean.Result.punishData.
     */
    public static class Item {

        public String itemType;
        public String itemId;
        /**
         * Primitive int, so it reads 0 whenever a constructor or setter leaves it unset.
         */
        public int itemCount;
        public String name;

        /**
         * Leaves every field at its default, null strings and a zero count, until the chaining
         * setters fill them in.
         */
        public Item() {}

        public int getItemCount() {
            return itemCount;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getName() {
            return name;
        }

        public Item setItemCount(int itemCount) {
            this.itemCount = itemCount;
            return this ;
        }

        public Item setItemId(String itemId) {
            this.itemId = itemId;
            return this ;
        }

        public Item setItemType(String itemType) {
            this.itemType = itemType;
            return this ;
        }

        public Item setName(String name) {
            this.name = name;
            return this ;
        }

        /**
         * Sets only name, leaving itemType and itemId null and itemCount 0.
         */
        public Item(String name) {
            this.name = name;
        }

        /**
         * Leaves itemId null; the four-argument form below also sets the id.
         */
        public Item(String itemType, int itemCount, String name) {
            this.itemType = itemType;
            this.itemCount = itemCount;
            this.name = name;
        }

        public Item(String itemType, String itemId, int itemCount, String name) {
            this.itemType = itemType;
            this.itemId = itemId;
            this.itemCount = itemCount;
            this.name = name;
        }
    }

    public String getFanPi() {
        return fanPi;
    }

    public Item getFanPiData() {
        return fanPiData;
    }

    public String getOpen() {
        return open;
    }

    public Item getOpenData() {
        return openData;
    }

    public String getPi() {
        return pi;
    }

    public Item getPiData() {
        return piData;
    }

    public String getPiJing() {
        return piJing;
    }

    public Item getPiJingData() {
        return piJingData;
    }

    public RoomDicePunishSetting setFanPi(String fanPi) {
        this.fanPi = fanPi;
        return this;
    }

    public RoomDicePunishSetting setFanPiData(Item fanPiData) {
        this.fanPiData = fanPiData;
        return this;
    }

    public RoomDicePunishSetting setOpen(String open) {
        this.open = open;
        return this;
    }

    public RoomDicePunishSetting setOpenData(Item openData) {
        this.openData = openData;
        return this;
    }

    public RoomDicePunishSetting setPi(String pi) {
        this.pi = pi;
        return this;
    }

    public RoomDicePunishSetting setPiData(Item piData) {
        this.piData = piData;
        return this;
    }

    public RoomDicePunishSetting setPiJing(String piJing) {
        this.piJing = piJing;
        return this;
    }

    public RoomDicePunishSetting setPiJingData(Item piJingData) {
        this.piJingData = piJingData;
        return this;
    }
}
