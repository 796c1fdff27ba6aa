/*
 * Call-record attachment for the call action, holding the call state, duration and media type.
 * packData writes the three fields under state, duration and type, and parseData reads them back
 * from the same keys.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAvchatAttachment extends CustomAttachment {
    public static final String KEY_STATE = "state";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_TYPE = "type";

    // 通话时长
    public long duration;

    // 通话状态 CustomAvchatRecordState
    public int state;

    // 语音视频 audio/video
    public String type;

    public CustomAvchatAttachment() {
        super(CustomAttachmentType.CALL);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_STATE, state);
            data.put(KEY_DURATION, duration);
            // JSONObject.put with a null value removes the key, so an unset type is simply left
            // out of the payload.
            data.put(KEY_TYPE, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // The opt getters fill in 0, 0 and an empty string for missing keys; for example
            // {"state":2} yields state 2, duration 0 and an empty type.
            state = data.optInt(KEY_STATE);
            duration = data.optLong(KEY_DURATION);
            type = data.optString(KEY_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getDuration() {
        return duration;
    }

    public int getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setState(int state) {
        this.state = state;
    }
}
