/*
 * Wraps a SystemBroadcastBean as a system broadcast attachment, stored as Gson text under INFO. It
 * differs from the activity attachment only in its attachment type and in building a new default
 * Gson on each call instead of using the shared one.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.renverio.renverio.bean.SystemBroadcastBean;

public class CustomSystemBroadcastAttachment extends CustomAttachment {

    public static final String KEY_INFO = "INFO";

    public SystemBroadcastBean info;

    public CustomSystemBroadcastAttachment(SystemBroadcastBean info) {
        super(CustomAttachmentType.SYSTEM_BROADCAST);
        this.info = info;
    }

    public CustomSystemBroadcastAttachment() {
        super(CustomAttachmentType.SYSTEM_BROADCAST);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            // A null info is written as the text null, and fromJson later reads that back as null.
            jsonParams.put(KEY_INFO, new Gson().toJson(info));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            String info = data.getString(KEY_INFO);
            this.info = new Gson().fromJson(info, SystemBroadcastBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public SystemBroadcastBean getInfo() {
        return info;
    }

    public CustomSystemBroadcastAttachment setInfo(SystemBroadcastBean info) {
        this.info = info;return this;
    }
}
