/*
 * Groups a bubble id, a path string, a ChatBubbleConfig and a Bitmap. Nothing here loads the
 * Bitmap from the path or the config; each field is set independently.
 */
package com.renverio.renverio.bean.chat;

import android.graphics.Bitmap;

public class ChatBubbleBean {
    public String path;
    public String bubbleId;
    public ChatBubbleConfig config;
    /**
     * Holds decoded pixels in memory, unlike the other fields, which are only references and text.
     * This bean neither creates nor recycles it.
     */
    public Bitmap backgroundBitmap;

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public String getBubbleId() {
        return bubbleId;
    }

    public ChatBubbleConfig getConfig() {
        return config;
    }

    public String getPath() {
        return path;
    }

    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
    }

    public void setBubbleId(String bubbleId) {
        this.bubbleId = bubbleId;
    }

    public void setConfig(ChatBubbleConfig config) {
        this.config = config;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
