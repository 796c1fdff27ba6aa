/*
 * User profile that is both an ObjectBox entity and an Android Parcelable, extending ResponseBean.
 * The settings object is stored through a ToOne relation and cached in a field that is not
 * persisted. getSetting resolves that cache lazily, and setSetting and setSettingToOne keep the
 * cache and the relation in step. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, after ResponseBean's own data. Several getters return a default
 * instead of the raw value: city, level, nationCode and sid.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Entity
public class UserInfoBean extends ResponseBean implements Parcelable {
    // Required by ObjectBox for relation resolution
    public transient BoxStore __boxStore;
    /**
     * Local ObjectBox key, separate from the string _id. ObjectBox treats 0 as a new object and
     * assigns a key on put.
     */
    @Id
    public long id;
    public String _id;
    public String sid;
    public String nickname;
    public String head;
    public int vip;
    public String sex;
    public int age;
    public String textSign;
    public String city;
    public String birthday;
    public int followCount;
    public int fansCount;
    public int coin;
    public int bean;
    public boolean isFollowHe;
    public String mobile;
    /**
     * Relation to the stored UserSettingBean, addressed through the generated UserInfoBean_
     * property. Code outside the persistence path should use getSetting or setSetting so the
     * cached setting field stays in step with it.
     */
    public ToOne<UserSettingBean> settingToOne = new ToOne<>(this, UserInfoBean_.settingToOne);
    /**
     * Cache of settingToOne's target; it is not stored by ObjectBox itself. It is filled by
     * getSetting, setSetting, setSettingToOne or the Parcel constructor.
     */
    @Transient
    public UserSettingBean setting;
    public String tagName;

    public int consumeValue; //消费值
    public int visitorCount;
    public boolean isSignedToday;
    public int signInTotalCount;
    public long vipExpireAt;
    /**
     * Default dialing prefix; getNationCode restores it whenever the field is empty or null.
     */
    public String nationCode = "86";
    public boolean isBindWx;
    public boolean isSetPassword;
    public String developer; // 角色，是否为开发 、官方号
    public long registTs;
    public int creditScore;
    public int realNameAuth; // 是否实名认证
    public int consumeLevel; // 消费等级
    public int heartLevel;
    /**
     * nicknameState, level and sexChangeCount are boxed so that "absent" (null) can be told apart
     * from 0. The parcel code uses writeValue and readValue so the null survives.
     */
    public Integer nicknameState;
    public Integer level; // 等级
    /**
     * Not persisted, but still written to and read from the parcel.
     */
    @Transient
    public BasicUserInfoBean rcp;
    public Integer sexChangeCount;// 修改性别次数
    public String onlineTagId;
    public Map<String, Integer> tags; // 身份标签
    public int heartValue; // 心跳值
    public int exp; // 经验值
    public UserBanDataBean banData; // 当前用户的封禁状态
    /**
     * Not persisted, but carried through the parcel with writeList and readList.
     */
    @Transient
    public List<Integer> titles; // 称号
    public String headFrame; //头像框
    public String chatBubble; //聊天气泡
    public String mount; //用户当前座驾
    public String inviteComment; //邀请入驻评论
    public String piece; //用户当前碎片
    public String title;
    public double closeTs; //  封禁时间

    /**
     * No-argument constructor, which ObjectBox needs to create entities when it reads them back.
     */
    public UserInfoBean() {
    }

    public int getAge() {
        return age;
    }

    public UserBanDataBean getBanData() {
        return banData;
    }

    public int getBean() {
        return bean;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public String getCity() {
        // The match ignores case, so "Unknown" or "UNKNOWN" also return the fixed replacement
        // text. A null city is returned as null, because equalsIgnoreCase(null) is false.
        if ("unknown".equalsIgnoreCase(city)) {
            return "布吉岛";
        }
        return city;
    }

    public double getCloseTs() {
        return closeTs;
    }

    public int getCoin() {
        return coin;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public int getConsumeValue() {
        return consumeValue;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public String getDeveloper() {
        return developer;
    }

    public int getExp() {
        return exp;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public String getHead() {
        return head;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public long getId() {
        return id;
    }

    public String getInviteComment() {
        return inviteComment;
    }

    public Integer getLevel() {
        // Never returns null: an unset level reads as 0. setLevel can still store null, and the
        // parcel keeps that null.
        return level == null ? 0 : level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMount() {
        return mount;
    }

    public String getNationCode() {
        // This getter writes the default back into the field. After one call on an empty or null
        // value, the field itself holds "86".
        if (TextUtils.isEmpty(nationCode)) {
            nationCode = "86";
        }
        return nationCode;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getNicknameState() {
        return nicknameState;
    }

    public String getOnlineTagId() {
        return onlineTagId;
    }

    public String getPiece() {
        return piece;
    }

    public BasicUserInfoBean getRcp() {
        return rcp;
    }

    public int getRealNameAuth() {
        return realNameAuth;
    }

    public long getRegistTs() {
        return registTs;
    }

    public UserSettingBean getSetting() {
        // First try the relation target, which ObjectBox may resolve from the store.
        if (null == setting) {
            setting = settingToOne.getTarget();
        }

        // Fallback for when there is no target. The fresh UserSettingBean is cached only in
        // setting, not attached to settingToOne, so it is not saved through the relation unless
        // setSetting is called with it.
        if (null == setting) {
            setting = new UserSettingBean();
        }
        return setting;
    }

    public ToOne<UserSettingBean> getSettingToOne() {
        return settingToOne;
    }

    public String getSex() {
        return sex;
    }

    public Integer getSexChangeCount() {
        return sexChangeCount;
    }

    public String getSid() {
        // Falls back to _id when sid is null or "". For example, sid "" with _id "abc" returns
        // "abc".
        if (TextUtils.isEmpty(sid)) {
            return _id;
        }
        return sid;
    }

    public int getSignInTotalCount() {
        return signInTotalCount;
    }

    public String getTagName() {
        return tagName;
    }

    public Map<String, Integer> getTags() {
        return tags;
    }

    public String getTextSign() {
        return textSign;
    }

    public String getTitle() {
        return title;
    }

    public List<Integer> getTitles() {
        return titles;
    }

    public int getVip() {
        return vip;
    }

    public long getVipExpireAt() {
        return vipExpireAt;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public String get_id() {
        return _id;
    }

    public boolean isBindWx() {
        return isBindWx;
    }

    public boolean isDeveloper() {
        // True for developer "1" or "20". isOfficial accepts only "20", so every official account
        // also counts as a developer.
        return "1".equals(developer) || "20".equals(developer);
    }

    public boolean isFollowHe() {
        return isFollowHe;
    }

    public boolean isOfficial() {
        return "20".equals(developer);
    }

    public boolean isRealNameAuth() {
        // Only the value 1 counts as verified; any other number returns false.
        return realNameAuth == 1;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public boolean isSignedToday() {
        return isSignedToday;
    }

    public boolean isWoman() {
        // Only the exact string "0" returns true. A null or any other sex value returns false.
        return "0".equals(sex);
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Some setters return this for chaining and others return void, so only the returning ones can
     * be chained.
     */
    public UserInfoBean setBanData(UserBanDataBean banData) {
        this.banData = banData;
        return this;
    }

    public UserInfoBean setBean(int bean) {
        this.bean = bean;
        return this;
    }

    public UserInfoBean setBindWx(boolean bindWx) {
        isBindWx = bindWx;
        return this;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public UserInfoBean setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
        return this;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public UserInfoBean setCloseTs(double closeTs) {
        this.closeTs = closeTs;
        return this;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public UserInfoBean setConsumeLevel(int consumeLevel) {
        this.consumeLevel = consumeLevel;
        return this;
    }

    public void setConsumeValue(int consumeValue) {
        this.consumeValue = consumeValue;
    }

    public UserInfoBean setCreditScore(int creditScore) {
        this.creditScore = creditScore;
        return this;
    }

    public UserInfoBean setDeveloper(String developer) {
        this.developer = developer;
        return this;
    }

    public UserInfoBean setExp(int exp) {
        this.exp = exp;
        return this;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowHe(boolean followHe) {
        isFollowHe = followHe;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public UserInfoBean setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
        return this;
    }

    public UserInfoBean setHeartLevel(int heartLevel) {
        this.heartLevel = heartLevel;
        return this;
    }

    public UserInfoBean setHeartValue(int heartValue) {
        this.heartValue = heartValue;
        return this;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UserInfoBean setInviteComment(String inviteComment) {
        this.inviteComment = inviteComment;
        return this;
    }

    public UserInfoBean setLevel(Integer level) {
        this.level = level;
        return this;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMount(String mount) {
        this.mount = mount;
    }

    public UserInfoBean setNationCode(String nationCode) {
        this.nationCode = nationCode;
        return this;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public UserInfoBean setNicknameState(Integer nicknameState) {
        this.nicknameState = nicknameState;
        return this;
    }

    public UserInfoBean setOnlineTagId(String onlineTagId) {
        this.onlineTagId = onlineTagId;
        return this;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public UserInfoBean setRcp(BasicUserInfoBean rcp) {
        this.rcp = rcp;
        return this;
    }

    public UserInfoBean setRealNameAuth(int realNameAuth) {
        this.realNameAuth = realNameAuth;
        return this;
    }

    public UserInfoBean setRegistTs(long registTs) {
        this.registTs = registTs;
        return this;
    }

    public UserInfoBean setSetPassword(boolean setPassword) {
        isSetPassword = setPassword;
        return this;
    }

    /**
     * Updates the cache and the relation together; passing null clears both.
     */
    public void setSetting(UserSettingBean setting) {
        this.setting = setting;
        this.settingToOne.setTarget(setting);
    }

    public void setSettingToOne(ToOne<UserSettingBean> settingToOne) {
        // settingToOne must not be null, because its target is read at once to refresh the cached
        // setting.
        this.settingToOne = settingToOne;
        setting = settingToOne.getTarget();
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public UserInfoBean setSexChangeCount(Integer sexChangeCount) {
        this.sexChangeCount = sexChangeCount;
        return this;
    }

    public UserInfoBean setSid(String sid) {
        this.sid = sid;
        return this;
    }

    public UserInfoBean setSignInTotalCount(int signInTotalCount) {
        this.signInTotalCount = signInTotalCount;
        return this;
    }

    public void setSignedToday(boolean signedToday) {
        isSignedToday = signedToday;
    }

    public UserInfoBean setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public UserInfoBean setTags(Map<String, Integer> tags) {
        this.tags = tags;
        return this;
    }

    public void setTextSign(String textSign) {
        this.textSign = textSign;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserInfoBean setTitles(List<Integer> titles) {
        this.titles = titles;
        return this;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public UserInfoBean setVipExpireAt(long vipExpireAt) {
        this.vipExpireAt = vipExpireAt;
        return this;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public boolean showInviteComment() {
        // TextUtils.equals accepts null, so a missing inviteComment simply returns false. Only the
        // exact lowercase "invite" returns true.
        return TextUtils.equals(inviteComment,"invite");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first in the parcel. The Parcel constructor calls super(in)
        // first for the same reason.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this._id);
        dest.writeString(this.sid);
        dest.writeString(this.nickname);
        dest.writeString(this.head);
        dest.writeInt(this.vip);
        dest.writeString(this.sex);
        dest.writeInt(this.age);
        dest.writeString(this.textSign);
        dest.writeString(this.city);
        dest.writeString(this.birthday);
        dest.writeInt(this.followCount);
        dest.writeInt(this.fansCount);
        dest.writeInt(this.coin);
        dest.writeInt(this.bean);
        // Booleans are written as one byte, 1 or 0, and read back as "byte != 0".
        dest.writeByte(this.isFollowHe ? (byte) 1 : (byte) 0);
        dest.writeString(this.mobile);
        // This writes the cached setting field, not the relation. If getSetting or a setter never
        // filled the cache, whatever setting holds at this moment (possibly null) is what gets
        // sent.
        dest.writeParcelable(this.setting, flags);
        dest.writeString(this.tagName);
        dest.writeInt(this.consumeValue);
        dest.writeInt(this.visitorCount);
        dest.writeByte(this.isSignedToday ? (byte) 1 : (byte) 0);
        dest.writeInt(this.signInTotalCount);
        dest.writeLong(this.vipExpireAt);
        dest.writeString(this.nationCode);
        dest.writeByte(this.isBindWx ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSetPassword ? (byte) 1 : (byte) 0);
        dest.writeString(this.developer);
        dest.writeLong(this.registTs);
        dest.writeInt(this.creditScore);
        dest.writeInt(this.realNameAuth);
        dest.writeInt(this.consumeLevel);
        dest.writeInt(this.heartLevel);
        // writeValue tags each boxed Integer with its type, so a null level or nicknameState comes
        // back as null rather than 0.
        dest.writeValue(this.nicknameState);
        dest.writeValue(this.level);
        dest.writeParcelable(this.rcp, flags);
        dest.writeValue(this.sexChangeCount);
        // Each element must be a type Parcel can write. Here that means Integer titles.
        dest.writeList(this.titles);
        dest.writeString(this.headFrame);
        dest.writeString(this.chatBubble);
        dest.writeString(this.inviteComment);
        dest.writeDouble(this.closeTs);
        dest.writeString(this.onlineTagId);
        // writeValue keeps a null tags map null when it is read back.
        dest.writeValue(this.tags);
        dest.writeInt(this.heartValue);
        dest.writeInt(this.exp);
        dest.writeParcelable(this.banData, flags);
        dest.writeString(this.mount);
        dest.writeString(this.piece);
        dest.writeString(this.title);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A field added, removed or moved
     * on one side must change on the other side at the same position, or every later value is read
     * as the wrong field.
     */
    public UserInfoBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        this._id = in.readString();
        this.sid = in.readString();
        this.nickname = in.readString();
        this.head = in.readString();
        this.vip = in.readInt();
        this.sex = in.readString();
        this.age = in.readInt();
        this.textSign = in.readString();
        this.city = in.readString();
        this.birthday = in.readString();
        this.followCount = in.readInt();
        this.fansCount = in.readInt();
        this.coin = in.readInt();
        this.bean = in.readInt();
        this.isFollowHe = in.readByte() != 0;
        this.mobile = in.readString();
        // The setting is restored only into the cache. settingToOne stays the fresh relation from
        // the field initializer, and since the cache is already filled, getSetting returns this
        // parcelled object.
        this.setting = in.readParcelable(UserSettingBean.class.getClassLoader());
        this.tagName = in.readString();
        this.consumeValue = in.readInt();
        this.visitorCount = in.readInt();
        this.isSignedToday = in.readByte() != 0;
        this.signInTotalCount = in.readInt();
        this.vipExpireAt = in.readLong();
        this.nationCode = in.readString();
        this.isBindWx = in.readByte() != 0;
        this.isSetPassword = in.readByte() != 0;
        this.developer = in.readString();
        this.registTs = in.readLong();
        this.creditScore = in.readInt();
        this.realNameAuth = in.readInt();
        this.consumeLevel = in.readInt();
        this.heartLevel = in.readInt();
        // The cast works because writeValue wrote either an Integer or null here.
        this.nicknameState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rcp = in.readParcelable(BasicUserInfoBean.class.getClassLoader());
        this.sexChangeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // A new ArrayList is always built before readList fills it, so titles is never null after
        // unparcelling, even if it was null when written.
        this.titles = new ArrayList<>();
        in.readList(this.titles, Integer.class.getClassLoader());
        this.headFrame = in.readString();
        this.chatBubble =  in.readString();
        this.inviteComment = in.readString();
        this.closeTs = in.readDouble();
        this.onlineTagId = in.readString();
        // readValue rebuilds the map written by writeValue. The Integer class loader matches the
        // map's value type.
        this.tags = (Map<String, Integer>) in.readValue(Integer.class.getClassLoader());
        this.heartValue = in.readInt();
        this.exp = in.readInt();
        // banData, mount, piece and title are the last fields written, so they must stay the last
        // ones read.
        this.banData = in.readParcelable(UserBanDataBean.class.getClassLoader());
        this.mount = in.readString();
        this.piece = in.readString();
        this.title = in.readString();
    }

    /**
     * Android uses this to rebuild a UserInfoBean from a parcel and to allocate typed arrays.
     * Single objects go through the Parcel constructor above.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}
