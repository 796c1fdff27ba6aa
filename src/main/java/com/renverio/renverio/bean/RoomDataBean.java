/*
 * Describes one room: its id, server and port, title, type, user id and a password flag, on top of
 * the common reply fields, and makes all of it Parcelable. writeToParcel first writes the
 * ResponseBean fields through super and then its own fields. The Parcel constructor reads them
 * back in the same order through super(in). Some setters chain by returning this, while others
 * return void.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomDataBean extends ResponseBean {
    public String _id;
    public int port;
    public String server;
    public String title;
    public String type;
    public String userid;
    public boolean password; // 是否需要密码

    /**
     * Kept beside the Parcel constructor because declaring that constructor removes Java's
     * implicit no-argument one; it lets the bean be built empty and filled field by field.
     */
    public RoomDataBean() {
    }

    public int getPort() {
        return port;
    }

    public String getServer() {
        return server;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String get_id() {
        return _id;
    }

    public boolean isPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public RoomDataBean setPort(int port) {
        this.port = port;
        return this;
    }

    public RoomDataBean setServer(String server) {
        this.server = server;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RoomDataBean setType(String type) {
        this.type = type;
        return this;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Field order here must match the Parcel constructor, after the superclass fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the superclass fields first lets super(in) consume them before this class reads
        // its own fields; swapping the two would shift every read after it.
        super.writeToParcel(dest, flags);
        dest.writeString(this._id);
        dest.writeInt(this.port);
        dest.writeString(this.server);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.userid);
        // The flag goes out as a single byte, 1 for true and 0 for false, and the constructor
        // treats any nonzero byte as true.
        dest.writeByte(this.password ? (byte) 1 : (byte) 0);
    }

    public RoomDataBean(Parcel in) {
        super(in);
        this._id = in.readString();
        this.port = in.readInt();
        this.server = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.userid = in.readString();
        this.password = in.readByte() != 0;
    }

    /**
     * Android looks up this CREATOR to rebuild a RoomDataBean from a Parcel. It hides the
     * inherited ResponseBean.CREATOR, so the room fields are restored and not just the status
     * fields.
     */
    public static final Parcelable.Creator<RoomDataBean> CREATOR = new Parcelable.Creator<RoomDataBean>() {
        @Override
        public RoomDataBean createFromParcel(Parcel source) {
            return new RoomDataBean(source);
        }

        @Override
        public RoomDataBean[] newArray(int size) {
            return new RoomDataBean[size];
        }
    };
}
