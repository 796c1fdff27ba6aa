// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.user.IUserInfoProvider), which no registry serves.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider<T extends UserInfo> {
    T getUserInfo(String account);
}
