/*
 * MusicGroupBean is a named music group tied to a userid, stored as an ObjectBox entity and
 * passable as a Parcelable. It keeps its music in two forms: musics, a list of string ids that
 * also travels in the parcel, and musicData, a ToMany link to MusicAndGroupRelationBean records.
 * Nothing here keeps musicCount in step with either form. mIsStartUpload and musicData are left
 * out of the parcel.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

import java.util.List;

@Entity
public class MusicGroupBean extends ResponseBean implements Parcelable {

    @Id
    public long id;
    public String _id;
    public String userid;
    public String name;
    public long time;
    public int musicCount;
    public List<String> musics;
    public boolean mIsStartUpload;
    public MusicGroupBean() {
    }
    public long getId() {
        return this.id;
    }

    public int getMusicCount() {
        return musicCount;
    }

    public List<String> getMusics() {
        return musics;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getUserid() {
        return userid;
    }

    public String get_id() {
        return _id;
    }

    public MusicGroupBean setId(long id) {
        this.id = id;
        return this;
    }

    public MusicGroupBean setMusicCount(int musicCount) {
        this.musicCount = musicCount;
        return this;
    }

    public MusicGroupBean setMusics(List<String> musics) {
        this.musics = musics;
        return this;
    }

    public MusicGroupBean setName(String name) {
        this.name = name;
        return this;
    }

    public MusicGroupBean setTime(long time) {
        this.time = time;
        return this;
    }

    public MusicGroupBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public MusicGroupBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public boolean isStartUpload() {
        return mIsStartUpload;
    }

    public MusicGroupBean setStartUpload(boolean startUpload) {
        mIsStartUpload = startUpload;
        return this;
    }

    public ToMany<MusicAndGroupRelationBean> getMusicData() {
        return musicData;
    }

    public MusicGroupBean setMusicData(ToMany<MusicAndGroupRelationBean> musicData) {
        this.musicData = musicData;
        return this;
    }

    /**
     * This initialiser runs in every constructor, including the Parcel one, even though it sits
     * below the methods. It ties the ToMany to this object and to MusicGroupBean_.musicData.
     */
    public ToMany<MusicAndGroupRelationBean> musicData = new ToMany<>(this, MusicGroupBean_.musicData);
    public transient BoxStore __boxStore;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the reads in the Parcel constructor.
        dest.writeLong(this.id);
        dest.writeString(this._id);
        dest.writeString(this.userid);
        dest.writeString(this.name);
        dest.writeLong(this.time);
        dest.writeInt(this.musicCount);
        // writeStringList marks a null list as null, and createStringArrayList then returns null,
        // so a missing list survives the round trip. A present list comes back as an ArrayList.
        dest.writeStringList(this.musics);
    }

    public MusicGroupBean(Parcel in) {
        this.id = in.readLong();
        this._id = in.readString();
        this.userid = in.readString();
        this.name = in.readString();
        this.time = in.readLong();
        this.musicCount = in.readInt();
        // After this constructor, musicData is the newly created ToMany and mIsStartUpload is
        // false, since neither was parceled.
        this.musics = in.createStringArrayList();
    }

    public static final Creator<MusicGroupBean> CREATOR = new Creator<MusicGroupBean>() {
        @Override
        public MusicGroupBean createFromParcel(Parcel source) {
            return new MusicGroupBean(source);
        }

        @Override
        public MusicGroupBean[] newArray(int size) {
            return new MusicGroupBean[size];
        }
    };
}
