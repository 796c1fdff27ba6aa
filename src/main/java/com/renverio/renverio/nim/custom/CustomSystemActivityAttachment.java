/*
 * Wraps a SystemBroadcastBean as a system activity attachment, storing the bean as Gson text under
 * the key INFO with the shared Gson from App. The bean can be passed to the constructor or set
 * later; the no-argument constructor leaves info null until parseData or setInfo fills it.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.SystemBroadcastBean;

public class CustomSystemActivityAttachment extends CustomAttachment {
    public static final String KEY_INFO = "INFO";

    public SystemBroadcastBean info;

    public CustomSystemActivityAttachment(SystemBroadcastBean info) {
        super(CustomAttachmentType.SYSTEM_ACTIVITY);
        this.info = info;
    }

    public CustomSystemActivityAttachment() {
        super(CustomAttachmentType.SYSTEM_ACTIVITY);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put(KEY_INFO, App.getGson().toJson(info));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // A missing INFO key throws before Gson runs, so info keeps its previous value.
            String info = data.getString(KEY_INFO);
            this.info = App.getGson().fromJson(info, SystemBroadcastBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public SystemBroadcastBean getInfo() {
        return info;
    }

    public CustomSystemActivityAttachment setInfo(SystemBroadcastBean info) {
        this.info = info;return this;
    }
}
