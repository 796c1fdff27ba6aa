/*
 * Builds an event message for a call session. It holds an action, a type string and, depending on
 * the type, text content, a gift, a width and height, or card info. Setters return this, so an
 * event can be built in one chained expression.
 */
package com.renverio.renverio.bean;

public class AvChatEventBean {
    /**
     * The TYPE_ constants name the type strings in use, but setType accepts any string and nothing
     * here checks it against them.
     */
    public static final String TYPE_TRUTH = "truth";
    public static final String TYPE_GIFT = "gift";
    public static final String TYPE_PHOTO = "photo";
    public static final String TYPE_EMOJI = "emoji";
    public static final String TYPE_FRIEND = "friend";
    public static final String TYPE_FOLLOW = "follow";
    /**
     * Every new instance starts with this action value, so only callers that need a different
     * action have to call setAction.
     */
    public String action = "clientAvchat";
    public String type;
    public String content;
    public ChatGiftBean gift;
    public int width;
    public int height;
    public CardConfigBean cardInfo;

    public String getAction() {
        return action;
    }

    public AvChatEventBean setAction(String action) {
        this.action = action;
        return this;
    }

    public String getType() {
        return type;
    }

    public AvChatEventBean setType(String type) {
        this.type = type;
        return this;
    }

    public String getContent() {
        return content;
    }

    public AvChatEventBean setContent(String content) {
        this.content = content;
        return this;
    }

    public ChatGiftBean getGift() {
        return gift;
    }

    public AvChatEventBean setGift(ChatGiftBean gift) {
        this.gift = gift;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public AvChatEventBean setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public AvChatEventBean setHeight(int height) {
        this.height = height;
        return this;
    }

    public CardConfigBean getCardInfo() {
        return cardInfo;
    }

    public AvChatEventBean setCardInfo(CardConfigBean cardInfo) {
        this.cardInfo = cardInfo;
        return this;
    }
}
