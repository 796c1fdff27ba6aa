/*
 * Attachment for the cpDiaryNotify action carrying one identifier under "_id", written by packData
 * and read back by parseData; set_id returns this for chaining. A null _id is dropped by put, and
 * a missing one parses as an empty string.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomCpDiaryAttachment extends CustomAttachment {

    public static final String KEY_ID = "_id";

    public CustomCpDiaryAttachment() {
        super(CustomAttachmentType.CP_DIARY_NOTIFY);
    }

    public String _id;

    public String get_id() {
        return _id;
    }

    public CustomCpDiaryAttachment set_id(String _id) {
        this._id = _id;
        return this;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        try {
            data.put(KEY_ID, _id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            _id = data.optString(KEY_ID);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
