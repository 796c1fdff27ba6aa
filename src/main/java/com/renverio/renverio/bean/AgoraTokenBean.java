/*
 * Holds the voice channel token from a response; the setter lets callers fill it in directly.
 */
package com.renverio.renverio.bean;

/**
 * 语音频道令牌，token 在应答未带时为 null。
 */
public class AgoraTokenBean extends ResponseBean {

    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
