/*
 * Computes an MD5 of a bitmap's raw pixel bytes, given as upper-case hex.
 */
package core.media.image.hash;

import android.graphics.Bitmap;

import app.util.crypto.Md5Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 图片内容的哈希：同样像素的图片得到同样的值。
 */
public class BitmapHashUtil {

    /**
     * MD5 of the bitmap's pixel bytes, as upper-case hex.
     */
    public static String hashOf(Bitmap bitmap) throws Exception {
        // The buffer is sized to the bitmap's byte count so all of its pixels fit.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(buffer.array());
        return Md5Util.toHexString(digest.digest());
    }
}
