/*
 * A response that adds a single rest count to the shared ResponseBean fields.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

/**
 * 是否可以赠送 返回
 */
public class CheckCompanionResponse extends ResponseBean {

    public int rest;

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }
}
