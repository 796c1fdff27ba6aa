// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.robot.RobotInfoProvider), which no registry serves.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface RobotInfoProvider {
    UserInfo getRobotByAccount(String account);
}
