/*
 * Response carrying one randomly produced nickname, read and written through a plain getter and
 * setter.
 */
package com.renverio.renverio.bean;

public class RandomNicknameBean extends ResponseBean {

    /**
     * 昵称
     */
    public String randomNickname;

    public String getRandomNickname() {
        return randomNickname;
    }

    public void setRandomNickname(String randomNickname) {
        this.randomNickname = randomNickname;
    }
}
