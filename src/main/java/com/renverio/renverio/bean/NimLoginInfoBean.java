/*
 * Stores the account and token for a login as an ObjectBox entity; the setters return the bean so
 * a record can be built in one chained expression.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 云信登录信息，本地只存一条，App 启动时用它自动登录。
 */
@Entity
public class NimLoginInfoBean {

    /**
     * ObjectBox treats an id of 0 as a new object and assigns one on put, while an existing id
     * overwrites that record.
     */
    @Id
    public long id;

    public String account;

    public String token;

    public long getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public NimLoginInfoBean setId(long id) {
        this.id = id;
        return this;
    }

    public NimLoginInfoBean setAccount(String account) {
        this.account = account;
        return this;
    }

    public NimLoginInfoBean setToken(String token) {
        this.token = token;
        return this;
    }

    public NimLoginInfoBean() {
    }

}
