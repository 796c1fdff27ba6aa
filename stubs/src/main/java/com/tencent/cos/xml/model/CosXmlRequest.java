// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.model.CosXmlRequest): bucket, key and listeners of a request.
package com.tencent.cos.xml.model;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public abstract class CosXmlRequest {
    public interface TaskStateListener {
        void onStateChanged(String taskState, int code);
    }

    protected final String bucket;
    protected final String cosPath;
    private CosXmlProgressListener progressListener;
    private TaskStateListener taskStateListener;

    protected CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public void setProgressListener(CosXmlProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public CosXmlProgressListener getProgressListener() {
        return progressListener;
    }

    public void setTaskStateListener(TaskStateListener taskStateListener) {
        this.taskStateListener = taskStateListener;
    }
}
