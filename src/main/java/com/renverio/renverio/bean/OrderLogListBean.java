/*
 * Response wrapping a list of order records; each record carries the amount, the parties, payment
 * details, a success flag and the bought item's shop data, all as plain fields with chainable
 * setters.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class OrderLogListBean extends ResponseBean {

    /**
     * 订单列表
     */
    public List<OrderLogBean> list;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it also change
     * this bean; it is null until a list is assigned.
     */
    public List<OrderLogBean> getList() {
        return list;
    }

    public OrderLogListBean setList(List<OrderLogBean> list) {
        this.list = list;
        return this;
    }

    /**
     * Plain record for one order; its public fields can be read directly or through the getters,
     * which add no logic.
     */
    public static class OrderLogBean {
        /**
         * 金额
         */
        public float money;
        /**
         * 购买用户名称
         */
        public String nickname;
        /**
         * 创建时间
         */
        public long createTime;
        /**
         * 目标用户id
         */
        public String toUid;
        /**
         * 支付方式
         */
        public String payWay;
        /**
         * 用户id
         */
        public String userid;
        /**
         * 是否支付成功
         */
        public boolean success;
        /**
         * 订单id
         */
        public String _id;
        /**
         * 商品数据
         */
        public ShopConfigBean shopData;

        /**
         * Returned as stored; the unit of the timestamp is not fixed here, so callers must agree
         * on it with whatever fills the field.
         */
        public long getCreateTime() {
            return createTime;
        }

        public float getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPayWay() {
            return payWay;
        }

        public ShopConfigBean getShopData() {
            return shopData;
        }

        public String getToUid() {
            return toUid;
        }

        public String getUserid() {
            return userid;
        }

        public String get_id() {
            return _id;
        }

        /**
         * False by default, since an unset boolean field is false, so a record that was never
         * filled reads as not successful.
         */
        public boolean isSuccess() {
            return success;
        }

        /**
         * Every setter returns this, so a record can be built in one chain, for example new
         * OrderLogBean().setMoney(6f).setSuccess(true).
         */
        public OrderLogBean setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public OrderLogBean setMoney(float money) {
            this.money = money;
            return this;
        }

        public OrderLogBean setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public OrderLogBean setPayWay(String payWay) {
            this.payWay = payWay;
            return this;
        }

        public OrderLogBean setShopData(ShopConfigBean shopData) {
            this.shopData = shopData;
            return this;
        }

        public OrderLogBean setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public OrderLogBean setToUid(String toUid) {
            this.toUid = toUid;
            return this;
        }

        public OrderLogBean setUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public OrderLogBean set_id(String _id) {
            this._id = _id;
            return this;
        }
    }
}
