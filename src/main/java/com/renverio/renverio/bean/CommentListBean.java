/*
 * Comment list response with an optional best comment and a list of comments, where each comment
 * can hold nested replies of the same type. CommentBean is Parcelable, so a comment, its replies,
 * images and author data travel together through an Android Parcel. It is also Comparable, so
 * comment lists sort by floor. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, and CREATOR serves both the top-level comment and every nested reply list.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentListBean extends ResponseBean {

    /**
     * Held apart from list and null when the response or caller never sets it.
     */
    public CommentBean bestComment;
    public List<CommentBean> list;

    public CommentBean getBestComment() {
        return bestComment;
    }

    public List<CommentBean> getList() {
        return list;
    }

    /**
     * Returns this for chaining, while setList returns void and cannot follow it in a chain.
     */
    public CommentListBean setBestComment(CommentBean bestComment) {
        this.bestComment = bestComment;
        return this;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public static class CommentBean extends ResponseBean implements Comparable<CommentBean>, Parcelable {

        public String _id;
        public String content;
        public String voice;
        public int voiceSeconds;
        public String userid;
        /**
         * A double here and in the parcel, so fractional values survive the round trip.
         */
        public double time;
        public int floor;
        public int replyCount;
        /**
         * Replies are parceled recursively through writeTypedList and CREATOR, so every level of
         * nesting adds to the parcel size.
         */
        public List<CommentBean> replys;
        public String replyUid;
        public String replyCommentId;
        public String replyNickname;
        public String giftId;
        public int likeValue;
        public boolean isPressLike;
        public List<String> images;
        public boolean isBestComment;

        /**
         * Starts as an empty UserInfoBean so a fresh comment returns non-null user data, but
         * setUserData(null) or a parcel that carried null leaves it null.
         */
        public UserInfoBean userData = new UserInfoBean();

        public CommentBean() {
        }

        public String getContent() {
            return content;
        }

        public int getFloor() {
            return floor;
        }

        public String getGiftId() {
            return giftId;
        }

        public List<String> getImages() {
            return images;
        }

        public int getLikeValue() {
            return likeValue;
        }

        public String getReplyCommentId() {
            return replyCommentId;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public String getReplyUid() {
            return replyUid;
        }

        public List<CommentBean> getReplys() {
            return replys;
        }

        public double getTime() {
            return time;
        }

        public UserInfoBean getUserData() {
            return userData;
        }

        public String getUserid() {
            return userid;
        }

        public String getVoice() {
            return voice;
        }

        public int getVoiceSeconds() {
            return voiceSeconds;
        }

        public String get_id() {
            return _id;
        }

        public boolean isBestComment() {
            return isBestComment;
        }

        public boolean isPressLike() {
            return isPressLike;
        }

        public CommentBean setBestComment(boolean bestComment) {
            isBestComment = bestComment;
            return this;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public CommentBean setGiftId(String giftId) {
            this.giftId = giftId;
            return this;
        }

        public CommentBean setImages(List<String> images) {
            this.images = images;
            return this;
        }

        public CommentBean setLikeValue(int likeValue) {
            this.likeValue = likeValue;
            return this;
        }

        public CommentBean setPressLike(boolean pressLike) {
            isPressLike = pressLike;
            return this;
        }

        public CommentBean setReplyCommentId(String replyCommentId) {
            this.replyCommentId = replyCommentId;
            return this;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public void setReplyUid(String replyUid) {
            this.replyUid = replyUid;
        }

        public void setReplys(List<CommentBean> replys) {
            this.replys = replys;
        }

        public void setTime(double time) {
            this.time = time;
        }

        public void setUserData(UserInfoBean userData) {
            this.userData = userData;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public void setVoiceSeconds(int voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this._id);
            dest.writeString(this.content);
            dest.writeString(this.voice);
            dest.writeInt(this.voiceSeconds);
            dest.writeString(this.userid);
            dest.writeDouble(this.time);
            dest.writeInt(this.floor);
            dest.writeInt(this.replyCount);
            // A null replys list is written as a null marker and comes back as null from
            // createTypedArrayList, not as an empty list; images behaves the same with
            // writeStringList.
            dest.writeTypedList(this.replys);
            dest.writeString(this.replyUid);
            dest.writeString(this.replyCommentId);
            dest.writeString(this.replyNickname);
            dest.writeString(this.giftId);
            dest.writeInt(this.likeValue);
            // Booleans go as one byte, 1 for true and 0 for false, and are read back as != 0.
            dest.writeByte(this.isPressLike ? (byte) 1 : (byte) 0);
            dest.writeStringList(this.images);
            dest.writeByte(this.isBestComment ? (byte) 1 : (byte) 0);
            // writeParcelable writes a null marker itself, keeping the layout the reader expects
            dest.writeParcelable(this.userData, flags);
        }

        @Override
        public int compareTo(CommentBean o) {
            // Ascending floor order by subtraction: floors 3 and 7 give -4, so floor 3 sorts
            // first; o must be non-null.
            return this.floor - o.floor;
        }

        /**
         * Mirrors writeToParcel read for read, so fields come back exactly in the order they were
         * written.
         */
        public CommentBean(Parcel in) {
            this._id = in.readString();
            this.content = in.readString();
            this.voice = in.readString();
            this.voiceSeconds = in.readInt();
            this.userid = in.readString();
            this.time = in.readDouble();
            this.floor = in.readInt();
            this.replyCount = in.readInt();
            // Rebuilds each reply with this class's own CREATOR, recursing down the reply tree.
            this.replys = in.createTypedArrayList(CommentBean.CREATOR);
            this.replyUid = in.readString();
            this.replyCommentId = in.readString();
            this.replyNickname = in.readString();
            this.giftId = in.readString();
            this.likeValue = in.readInt();
            this.isPressLike = in.readByte() != 0;
            this.images = in.createStringArrayList();
            this.isBestComment = in.readByte() != 0;
            // Passes UserInfoBean's class loader so its CREATOR can be found; returns null if null
            // was written.
            this.userData = in.readParcelable(UserInfoBean.class.getClassLoader());
        }

        /**
         * Required by the Parcelable contract: createFromParcel delegates to the Parcel
         * constructor, and newArray returns an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
            @Override
            public CommentBean createFromParcel(Parcel source) {
                return new CommentBean(source);
            }

            @Override
            public CommentBean[] newArray(int size) {
                return new CommentBean[size];
            }
        };
    }
}
