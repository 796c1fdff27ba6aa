/*
 * MusicBean holds one track's metadata, is stored as an ObjectBox entity keyed by id, and can be
 * passed between Android components as a Parcelable. equals first fills a missing md5value on
 * either side from the _id, then compares md5 strings when both exist. It also accepts a String
 * equal to the md5 or the _id, and otherwise defers to ResponseBean. hashCode is a constant, so
 * equal objects always share it. isSelect, progress and uploaderName are written neither by
 * MusicBeanCursor.put nor by writeToParcel.
 */
package com.renverio.renverio.bean;

import app.common.util.FileUtils2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MusicBean extends ResponseBean implements Parcelable {
    /**
     * This key is assigned on put; MusicBeanCursor.put writes the returned key back here.
     */
    @Id
    public long id;
    public String _id;
    public String singer;//演唱人员
    public String name;// 音乐名称
    public String md5value;//文件md5
    public long seconds;//时长 秒
    public String localPath;// 本地音乐地址
    public long size;//音乐大小 byte
    public int state;//状态
    public boolean isScan;//是否为扫描得到的音乐
    public String uploaderName;
    /**
     * 不需要存数据库
     */
    public boolean isSelect;
    public float progress;

    public MusicBean() {
    }

    public MusicBean(String _id) {
        this._id = _id;
    }

    public long getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Every instance returns 1, so hashCode stays consistent with equals however md5value
        // changes, and all MusicBeans share one hash bucket.
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MusicBean) {
            // 优先采用md5值进行匹配
            if (TextUtils.isEmpty(md5value)) {
                // Comparing writes into md5value as a side effect, so equals can change a bean's
                // field. For example, an _id of "a-b" sets md5value to "b".
                md5value = getMd5ById(_id);
            }
            MusicBean musicBean = (MusicBean) obj;
            if (TextUtils.isEmpty(musicBean.md5value)) {
                musicBean.md5value = getMd5ById(musicBean._id);
            }
            // If either md5 is still empty after filling, this branch gives no answer and control
            // falls through to the String check and then to super.equals.
            if (!TextUtils.isEmpty(md5value) && !TextUtils.isEmpty(musicBean.md5value)) {
                return musicBean.md5value.equals(md5value);
            }
        }
        //当obj比较时
        if (obj instanceof String) {
            // A String matches when it equals either md5value or _id, so a bean can be found by
            // either value.
            return (obj.equals(md5value) || obj.equals(_id));
        }
        // Reached for objects that are neither MusicBean nor String, and for MusicBean pairs where
        // either side still lacks an md5.
        return super.equals(obj);
    }

    /**
     * Returns the part after the first '-' when the id contains one, otherwise the whole id; a
     * null or empty id gives null.
     */
    private String getMd5ById(String id) {
        if (TextUtils.isEmpty(id)) return null;
        String value = id;
        try {
            // "x-abc-y" splits to ["x","abc","y"] and gives "abc", and "-abc" gives "abc". "abc-"
            // splits to ["abc"], so index 1 throws; the catch swallows it and the whole "abc-" is
            // returned.
            if (id.contains("-"))
                value = id.split("-")[1];
        } catch (Exception e) {

        }
        return value;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMd5value() {
        return md5value;
    }

    public String getName() {
        return name;
    }

    public float getProgress() {
        return progress;
    }

    public long getSeconds() {
        return seconds;
    }

    public String getSinger() {
        return singer;
    }

    public long getSize() {
        return size;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public String get_id() {
        return _id;
    }

    public int getState() {
        return state;
    }

    public boolean isScan() {
        return isScan;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public MusicBean setId(long id) {
        this.id = id;
        return this;
    }

    public MusicBean setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    public MusicBean setMd5value(String md5value) {
        this.md5value = md5value;
        return this;
    }

    public MusicBean setName(String name) {
        this.name = name;
        return this;
    }

    public MusicBean setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    public MusicBean setScan(boolean scan) {
        isScan = scan;
        return this;
    }

    public MusicBean setSeconds(long seconds) {
        this.seconds = seconds;
        return this;
    }

    public MusicBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public MusicBean setSinger(String singer) {
        this.singer = singer;
        return this;
    }

    public MusicBean setSize(long size) {
        this.size = size;
        return this;
    }

    public MusicBean setState(int state) {
        this.state = state;
        return this;
    }

    public MusicBean setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
        return this;
    }

    public MusicBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    @Override
    public String toString() {
        return "MusicBean{" +
                "id=" + id +
                ", _id='" + _id + '\'' +
                ", singer='" + singer + '\'' +
                ", name='" + name + '\'' +
                ", md5value='" + md5value + '\'' +
                ", seconds=" + seconds +
                ", localPath='" + localPath + '\'' +
                ", size=" + FileUtils2.formatFileSize(size) +
                ", state=" + state +
                ", isScan=" + isScan +
                "} " + super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order field by field, so a new
        // field goes in the same place in both.
        dest.writeLong(this.id);
        dest.writeString(this._id);
        dest.writeString(this.singer);
        dest.writeString(this.name);
        dest.writeString(this.md5value);
        dest.writeLong(this.seconds);
        dest.writeString(this.localPath);
        dest.writeLong(this.size);
        dest.writeInt(this.state);
        // The boolean is written as a byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isScan ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Fields that are not parceled keep their Java
     * defaults: uploaderName null, isSelect false and progress 0.
     */
    public MusicBean(Parcel in) {
        this.id = in.readLong();
        this._id = in.readString();
        this.singer = in.readString();
        this.name = in.readString();
        this.md5value = in.readString();
        this.seconds = in.readLong();
        this.localPath = in.readString();
        this.size = in.readLong();
        this.state = in.readInt();
        this.isScan = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild a MusicBean from a Parcel and to allocate arrays of them.
     */
    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel source) {
            return new MusicBean(source);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };

    /**
     * Values for the state field. Only these three are defined here, though the field itself takes
     * any int.
     */
    public final static int STATE_NORMAL = 1;
    public final static int STATE_DISABLE = 2;
    public final static int STATE_PLAYING = 3;
}
