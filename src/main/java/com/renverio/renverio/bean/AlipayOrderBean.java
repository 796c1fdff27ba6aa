/*
 * Response carrying one params string, stored as given, with a chaining setter.
 */
package com.renverio.renverio.bean;

public class AlipayOrderBean extends ResponseBean {

    public String params;

    public String getParams() {
        return params;
    }

    public AlipayOrderBean setParams(String params) {
        this.params = params;
        return this;
    }
}
