/*
 * Carries a credit score and a voice identification flag. Both setters return this, so calls can
 * be chained, for example new CreditInfoBean().setCreditScore(80).setVoiceIdentifyDone(true).
 */
package com.renverio.renverio.bean;

public class CreditInfoBean extends ResponseBean {
    public int creditScore;

    public boolean isVoiceIdentifyDone;

    public int getCreditScore() {
        return creditScore;
    }

    public CreditInfoBean setCreditScore(int creditScore) {
        this.creditScore = creditScore;
        return this;
    }

    public boolean isVoiceIdentifyDone() {
        return isVoiceIdentifyDone;
    }

    public CreditInfoBean setVoiceIdentifyDone(boolean voiceIdentifyDone) {
        isVoiceIdentifyDone = voiceIdentifyDone;
        return this;
    }
}
