/*
 * Holds one item entry from a response: an id, name, image, the item's type and id, a count, a
 * long expireAt and a nullable state. The setters for count, expireAt, itemId, itemType, state and
 * _id return this for chaining. setImg and setName return nothing.
 */
package com.renverio.renverio.bean;

public class CardMineBean extends ResponseBean {

    public String _id;
    public String name;
    public String img;
    public String itemType;
    public String itemId;
    public int count;
    public long expireAt;
    /**
     * A boxed Integer, unlike the int state in CardConfigBean, so it stays null until set.
     * Unboxing a null value throws NullPointerException.
     */
    public Integer state;

    public int getCount() {
        return count;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getImg() {
        return img;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }

    public String get_id() {
        return _id;
    }

    public CardMineBean setCount(int count) {
        this.count = count;
        return this;
    }

    public CardMineBean setExpireAt(long expireAt) {
        this.expireAt = expireAt;
        return this;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public CardMineBean setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public CardMineBean setItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CardMineBean setState(Integer state) {
        this.state = state;
        return this;
    }

    public CardMineBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
