/*
 * One voice record that can be written to and rebuilt from an Android Parcel. Its fields are an
 * id, a voice string, a length in seconds, a content text and a UserInfoBean. writeToParcel lets
 * ResponseBean write first and then appends five fields. The Parcel constructor reads them back in
 * exactly the same order, and CREATOR routes unparceling through that constructor.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceBean extends ResponseBean {

    public String _id;
    public String voice;
    public int voiceSeconds;
    /**
     * Starts as an empty string only for objects built with the no-arg constructor. The Parcel
     * constructor overwrites it with whatever readString returns, which is null if null was
     * written.
     */
    public String content = "";
    public UserInfoBean userData;

    public VoiceBean() {
    }

    public String getContent() {
        return content;
    }

    public UserInfoBean getUserData() {
        return userData;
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

    public VoiceBean setContent(String content) {
        this.content = content;
        return this;
    }

    public VoiceBean setUserData(UserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    public VoiceBean setVoice(String voice) {
        this.voice = voice;
        return this;
    }

    public VoiceBean setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
        return this;
    }

    public VoiceBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    /**
     * Reads must mirror writeToParcel step for step: super, _id, voice, voiceSeconds, content,
     * then userData. Adding, removing or reordering a field on one side only would shift every
     * later read onto the wrong bytes.
     */
    public VoiceBean(Parcel in) {
        super(in);
        _id = in.readString();
        voice = in.readString();
        voiceSeconds = in.readInt();
        content = in.readString();
        // Uses UserInfoBean's class loader so the nested parcelable can be resolved when it is
        // rebuilt.
        userData = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, so ResponseBean(Parcel) can consume its own part before
        // this class reads its fields.
        super.writeToParcel(dest, flags);
        dest.writeString(_id);
        dest.writeString(voice);
        dest.writeInt(voiceSeconds);
        dest.writeString(content);
        dest.writeParcelable(userData, flags);
    }

    public static final Parcelable.Creator<VoiceBean> CREATOR = new Parcelable.Creator<VoiceBean>() {
        @Override
        public VoiceBean createFromParcel(Parcel in) {
            return new VoiceBean(in);
        }

        @Override
        public VoiceBean[] newArray(int size) {
            return new VoiceBean[size];
        }
    };
}
