/*
 * Carries one result record on top of ResponseBean: several int scores, a state string, a time
 * value, file and URL references, the user and verifier ids, and a nested ReadContent for the line
 * that was read. Callers read it through getters or isReview, and build or adjust it with setters
 * that each return this so they can be chained.
 */
package com.renverio.renverio.bean.solromex;

import android.text.TextUtils;

import com.renverio.renverio.bean.ResponseBean;

public class IdentifyFakeResult extends ResponseBean {

    /**
     * Int scores default to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    public int duanqiangScore;
    public String fileName;
    public String message;
    /**
     * Links to a ReadContent, which itself may hold an IdentifyVoiceBean in its mainVoice field.
     */
    public ReadContent readingLine;
    public int score;
    public String state;
    /**
     * Stored as a float, so fractional values are kept.
     */
    public float time;
    public String url;
    public String userid;
    public String verifier;
    public int weiyinScore;
    public String _id;

    public int getDuanqiangScore() {
        return duanqiangScore;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMessage() {
        return message;
    }

    public ReadContent getReadingLine() {
        return readingLine;
    }

    public int getScore() {
        return score;
    }

    public String getState() {
        return state;
    }

    public float getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getUserid() {
        return userid;
    }

    public String getVerifier() {
        return verifier;
    }

    public int getWeiyinScore() {
        return weiyinScore;
    }

    public String get_id() {
        return _id;
    }

    /**
     * TextUtils.equals is null-safe: a null state gives false instead of throwing. Only the exact
     * string "1" gives true, so "01" or " 1" do not count.
     */
    public boolean isReview() {
        return TextUtils.equals(state, "1");
    }

    public IdentifyFakeResult setDuanqiangScore(int duanqiangScore) {
        this.duanqiangScore = duanqiangScore;
        return this;
    }

    public IdentifyFakeResult setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public IdentifyFakeResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public IdentifyFakeResult setReadingLine(ReadContent readingLine) {
        this.readingLine = readingLine;
        return this;
    }

    public IdentifyFakeResult setScore(int score) {
        this.score = score;
        return this;
    }

    public IdentifyFakeResult setState(String state) {
        this.state = state;
        return this;
    }

    public IdentifyFakeResult setTime(float time) {
        this.time = time;
        return this;
    }

    public IdentifyFakeResult setUrl(String url) {
        this.url = url;
        return this;
    }

    public IdentifyFakeResult setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public IdentifyFakeResult setVerifier(String verifier) {
        this.verifier = verifier;
        return this;
    }

    public IdentifyFakeResult setWeiyinScore(int weiyinScore) {
        this.weiyinScore = weiyinScore;
        return this;
    }

    public IdentifyFakeResult set_id(String _id) {
        this._id = _id;
        return this;
    }
}
