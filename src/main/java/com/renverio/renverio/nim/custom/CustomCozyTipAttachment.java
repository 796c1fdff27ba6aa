/*
 * Carries no fields: packs an empty payload object and ignores whatever payload arrives, so only
 * the cozy_tip action matters.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONObject;

public class CustomCozyTipAttachment extends CustomAttachment {
    public CustomCozyTipAttachment() {
        super(CustomAttachmentType.COZY_TIP);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        return data;
    }

    @Override
    public void parseData(JSONObject data) {

    }
}
