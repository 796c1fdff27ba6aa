package com.renverio.renverio.nim.custom;

import common.json.JsonException;
import common.json.JsonParams;

public class CustomTruthAttachment extends CustomAttachment {

    /**
     * Shared by packData and parseData, so both sides always use the same key.
     */
    public static final String KEY_CONTENT = "content";

    public String content;

    public CustomTruthAttachment() {
        super("truth");
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public JsonParams packData() {
        JsonParams data = new JsonParams();
        try {
            data.putString(KEY_CONTENT, content);
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void parseData(JsonParams data) {
        // No try block here. Only the write in packData catches JsonException.
        content = data.optString(KEY_CONTENT);
    }
}
