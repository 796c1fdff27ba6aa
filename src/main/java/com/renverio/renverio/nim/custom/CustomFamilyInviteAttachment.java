/*
 * Family invitation attachment carrying an id, name and icon under the literal keys _id, name and
 * icon. packData writes these keys and parseData reads them, so the two must change together. The
 * setters return this, so an invite can be built in one chained expression.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomFamilyInviteAttachment extends CustomAttachment {

    public CustomFamilyInviteAttachment() {
        super(CustomAttachmentType.FAMILY_INVITE);
    }

    public String name;
    public String icon;
    public String _id;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    public CustomFamilyInviteAttachment setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public CustomFamilyInviteAttachment setName(String name) {
        this.name = name;
        return this;
    }

    public CustomFamilyInviteAttachment set_id(String _id) {
        this._id = _id;
        return this;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        try {
            data.put("_id", _id);
            data.put("name", name);
            data.put("icon", icon);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // Absent keys give empty strings, and null fields were dropped when packed, so
        // {"_id":"a1"} yields an empty name and icon.
        _id = data.optString("_id");
        name = data.optString("name");
        icon = data.optString("icon");
    }
}
