/*
 * Holds a room's dice rule set as boxed, nullable fields, with setters that return the same object
 * so calls can chain. Two static factories fill every rule field except the punishment settings
 * with a fixed preset. isCalssicsSetting and isSub1Setting compare the current fields against
 * those same presets, one field at a time. The presets differ only in nextCountWhenPure,
 * nextCountWhenNotPure and quanDicePlus2, so at most one of the two checks can return true for a
 * given object.
 */
package com.renverio.renverio.bean.room;

import android.text.TextUtils;

/**
 * Description: 骰子设置
 */
public class RoomDiceSetting {

    /**
     * Boxed, so it stays null until set; both match checks require it to be false.
     */
    public Boolean canAssignCall;
    /**
     * 点数倒计时
     */
    public Integer callPointCD;
    /**
     * 点数下家规则（纯骰） double-当前人数*2 sub1-当前人数-1 userCount-当前人数 ping-不升不降
     */
    public String nextCountWhenPure;

    /**
     * 点数下家规则（非纯骰） double-当前人数*2 sub1-当前人数-1 userCount-当前人数 ping-不升不降
     */
    public String nextCountWhenNotPure;

    /**
     * Text, not a number; both presets use "1", and both match checks compare it as a string.
     */
    public String pureMode;

    /**
     * Both presets set this to true, and both match checks require true.
     */
    public Boolean weiDicePlus1;
    public Boolean canRevertCall;
    public Boolean canReShakeDice;
    public Boolean canPi;
    public Boolean canFanPi;
    /**
     * Both presets set this to false, and both match checks require false.
     */
    public Boolean canPiJing;
    /**
     * 默认叫骰顺序，如 loser
     */
    public String diceCallOrder;
    /**
     * 全骰加2
     */
    public Boolean quanDicePlus2;
    /**
     * 可多开
     */
    public Boolean canMultiOpen;
    /**
     * Neither factory sets it and neither match check reads it, so a freshly built preset has a
     * null punishment setting and still matches.
     */
    public RoomDicePunishSetting dicePunish;

    /**
     * Builds a new object with the classic preset through chained setters. The result passes
     * isCalssicsSetting and fails isSub1Setting, because nextCountWhenPure is "ping", not "sub1".
     */
    public static RoomDiceSetting buildClassicsSetting() {
        return new RoomDiceSetting()
                .setCallPointCD(60)
                .setCanRevertCall(false)
                .setCanAssignCall(false)
                .setCanReShakeDice(true)
                .setPureMode("1")
                .setNextCountWhenPure("ping")
                .setNextCountWhenNotPure("double")
                .setCanPi(true)
                .setCanFanPi(true)
                .setCanPiJing(false)
                .setDiceCallOrder("loser")
                .setWeiDicePlus1(true)
                .setQuanDicePlus2(false)
                .setCanMultiOpen(false);
    }

    /**
     * Matches the classic preset except for three values: "sub1" instead of "ping", "userCount"
     * instead of "double", and quanDicePlus2 true instead of false. The result passes
     * isSub1Setting.
     */
    public static RoomDiceSetting buildSub1Setting() {
        return new RoomDiceSetting()
                .setCallPointCD(60)
                .setCanRevertCall(false)
                .setCanAssignCall(false)
                .setCanReShakeDice(true)
                .setPureMode("1")
                .setNextCountWhenPure("sub1")
                .setNextCountWhenNotPure("userCount")
                .setCanPi(true)
                .setCanFanPi(true)
                .setCanPiJing(false)
                .setDiceCallOrder("loser")
                .setWeiDicePlus1(true)
                .setQuanDicePlus2(true)
                .setCanMultiOpen(false);
    }

    public Integer getCallPointCD() {
        return callPointCD;
    }

    public Boolean getCanAssignCall() {
        return canAssignCall;
    }

    public Boolean getCanFanPi() {
        return canFanPi;
    }

    public Boolean getCanMultiOpen() {
        return canMultiOpen;
    }

    public Boolean getCanPi() {
        return canPi;
    }

    public Boolean getCanPiJing() {
        return canPiJing;
    }

    public Boolean getCanReShakeDice() {
        return canReShakeDice;
    }

    public Boolean getCanRevertCall() {
        return canRevertCall;
    }

    public String getDiceCallOrder() {
        return diceCallOrder;
    }

    public RoomDicePunishSetting getDicePunish() {
        return dicePunish;
    }

    public String getNextCountWhenNotPure() {
        return nextCountWhenNotPure;
    }

    public String getNextCountWhenPure() {
        return nextCountWhenPure;
    }

    public String getPureMode() {
        return pureMode;
    }

    public Boolean getQuanDicePlus2() {
        return quanDicePlus2;
    }

    public Boolean getWeiDicePlus1() {
        return weiDicePlus1;
    }

    /**
     * Returns false at the first field that differs from the buildClassicsSetting preset, and true
     * only when all thirteen compared fields match. callPointCD is not compared, so an object with
     * callPointCD 30 and the other fields at classic values still returns true.
     */
    public boolean isCalssicsSetting() {
        // Auto-unboxing: a null Boolean reached here, or in any later flag check, throws
        // NullPointerException rather than counting as false.
        if (canRevertCall) {
            return false;
        }
        if (canAssignCall) {
            return false;
        }
        if (!canReShakeDice) {
            return false;
        }
        // TextUtils.equals handles null, so a null string fails the match instead of throwing.
        if (!TextUtils.equals(pureMode, "1")) {
            return false;
        }
        if (!TextUtils.equals(nextCountWhenPure, "ping")) {
            return false;
        }
        if (!TextUtils.equals(nextCountWhenNotPure, "double")) {
            return false;
        }
        if (!canPi) {
            return false;
        }
        if (!canFanPi) {
            return false;
        }
        if (canPiJing) {
            return false;
        }
        if (!TextUtils.equals(diceCallOrder, "loser")) {
            return false;
        }
        if (!weiDicePlus1) {
            return false;
        }
        // Here the classic preset differs from sub1: classic requires false, while isSub1Setting
        // requires true.
        if (quanDicePlus2) {
            return false;
        }
        if (canMultiOpen) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same short-circuit walk as isCalssicsSetting, but against the buildSub1Setting
     * preset; callPointCD and dicePunish are likewise ignored.
     */
    public boolean isSub1Setting() {
        if (canRevertCall) {
            return false;
        }
        if (canAssignCall) {
            return false;
        }
        if (!canReShakeDice) {
            return false;
        }
        if (!TextUtils.equals(pureMode, "1")) {
            return false;
        }
        // These two string checks and the quanDicePlus2 check are the only points where this
        // method differs from the classic check.
        if (!TextUtils.equals(nextCountWhenPure, "sub1")) {
            return false;
        }
        if (!TextUtils.equals(nextCountWhenNotPure, "userCount")) {
            return false;
        }
        if (!canPi) {
            return false;
        }
        if (!canFanPi) {
            return false;
        }
        if (canPiJing) {
            return false;
        }
        if (!TextUtils.equals(diceCallOrder, "loser")) {
            return false;
        }
        if (!weiDicePlus1) {
            return false;
        }
        if (!quanDicePlus2) {
            return false;
        }
        if (canMultiOpen) {
            return false;
        }
        return true;
    }

    /**
     * Each setter stores the value as given, with no null or range check, and returns this so the
     * factories can chain them.
     */
    public RoomDiceSetting setCallPointCD(Integer callPointCD) {
        this.callPointCD = callPointCD;
        return this;
    }

    public RoomDiceSetting setCanAssignCall(Boolean canAssignCall) {
        this.canAssignCall = canAssignCall;
        return this;
    }

    public RoomDiceSetting setCanFanPi(Boolean canFanPi) {
        this.canFanPi = canFanPi;
        return this;
    }

    public RoomDiceSetting setCanMultiOpen(Boolean canMultiOpen) {
        this.canMultiOpen = canMultiOpen;
        return this;
    }

    public RoomDiceSetting setCanPi(Boolean canPi) {
        this.canPi = canPi;
        return this;
    }

    public RoomDiceSetting setCanPiJing(Boolean canPiJing) {
        this.canPiJing = canPiJing;
        return this;
    }

    public RoomDiceSetting setCanReShakeDice(Boolean canReShakeDice) {
        this.canReShakeDice = canReShakeDice;
        return this;
    }

    public RoomDiceSetting setCanRevertCall(Boolean canRevertCall) {
        this.canRevertCall = canRevertCall;
        return this;
    }

    public RoomDiceSetting setDiceCallOrder(String diceCallOrder) {
        this.diceCallOrder = diceCallOrder;
        return this;
    }

    public RoomDiceSetting setDicePunish(RoomDicePunishSetting dicePunish) {
        this.dicePunish = dicePunish;
        return this;
    }

    public RoomDiceSetting setNextCountWhenNotPure(String nextCountWhenNotPure) {
        this.nextCountWhenNotPure = nextCountWhenNotPure;
        return this;
    }

    public RoomDiceSetting setNextCountWhenPure(String nextCountWhenPure) {
        this.nextCountWhenPure = nextCountWhenPure;
        return this;
    }

    public RoomDiceSetting setPureMode(String pureMode) {
        this.pureMode = pureMode;
        return this;
    }

    public RoomDiceSetting setQuanDicePlus2(Boolean quanDicePlus2) {
        this.quanDicePlus2 = quanDicePlus2;
        return this;
    }

    public RoomDiceSetting setWeiDicePlus1(Boolean weiDicePlus1) {
        this.weiDicePlus1 = weiDicePlus1;
        return this;
    }
}
