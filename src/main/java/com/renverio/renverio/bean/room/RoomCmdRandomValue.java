/*
 * Carries the randomValue command with a gameType string, a boxed randomValue and a
 * RoomUserInfoBean in userData. randomValue is an Integer, so it can be null, and unboxing it into
 * an int then throws NullPointerException. All setters return this for chaining.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomCmdRandomValue extends RoomCmdBaseBean {
    public String gameType;
    public Integer randomValue;
    public RoomUserInfoBean userData;

    public RoomCmdRandomValue() {
        super("randomValue");
    }

    public String getGameType() {
        return gameType;
    }

    public Integer getRandomValue() {
        return randomValue;
    }

    public RoomUserInfoBean getUserData() {
        return userData;
    }

    public RoomCmdRandomValue setGameType(String gameType) {
        this.gameType = gameType;
        return this;
    }

    public RoomCmdRandomValue setRandomValue(Integer randomValue) {
        this.randomValue = randomValue;
        return this;
    }

    public RoomCmdRandomValue setUserData(RoomUserInfoBean userData) {
        this.userData = userData;
        return this;
    }
}
