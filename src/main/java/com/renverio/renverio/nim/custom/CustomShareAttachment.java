/*
 * Describes a shared item as ten nullable strings packed into a flat JSON object. packData writes
 * every field under a key equal to its name. parseData reads each key back independently, so a
 * missing key nulls only that one field instead of stopping the parse. The setters return this so
 * a share can be assembled in one chained call, and getSid substitutes id when sid is empty.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

import android.text.TextUtils;

public class CustomShareAttachment extends CustomAttachment {
    /**
     * These are labels for kinds of shared item; this class stores type exactly as given and never
     * checks it against these values.
     */
    public static final String TYPE_USER = "user";
    public static final String TYPE_ROOM = "room";
    public static final String TYPE_TV = "tv";
    public static final String TYPE_GAME_WOLF = "wolfGame";
    public static final String TYPE_GAME_DRAW = "drawGame";
    public static final String TYPE_GAME_SPY = "spyGame";
    public static final String TYPE_SONG_VOICE = "songVoice";
    public static final String TYPE_PELDANEX = "peldaNex";
    public static final String TYPE_WISH = "wish";
    public static final String TYPE_FAMILY = "family";
    public static final String TYPE_AUDIO_CARD = "audioCard";

    public String title;
    public String name;
    public String avatar;
    public String id;
    public String sid;
    public String type;
    public String des;
    public String roomPrivate;
    public String roomType;
    public String url;

    public CustomShareAttachment() {
        super(CustomAttachmentType.SHARE_INFO);
    }

    @Override
    public JSONObject packData() {
        // A null field passed to put removes its key, so unset fields are simply absent from the
        // packed JSON.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("title", title);
            jsonParams.put("name", name);
            jsonParams.put("avatar", avatar);
            jsonParams.put("id", id);
            jsonParams.put("sid", sid);
            jsonParams.put("type", type);
            jsonParams.put("roomType", roomType);
            jsonParams.put("url", url);
            jsonParams.put("des", des);
            jsonParams.put("roomPrivate", roomPrivate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        // optString with a null fallback yields null for an absent key, so no try block is needed
        // and every key is optional; an unset field therefore comes back as null after a pack and
        // parse.
        this.title = data.optString("title", null);
        this.name = data.optString("name", null);
        this.avatar = data.optString("avatar", null);
        this.id = data.optString("id", null);
        this.sid = data.optString("sid", null);
        this.type = data.optString("type", null);
        this.roomType = data.optString("roomType", null);
        this.url = data.optString("url", null);
        this.des = data.optString("des", null);
        this.roomPrivate = data.optString("roomPrivate", null);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRoomPrivate() {
        return roomPrivate;
    }

    public String getRoomType() {
        return roomType;
    }

    // Falls back to the id when no sid is set
    public String getSid() {
        // TextUtils.isEmpty treats both null and the empty string as empty, so sid "" with id "42"
        // returns "42", while sid "7" returns "7" whatever id is.
        return TextUtils.isEmpty(sid) ? id : sid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public CustomShareAttachment setAvatar(String avatar) {
        this.avatar = avatar;return this;
    }

    public CustomShareAttachment setDes(String des) {
        this.des = des;return this;
    }

    public CustomShareAttachment setId(String id) {
        this.id = id;return this;
    }

    public CustomShareAttachment setName(String name) {
        this.name = name;return this;
    }

    public CustomShareAttachment setRoomPrivate(String roomPrivate) {
        this.roomPrivate = roomPrivate;return this;
    }

    public CustomShareAttachment setRoomType(String roomType) {
        this.roomType = roomType;return this;
    }

    /**
     * Setting sid to null or "" makes getSid report id again.
     */
    public CustomShareAttachment setSid(String sid) {
        this.sid = sid;return this;
    }

    public CustomShareAttachment setTitle(String title) {
        this.title = title;return this;
    }

    public CustomShareAttachment setType(String type) {
        this.type = type;return this;
    }

    public CustomShareAttachment setUrl(String url) {
        this.url = url;return this;
    }
}
