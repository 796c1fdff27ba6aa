/*
 * Holds a list of couple diary entries together with a profile read from cpData. The list of Diary
 * items is kept as received, and nothing here sorts or filters it. Each Diary carries a title,
 * text, optional voice and image attachments, two user ids and several timestamps. The isPrivate
 * and isPlay fields can each be reached through more than one accessor name.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class CouplingDiaryList extends ResponseBean {

    public CpDataBean cpData;
    public List<Diary> list;

    public CpDataBean getCpData() {
        return cpData;
    }

    public void setCpData(CpDataBean cpData) {
        this.cpData = cpData;
    }

    public List<Diary> getList() {
        return list;
    }

    public void setList(List<Diary> list) {
        this.list = list;
    }

    /**
     * Has the same fields as CouplingDiaryInfo.CpDataBean except vip, and has no isFemale. It is a
     * distinct type, so one cannot be assigned to the other.
     */
    public static class CpDataBean {

        public String _id;
        public String nickname;
        public String head;
        public String sex;
        public String headFrame;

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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public void setHeadFrame(String headFrame) {
            this.headFrame = headFrame;
        }
    }

    /**
     * One diary entry. All of its fields are public, so callers can also read and write them
     * without the accessors.
     */
    public static class Diary {

        public String title;
        public String uid1;
        public String uid2;
        /**
         * This field has two accessor pairs, isIsPrivate/setIsPrivate and isPrivate/setPrivate.
         * Both pairs read and write this same field, so a change through one is seen through the
         * other.
         */
        public boolean isPrivate;
        public boolean isPlay;
        public String _id;
        /**
         * The timestamp fields are long, so values larger than an int can hold fit without
         * overflow. Each one stays 0 when its key is absent.
         */
        public long createTs;
        public long enableTs;
        /**
         * Primitive, so it reads 0 both when the key is absent and when the server sends 0.
         */
        public int canReadAfterDays;
        public String content;
        public boolean isReminded;
        public long cpReadTs;

        /**
         * voice is null when absent, and voiceSeconds then stays 0.
         */
        public String voice;
        public int voiceSeconds;

        public List<String> images;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUid1() {
            return uid1;
        }

        public void setUid1(String uid1) {
            this.uid1 = uid1;
        }

        public String getUid2() {
            return uid2;
        }

        public void setUid2(String uid2) {
            this.uid2 = uid2;
        }

        public boolean isIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public long getCreateTs() {
            return createTs;
        }

        public void setCreateTs(long createTs) {
            this.createTs = createTs;
        }

        public long getEnableTs() {
            return enableTs;
        }

        public void setEnableTs(long enableTs) {
            this.enableTs = enableTs;
        }

        public int getCanReadAfterDays() {
            return canReadAfterDays;
        }

        public void setCanReadAfterDays(int canReadAfterDays) {
            this.canReadAfterDays = canReadAfterDays;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isPrivate() {
            return isPrivate;
        }

        public void setPrivate(boolean aPrivate) {
            isPrivate = aPrivate;
        }

        public boolean isReminded() {
            return isReminded;
        }

        public void setReminded(boolean reminded) {
            isReminded = reminded;
        }

        public long getCpReadTs() {
            return cpReadTs;
        }

        public void setCpReadTs(long cpReadTs) {
            this.cpReadTs = cpReadTs;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public int getVoiceSeconds() {
            return voiceSeconds;
        }

        public void setVoiceSeconds(int voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }

        /**
         * Returns the list typed as List<?> although the field holds List<String>, so callers must
         * cast each element to String. Returns null when no images key was present.
         */
        public List<?> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
