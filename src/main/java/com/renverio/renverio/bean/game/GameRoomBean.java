/*
 * Carries a game room's id, server and port strings on top of ResponseBean and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step: the parent's part comes first, then roomId, server and port in that exact order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.renverio.renverio.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.renverio.renverio.bean.ResponseBean;

/**
 * 游戏房间 entity
 */
public class GameRoomBean extends ResponseBean {
    public String roomId;
    public String server;
    public String port;

    public GameRoomBean() {
    }

    public String getPort() {
        return port;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getServer() {
        return server;
    }

    public GameRoomBean setPort(String port) {
        this.port = port;
        return this;
    }

    public GameRoomBean setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public GameRoomBean setServer(String server) {
        this.server = server;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means writing it here and reading it at the same position in the Parcel
     * constructor; a mismatch shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.roomId);
        dest.writeString(this.server);
        dest.writeString(this.port);
    }

    public GameRoomBean(Parcel in) {
        super(in);
        this.roomId=in.readString();
        this.server =in.readString();
        this.port = in.readString();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<GameRoomBean> CREATOR = new Parcelable.Creator<GameRoomBean>() {
        @Override
        public GameRoomBean createFromParcel(Parcel source) {
            return new GameRoomBean(source);
        }

        @Override
        public GameRoomBean[] newArray(int size) {
            return new GameRoomBean[size];
        }
    };
}
