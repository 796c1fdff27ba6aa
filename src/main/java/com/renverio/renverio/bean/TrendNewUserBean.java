/*
 * Extends the basic user data with a voice file reference and a voice type, both plain strings
 * with chainable setters.
 */
package com.renverio.renverio.bean;

public class TrendNewUserBean extends BasicUserInfoBean {

    public String voiceFile;
    public String voiceType;

    public String getVoiceFile() {
        return voiceFile;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public TrendNewUserBean setVoiceFile(String voiceFile) {
        this.voiceFile = voiceFile;
        return this;
    }

    public TrendNewUserBean setVoiceType(String voiceType) {
        this.voiceType = voiceType;
        return this;
    }
}
