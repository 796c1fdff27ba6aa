/*
 * Carries a WISH_HELP payload of a count and a gift image string. The setters return this, so both
 * values can be set in one chained expression before packData writes them under the keys count and
 * giftImg.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomWishHelpAttachment extends CustomAttachment {

    public int count;
    public String giftImg;

    public CustomWishHelpAttachment() {
        super(CustomAttachmentType.WISH_HELP);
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
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("count", count);
            data.put("giftImg", giftImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // The opt getters never throw, so a missing count parses as 0 instead of aborting the
        // read, and giftImg is still read.
        count = data.optInt("count");
        giftImg = data.optString("giftImg");
    }
}
