/*
 * Holds one user's state inside a room, on top of the basic user fields: mute and mic-control
 * flags, seat and wait state, auction results, scores and levels, and the blind-date light state.
 * Most members are plain accessors, and many setters return this so calls can be chained. The
 * status checks turn string or Integer fields into booleans and treat null or empty as the off
 * state. The shut-up and real-avatar checks compare stored seconds with UserDataManager's server
 * time. A Parcel carries only the base fields plus seven int scores, written and read in the same
 * order.
 */
package com.renverio.renverio.bean;

import app.common.manager.UserDataManager;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionData;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.bean.user.UserInfoMusicBean;

import java.util.List;

public class RoomUserInfoBean extends BasicUserInfoBean {
    /**
     * Parcelable needs this creator to rebuild objects; it delegates to the Parcel constructor, so
     * it restores only what writeToParcel wrote.
     */
    public static final Parcelable.Creator<RoomUserInfoBean> CREATOR = new Parcelable.Creator<RoomUserInfoBean>() {
        @Override
        public RoomUserInfoBean createFromParcel(Parcel source) {
            return new RoomUserInfoBean(source);
        }

        @Override
        public RoomUserInfoBean[] newArray(int size) {
            return new RoomUserInfoBean[size];
        }
    };

    public List<String> dongtaiImgs;
    public Integer shutUpExpireAt;
    public String mute = "0"; //是否禁麦 0:正常 66:给自己禁麦 99:房管禁麦 165:给自己和房管禁麦
    /**
     * 是否正在等待上麦
     */
    public Integer wait;
    /**
     * 可点歌数
     */
    public List<UserInfoMusicBean> songCards;
    public int songCardsCount;
    public String ready;//准备状态 1:准备 0:没准备

    public String diceType;//骰子icon类型

    public String bed;//床帘类型

    public String marryChoice; // 夫妻选择

    /**
     * 是否有观众密码
     */
    public boolean password;

    /**
     * Any non-empty value makes isMicControl true, but isMicControlCanSpeak accepts only "1". Both
     * checks return false for a room admin.
     */
    public String micCtr;

    /**
     * 是否是麦控
     *
     * @return
     */
    public boolean isMicControl() {
        return !isRoomAdmin() && !TextUtils.isEmpty(micCtr);
    }

    /**
     * 是否是房管禁麦
     *
     * @return
     */
    public boolean isMuteWithAdmin() {
        // MUTE_ADMIN_SELF counts here and in isMuteWitSelf, so a user muted both ways returns true
        // from both checks.
        return TextUtils.equals(mute, MUTE_ADMIN) || TextUtils.equals(mute, MUTE_ADMIN_SELF);
    }

    /**
     * 是否是自己给自己禁麦
     *
     * @return
     */
    public boolean isMuteWitSelf() {
        return TextUtils.equals(mute, MUTE_SELF) || TextUtils.equals(mute, MUTE_ADMIN_SELF);
    }

    /**
     * 是否被禁麦
     *
     * @return
     */
    public boolean isMute() {
        // Null or empty counts as not muted. Any value other than "0" counts as muted, even one
        // that is not among the MUTE_ constants.
        return !TextUtils.isEmpty(mute) && !TextUtils.equals(MUTE_NORMAL, mute);
    }

    /**
     * 是否是可以发言状态的麦控
     *
     * @return 麦控并且未被禁言
     */
    public boolean isMicControlCanSpeak() {
        // This check is stricter than isMicControl. For example, a micCtr of "2" passes
        // isMicControl but fails this check.
        return !isRoomAdmin() && TextUtils.equals(this.micCtr, "1");
    }

    /**
     * Computes the next mute value but does not store it. Passing true flips the admin part and
     * false flips the self part. For example, from MUTE_SELF, true gives MUTE_ADMIN_SELF and false
     * gives MUTE_NORMAL.
     */
    public String changeMute(boolean mute) {
        // The current mute must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (this.mute) {
            case MUTE_NORMAL:
                return mute ? MUTE_ADMIN : MUTE_SELF;
            case MUTE_SELF:
                return mute ? MUTE_ADMIN_SELF : MUTE_NORMAL;
            case MUTE_ADMIN:
                return mute ? MUTE_NORMAL : MUTE_ADMIN_SELF;
            case MUTE_ADMIN_SELF:
                return mute ? MUTE_SELF : MUTE_ADMIN;
        }
        // An unrecognised current value yields an empty string, which isMute reads as not muted.
        return "";
    }

    /**
     * 是否准备
     */
    public boolean isReady() {
        return TextUtils.equals(ready, "1");
    }

    public static final String MUTE_NORMAL = "0";
    public static final String MUTE_SELF = "66";
    public static final String MUTE_ADMIN = "99";

    //给自己和房管禁麦
    public static final String MUTE_ADMIN_SELF = "165";

    /**
     * A value of 1 marks a room admin. Null or any other value means not an admin, as read by
     * isRoomAdmin.
     */
    public Integer manager;

    public RoomAuctionBidding getAuctionWin() {
        return auctionWin;
    }

    public void setAuctionWin(RoomAuctionBidding auctionWin) {
        this.auctionWin = auctionWin;
    }

    public RoomAuctionBidding auctionWin;

    public RoomAuctionData auctionData;

    public RoomAuctionData getAuctionData() {
        return auctionData;
    }

    public void setAuctionData(RoomAuctionData auctionData) {
        this.auctionData = auctionData;
    }


    public int joinTs;
    public long seatTime;
    //用户在房间内的等级
    public int level;
    //用户在房间内的贡献值
    public int consumeValue;
    public int heartValue;

    //用户贡献总值
    public int contribution;
    //贡献等级
    public int consumeLevel;
    public int heartLevel;
    public int contributionLevel;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int score;

    public int[] points;

    public String blindDateLightState;
    public Integer imgAuthExpireAt;
    /**
     * 通话记录
     */
    public RoomSeatCallLog callLog;

    public Boolean isBlack;

    public RoomUserInfoBean() {
    }


    /**
     * Must read in the same order writeToParcel writes. Fields not written, such as wait, manager
     * or callLog, come back as their initial values, and mute comes back as "0".
     */
    public RoomUserInfoBean(Parcel in) {
        super(in);
        this.consumeValue = in.readInt();
        this.heartValue = in.readInt();
        this.contribution = in.readInt();
        this.consumeLevel = in.readInt();
        this.heartLevel = in.readInt();
        this.contributionLevel = in.readInt();
        this.level = in.readInt();
    }

    public int getShutUpExpireAt() {
        // A missing expiry is reported as 0 instead of null.
        return shutUpExpireAt == null ? 0 : shutUpExpireAt;
    }

    public RoomUserInfoBean setShutUpExpireAt(Integer shutUpExpireAt) {
        this.shutUpExpireAt = shutUpExpireAt;
        return this;
    }

    public String getMute() {
        return mute;
    }

    public RoomUserInfoBean setMute(String mute) {
        this.mute = mute;
        return this;
    }

    public boolean isShutUp() {
        // The expiry is compared with the server time divided by 1000. For example, an expiry of
        // 1000 with a server time of 999500 gives 999, so the user is shut up. A server time of
        // 1000000 gives 1000, which is not smaller, so the user is not shut up.
        return shutUpExpireAt != null && shutUpExpireAt > UserDataManager.getInstance().getServerTime() / 1000;
    }

    public Integer getWait() {
        return wait;
    }

    public RoomUserInfoBean setWait(Integer wait) {
        this.wait = wait;
        return this;
    }

    public boolean isWait() {
        // Only an explicit 1 means waiting; null or any other number means not waiting.
        return null != this.wait && 1 == wait;
    }

    public List<UserInfoMusicBean> getSongCards() {
        return songCards;
    }

    public RoomUserInfoBean setSongCards(List<UserInfoMusicBean> songCards) {
        this.songCards = songCards;
        return this;
    }

    public int getSongCardsCount() {
        return songCardsCount;
    }

    public RoomUserInfoBean setSongCardsCount(int songCardsCount) {
        this.songCardsCount = songCardsCount;
        return this;
    }

    public String getReady() {
        return ready;
    }

    public RoomUserInfoBean setReady(String ready) {
        this.ready = ready;
        return this;
    }

    public long getSeatTime() {
        return seatTime;
    }

    public void setSeatTime(long seatTime) {
        this.seatTime = seatTime;
    }

    public RoomSeatCallLog getCallLog() {
        return callLog;
    }

    public RoomUserInfoBean setCallLog(RoomSeatCallLog callLog) {
        this.callLog = callLog;
        return this;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public RoomUserInfoBean setConsumeLevel(int consumeLevel) {
        this.consumeLevel = consumeLevel;
        return this;
    }

    public int getContributionLevel() {
        return contributionLevel;
    }

    public RoomUserInfoBean setContributionLevel(int contributionLevel) {
        this.contributionLevel = contributionLevel;
        return this;
    }

    public boolean isPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public int getContribution() {
        return contribution;
    }

    public void setContribution(int contribution) {
        this.contribution = contribution;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public RoomUserInfoBean setHeartLevel(int heartLevel) {
        this.heartLevel = heartLevel;
        return this;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
    }

    public String getBlindDateLightState() {
        return blindDateLightState;
    }

    public void setBlindDateLightState(String blindDateLightState) {
        this.blindDateLightState = blindDateLightState;
    }

    /**
     * 格式: 数字_0/1    0：离开    1：在线
     */
    public int getBlindDateLightStage() {
        // For example, "3_1" gives 3. A null state, or a first part that is not a number, is
        // caught and gives 0.
        try {
            String[] stage = blindDateLightState.split("_");
            return Integer.parseInt(stage[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isBlindDateLightLeave() {
        try {
            String[] stage = blindDateLightState.split("_");
            // For example, "3_0" gives true. With no "_" the second element is missing, so the
            // exception is caught and the result is false.
            return TextUtils.equals(stage[1], "0");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getJoinTs() {
        return joinTs;
    }

    public RoomUserInfoBean setJoinTs(int joinTs) {
        this.joinTs = joinTs;
        return this;
    }

    public RoomUserInfoBean setLevel(int level) {
        this.level = level;
        return this;
    }

    public int getLevel() {
        return level;
    }


    public RoomUserInfoBean setDiceType(String diceType) {
        this.diceType = diceType;
        return this;
    }

    public String getDiceType() {
        return diceType;
    }

    public int getConsumeValue() {
        return consumeValue;
    }

    public void setConsumeValue(int consumeValue) {
        this.consumeValue = consumeValue;
    }

    public Integer getRoomAdmin() {
        return manager;
    }


    public boolean isRoomAdmin() {
        // The null check must come first, because manager == 1 unboxes the Integer.
        return null != manager && manager == 1;
    }


    public void setRoomAdmin(boolean isRoomAdmin) {
        // Stores 1 or 0, so after this call getRoomAdmin never returns null.
        this.manager = isRoomAdmin ? 1 : 0;
    }

    public RoomUserInfoBean setPoints(int[] points) {
        this.points = points;
        return this;
    }

    public int[] getPoints() {
        return points;
    }

    public RoomUserInfoBean setBed(String bed) {
        this.bed = bed;
        return this;
    }

    public String getBed() {
        return this.bed;
    }

    public int getImgAuthExpireAt() {
        return imgAuthExpireAt == null ? 0 : imgAuthExpireAt;
    }

    public void setImgAuthExpireAt(Integer imgAuthExpireAt) {
        this.imgAuthExpireAt = imgAuthExpireAt;
    }

    /**
     * 是否是真头像
     */
    public boolean isAuthImg() {
        // Multiplying by the long 1000l makes the product a long, so seconds are scaled up without
        // int overflow. For example, 1000 becomes 1000000, which is compared with the server time.
        return imgAuthExpireAt != null && imgAuthExpireAt * 1000l > UserDataManager.getInstance().getServerTime();
    }

    public String getMarryChoice() {
        return marryChoice;
    }

    public void setMarryChoice(String marryChoice) {
        this.marryChoice = marryChoice;
    }

    public List<String> getDongtaiImgs() {
        return dongtaiImgs;
    }

    public void setDongtaiImgs(List<String> dongtaiImgs) {
        this.dongtaiImgs = dongtaiImgs;
    }

    public String getMicControl() {
        return micCtr;
    }

    public void setMicControl(String micControl) {
        micCtr = micControl;
    }

    public Boolean getBlack() {
        return isBlack;
    }

    public void setBlack(Boolean black) {
        isBlack = black;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract that the Parcel constructor follows; adding a
        // field means changing both in step.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.consumeValue);
        dest.writeInt(this.heartValue);
        dest.writeInt(this.contribution);
        dest.writeInt(this.consumeLevel);
        dest.writeInt(this.heartLevel);
        dest.writeInt(this.contributionLevel);
        dest.writeInt(this.level);
    }
}
