/*
 * Carries a relation, a state and an _id as three plain strings. The key names are held in
 * constants that both packData and parseData use.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomRelationAttachment extends CustomAttachment {

    public static final String KEY_RELATION = "relation";
    public static final String KEY_STATE = "state";
    public static final String KEY_ID = "_id";

    public String relation;
    public String state;
    public String _id;

    public CustomRelationAttachment() {
        super(CustomAttachmentType.RELATION);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put(KEY_ID, _id);
            jsonParams.put(KEY_RELATION, relation);
            jsonParams.put(KEY_STATE, state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // All three keys are required and read in order; the first missing one throws, is
            // printed, and leaves that field and every later one at its previous value.
            this._id = data.getString(KEY_ID);
            this.relation = data.getString(KEY_RELATION);
            this.state = data.getString(KEY_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getRelation() {
        return relation;
    }

    public String getState() {
        return state;
    }

    public String get_id() {
        return _id;
    }

    /**
     * The setters return this, so a relation can be built in one chained expression before
     * packData is called.
     */
    public CustomRelationAttachment setRelation(String relation) {
        this.relation = relation;
        return this;
    }

    public CustomRelationAttachment setState(String state) {
        this.state = state;
        return this;
    }

    public CustomRelationAttachment set_id(String _id) {
        this._id = _id;
        return this;
    }
}
