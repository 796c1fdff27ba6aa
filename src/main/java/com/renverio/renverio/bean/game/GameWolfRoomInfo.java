/*
 * Holds the whole state of one werewolf room on top of GameRoomInfo. It tracks the wolves, who may
 * vote and be voted on, the stage, the night flag and day count, and each role's night targets. It
 * also keeps the speaking state and a seat map keyed by String. Every field is public and also has
 * a getter and a setter; the setters return this so calls can be chained. The boolean constructor
 * starts dayCount at 0, and reset() puts the game fields back to a pre-game state with stage
 * "ready".
 */
package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

public class GameWolfRoomInfo extends GameRoomInfo {

    // 狼人
    public List<String> wolfs;
    // 可投票的人
    public List<String> canVoteUids;
    // 可被投票的人
    public List<String> canBeVoteUids;
    // 当前阶段
    public String stage;
    // 是否夜晚
    public Boolean isNight;
    // 天的天数
    public Integer dayCount;

    // 预言家技能
    // 验过的人
    public Map<String, Boolean> seerCheckedUser;
    // 当前发言权限uid
    public String currentSpeakUid;
    // 置顶显示Uid
    public List<String> pinUids;

    // 现有身份牌
    public Map<String, Integer> roleCountDict;
    /**
     * Holds a single role as a String, separate from the per-role counts in roleCountDict; reset()
     * sets it back to null.
     */
    public String role;

    // 猎人
    public String hunterUid;
    // 女巫毒或救
    public String witchRescueUid;
    /**
     * The other half of the witch's pair: the uid to poison, while witchRescueUid holds the uid to
     * save; reset() nulls both.
     */
    public String witchKillUid;
    // 保对象
    public String guardUid;
    // 猎人开枪对象
    public String hunterKillUid;

    // 当前发言类型
    public String speakStage;
    /**
     * Holds the seats keyed by String. reset() never touches this map, so seat state lasts through
     * a room reset unless each GameWolfSeatBean is reset on its own.
     */
    public Map<String, GameWolfSeatBean> seats;

    /**
     * Leaves every field of this class null, dayCount included, so getDayCount() can return null
     * on an object built this way.
     */
    public GameWolfRoomInfo() {
    }

    /**
     * Passes init to GameRoomInfo and starts the day count at 0; all other fields of this class
     * stay null.
     */
    public GameWolfRoomInfo(boolean init) {
        super(init);
        dayCount = 0;
    }

    public List<String> getCanBeVoteUids() {
        return canBeVoteUids;
    }

    public List<String> getCanVoteUids() {
        return canVoteUids;
    }

    public String getCurrentSpeakUid() {
        return currentSpeakUid;
    }

    public Integer getDayCount() {
        return dayCount;
    }

    public String getGuardUid() {
        return guardUid;
    }

    public String getHunterKillUid() {
        return hunterKillUid;
    }

    public String getHunterUid() {
        return hunterUid;
    }

    /**
     * Returns the raw Boolean, which is null before any setNight call and after reset(); use
     * isNight() where null should count as day.
     */
    public Boolean getNight() {
        return isNight;
    }

    public List<String> getPinUids() {
        return pinUids;
    }

    public String getRole() {
        return role;
    }

    public Map<String, Integer> getRoleCountDict() {
        return roleCountDict;
    }

    public Map<String, GameWolfSeatBean> getSeats() {
        return seats;
    }

    public Map<String, Boolean> getSeerCheckedUser() {
        return seerCheckedUser;
    }

    public String getSpeakStage() {
        return speakStage;
    }

    public String getStage() {
        return stage;
    }

    public String getWitchKillUid() {
        return witchKillUid;
    }

    public String getWitchRescueUid() {
        return witchRescueUid;
    }

    public List<String> getWolfs() {
        return wolfs;
    }

    /**
     * Treats null as false, so a fresh or reset room reports "not night" instead of throwing when
     * the Boolean is unboxed.
     */
    public boolean isNight() {
        return isNight != null && isNight;
    }

    /**
     * Sets the lists, maps and uids to null, stage to "ready", dayCount to 0 and isNight to null.
     * It leaves seats, speakStage and any GameRoomInfo state unchanged.
     */
    public void reset() {
        this.wolfs = null;
        this.canVoteUids = null;
        this.canBeVoteUids = null;
        this.stage = "ready";
        this.isNight = null;
        this.dayCount = 0;
        this.seerCheckedUser = null;
        this.currentSpeakUid = null;
        this.pinUids = null;
        this.roleCountDict = null;
        this.role = null;

        this.hunterUid = null;
        this.witchRescueUid = null;
        this.witchKillUid = null;
        this.guardUid = null;
        this.hunterKillUid = null;
    }

    public GameWolfRoomInfo setCanBeVoteUids(List<String> canBeVoteUids) {
        this.canBeVoteUids = canBeVoteUids;
        return this;
    }

    public GameWolfRoomInfo setCanVoteUids(List<String> canVoteUids) {
        this.canVoteUids = canVoteUids;
        return this;
    }

    public GameWolfRoomInfo setCurrentSpeakUid(String currentSpeakUid) {
        this.currentSpeakUid = currentSpeakUid;
        return this;
    }

    public GameWolfRoomInfo setDayCount(Integer dayCount) {
        this.dayCount = dayCount;
        return this;
    }

    public GameWolfRoomInfo setGuardUid(String guardUid) {
        this.guardUid = guardUid;
        return this;
    }

    public GameWolfRoomInfo setHunterKillUid(String hunterKillUid) {
        this.hunterKillUid = hunterKillUid;
        return this;
    }

    public GameWolfRoomInfo setHunterUid(String hunterUid) {
        this.hunterUid = hunterUid;
        return this;
    }

    /**
     * This primitive overload autoboxes and so can never store null; the Boolean overload below
     * can, and isNight() then reads that null as false.
     */
    public GameWolfRoomInfo setNight(boolean night) {
        isNight = night;
        return this;
    }

    public GameWolfRoomInfo setNight(Boolean night) {
        isNight = night;
        return this;
    }

    public GameWolfRoomInfo setPinUids(List<String> pinUids) {
        this.pinUids = pinUids;
        return this;
    }

    public GameWolfRoomInfo setRole(String role) {
        this.role = role;
        return this;
    }

    public GameWolfRoomInfo setRoleCountDict(Map<String, Integer> roleCountDict) {
        this.roleCountDict = roleCountDict;
        return this;
    }

    public GameWolfRoomInfo setSeats(Map<String, GameWolfSeatBean> seats) {
        this.seats = seats;
        return this;
    }

    public GameWolfRoomInfo setSeerCheckedUser(Map<String, Boolean> seerCheckedUser) {
        this.seerCheckedUser = seerCheckedUser;
        return this;
    }

    public GameWolfRoomInfo setSpeakStage(String speakStage) {
        this.speakStage = speakStage;
        return this;
    }

    public GameWolfRoomInfo setStage(String stage) {
        this.stage = stage;
        return this;
    }

    public GameWolfRoomInfo setWitchKillUid(String witchKillUid) {
        this.witchKillUid = witchKillUid;
        return this;
    }

    public GameWolfRoomInfo setWitchRescueUid(String witchRescueUid) {
        this.witchRescueUid = witchRescueUid;
        return this;
    }

    public GameWolfRoomInfo setWolfs(List<String> wolfs) {
        this.wolfs = wolfs;
        return this;
    }
}
