/*
 * Holds the result sent when a red packet rain ends: the packet id, the sender and the top users.
 * packData builds nested JSON by turning each bean into Gson text and then into a JSONObject or
 * JSONArray. parseData reverses this by letting Gson fill a temporary instance of this class, so
 * the keys written here must match the field names exactly.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomMsgBean;

import java.util.List;

public class CustomRedPacketEndAttachment extends CustomAttachment {

    public String redbagid;
    public List<RoomMsgBean.RainResultUser> topUsers;
    public BasicUserInfoBean senderData;

    public CustomRedPacketEndAttachment() {
        super(CustomAttachmentType.RED_PACKET_RAIN_END);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            // A null bean or list is passed to put as null, which drops the key instead of writing
            // a value; Gson then leaves that field null when parsing.
            jsonParams.put("senderData", senderData == null ? null : new JSONObject(App.getGson().toJson(senderData)));
            jsonParams.put("topUsers", topUsers == null ? null : new JSONArray(App.getGson().toJson(topUsers)));
            jsonParams.put("redbagid", redbagid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            String json = data.toString();
            Gson gson = App.getGson();
            // Gson maps senderData, topUsers and redbagid by field name, and only those three are
            // copied across, so the rest of this object is untouched.
            CustomRedPacketEndAttachment customRedPacketEndAttachment = gson.fromJson(json, CustomRedPacketEndAttachment.class);
            this.senderData = customRedPacketEndAttachment.senderData;
            this.topUsers = customRedPacketEndAttachment.topUsers;
            this.redbagid = customRedPacketEndAttachment.redbagid;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getRedbagid() {
        return redbagid;
    }

    public BasicUserInfoBean getSenderData() {
        return senderData;
    }

    public List<RoomMsgBean.RainResultUser> getTopUsers() {
        return topUsers;
    }

    public CustomRedPacketEndAttachment setRedbagid(String redbagid) {
        this.redbagid = redbagid;
        return this;
    }

    public CustomRedPacketEndAttachment setSenderData(BasicUserInfoBean senderData) {
        this.senderData = senderData;
        return this;
    }

    public CustomRedPacketEndAttachment setTopUsers(List<RoomMsgBean.RainResultUser> topUsers) {
        this.topUsers = topUsers;
        return this;
    }
}
