/*
 * Describes a topic for display and can be passed through an Android Parcel. Several strings start
 * with display defaults ("default.png" or the empty string), and getCover also falls back to
 * "default.png" when the stored value is empty. The Parcel constructor reads fields in the exact
 * order that writeToParcel writes them, after the ResponseBean part of both. homeCover and
 * homeTitle are not part of the Parcel, so a copy rebuilt from one keeps their initial defaults.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TopicBean extends ResponseBean {

    /**
     * Starts at "default.png" so a topic built with no cover still names an image; setCover can
     * still store null or "".
     */
    public String cover = "default.png";

    public String desc = "";

    public boolean isFollow;

    public String name = "";

    public String topicId;

    public String _id;

    public int dongtaiCount;

    public String homeCover = "default.png";

    public String homeTitle = "";

    public int state;

    public long time;

    public int order;

    public TopicBean() {
    }

    /**
     * super(in) comes first because writeToParcel writes the ResponseBean part before these
     * fields; each read here must match the type and position of the write at the same step there,
     * or later values are read from the wrong bytes.
     */
    public TopicBean(Parcel in) {
        super(in);
        topicId = in.readString();
        _id = in.readString();
        name = in.readString();
        desc = in.readString();
        cover = in.readString();
        // The boolean travels as one byte, written as 1 or 0; any nonzero byte reads back as true.
        isFollow = in.readByte() != 0;
        dongtaiCount = in.readInt();
        state = in.readInt();
        time = in.readLong();
        order = in.readInt();
    }

    /**
     * Android uses this to rebuild TopicBean objects and arrays from a Parcel; it goes through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<TopicBean> CREATOR = new Parcelable.Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel in) {
            return new TopicBean(in);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };

    /**
     * TextUtils.isEmpty is true for null and for "", so after setCover(null) this returns
     * "default.png", though writeToParcel still writes the raw field.
     */
    public String getCover() {
        if (TextUtils.isEmpty(cover)) {
            return "default.png";
        }
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public int getDongtaiCount() {
        return dongtaiCount;
    }

    public String getHomeCover() {
        return homeCover;
    }

    public String getHomeTitle() {
        return homeTitle;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public String getTopicId() {
        return topicId;
    }

    public String get_id() {
        return _id;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public TopicBean setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public TopicBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public void setDongtaiCount(int dongtaiCount) {
        this.dongtaiCount = dongtaiCount;
    }

    public TopicBean setFollow(boolean follow) {
        isFollow = follow;
        return this;
    }

    public TopicBean setHomeCover(String homeCover) {
        this.homeCover = homeCover;
        return this;
    }

    public TopicBean setHomeTitle(String homeTitle) {
        this.homeTitle = homeTitle;
        return this;
    }

    public TopicBean setName(String name) {
        this.name = name;
        return this;
    }

    public TopicBean setOrder(int order) {
        this.order = order;
        return this;
    }

    public TopicBean setState(int state) {
        this.state = state;
        return this;
    }

    public TopicBean setTime(long time) {
        this.time = time;
        return this;
    }

    public TopicBean setTopicId(String topicId) {
        this.topicId = topicId;
        return this;
    }

    public TopicBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(topicId);
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(cover);
        // Mirrors the readByte in the constructor: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeInt(dongtaiCount);
        dest.writeInt(state);
        dest.writeLong(time);
        dest.writeInt(order);
    }
}
