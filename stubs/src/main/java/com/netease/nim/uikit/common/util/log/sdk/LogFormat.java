// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.log.sdk.LogFormat), which no registry serves.
package com.netease.nim.uikit.common.util.log.sdk;

public class LogFormat {
}
