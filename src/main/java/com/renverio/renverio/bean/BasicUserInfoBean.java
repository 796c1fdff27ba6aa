/*
 * Describes one user's basic profile. It serves at once as a server response through ResponseBean,
 * an ObjectBox entity keyed by the numeric id, and a Parcelable passed between Android components.
 * Most optional fields are boxed, so a missing value stays null, and the getters turn null into 0
 * or false for callers. Equality and hashing rest on the string _id alone, while sid falls back to
 * _id when empty. Parceling writes and reads every field in one fixed order after the parent's
 * fields, so the write method and the Parcel constructor must change together.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renverio.renverio.bean.user.UserTagBean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用户基本信息
 */

@Entity
public class BasicUserInfoBean extends ResponseBean implements Parcelable {

    /**
     * Local key of the ObjectBox entity, separate from the server's string _id. Equals and
     * hashCode ignore it, so two copies with different local ids but the same _id still compare
     * equal.
     */
    @Id
    public long id;
    public String _id;
    public String sid;
    public String piece;
    public String nickname;
    public String head;
    public String title;
    /**
     * Boxed, so an absent vip stays null. getVip reports null as 0, and parceling keeps the null
     * through writeValue and readValue.
     */
    public Integer vip;
    public String sex;
    public Integer age;
    public String textSign;
    public String city;
    public String birthday;
    public Boolean isFollow;
    public Boolean isFriend;
    public Long vipExpireAt;
    public String tagName;
    public String developer; //值为"20"时为官方账号
    public List<Integer> titles;
    public String inRoom;
    public String headFrame;// 头像框URL路径
    public String chatBubble;//聊天气泡URL路径
    /**
     * Primitive, so unlike the boxed fields it has no null state and is 0 when never set; it is
     * parceled with writeInt.
     */
    public int relation;
    public RoomDataBean roomData;
    public UserBanDataBean banData;
    public UserTagBean onlineTag;//在线状态

    public BasicUserInfoBean() {
        super();
    }

    /**
     * Falls back to _id whenever sid is null or empty: sid "" with _id "u1" returns "u1", and if
     * both are null the result is null.
     */
    public String getSid() {
        if (TextUtils.isEmpty(sid)) {
            return _id;
        } else {
            return sid;
        }
    }

    public BasicUserInfoBean setSid(String sid) {
        this.sid = sid;
        return this;
    }

    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public int getRelation() {
        return relation;
    }

    public BasicUserInfoBean setRelation(int relation) {
        this.relation = relation;
        return this;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    /**
     * Unboxes with a default so callers never unbox a null: vip null gives 0, and vip 3 gives 3.
     */
    public int getVip() {
        return vip == null ? 0 : vip;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Only the exact string "0" counts; a null sex, "1" or any other value gives false.
     */
    public boolean isWoman() {
        return "0".equals(sex);
    }

    public int getAge() {
        return age == null ? 0 : age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getTextSign() {
        return textSign;
    }

    public void setTextSign(String textSign) {
        this.textSign = textSign;
    }

    public String getCity() {
        // Matches "unknown" in any letter case and replaces it with a fixed display name. Every
        // other value, null included, is returned unchanged.
        if ("unknown".equalsIgnoreCase(city)) {
            return "布吉岛";
        }
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * A null flag reads as not following, so an unset field and an explicit false look the same to
     * callers.
     */
    public boolean isFollow() {
        return isFollow == null ? false : isFollow;
    }

    public BasicUserInfoBean setFollow(Boolean follow) {
        isFollow = follow;
        return this;
    }

    public boolean isFriend() {
        return isFriend == null ? false : isFriend;
    }

    public BasicUserInfoBean setFriend(Boolean friend) {
        isFriend = friend;
        return this;
    }

    /**
     * Null becomes 0, so callers cannot tell an unknown expiry from a stored 0.
     */
    public long getVipExpireAt() {
        return vipExpireAt == null ? 0 : vipExpireAt;
    }

    public BasicUserInfoBean setVipExpireAt(Long vipExpireAt) {
        this.vipExpireAt = vipExpireAt;
        return this;
    }

    public String getTagName() {
        return tagName;
    }

    public BasicUserInfoBean setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public boolean isOfficial() {
        return TextUtils.equals("20", developer);
    }

    /**
     * Accepts "1" as well as "20", so every account for which isOfficial is true is also a
     * developer here. A null or other value gives false.
     */
    public boolean isDeveloper() {
        return TextUtils.equals("1", developer) || TextUtils.equals("20", developer);
    }

    public String getDeveloper() {
        return developer;
    }

    public BasicUserInfoBean setDeveloper(String developer) {
        this.developer = developer;
        return this;
    }

    public List<Integer> getTitles() {
        return titles;
    }

    public BasicUserInfoBean setTitles(List<Integer> titles) {
        this.titles = titles;
        return this;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public BasicUserInfoBean setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
        return this;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public BasicUserInfoBean setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
        return this;
    }

    public RoomDataBean getRoomData() {
        return roomData;
    }

    public BasicUserInfoBean setRoomData(RoomDataBean roomData) {
        this.roomData = roomData;
        return this;
    }

    public UserTagBean getOnlineTag() {
        return onlineTag;
    }

    public BasicUserInfoBean setOnlineTag(UserTagBean onlineTag) {
        this.onlineTag = onlineTag;
        return this;
    }

    /**
     * Decides from roomData alone and does not read the inRoom string. It is true only when
     * roomData exists and its _id is non-empty.
     */
    public boolean isInRoom() {
        return roomData != null && !TextUtils.isEmpty(roomData.get_id());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserBanDataBean getBanData() {
        return banData;
    }

    public BasicUserInfoBean setBanData(UserBanDataBean banData) {
        this.banData = banData;
        return this;
    }

    /**
     * Lists only some fields; sid, developer, titles, roomData and the other later fields are left
     * out, so two beans that print alike may still differ.
     */
    @Override
    public String toString() {
        return "BasicUserInfoBean{" +
                "id=" + id +
                ", _id='" + _id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", head='" + head + '\'' +
                ", vip=" + vip +
                ", sex='" + sex + '\'' +
                ", age=" + age +
                ", textSign='" + textSign + '\'' +
                ", city='" + city + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }


    /**
     * Equality uses only _id. Two beans whose _id is null count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact-class check means a subclass instance never equals a plain BasicUserInfoBean,
        // even with the same _id.
        if (obj == null || getClass() != obj.getClass()) return false;
        BasicUserInfoBean that = (BasicUserInfoBean) obj;
        return TextUtils.equals(_id, that._id);
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, which keeps the two consistent. A null _id
        // gives 31, since Arrays.hashCode starts at 1 and adds 0 for a null element.
        return Arrays.hashCode(new String[]{_id});
    }

    @Override
    public int describeContents() {
        // Returning 0 reports no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor field for field. Add any new field to
     * both, at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, matching the super(in) call that starts the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this._id);
        dest.writeString(this.sid);
        dest.writeString(this.nickname);
        dest.writeString(this.head);
        // Uses writeValue rather than writeInt so that a null vip survives the round trip; the
        // same holds for age, the two flags and the expiry below.
        dest.writeValue(this.vip);
        dest.writeString(this.sex);
        dest.writeValue(this.age);
        dest.writeString(this.textSign);
        dest.writeString(this.city);
        dest.writeString(this.birthday);
        dest.writeValue(this.isFollow);
        dest.writeValue(this.isFriend);
        dest.writeValue(this.vipExpireAt);
        dest.writeString(this.tagName);
        dest.writeString(this.developer);
        // writeList records the elements; on the read side the constructor creates a new ArrayList
        // for readList to fill.
        dest.writeList(this.titles);
        dest.writeString(this.inRoom);
        dest.writeString(this.headFrame);
        dest.writeString(this.chatBubble);
        dest.writeString(this.piece);
        dest.writeString(this.title);
        dest.writeInt(this.relation);
        // Nested beans are written as Parcelables and read back with their own class loaders, in
        // the same order.
        dest.writeParcelable(this.roomData, flags);
        dest.writeParcelable(this.banData, flags);
        dest.writeParcelable(this.onlineTag, flags);
    }

    public BasicUserInfoBean(android.os.Parcel in) {
        // Must read exactly what writeToParcel wrote, in the same sequence. A field read out of
        // order would take its neighbour's data and shift every later field.
        super(in);
        this.id = in.readLong();
        this._id = in.readString();
        this.sid = in.readString();
        this.nickname = in.readString();
        this.head = in.readString();
        this.vip = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sex = in.readString();
        this.age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.textSign = in.readString();
        this.city = in.readString();
        this.birthday = in.readString();
        this.isFollow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isFriend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.vipExpireAt = (Long) in.readValue(Long.class.getClassLoader());
        this.tagName = in.readString();
        this.developer = in.readString();
        // readList adds into an existing list, so a new ArrayList is created first.
        this.titles = new ArrayList<Integer>();
        in.readList(this.titles, Integer.class.getClassLoader());
        this.inRoom = in.readString();
        this.headFrame = in.readString();
        this.chatBubble = in.readString();
        this.piece = in.readString();
        this.title = in.readString();
        this.relation = in.readInt();
        this.roomData = in.readParcelable(RoomDataBean.class.getClassLoader());
        this.banData = in.readParcelable(UserBanDataBean.class.getClassLoader());
        this.onlineTag = in.readParcelable(UserTagBean.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR. It rebuilds beans through the Parcel constructor,
     * and newArray creates typed arrays of the requested size.
     */
    public static final Parcelable.Creator<BasicUserInfoBean> CREATOR = new Parcelable.Creator<BasicUserInfoBean>() {
        @Override
        public BasicUserInfoBean createFromParcel(android.os.Parcel source) {
            return new BasicUserInfoBean(source);
        }

        @Override
        public BasicUserInfoBean[] newArray(int size) {
            return new BasicUserInfoBean[size];
        }
    };
}
