/*
 * Adds an integer total to the common reply fields, and its setter returns this so calls can be
 * chained.
 */
package com.renverio.renverio.bean;

public class ResponseTotalBean extends ResponseBean {
    public int total;

    public int getTotal() {
        return total;
    }

    public ResponseTotalBean setTotal(int total) {
        this.total = total;
        return this;
    }
}
