/*
 * Describes one custom emoji with an id, an image name and a list of ids. It can be passed through
 * a Parcel and also used as a response.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 自定义表情
 */
public class CustomEmojBean extends ResponseBean implements Parcelable {

    public String _id;
    public String imgName;
    public List<String> ids;


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public List<String> getIds() {
        return ids;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public CustomEmojBean setIds(List<String> ids) {
        this.ids = ids;
        return this;
    }

    public static final Creator<CustomEmojBean> CREATOR = new Creator<CustomEmojBean>() {
        @Override
        public CustomEmojBean createFromParcel(Parcel in) {
            return new CustomEmojBean(in);
        }

        @Override
        public CustomEmojBean[] newArray(int size) {
            return new CustomEmojBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes _id and then imgName. The Parcel constructor reads them back in that same order,
        // so both sides must change together.
        dest.writeString(_id);
        dest.writeString(imgName);
    }

    public CustomEmojBean() {
    }

    public CustomEmojBean(Parcel in) {
        _id = in.readString();
        imgName = in.readString();
    }
}
