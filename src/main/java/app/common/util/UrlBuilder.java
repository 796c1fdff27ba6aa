/*
 * Formats in-app share links on the fixed base from getBaseUrl. For example,
 * buildUserInfoUrl("42") yields that base followed by /?type=userInfo&uid=42. String.format
 * inserts the arguments as given, without URL encoding.
 */
package app.common.util;

/**
 * 构建App内部链接
 */
public class UrlBuilder {

    public static String buildUrl(String sourceId, String typeUpper) {
        return String.format("%s/?type=%s&id=%s", getBaseUrl(), typeUpper, sourceId);
    }


    public static String buildUserInfoUrl(String userId) {
        return String.format("%s/?type=userInfo&uid=%s", getBaseUrl(), userId);
    }

    public static String getBaseUrl() {
        return "https://share.example";
    }
}
