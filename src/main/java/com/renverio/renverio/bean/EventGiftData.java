/*
 * Gift details: id, image, coin amount, content text, count, and an action tag that defaults to
 * clientGift. Only setAction returns this; the other setters return void, so a chain must end with
 * setAction or start from it.
 */
package com.renverio.renverio.bean;

public class EventGiftData {
    public String giftId;
    public String img;
    /**
     * Zero until setCoin is called; no range is enforced, so a negative value is kept as given.
     */
    public int coin ;
    public String content;
    public int count;
    public String action = "clientGift";

    public String getAction() {
        return action;
    }

    public int getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getImg() {
        return img;
    }

    /**
     * The only setter here that returns this, so a chain such as new
     * EventGiftData().setAction(a).setCoin(5) compiles, but a setCoin call cannot be chained
     * further.
     */
    public EventGiftData setAction(String action) {
        this.action = action;
        return this;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        // The action field is left out, so two instances that differ only by action print the same
        // text.
        return "EventGiftData{" +
                "giftId='" + giftId + '\'' +
                ", img='" + img + '\'' +
                ", coin=" + coin +
                ", content='" + content + '\'' +
                ", count=" + count +
                '}';
    }
}
