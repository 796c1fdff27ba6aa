/*
 * Carries a single content string for a CHAT_TRUTH attachment, using KEY_CONTENT as the one key
 * for both writing in packData and reading in parseData.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomTruthAttachment extends CustomAttachment {

    public static final String KEY_CONTENT = "content";

    public String content;

    public CustomTruthAttachment() {
        super(CustomAttachmentType.CHAT_TRUTH);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // A null content removes the key instead of storing it, so in that case the packed
            // object comes out empty.
            data.put(KEY_CONTENT, content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // No try block here. Only the write in packData catches JSONException.
        content = data.optString(KEY_CONTENT);
    }
}
