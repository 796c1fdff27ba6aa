/*
 * Room message attachment carrying a RoomMsgBean, converted in both directions with a fresh Gson
 * instance.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.renverio.renverio.bean.RoomMsgBean;

public class CustomChatRoomAttachment extends CustomAttachment {

    public static final String KEY_DATA = "data";


    public CustomChatRoomAttachment() {
        super(CustomAttachmentType.CHAT_ROOM);
    }

    public RoomMsgBean data;

    public RoomMsgBean getData() {
        return data;
    }

    public void setData(RoomMsgBean data) {
        this.data = data;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        try {
            // this.data is required because the local data shadows the field; the bean is stored
            // as a JSON string, not as a nested object.
            data.put(KEY_DATA, new Gson().toJson(this.data));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Only JSONException is caught here; a Gson failure reaches the parser's catch with data
     * unchanged.
     */
    @Override
    public void parseData(JSONObject data) {
        try {
            // getString throws when the key is missing; that exception is caught below, and the
            // previous bean stays in place.
            String json = data.getString(KEY_DATA);
            this.data = new Gson().fromJson(json, RoomMsgBean.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
