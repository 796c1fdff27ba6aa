// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.uinfo.model.UserInfo), which no registry serves.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
