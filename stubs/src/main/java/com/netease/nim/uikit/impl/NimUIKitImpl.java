// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.impl.NimUIKitImpl), which no registry serves.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.SessionEventListener;

public class NimUIKitImpl {
    public static UIKitOptions getOptions() {
        return NimUIKit.options;
    }

    public static SessionEventListener getSessionListener() {
        return NimUIKit.sessionListener;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return NimUIKit.robotInfoProvider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return NimUIKit.customPushContentProvider;
    }
}
