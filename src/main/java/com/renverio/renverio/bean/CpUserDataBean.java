/*
 * Extends the base user info with a total gift value. It keeps that value across Parcel transfers
 * by appending it after the parent's fields.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CpUserDataBean extends BasicUserInfoBean {

    public int totalGiftValue;

    public int getTotalGiftValue() {
        return totalGiftValue;
    }

    public CpUserDataBean setTotalGiftValue(int totalGiftValue) {
        this.totalGiftValue = totalGiftValue;
        return this;
    }

    public static final Parcelable.Creator<CpUserDataBean> CREATOR = new Parcelable.Creator<CpUserDataBean>() {
        @Override
        public CpUserDataBean createFromParcel(Parcel in) {
            return new CpUserDataBean(in);
        }

        @Override
        public CpUserDataBean[] newArray(int size) {
            return new CpUserDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, and the constructor reads them back first through
        // super(in). totalGiftValue must therefore stay the last value on both sides, because
        // changing either order shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeInt(totalGiftValue);
    }

    public CpUserDataBean(Parcel in) {
        super(in);
        totalGiftValue = in.readInt();
    }

    /**
     * Builds an instance without a Parcel; totalGiftValue starts at 0.
     */
    public CpUserDataBean() {
    }
}
