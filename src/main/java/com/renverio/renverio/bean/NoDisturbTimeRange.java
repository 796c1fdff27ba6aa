/*
 * A Parcelable ObjectBox entity that holds a do-not-disturb period as start and end time strings
 * plus an on flag. It can be written to a Parcel and rebuilt from one through CREATOR.
 * NoDisturbTimeRangeCursor stores it, and setId receives the id the store assigns.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class NoDisturbTimeRange implements Parcelable{

    /**
     * ObjectBox reads and assigns the primary key through this field.
     */
    @Id
    public long id;

    /**
     * By default the start is later in the day than the end, so the range can run past midnight.
     */
    public String start = "23:00";

    public String end = "08:00";

    public boolean isOn;

    public long getId() {
        return id;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public boolean isOn() {
        return isOn;
    }

    public NoDisturbTimeRange setId(long id) {
        this.id = id;
        return this;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public NoDisturbTimeRange setOn(boolean on) {
        isOn = on;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields are written in the order id, start, end, then isOn. The Parcel constructor must
     * read them in exactly this order, or the values would shift between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.start);
        dest.writeString(this.end);
        // Parcel has no boolean write here, so the flag is stored as a byte: 1 for true, 0 for
        // false.
        dest.writeByte(this.isOn ? (byte) 1 : (byte) 0);
    }

    public NoDisturbTimeRange() {
    }

    /**
     * Reads the values in the same order writeToParcel wrote them. A null string read from the
     * parcel replaces the default.
     */
    public NoDisturbTimeRange(Parcel in) {
        this.id = in.readLong();
        this.start = in.readString();
        this.end = in.readString();
        this.isOn = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays when they are unparcelled.
     */
    public static final Parcelable.Creator<NoDisturbTimeRange> CREATOR = new Parcelable.Creator<NoDisturbTimeRange>() {
        public NoDisturbTimeRange createFromParcel(Parcel source) {
            return new NoDisturbTimeRange(source);
        }

        public NoDisturbTimeRange[] newArray(int size) {
            return new NoDisturbTimeRange[size];
        }
    };
}
