/*
 * Carries a notice with an id, a title and a content string as a custom message attachment.
 * packData writes the three fields into a flat JSON object, and parseData reads them back from the
 * same keys in the same order. The setters return this, so a notice can be built in one chained
 * expression before it is packed.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomFamilyNoticeAttachment extends CustomAttachment {

    public String _id;
    public String title;
    public String content;

    public CustomFamilyNoticeAttachment() {
        super(CustomAttachmentType.FAMILY_NOTICE);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("_id", _id);
            jsonParams.put("title", title);
            jsonParams.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        // getString throws when a key is missing, so parsing stops at that key; if _id is absent,
        // title and content keep their old values.
        try {
            this._id = data.getString("_id");
            this.title = data.getString("title");
            this.content = data.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String get_id() {
        return _id;
    }

    public CustomFamilyNoticeAttachment setContent(String content) {
        this.content = content;return this;
    }

    public CustomFamilyNoticeAttachment setTitle(String title) {
        this.title = title;return this;
    }

    public CustomFamilyNoticeAttachment set_id(String _id) {
        this._id = _id;return this;
    }
}
