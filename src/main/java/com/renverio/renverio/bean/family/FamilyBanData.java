/*
 * Plain holder of a ban's level, expiry value and description, with getters and setters that
 * return void.
 */
package com.renverio.renverio.bean.family;

public class FamilyBanData {

    public String level;
    /**
     * Primitive int, so it reads as 0 until set.
     */
    public int expireAt;
    public String desc;

    public String getDesc() {
        return desc;
    }

    public String getLevel() {
        return level;
    }

    public int getExpireAt() {
        return expireAt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpireAt(int expireAt) {
        this.expireAt = expireAt;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
