// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.log.sdk.util.FileUtils), which no registry serves.
package com.netease.nim.uikit.common.util.log.sdk.util;

public class FileUtils {
}
