// Stand-in for Tencent Cloud ASR SDK (com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType): where the audio comes from.
package com.tencent.cloud.qcloudasrsdk.common;

public enum QCloudSourceType {
    QCloudSourceTypeUrl, QCloudSourceTypeData
}
