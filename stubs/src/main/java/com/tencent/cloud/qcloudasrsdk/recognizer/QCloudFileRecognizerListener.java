// Stand-in for Tencent Cloud ASR SDK (com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizerListener): status 2 is a result, 3 a failure.
package com.tencent.cloud.qcloudasrsdk.recognizer;

public interface QCloudFileRecognizerListener {
    void recognizeResult(QCloudFileRecognizer recognizer, long requestId, String result, int status, Exception exception);
}
