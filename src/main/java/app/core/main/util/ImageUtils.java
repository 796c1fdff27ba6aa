/*
 * Saves a bitmap under the given file name by handing both to FileUtils2.saveBitmap.
 */
package app.core.main.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.common.util.FileUtils2;

/**
 * Saving of captured pictures.
 */
public final class ImageUtils {

    public static void saveBitmap(Context context, Bitmap bitmap, String fileName) {
        FileUtils2.saveBitmap(bitmap, fileName);
    }
}
