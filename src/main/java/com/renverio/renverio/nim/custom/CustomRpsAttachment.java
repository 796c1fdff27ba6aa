package com.renverio.renverio.nim.custom;

import jsonlib.core.JsonException;
import jsonlib.core.JsonParams;

/**
 * Payload of an "rps" message holding one int result.
 */
public class CustomRpsAttachment extends CustomAttachment {

    public int result;

    public CustomRpsAttachment() {
        super("rps");
    }

    @Override
    public JsonParams packData() {
        JsonParams jsonParams = new JsonParams();
        try {
            jsonParams.putInt("result", result);
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    /**
     * 0 is passed as the fallback value, matching the field's default.
     */
    @Override
    public void parseData(JsonParams data) {
        try {
            this.result = data.getInt("result", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getResult() {
        return result;
    }

    public CustomRpsAttachment setResult(int result) {
        this.result = result;
        return this;
    }
}
