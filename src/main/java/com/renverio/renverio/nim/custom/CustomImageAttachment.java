/*
 * Describes an image message by its image string plus a width and height, which each default to
 * 150 when never set. packData writes all three keys, and parseData requires all three, reading
 * them in the same order.
 */
package com.renverio.renverio.nim.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomImageAttachment extends CustomAttachment {

    public static final String KEY_IMAGE = "image";

    public String image;
    public int width = 150;
    public int height = 150;

    public CustomImageAttachment() {
        super(CustomAttachmentType.CHAT_IMAGE);
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put(KEY_IMAGE, image);
            jsonParams.put("width", width);
            jsonParams.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // Each read throws on a missing key; if width is absent, image is already updated
            // while width and height stay as they were, for example still 150 and 150 on a fresh
            // object.
            this.image = data.getString(KEY_IMAGE);
            this.width = data.getInt("width");
            this.height = data.getInt("height");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public CustomImageAttachment setHeight(int height) {
        this.height = height;return this;
    }

    public CustomImageAttachment setImage(String image) {
        this.image = image;return this;
    }

    public CustomImageAttachment setWidth(int width) {
        this.width = width;return this;
    }
}
