// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog), which no registry serves.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

public class AbsNimLog {
}
