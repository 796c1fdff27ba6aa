/*
 * Extracts a zip archive into a directory, streaming every entry through one 8 KB buffer that all
 * entries share. The String overload only wraps the path in a File and hands over to the File
 * overload, which does all the work.
 */
package app.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压工具。
 */
public class ZipUtils {

    public static void unzip(String zipPath, String destDir) throws IOException {
        unzip(new File(zipPath), destDir);
    }

    /**
     * Unpacks every entry under destDir, keeping the entry paths. An entry whose path would leave
     * destDir is refused.
     */
    public static void unzip(File zipFile, String destDir) throws IOException {
        File dest = new File(destDir);
        // The trailing separator makes the prefix test match only paths inside destDir, so a
        // sibling such as /data/out2 does not pass for /data/out.
        String destPath = dest.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // Canonical paths resolve "..", so an entry named ../x lands outside destDir and
                // aborts the whole unzip; entries written before it stay on disk.
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("bad zip entry: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A file entry can come without a directory entry for its parent, so the parent is
                // made here first.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int len;
                    while ((len = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                    }
                }
            }
        }
    }
}
