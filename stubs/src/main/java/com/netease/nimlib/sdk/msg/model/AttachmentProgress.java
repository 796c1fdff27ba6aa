// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.AttachmentProgress), which no registry serves.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class AttachmentProgress implements Serializable {
    public final String uuid;
    public final long transferred;
    public final long total;

    public AttachmentProgress(String uuid, long transferred, long total) {
        this.uuid = uuid;
        this.transferred = transferred;
        this.total = total;
    }

    public String getUuid() {
        return uuid;
    }

    public long getTransferred() {
        return transferred;
    }

    public long getTotal() {
        return total;
    }
}
