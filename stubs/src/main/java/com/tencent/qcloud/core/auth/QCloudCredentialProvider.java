// Stand-in for Tencent QCloud core (com.tencent.qcloud.core.auth.QCloudCredentialProvider).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
