/*
 * Builds file paths named by the current time in milliseconds; neither method creates the file.
 */
package app.core.main.camera.widget.util;

import android.graphics.Bitmap;

import app.config.StoragePaths;

/**
 * File names of captured pictures and videos.
 */
public final class CameraFileUtils {

    public static String getImageFilePath(Bitmap bitmap) {
        return StoragePaths.cacheImageDir + "picture_" + System.currentTimeMillis() + ".png";
    }

    public static String getVideoFilePath(String dir) {
        // Adds a slash only when dir lacks one, so "/a/b" and "/a/b/" both give
        // "/a/b/video_<millis>.mp4".
        return dir + (dir.endsWith("/") ? "" : "/") + "video_" + System.currentTimeMillis() + ".mp4";
    }
}
