// Stand-in for Tencent Cloud ASR SDK (com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizer).
// No recognition service is reached: every request answers status 3 (failed) with an exception.
package com.tencent.cloud.qcloudasrsdk.recognizer;

import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;

public class QCloudFileRecognizer {
    public static final int STATUS_FAILED = 3;

    private QCloudFileRecognizerListener callback;
    private long requestId;

    public QCloudFileRecognizer(String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudFileRecognizerListener callback) {
        this.callback = callback;
    }

    public void recognize(QCloudFileRecognitionParams params) {
        long id = ++requestId;
        if (callback != null) {
            callback.recognizeResult(this, id, null, STATUS_FAILED, new Exception("no speech recognition service"));
        }
    }
}
