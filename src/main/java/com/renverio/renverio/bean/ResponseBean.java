/*
 * Holds the status fields shared by server replies: a numeric code, a message and a tip type.
 * Subclasses in this package add their own payload fields on top of these three. It also
 * implements Parcelable, and because a Parcel is read back by position, writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ResponseBean implements Parcelable {
    public Integer code;
    public String msg;
    public String tipType;

    public ResponseBean() {
    }

    public int getCode() {
        // A missing code reads as 0, so callers never unbox null, but setCode(null) still stores
        // null in the field.
        return code == null ? 0 : code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTipType() {
        return tipType;
    }

    public boolean isAlertError() {
        // This is an exact, case-sensitive match, so a null tipType gives false.
        return TextUtils.equals(tipType, "alert");
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean setTipType(String tipType) {
        this.tipType = tipType;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeInt so that a null code survives the round trip, and
        // the constructor reads it back with readValue.
        dest.writeValue(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.tipType);
    }

    public ResponseBean(Parcel in) {
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        this.tipType = in.readString();
    }

    public static final Parcelable.Creator<ResponseBean> CREATOR = new Parcelable.Creator<ResponseBean>() {
        @Override
        public ResponseBean createFromParcel(Parcel source) {
            return new ResponseBean(source);
        }

        @Override
        public ResponseBean[] newArray(int size) {
            return new ResponseBean[size];
        }
    };
}
