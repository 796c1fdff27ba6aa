/*
 * Holds the client's UI configuration in three sections, each of which has built-in defaults that
 * stay in force until something overwrites them. Field initializers create all three sections, so
 * a new UIConfigBean starts with no null section, but the setters accept null. For the room and
 * shengjian sections the getters then return a fresh default instance that is not stored, so
 * changes made to it are lost; getSetting has no such guard and can return null.
 */
package com.renverio.renverio.bean;

public class UIConfigBean {

    public ShengjianBean shengjian = new ShengjianBean();
    public RoomBean room = new RoomBean();
    public SettingBean setting = new SettingBean();

    public RoomBean getRoom() {
        // Falls back to a new RoomBean with all defaults, for example maxVolume 50 and
        // fetchRoomQueueTime 20, and leaves the field null.
        return room == null ? new RoomBean() : room;
    }

    public SettingBean getSetting() {
        // Unlike getRoom and getShengjian, this returns null when setting has been set to null, so
        // callers must check it.
        return setting;
    }

    public ShengjianBean getShengjian() {
        // Falls back to a new ShengjianBean with audio, chat and party all equal to 1, without
        // storing it.
        return shengjian == null ? new ShengjianBean() : shengjian;
    }

    public UIConfigBean setRoom(RoomBean room) {
        this.room = room;
        return this;
    }

    public UIConfigBean setSetting(SettingBean setting) {
        this.setting = setting;
        return this;
    }

    public void setShengjian(ShengjianBean shengjian) {
        this.shengjian = shengjian;
    }

    public static class SettingBean {

        /**
         * Defaults to 500 until a loaded configuration overwrites it.
         */
        public int accountCoin = 500;

        public int getAccountCoin() {
            return accountCoin;
        }

        public SettingBean setAccountCoin(int accountCoin) {
            this.accountCoin = accountCoin;
            return this;
        }
    }

    public static class RoomBean {

        /**
         * Each initializer below is the value in effect until the configuration replaces it;
         * changing one changes behaviour whenever the source leaves that key out.
         */
        public boolean playEnableAEC = true;
        public int maxVolume = 50;
        public int fetchRoomQueueTime = 20;
        public int adjustRecordingSignalVolume = 200;
        public int adjustPlaybackSignalVolume = 100;
        public boolean enableSoundPositionIndication = false;
        public boolean recordRoomBg = true;
        public boolean enableMiai = true;
        public boolean pushStream = true;
        public boolean normalPull = false;
        public int boomMaxCount = 60;
        public int audioVolumeIndication = 1000;

        public int getMaxVolume() {
            return maxVolume;
        }

        public boolean isPlayEnableAEC() {
            return playEnableAEC;
        }

        public int getFetchRoomQueueTime() {
            return fetchRoomQueueTime;
        }

        public int getAdjustRecordingSignalVolume() {
            return adjustRecordingSignalVolume;
        }

        public int getAdjustPlaybackSignalVolume() {
            return adjustPlaybackSignalVolume;
        }

        public boolean isEnableSoundPositionIndication() {
            return enableSoundPositionIndication;
        }

        public boolean isRecordRoomBg() {
            return recordRoomBg;
        }

        public boolean isEnableMiai() {
            return enableMiai;
        }

        public boolean isPushStream() {
            return pushStream;
        }

        public boolean isNormalPull() {
            return normalPull;
        }

        public int getBoomMaxCount() {
            return boomMaxCount;
        }

        public int getAudioVolumeIndication() {
            return audioVolumeIndication;
        }

        public RoomBean setAdjustRecordingSignalVolume(int adjustRecordingSignalVolume) {
            this.adjustRecordingSignalVolume = adjustRecordingSignalVolume;
            return this;
        }

        public void setAdjustPlaybackSignalVolume(int adjustPlaybackSignalVolume) {
            this.adjustPlaybackSignalVolume = adjustPlaybackSignalVolume;
        }

        public void setEnableSoundPositionIndication(boolean enableSoundPositionIndication) {
            this.enableSoundPositionIndication = enableSoundPositionIndication;
        }

        public RoomBean setRecordRoomBg(boolean recordRoomBg) {
            this.recordRoomBg = recordRoomBg;
            return this;
        }

        public void setEnableMiai(boolean enableMiai) {
            this.enableMiai = enableMiai;
        }

        public RoomBean setMaxVolume(int maxVolume) {
            this.maxVolume = maxVolume;
            return this;
        }

        public RoomBean setPlayEnableAEC(boolean playEnableAEC) {
            this.playEnableAEC = playEnableAEC;
            return this;
        }

        public void setFetchRoomQueueTime(int fetchRoomQueueTime) {
            this.fetchRoomQueueTime = fetchRoomQueueTime;
        }

        public void setPushStream(boolean pushStream) {
            this.pushStream = pushStream;
        }

        public void setNormalPull(boolean normalPull) {
            this.normalPull = normalPull;
        }

        public void setBoomMaxCount(int boomMaxCount) {
            this.boomMaxCount = boomMaxCount;
        }

        public RoomBean setAudioVolumeIndication(int audioVolumeIndication) {
            this.audioVolumeIndication = audioVolumeIndication;
            return this;
        }
    }

    /**
     * Three int settings that each default to 1; this class gives no meaning to other values.
     */
    public static class ShengjianBean {

        public int audio = 1;
        public int chat = 1;
        public int party = 1;

        public int getAudio() {
            return audio;
        }

        public int getChat() {
            return chat;
        }

        public int getParty() {
            return party;
        }

        public void setAudio(int audio) {
            this.audio = audio;
        }

        public void setChat(int chat) {
            this.chat = chat;
        }

        public void setParty(int party) {
            this.party = party;
        }
    }
}
