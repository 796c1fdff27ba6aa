/*
 * Holds app-wide settings, many with a default on the field, so a new instance starts from those
 * values. Two getters add fallbacks when read: getHosts returns a fresh default list when hosts is
 * null or empty, and getRoomRankInterval replaces 0 with 60 * 1000. Every setter except
 * setLoginPrivacySelected returns this, so settings can be chained in one expression.
 */
package com.renverio.renverio.bean;

import java.util.ArrayList;
import java.util.List;

public class ConfigBean {

    /**
     * Defaults to "http"; server starts as an empty string rather than null, so string calls on it
     * do not throw before it is set.
     */
    public String scheme = "http";
    public int port;
    public String server = "";
    public String downloadURL;
    public String lastVersion;
    public String jumpURL;
    public String showMsg;
    public String hotline;
    /**
     * Defaults to true, so entry is allowed unless the config sets it false.
     */
    public boolean canEnter = true;

    public int gameAudioQuality = 1;
    public boolean hideTrendTab;
    public boolean hideRoomTab;
    public boolean acousticEchoCanceler = true;

    public String videoGuide;
    public boolean loginPrivacySelected = true;
    public String webCos = "https://storage.example";
    public boolean checkRoomMute = true;
    /**
     * Written as 3 * 1000, i.e. 3000, on the same scale as roomRankInterval's 60 * 1000.
     */
    public int mountTime = 3 * 1000;

    public int globalViewStyle = 0;
    public boolean wolfCanGetCivilian;

    /**
     * Default text of three numbered rules joined by \n; setWishRule replaces the whole string.
     */
    public String wishRule = "1、心愿礼物只能使用幸运卡参与活动，也可以邀请好友帮您完成心愿。\n"
            + "2、系统会根据每个人参与的份额百分比随机抽取一名幸运用户获得幸运奖品。\n"
            + "3、获得的奖品会存放在奖品列表中，奖品只能赠送他人，不会在自己礼物墙中显示。";

    /**
     * Null by default; read it through getHosts, which supplies fallbacks, rather than through the
     * field.
     */
    public List<String> hosts;

    public int roomRankInterval = 60 * 1000;
    public boolean luckyCardCanBuy = false;
    public boolean globalization = false;

    public String getDownloadURL() {
        return downloadURL;
    }

    public int getGameAudioQuality() {
        return gameAudioQuality;
    }

    public int getGlobalViewStyle() {
        return globalViewStyle;
    }

    /**
     * Returns the configured list when it has at least one entry; otherwise it builds a new
     * two-entry list on every call, so changes to that returned list are not kept and the field
     * stays as it was.
     */
    public List<String> getHosts() {
        if (null == hosts || hosts.isEmpty()) {
            List<String> defaultHosts = new ArrayList<>();
            defaultHosts.add("renverio");
            defaultHosts.add("shengjian");
            return defaultHosts;
        }
        return hosts;
    }

    public String getHotline() {
        return hotline;
    }

    public String getJumpURL() {
        return jumpURL;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public int getMountTime() {
        return mountTime;
    }

    public int getPort() {
        return port;
    }

    /**
     * A value of 0 is replaced with 60 * 1000 = 60000 and written back to the field, so this
     * getter can change state; negative and other nonzero values pass through unchanged.
     */
    public int getRoomRankInterval() {
        if (roomRankInterval == 0) {
            roomRankInterval = 60 * 1000;
        }
        return roomRankInterval;
    }

    public String getScheme() {
        return scheme;
    }

    public String getServer() {
        return server;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public String getVideoGuide() {
        return videoGuide;
    }

    public String getWebCos() {
        return webCos;
    }

    public String getWishRule() {
        return wishRule;
    }

    public boolean isAcousticEchoCanceler() {
        return acousticEchoCanceler;
    }

    public boolean isCanEnter() {
        return canEnter;
    }

    public boolean isCheckRoomMute() {
        return checkRoomMute;
    }

    public boolean isGlobalization() {
        return globalization;
    }

    public boolean isHideRoomTab() {
        return hideRoomTab;
    }

    public boolean isHideTrendTab() {
        return hideTrendTab;
    }

    public boolean isLoginPrivacySelected() {
        return loginPrivacySelected;
    }

    public boolean isLuckyCardCanBuy() {
        return luckyCardCanBuy;
    }

    public boolean isWolfCanGetCivilian() {
        return wolfCanGetCivilian;
    }

    public ConfigBean setAcousticEchoCanceler(boolean acousticEchoCanceler) {
        this.acousticEchoCanceler = acousticEchoCanceler;
        return this;
    }

    public ConfigBean setCanEnter(boolean canEnter) {
        this.canEnter = canEnter;
        return this;
    }

    public ConfigBean setCheckRoomMute(boolean checkRoomMute) {
        this.checkRoomMute = checkRoomMute;
        return this;
    }

    public ConfigBean setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
        return this;
    }

    public ConfigBean setGameAudioQuality(int gameAudioQuality) {
        this.gameAudioQuality = gameAudioQuality;
        return this;
    }

    public ConfigBean setGlobalViewStyle(int globalViewStyle) {
        this.globalViewStyle = globalViewStyle;
        return this;
    }

    public ConfigBean setGlobalization(boolean globalization) {
        this.globalization = globalization;
        return this;
    }

    public ConfigBean setHideRoomTab(boolean hideRoomTab) {
        this.hideRoomTab = hideRoomTab;
        return this;
    }

    public ConfigBean setHideTrendTab(boolean hideTrendTab) {
        this.hideTrendTab = hideTrendTab;
        return this;
    }

    public ConfigBean setHosts(List<String> hosts) {
        this.hosts = hosts;
        return this;
    }

    public ConfigBean setHotline(String hotline) {
        this.hotline = hotline;
        return this;
    }

    public ConfigBean setJumpURL(String jumpURL) {
        this.jumpURL = jumpURL;
        return this;
    }

    public ConfigBean setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
        return this;
    }

    /**
     * The only setter that returns void, so it cannot be chained.
     */
    public void setLoginPrivacySelected(boolean loginPrivacySelected) {
        this.loginPrivacySelected = loginPrivacySelected;
    }

    public ConfigBean setLuckyCardCanBuy(boolean luckyCardCanBuy) {
        this.luckyCardCanBuy = luckyCardCanBuy;
        return this;
    }

    public ConfigBean setMountTime(int mountTime) {
        this.mountTime = mountTime;
        return this;
    }

    public ConfigBean setPort(int port) {
        this.port = port;
        return this;
    }

    public ConfigBean setRoomRankInterval(int roomRankInterval) {
        this.roomRankInterval = roomRankInterval;
        return this;
    }

    public ConfigBean setScheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public ConfigBean setServer(String server) {
        this.server = server;
        return this;
    }

    public ConfigBean setShowMsg(String showMsg) {
        this.showMsg = showMsg;
        return this;
    }

    public ConfigBean setVideoGuide(String videoGuide) {
        this.videoGuide = videoGuide;
        return this;
    }

    public ConfigBean setWebCos(String webCos) {
        this.webCos = webCos;
        return this;
    }

    public ConfigBean setWishRule(String wishRule) {
        this.wishRule = wishRule;
        return this;
    }

    public ConfigBean setWolfCanGetCivilian(boolean wolfCanGetCivilian) {
        this.wolfCanGetCivilian = wolfCanGetCivilian;
        return this;
    }
}
