/*
 * Wraps a single content string as a custom attachment, packing it under the key content and
 * reading it back from that same key.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomFamilyNotificationAttachment extends CustomAttachment {

    public String content;

    public CustomFamilyNotificationAttachment() {
        super(CustomAttachmentType.FAMILY_NOTIFICATION);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // A missing content key throws and the error is only printed, so content keeps
            // whatever value it had before the call.
            this.content = data.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
