/*
 * Base type for custom message attachments: action names the message kind, subclasses turn their
 * fields into a payload and back, and toJson wraps that payload together with the action.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONObject;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    public String action;

    public CustomAttachment(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public abstract JSONObject packData();

    public abstract void parseData(JSONObject data);

    /**
     * Null payloads are skipped here, so parseData implementations may assume a non-null object.
     */
    public void fromJson(JSONObject data) {
        if(data != null)
            parseData(data);
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(action, packData());
    }
}
