/*
 * Three on/off switches: egg, wish and xingzuo. setWish and setXingzuo return the object for
 * chaining, but setEgg returns void, so setEgg can only end a chain.
 */
package com.renverio.renverio.bean.room;

public class RoomSwitchInfo {

    public boolean egg;
    public boolean wish;
    public boolean xingzuo;

    public boolean isEgg() {
        return egg;
    }

    public boolean isWish() {
        return wish;
    }

    public boolean isXingzuo() {
        return xingzuo;
    }

    public void setEgg(boolean egg) {
        this.egg = egg;
    }

    public RoomSwitchInfo setWish(boolean wish) {
        this.wish = wish;
        return this;
    }

    public RoomSwitchInfo setXingzuo(boolean xingzuo) {
        this.xingzuo = xingzuo;
        return this;
    }
}
