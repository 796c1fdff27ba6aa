/*
 * Carries a VIP_CHANGED payload of a message and a title, which packData writes to a fresh
 * JSONObject and parseData reads back under the same two keys, msg and title.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomSystemVipChangeAttachment extends CustomAttachment {

    public String msg;

    public String title;

    public CustomSystemVipChangeAttachment() {
        super(CustomAttachmentType.VIP_CHANGED);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
            data.put("msg", msg);
            data.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // getString throws when msg is missing, which also leaves title unread, while a missing
        // title alone still lets msg take its new value.
        try {
            msg = data.getString("msg");
            title = data.getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
