/*
 * Carries one result record on top of ResponseBean: a main voice, lists of sub voices, matches and
 * extra key and value pairs, several string-valued figures, a score, a state string and the user's
 * basic info. isReview derives a flag from state the same way IdentifyFakeResult does, while
 * isVerifying just reports a stored boolean. Setters are mixed: some return this for chaining and
 * others return void, which matters when changing code that builds this object.
 */
package com.renverio.renverio.bean.solromex;

import android.text.TextUtils;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class IdentifyResult extends ResponseBean {

    public String fileName;
    public String content;
    /**
     * Several figures such as this one are strings rather than numbers, so callers must parse them
     * before doing arithmetic.
     */
    public String heartValue;
    public String loveLuckValue;
    public IdentifyVoiceBean mainVoice;
    public List<MatchVoicesBean> matchVoices;
    public String message;
    /**
     * Extra results held as KeyValue pairs. The class does no lookup by key, so duplicates and
     * ordering stay as the list has them.
     */
    public List<KeyValue> otherResults;
    /**
     * Primitive int, so an unset score reads as 0.
     */
    public int score;
    public String socialValue;
    public String state;
    /**
     * Uses the same IdentifyVoiceBean type as mainVoice, so the single voice and the list of
     * further voices share one shape.
     */
    public List<IdentifyVoiceBean> subVoices;
    public String type;
    public String typeDetail;
    public String url;
    public String userid;
    public String verifier;
    public String _id;
    /**
     * Plain boolean, false until set; the field name matches the isVerifying() getter, and
     * setVerifying writes it.
     */
    public boolean isVerifying;

    public BasicUserInfoBean userData;

    public String getContent() {
        return content;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHeartValue() {
        return heartValue;
    }

    public String getLoveLuckValue() {
        return loveLuckValue;
    }

    public IdentifyVoiceBean getMainVoice() {
        return mainVoice;
    }

    public List<MatchVoicesBean> getMatchVoices() {
        return matchVoices;
    }

    public String getMessage() {
        return message;
    }

    public List<KeyValue> getOtherResults() {
        return otherResults;
    }

    public int getScore() {
        return score;
    }

    public String getSocialValue() {
        return socialValue;
    }

    public String getState() {
        return state;
    }

    public List<IdentifyVoiceBean> getSubVoices() {
        return subVoices;
    }

    public String getType() {
        return type;
    }

    public String getTypeDetail() {
        return typeDetail;
    }

    public String getUrl() {
        return url;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String getUserid() {
        return userid;
    }

    public String getVerifier() {
        return verifier;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Null-safe check: true only when state is exactly "1"; null or any other text gives false.
     */
    public boolean isReview() {
        return TextUtils.equals(state, "1");
    }

    public boolean isVerifying() {
        return isVerifying;
    }

    /**
     * Returns void, unlike setHeartValue and most setters here, so it ends a chain. The same holds
     * for setFileName, setMainVoice, setMatchVoices, setScore and setSubVoices.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public IdentifyResult setHeartValue(String heartValue) {
        this.heartValue = heartValue;
        return this;
    }

    public IdentifyResult setLoveLuckValue(String loveLuckValue) {
        this.loveLuckValue = loveLuckValue;
        return this;
    }

    public void setMainVoice(IdentifyVoiceBean mainVoice) {
        this.mainVoice = mainVoice;
    }

    public void setMatchVoices(List<MatchVoicesBean> matchVoices) {
        this.matchVoices = matchVoices;
    }

    public IdentifyResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public IdentifyResult setOtherResults(List<KeyValue> otherResults) {
        this.otherResults = otherResults;
        return this;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public IdentifyResult setSocialValue(String socialValue) {
        this.socialValue = socialValue;
        return this;
    }

    public IdentifyResult setState(String state) {
        this.state = state;
        return this;
    }

    public void setSubVoices(List<IdentifyVoiceBean> subVoices) {
        this.subVoices = subVoices;
    }

    public IdentifyResult setType(String type) {
        this.type = type;
        return this;
    }

    public IdentifyResult setTypeDetail(String typeDetail) {
        this.typeDetail = typeDetail;
        return this;
    }

    public IdentifyResult setUrl(String url) {
        this.url = url;
        return this;
    }

    public IdentifyResult setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    public IdentifyResult setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public IdentifyResult setVerifier(String verifier) {
        this.verifier = verifier;
        return this;
    }

    public IdentifyResult setVerifying(boolean verifying) {
        isVerifying = verifying;
        return this;
    }

    public IdentifyResult set_id(String _id) {
        this._id = _id;
        return this;
    }

    /**
     * One matched entry: an id, a name and an int rate that defaults to 0 if never set. Its
     * setters return void.
     */
    public static class MatchVoicesBean {

        public String _id;
        public String name;
        public int rate;

        public String getName() {
            return name;
        }

        public int getRate() {
            return rate;
        }

        public String get_id() {
            return _id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * A pair of strings. Unlike MatchVoicesBean, its setters return this, so a pair can be built
     * in one chained expression.
     */
    public static class KeyValue {

        public String k;
        public String v;

        public String getK() {
            return k;
        }

        public String getV() {
            return v;
        }

        public KeyValue setK(String k) {
            this.k = k;
            return this;
        }

        public KeyValue setV(String v) {
            this.v = v;
            return this;
        }
    }
}
