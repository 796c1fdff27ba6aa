/*
 * Models four mute states as combinations of a self mute and an admin mute, each with a string
 * value.
 */
package com.renverio.renverio.bean;

public enum MuteEnum {
    /**
     * 正常
     */
    MUTE_NORMAL("0"),
    /**
     * 被自己禁言
     */
    MUTE_SELF("66"),
    /**
     * 被管理员禁言
     */
    MUTE_ADMIN("99"),
    /**
     * 自己和管理员都禁言了
     */
    MUTE_ADMIN_SELF("165")
    ;

    public String value;

    MuteEnum(String value) {
        this.value = value;
    }

    /**
     * Flips only one flag: the admin flag when isAdmin is true, otherwise the self flag. For
     * example, MUTE_SELF.changeMute(true) gives MUTE_ADMIN_SELF, and calling it again with true
     * gives MUTE_SELF. All four constants have a case, so the initial value is always replaced.
     */
    public MuteEnum changeMute(boolean isAdmin){
        MuteEnum now = MUTE_NORMAL;
        switch (this){
            case MUTE_NORMAL:
                now = isAdmin? MUTE_ADMIN : MUTE_SELF;
                break;
            case MUTE_SELF:
                now = isAdmin? MUTE_ADMIN_SELF :MUTE_NORMAL;
                break;
            case MUTE_ADMIN:
                now = isAdmin? MUTE_NORMAL : MUTE_ADMIN_SELF;
                break;
            case MUTE_ADMIN_SELF:
                now = isAdmin? MUTE_SELF : MUTE_ADMIN;
                break;

        }
        return now;
    }

    public String getValue(){
        return value;
    }
}
