/*
 * Sends a CardConfigBean as a custom attachment, stored as Gson-produced text under cardInfo
 * rather than as a nested JSON object.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CardConfigBean;

public class CustomPropCardAttachment extends CustomAttachment {

    public static final String KEY_INFO = "cardInfo";

    public CardConfigBean cardInfo;

    public CustomPropCardAttachment() {
        super(CustomAttachmentType.PROP_CARD);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            // A null cardInfo is written as the text null, and fromJson turns that back into null.
            jsonParams.put(KEY_INFO, App.getGson().toJson(cardInfo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // The value is read as a string and handed to the shared Gson; a missing cardInfo key
            // throws before Gson runs and leaves cardInfo unchanged.
            String info = data.getString(KEY_INFO);
            cardInfo = App.getGson().fromJson(info, CardConfigBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public CardConfigBean getCardInfo() {
        return cardInfo;
    }

    public CustomPropCardAttachment setCardInfo(CardConfigBean cardInfo) {
        this.cardInfo = cardInfo;
        return this;
    }
}
