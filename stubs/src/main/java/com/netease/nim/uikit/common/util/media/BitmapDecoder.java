// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.media.BitmapDecoder), which no registry serves.
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.FileOutputStream;

public class BitmapDecoder {
    /** Width and height of an image file, without decoding its pixels. */
    public static int[] decodeBound(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /** Saves the first frame of a video as a JPEG. */
    public static boolean extractThumbnail(String videoPath, String thumbPath) {
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb == null) return false;
        try (FileOutputStream out = new FileOutputStream(thumbPath)) {
            return thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            return false;
        }
    }
}
