package com.renverio.renverio.nim.custom;

import common.json.JsonException;
import common.json.JsonParams;

/**
 * Payload for "wishHelp". The setters return this so count and giftImg can be chained.
 */
public class CustomWishHelpAttachment extends CustomAttachment {

    public int count;
    public String giftImg;

    public CustomWishHelpAttachment() {
        super("wishHelp");
    }

    public CustomWishHelpAttachment setCount(int count) {
        this.count = count;
        return this;
    }

    public CustomWishHelpAttachment setGiftImg(String giftImg) {
        this.giftImg = giftImg;
        return this;
    }
    public int getCount() {
        return count;
    }

    public String getGiftImg() {
        return giftImg;
    }
    @Override
    public JsonParams packData() {
        JsonParams data = new JsonParams();
        try {
            data.putInt("count", count);
            data.putString("giftImg", giftImg);
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void parseData(JsonParams data) {
        // Keys match those written in packData. Nothing is caught here.
        count = data.optInt("count");
        giftImg = data.optString("giftImg");
    }
}
