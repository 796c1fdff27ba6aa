/*
 * Broadcast message whose cmd is CMD_BROADCAST from construction; the type field, normally one of
 * the TYPE_ constants, says what kind of broadcast it is. The remaining fields are optional slots
 * for text content, a sender, an emoji, a gift id and count, a duration and a _uid.
 * GameCmdDrawImageBean builds on it for TYPE_DRAW_IMAGE.
 */
package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.BasicUserInfoBean;

/**
 * 游戏中广播类消息
 */

public class GameCmdBroadcastBean extends GameCmdBaseBean {

    /**
     * Values for type; the set is not enforced, since the constructor and setType accept any
     * string.
     */
    public static final String TYPE_RESET = "clear";
    public static final String TYPE_MSG = "msg";
    public static final String TYPE_GIFT = "gift";
    public static final String TYPE_EMOJI = "emoji";
    public static final String TYPE_LIKE = "like";
    public static final String TYPE_SWITCH_ROOM = "switchRoom";
    public static final String TYPE_DRAW_IMAGE = "drawImage";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_SHIT = "shit";

    public String type;
    public String content;
    public BasicUserInfoBean user;
    public String emojiId;
    public String giftId;
    public Integer giftCount;
    public Integer duration;
    public String _uid;

    /**
     * Only type varies per instance; cmd is always set to CMD_BROADCAST here.
     */
    public GameCmdBroadcastBean(String type) {
        super(GameCmdBaseBean.CMD_BROADCAST);
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEmojiId() {
        return emojiId;
    }

    /**
     * Turns a missing giftCount into 0 so callers need no null check: null gives 0, 5 gives 5; the
     * field itself stays null.
     */
    public int getGiftCount() {
        return giftCount == null ? 0 : giftCount;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getType() {
        return type;
    }

    public BasicUserInfoBean getUser() {
        return user;
    }

    public String get_uid() {
        return _uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public GameCmdBroadcastBean setDuration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public GameCmdBroadcastBean setEmojiId(String emojiId) {
        this.emojiId = emojiId;
        return this;
    }

    public void setGiftCount(Integer giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public GameCmdBroadcastBean setUser(BasicUserInfoBean user) {
        this.user = user;
        return this;
    }

    public void set_uid(String _uid) {
        this._uid = _uid;
    }
}
