/*
 * A single notice with title, content, author data and pin state that can travel through an
 * Android Parcel. writeToParcel first lets ResponseBean write its own fields, then writes this
 * class's six fields. The Parcel constructor reads them back in the same order, and CREATOR
 * rebuilds instances through that constructor. isTop works out pin state from the nullable topTs.
 */
package com.renverio.renverio.bean.family;

import android.os.Parcel;
import android.os.Parcelable;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

public class FamilyNoticeBean extends ResponseBean {

    public String _id; //id
    public String title; //标题
    public String content; //内容
    public BasicUserInfoBean userData;
    /**
     * Boxed so that null can be told apart from 0; isTop treats both as not pinned.
     */
    public Integer topTs; //置顶时间 0，公告未置顶
    public int time; //创建时间

    public String get_id() {
        return _id;
    }

    public String getContent() {
        return content;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTopTs() {
        return topTs;
    }

    public boolean isTop() {
        // Checks null first so unboxing never fails. Example: 5 gives true, while 0, a negative
        // value or null gives false.
        return topTs != null && topTs > 0;
    }

    public FamilyNoticeBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public FamilyNoticeBean setContent(String content) {
        this.content = content;
        return this;
    }

    public FamilyNoticeBean setTime(int time) {
        this.time = time;
        return this;
    }

    public FamilyNoticeBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public FamilyNoticeBean setTopTs(Integer topTs) {
        this.topTs = topTs;
        return this;
    }

    public FamilyNoticeBean setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first; super(in) in the constructor must read them before the
        // fields below, or every later read shifts.
        super.writeToParcel(dest, flags);
        dest.writeString(this._id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        // Writes the concrete class name with the data, so readParcelable can rebuild the right
        // type.
        dest.writeParcelable(this.userData, flags);
        // writeValue tags the value's type, so a null topTs survives the round trip and is read
        // back as null.
        dest.writeValue(this.topTs);
        dest.writeInt(this.time);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public FamilyNoticeBean() {
    }

    /**
     * Reads must follow writeToParcel's order field for field. A new field must be added at the
     * same position in both methods.
     */
    public FamilyNoticeBean(Parcel in) {
        super(in);
        this._id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        // The class loader lets the stored class name be resolved to BasicUserInfoBean or a
        // subclass.
        this.userData = in.readParcelable(BasicUserInfoBean.class.getClassLoader());
        this.topTs = (Integer) in.readValue(Integer.class.getClassLoader());
        this.time = in.readInt();
    }

    /**
     * Required by the Parcelable contract; createFromParcel hands off to the Parcel constructor.
     */
    public static final Parcelable.Creator<FamilyNoticeBean> CREATOR = new Parcelable.Creator<FamilyNoticeBean>() {
        @Override
        public FamilyNoticeBean createFromParcel(Parcel source) {
            return new FamilyNoticeBean(source);
        }

        @Override
        public FamilyNoticeBean[] newArray(int size) {
            return new FamilyNoticeBean[size];
        }
    };
}
