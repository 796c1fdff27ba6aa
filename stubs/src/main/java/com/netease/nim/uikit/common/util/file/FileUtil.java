// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.file.FileUtil), which no registry serves.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {
    public static String getExtensionName(String filename) {
        if (filename == null) return "";
        int dot = filename.lastIndexOf('.');
        return dot < 0 || dot == filename.length() - 1 ? "" : filename.substring(dot + 1);
    }

    public static String getFileNameFromPath(String filepath) {
        if (filepath == null) return "";
        int slash = filepath.lastIndexOf('/');
        return slash < 0 ? filepath : filepath.substring(slash + 1);
    }
}
