/*
 * Response carrying one random avatar value through a plain getter and setter.
 */
package com.renverio.renverio.bean;

public class RandomHeadBean extends ResponseBean {

    /**
     * 头像
     */
    public String randomHead;

    public String getRandomHead() {
        return randomHead;
    }

    public void setRandomHead(String randomHead) {
        this.randomHead = randomHead;
    }
}
