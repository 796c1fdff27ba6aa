/*
 * Holds a tag's name and _id and can be passed through an Android Parcel. writeToParcel writes
 * name then _id, and the Parcel constructor reads them back in that same order, so the two must
 * always change together.
 */
package com.renverio.renverio.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTagBean implements Parcelable {

    public String name;
    public String _id;

    /**
     * Sits alongside the Parcel constructor so a tag can also be built empty and then filled
     * through the chained setters.
     */
    public UserTagBean() {
    }

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }


    public UserTagBean setName(String name) {
        this.name = name;
        return this;
    }

    public UserTagBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this._id);
    }

    public UserTagBean(Parcel in) {
        this.name = in.readString();
        this._id = in.readString();
    }

    /**
     * Parcelable needs this static field to rebuild tags, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<UserTagBean> CREATOR = new Parcelable.Creator<UserTagBean>() {
        @Override
        public UserTagBean createFromParcel(Parcel source) {
            return new UserTagBean(source);
        }

        @Override
        public UserTagBean[] newArray(int size) {
            return new UserTagBean[size];
        }
    };
}
