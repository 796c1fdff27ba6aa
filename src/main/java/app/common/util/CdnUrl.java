/*
 * Turns the relative storage paths the app receives into full CDN URLs, and can add an imageMogr2
 * query that asks the CDN for a thumbnail or a square crop. Nearly every builder follows one
 * shape: an empty input yields "", an input starting with "http" is returned unchanged, and
 * anything else is joined to the base from UserDataManager's global config getCdnURL() under a
 * folder picked per content kind. Many builders accept the path with or without its folder already
 * in front, so both forms give the same URL. The thumbnail helpers then check whether the result
 * lies on that CDN before appending size parameters, and two upload helpers build object names
 * from the current user id and the clock.
 */
package app.common.util;

import app.log.util.LogUtil;

import android.text.TextUtils;

import app.common.manager.UserDataManager;

import com.renverio.renverio.App;

import java.io.File;

/**
 * Every member is static and reads the CDN base from global config on each call, so a changed base
 * is used by the next call.
 */
public class CdnUrl {

    /**
     * Re-sizes an avatar URL. getHeadUrl is called first so that a bare path gets the CDN base and
     * head folder, and only a result on the CDN gets the new width.
     */
    public static String getCdnThumbUrl(String headUrl, int thumbSize) {
        String urlByPath = getHeadUrl(headUrl);
        // For a bare path, getHeadUrl has already appended an 80dp thumbnail query, which is cut
        // off here so it can be replaced. For example, "abc.jpg" becomes base +
        // "/head/abc.jpg?imageMogr2/thumbnail/<px>x", is trimmed to base + "/head/abc.jpg", and
        // with thumbSize 120 ends as base + "/head/abc.jpg?imageMogr2/thumbnail/120x".
        if (!TextUtils.isEmpty(headUrl) && !headUrl.startsWith("http")) {
            urlByPath = urlByPath.substring(0, urlByPath.lastIndexOf("?imageMogr2/thumbnail/"));
        }
        if (TextUtils.isEmpty(urlByPath)) {
            return "";
        } else if (urlByPath.contains(UserDataManager.getInstance().getGlobalConfig().getCdnURL())) {
            return appendThumbSize(urlByPath, thumbSize);
        } else {
            return urlByPath;
        }
    }

    /**
     * Asks the CDN for an image scaled to thumbSize pixels wide. The bare trailing "x" leaves the
     * height free so the aspect ratio is kept. For example, "p.jpg" with 200 gives
     * "p.jpg?imageMogr2/thumbnail/200x". A null or empty base is returned as it is.
     */
    public static String appendThumbSize(String base, int thumbSize) {
        if (TextUtils.isEmpty(base)) {
            return base;
        }
        return base + "?imageMogr2/thumbnail/" + thumbSize + "x";
    }

    /**
     * Requests a square crop re-encoded as JPEG at quality 80. For example, cropSize 100 appends
     * "?imageMogr2/crop/100x100/format/jpg/quality/80". A null or empty base is returned
     * unchanged.
     */
    public static String cropUrl(String base, int cropSize) {
        if (TextUtils.isEmpty(base)) {
            return base;
        }
        return new StringBuilder(base)
                .append("?imageMogr2")
                .append("/crop/")
                .append(cropSize).append("x").append(cropSize)
                .append("/format/jpg")
                .append("/quality/80").toString();
    }

    /**
     * Same steps as getCdnThumbUrl, but getDongtaiUrl adds no thumbnail query of its own, so
     * nothing has to be trimmed before the size is appended.
     */
    public static String getDynamicThumbUrl(String thumbUrl, int size) {
        String dynamicUrl = getDongtaiUrl(thumbUrl);
        if (TextUtils.isEmpty(dynamicUrl)) {
            return "";
        } else if (dynamicUrl.contains(UserDataManager.getInstance().getGlobalConfig().getCdnURL())) {
            return appendThumbSize(dynamicUrl, size);
        } else {
            return dynamicUrl;
        }
    }

    /**
     * Shared by the builders that do not check for a folder already in the path. sourcePrefix must
     * carry its own slashes: "/title/" with "a.png" gives base + "/title/a.png".
     */
    public static String buildCdnUrl(String sourcePrefix, String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + sourcePrefix + path;
        }
    }

    /**
     * Puts one "/" between the CDN base and the path. The path is used exactly as given.
     */
    public static String resolveUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        }
    }

    /**
     * "bg/x.png" and "x.png" both resolve to base + "/bg/x.png". The "bg" test is a plain prefix
     * match on the string.
     */
    public static String getBackgroundUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("bg")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/bg/" + path;
        }
    }

    /**
     * The ".svga" extension is added here, so callers pass the name without it.
     */
    public static String getPropShopSvgaUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL()
                    + File.separator + "chatBubbleDecoration/propShop/"
                    + path + ".svga";
        }
    }

    /**
     * Chat media live under "chat/". A path that already starts with "chat" is only joined to the
     * base, so it is not prefixed twice.
     */
    public static String getChatUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            if (path.startsWith("chat")) {
                return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
            } else {
                return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/chat/" + path;
            }
        }
    }

    public static String getPeldaNexUrl(String path) {
        return buildCdnUrl("/file/peldanex/", path);
    }

    /**
     * The folder is named "emoj". Both "emoj/a.gif" and "a.gif" map to base + "/emoj/a.gif".
     */
    public static String getEmojiUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("emoj")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/emoj/" + path;
        }
    }

    /**
     * Room backgrounds are requested at the device's screen width in pixels, so the CDN sends an
     * image scaled to fill the width.
     */
    public static String getRoomBgUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return appendThumbSize(resolveUrl("/roomBg/" + path),
                    DisplayUtils.getScreenSize(App.getInstance()).x);
        }
    }

    /**
     * Bare names are routed through resolveUrl under "/drawGame/". Already-prefixed paths get a
     * single "/" after the base.
     */
    public static String getDrawGameUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("drawGame")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return resolveUrl("/drawGame/" + path);
        }
    }

    public static String getEffectUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("effect")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/effect/" + path;
        }
    }

    public static String getGroupUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("groups")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/groups/" + path;
        }
    }

    /**
     * Returns "" for an empty path without logging, and appends ".png", so callers pass the card
     * name without an extension.
     */
    public static String getGameCardUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/gameCard/" + path + ".png";
        }
    }

    /**
     * For example, "rose.png" gives base + "/gift/rose.png", and "gift/rose.png" gives the same.
     */
    public static String getGiftUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("gift")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/gift/" + path;
        }
    }

    /**
     * Decorations are fetched as SVGA animations, and ".svga" is appended after the name.
     */
    public static String getAvatarDecorationUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/avatarDecoration/"
                    + path + ".svga";
        }
    }

    /**
     * A bare path gets an 80dp thumbnail, converted to pixels for the current display, whether or
     * not it starts with "head". A full "http" URL is returned without any size query.
     * getCdnThumbUrl relies on this: it strips the query that is added here.
     */
    public static String getHeadUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            if (path.startsWith("head")) {
                return appendThumbSize(UserDataManager.getInstance().getGlobalConfig().getCdnURL()
                                + "/" + path
                        , DisplayUtils.dpToPx(App.getInstance(), 80.0F));
            } else {
                return appendThumbSize(UserDataManager.getInstance().getGlobalConfig().getCdnURL()
                                + "/head/" + path
                        , DisplayUtils.dpToPx(App.getInstance(), 80.0F));
            }
        }
    }

    /**
     * Always places a bare path under "homeIconSJ/", even if the path already begins with that
     * folder.
     */
    public static String getHomeIconUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/homeIconSJ/" + path;
        }
    }

    /**
     * Unlike most builders here, an empty path returns "" without a log line.
     */
    public static String getDongtaiUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("dongtai")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/dongtai/" + path;
        }
    }

    /**
     * A trend's photo, stored under "dongtai/" as getDongtaiUrl builds it.
     */
    public static String getImageUrl(String path) {
        return getDongtaiUrl(path);
    }

    /**
     * The parameter is an md5 name, and it is placed under "/music/" through resolveUrl.
     */
    public static String getMusicUrl(String md5) {
        if (TextUtils.isEmpty(md5)) {
            LogUtil.w("md5 为空");
            return "";
        } else if (md5.startsWith("http")) {
            return md5;
        } else {
            return resolveUrl("/music/" + md5);
        }
    }

    public static String getLiaotaUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("liaota")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/liaota/" + path;
        }
    }

    /**
     * Already-prefixed paths are joined with one "/", while bare names go through resolveUrl under
     * "/identifyHead/".
     */
    public static String getIdentifyHeadUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("identifyHead")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return resolveUrl("/identifyHead/" + path);
        }
    }

    public static String getLotteryUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/lottery/" + path;
        }
    }

    /**
     * Same as getMusicUrl but for covers, and it returns "" for empty input without logging.
     */
    public static String getMusicCoverUrl(String md5) {
        if (TextUtils.isEmpty(md5)) {
            return "";
        } else if (md5.startsWith("http")) {
            return md5;
        } else {
            return resolveUrl("/musicCover/" + md5);
        }
    }

    public static String getBedUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return resolveUrl("/bed/" + path);
        }
    }

    public static String getFeedbackUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("feedback")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/feedback/" + path;
        }
    }

    /**
     * No folder check and no log, so an empty path quietly gives "".
     */
    public static String getChatRoomCacheUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/chatRoomCaches/" + path;
        }
    }

    public static String getMagicShopUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("magicShop")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/magicShop/" + path;
        }
    }

    /**
     * ".png" is added before the screen-width thumbnail query, so the query follows the file
     * extension.
     */
    public static String getThemeUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return appendThumbSize(resolveUrl("/theme/" + path + ".png"),
                    DisplayUtils.getScreenSize(App.getInstance()).x);
        }
    }

    /**
     * Appends ".png", so the name is passed without an extension.
     */
    public static String getMatchVoicesUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL()
                    + "/matchVoices/" + path + ".png";
        }
    }

    /**
     * Delegates to buildCdnUrl, so a path already starting with "title" still gets "/title/" put
     * in front of it.
     */
    public static String getTitleUrl(String path) {
       return buildCdnUrl("/title/", path);
    }

    public static String getTopicUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("topic")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/topic/" + path;
        }
    }

    public static String getVoiceIdentifyUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("voiceIdentify")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return resolveUrl("/voiceIdentify/" + path);
        }
    }

    /**
     * Like the other folder-aware builders, a path starting with "video" is joined directly and
     * anything else is placed under "/video/".
     */
    public static String getVideoUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("video")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/video/" + path;
        }
    }

    public static String getRoomCoverUrl(String path) {
        return buildCdnUrl("/roomCover/", path);
    }

    public static String getVideoWebUrl(String path) {
        return buildCdnUrl("/videoWeb/", path);
    }

    public static String getBannerUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("path 为空");
            return "";
        } else if (path.startsWith("http")) {
            return path;
        } else if (path.startsWith("banner")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + path;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/banner/" + path;
        }
    }

    /**
     * Builds an upload key of the form <formatYearMonth result>/<userId>_<millis>. The millisecond
     * timestamp keeps keys from one user distinct across calls. It needs a logged-in user, because
     * getUserInfo().get_id() is read.
     */
    public static String buildUploadPath() {
        String userId = UserDataManager.getInstance().getUserInfo().get_id();
        long currentTimeMillis = System.currentTimeMillis();
        return DateUtils.formatYearMonth(currentTimeMillis) + File.separator + userId + "_" + currentTimeMillis;
    }

    public static String buildUploadName() {
        String userId = UserDataManager.getInstance().getUserInfo().get_id();
        // Whole seconds, for example 1234567 ms becomes 1234. Two calls by the same user within
        // one second therefore return the same name.
        long seconds = System.currentTimeMillis() / 1000L;
        return userId + "_" + seconds;
    }

    /**
     * Notification icons follow the folder-aware pattern under "notification/". Here the input is
     * named iconUrl, but it is handled the same as a path.
     */
    public static String getNotificationUrl(String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            LogUtil.w("path 为空");
            return "";
        } else if (iconUrl.startsWith("http")) {
            return iconUrl;
        } else if (iconUrl.startsWith("notification")) {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/" + iconUrl;
        } else {
            return UserDataManager.getInstance().getGlobalConfig().getCdnURL() + "/notification/" + iconUrl;
        }
    }
}
