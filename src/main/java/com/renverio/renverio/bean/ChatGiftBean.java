/*
 * Extends a gift record with a quantity and the receiving user's name and id, so one chat gift
 * carries who received how many.
 */
package com.renverio.renverio.bean;

public class ChatGiftBean extends GiftBean {

    public int count;
    public String receiver;
    public String receiverId;

    public ChatGiftBean() {
    }

    public int getCount() {
        return count;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * Copies seven gift fields from the given bean; count stays 0 and both receiver fields stay
     * null until set, and a null bean throws.
     */
    public ChatGiftBean(GiftBean bean) {
        this.id = bean.id;
        this._id = bean._id;
        this.name = bean.name;
        this.img = bean.img;
        this.coin = bean.coin;
        this.state = bean.state;
        this.order = bean.order;
    }
}
