package com.renverio.renverio.nim.custom;

import jsonlib.core.JsonException;
import jsonlib.core.JsonParams;

/**
 * Payload of a "familyNotification" message, holding a single content string.
 */
public class CustomFamilyNotificationAttachment extends CustomAttachment {

    public String content;

    public CustomFamilyNotificationAttachment() {
        super("familyNotification");
    }

    /**
     * The "content" key must match the one read back in parseData.
     */
    @Override
    public JsonParams packData() {
        JsonParams jsonParams = new JsonParams();
        try {
            jsonParams.put("content", content);
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JsonParams data) {
        this.content = data.getString("content");
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
