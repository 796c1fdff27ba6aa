/*
 * Command bean for CMD_DAY_SWITCH with a type string and dayCount; isNight() is true only for the
 * exact, case-sensitive value "night".
 */
package com.renverio.renverio.bean.game;

import android.text.TextUtils;

public class GameWolfDaySwitch extends GameWolfCmdBaseBean {

    public GameWolfDaySwitch() {
        super(CMD_DAY_SWITCH);
    }

    public String type;
    public int dayCount;

    public int getDayCount() {
        return dayCount;
    }

    public String getType() {
        return type;
    }

    public boolean isNight() {
        return TextUtils.equals(type, "night");
    }

}
