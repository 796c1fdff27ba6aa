/*
 * Models one seat in a room: a position string, the user seated there and a lock flag. Most
 * seat-level getters and setters pass through to the seated user only when hasOccupancy finds a
 * user with a non-empty id. Otherwise they return a default (false, 0, null or "0") or do nothing.
 * The position string holds the seat kind as a prefix and, in underscore forms, a number that
 * getPosition parses.
 */
package com.renverio.renverio.bean;

import android.text.TextUtils;

import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionData;

public class RoomSeatBean implements Cloneable{

    /**
     * Prefixes for pos; only PREFIX_MASTER is tested in this class.
     */
    public final static String PREFIX_GOD = "god";
    public final static String PREFIX_MASTER = "master";
    public final static String PREFIX_AUCTION = "auction";
    public final static String PREFIX_NORMAL = "n_";
    public final static String PREFIX_SING = "sing_";
    public final static String PREFIX_RADIO = "radio";

    public String pos;
    public RoomUserInfoBean user;
    public String lock;

    public RoomSeatBean() {
    }

    public RoomSeatBean(String pos) {
        this.pos = pos;
    }

    public boolean isMaster() {
        try {
            // A null pos throws here and the throw is caught, so a seat without a position counts
            // as not master.
            return pos.startsWith(PREFIX_MASTER);
        } catch (Exception e) {
            return false;
        }
    }

    public String getLock() {
        return lock;
    }

    public String getPos() {
        return pos;
    }

    /**
     * Parses the part after the first underscore, so "n_3" and "sing_3" both give 3. "master" has
     * no second part and "n_x" holds no number, so both give -1, as does a null pos.
     */
    public int getPosition() {
        try {
            String[] split = pos.split("_");
            return Integer.parseInt(split[1]);
        } catch (Exception e) {
            return -1;
        }
    }

    public RoomUserInfoBean getUser() {
        return user;
    }

    public RoomSeatBean setLock(String lock) {
        this.lock = lock;
        return this;
    }

    public RoomSeatBean setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public RoomSeatBean setUser(RoomUserInfoBean user) {
        this.user = user;
        return this;
    }

    /**
     * Only the exact string "1" counts as locked; null, "0" and any other value mean unlocked.
     */
    public boolean isLock() {
        return TextUtils.equals(lock, "1");
    }

    public boolean isMute() {
        return hasOccupancy(this) && user.isMute();
    }

    public RoomSeatBean setMute(String mute) {
        if (hasOccupancy(this)) {
            user.setMute(mute);
        }
        return this;
    }

    public void setSeatTime(long seatTime) {
        if (hasOccupancy(this)) {
            user.setSeatTime(seatTime);
        }
    }

    public long getSeatTime() {
        if (hasOccupancy(this)) {
            return user.getSeatTime();
        }
        return 0;
    }

    public int getHeartValue() {
        if (hasOccupancy(this)) {
            return user.getHeartValue();
        }
        return 0;
    }

    public void setHeartValue(int heartValue) {
        if (hasOccupancy(this)) {
            user.setHeartValue(heartValue);
        }
    }

    /**
     * Kept on the seat rather than on the user, so it survives setUser and is not cleared when the
     * seat empties.
     */
    public int miaiHeartValue = 0;

    public int getMiaiHeartValue() {
        return miaiHeartValue;
    }

    public void setMiaiHeartValue(int miaiHeartValue) {
        this.miaiHeartValue = miaiHeartValue;
    }

    /**
     * Unlike the methods above, these check only that user is non-null, so a user with an empty id
     * still answers. With no user, the state is "0_1", the leave flag is true and the step is 0.
     */
    public String getIyatoState() {
        if (user != null) {
            return user.getBlindDateLightState();
        }
        return "0_1";
    }

    public boolean isIyatoLightLeave() {
        if (user != null) {
            return user.isBlindDateLightLeave();
        }
        return true;
    }

    public int getIyatoStep() {
        if (user != null) {
            return user.getBlindDateLightStage();
        }
        return 0;
    }

    public RoomSeatBean setIyatoState(String iyatoState) {
        if (user != null) {
            user.setBlindDateLightState(iyatoState);
        }
        return this;
    }

    /**
     * Returns false when there is no seat or no user. A seated user with a null id matches a null
     * userId, because TextUtils.equals treats two nulls as equal.
     */
    public static boolean equalsUser(RoomSeatBean roomSeat, String userId) {
        if (roomSeat != null && roomSeat.getUser() != null) {
            return TextUtils.equals(roomSeat.getUser().get_id(), userId);
        }
        return false;
    }

    /**
     * False unless both seats hold a user; two users whose ids are both null still compare equal.
     */
    public static boolean equalsUser(RoomSeatBean roomSeat1, RoomSeatBean roomSeat2) {
        if (roomSeat1 != null && roomSeat2 != null && roomSeat1.getUser() != null && roomSeat2.getUser() != null) {
            return TextUtils.equals(roomSeat1.getUser().get_id(), roomSeat2.getUser().get_id());
        }
        return false;
    }

    /**
     * A user object with a null or empty id counts as an empty seat.
     */
    public static boolean hasOccupancy(RoomSeatBean seat) {
        return seat != null && seat.getUser() != null && !TextUtils.isEmpty(seat.getUser().get_id());
    }

    public boolean isMuteWithAdmin() {
        return hasOccupancy(this) && user.isMuteWithAdmin();
    }


    /**
     * Passes the new mute state to the user and returns its result. An unoccupied seat returns "0"
     * and changes nothing.
     */
    public String changeMute(boolean isMute) {
        return hasOccupancy(this) ? this.user.changeMute(isMute) : "0";
    }

    public boolean isMicControl() {
        return hasOccupancy(this) && this.user.isMicControl();
    }


    public RoomAuctionData getAuctionData() {
        if (hasOccupancy(this)) {
            return this.user.getAuctionData();
        } else {
            return null;
        }
    }

    public void setAuctionData(RoomAuctionData auctionData) {
        if (hasOccupancy(this)) {
            this.user.setAuctionData(auctionData);
        }
    }

    public void setAuctionWin(RoomAuctionBidding auctionWin) {
        if (hasOccupancy(this)) {
            this.user.setAuctionWin(auctionWin);
        }
    }

    public RoomAuctionBidding getAuctionWin() {
        if (hasOccupancy(this)) {
            return this.user.getAuctionWin();
        } else {
            return null;
        }
    }

    public String getUserId(){
        if (hasOccupancy(this)){
            return user.get_id();
        }else {
            return null;
        }
    }
}
