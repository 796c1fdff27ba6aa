/*
 * Response for a red packet in a room: ids and code, pick and last-one flags, delay and rain
 * duration, and the amount picked.
 */
package com.renverio.renverio.bean;

public class RedPacketBean extends ResponseBean {

    /**
     * 房间id
     */
    public String roomid;
    /**
     * 红包id
     */
    public String _id;
    /**
     * 红包编码
     */
    public String redbagCode;
    /**
     * 是否领取
     */
    public Boolean isPick;
    /**
     * 是否最后一个
     */
    public Boolean isLastOne;
    /**
     * 延迟时间
     */
    public int delaySeconds;
    /**
     * 红包雨持续时间
     */
    public int rainDuration;
    /**
     * 领取到的红包数值
     */
    public int getCoin;

    /**
     * Reads the field named getCoin; the field and this method share a name, which Java permits.
     */
    public int getCoin() {
        return getCoin;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }

    public int getRainDuration() {
        return rainDuration;
    }

    public String getRedbagCode() {
        return redbagCode;
    }

    public String getRoomid() {
        return roomid;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Treats a null flag as false, so an unset field reads as not last: null gives false, and
     * Boolean.TRUE gives true.
     */
    public boolean isLastOne() {
        return isLastOne != null && isLastOne;
    }

    public boolean isPick() {
        return isPick != null && isPick;
    }

    /**
     * Writes the getCoin field, pairing with getCoin().
     */
    public RedPacketBean setCoin(int coin) {
        this.getCoin = coin;
        return this;
    }

    public RedPacketBean setDelaySeconds(int delaySeconds) {
        this.delaySeconds = delaySeconds;
        return this;
    }

    /**
     * Stores a boxed value from a primitive, so after this call the flag is never null.
     */
    public RedPacketBean setLastOne(boolean lastOne) {
        isLastOne = lastOne;
        return this;
    }

    /**
     * The pick flag works the same way.
     */
    public RedPacketBean setPick(boolean pick) {
        isPick = pick;
        return this;
    }

    public RedPacketBean setRainDuration(int rainDuration) {
        this.rainDuration = rainDuration;
        return this;
    }

    public RedPacketBean setRedbagCode(String redbagCode) {
        this.redbagCode = redbagCode;
        return this;
    }

    public RedPacketBean setRoomid(String roomid) {
        this.roomid = roomid;
        return this;
    }

    public RedPacketBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
