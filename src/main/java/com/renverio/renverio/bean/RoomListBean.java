/*
 * Carries a page of rooms in a reply: a list of RoomBean plus a total count. Each RoomBean holds a
 * room's id, title, type, state, time, owner, follow and password flags, bless data and online
 * user count, and it can be written to a Parcel. Its equals and hashCode are keyed on _id, so
 * lists and hash-based collections treat two beans with the same non-empty id as the same room.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class RoomListBean extends ResponseBean {

    public int totalCount;
    public List<RoomBean> list;

    public List<RoomBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<RoomBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Redeclares describeContents, writeToParcel and CREATOR without calling super, so
     * ResponseBean's parceling is replaced here rather than extended.
     */
    public static class RoomBean extends ResponseBean implements Parcelable{
        public String _id;
        public String title;
        public String type;
        public int state;
        public long time;
        public RoomUserInfoBean roomOwner;
        public boolean isFollow;
        public boolean password; // 是否需要密码
        public RoomBlessBean blessData;
        public int onlineUserCount;

        public String getType() {
            return type;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isPassword() {
            return password;
        }

        public RoomBean setPassword(boolean password) {
            this.password = password;
            return this;
        }

        public RoomBlessBean getBlessData() {
            return blessData;
        }

        public int getOnlineUserCount() {
            return onlineUserCount;
        }

        public void setBlessData(RoomBlessBean blessData) {
            this.blessData = blessData;
        }

        public void setOnlineUserCount(int onlineUserCount) {
            this.onlineUserCount = onlineUserCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes eight fields in a fixed order. code, msg, tipType, blessData and
            // onlineUserCount are not written, so a RoomBean rebuilt through CREATOR has them at
            // their default values.
            dest.writeString(this._id);
            dest.writeString(this.title);
            dest.writeString(this.type);
            dest.writeInt(this.state);
            dest.writeLong(this.time);
            // Writing roomOwner as a nested Parcelable records its class, so the constructor can
            // rebuild it with RoomUserInfoBean's class loader. A null owner is written and read
            // back as null.
            dest.writeParcelable(this.roomOwner, flags);
            dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
            dest.writeByte(this.password ? (byte) 1 : (byte) 0);
        }

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-argument
         * constructor.
         */
        public RoomBean() {
        }

        /**
         * Reads in the same order that writeToParcel writes: _id, title, type, state, time,
         * roomOwner, isFollow, password. Any field added to one side must be added at the same
         * position on the other.
         */
        public RoomBean(Parcel in) {
            this._id = in.readString();
            this.title = in.readString();
            this.type = in.readString();
            this.state = in.readInt();
            this.time = in.readLong();
            this.roomOwner = in.readParcelable(RoomUserInfoBean.class.getClassLoader());
            this.isFollow = in.readByte() != 0;
            this.password = in.readByte() != 0;
        }

        public static final Creator<RoomBean> CREATOR = new Creator<RoomBean>() {
            @Override
            public RoomBean createFromParcel(Parcel source) {
                return new RoomBean(source);
            }

            @Override
            public RoomBean[] newArray(int size) {
                return new RoomBean[size];
            }
        };

        public int getState() {
            return state;
        }

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public long getTime() {
            return time;
        }

        public RoomUserInfoBean getRoomOwner() {
            return roomOwner;
        }

        public void setFollow(boolean follow) {
            isFollow = follow;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setRoomOwner(RoomUserInfoBean roomOwner) {
            this.roomOwner = roomOwner;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Uses an exact class check rather than instanceof, so an instance of a subclass never
            // equals a RoomBean, even when the ids match.
            if (obj == null || obj.getClass() != RoomBean.class) {
                return false;
            }
            RoomBean roomBean = (RoomBean) obj;
            // When both ids are null or empty, this falls back to ResponseBean's equals, which the
            // shown ResponseBean does not override, so it compares identity. Because the this ==
            // obj check has already failed, two distinct beans with null ids are never equal.
            if (TextUtils.isEmpty(_id) && TextUtils.isEmpty(roomBean._id)) {
                return super.equals(obj);
            }
            // Otherwise the ids are compared as strings. An empty id against a non-empty one is
            // unequal, and two beans with id "a" are equal whatever their titles or other fields.
            return TextUtils.equals(_id, roomBean._id);
        }

        @Override
        public int hashCode() {
            // Mirrors equals: an empty id falls back to the identity hash, while beans with the
            // same non-empty _id always share a hash code.
            if (TextUtils.isEmpty(_id)) {
                return super.hashCode();
            }
            return _id.hashCode();
        }
    }
}
