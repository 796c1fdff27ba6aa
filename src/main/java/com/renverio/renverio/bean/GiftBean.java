/*
 * Describes a gift and serves both as a response object and as an ObjectBox entity: GiftBeanCursor
 * writes it, and GiftBean_ lists its stored properties. Several flags arrive as strings, and the
 * is-methods turn them into booleans by comparing with "1" or "bean" through TextUtils.equals. The
 * types list is not among the properties in GiftBean_, so it is not written to the store. Setter
 * styles are mixed: some return the bean for chaining, others return void.
 */
package com.renverio.renverio.bean;

import android.text.TextUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;
import java.util.List;

@Entity
public class GiftBean extends ResponseBean implements Serializable {
    /**
     * Local ObjectBox key, apart from the server's _id; 0 marks an unsaved object, and
     * GiftBeanCursor.put writes the assigned key back through setId.
     */
    @Id
    public long id;
    public String _id;
    public String name;// 礼物名字
    public String img;// 礼物图片
    public int coin;// 礼物所需费用
    public String state;
    public int order;// 礼物次序
    public String effect;// 礼物是否有特效：1有
    public String fullscreen;// 是否是全屏特效：1全屏
    public int showCondition;
    public String allRoomUsersVisible;//是否所有房间可见  1：是
    public String typeid;// 礼物类别id
    public String coinType;//所需费用类型  bean金豆
    /**
     * Not declared in GiftBean_, so GiftBeanCursor.put never writes it.
     */
    public List<String> types;// 类别列表

    public String getAllRoomUsersVisible() {
        return allRoomUsersVisible;
    }

    public boolean isAllRoomUsersVisible() {
        // TextUtils.equals is null-safe; "1" gives true, while "0", any other text or null gives
        // false.
        return TextUtils.equals(allRoomUsersVisible,"1");
    }

    public int getCoin() {
        return coin;
    }

    public String getCoinType() {
        return coinType;
    }

    public boolean isBean(){
        // True only for the exact, case-sensitive text "bean"; a null coinType gives false.
        return TextUtils.equals(coinType,"bean");
    }


    public String getEffect() {
        return effect;
    }

    public String getFullscreen() {
        return fullscreen;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getShowCondition() {
        return showCondition;
    }

    public String getState() {
        return state;
    }

    public String getTypeid() {
        return typeid;
    }

    public List<String> getTypes() {
        return types;
    }

    public String get_id() {
        return _id;
    }

    public boolean isEffect() {
        // The same "1" test as isAllRoomUsersVisible, with the arguments in reverse order; the
        // result is the same.
        return TextUtils.equals("1", effect);
    }

    public boolean isFullScreen() {
        return TextUtils.equals(fullscreen, "1");
    }


    public GiftBean setAllRoomUsersVisible(String allRoomUsersVisible) {
        this.allRoomUsersVisible = allRoomUsersVisible;
        return this;
    }

    /**
     * Returns void, unlike setCoinType, so a chain of setters must break here.
     */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    public GiftBean setCoinType(String coinType) {
        this.coinType = coinType;
        return this;
    }

    public GiftBean setEffect(String effect) {
        this.effect = effect;
        return this;
    }

    public GiftBean setFullscreen(String fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public GiftBean setShowCondition(int showCondition) {
        this.showCondition = showCondition;
        return this;
    }

    public void setState(String state) {
        this.state = state;
    }

    public GiftBean setTypeid(String typeid) {
        this.typeid = typeid;
        return this;
    }

    public GiftBean setTypes(List<String> types) {
        this.types = types;
        return this;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Returns true for every gift; no field is consulted.
     */
    public boolean canExchange(){
        return true;
    }
}
