// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.ImageAttachment), which no registry serves.
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {
    public int width;
    public int height;

    public ImageAttachment(String path, String displayName) {
        super(path, displayName);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
