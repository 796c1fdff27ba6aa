// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.storage.StorageUtil), which no registry serves: files of the IM under the app files folder.
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;

public class StorageUtil {
    public static File dir(StorageType type) {
        Context context = NimUIKit.getContext();
        File root = context == null ? new File(System.getProperty("java.io.tmpdir"), "nim") : new File(context.getFilesDir(), "nim");
        File dir = new File(root, type.name().toLowerCase());
        dir.mkdirs();
        return dir;
    }

    public static String getWritePath(String fileName, StorageType type) {
        return new File(dir(type), fileName).getPath();
    }

    public static String getWritePath(Context context, String fileName, StorageType type) {
        return getWritePath(fileName, type);
    }

    public static String getReadPath(String fileName, StorageType type) {
        File file = new File(dir(type), fileName);
        return file.exists() ? file.getPath() : "";
    }

    /**
     * tip is ignored, so no low-space toast is shown, as the UIKit does when it is true.
     */
    public static boolean hasEnoughSpaceForWrite(Context context, StorageType type, boolean tip) {
        return dir(type).getUsableSpace() > 10L * 1024 * 1024;
    }

    public static boolean isInvalidVideoFile(String filePath) {
        return filePath == null || !new File(filePath).isFile() || new File(filePath).length() == 0;
    }
}
