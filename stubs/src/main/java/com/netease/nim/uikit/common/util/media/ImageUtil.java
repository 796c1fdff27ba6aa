// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.media.ImageUtil), which no registry serves.
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtil {
    public static boolean isGif(String extension) {
        return "gif".equalsIgnoreCase(extension);
    }

    /** A copy of the image under the name of its MD5, in the image folder. */
    public static File getScaledImageFileWithMD5(File imageFile, String mimeType) {
        String name = MD5.getStreamMD5(imageFile.getPath()) + "." + mimeType;
        String path = StorageUtil.getWritePath(name, StorageType.TYPE_IMAGE);
        return AttachmentStore.copy(imageFile.getPath(), path) >= 0 ? new File(path) : null;
    }

    /** Writes a thumbnail of the image into the thumb folder under the same name. */
    public static void makeThumbnail(File imageFile) {
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
        if (bitmap == null) return;
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float scale = max > 270 ? 270f / max : 1f;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        String path = StorageUtil.getWritePath(imageFile.getName(), StorageType.TYPE_THUMB_IMAGE);
        try (FileOutputStream out = new FileOutputStream(path)) {
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception ignored) {
        }
    }
}
