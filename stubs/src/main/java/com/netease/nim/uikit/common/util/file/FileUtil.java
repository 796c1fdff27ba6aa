// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.file.FileUtil), which no registry serves.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {
}
