// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.sys.TimeUtil), which no registry serves.
package com.netease.nim.uikit.common.util.sys;

public class TimeUtil {
}
