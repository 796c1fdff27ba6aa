/*
 * Configuration for one room bed style. It holds image references for single and couple beds,
 * split by gender and side, plus a sort order, a coin price, a vip marker and flags for bean
 * purchase and ownership. getImage picks one of six image fields from three booleans. The
 * mixed-pair fields cpBedMaleFemale and cpBedFemaleMale and the background cpBedBg are reachable
 * only through their own getters. Every setter returns the instance, so a config can be built in
 * one chained expression.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

/**
 * 房间 铺位配置对象
 */
public class RoomBedConfigBean extends ResponseBean {


    /**
     * Along with bedFemale, this is the only field getImage returns when isCP is false.
     */
    public String bedMale;
    public String bedFemale;
    /**
     * The four cpBedLeft and cpBedRight fields are what getImage returns when isCP is true, chosen
     * by side and gender.
     */
    public String cpBedLeftMale;
    public String cpBedLeftFemale;
    public String cpBedRightMale;
    public String cpBedRightFemale;
    /**
     * This field and cpBedFemaleMale are never chosen by getImage; read them through their own
     * getters.
     */
    public String cpBedMaleFemale;
    public String cpBedFemaleMale;
    public String cpBedBg;
    public int order;
    public int coin;
    public String _id;
    /**
     * An int code rather than a boolean; isNeedVip treats only the value 1 as requiring vip.
     */
    public int vip;
    public boolean canBeanBuy;
    /**
     * Written by setGet, whose name drops the "is" prefix of the field.
     */
    public boolean isGet;

    public String getBedFemale() {
        return bedFemale;
    }

    public String getBedMale() {
        return bedMale;
    }

    public int getCoin() {
        return coin;
    }

    public String getCpBedBg() {
        return cpBedBg;
    }

    public String getCpBedFemaleMale() {
        return cpBedFemaleMale;
    }

    public String getCpBedLeftFemale() {
        return cpBedLeftFemale;
    }

    public String getCpBedLeftMale() {
        return cpBedLeftMale;
    }

    public String getCpBedMaleFemale() {
        return cpBedMaleFemale;
    }

    public String getCpBedRightFemale() {
        return cpBedRightFemale;
    }

    public String getCpBedRightMale() {
        return cpBedRightMale;
    }

    /**
     * Side matters only for couple beds. For example, isCP=true, isIndexLeft=false, isFemale=true
     * returns cpBedRightFemale. With isCP=false, isIndexLeft is ignored and bedFemale or bedMale
     * is returned. The result is null if the chosen field was never set.
     */
    public String getImage(boolean isFemale, boolean isCP, boolean isIndexLeft) {
        if (isCP) {
            if (isIndexLeft) {
                return isFemale ? cpBedLeftFemale : cpBedLeftMale;
            } else {
                return isFemale ? cpBedRightFemale : cpBedRightMale;
            }
        } else {
            return isFemale ? bedFemale : bedMale;
        }
    }

    public int getOrder() {
        return order;
    }

    public int getVip() {
        return vip;
    }

    public String get_id() {
        return _id;
    }

    public boolean isCanBeanBuy() {
        return canBeanBuy;
    }

    public boolean isGet() {
        return isGet;
    }

    /**
     * Exact match only: vip values 0, 2 or -1 all return false.
     */
    public boolean isNeedVip() {
        return vip == 1;
    }

    public RoomBedConfigBean setBedFemale(String bedFemale) {
        this.bedFemale = bedFemale;
        return this;
    }

    public RoomBedConfigBean setBedMale(String bedMale) {
        this.bedMale = bedMale;
        return this;
    }

    public RoomBedConfigBean setCanBeanBuy(boolean canBeanBuy) {
        this.canBeanBuy = canBeanBuy;
        return this;
    }

    public RoomBedConfigBean setCoin(int coin) {
        this.coin = coin;
        return this;
    }

    public RoomBedConfigBean setCpBedBg(String cpBedBg) {
        this.cpBedBg = cpBedBg;
        return this;
    }

    public RoomBedConfigBean setCpBedFemaleMale(String cpBedFemaleMale) {
        this.cpBedFemaleMale = cpBedFemaleMale;
        return this;
    }

    public RoomBedConfigBean setCpBedLeftFemale(String cpBedLeftFemale) {
        this.cpBedLeftFemale = cpBedLeftFemale;
        return this;
    }

    public RoomBedConfigBean setCpBedLeftMale(String cpBedLeftMale) {
        this.cpBedLeftMale = cpBedLeftMale;
        return this;
    }

    public RoomBedConfigBean setCpBedMaleFemale(String cpBedMaleFemale) {
        this.cpBedMaleFemale = cpBedMaleFemale;
        return this;
    }

    public RoomBedConfigBean setCpBedRightFemale(String cpBedRightFemale) {
        this.cpBedRightFemale = cpBedRightFemale;
        return this;
    }

    public RoomBedConfigBean setCpBedRightMale(String cpBedRightMale) {
        this.cpBedRightMale = cpBedRightMale;
        return this;
    }

    /**
     * Writes the isGet field; the getter keeps the name isGet.
     */
    public RoomBedConfigBean setGet(boolean get) {
        this.isGet = get;
        return this;
    }

    public RoomBedConfigBean setOrder(int order) {
        this.order = order;
        return this;
    }

    public RoomBedConfigBean setVip(int vip) {
        this.vip = vip;
        return this;
    }

    public RoomBedConfigBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
