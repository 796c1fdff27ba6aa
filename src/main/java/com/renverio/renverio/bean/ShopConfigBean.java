/*
 * Holds one shop configuration entry (a coin amount, a money amount, a month count, a name, a shop
 * type and a string _id) that is both read from responses and stored in ObjectBox, where
 * ShopConfigBeanCursor writes it and ShopConfigBean_ describes its properties.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ShopConfigBean extends ResponseBean {

    public int coin;

    /**
     * ObjectBox key: a value of 0 makes put insert a new row, and ShopConfigBeanCursor.put then
     * stores the assigned key back here through setId.
     */
    @Id
    public long id;

    public float money;

    public int month;

    public String name;

    public String shopType;

    /**
     * A plain string column kept apart from the numeric id; it is never used as the ObjectBox key.
     */
    public String _id;

    public int getCoin() {
        return coin;
    }

    public long getId() {
        return id;
    }

    public float getMoney() {
        return money;
    }

    public int getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getShopType() {
        return shopType;
    }

    public String get_id() {
        return _id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * Returns this so calls can be chained; ShopConfigBeanCursor.put ignores the return value.
     */
    public ShopConfigBean setId(long id) {
        this.id = id;
        return this;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ShopConfigBean setShopType(String shopType) {
        this.shopType = shopType;
        return this;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
