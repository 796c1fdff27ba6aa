/*
 * Holds one page of feed posts as plain data, with each TrendBean carrying text, voice, images,
 * video, location, author, reward users and gift-code fields. TrendBean computes flags from raw
 * fields: a manual gift code, a state range, pinning and self-only visibility. It bases equality
 * on _id so posts can be matched in collections, and it implements Parcelable so a post can move
 * between Android components. Only part of a post survives parcelling: likeValue, isPressLike,
 * video, newUserList and the four gift fields are never written, so a rebuilt post has their
 * default values. Video stores one path prefix and derives both the clip path and the thumbnail
 * path from it.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TrendListBean extends ResponseBean {

    public int countWithPage;
    /**
     * May be null; getList returns the field as is, unlike TrendBean.getImages, which substitutes
     * an empty list.
     */
    public List<TrendBean> list;

    public int getCountWithPage() {
        return countWithPage;
    }

    public List<TrendBean> getList() {
        return list;
    }

    public TrendListBean setCountWithPage(int countWithPage) {
        this.countWithPage = countWithPage;
        return this;
    }

    public void setList(List<TrendBean> list) {
        this.list = list;
    }

    /**
     * One post: mostly raw fields with getters and setters, where the setters that return this can
     * be chained.
     */
    public static class TrendBean extends ResponseBean implements Parcelable {
        public String _id;
        public String content;
        public String voice;
        public int voiceSeconds;
        public String voiceCover;
        /**
         * Crosses a parcel as a single byte, 1 for true and 0 for false, and any non-zero byte
         * reads back as true.
         */
        public boolean isPlay;
        public List<String> images;
        public int likeValue;
        public int hotValue;
        public int commentCount;
        /**
         * Stored as a double here, while UserGameLogBean keeps its time as an int.
         */
        public double time;
        public String topicName;
        public String topicId;
        public String locationName;
        public double longitide;
        public double latitude;
        public UserInfoBean userData;
        /**
         * Kept as a string and only interpreted by isTop, which matches exactly "1".
         */
        public String setTop;
        /**
         * Only interpreted by isOnlySelfVisible, which tests for the two values 110 and 120.
         */
        public int visibleLimit;
        /**
         * Only interpreted by isReview, which treats 50 through 400 inclusive as under review.
         */
        public int state;
        public boolean isPressLike;
        public List<UserInfoBean> rewardUsers;//打赏列表
        public Video video;
        /**
         * Transient, so Java serialization skips it, and writeToParcel skips it too, which leaves
         * it null on any rebuilt copy.
         */
        public transient TrendNewUserList newUserList;

        //领取码：动态中展示的礼物码
        public String giftCode;
        public int giftCount;
        public String giftId;
        public String codeType;

        public String get_id() {
            return _id;
        }

        public String getContent() {
            return content;
        }

        public String getVoice() {
            return voice;
        }

        public int getVoiceSeconds() {
            return voiceSeconds;
        }

        public String getVoiceCover() {
            return voiceCover;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public List<String> getImages() {
            // Never returns null, but the empty list it makes when images is unset is a fresh
            // object that is not stored, so adding to it leaves the bean unchanged.
            return images == null ? new ArrayList<String>() : images;
        }

        public int getLikeValue() {
            return likeValue;
        }

        public int getHotValue() {
            return hotValue;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public double getTime() {
            return time;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getLocationName() {
            return locationName;
        }

        public double getLongitide() {
            return longitide;
        }

        public double getLatitude() {
            return latitude;
        }

        public UserInfoBean getUserData() {
            return userData;
        }

        public String getSetTop() {
            return setTop;
        }

        public int getVisibleLimit() {
            return visibleLimit;
        }

        public int getState() {
            return state;
        }

        public boolean isPressLike() {
            return isPressLike;
        }

        public List<UserInfoBean> getRewardUsers() {
            return rewardUsers;
        }

        public Video getVideo() {
            return video;
        }

        //是否为礼物码
        public boolean isCodeManual(){
            // Both conditions must hold, and the type check is exact and case-sensitive: giftCode
            // "A1" with codeType "manual" gives true, "Manual" gives false, and a null or empty
            // giftCode gives false whatever the type.
            if(TextUtils.isEmpty(giftCode) || !TextUtils.equals(codeType, "manual")){
                return false;
            }

            return true;
        }

        //审核中状态取值
        public boolean isReview() {
            // Both ends are inclusive: 50 and 400 give true, while 49 and 401 give false.
            return state >= 50 && state <= 400;
        }

        public boolean isTop() {
            // TextUtils.equals accepts null, so an unset setTop simply reads as not pinned, and so
            // do "0" or " 1".
            return TextUtils.equals(setTop, "1"); // 1置顶
        }

        public boolean isOnlySelfVisible() {
            // Any other value, including the default 0, counts as visible beyond the author.
            return visibleLimit == 110 || visibleLimit == 120;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getCodeType() {
            return codeType;
        }

        public TrendBean setCodeType(String codeType) {
            this.codeType = codeType;
            return this;
        }

        public TrendBean setGiftCode(String giftCode) {
            this.giftCode = giftCode;
            return this;
        }

        public TrendBean setGiftCount(int giftCount) {
            this.giftCount = giftCount;
            return this;
        }

        public TrendBean setGiftId(String giftId) {
            this.giftId = giftId;
            return this;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public void setVoiceSeconds(int voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }

        public TrendBean setVoiceCover(String voiceCover) {
            this.voiceCover = voiceCover;
            return this;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public TrendBean setLikeValue(int likeValue) {
            this.likeValue = likeValue;
            return this;
        }

        public void setHotValue(int hotValue) {
            this.hotValue = hotValue;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setTime(double time) {
            this.time = time;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setLongitide(double longitide) {
            this.longitide = longitide;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setUserData(UserInfoBean userData) {
            this.userData = userData;
        }

        public TrendBean setSetTop(String setTop) {
            this.setTop = setTop;
            return this;
        }

        public TrendBean setVisibleLimit(int visibleLimit) {
            this.visibleLimit = visibleLimit;
            return this;
        }

        public TrendBean setState(int state) {
            this.state = state;
            return this;
        }

        public TrendBean setPressLike(boolean pressLike) {
            isPressLike = pressLike;
            return this;
        }

        public void setRewardUsers(List<UserInfoBean> rewardUsers) {
            this.rewardUsers = rewardUsers;
        }

        public TrendBean setVideo(Video video) {
            this.video = video;
            return this;
        }

        public TrendBean setNewUserList(TrendNewUserList newUserList) {
            this.newUserList = newUserList;
            return this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Compares exact classes, so an instance of a subclass never equals a TrendBean.
            if (o == null || TrendBean.class != o.getClass()) {
                return false;
            }

            TrendBean bean = (TrendBean) o;
            // With both ids empty or null, the decision falls to ResponseBean's equals; if only
            // one is empty, TextUtils.equals compares the empty value with the real id and returns
            // false.
            return TextUtils.isEmpty(_id) && TextUtils.isEmpty(bean._id) ? super.equals(o) : TextUtils.equals(_id, bean._id);
        }

        @Override
        public int hashCode() {
            // Matches equals: beans with the same non-empty _id always hash alike, and beans
            // without ids use the same superclass fallback that equals uses.
            return TextUtils.isEmpty(_id) ? super.hashCode() : _id.hashCode();
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes the implicit
         * no-argument one.
         */
        public TrendBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here has to mirror the Parcel constructor read for read, because a
            // parcel has no field names; swapping two writes shifts every later value.
            dest.writeString(this._id);
            dest.writeString(this.content);
            dest.writeString(this.voice);
            dest.writeInt(this.voiceSeconds);
            dest.writeString(this.voiceCover);
            dest.writeByte(this.isPlay ? (byte) 1 : (byte) 0);
            // A null list round-trips as null through writeStringList and createStringArrayList,
            // which getImages then hides as an empty list.
            dest.writeStringList(this.images);
            dest.writeInt(this.hotValue);
            dest.writeInt(this.commentCount);
            dest.writeDouble(this.time);
            dest.writeString(this.topicId);
            dest.writeString(this.topicName);
            dest.writeString(this.locationName);
            dest.writeDouble(this.longitide);
            dest.writeDouble(this.latitude);
            // writeParcelable records the concrete class, which the constructor resolves with
            // UserInfoBean's class loader.
            dest.writeParcelable(this.userData, flags);
            dest.writeString(this.setTop);
            dest.writeInt(this.visibleLimit);
            dest.writeInt(this.state);
            // Written as a typed list without class names, so the read side has to supply
            // UserInfoBean.CREATOR to rebuild each entry.
            dest.writeTypedList(this.rewardUsers);
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them; fields that are never
         * written keep their Java defaults.
         */
        public TrendBean(Parcel in) {
            this._id = in.readString();
            this.content = in.readString();
            this.voice = in.readString();
            this.voiceSeconds = in.readInt();
            this.voiceCover = in.readString();
            this.isPlay = in.readByte() != 0;
            this.images = in.createStringArrayList();
            this.hotValue = in.readInt();
            this.commentCount = in.readInt();
            this.time = in.readDouble();
            this.topicId = in.readString();
            this.topicName = in.readString();
            this.locationName = in.readString();
            this.longitide = in.readDouble();
            this.latitude = in.readDouble();
            this.userData = in.readParcelable(UserInfoBean.class.getClassLoader());
            this.setTop = in.readString();
            this.visibleLimit = in.readInt();
            this.state = in.readInt();
            this.rewardUsers = in.createTypedArrayList(UserInfoBean.CREATOR);
        }

        /**
         * Android finds this static field by name to rebuild beans from a parcel and to make typed
         * arrays.
         */
        public static final Creator<TrendBean> CREATOR = new Creator<TrendBean>() {
            @Override
            public TrendBean createFromParcel(Parcel source) {
                return new TrendBean(source);
            }

            @Override
            public TrendBean[] newArray(int size) {
                return new TrendBean[size];
            }
        };

        public TrendNewUserList getNewUserList() {
            return newUserList;
        }
    }

    /**
     * Media details for a post: size, length and a path prefix from which both file names are
     * built.
     */
    public static class Video {

        public int width;
        public int height;
        public int seconds;
        public String path; // 视频文件前缀，后缀：.mp4 为视频文件，.jpg 为视频截图文件

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getSeconds() {
            return seconds;
        }

        public String getPath() {
            // Appends the extension to the stored prefix, so path "v/123" gives "v/123.mp4"; an
            // empty or null prefix gives "" rather than ".mp4".
            return TextUtils.isEmpty(path) ? "" : path + ".mp4";
        }

        public String getThumbnail() {
            // Built from the same prefix as getPath, so "v/123" gives "v/123.jpg", and an unset
            // prefix gives "".
            return TextUtils.isEmpty(path) ? "" : path + ".jpg";
        }

        public Video setWidth(int width) {
            this.width = width;
            return this;
        }

        public Video setHeight(int height) {
            this.height = height;
            return this;
        }

        public Video setSeconds(int seconds) {
            this.seconds = seconds;
            return this;
        }

        /**
         * Takes the prefix without an extension; passing "v/123.mp4" would make getPath return
         * "v/123.mp4.mp4".
         */
        public Video setPath(String path) {
            this.path = path;
            return this;
        }
    }
}
