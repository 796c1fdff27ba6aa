// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.FileAttachment), which no registry serves.
package com.netease.nimlib.sdk.msg.attachment;

public class FileAttachment implements MsgAttachment {
    public String path;
    public String displayName;
    public String url;
    public String extension;
    public long size;

    public FileAttachment() {
    }

    public FileAttachment(String path, String displayName) {
        this.path = path;
        this.displayName = displayName;
        // The url starts as the local path here, while the SDK fills it with the remote address
        // only after an upload.
        this.url = path;
        int dot = path == null ? -1 : path.lastIndexOf('.');
        this.extension = dot < 0 ? "" : path.substring(dot + 1);
    }

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"path\":\"" + path + "\",\"name\":\"" + displayName + "\"}";
    }
}
