/*
 * Carries a room lottery as a creator string, an integer cd and two lists of uid strings named
 * uids and luckyUids. packData writes the lists as JSON arrays beside the two scalars. parseData
 * hands the whole object to Gson to fill a temporary instance of this class, then copies its four
 * fields onto this one.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.renverio.renverio.App;

import java.util.List;

public class CustomRoomLotteryAttachment extends CustomAttachment {

    public int cd;
    public String creator;
    public List<String> luckyUids, uids;

    public CustomRoomLotteryAttachment() {
        super(CustomAttachmentType.ROOM_LOTTERY);
    }

    /**
     * Lists are put as JSON arrays, and parseData relies on Gson mapping them back by field name.
     */
    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            // put with a null value drops the key, so a null list is simply absent from the output
            // rather than written as JSON null.
            jsonParams.put("uids", uids == null ? null : new JSONArray(uids));
            jsonParams.put("luckyUids", luckyUids == null ? null : new JSONArray(luckyUids));
            jsonParams.put("cd", cd);
            jsonParams.put("creator", creator);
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
            // Gson builds the temporary object through the no-argument constructor, so fields
            // whose keys are missing keep that object's defaults: an absent cd becomes 0, and
            // absent lists or creator become null.
            CustomRoomLotteryAttachment customRoomLotteryAttachment = gson.fromJson(json, CustomRoomLotteryAttachment.class);
            this.uids = customRoomLotteryAttachment.uids;
            this.luckyUids = customRoomLotteryAttachment.luckyUids;
            this.cd = customRoomLotteryAttachment.cd;
            this.creator = customRoomLotteryAttachment.creator;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCd() {
        return cd;
    }

    public String getCreator() {
        return creator;
    }

    public List<String> getLuckyUids() {
        return luckyUids;
    }

    public List<String> getUids() {
        return uids;
    }

    public CustomRoomLotteryAttachment setCd(int cd) {
        this.cd = cd;return this;
    }

    public CustomRoomLotteryAttachment setCreator(String creator) {
        this.creator = creator;return this;
    }

    public CustomRoomLotteryAttachment setLuckyUids(List<String> luckyUids) {
        this.luckyUids = luckyUids;return this;
    }

    public CustomRoomLotteryAttachment setUids(List<String> uids) {
        this.uids = uids;return this;
    }
}
