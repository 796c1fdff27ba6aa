/*
 * Compresses an image file by handing its public settings to BitmapUtils.compressToFile and
 * returning the file that call produces. The defaults are 1080x1920 bounds, JPEG, ARGB_8888 and
 * quality 80, with output under an img folder in the cache directory. The settings are plain
 * mutable fields, so changes to the shared getInstance object are seen by every other caller.
 * getInstance builds that object lazily with double-checked locking.
 */
package com.renverio.renverio.utils;

import app.common.util.BitmapUtils;
import app.common.util.Placeholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.renverio.renverio.App;

import java.io.File;

public class CompressHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public volatile static CompressHelper instance;

    public float maxWidth = 1080;
    public float maxHeight = 1920;

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    public int quality = 80;

    public String destinationDir;
    public String outputPrefix;
    public String outputSuffix;
    public Context context;

    /**
     * The Placeholder argument is ignored, so construction is the same as in the one-argument
     * form.
     */
    public CompressHelper(Context context, Placeholder placeholder) {
        this(context);
    }

    public CompressHelper(Context context) {
        this.context = context;
        destinationDir = context.getCacheDir().getPath() + File.separator + "img";
    }

    public File compressFile(File imageFile, boolean isOriginalGif) {
        // With isOriginalGif false, a file that BitmapUtils.isGif accepts is returned as is,
        // uncompressed; passing true sends it through compression too.
        if (!isOriginalGif && BitmapUtils.isGif(imageFile)) {
            return imageFile;
        }
        Uri uri = Uri.fromFile(imageFile);
        return BitmapUtils.compressToFile(
                context,
                uri,
                maxWidth, maxHeight,
                compressFormat,
                bitmapConfig,
                quality,
                destinationDir,
                outputPrefix,
                outputSuffix
        );
    }

    /**
     * Passes false, so files that BitmapUtils.isGif accepts come back unchanged.
     */
    public File compress(File imageFile) {
        return compressFile(imageFile, false);
    }

    public static class Builder {

        public CompressHelper helper;

        public Builder(Context context) {
            helper = new CompressHelper(context, null);
        }
    }

    public static CompressHelper getInstance() {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(App.getInstance());
                }
            }
        }
        return instance;
    }
}
