/*
 * Holds one user's setting flags, levels and texts as an ObjectBox entity that can also be handed
 * between Android components as a Parcel. Most settings are plain public fields with defaults in
 * their initializers, read and written through getters and setters, some of which return this for
 * chaining. The no-disturb range lives in two places: a ToOne relation that ObjectBox manages, and
 * a plain field that caches its target and is the only copy the Parcel carries. The range
 * accessors keep the two in step. writeToParcel and the Parcel constructor must list values in the
 * same order, because a Parcel holds no field names.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

@Entity
public class UserSettingBean implements Parcelable {

    /**
     * ObjectBox treats an id of 0 as an object not yet stored and assigns the id on put. The id is
     * also the first value in the Parcel.
     */
    @Id
    public long id;
    public boolean hiddenOnline;
    public boolean rejectStrangerMsg;

    /**
     * 群聊中显示我加入的房间
     */
    public boolean showMyJoinRoom = true;

    /**
     * 新消息提示
     */
    public boolean notificationShowContent =true;
    public boolean soundRemind=true;
    public boolean giftSoundRemind=true;

    /**
     * 新消息提示
     */
    public boolean vibrateRemind=true;

    /**
     * transient keeps this out of both persistence and Java serialization. ObjectBox fills it on
     * objects it reads or puts, so the ToOne relation can load its target from the store.
     */
    public transient BoxStore __boxStore;

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the written values.
        return 0;
    }

    /**
     * Built in a field initializer, so every constructor, the Parcel one included, gets a fresh
     * relation bound to this object.
     */
    public ToOne<NoDisturbTimeRange> noDisturbTimeRangeToOne = new ToOne<>(this, UserSettingBean_.noDisturbTimeRangeToOne);

    //免打扰区间

    public ToOne<NoDisturbTimeRange> getNoDisturbTimeRangeToOne() {
        return noDisturbTimeRangeToOne;
    }

    /**
     * Swaps in another relation object and copies its current target into the cached field. A null
     * argument throws a NullPointerException at getTarget.
     */
    public void setNoDisturbTimeRangeToOne(ToOne<NoDisturbTimeRange> noDisturbTimeRangeToOne) {
        this.noDisturbTimeRangeToOne = noDisturbTimeRangeToOne;
        this.noDisturbTimeRange = noDisturbTimeRangeToOne.getTarget();
    }

    /**
     * Cached target of the relation, and the value writeToParcel sends instead of the ToOne.
     */
    public NoDisturbTimeRange noDisturbTimeRange;

    public boolean isVibrateRemind() {
        return vibrateRemind;
    }


    /**
     * 动态新赞提醒
     */
    public boolean dongtaiRemind = true;

    //隐身

    /**
     * 隐身来访
     */
    public boolean hiddenVisit;

    /**
     * 声音去噪
     */
    public boolean denoise;

    /**
     * 回电提醒
     */
    public boolean callRemind = true;
    public boolean closeReadHint;

    //推送开关

    public boolean strangerMsgRemind;

    public boolean liveRemind;

    /**
     * Quality levels are kept and parcelled as raw ints with no range check. liveAudioQuality
     * starts at 3 and the other two at 0.
     */
    public int liveRecordQuality;
    public boolean liveDenoise = true;
    public int livePlayQuality;
    public int liveAudioQuality = 3;

    public boolean isCloseReadHint() {
        return closeReadHint;
    }

    public boolean isDongtaiRemind() {
        return dongtaiRemind;
    }

    public boolean getLiveDenoise() {
        return liveDenoise;
    }

    public int getLivePlayQuality() {
        return livePlayQuality;
    }

    public int getLiveRecordQuality() {
        return liveRecordQuality;
    }

    public int getLiveAudioQuality() {
        return liveAudioQuality;
    }

    public void setVibrateRemind(boolean vibrateRemind) {
        this.vibrateRemind = vibrateRemind;
    }

    public void setLiveRecordQuality(int liveRecordQuality) {

        this.liveRecordQuality = liveRecordQuality;
    }

    public void setLivePlayQuality(int livePlayQuality) {
        this.livePlayQuality = livePlayQuality;
    }


    public boolean isGiftSoundRemind() {
        return giftSoundRemind;
    }

    public void setGiftSoundRemind(boolean giftSoundRemind) {
        this.giftSoundRemind = giftSoundRemind;
    }

    public boolean isSoundRemind() {
        return soundRemind;
    }

    public void setSoundRemind(boolean soundRemind) {
        this.soundRemind = soundRemind;
    }

    /**
     * 音频去噪
     */
    public UserSettingBean setLiveDenoise(boolean liveDenoise) {
        this.liveDenoise = liveDenoise;
        return this;
    }

    /**
     * Like several setters here, it returns this so calls can be chained. The void setters cannot
     * be chained.
     */
    public UserSettingBean setLiveAudioQuality(int liveAudioQuality) {
        this.liveAudioQuality = liveAudioQuality;
        return this;
    }

    public UserSettingBean() {

    }


    public boolean isCloseGroupRecommend() {
        return closeGroupRecommend;
    }

    public UserSettingBean setCloseGroupRecommend(boolean closeGroupRecommend) {
        this.closeGroupRecommend = closeGroupRecommend;
        return this;
    }

    public int getRoomEffectVolume() {
        return roomEffectVolume;
    }

    public UserSettingBean setRoomEffectVolume(int roomEffectVolume) {
        this.roomEffectVolume = roomEffectVolume;
        return this;
    }

    public boolean closeGroupRecommend = false;

    /**
     * 房间特效音量
     */
    public int roomEffectVolume = 50;

    public boolean isLiveMediaVolume() {
        return liveMediaVolume;
    }

    public boolean isAutoRoomMsg() {
        return autoRoomMsg;
    }

    public UserSettingBean setAutoRoomMsg(boolean autoRoomMsg) {
        this.autoRoomMsg = autoRoomMsg;
        return this;
    }

    /**
     * 自动结束语开关
     */
    public boolean autoRoomMsg = true;

    public boolean showVipNick = true;

    public boolean isShowVipNick() {
        return showVipNick;
    }

    public UserSettingBean setShowVipNick(boolean showVipNick) {
        this.showVipNick = showVipNick;
        return this;
    }

    public String getAutoRoomMsgStr() {
        return autoRoomMsgStr;
    }

    public UserSettingBean setAutoRoomMsgStr(String autoRoomMsgStr) {
        this.autoRoomMsgStr = autoRoomMsgStr;
        return this;
    }

    /**
     * 自动结束语字符
     */
    public String autoRoomMsgStr = "";

    public UserSettingBean setLiveMediaVolume(boolean liveMediaVolume) {
        this.liveMediaVolume = liveMediaVolume;
        return this;
    }

    /**
     * 媒体音量与通话音量
     * true 媒体音量
     * false 通话音量
     */
    public boolean liveMediaVolume = true;

    public boolean isAutoMute() {
        return autoMute;
    }

    public UserSettingBean setAutoMute(boolean autoMute) {
        this.autoMute = autoMute;
        return this;
    }

    /**
     * 自动静音
     */
    public boolean autoMute = false;

    public boolean isAutoTakeSeat() {
        return autoTakeSeat;
    }

    public UserSettingBean setAutoTakeSeat(boolean autoTakeSeat) {
        this.autoTakeSeat = autoTakeSeat;
        return this;
    }

    /**
     * 自动上麦
     */
    public boolean autoTakeSeat = true;

    public boolean isOpenCreditScorePageBefore() {
        return isOpenCreditScorePageBefore;
    }

    public UserSettingBean setOpenCreditScorePageBefore(boolean openCreditScorePageBefore) {
        isOpenCreditScorePageBefore = openCreditScorePageBefore;
        return this;
    }

    /**
     * 是否打开过声聊信用积分页面
     */
    public boolean isOpenCreditScorePageBefore = false;

    public boolean isShowChatBubble() {
        return showChatBubble;
    }

    public UserSettingBean setShowChatBubble(boolean showChatBubble) {
        this.showChatBubble = showChatBubble;
        return this;
    }

    /**
     * 显示聊天气泡
     */
    public boolean showChatBubble = true;

    public boolean isShowHeadFrame() {
        return showHeadFrame;
    }

    public UserSettingBean setShowHeadFrame(boolean showHeadFrame) {
        this.showHeadFrame = showHeadFrame;
        return this;
    }

    /**
     * 显示头像框
     */
    public boolean showHeadFrame = true;

    public boolean isHiddenVoiceIdentify() {
        return hiddenVoiceIdentify;
    }

    public UserSettingBean setHiddenVoiceIdentify(boolean hiddenVoiceIdentify) {
        this.hiddenVoiceIdentify = hiddenVoiceIdentify;
        return this;
    }

    /**
     * 隐身声音鉴定
     */
    public boolean hiddenVoiceIdentify = false;

    public boolean isHiddenTitle() {
        return hiddenTitle;
    }

    public UserSettingBean setHiddenTitle(boolean hiddenTitle) {
        this.hiddenTitle = hiddenTitle;
        return this;
    }

    /**
     * 隐身头衔
     */
    public boolean hiddenTitle = false;

    public boolean isHiddenPosition() {
        return hiddenPosition;
    }

    public UserSettingBean setHiddenPosition(boolean hiddenPosition) {
        this.hiddenPosition = hiddenPosition;
        return this;
    }

    /**
     * 隐身地区
     */
    public boolean hiddenPosition = false;


    public boolean isCallRemind() {
        return callRemind;
    }

    public void setStrangerMsgRemind(boolean strangerMsgRemind) {
        this.strangerMsgRemind = strangerMsgRemind;
    }

    public UserSettingBean setCloseReadHint(boolean closeReadHint) {
        this.closeReadHint = closeReadHint;
        return this;
    }

    public boolean isStrangerMsgRemind() {
        return strangerMsgRemind;
    }

    public UserSettingBean setCallRemind(boolean callRemind) {
        this.callRemind = callRemind;
        return this;
    }


    public boolean isLiveRemind() {
        return liveRemind;
    }

    public void setLiveRemind(boolean liveRemind) {
        this.liveRemind = liveRemind;
    }

    public void setDongtaiRemind(boolean dongtaiRemind) {
        this.dongtaiRemind = dongtaiRemind;
    }

    public boolean isDenoise() {
        return denoise;
    }

    public void setDenoise(boolean denoise) {
        this.denoise = denoise;
    }


    public boolean isHiddenVisit() {
        return hiddenVisit;
    }

    public UserSettingBean setHiddenVisit(boolean hiddenVisit) {
        this.hiddenVisit = hiddenVisit;
        return this;
    }

    public void setHiddenOnline(boolean hiddenOnline) {
        this.hiddenOnline = hiddenOnline;
    }

    public boolean isRejectStrangerMsg() {
        return rejectStrangerMsg;
    }

    public void setRejectStrangerMsg(boolean rejectStrangerMsg) {
        this.rejectStrangerMsg = rejectStrangerMsg;
    }

    public boolean isNotificationShowContent() {
        return notificationShowContent;
    }

    public void setNotificationShowContent(boolean notificationShowContent) {
        this.notificationShowContent = notificationShowContent;
    }

    public boolean isHiddenOnline() {
        return hiddenOnline;
    }

    /**
     * Fills the cache lazily. On the first call with a null cache, it asks the relation for its
     * target and keeps the result. Later calls return the cached object, even if the relation's
     * target was since changed directly through noDisturbTimeRangeToOne. A null target leaves the
     * cache null, so the relation is asked again next time.
     */
    public NoDisturbTimeRange getNoDisturbTimeRange() {
        if (noDisturbTimeRange == null) {
            noDisturbTimeRange = noDisturbTimeRangeToOne.getTarget();
        }
        return noDisturbTimeRange;
    }

    /**
     * Writes the cache and the relation together so neither goes stale. Passing null clears both.
     * The relation change reaches the database only when this entity is put again.
     */
    public void setNoDisturbTimeRange(NoDisturbTimeRange noDisturbTimeRange) {
        this.noDisturbTimeRange = noDisturbTimeRange;
        noDisturbTimeRangeToOne.setTarget(noDisturbTimeRange);
    }


    public boolean isShowMyJoinRoom() {
        return showMyJoinRoom;
    }

    public void setShowMyJoinRoom(boolean showMyJoinRoom) {
        this.showMyJoinRoom = showMyJoinRoom;
    }

    /**
     * Android finds this static field by name when rebuilding objects from a Parcel. newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Creator<UserSettingBean> CREATOR = new Creator<UserSettingBean>() {
        @Override
        public UserSettingBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes values in exactly the order
            // writeToParcel produced them.
            return new UserSettingBean(in);
        }

        @Override
        public UserSettingBean[] newArray(int size) {
            return new UserSettingBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format, and it does not follow declaration order. For example,
        // giftSoundRemind is written after closeGroupRecommend near the end. A new field must go
        // at the same position here and in the Parcel constructor, or every later value is read
        // into the wrong field.
        dest.writeLong(this.id);
        // Each boolean is written as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.hiddenOnline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.rejectStrangerMsg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showMyJoinRoom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationShowContent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.soundRemind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.vibrateRemind ? (byte) 1 : (byte) 0);
        // Only the cached field is written; the relation is not consulted here. A cache that was
        // never filled from the relation goes out as null, even when the relation has a target.
        dest.writeParcelable(this.noDisturbTimeRange, flags);
        dest.writeByte(this.denoise ? (byte) 1 : (byte) 0);
        dest.writeInt(this.liveRecordQuality);
        dest.writeByte(this.liveDenoise ? (byte) 1 : (byte) 0);
        dest.writeInt(this.livePlayQuality);
        dest.writeInt(this.liveAudioQuality);
        dest.writeByte(this.strangerMsgRemind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liveRemind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dongtaiRemind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hiddenVisit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.closeReadHint ? (byte) 1 : (byte) 0);
        dest.writeByte(this.callRemind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hiddenPosition ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hiddenTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOpenCreditScorePageBefore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showHeadFrame ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showChatBubble ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showVipNick ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liveMediaVolume ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoMute ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoTakeSeat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoRoomMsg ? (byte) 1 : (byte) 0);
        // writeString accepts null, so a null text survives the round trip as null rather than
        // failing.
        dest.writeString(this.autoRoomMsgStr);
        // Written as an int between two byte-sized booleans. The reader must use readInt at this
        // position, or the values that follow shift.
        dest.writeInt(this.roomEffectVolume);
        dest.writeByte(this.closeGroupRecommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.giftSoundRemind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hiddenVoiceIdentify ? (byte) 1 : (byte) 0);
    }

    /**
     * This mirrors writeToParcel step by step. Field initializers run before this body, so any
     * field not read here keeps its declared default. The
     * relation object is rebuilt empty, and __boxStore stays null.
     */
    public UserSettingBean(Parcel in) {
        // The id comes first, matching writeToParcel. A copy keeps the same id, so putting it
        // updates the stored object rather than inserting a new one.
        this.id = in.readLong();
        this.hiddenOnline = in.readByte() != 0;
        this.rejectStrangerMsg = in.readByte() != 0;
        this.showMyJoinRoom = in.readByte() != 0;
        this.notificationShowContent = in.readByte() != 0;
        this.soundRemind = in.readByte() != 0;
        this.vibrateRemind = in.readByte() != 0;
        // The class loader of NoDisturbTimeRange lets the Parcel find that type's CREATOR. A null
        // written on the other side reads back as null.
        this.noDisturbTimeRange = in.readParcelable(NoDisturbTimeRange.class.getClassLoader());
        this.denoise = in.readByte() != 0;
        this.liveRecordQuality = in.readInt();
        this.liveDenoise = in.readByte() != 0;
        this.livePlayQuality = in.readInt();
        this.liveAudioQuality = in.readInt();
        this.strangerMsgRemind = in.readByte() != 0;
        this.liveRemind = in.readByte() != 0;
        this.dongtaiRemind = in.readByte() != 0;
        this.hiddenVisit = in.readByte() != 0;
        this.closeReadHint = in.readByte() != 0;
        this.callRemind = in.readByte() != 0;
        this.hiddenPosition = in.readByte() != 0;
        this.hiddenTitle = in.readByte() != 0;
        this.isOpenCreditScorePageBefore = in.readByte() != 0;
        this.showHeadFrame = in.readByte() != 0;
        this.showChatBubble = in.readByte() != 0;
        this.showVipNick = in.readByte() != 0;
        this.liveMediaVolume = in.readByte() != 0;
        this.autoMute = in.readByte() != 0;
        this.autoTakeSeat = in.readByte() != 0;
        this.autoRoomMsg = in.readByte() != 0;
        // Returns null if null was written, replacing the empty-string default from the
        // initializer.
        this.autoRoomMsgStr = in.readString();
        this.roomEffectVolume = in.readInt();
        this.closeGroupRecommend = in.readByte() != 0;
        this.giftSoundRemind = in.readByte() != 0;
        // This is the last value read, matching the last value written. Any value appended to
        // writeToParcel needs a matching read after this line.
        this.hiddenVoiceIdentify = in.readByte() != 0;
    }
}
