/*
 * Friend-request message attachment with the action apply_friend. Only _id travels in JSON:
 * packData writes it under "_id" and parseData reads it back, while the agree flag set through
 * setAgree stays in memory and is not packed. Setters return this so calls can be chained.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomApplyFriendAttachment extends CustomAttachment {

    public static final String KEY_ID = "_id";

    public CustomApplyFriendAttachment() {
        super(CustomAttachmentType.APPLY_FRIEND);
    }

    public String _id;
    public boolean mIsAgree;

    public String get_id() {
        return _id;
    }

    public CustomApplyFriendAttachment set_id(String _id) {
        this._id = _id;
        return this;
    }

    public boolean isAgree() {
        return mIsAgree;
    }

    public CustomApplyFriendAttachment setAgree(boolean agree) {
        mIsAgree = agree;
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
        // A missing _id key becomes an empty string rather than null.
        _id = data.optString(KEY_ID);
    }
}
