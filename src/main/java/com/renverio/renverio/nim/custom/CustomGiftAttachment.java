/*
 * Carries a ChatGiftBean as a custom attachment by storing the bean's Gson text as a string value
 * under giftInfo. packData and parseData both use the shared Gson from App, so the bean is read
 * back with the same field mapping it was written with.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ChatGiftBean;

public class CustomGiftAttachment extends CustomAttachment {

    public static final String KEY_GIFT_INFO = "giftInfo";

    public ChatGiftBean giftInfo;

    public CustomGiftAttachment() {
        super(CustomAttachmentType.CHAT_GIFT);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            // Gson turns a null giftInfo into the text null, and parseData's fromJson reads that
            // back as a null bean.
            jsonParams.put(KEY_GIFT_INFO, App.getGson().toJson(giftInfo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            String info = data.getString(KEY_GIFT_INFO);
            giftInfo = App.getGson().fromJson(info, ChatGiftBean.class);
        } catch (JSONException e) {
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
