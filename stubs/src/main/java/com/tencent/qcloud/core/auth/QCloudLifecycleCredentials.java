// Stand-in for Tencent QCloud core (com.tencent.qcloud.core.auth.QCloudLifecycleCredentials): temporary keys with a validity window.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    boolean isValid();
}
