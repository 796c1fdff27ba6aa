/*
 * Profile data for another user, extending the basic user info with social counts, levels and
 * scores, relationship partners, gifts and tags, voice data, song and game cards, family groups
 * and game stats. Each value is a public field with a matching getter and a setter that returns
 * this, so several fields can be set in one chain. The getters add no logic and return collections
 * by reference.
 */
package com.renverio.renverio.bean;

import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.game.GameStatsBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;

import java.util.List;
import java.util.Map;

public class OtherUserInfo extends BasicUserInfoBean {

    /**
     * 是否互相关注
     */
    public boolean isEachOther;
    /**
     * Kept as an int rather than a boolean, so callers compare its value instead of testing it as
     * a flag.
     */
    public int isInRoom;

    /**
     * 动态数量
     */
    public int dongtaiCount;
    /**
     * 关注数量
     */
    public int followCount;
    /**
     * 粉丝数量
     */
    public int fansCount;
    /**
     * 用户等级
     */
    public int level = 1;
    /**
     * 礼物
     */
    public Map<String, Integer> gifts;
    /**
     * RCP对象
     */
    public BasicUserInfoBean rcpUserData;
    /**
     * CP对象
     */
    public CpUserDataBean cpUserData;
    /**
     * 标签
     */
    public Map<String, Integer> tags;
    /**
     * 动态
     */
    public List<String> dongtaiImgs;
    /**
     * 音色认证
     */
    public IdentifyResult voiceData;

    /**
     * 金币数量
     */
    public int coin;
    /**
     * 背景图
     */
    public String bgImg;
    /**
     * 歌曲卡片数量
     */
    public int songCardsCount;
    /**
     * 签到总次数
     */
    public int signInTotalCount;
    /**
     * 歌曲卡片
     */
    public List<UserInfoMusicBean> songCards;
    /**
     * 游戏卡片
     */
    public List<UserInfoGameCardBean> gameCards;
    /**
     * 家族
     */
    public List<FamilyBean> groups;
    /**
     * 来访数量
     */
    public int visitorCount;
    /**
     * 热度等级
     */
    public int heartLevel;
    /**
     * 热度值
     */
    public int heartValue;
    /**
     * 消费等级
     */
    public int consumeLevel;
    /**
     * 消费值
     */
    public int consumeValue;
    /**
     * 游戏战绩统计
     */
    public GameStatsBean gameStats;
    /**
     * 信用分
     */
    public int creditScore;

    /**
     * 信用分
     */
    public int getCreditScore() {
        return creditScore;
    }

    /**
     * 信用分
     */
    public OtherUserInfo setCreditScore(int creditScore) {
        this.creditScore = creditScore;
        return this;
    }

    /**
     * Getters return fields as stored; unset object fields read as null and unset ints as 0,
     * except level.
     */
    public String getBgImg() {
        return bgImg;
    }

    public int getCoin() {
        return coin;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public int getConsumeValue() {
        return consumeValue;
    }

    /**
     * The CP partner uses its own CpUserDataBean type while the RCP partner is a plain
     * BasicUserInfoBean, so the two are read differently.
     */
    public CpUserDataBean getCpUserData() {
        return cpUserData;
    }

    /**
     * This count is a separate field and is not derived from dongtaiImgs, so the two can disagree
     * in size.
     */
    public int getDongtaiCount() {
        return dongtaiCount;
    }

    /**
     * Unlike the online user list, trend images here are plain strings rather than TrendImgBean
     * objects.
     */
    public List<String> getDongtaiImgs() {
        return dongtaiImgs;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public List<UserInfoGameCardBean> getGameCards() {
        return gameCards;
    }

    public GameStatsBean getGameStats() {
        return gameStats;
    }

    /**
     * Returns the map itself; it is null when no gifts were set, so callers should check before
     * iterating.
     */
    public Map<String, Integer> getGifts() {
        return gifts;
    }

    public List<FamilyBean> getGroups() {
        return groups;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public int getIsInRoom() {
        return isInRoom;
    }

    /**
     * Returns 1 for a fresh object, because this field starts at 1 while the other int fields
     * start at 0.
     */
    public int getLevel() {
        return level;
    }

    public BasicUserInfoBean getRcpUserData() {
        return rcpUserData;
    }

    public int getSignInTotalCount() {
        return signInTotalCount;
    }

    public List<UserInfoMusicBean> getSongCards() {
        return songCards;
    }

    /**
     * Stored apart from songCards, so it may differ from songCards.size().
     */
    public int getSongCardsCount() {
        return songCardsCount;
    }

    /**
     * Tags use the same String to Integer map shape as gifts.
     */
    public Map<String, Integer> getTags() {
        return tags;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public IdentifyResult getVoiceData() {
        return voiceData;
    }

    /**
     * The getter shares its name with the field; Java allows this because fields and methods live
     * in separate namespaces.
     */
    public boolean isEachOther() {
        return isEachOther;
    }

    /**
     * Every setter here returns this; for example, new OtherUserInfo().setLevel(3).setCoin(100)
     * sets two fields in one expression.
     */
    public OtherUserInfo setBgImg(String bgImg) {
        this.bgImg = bgImg;
        return this;
    }

    public OtherUserInfo setCoin(int coin) {
        this.coin = coin;
        return this;
    }

    public OtherUserInfo setConsumeLevel(int consumeLevel) {
        this.consumeLevel = consumeLevel;
        return this;
    }

    public OtherUserInfo setConsumeValue(int consumeValue) {
        this.consumeValue = consumeValue;
        return this;
    }

    public OtherUserInfo setCpUserData(CpUserDataBean cpUserData) {
        this.cpUserData = cpUserData;
        return this;
    }

    public OtherUserInfo setDongtaiCount(int dongtaiCount) {
        this.dongtaiCount = dongtaiCount;
        return this;
    }

    public OtherUserInfo setDongtaiImgs(List<String> dongtaiImgs) {
        this.dongtaiImgs = dongtaiImgs;
        return this;
    }

    /**
     * The parameter is named eachOther, so the field can be assigned without this.
     */
    public OtherUserInfo setEachOther(boolean eachOther) {
        isEachOther = eachOther;
        return this;
    }

    public OtherUserInfo setFansCount(int fansCount) {
        this.fansCount = fansCount;
        return this;
    }

    public OtherUserInfo setFollowCount(int followCount) {
        this.followCount = followCount;
        return this;
    }

    public OtherUserInfo setGameCards(List<UserInfoGameCardBean> gameCards) {
        this.gameCards = gameCards;
        return this;
    }

    public OtherUserInfo setGameStats(GameStatsBean gameStats) {
        this.gameStats = gameStats;
        return this;
    }

    public OtherUserInfo setGifts(Map<String, Integer> gifts) {
        this.gifts = gifts;
        return this;
    }

    public OtherUserInfo setGroups(List<FamilyBean> groups) {
        this.groups = groups;
        return this;
    }

    public OtherUserInfo setHeartLevel(int heartLevel) {
        this.heartLevel = heartLevel;
        return this;
    }

    public OtherUserInfo setHeartValue(int heartValue) {
        this.heartValue = heartValue;
        return this;
    }

    public OtherUserInfo setIsInRoom(int isInRoom) {
        this.isInRoom = isInRoom;
        return this;
    }

    /**
     * Replaces the starting value of 1; a 0 or negative number is stored as is, with no check.
     */
    public OtherUserInfo setLevel(int level) {
        this.level = level;
        return this;
    }

    /**
     * Stores the reference without copying, so later changes to the passed bean show through this
     * one.
     */
    public OtherUserInfo setRcpUserData(BasicUserInfoBean rcpUserData) {
        this.rcpUserData = rcpUserData;
        return this;
    }

    public OtherUserInfo setSignInTotalCount(int signInTotalCount) {
        this.signInTotalCount = signInTotalCount;
        return this;
    }

    public OtherUserInfo setSongCards(List<UserInfoMusicBean> songCards) {
        this.songCards = songCards;
        return this;
    }

    public OtherUserInfo setSongCardsCount(int songCardsCount) {
        this.songCardsCount = songCardsCount;
        return this;
    }

    public OtherUserInfo setTags(Map<String, Integer> tags) {
        this.tags = tags;
        return this;
    }

    public OtherUserInfo setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    public OtherUserInfo setVoiceData(IdentifyResult voiceData) {
        this.voiceData = voiceData;
        return this;
    }
}
