/*
 * Response holding a list of account entries and a coin count tied to buying a new user. Its
 * setters return this, so several fields can be set in one chained call.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class AccountBean extends ResponseBean {

    public int buyNewUserNeedCoin;
    public List<AccountChildBean> users;

    public int getBuyNewUserNeedCoin() {
        return buyNewUserNeedCoin;
    }

    public AccountBean setBuyNewUserNeedCoin(int buyNewUserNeedCoin) {
        this.buyNewUserNeedCoin = buyNewUserNeedCoin;
        return this;
    }

    public List<AccountChildBean> getUsers() {
        return users;
    }

    public AccountBean setUsers(List<AccountChildBean> users) {
        this.users = users;
        return this;
    }


}
