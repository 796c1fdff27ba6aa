/*
 * Dice-roll attachment holding one integer under the result key, written by packData and read by
 * parseData; setResult returns this for chaining.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomDiceAttachment extends CustomAttachment {

    public CustomDiceAttachment() {
        super(CustomAttachmentType.CHAT_DICE);
    }

    public int result;

    public int getResult() {
        return result;
    }

    public CustomDiceAttachment setResult(int result) {
        this.result = result;
        return this;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        try {
            data.put("result", result);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // A missing or non-numeric result becomes 0, while a numeric string such as "5" is
            // coerced to 5.
            result = data.optInt("result", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
