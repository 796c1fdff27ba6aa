/*
 * Holds a user's restrictions: an overall end time and reason, a tip type, and an end-time and
 * reason pair for each restricted action. The actions are posting, room chat, room entry, seats,
 * comments, messages to new users and stranger messages. It extends ResponseBean's parcel support:
 * writeToParcel lets the superclass write first and then appends these fields, and the Parcel
 * constructor calls super(in) and reads them back in the same sequence. End times use float for
 * some fields and int for others, and each write and read call follows its field's type, so
 * changing a field's type means changing both calls together.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBanDataBean extends ResponseBean {

    /**
     * As a float it holds whole numbers exactly only up to 16,777,216; above 2^30 neighbouring
     * values are 128 apart, so larger end times are rounded.
     */
    public float endTs;
    public String reason;
    /**
     * An int whose values this class does not interpret.
     */
    public int banTipType;//违规提示方式
    public int dongtaiendTs;//禁止动态发布结束时间
    public String dongtaireason;
    public int roomChatendTs;//禁止房间聊天结束时间
    public String roomChatreason;
    public float roomendTs;//禁止进入房间结束时间
    public String roomreason;
    public int roomSeatendTs;//禁止上麦结束时间
    public String roomSeatreason;
    /**
     * A float like endTs, so it is written with writeFloat and read with readFloat, while the
     * posting and room-chat end times are ints.
     */
    public float commentendTs;//禁止动态评论结束时间
    public String commentreason;
    public float msg2NewUserendTs;//禁止发私信给新用户结束时间
    public String msg2NewUserreason;
    public int strangerMsgendTs;//禁止接收陌生人消息
    public String strangerMsgreason;

    /**
     * Declared explicitly because the Parcel constructor would otherwise remove the implicit
     * no-argument constructor.
     */
    public UserBanDataBean() {
    }

    public float getEndTs() {
        return endTs;
    }

    public String getReason() {
        return reason;
    }

    public int getDongtaiendTs() {
        return dongtaiendTs;
    }

    public String getDongtaireason() {
        return dongtaireason;
    }

    public int getRoomChatendTs() {
        return roomChatendTs;
    }

    public String getRoomChatreason() {
        return roomChatreason;
    }

    public float getRoomendTs() {
        return roomendTs;
    }

    public String getRoomreason() {
        return roomreason;
    }

    public int getRoomSeatendTs() {
        return roomSeatendTs;
    }

    public String getRoomSeatreason() {
        return roomSeatreason;
    }

    public float getCommentendTs() {
        return commentendTs;
    }

    public String getCommentreason() {
        return commentreason;
    }

    public float getMsg2NewUserendTs() {
        return msg2NewUserendTs;
    }

    public String getMsg2NewUserreason() {
        return msg2NewUserreason;
    }

    public int getStrangerMsgendTs() {
        return strangerMsgendTs;
    }

    public String getStrangerMsgreason() {
        return strangerMsgreason;
    }

    public void setEndTs(float endTs) {
        this.endTs = endTs;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public UserBanDataBean setDongtaiendTs(int dongtaiendTs) {
        this.dongtaiendTs = dongtaiendTs;
        return this;
    }

    public UserBanDataBean setDongtaireason(String dongtaireason) {
        this.dongtaireason = dongtaireason;
        return this;
    }

    public UserBanDataBean setRoomChatendTs(int roomChatendTs) {
        this.roomChatendTs = roomChatendTs;
        return this;
    }

    public UserBanDataBean setRoomChatreason(String roomChatreason) {
        this.roomChatreason = roomChatreason;
        return this;
    }

    public void setRoomendTs(float roomendTs) {
        this.roomendTs = roomendTs;
    }

    public void setRoomreason(String roomreason) {
        this.roomreason = roomreason;
    }

    public UserBanDataBean setRoomSeatendTs(int roomSeatendTs) {
        this.roomSeatendTs = roomSeatendTs;
        return this;
    }

    public UserBanDataBean setRoomSeatreason(String roomSeatreason) {
        this.roomSeatreason = roomSeatreason;
        return this;
    }

    public void setCommentendTs(float commentendTs) {
        this.commentendTs = commentendTs;
    }

    public void setCommentreason(String commentreason) {
        this.commentreason = commentreason;
    }

    public void setMsg2NewUserendTs(float msg2NewUserendTs) {
        this.msg2NewUserendTs = msg2NewUserendTs;
    }

    public void setMsg2NewUserreason(String msg2NewUserreason) {
        this.msg2NewUserreason = msg2NewUserreason;
    }

    public UserBanDataBean setStrangerMsgendTs(int strangerMsgendTs) {
        this.strangerMsgendTs = strangerMsgendTs;
        return this;
    }

    public UserBanDataBean setStrangerMsgreason(String strangerMsgreason) {
        this.strangerMsgreason = strangerMsgreason;
        return this;
    }

    public int getBanTipType() {
        return banTipType;
    }

    public UserBanDataBean setBanTipType(int banTipType) {
        this.banTipType = banTipType;
        return this;
    }

    /**
     * Field order here must match the Parcel constructor, after the superclass fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, matching super(in) in the constructor, which runs before any
        // field below is read.
        super.writeToParcel(dest, flags);
        // Each write type has to match its read: writing an int where the constructor reads a
        // float would garble this value and every value after it.
        dest.writeFloat(this.endTs);
        dest.writeString(this.reason);
        // banTipType is parcelled third, straight after reason, and the constructor reads it in
        // that same slot.
        dest.writeInt(this.banTipType);
        dest.writeInt(this.dongtaiendTs);
        dest.writeString(this.dongtaireason);
        dest.writeInt(this.roomChatendTs);
        dest.writeString(this.roomChatreason);
        dest.writeFloat(this.roomendTs);
        dest.writeString(this.roomreason);
        dest.writeInt(this.roomSeatendTs);
        dest.writeString(this.roomSeatreason);
        dest.writeFloat(this.commentendTs);
        dest.writeString(this.commentreason);
        dest.writeFloat(this.msg2NewUserendTs);
        dest.writeString(this.msg2NewUserreason);
        dest.writeInt(this.strangerMsgendTs);
        dest.writeString(this.strangerMsgreason);
    }

    public UserBanDataBean(Parcel in) {
        // Java requires super(in) to run first, and here it also has to, because the superclass
        // values come first in the parcel.
        super(in);
        this.endTs = in.readFloat();
        this.reason = in.readString();
        this.banTipType = in.readInt();
        this.dongtaiendTs = in.readInt();
        this.dongtaireason = in.readString();
        this.roomChatendTs = in.readInt();
        this.roomChatreason = in.readString();
        this.roomendTs = in.readFloat();
        this.roomreason = in.readString();
        this.roomSeatendTs = in.readInt();
        this.roomSeatreason = in.readString();
        this.commentendTs = in.readFloat();
        this.commentreason = in.readString();
        this.msg2NewUserendTs = in.readFloat();
        this.msg2NewUserreason = in.readString();
        this.strangerMsgendTs = in.readInt();
        this.strangerMsgreason = in.readString();
    }

    /**
     * Android looks up this static field by name; createFromParcel delegates to the Parcel
     * constructor, and newArray sizes arrays for typed reads.
     */
    public static final Parcelable.Creator<UserBanDataBean> CREATOR = new Parcelable.Creator<UserBanDataBean>() {
        @Override
        public UserBanDataBean createFromParcel(Parcel source) {
            return new UserBanDataBean(source);
        }

        @Override
        public UserBanDataBean[] newArray(int size) {
            return new UserBanDataBean[size];
        }
    };
}
