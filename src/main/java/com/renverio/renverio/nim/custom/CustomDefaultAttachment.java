/*
 * Keeps any unrecognized action; packData returns null so toJson sends only the action, and
 * incoming payloads are ignored.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONObject;

public class CustomDefaultAttachment extends CustomAttachment {
    public CustomDefaultAttachment(String type) {
        super(type);
    }

    @Override
    public JSONObject packData() {
        return null;
    }

    @Override
    public void parseData(JSONObject data) {

    }
}
