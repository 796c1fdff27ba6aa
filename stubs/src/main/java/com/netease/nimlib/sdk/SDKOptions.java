// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.SDKOptions), which no registry serves.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public String appCacheDir;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
