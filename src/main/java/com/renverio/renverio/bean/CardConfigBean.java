/*
 * Holds one prop configuration entry from a response: id, name, description, images, coin, level
 * limits, days, type, state and two string flags. It can be passed between Android components as a
 * Parcelable. The PROPS_TYPE_ constants are the categories getPropsTypeName maps to fixed display
 * labels. canBeanBuy() and cantSend() read their string flags as booleans by comparing each with
 * "1". The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CardConfigBean extends ResponseBean implements Parcelable {

    /**
     * These are the values getPropsTypeName recognizes. Comparison is exact and case-sensitive, so
     * "HeadFrame" would not match.
     */
    public static final String PROPS_TYPE_CARD = "card";
    public static final String PROPS_TYPE_HEAD_FRAME = "headFrame";
    public static final String PROPS_TYPE_CHAT_BUBBLE = "chatBubble";
    public static final String PROPS_TYPE_PIECE = "piece";
    public static final String PROPS_TYPE_MOUNT = "mount";

    /**
     * Not referenced inside this class and separate from the PROPS_TYPE_ values. Note that
     * TYPE_NAME's value is "nickname", not "name".
     */
    public static final String TYPE_TEXTSIGN = "textSign";
    public static final String TYPE_HEAD = "head";
    public static final String TYPE_NAME = "nickname";
    public static final String TYPE_BG = "bg";
    public static final String TYPE_CHAT = "chat";
    public static final String TYPE_CP = "cp";
    public static final String TYPE_RELATION = "relation";
    public static final String TYPE_FOLLOW = "follow";
    public static final String TYPE_LUCKY = "lucky";

    public String _id;
    public String name;
    public String desc;
    public String img;

    public int coin;

    /**
     * Kept as the raw string from the response; canBeanBuy() turns it into a boolean.
     */
    public String canBeanBuy;

    public int limitLevel;
    public int limitConsumeLevel;
    public int limitHeartLevel;
    public int days;

    public String type;
    public String cantSend;
    public int state;

    public String img2;

    public CardConfigBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: _id, name, desc, coin, img, type,
     * canBeanBuy, days, then the three limit levels. Reordering either side shifts every later
     * value into the wrong field. cantSend, state and img2 are not read, so a recreated object has
     * them at null or 0.
     */
    public CardConfigBean(Parcel in) {
        _id = in.readString();
        name = in.readString();
        desc = in.readString();
        coin = in.readInt();
        img = in.readString();
        type = in.readString();
        canBeanBuy = in.readString();
        days = in.readInt();
        limitLevel = in.readInt();
        limitConsumeLevel = in.readInt();
        limitHeartLevel = in.readInt();
    }

    /**
     * Android uses this to rebuild objects from a Parcel. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<CardConfigBean> CREATOR = new Creator<CardConfigBean>() {
        @Override
        public CardConfigBean createFromParcel(Parcel in) {
            return new CardConfigBean(in);
        }

        @Override
        public CardConfigBean[] newArray(int size) {
            return new CardConfigBean[size];
        }
    };

    /**
     * Checks the constants in order and returns the label of the first match. equals is called on
     * the constant, so a null itemType throws nothing and falls through to the empty string. Any
     * unlisted value, such as "lucky", gets the empty string too.
     */
    public static String getPropsTypeName(String itemType) {
        if (PROPS_TYPE_CARD.equals(itemType)) {
            return "道具";
        } else if (PROPS_TYPE_HEAD_FRAME.equals(itemType)) {
            return "头像框";
        } else if (PROPS_TYPE_CHAT_BUBBLE.equals(itemType)) {
            return "聊天气泡";
        } else if (PROPS_TYPE_PIECE.equals(itemType)) {
            return "主页飘";
        } else if (PROPS_TYPE_MOUNT.equals(itemType)) {
            return "坐骑";
        }
        return "";
    }

    /**
     * True only for the exact string "1"; null, "0", "true" and " 1" all give false.
     */
    public boolean canBeanBuy() {
        return TextUtils.equals(canBeanBuy, "1");
    }

    /**
     * Uses the same rule as canBeanBuy(): only "1" counts, so a null or missing value makes this
     * return false.
     */
    public boolean cantSend() {
        return TextUtils.equals(cantSend, "1");
    }

    public String getCanBeanBuy() {
        return canBeanBuy;
    }

    public String getCantSend() {
        return cantSend;
    }

    public int getCoin() {
        return coin;
    }

    public int getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getImg2() {
        return img2;
    }

    public int getLimitConsumeLevel() {
        return limitConsumeLevel;
    }

    public int getLimitHeartLevel() {
        return limitHeartLevel;
    }

    public int getLimitLevel() {
        return limitLevel;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String get_id() {
        return _id;
    }

    public CardConfigBean setCanBeanBuy(String canBeanBuy) {
        this.canBeanBuy = canBeanBuy;
        return this;
    }

    public CardConfigBean setCantSend(String cantSend) {
        this.cantSend = cantSend;
        return this;
    }

    public CardConfigBean setCoin(int coin) {
        this.coin = coin;
        return this;
    }

    public CardConfigBean setDays(int days) {
        this.days = days;
        return this;
    }

    public CardConfigBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public CardConfigBean setImg(String img) {
        this.img = img;
        return this;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public CardConfigBean setLimitConsumeLevel(int limitConsumeLevel) {
        this.limitConsumeLevel = limitConsumeLevel;
        return this;
    }

    public CardConfigBean setLimitHeartLevel(int limitHeartLevel) {
        this.limitHeartLevel = limitHeartLevel;
        return this;
    }

    public CardConfigBean setLimitLevel(int limitLevel) {
        this.limitLevel = limitLevel;
        return this;
    }

    public CardConfigBean setName(String name) {
        this.name = name;
        return this;
    }

    public void setState(int state) {
        this.state = state;
    }

    public CardConfigBean setType(String type) {
        this.type = type;
        return this;
    }

    public CardConfigBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    /**
     * Must mirror the Parcel constructor's order. A null string is recorded by writeString, so
     * readString returns null again. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeInt(coin);
        dest.writeString(img);
        dest.writeString(type);
        dest.writeString(canBeanBuy);
        dest.writeInt(days);
        dest.writeInt(limitLevel);
        dest.writeInt(limitConsumeLevel);
        dest.writeInt(limitHeartLevel);
    }
}
