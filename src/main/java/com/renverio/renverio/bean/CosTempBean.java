/*
 * Response holding temporary storage credentials with their bucket, region, app id, request id and
 * validity times, while the nested CredentialsBean holds the session token and the temporary id
 * and key pair. Fields are filled through setters or directly, and no expiry check happens here,
 * so callers compare the times themselves before using the credentials. credentials is null until
 * it is set.
 */
package com.renverio.renverio.bean;

public class CosTempBean extends ResponseBean {

    public String bucketName;
    public String region;
    public CredentialsBean credentials;
    /**
     * The int times and the String expiration are stored as received; nothing here converts
     * between them or checks that startTime comes before expiredTime.
     */
    public int expiredTime;
    public int appid;
    public String requestId;
    public String expiration;
    public int startTime;

    public int getAppid() {
        return appid;
    }

    public String getBucketName() {
        return bucketName;
    }

    public CredentialsBean getCredentials() {
        return credentials;
    }

    public String getExpiration() {
        return expiration;
    }

    public int getExpiredTime() {
        return expiredTime;
    }

    public String getRegion() {
        return region;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCredentials(CredentialsBean credentials) {
        this.credentials = credentials;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Plain nested holder that does not extend ResponseBean; each value is stored and returned
     * unchanged.
     */
    public static class CredentialsBean {

        public String sessionToken;
        public String tmpSecretId;
        public String tmpSecretKey;

        public String getSessionToken() {
            return sessionToken;
        }

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public void setTmpSecretId(String tmpSecretId) {
            this.tmpSecretId = tmpSecretId;
        }

        public void setTmpSecretKey(String tmpSecretKey) {
            this.tmpSecretKey = tmpSecretKey;
        }
    }
}
