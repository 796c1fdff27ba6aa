/*
 * Response bean holding a map from String keys to Integer counts, read from gifts.
 */
package com.renverio.renverio.bean;

import java.util.Map;

public class MyGiftBean extends ResponseBean {

    public Map<String, Integer> gifts;

    public Map<String, Integer> getGifts() {
        return gifts;
    }

    public MyGiftBean setGifts(Map<String, Integer> gifts) {
        this.gifts = gifts;
        return this;
    }
}
