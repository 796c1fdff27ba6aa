/*
 * Carries a theme choice between Android components as a Parcelable: a title, theme type, custom
 * path, upload and set flags and a pay type. writeToParcel and the Parcel constructor must write
 * and read the same fields in the same order, because a Parcel stores no field names. CREATOR
 * hands each Parcel to that constructor.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomThemeItem implements Parcelable {

    public String title;
    public String themeType;
    public String customPath;
    public boolean isUpload;
    public String payType;

    public boolean isSet;

    public RoomThemeItem() {
    }

    public RoomThemeItem(String title, String themeType) {
        this.title = title;
        this.themeType = themeType;
    }

    /**
     * Reads in the order writeToParcel writes: title, themeType, customPath, isUpload, payType,
     * isSet. Booleans travel as a byte, and any non-zero byte reads back as true.
     */
    public RoomThemeItem(Parcel in) {
        title = in.readString();
        themeType = in.readString();
        customPath = in.readString();
        isUpload = in.readByte() != 0;
        payType = in.readString();
        isSet = in.readByte() != 0;
    }

    public String getCustomPath() {
        return customPath;
    }


    public String getPayType() {
        return payType;
    }

    public String getThemeType() {
        return themeType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSet() {
        return isSet;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public RoomThemeItem setCustomPath(String customPath) {
        this.customPath = customPath;
        return this;
    }

    public RoomThemeItem setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public RoomThemeItem setSet(boolean set) {
        isSet = set;
        return this;
    }

    public RoomThemeItem setThemeType(String themeType) {
        this.themeType = themeType;
        return this;
    }

    public RoomThemeItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public RoomThemeItem setUpload(boolean upload) {
        isUpload = upload;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added here and in the Parcel constructor at the same position. Otherwise
     * every later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(themeType);
        dest.writeString(customPath);
        dest.writeByte((byte) (isUpload ? 1 : 0));
        dest.writeString(payType);
        dest.writeByte((byte) (isSet ? 1 : 0));
    }

    /**
     * Android uses this static field to rebuild single items and arrays of items from a Parcel.
     */
    public static final Creator<RoomThemeItem> CREATOR = new Creator<RoomThemeItem>() {
        @Override
        public RoomThemeItem createFromParcel(Parcel in) {
            return new RoomThemeItem(in);
        }

        @Override
        public RoomThemeItem[] newArray(int size) {
            return new RoomThemeItem[size];
        }
    };
}
