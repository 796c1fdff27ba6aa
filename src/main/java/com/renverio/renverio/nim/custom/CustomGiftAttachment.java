package com.renverio.renverio.nim.custom;

import jsonlib.core.JsonException;
import jsonlib.core.JsonParams;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ChatGiftBean;

/**
 * Payload of a "gift" message. The gift bean travels as a Gson-encoded string under giftInfo, not
 * as a nested object.
 */
public class CustomGiftAttachment extends CustomAttachment {

    public static final String KEY_GIFT_INFO = "giftInfo";

    public ChatGiftBean giftInfo;

    public CustomGiftAttachment() {
        super("gift");
    }

    @Override
    public JsonParams packData() {
        JsonParams jsonParams = new JsonParams();
        try {
            jsonParams.put(KEY_GIFT_INFO, App.getGson().toJson(giftInfo));
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    /**
     * Decodes with the same App Gson used in packData, so both directions share its settings.
     */
    @Override
    public void parseData(JsonParams data) {
        try {
            String info = data.getStringValue(KEY_GIFT_INFO);
            giftInfo = App.getGson().fromJson(info, ChatGiftBean.class);
        } catch (JsonException e) {
            e.printStackTrace();
        }
    }

    public ChatGiftBean getGiftInfo() {
        return giftInfo;
    }

    public CustomGiftAttachment setGiftInfo(ChatGiftBean giftInfo) {
        this.giftInfo = giftInfo;
        return this;
    }
}
