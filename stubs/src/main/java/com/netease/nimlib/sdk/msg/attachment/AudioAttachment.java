// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.AudioAttachment), which no registry serves.
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
    public long duration;

    public AudioAttachment(String path, String displayName) {
        super(path, displayName);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
