/*
 * Adds one token string to the ResponseBean fields; its setter returns this for chaining.
 */
package com.renverio.renverio.bean;

/**
 * @描述 阿里云认证
 */

public class AliSuthTokenBean extends ResponseBean {

    public String token;

    public String getToken() {
        return token;
    }

    public AliSuthTokenBean setToken(String token) {
        this.token = token;
        return this;
    }
}
