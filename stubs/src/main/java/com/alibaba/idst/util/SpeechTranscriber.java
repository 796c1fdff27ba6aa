// Stand-in for Alibaba Cloud NLS speech SDK (com.alibaba.idst.util.SpeechTranscriber). No speech service
// is reached: start() reports onTaskFailed and answers a negative code; audio sent afterwards is refused.
package com.alibaba.idst.util;

public class SpeechTranscriber {
    public static final int ERROR_NO_SERVICE = -1;

    private final SpeechTranscriberCallback callback;
    private String token;
    private String appkey;
    private boolean intermediateResult;
    private int sampleRate;

    SpeechTranscriber(SpeechTranscriberCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void enableIntermediateResult(boolean enable) {
        intermediateResult = enable;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int start() {
        if (callback != null) {
            callback.onTaskFailed("no speech service", ERROR_NO_SERVICE);
        }
        return ERROR_NO_SERVICE;
    }

    public int sendAudio(byte[] data, int length) {
        return ERROR_NO_SERVICE;
    }

    public int stop() {
        return 0;
    }
}
