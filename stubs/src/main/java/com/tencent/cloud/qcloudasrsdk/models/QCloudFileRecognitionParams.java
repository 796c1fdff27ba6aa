// Stand-in for Tencent Cloud ASR SDK (com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams): the audio and options of one file recognition.
package com.tencent.cloud.qcloudasrsdk.models;

import com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType;

public class QCloudFileRecognitionParams {
    private byte[] data;
    private QCloudSourceType sourceType = QCloudSourceType.QCloudSourceTypeUrl;
    private int filterDirty;
    private int filterModal;
    private int convertNumMode;

    public static QCloudFileRecognitionParams defaultRequestParams() {
        return new QCloudFileRecognitionParams();
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public QCloudSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(QCloudSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setFilterDirty(int filterDirty) {
        this.filterDirty = filterDirty;
    }

    public void setFilterModal(int filterModal) {
        this.filterModal = filterModal;
    }

    public void setConvertNumMode(int convertNumMode) {
        this.convertNumMode = convertNumMode;
    }
}
