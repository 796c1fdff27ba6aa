// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.uinfo.model.NimUserInfo), which no registry serves.
package com.netease.nimlib.sdk.uinfo.model;

import java.util.Map;

public interface NimUserInfo extends UserInfo {
    String getExtension();

    Map<String, Object> getExtensionMap();
}
