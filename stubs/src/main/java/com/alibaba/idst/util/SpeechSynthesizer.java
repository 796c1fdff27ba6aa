// Stand-in for Alibaba Cloud NLS speech SDK (com.alibaba.idst.util.SpeechSynthesizer). No speech service
// is reached: start() reports onTaskFailed and answers a negative code, as the SDK does when it
// cannot open its channel.
package com.alibaba.idst.util;

public class SpeechSynthesizer {
    public static final int ERROR_NO_SERVICE = -1;

    private final SpeechSynthesizerCallback callback;
    private String token;
    private String appkey;
    private String voice;
    private int speechRate;
    private String text;
    private String sampleRate;
    private String format;
    private int volume;
    private int pitchRate;

    SpeechSynthesizer(SpeechSynthesizerCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setSpeechRate(int speechRate) {
        this.speechRate = speechRate;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setPitchRate(int pitchRate) {
        this.pitchRate = pitchRate;
    }

    public int start() {
        if (callback != null) {
            callback.onTaskFailed("no speech service", ERROR_NO_SERVICE);
        }
        return ERROR_NO_SERVICE;
    }

    public int stop() {
        return 0;
    }
}
