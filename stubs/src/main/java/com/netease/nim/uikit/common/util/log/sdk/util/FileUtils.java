// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.log.sdk.util.FileUtils), which no registry serves.
package com.netease.nim.uikit.common.util.log.sdk.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    public static void appendFile(String log, String path) {
        try (FileOutputStream out = new FileOutputStream(path, true)) {
            out.write(log.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
    }

    /** When the file is over maxSize, keeps only its last targetSize bytes. */
    public static void shrink(String path, int maxSize, int targetSize) {
        File file = new File(path);
        if (!file.exists() || file.length() <= maxSize) return;
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            byte[] tail = new byte[targetSize];
            raf.seek(raf.length() - targetSize);
            raf.readFully(tail);
            raf.setLength(0);
            raf.write(tail);
        } catch (Exception ignored) {
        }
    }
}
