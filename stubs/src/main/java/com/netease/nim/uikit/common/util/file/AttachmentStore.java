// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.file.AttachmentStore), which no registry serves.
package com.netease.nim.uikit.common.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AttachmentStore {
    /** Copies a file; answers the bytes copied, or -1. */
    public static long copy(String srcPath, String dstPath) {
        if (srcPath == null || dstPath == null || srcPath.equals(dstPath)) return -1;
        File dst = new File(dstPath);
        if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                total += n;
            }
            return total;
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean move(String srcPath, String dstPath) {
        if (srcPath == null || dstPath == null) return false;
        File dst = new File(dstPath);
        if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
        return new File(srcPath).renameTo(dst) || (copy(srcPath, dstPath) >= 0 && new File(srcPath).delete());
    }

    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }
}
