/*
 * Carries a credit score change notice made of msg, content and title strings, an integer
 * changeValue and a double nowValue. packData writes all five keys, and parseData reads them back
 * in the same order, with content the only optional one.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomSystemPunishmentAttachment extends CustomAttachment {

    public String msg, content, title;
    public int changeValue;
    public double nowValue;

    public CustomSystemPunishmentAttachment() {
        super(CustomAttachmentType.CREDIT_SCORE_CHANGE);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("msg", msg);
            jsonParams.put("content", content);
            jsonParams.put("changeValue", changeValue);
            jsonParams.put("nowValue", nowValue);
            jsonParams.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            this.msg = data.getString("msg");
            // content falls back to the empty string when absent, so it never stops the parse;
            // each of the other keys throws when missing.
            this.content = data.optString("content", "");
            // A missing changeValue stops parsing here, leaving nowValue and title at their
            // previous values while msg and content are already updated.
            this.changeValue = data.getInt("changeValue");
            this.nowValue = data.getDouble("nowValue");
            this.title = data.getString("title");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getChangeValue() {
        return changeValue;
    }

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public double getNowValue() {
        return nowValue;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only setContent returns this; the other setters return void, so a chain ends at any of them.
     */
    public void setChangeValue(int changeValue) {
        this.changeValue = changeValue;
    }

    public CustomSystemPunishmentAttachment setContent(String content) {
        this.content = content;return this;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNowValue(double nowValue) {
        this.nowValue = nowValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
