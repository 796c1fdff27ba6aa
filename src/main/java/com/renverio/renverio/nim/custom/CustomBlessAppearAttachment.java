/*
 * Room blessing attachment that moves a RoomBlessBean through JSON with the application's Gson
 * instance, nested under the blessData key.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomBlessBean;

public class CustomBlessAppearAttachment extends CustomAttachment {
    public CustomBlessAppearAttachment() {
        super(CustomAttachmentType.BLESS_APPEAR);
    }

    public RoomBlessBean blessData;

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        try {
            // The Gson output is re-parsed into a JSONObject so the bean nests as an object; a
            // null bean serializes to "null", which throws here and leaves data empty.
            data.put("blessData", new JSONObject(App.getGson().toJson(blessData)));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            String json = data.toString();
            // The payload is read as a whole attachment, so it must have the {"blessData": {...}}
            // shape that packData produces.
            blessData = App.getGson().fromJson(json, CustomBlessAppearAttachment.class).blessData;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RoomBlessBean getBlessData() {
        return blessData;
    }

    public void setBlessData(RoomBlessBean blessData) {
        this.blessData = blessData;
    }
}
