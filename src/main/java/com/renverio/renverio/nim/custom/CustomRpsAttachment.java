/*
 * Carries one integer result as a custom attachment, written and read under the key result.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomRpsAttachment extends CustomAttachment {

    public int result;

    public CustomRpsAttachment() {
        super(CustomAttachmentType.CHAT_RPS);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // optInt does not throw on a missing or non-numeric value and returns the fallback 0
            // instead, so a packet without result parses as 0.
            this.result = data.optInt("result", 0);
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
