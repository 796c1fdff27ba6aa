// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog), which no registry serves.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

public class AbsNimLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
