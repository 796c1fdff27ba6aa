/*
 * Carries a CREDIT_SCORE_CHANGE payload made of a message, content text, an integer change, a
 * decimal current value and a title. packData writes all five fields into a fresh JSONObject under
 * keys that match the field names, and parseData reads the same keys back. Because of this, any
 * field that is added or renamed must be changed in both methods together.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomSystemTextAttachment extends CustomAttachment {

    public String msg;

    public String content;

    public int changeValue;

    public double nowValue;

    public String title;

    public CustomSystemTextAttachment() {
        super(CustomAttachmentType.CREDIT_SCORE_CHANGE);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns this so the call can be chained, while the other setters here return nothing.
     */
    public CustomSystemTextAttachment setContent(String content) {
        this.content = content;
        return this;
    }

    public int getChangeValue() {
        return changeValue;
    }

    public void setChangeValue(int changeValue) {
        this.changeValue = changeValue;
    }

    public double getNowValue() {
        return nowValue;
    }

    public void setNowValue(double nowValue) {
        this.nowValue = nowValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key rather than storing it, so a null
            // field is left out, and parseData will later fail at that key.
            data.put("msg", msg);
            data.put("content", content);
            data.put("changeValue", changeValue);
            // JSONObject rejects a NaN or infinite double with a JSONException, which skips the
            // title put below and leaves title out of the result.
            data.put("nowValue", nowValue);
            data.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // Each getter throws on a missing key and ends the parse there, so fields read before it
        // take new values and fields after it keep what they held.
        try {
            msg = data.getString("msg");
            content = data.getString("content");
            changeValue = data.getInt("changeValue");
            nowValue = data.getDouble("nowValue");
            title = data.getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
