/*
 * Describes a sticker by a name plus a width and height that default to 120. packData writes all
 * three under the constant keys, and parseData requires name but treats the two sizes as optional.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomStickerAttachment extends CustomAttachment {

    public static final String KEY_IMAGE_NAME = "name";
    public static final String KEY_IMAGE_WIDTH = "width";
    public static final String KEY_IMAGE_HEIGHT = "height";

    public String name;
    public int width = 120;
    public int height = 120;

    public CustomStickerAttachment() {
        super(CustomAttachmentType.STICKER);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put(KEY_IMAGE_NAME, name);
            jsonParams.put(KEY_IMAGE_WIDTH, width);
            jsonParams.put(KEY_IMAGE_HEIGHT, height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // name is read first, and a missing name throws, leaving width and height at their
            // earlier values.
            this.name = data.getString(KEY_IMAGE_NAME);
            // The optInt fallbacks match the field defaults, so a packet without sizes parses as
            // 120 by 120.
            this.width = data.optInt(KEY_IMAGE_WIDTH, 120);
            this.height = data.optInt(KEY_IMAGE_HEIGHT, 120);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public CustomStickerAttachment setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Unlike the other setters, setName returns void and cannot be chained.
     */
    public void setName(String name) {
        this.name = name;
    }

    public CustomStickerAttachment setWidth(int width) {
        this.width = width;
        return this;
    }
}
